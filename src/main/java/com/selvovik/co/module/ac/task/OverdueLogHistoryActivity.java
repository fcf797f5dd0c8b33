/*
 * Shows a read-only list of overdue log entries supplied by the caller. launch packs the list into
 * the intent, and initData2 copies it into mLogList, feeds it to an OverdueLogRvAdapter and
 * toggles an empty-state text. No query is made here, so the rows are exactly what the caller
 * passed in. The top bar's left button closes the screen.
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
import com.selvovik.co.module.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverdueLogHistoryActivity extends BaseActivity {

    OverdueLogRvAdapter adapter;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.rv_overdue_log)
    RecyclerView rvOverdueLog;
    @BindView(R.id.tv_overdue_history_no_data)
    TextView tvNoDate;
    private List<OverdueLogBean> mLogList = new ArrayList<>();

    /**
     * The list is cast to Serializable for the extra, so the caller must pass a list that really
     * implements it, such as an ArrayList, or the cast fails.
     */
    public static void launch(Context context, List<OverdueLogBean> logBeans) {
        Intent intent = new Intent(context, OverdueLogHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("log_list", (Serializable) logBeans);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overdue_log_history;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.log_history);
        // Cleared first so that rerunning setup does not append duplicates of the same entries.
        mLogList.clear();
        List<OverdueLogBean> logBeans = (List<OverdueLogBean>) getIntent().getSerializableExtra("log_list");
        mLogList.addAll(logBeans);
        // An empty list leaves the recycler with no rows, so the no-data text is shown in its
        // place.
        if (mLogList.size() == 0) {
            tvNoDate.setVisibility(View.VISIBLE);
        } else {
            tvNoDate.setVisibility(View.GONE);
        }
        rvOverdueLog.setLayoutManager(new LinearLayoutManager(this));
        rvOverdueLog.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new OverdueLogRvAdapter(this, mLogList);
        rvOverdueLog.setAdapter(adapter);
    }

    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }

}
