/*
 * Loads pages of collateral vehicles filtered by the to-do checkbox, five drop-downs, a text field
 * and eleven values from the search dialog, and shows the totals and this month's log counts. The
 * first accepted reply also fills the drop-down choices and the business list, once, under
 * mChoicesLoaded. onResume, the search button, the checkbox and confirming the dialog all reload
 * page 1, and load-more requests the next page. A request counter drops replies to older requests.
 * Tapping a row opens the vehicle detail with that row's asset id and contract id.
 */
package com.selvovik.co.module.ac.task.vehicletracking;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvovik.co.R;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.adapter.task.VehicleTrackingAdapter;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.bean.task.VehicleTrackingListWrapper;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.widget.dialog.VehicleTrackingDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Collateral vehicles to visit (schedule_task asset list): this month's plan / actual / remaining /
 * missing log counts, totals, filters (to-do only, planned, last visit result, vehicle result,
 * asset type, a CID or contract number) and the top-right search dialog. The filter choices come
 * with the first page. A row opens VehicleTrackingDetailActivity.
 */
public class VehicleTrackingActivity extends NetworkBaseActivity {
    TextView tvTopbarTitle;
    TextView tvTopbarRight;
    CheckBox cbToDo;
    RecyclerView rvChecking;
    SmartRefreshLayout refreshLayout;
    TextView tvNoData;
    TextView tvPlanLogNum;
    TextView tvRemainingLogNum;
    TextView tvActualLogNum;
    TextView tvMissingLogNum;
    TextView tvTotalCount;
    TextView tvTotalClientCount;
    TextView tvTotalGarageCount;
    DownSelectEditor selectPlan;
    LinearLayout llResult;
    DownSelectEditor selectVisitResult;
    DownSelectEditor selectVehicleResult;
    DownSelectEditor selectAssetType;
    DownSelectEditor selectTrackingCid;
    EditText etCidOrContractSn;

    private static final int PAGE_SIZE = 20;
    private final TaskPresenter mPresenter = new TaskPresenter();
    /**
     * The adapter is built on this same list, so clearing or extending it followed by
     * notifyDataSetChanged is how rows change, and row positions index straight into it.
     */
    private final List<VehicleTrackingBean> mList = new ArrayList<>();
    /**
     * Filled once from the first reply and handed to the search dialog; it is empty until that
     * reply arrives.
     */
    private final List<VehicleTrackingListWrapper.searchBusinessBean> mBusinessList = new ArrayList<>();
    private VehicleTrackingAdapter mAdapter;
    /**
     * Set on the first accepted reply even when every choice list is null, so later pages never
     * reset the drop-downs or the user's picks.
     */
    private boolean mChoicesLoaded;
    private int mPage = 1;
    /**
     * Incremented per load; a reply is shown only when its captured number still matches.
     */
    private int mListRequestSeq;
    /** Dialog filters: business name, business id, branch, cid, contract no, client name, phone, co name, asset sn, asset name, frame no. */
    private String[] mDialogFilter = {"", "", "", "", "", "", "", "", "", "", ""};

    public static void launch(Context context) {
        Intent intent = new Intent(context, VehicleTrackingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_tracking;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.vehicle_tracking_log);
        tvTopbarRight.setText(R.string.search);
        mAdapter = new VehicleTrackingAdapter(this, mList);
        rvChecking.setLayoutManager(new LinearLayoutManager(this));
        rvChecking.addItemDecoration(new RvItemDecoration(this, LinearLayout.VERTICAL));
        rvChecking.setAdapter(mAdapter);
        // The position indexes mList, the list the adapter draws, so the ids match the tapped row.
        mAdapter.setOnItemClickListener(position ->
                VehicleTrackingDetailActivity.launch(this, mList.get(position).getAsset_id(), mList.get(position).getContract_id()));
        // Pull-to-refresh is off; only load-more is active, and fresh data comes from the other
        // triggers.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(layout -> load(mPage + 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on each return to the foreground, including the first display, so logs
        // added on the detail screens are reflected.
        load(1);
    }

    /**
     * An index of -1 means nothing is chosen and maps to an empty string instead of reading a
     * selected value.
     */
    private static String selected(DownSelectEditor editor) {
        return editor.getSelectedIndex() == -1 ? "" : editor.getSelectedValue();
    }

    private static void fill(DownSelectEditor editor, List<CommonExtendFiledBean> items) {
        // A null choice list leaves the editor as it was.
        if (items != null) {
            editor.setItems(items.toArray(new ISelectItem[0]));
            editor.setDefaultValueFromItems(false);
        }
    }

    private void load(int page) {
        // Captured before the call; the log_type argument below is always sent as an empty string.
        final int seq = ++mListRequestSeq;
        // Positional: is_to_do, is_plan, search_text_type, search_text, garage_name, garage_id, visit_result,
        // vehicle_result, log_type, asset_type, branch_id, client_cid, contract_no, client_name, phone,
        // search_co_name, asset_sn, asset_name, frame_no.
        mPresenter.getVehicleTrackingList(cbToDo.isChecked() ? "1" : "0", selected(selectPlan), selected(selectTrackingCid),
                etCidOrContractSn.getText().toString().trim(), mDialogFilter[0], mDialogFilter[1], selected(selectVisitResult),
                selected(selectVehicleResult), "", selected(selectAssetType), mDialogFilter[2], mDialogFilter[3], mDialogFilter[4],
                mDialogFilter[5], mDialogFilter[6], mDialogFilter[7], mDialogFilter[8], mDialogFilter[9], mDialogFilter[10],
                page, PAGE_SIZE, new IHttpBeanCallback<VehicleTrackingListWrapper>() {
                    @Override
                    public void onSuccess(VehicleTrackingListWrapper data) {
                        // Older replies are ignored, so show() only sees the newest request's
                        // data.
                        if (seq == mListRequestSeq) show(data);
                    }

                    @Override
                    public void onShowing() {
                        VehicleTrackingActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        VehicleTrackingActivity.this.onHideing();
                        // Stops the load-more animation once the request's progress ends, so the
                        // gesture can fire again.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        VehicleTrackingActivity.this.onFailed(code, msg);
                    }
                });
    }

    private void show(VehicleTrackingListWrapper data) {
        // Choices are filled only from the first accepted reply, whichever page it was.
        if (!mChoicesLoaded) {
            mChoicesLoaded = true;
            fill(selectPlan, data.getSearch_is_plan());
            fill(selectVisitResult, data.getSearch_visit_result());
            fill(selectVehicleResult, data.getSearch_vehicle_result());
            fill(selectAssetType, data.getSearch_asset_type());
            fill(selectTrackingCid, data.getSearch_text_type());
            if (data.getSearch_business_list() != null) {
                mBusinessList.addAll(data.getSearch_business_list());
            }
        }
        // The page the server reports becomes the base for load-more; 0 or a negative page is
        // treated as 1 and clears the list.
        mPage = Math.max(1, data.getCurrentPage());
        if (mPage == 1) {
            mList.clear();
        }
        if (data.getVehicleTrackingList() != null) {
            mList.addAll(data.getVehicleTrackingList());
        }
        // The whole list is redrawn because page 1 may have replaced every row.
        mAdapter.notifyDataSetChanged();
        // Empty state follows mList, so it shows when page 1 came back with no rows.
        tvNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        tvTotalCount.setText(String.valueOf(data.getTotalCount()));
        tvTotalClientCount.setText(String.valueOf(data.getTotalClientNum()));
        tvTotalGarageCount.setText(String.valueOf(data.getTotalGarageNum()));
        VehicleTrackingListWrapper.VehicleLog log = data.getVehicle_log();
        // Without a log block the four counts keep their previous text.
        if (log != null) {
            tvPlanLogNum.setText(log.getPlan_log());
            tvActualLogNum.setText(log.getActual_log());
            tvRemainingLogNum.setText(log.getRemain_log());
            tvMissingLogNum.setText(log.getMiss_log());
        }
    }

    /**
     * Dispatches clicks by view id; the checkbox and the search button share the page-1 reload.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // The dialog gets the business list (empty before the first reply) and the branch
                // list from the system data InitAPI provides.
                new VehicleTrackingDialog(this, mBusinessList, new InitAPI(this).jsonSystemDataInit().getBranchList(),
                        (businessName, businessLocation, branchId, cid, contractNo, clientName, phone, coName, assetSn, assetName, frameNo) -> {
                            // Same order as the slots in mDialogFilter, which load reads by index,
                            // for example slot 2 as branch_id and slot 3 as client_cid.
                            mDialogFilter = new String[]{businessName, businessLocation, branchId, cid, contractNo, clientName, phone,
                                    coName, assetSn, assetName, frameNo};
                            // New dialog filters start again from page 1.
                            load(1);
                        }).show();
                break;
            // Ticking or unticking to-do reloads at once rather than waiting for the search
            // button.
            case R.id.cb_vehicle_tracking_visit_todo:
            case R.id.btn_vehicle_tracking_search:
                load(1);
                break;
            default:
                break;
        }
    }
}
