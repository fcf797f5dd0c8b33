/*
 * Lists overdue log entries for one task, filtered by a from date and an end date chosen through
 * date dialogs. launch passes the task id, and initData2 reads it and attaches the adapter to the
 * shared overdueLogBeans list. getLogHistoryList asks ClientPresenter for entries matching taskId,
 * fromDateStr and endDateStr, and replaces the list contents on success. The query runs on every
 * onResume and again whenever the search button is pressed, so picking dates alone changes nothing
 * until search. Loading and failure callbacks are handed to the base activity.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.OverdueLogRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description
 * This Activity for Displaying Promise List
 */
public class OverduePromiseListActivity extends NetworkBaseActivity {

    @BindView(R.id.edit_from)
    TextView editFrom;
    @BindView(R.id.edit_end)
    TextView editEnd;
    @BindView(R.id.rv_overdue)
    RecyclerView rvOverdue;
    @BindView(R.id.tv_topbar_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private DateSelectDialog fromDialog;
    private DateSelectDialog endDialog;
    private String taskId = "";
    private OverdueLogRvAdapter adapter;
    private List<OverdueLogBean> overdueLogBeans = new ArrayList<>();
    private ClientPresenter mClientPresenter = new ClientPresenter();

    /**
     * Both date filters stay empty until the user confirms a date in the matching dialog, and they
     * are sent as they stand with every query.
     */
    private String fromDateStr = "";
    private String endDateStr = "";

    public static void launch(Context context, String taskId) {
        Intent intent = new Intent(context, OverduePromiseListActivity.class);
        intent.putExtra("task_id", taskId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overdue_promise;
    }

    @Override
    protected void initData2() {
        tvTitle.setText(R.string.log_history);
        Intent intent = getIntent();
        taskId = intent.getStringExtra("task_id");
        rvOverdue.setLayoutManager(linearLayoutManager);
        rvOverdue.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        // overdueLogBeans is never reassigned, only cleared and refilled, so the list handed to
        // the adapter here stays the one updated on each query.
        adapter = new OverdueLogRvAdapter(this, overdueLogBeans, true);
        rvOverdue.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume refreshes the list after returning from another screen, using
        // whatever dates are currently selected.
        getLogHistoryList();
    }

    @OnClick({R.id.edit_from, R.id.edit_end, R.id.btn_topbar_left, R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_from:
                // A fresh dialog is created per tap. Its callback parses the picked date and
                // reformats it with DateUtil, so the stored filter and the shown text share one
                // format.
                fromDialog = new DateSelectDialog(this, false);
                fromDialog.setOnSelectDateComplete((date, time) -> {
                    Date dateTime = DateUtil.parse(date);
                    String fromDateString = DateUtil.format(dateTime);
                    this.fromDateStr = fromDateString;
                    editFrom.setText(fromDateString);
                    fromDialog.dismiss();
                });
                fromDialog.show();
                break;
            case R.id.edit_end:
                endDialog = new DateSelectDialog(this, false);
                endDialog.setOnSelectDateComplete((date, time) -> {
                    Date dateTime = DateUtil.parse(date);
                    String endDateString = DateUtil.format(dateTime);
                    this.endDateStr = endDateString;
                    editEnd.setText(endDateString);
                    endDialog.dismiss();
                });
                endDialog.show();
                break;
            case R.id.btn_search:
                getLogHistoryList();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    private void getLogHistoryList() {
        mClientPresenter.getOverdueLogListByDate(taskId, fromDateStr, endDateStr,
                new IHttpListCallback<OverdueLogBean>() {
                    @Override
                    public void onSuccess(List<OverdueLogBean> data) {
                        // The list is cleared before data is checked, so an empty or null result
                        // removes rows from the previous query instead of leaving them shown.
                        overdueLogBeans.clear();
                        if (data != null && !data.isEmpty()) {
                            tvNoData.setVisibility(View.GONE);
                            overdueLogBeans.addAll(data);
                            adapter.notifyDataSetChanged();
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                            // The adapter is notified in this branch too, since the clear above
                            // already changed the list it draws.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onShowing() {
                        // Loading, hiding and failure events are forwarded to the base activity's
                        // own handlers.
                        OverduePromiseListActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        OverduePromiseListActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int status, String msg) {
                        OverduePromiseListActivity.this.onFailed(status, msg);
                    }
                });
    }

}
