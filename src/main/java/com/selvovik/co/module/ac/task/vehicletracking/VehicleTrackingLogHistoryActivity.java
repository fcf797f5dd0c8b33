/*
 * Pages through the tracking logs of one vehicle under one contract. launch stores the asset and
 * contract ids as intent extras, and load reads them back on every request, passing an empty plan
 * flag and a page size of 20 to TaskPresenter. initData2 builds the list, turns on pull-up only,
 * and asks for page 1. Each result either replaces the list, when it is page 1, or is appended to
 * it, and the no-data label follows whether the list ends up empty.
 */
package com.selvovik.co.module.ac.task.vehicletracking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvovik.co.R;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.adapter.task.VehicleTrackingLogHistoryAdapter;
import com.selvovik.co.bean.task.VehicleTrackingLogDetailBean;
import com.selvovik.co.bean.task.VehicleTrackingLogHistoryWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The visit logs of one vehicle of one contract, 20 a page, more on pull-up. Shares its layout
 * with the audit history, which copies this screen.
 */
public class VehicleTrackingLogHistoryActivity extends NetworkBaseActivity {
    private final TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Filled only in onSuccess, and cleared there when a page-1 result arrives.
     */
    private final List<VehicleTrackingLogDetailBean> mLogs = new ArrayList<>();
    private VehicleTrackingLogHistoryAdapter mAdapter;
    private SmartRefreshLayout mRefresh;
    /**
     * Page number the server last reported, not the one requested; the next pull-up asks for mPage
     * + 1.
     */
    private int mPage = 1;

    public static void launch(Context context, String assetId, String contractId) {
        Intent intent = new Intent(context, VehicleTrackingLogHistoryActivity.class);
        intent.putExtra("assetId", assetId);
        intent.putExtra("contractId", contractId);
        // With SINGLE_TOP, launching while this screen is already on top does not stack a second
        // copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_audit_post_check_history;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.log_history);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.rv_vehicle_tracking_log_history);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new VehicleTrackingLogHistoryAdapter(this, mLogs);
        rv.setAdapter(mAdapter);
        mRefresh = findViewById(R.id.refresh_layout_vehicle_tracking_log_history);
        // Pull-down refresh is off, so the only way to fetch more is pull-up, which asks for the
        // page after the last one returned.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnLoadMoreListener(layout -> load(mPage + 1));
        load(1);
    }

    private void load(int page) {
        // Positional: contract_id, asset_id, is_plan.
        mPresenter.getVehicleTrackingLogHistoryList(getIntent().getStringExtra("contractId"), getIntent().getStringExtra("assetId"),
                "", page, 20, new IHttpBeanCallback<VehicleTrackingLogHistoryWrapper>() {
                    @Override
                    public void onSuccess(VehicleTrackingLogHistoryWrapper data) {
                        // Trace: the first load(1) returns pageNumber 1, so the list is cleared
                        // and filled; a pull-up then calls load(2), the reply says 2, and its rows
                        // are appended. A reported 0 or a negative page is raised to 1 and so also
                        // clears the list first.
                        mPage = Math.max(1, data.getPageNumber());
                        if (mPage == 1) {
                            mLogs.clear();
                        }
                        // A page with a null list adds nothing but still updates mPage and the
                        // no-data label.
                        if (data.getList() != null) {
                            mLogs.addAll(data.getList());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The label is shown only while the merged list is empty, so it hides as
                        // soon as any page brings rows.
                        findViewById(R.id.tv_vehicle_tracking_log_history_no_data).setVisibility(mLogs.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onShowing() {
                        VehicleTrackingLogHistoryActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        VehicleTrackingLogHistoryActivity.this.onHideing();
                        // The load-more footer is closed together with the loading indicator, so a
                        // pull-up does not stay spinning once the request is over.
                        mRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        VehicleTrackingLogHistoryActivity.this.onFailed(code, msg);
                    }
                });
    }
}
