/*
 * Shows a paged list of vehicle spot-check audit records with server-driven filters, and lets the
 * user open a record or send one or several to the add screen. initData2 configures the list and
 * load-more, then loadAuditIndex fetches the filter options; its success fills the selectors,
 * wires their listeners and requests page 1. The search button copies selector values into the
 * filter fields and reloads page 1, load-more advances currentPage, and onResume reloads page 1
 * once the index exists. A request counter discards list responses that are no longer the latest.
 * Batch add needs 1 to PAGE_SIZE selected items sharing one member id.
 */
package com.selvovik.co.module.ac.task.audit;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.adapter.task.AuditPostCheckAdapter;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckIndexBean;
import com.selvovik.co.bean.task.AuditPostCheckListWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Audit Post Check Activity
 * 
 * Displays audit post check list with filtering
 */
public class AuditTrackingPostCheckIndexActivity extends NetworkBaseActivity {

    /**
     * Used both as the page size sent with every list request and as the cap on how many rows a
     * batch add accepts; the batch-limit toast spells out the number 20 itself.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.cb_audit_tracking_todo)
    CheckBox cbToDo;

    @BindView(R.id.tv_audit_tracking_plan)
    DownSelectEditor selectPlan;

    @BindView(R.id.tv_audit_tracking_branch)
    DownMultiSelectEditor selectBranch;

    @BindView(R.id.tv_audit_tracking_co_name)
    DownMultiSelectEditor selectCoName;

    @BindView(R.id.tv_audit_tracking_asset_type)
    DownSelectEditor selectAssetType;

    @BindView(R.id.tv_audit_tracking_search_type)
    DownSelectEditor selectSearchType;

    @BindView(R.id.et_audit_tracking_search_value)
    EditText etSearchValue;

    @BindView(R.id.tv_audit_tracking_visit_result)
    DownSelectEditor selectVisitResult;

    @BindView(R.id.tv_audit_tracking_vehicle_result)
    DownSelectEditor selectVehicleResult;

    @BindView(R.id.ll_audit_tracking_result)
    LinearLayout llResult;

    @BindView(R.id.rv_audit_tracking_list)
    RecyclerView rvAuditList;

    @BindView(R.id.tv_audit_tracking_total_contract_count)
    TextView tvTotalContractCount;

    @BindView(R.id.tv_audit_tracking_total_client_count)
    TextView tvTotalClientCount;

    @BindView(R.id.tv_audit_tracking_no_data)
    TextView tvNoData;

    @BindView(R.id.tv_audit_post_check_select_all)
    CheckBox cbSelectAll;

    @BindView(R.id.btn_audit_post_check_batch_add)
    Button btnBatchAdd;

    @BindView(R.id.refresh_layout_audit_tracking)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;

    private TaskPresenter mPresenter = new TaskPresenter();
    private AuditPostCheckAdapter mAdapter;
    private List<AuditPostCheckBean> mDataList = new ArrayList<>();
    /**
     * Stays null until the index request succeeds; onResume checks it, and the visit-result click
     * listener reads its option lists by position.
     */
    private AuditPostCheckIndexBean indexBean;

    // Filter parameters
    private String isToDo = "1";
    /**
     * The to-do and plan fields are parsed with Integer.parseInt in loadAuditList, so they must
     * hold digits or be empty, and empty is sent as 0.
     */
    private String isPlan = "0";
    /**
     * Also the fallback used on search when the asset type selector returns no value.
     */
    private String assetType = String.valueOf(Constants.ASSET_TYPE_CAR);
    private String searchType = "";
    private String searchValue = "";
    private String visit_result = "";
    private String vehicle_result = "";

    // Pagination
    private int currentPage = 1;
    /**
     * Taken from each successful list response; load-more only requests another page while
     * currentPage is below it.
     */
    private int totalPage;
    /**
     * Incremented for every list request; each callback keeps its own copy, so only the newest
     * request may apply results or roll back the page.
     */
    private int listRequestSeq;

    // Branch/User data
    private List<Branch> branchList = new ArrayList<>();
    /**
     * Full officer list from the index response; the company-name selector shows the subset
     * matching the selected branches.
     */
    private List<OfficerBean> allUserList = new ArrayList<>();
    /**
     * Rebuilt whenever a visit result is picked, holding only the vehicle results allowed for it.
     */
    private List<CommonExtendFiledBean> vehicleResultList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_audit_post_check_index;
    }

    @Override
    protected void initData2() {
        // Views are set up before the index request because its success handler fills the filters
        // and then loads rows into this adapter.
        setupToolbar();
        setupRecyclerView();
        setupRefreshLayout();
        loadAuditIndex();
    }

    private void setupToolbar() {
        tvTopbarTitle.setText(R.string.vehicle_spot_check);
    }

    private void setupRecyclerView() {
        rvAuditList.setLayoutManager(new LinearLayoutManager(this));
        rvAuditList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new AuditPostCheckAdapter(this, mDataList);
        rvAuditList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(position -> {
            // The adapter position indexes mDataList directly, so the list must stay in step with
            // what the adapter shows.
            AuditPostCheckBean bean = mDataList.get(position);
            // Navigate to detail view
            AuditTrackingPostCheckDetailActivity.launch(this, bean.getAsset_id(), bean.getContract_id());
        });

        mAdapter.setOnAddClickListener(position -> {
            AuditPostCheckBean bean = mDataList.get(position);

            // Wrapping one row in a list lets single and batch add share the same add screen and
            // request code 100.
            ArrayList<AuditPostCheckBean> singleList = new ArrayList<>();
            singleList.add(bean);

            AuditTrackingPostCheckAddListActivity.launch(this, singleList, 100);
        });

        // Bind select all checkbox
        mAdapter.bindSelectAllCheckBox(cbSelectAll);

        // Show/hide batch add button based on selection
        mAdapter.setOnItemSelectListener(count -> {
            // Driven by the adapter's selection count, so the batch button is hidden whenever
            // nothing is selected.
            btnBatchAdd.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        });
    }

    private void setupRefreshLayout() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLay) {
                // For example at page 2 of 3 the handler requests page 3, while at page 3 of 3 no
                // request runs and finishLoadMore is the only thing that stops the spinner.
                if (currentPage < totalPage) {
                    currentPage++;
                    loadAuditList();
                } else {
                    refreshLay.finishLoadMore();
                }
            }
        });
        // Pull-to-refresh is off; the list reloads through search, onResume or load-more only.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped before the index arrives because loadAuditIndex starts the first list load
        // itself; after that, each return to this screen reloads page 1 with the filters last
        // captured.
        if (indexBean != null) {
            currentPage = 1;
            loadAuditList();
        }
    }

    // =========================================================================
    // Setup Filter Options
    // =========================================================================
    private void setupFilterOptions(AuditPostCheckIndexBean bean) {
        // Asset Type
        if (bean.getSearch_asset_type() != null && !bean.getSearch_asset_type().isEmpty()) {
            // Each block runs only when the server sent a non-empty option list; otherwise the
            // selector stays empty and the field keeps its initial default.
            List<CommonExtendFiledBean> assetTypeList = bean.getSearch_asset_type();
            selectAssetType.setItems(assetTypeList.toArray(new ISelectItem[0]));
            // The selector picks its own default from the items; a null result leaves the current
            // field value unchanged.
            String defaultValue = selectAssetType.setDefaultValueFromItems();
            if (defaultValue != null) {
                assetType = defaultValue;
            }
        }

        // Plan
        if (bean.getSearch_is_plan() != null && !bean.getSearch_is_plan().isEmpty()) {
            List<CommonExtendFiledBean> planList = bean.getSearch_is_plan();
            selectPlan.setItems(planList.toArray(new ISelectItem[0]));
            String defaultValue = selectPlan.setDefaultValueFromItems();
            if (defaultValue != null) {
                isPlan = defaultValue;
            }
        }

        // Search Type
        if (bean.getSearch_text_type() != null && !bean.getSearch_text_type().isEmpty()) {
            List<CommonExtendFiledBean> searchTypeList = bean.getSearch_text_type();
            selectSearchType.setItems(searchTypeList.toArray(new ISelectItem[0]));
            String defaultValue = selectSearchType.setDefaultValueFromItems();
            if (defaultValue != null) {
                searchType = defaultValue;
            }
        }

        // Visit Result
        if (bean.getSearch_visit_result_list() != null && !bean.getSearch_visit_result_list().isEmpty()) {
            List<CommonExtendFiledBean> visitResultList = bean.getSearch_visit_result_list();
            selectVisitResult.setItems(visitResultList.toArray(new ISelectItem[0]));
            String defaultValue = selectVisitResult.setDefaultValueFromItems();
            if (defaultValue != null) {
                visit_result = defaultValue;
            }
        }

        // Vehicle Result
        if (bean.getSearch_vehicle_result_list() != null && !bean.getSearch_vehicle_result_list().isEmpty()) {
            vehicleResultList = bean.getSearch_vehicle_result_list();
            selectVehicleResult.setItems(vehicleResultList.toArray(new ISelectItem[0]));
            String defaultValue = selectVehicleResult.setDefaultValueFromItems();
            if (defaultValue != null) {
                vehicle_result = defaultValue;
            }
        }

        // User List
        if (bean.getUser_list() != null && !bean.getUser_list().isEmpty()) {
            // Cleared before adding so a repeated index load cannot duplicate officers.
            allUserList.clear();
            allUserList.addAll(bean.getUser_list());
            // Filled right away so the company-name selector has options before any branch is
            // chosen; with no branch selected it lists every officer.
            updateCoNameList();
        }

        // Branch List
        getBranchList();
        // Any change to the branch selection rebuilds the company-name options.
        selectBranch.addChangedListener(new DownMultiSelectEditor.ChangedListener() {
            @Override
            public void onChanged(String code, String value) {
                updateCoNameList();
            }
        });
    }

    private void getBranchList() {
        // Branches come from locally initialised system data, not from the index response.
        List<Branch> list = new InitAPI(this).jsonSystemDataInit().getBranchList();

        branchList.clear();
        if (list != null && !list.isEmpty()) {
            branchList.addAll(list);
            // When no branches exist the selector gets no items, title or search box.
            selectBranch.setTitle(getString(R.string.select));
            selectBranch.setIsShowSearch(true);
            selectBranch.setItems(branchList.toArray(new ISelectItem[0]));
        }
    }

    private void updateCoNameList() {
        List<String> result = selectBranch.getValueList();
        List<OfficerBean> tmpOfficerList = new ArrayList<>();

        // An empty selection or one containing "0" means all branches; for example ["3","5"] keeps
        // officers whose branch_id is "3" or "5", while ["0","3"] keeps everyone.
        if (result != null && !result.isEmpty() && !result.contains("0")) {
            for (OfficerBean bean : allUserList) {
                // Once a branch filter applies, officers with a null branch_id are left out.
                if (bean.getBranch_id() != null && result.contains(bean.getBranch_id())) {
                    tmpOfficerList.add(bean);
                }
            }
        } else {
            tmpOfficerList.addAll(allUserList);
        }

        selectCoName.setTitle(getString(R.string.select));
        selectCoName.setIsShowSearch(true);
        // The items are replaced on every branch change.
        selectCoName.setItems(tmpOfficerList.toArray(new ISelectItem[0]));
    }

    // =========================================================================
    // Setup Search Listener (CheckBox)
    // =========================================================================
    private void setSearchListener() {
        // Visibility is synced to the checkbox's starting state here because the listener below
        // only fires on later changes.
        selectVisitResult.setVisibility(cbToDo.isChecked() ? View.GONE : View.VISIBLE);
        selectVehicleResult.setVisibility(cbToDo.isChecked() ? View.GONE : View.VISIBLE);
        llResult.setVisibility(cbToDo.isChecked() ? View.GONE : View.VISIBLE);

        cbToDo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                selectVisitResult.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                selectVehicleResult.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                llResult.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                // Switching to to-do clears both result filters in the selectors and in the
                // fields, so stale results are not sent while those selectors are hidden.
                if (isChecked) {
                    selectVisitResult.reset();
                    selectVisitResult.setText("");
                    visit_result = "";

                    selectVehicleResult.reset();
                    selectVehicleResult.setText("");
                    vehicle_result = "";
                }
            }
        });

        selectVisitResult.addClickListener(new DownSelectEditor.ClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes the same visit-result list that setupFilterOptions gave the
                // selector.
                if (indexBean.getSearch_visit_result_list() == null) {
                    return;
                }
                // Ids of the vehicle results to hide for the chosen visit result; null or empty
                // means show them all.
                List<Integer> hide_vehicle_result_arr = indexBean.getSearch_visit_result_list().get(position).getHide_vehicle_result_arr();
                List<CommonExtendFiledBean> search_vehicle_result_list = indexBean.getSearch_vehicle_result_list();
                vehicleResultList = new ArrayList<>();
                // The all option is always placed first, ahead of any server entries.
                vehicleResultList.add(CommonExtendFiledBean.createAllOption());
                if (hide_vehicle_result_arr == null || hide_vehicle_result_arr.isEmpty()) {
                    if (search_vehicle_result_list != null) {
                        vehicleResultList.addAll(search_vehicle_result_list);
                    }
                } else {
                    if (search_vehicle_result_list != null) {
                        for (CommonExtendFiledBean bean : search_vehicle_result_list) {
                            String field_name = bean.getField_name();
                            boolean flag = false;
                            for (Integer flagInt : hide_vehicle_result_arr) {
                                // Matching compares field_name text with the integer's decimal
                                // form; for example hiding [2, 5] removes entries named "2" and
                                // "5", and an entry with a null field_name is always kept.
                                if (field_name != null && field_name.equals(String.valueOf(flagInt))) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!flag) {
                                vehicleResultList.add(bean);
                            }
                        }
                    }
                }
                selectVehicleResult.setItems(vehicleResultList.toArray(new ISelectItem[0]));
                // The list always holds at least the all option, so the selection resets to that
                // first entry after each visit-result pick.
                if (!vehicleResultList.isEmpty()) {
                    selectVehicleResult.setDefaultValue(vehicleResultList.get(0).getValue());
                }
            }
        });
    }

    // =========================================================================
    // Click Listeners (using @OnClick annotation)
    // =========================================================================

    @OnClick({R.id.btn_audit_tracking_search, R.id.btn_topbar_left, R.id.btn_audit_post_check_batch_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_audit_tracking_search:
                // Filter fields change only here; edits to the selectors without pressing search
                // do not affect load-more or onResume reloads.
                isToDo = cbToDo.isChecked() ? "1" : "0";
                isPlan = selectPlan.getSelectedValue();
                // An empty plan value is later sent as 0.
                if (isPlan == null) isPlan = "";
                assetType = selectAssetType.getSelectedValue();
                // A missing asset type falls back to the car type instead of being sent empty.
                if (assetType == null) assetType = String.valueOf(Constants.ASSET_TYPE_CAR);
                searchType = selectSearchType.getSelectedValue();
                if (searchType == null) searchType = "";
                searchValue = etSearchValue.getText().toString().trim();
                visit_result = selectVisitResult.getSelectedValue();
                if (visit_result == null) visit_result = "";
                vehicle_result = selectVehicleResult.getSelectedValue();
                if (vehicle_result == null) vehicle_result = "";
                // Restarting at page 1 makes handleLoadSuccess replace the rows and clear the
                // selection rather than append.
                currentPage = 1;
                loadAuditList();
                break;

            case R.id.btn_topbar_left:
                finish();
                break;

            case R.id.btn_audit_post_check_batch_add:
                List<AuditPostCheckBean> selectedItems = mAdapter.getSelectedItems();
                // Nothing happens with no selection; the button is normally hidden then anyway.
                if (selectedItems.isEmpty()) {
                    return;
                }
                // More than PAGE_SIZE selected rows is rejected with a toast and nothing is
                // launched.
                if (selectedItems.size() > PAGE_SIZE) {
                    ToastUtil.messageToast(this, "Maximum 20 items can be selected at once");
                    return;
                }

                // Validate: ensure all selected items have the same member_id
                String memberId = selectedItems.get(0).getMember_id();
                // Every row is compared with the first row's member_id through TextUtils.equals,
                // so two nulls match; for example member ids "A", "A", null fail the check.
                boolean sameMember = true;
                for (AuditPostCheckBean bean : selectedItems) {
                    if (!TextUtils.equals(memberId, bean.getMember_id())) {
                        sameMember = false;
                        break;
                    }
                }

                if (!sameMember) {
                    ToastUtil.messageToast(this, "Only items with the same member can be processed together");
                    return;
                }

                // Copied into an ArrayList to fit the launch signature, using the same request
                // code as single add.
                AuditTrackingPostCheckAddListActivity.launch(this, new ArrayList<>(selectedItems), 100);
                break;
        }
    }

    // =========================================================================
    // API Calls
    // =========================================================================

    private void loadAuditIndex() {
        mPresenter.getAuditSpotCheckLogIndex(new IHttpBeanCallback<AuditPostCheckIndexBean>() {
            @Override
            public void onSuccess(AuditPostCheckIndexBean bean) {
                // Stored before the setup calls because the visit-result listener and onResume
                // read it.
                indexBean = bean;
                setupFilterOptions(bean);
                // Listeners are wired only after the selectors have items and defaults.
                setSearchListener();
                // The first list load uses the defaults that setupFilterOptions just wrote into
                // the filter fields.
                loadAuditList();
            }

            @Override
            public void onShowing() {
                // Progress display and error handling are delegated to the base activity.
                AuditTrackingPostCheckIndexActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AuditTrackingPostCheckIndexActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AuditTrackingPostCheckIndexActivity.this.onFailed(errorCode, errorMsg);
            }
        });
    }

    private void loadAuditList() {
        // For example "1" becomes 1 and "" becomes 0; any other non-numeric text would make
        // parseInt throw.
        int todoInt = (isToDo != null && !isToDo.isEmpty()) ? Integer.parseInt(isToDo) : 0;
        int planInt = (isPlan != null && !isPlan.isEmpty()) ? Integer.parseInt(isPlan) : 0;

        // Branch and company ids are read live from the selectors for each request, unlike the
        // other filters, which were captured at the last search.
        List<String> branchIds = selectBranch.getValueList();
        List<String> coIds = selectCoName.getValueList();
        // Captured here so the callbacks can tell whether a newer request has started since this
        // one.
        final int seq = ++listRequestSeq;

        mPresenter.getAuditSpotCheckLogList(
                assetType,
                planInt,
                todoInt,
                0,
                branchIds,
                searchType,
                searchValue,
                visit_result,
                vehicle_result,
                coIds,
                currentPage,
                PAGE_SIZE,
                new IHttpBeanCallback<AuditPostCheckListWrapper>() {
                    @Override
                    public void onSuccess(AuditPostCheckListWrapper bean) {
                        // A stale response is dropped; for example if search starts request 5
                        // while request 4 for page 3 is still running, the page-3 rows never reach
                        // the list.
                        if (seq == listRequestSeq) handleLoadSuccess(bean);
                    }

                    @Override
                    public void onShowing() {
                        AuditTrackingPostCheckIndexActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        AuditTrackingPostCheckIndexActivity.this.onHideing();
                        // Runs whenever any list request ends, so the load-more spinner stops even
                        // when the response is discarded.
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // A failed load-more rolls the page back so the next load-more retries the
                        // same page; page 1 and stale failures leave currentPage alone.
                        if (seq == listRequestSeq && currentPage > 1) {
                            currentPage--;
                        }
                        AuditTrackingPostCheckIndexActivity.this.onFailed(errorCode, errorMsg);
                    }
                }
        );
    }

    private void handleLoadSuccess(AuditPostCheckListWrapper bean) {
        // The server's page numbers override the local counter.
        currentPage = bean.getCurrentPage();
        totalPage = bean.getTotalPage();

        // Page 1 replaces the rows and drops the selection; later pages are appended to what is
        // already shown.
        if (currentPage == 1) {
            mDataList.clear();
            mAdapter.clearSelection();
        }

        if (bean.getAuditPostCheckList() != null && !bean.getAuditPostCheckList().isEmpty()) {
            mDataList.addAll(bean.getAuditPostCheckList());
        }

        mAdapter.notifyDataSetChanged();

        // The empty-state text appears only when no rows are held at all, not merely when the
        // latest page was empty.
        tvNoData.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);

        updateStatistics(bean);
    }

    private void updateStatistics(AuditPostCheckListWrapper bean) {
        // Negative counts from the server are shown as 0.
        int totalContractCount = Math.max(bean.getTotalContractNum(), 0);
        tvTotalContractCount.setText(getResources().getString(R.string.total_contract_, totalContractCount));

        int totalClientCount = Math.max(bean.getTotalClientNum(), 0);
        // The client count is appended after the resource text with a space, whereas the contract
        // count is passed as a format argument.
        tvTotalClientCount.setText(getResources().getString(R.string.total_client_) + " " + totalClientCount);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, AuditTrackingPostCheckIndexActivity.class);
        // SINGLE_TOP reuses this screen when it is already at the top of the task instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
