/*
 * Shows the tasks this officer supports, one page at a time, and routes a tapped task-type chip to
 * the screen for its record. initData2 wires the views and fetches the task-type choices into the
 * multi-select filter. onResume and the search button reload page 1, and load-more asks for the
 * page after the last one the server confirmed. Every list request takes a number from
 * mListRequestSeq, so a reply to an older request is dropped. open() asks the presenter for the
 * chip's detail params and launches a screen based on which ids are non-empty.
 */
package com.selvovik.co.module.ac.task.supportingtask;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvovik.co.R;
import com.selvovik.co.adapter.ItemOnClickListener;
import com.selvovik.co.adapter.task.SupportingTaskAdapter;
import com.selvovik.co.bean.task.SupportingTaskDetailParamsBean;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.bean.task.SupportingTaskSearchItemBean;
import com.selvovik.co.module.ac.task.OverdueDetailActivity;
import com.selvovik.co.module.ac.task.PortfolioClientListActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueDetailActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingDetailActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;

/**
 * Tasks other officers asked this officer to support: client, contract, balance, primary CO,
 * support staff, expiry and one chip per task type. A chip asks which record it stands for
 * (trace_log/check.support.task.detail.params.php) and opens the overdue, falling-due, vehicle
 * or portfolio screen for it. Filtered by task type and a free text, 20 a page.
 */
public class SupportingTaskActivity extends NetworkBaseActivity {
    /**
     * Rows asked for per request; the list only grows by pages of this size through load-more.
     */
    private static final int PAGE_SIZE = 20;
    private final TaskPresenter mPresenter = new TaskPresenter();
    private SupportingTaskAdapter mAdapter;
    private SmartRefreshLayout mRefresh;
    private DownMultiSelectEditor mTaskType;
    private EditText mSearch;
    private TextView mNoData;
    /**
     * Page number the last accepted reply reported; load-more requests mPage + 1.
     */
    private int mPage = 1;
    /**
     * Rows added since the last page-1 reply; only used to decide whether the empty-state text
     * shows.
     */
    private int mCount;
    /**
     * Incremented by every load; a reply whose captured number no longer matches is ignored, so a
     * slow page-2 reply that arrives after a new search cannot append to the new list.
     */
    private int mListRequestSeq;

    public static void launch(Context context) {
        Intent intent = new Intent(context, SupportingTaskActivity.class);
        // SINGLE_TOP keeps a second copy from stacking when this screen is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supporting_task;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.lbl_task_supporting_task);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mTaskType = findViewById(R.id.dse_supporting_task_type);
        mSearch = findViewById(R.id.et_search);
        mNoData = findViewById(R.id.tv_no_data);
        // A search restarts at page 1, so the current task types and text replace the list instead
        // of extending it.
        findViewById(R.id.btn_supporting_task_search).setOnClickListener(v -> load(1));
        RecyclerView rv = findViewById(R.id.rv_supporting_task);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SupportingTaskAdapter(this);
        mAdapter.setOnClickListener(new ItemOnClickListener<SupportingTaskListBean.Data.TaskTypeList>() {
            @Override
            public void callback(SupportingTaskListBean.Data.TaskTypeList item) {
                open(item.getUid());
            }
        });
        rv.setAdapter(mAdapter);
        mRefresh = findViewById(R.id.refresh_layout);
        // Pull-to-refresh is off; the list is refreshed by onResume and the search button, and
        // only the load-more gesture stays active.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(layout -> load(mPage + 1));
        // Task-type choices are fetched once per creation; empty onShowing/onHideing mean this
        // request shows no progress, while failures still go to the screen's onFailed.
        mPresenter.getSupportingTaskSearchItem(new IHttpBeanCallback<SupportingTaskSearchItemBean>() {
            @Override
            public void onSuccess(SupportingTaskSearchItemBean data) {
                // With no data or no type list the filter is left untouched.
                if (data != null && data.getTask_type_list() != null) {
                    mTaskType.setTitle(getString(R.string.select));
                    mTaskType.setItems(data.getTask_type_list().toArray(new ISelectItem[0]));
                }
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                SupportingTaskActivity.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the foreground, including its first
        // display, so changes made on a detail screen appear on return.
        load(1);
    }

    private void load(int page) {
        // Captured before the request so the callbacks can tell whether a newer load has started
        // since.
        final int seq = ++mListRequestSeq;
        // Positional: page_size, page_number, main_branch_id, branch_id, state, task_type, search_text.
        mPresenter.getSupportingTaskList(PAGE_SIZE, page, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(mTaskType.getValueList()), mSearch.getText().toString().trim(), new IHttpBeanCallback<SupportingTaskListBean>() {
                    @Override
                    public void onSuccess(SupportingTaskListBean data) {
                        // Stale reply: a newer load owns the list now.
                        if (seq != mListRequestSeq) return;
                        // Prefers the page the server reports; without data the requested page is
                        // assumed, and max(1, ...) maps a reported 0 or negative page to 1, which
                        // clears the list below.
                        mPage = data == null ? page : Math.max(1, data.getPageNumber());
                        // Page 1 replaces the list and resets the counter; later pages append.
                        if (mPage == 1) {
                            mAdapter.removeData();
                            mCount = 0;
                        }
                        if (data != null && data.getData() != null) {
                            mAdapter.addData(data.getData());
                            mCount += data.getData().size();
                        }
                        // mCount stays 0 when page 1 came back empty or null, so the empty-state
                        // text shows.
                        mNoData.setVisibility(mCount == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onShowing() {
                        SupportingTaskActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        SupportingTaskActivity.this.onHideing();
                        // Ends the load-more animation when the request's progress ends, so the
                        // gesture can fire again.
                        mRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        SupportingTaskActivity.this.onFailed(code, msg);
                    }
                });
    }

    /** Opens the screen of the record a task-type chip stands for. */
    private void open(String supportId) {
        // Ids are checked in a fixed order and the first match wins: task_id, scheme_id, asset
        // plus contract, then alert_data_id. For example, params with both task_id and scheme_id
        // open the overdue detail.
        mPresenter.getSupportingTaskDetailParams(supportId, new IHttpBeanCallback<SupportingTaskDetailParamsBean>() {
            @Override
            public void onSuccess(SupportingTaskDetailParamsBean params) {
                Context context = SupportingTaskActivity.this;
                if (params == null) {
                    ToastUtil.messageToast(context, getString(R.string.no_data));
                } else if (!TextUtils.isEmpty(params.getTask_id())) {
                    OverdueDetailActivity.launch(context, params.getTask_id(), OverdueDetailActivity.CHECKING_TYPE);
                } else if (!TextUtils.isEmpty(params.getScheme_id())) {
                    FallingDueDetailActivity.launch(context, params.getScheme_id(), "pending");
                } else if (!TextUtils.isEmpty(params.getAsset_id()) && !TextUtils.isEmpty(params.getContract_id())) {
                    // Both ids are needed; an asset id without a contract id falls through to the
                    // next check.
                    VehicleTrackingDetailActivity.launch(context, params.getAsset_id(), params.getContract_id());
                } else if (!TextUtils.isEmpty(params.getAlert_data_id())) {
                    // Only the portfolio list opens; the alert id itself is not passed on.
                    PortfolioClientListActivity.launch(context);
                } else {
                    // None of the ids is usable, so the user gets the same no-data toast as for a
                    // null reply.
                    ToastUtil.messageToast(context, getString(R.string.no_data));
                }
            }

            @Override
            public void onShowing() {
                SupportingTaskActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                SupportingTaskActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                SupportingTaskActivity.this.onFailed(code, msg);
            }
        });
    }
}
