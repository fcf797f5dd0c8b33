/*
 * Lists the spot-check log entries for one asset and contract, page by page. initData2 reads the
 * ids, wires an adapter over mLogList and requests page 1. Each load-more gesture raises
 * currentPage and requests again, and the success callback appends that page, or replaces the list
 * when the server reports page 1. Tapping an entry opens its detail screen by log id.
 */
package com.selvovik.co.module.ac.task.audit;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.adapter.task.AuditPostCheckHistoryAdapter;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckHistoryWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AuditTrackingPostCheckHistoryActivity extends NetworkBaseActivity {
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.rv_vehicle_tracking_log_history)
    RecyclerView rvHistory;
    @BindView(R.id.refresh_layout_vehicle_tracking_log_history)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_vehicle_tracking_log_history_no_data)
    TextView tvNoData;

    private TaskPresenter mPresenter = new TaskPresenter();

    private AuditPostCheckHistoryAdapter adapter;
    /**
     * initData2 replaces these defaults with the intent extras, which are null when missing; the
     * emptiness check in getLogList covers both cases.
     */
    private String assetId = "";
    private String contractId = "";
    /**
     * The page to request next; load-more raises it and a failure lowers it again, never below 1.
     */
    private int currentPage = 1;

    /**
     * The adapter is given this same list, so changes here appear after notifyDataSetChanged, and
     * positions from item clicks index into it.
     */
    private List<AuditPostCheckBean> mLogList = new ArrayList<>();

    public static void launch(Context context, String assetId, String contractId) {
        Intent intent = new Intent(context, AuditTrackingPostCheckHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("assetId", assetId);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.log_history);
        assetId = getIntent().getStringExtra("assetId");
        contractId = getIntent().getStringExtra("contractId");
        adapter = new AuditPostCheckHistoryAdapter(this, mLogList);

        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvHistory.setAdapter(adapter);

        adapter.setOnItemClickListener(position -> AuditTrackingPostCheckHistoryDetailActivity.launch(AuditTrackingPostCheckHistoryActivity.this, mLogList.get(position).getLog_id()));

        // The page is raised before the request; onFailed lowers it again, so a failed page 2 is
        // requested again on the next pull.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            getLogList();
        });
        // Pull-to-refresh is off, so page 1 is loaded only by the call in initData2 below.
        refreshLayout.setEnableRefresh(false);

        getLogList();
    }

    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }

    public void getLogList() {
        // Blank ids stop the request with a toast instead of calling the server.
        if (TextUtils.isEmpty(contractId) || TextUtils.isEmpty(assetId)){
            ToastUtil.messageToast(this , "Invalid parameter");
            return;
        }

        // Requests pages of 20 entries.
        mPresenter.getAuditTrackingHistoryLogList(contractId, assetId, currentPage, 20, new IHttpBeanCallback<AuditPostCheckHistoryWrapper>() {
            @Override
            public void onSuccess(AuditPostCheckHistoryWrapper data) {
                // The page number reported by the server replaces the local one, and page 1 clears
                // the list first so it always starts a fresh list.
                currentPage = data.getPageNumber();
                if (currentPage == 1) {
                    mLogList.clear();
                }
                if (data.getList() != null && data.getList().size() > 0) {
                    mLogList.addAll(data.getList());
                } else {
                    // An empty page leaves the list as it was and only shows a toast.
                    ToastUtil.messageToast(AuditTrackingPostCheckHistoryActivity.this, "no more data");
                }
                adapter.notifyDataSetChanged();

                // The empty-state text appears only when no entries have been loaded on any page.
                if (mLogList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowing() {
                AuditTrackingPostCheckHistoryActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AuditTrackingPostCheckHistoryActivity.this.onHideing();
                // Stops the load-more indicator once the request stops showing progress.
                AuditTrackingPostCheckHistoryActivity.this.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Undoes the increment from the load-more listener without going below 1; for
                // example, a failed request for page 3 sets currentPage back to 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                AuditTrackingPostCheckHistoryActivity.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_audit_post_check_history;
    }
}
