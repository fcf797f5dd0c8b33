/*
 * Shows a paged, filterable list of advance orders, with summary totals, and opens contract,
 * client, request or advance detail screens from the rows. On start it sets a default date range
 * and wires the list and pull-to-refresh, then fetches index data that fills the filter selectors
 * and picks the current user's branch and user. Either way, the first list request follows. The
 * filter fields hold the values actually sent; the widgets only feed them when a search is run.
 * Page counters and a request sequence number are shared by refresh, load-more and search, so that
 * only the newest list response changes the list.
 */
package com.selvovik.co.module.ac.task.advancetracking;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.adapter.task.AdvanceTrackingListAdapter;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.task.AdvanceTrackingIndexBean;
import com.selvovik.co.bean.task.AdvanceTrackingListItemBean;
import com.selvovik.co.bean.task.AdvanceTrackingListWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.BizJumpUtil;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 预支追踪列表页面
 * 功能：预支订单列表，支持按员工/分行/币种/日期/贷款类型/快审状态/处理进度等多条件筛选及排序
 */
public class AdvanceTrackingIndexActivity extends NetworkBaseActivity {

    /**
     * Sent as the page size of every list request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The default start date is this many days before today.
     */
    private static final int DEFAULT_DATE_RANGE_DAYS = 7;

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;

    @BindView(R.id.et_advance_tracking_search)
    EditText etSearch;

    @BindView(R.id.refresh_layout_advance_tracking)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_advance_tracking_list)
    RecyclerView rvList;

    @BindView(R.id.ll_advance_tracking_search_toggle)
    LinearLayout llSearchToggle;
    @BindView(R.id.ll_advance_tracking_search_panel)
    View llSearchPanel;
    @BindView(R.id.dse_advance_tracking_order_by)
    DownSelectEditor selectOrderBy;
    @BindView(R.id.dse_advance_tracking_currency)
    DownSelectEditor selectCurrency;
    @BindView(R.id.tv_advance_tracking_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_advance_tracking_date_end)
    TextView tvDateEnd;
    @BindView(R.id.dmse_advance_tracking_loan_type)
    DownMultiSelectEditor selectLoanType;
    @BindView(R.id.dmse_advance_tracking_quick_state)
    DownMultiSelectEditor selectQuickState;
    @BindView(R.id.dmse_advance_tracking_process_state)
    DownMultiSelectEditor selectProcessState;
    @BindView(R.id.dmse_advance_tracking_branch)
    DownMultiSelectEditor selectBranch;
    @BindView(R.id.dmse_advance_tracking_user)
    DownMultiSelectEditor selectUser;

    private final TaskPresenter mPresenter = new TaskPresenter();

    private AdvanceTrackingListAdapter mAdapter;
    private final List<AdvanceTrackingListItemBean> mDataList = new ArrayList<>();
    /**
     * Replaced by the index data's user list and used to rebuild the branch and user options, so
     * it must not be null once index data arrives.
     */
    private List<OfficerBean> mAllUserList = new ArrayList<>();

    /**
     * The last page shown and the page count from the server; load-more asks for currentPage + 1
     * only while currentPage < totalPage.
     */
    private int currentPage = 1;
    private int totalPage = 1;

    // ==================== 筛选参数 ====================
    private String searchText = "";
    /**
     * Filter values sent with each list request. They change only in doSearch,
     * setupFilterFromData, initDefaultDateRange and the date picker.
     */
    private String branchId = "";
    private String userId = "";
    private String currency = "";
    private String dateStart = "";
    private String dateEnd = "";
    private String loanCycleType = "";
    private String quickState = "";
    private String creditRequestProcessState = "";
    /**
     * Sort key used until index data or a search supplies one, and again whenever a search has no
     * sort selected.
     */
    private String orderByType = "lc_desc";

    private boolean isLoading;
    /**
     * Raised for every list request; each callback compares its own copy with this, so a response
     * from a superseded request is ignored.
     */
    private int listRequestSeq;

    // ==================== 启动方法 ====================

    public static void launch(Context context) {
        Intent intent = new Intent(context, AdvanceTrackingIndexActivity.class);
        // SINGLE_TOP reuses the screen if it is already on top of the task instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    // ==================== 生命周期 ====================

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_tracking_index;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.advance_tracking);

        // The order matters: the dates and the adapter must exist before loadIndexData, because
        // its callbacks end in loadList, which reads the date fields and fills the adapter.
        initDefaultDateRange();
        initRecyclerView();
        initRefreshLayout();
        loadIndexData();
    }

    // ==================== 初始化 ====================

    private void initDefaultDateRange() {
        // Both dates are built the same way, so they share one format; the start is
        // DEFAULT_DATE_RANGE_DAYS days before today on the calendar.
        String today = DateUtil.formatDatePad(DateUtil.format(Calendar.getInstance().getTime()));
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -DEFAULT_DATE_RANGE_DAYS);
        String sevenDaysAgo = DateUtil.formatDatePad(DateUtil.format(weekAgo.getTime()));

        dateStart = sevenDaysAgo;
        dateEnd = today;
        tvDateStart.setText(sevenDaysAgo);
        tvDateEnd.setText(today);
    }

    private void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new RvItemDecoration(this, RecyclerView.VERTICAL));

        // The adapter is given mDataList itself, so handleListSuccess changes that list in place
        // and then notifies the adapter.
        mAdapter = new AdvanceTrackingListAdapter(this, mDataList);
        rvList.setAdapter(mAdapter);

        // 子项链接点击事件
        mAdapter.setOnLinkClickListener(new AdvanceTrackingListAdapter.OnLinkClickListener() {
            @Override
            public void onContractClick(int position, String contractNo) {
                BizJumpUtil.openContractDetail(AdvanceTrackingIndexActivity.this, contractNo);
            }

            @Override
            public void onClientClick(int position, String userName) {
                BizJumpUtil.openClientDetail(AdvanceTrackingIndexActivity.this, userName);
            }

            @Override
            public void onClientRequestClick(int position, String userName, String requestUid, String requestType, String requestState) {
                // The user name is passed twice and the second argument is left empty, as the
                // launch signature requires.
                ClientRequestActivity.launch(AdvanceTrackingIndexActivity.this, userName, "", requestUid, userName, requestType, requestState);
            }
        });

        // 主项点击事件：跳转预支详情
        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The position indexes mDataList directly.
                AdvanceTrackingListItemBean item = mDataList.get(position);
                AdvanceTrackingDetailActivity.launch(AdvanceTrackingIndexActivity.this, item.getUid());
            }
        });
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh during a running request only stops the spinner; no second request is
                // sent.
                if (isLoading) {
                    refreshLayout.finishRefresh();
                    return;
                }
                // Set before loadList so a pull-to-refresh always asks for the first page, which
                // also clears the old rows on success.
                currentPage = 1;
                loadList(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with totalPage 3 and currentPage 3, the load-more spinner is
                // stopped at once and no request is made.
                if (isLoading || currentPage >= totalPage) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                loadList(currentPage + 1);
            }
        });
    }

    /** 结束刷新/加载状态 */
    private void finishRefreshState() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // ==================== 数据加载 ====================

    private void loadIndexData() {
        // Each path of this callback calls loadList once: after setting the filters on success
        // with data, or at once with the default filters on null data or failure.
        mPresenter.getAdvanceTrackingIndex(new IHttpBeanCallback<AdvanceTrackingIndexBean>() {
            @Override
            public void onShowing() {
                // 初始加载，不显示全局loading
            }

            @Override
            public void onHideing() {
                // 初始加载，不处理
            }

            @Override
            public void onSuccess(AdvanceTrackingIndexBean data) {
                if (data != null) {
                    setupFilterFromData(data);
                } else {
                    loadList();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                loadList();
            }
        });
    }

    /**
     * Each option list from the server is replaced by an empty list when null, so every selector
     * gets an array, possibly empty, and no null is passed to setItems.
     */
    private void setupFilterFromData(AdvanceTrackingIndexBean data) {
        // 贷款类型列表
        List<CommonSelectBean> loanCycleList = data.getLoan_cycle_type_list();
        if (loanCycleList == null) {
            loanCycleList = new ArrayList<>();
        }
        selectLoanType.setTitle(getString(R.string.loan_type));
        selectLoanType.setItems(loanCycleList.toArray(new CommonSelectBean[0]));
        selectLoanType.setDefaultValueFromItems();
        // The field is copied from the widget so the first request uses the same default the
        // selector shows.
        loanCycleType = selectLoanType.getValue();

        // 快审状态列表
        List<CommonSelectBean> quickStateList = data.getQuick_request_state_list();
        if (quickStateList == null) {
            quickStateList = new ArrayList<>();
        }
        selectQuickState.setTitle(getString(R.string.advance_disburse_process_state_).replace(":", ""));
        selectQuickState.setItems(quickStateList.toArray(new CommonSelectBean[0]));
        selectQuickState.setDefaultValueFromItems();
        quickState = selectQuickState.getValue();

        // 申请处理进度列表
        List<CommonSelectBean> processStateList = data.getCredit_request_process_state_list();
        if (processStateList == null) {
            processStateList = new ArrayList<>();
        }
        selectProcessState.setTitle(getString(R.string.credit_request_process_state_).replace(":", ""));
        selectProcessState.setItems(processStateList.toArray(new CommonSelectBean[0]));
        selectProcessState.setDefaultValueFromItems();
        creditRequestProcessState = selectProcessState.getValue();

        // 排序方式
        List<CommonSelectBean> orderByList = data.getOrder_by_type_list();
        if (orderByList == null) {
            orderByList = new ArrayList<>();
        }
        selectOrderBy.setTitle(getString(R.string.order_by_).replace(":", ""));
        selectOrderBy.setItems(orderByList.toArray(new CommonSelectBean[0]));
        // The sort default is fixed to "lc_desc" rather than taken from the items, and the field
        // is set to match.
        selectOrderBy.setDefaultValue("lc_desc", false);
        orderByType = "lc_desc";

        // 币种列表
        List<CommonSelectBean> currencyList = data.getCurrency_list();
        if (currencyList == null) {
            currencyList = new ArrayList<>();
        }
        selectCurrency.setTitle(getString(R.string.currency__).replace(":", ""));
        selectCurrency.setItems(currencyList.toArray(new CommonSelectBean[0]));
        // The currency field is not copied here, so it keeps its empty start value until a search
        // reads the widget.
        selectCurrency.setDefaultValue("");

        // 分行和用户列表：构建分行选项并检测当前用户分行
        mAllUserList = data.getUser_list();
        if (mAllUserList == null) {
            mAllUserList = new ArrayList<>();
        }

        // 构建分行选项列表（从用户列表中提取去重的分行）
        List<CommonSelectBean> branchItems = buildBranchList(mAllUserList);
        selectBranch.setTitle(getString(R.string.branch_).replace(":", ""));
        selectBranch.setItems(branchItems.toArray(new CommonSelectBean[0]));
        selectBranch.setValue("");
        // Changing the branch rebuilds the user options for the chosen branches and clears the
        // user choice.
        selectBranch.addChangedListener((key, value) -> updateUserListByBranch(value));

        // 初始化用户选择为空
        List<CommonSelectBean> userItems = buildUserList("", mAllUserList);
        selectUser.setTitle(getString(R.string.co_).replace(":", ""));
        selectUser.setItems(userItems.toArray(new CommonSelectBean[0]));
        selectUser.setValue("");

        // 检测当前用户在用户列表中的分行
        String currentUserId = GlobalModel.getInstance().getCurUser().getUid();
        for (OfficerBean officer : mAllUserList) {
            if (currentUserId.equals(officer.getUid())) {
                String userBranchId = !TextUtils.isEmpty(officer.getBranch_id())
                        ? officer.getBranch_id() : "";
                branchId = userBranchId;
                userId = currentUserId;

                // 设置分行和用户的默认值
                selectBranch.setValue(branchId);
                // These lines run after selectBranch.setValue, so the user list and the user value
                // set here are the ones left in place.
                List<CommonSelectBean> filteredUserItems = buildUserList(branchId, mAllUserList);
                selectUser.setItems(filteredUserItems.toArray(new CommonSelectBean[0]));
                selectUser.setValue(userId);
                break;
            }
        }

        // 初始隐藏筛选面板
        llSearchPanel.setVisibility(View.GONE);

        // The first list request runs only after the filter fields hold the defaults chosen above.
        loadList();
    }

    /**
     * 根据用户列表构建分行选项列表（去重）
     */
    private List<CommonSelectBean> buildBranchList(List<OfficerBean> users) {
        // addedBranches keeps ids already used, so each branch appears once, titled with the
        // branch code of the first officer seen for it. For example, officers in branches b1, b1,
        // b2 and one with no branch give two items, b1 and b2.
        List<CommonSelectBean> result = new ArrayList<>();
        List<String> addedBranches = new ArrayList<>();
        for (OfficerBean officer : users) {
            String bid = officer.getBranch_id();
            if (!TextUtils.isEmpty(bid) && !addedBranches.contains(bid)) {
                addedBranches.add(bid);
                CommonSelectBean bean = new CommonSelectBean();
                bean.setItem_key(bid);
                bean.setItem_title(officer.getBranch_code());
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 根据选中的分行构建用户选项列表（未选分行时返回全部用户）
     */
    private List<CommonSelectBean> buildUserList(String branchId, List<OfficerBean> allUsers) {
        // branchId may hold several ids joined by commas, as the multi-select branch widget
        // returns. For example, "b1, b2" becomes ["b1", "b2"] after splitting and trimming.
        List<CommonSelectBean> result = new ArrayList<>();
        // 解析逗号分隔的分行ID列表（多选场景）
        List<String> branchIds = new ArrayList<>();
        if (!TextUtils.isEmpty(branchId)) {
            String[] parts = branchId.split(",");
            for (String part : parts) {
                if (!TextUtils.isEmpty(part)) {
                    branchIds.add(part.trim());
                }
            }
        }
        for (OfficerBean officer : allUsers) {
            // With no branch ids every officer is kept, including those with no branch; otherwise
            // only officers whose branch id is in the list.
            if (branchIds.isEmpty() || branchIds.contains(officer.getBranch_id())) {
                CommonSelectBean bean = new CommonSelectBean();
                bean.setItem_key(officer.getUid());
                bean.setItem_title(officer.getUser_name());
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 联动更新用户选择列表
     */
    private void updateUserListByBranch(String branchId) {
        List<CommonSelectBean> filteredUserItems = buildUserList(branchId, mAllUserList);
        selectUser.setItems(filteredUserItems.toArray(new CommonSelectBean[0]));
        // The user choice is cleared because the user picked before may not be in the new list.
        selectUser.setValue("");
    }

    private void loadList() {
        loadList(currentPage);
    }

    private void loadList(int page) {
        // Only one list request runs at a time, except that a search supersedes a running one. A
        // second call just ends the refresh and load-more spinners so they do not hang.
        if (isLoading) {
            finishRefreshState();
            return;
        }
        // isLoading is cleared in onHideing and onFailed of the latest request, or by a search. If
        // neither callback runs, refresh and load-more stay blocked.
        isLoading = true;
        // The sequence number is captured before the call so the callbacks below can tell whether
        // a newer request has since been started.
        final int requestSeq = ++listRequestSeq;

        mPresenter.getAdvanceTrackingList(
                branchId, userId, currency, dateStart, dateEnd,
                loanCycleType, quickState, creditRequestProcessState, orderByType,
                searchText, PAGE_SIZE, page,
                new IHttpBeanCallback<AdvanceTrackingListWrapper>() {
                    @Override
                    public void onShowing() {
                        // Forwarded to the screen's own loading display, which also happens for
                        // superseded requests.
                        AdvanceTrackingIndexActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        // The screen's loading display is hidden even for a superseded request,
                        // but only the latest request clears isLoading and the spinners.
                        AdvanceTrackingIndexActivity.this.onHideing();
                        if (requestSeq != listRequestSeq) return;
                        isLoading = false;
                        finishRefreshState();
                    }

                    @Override
                    public void onSuccess(AdvanceTrackingListWrapper data) {
                        // Responses from superseded requests are dropped, so a slow earlier page
                        // cannot overwrite the results of a newer search.
                        if (requestSeq == listRequestSeq) handleListSuccess(data, page);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // The screen's failure handling runs for every request; only the latest
                        // one resets the loading state.
                        AdvanceTrackingIndexActivity.this.onFailed(code, msg);
                        if (requestSeq != listRequestSeq) return;
                        isLoading = false;
                        finishRefreshState();
                    }
                });
    }

    private void handleListSuccess(AdvanceTrackingListWrapper data, int page) {
        if (data == null) return;

        // The page number from the server is preferred; a zero or negative value falls back to the
        // requested page, and a missing page count is treated as one page.
        currentPage = data.getPage_number() > 0 ? data.getPage_number() : page;
        totalPage = data.getPage_total() > 0 ? data.getPage_total() : 1;

        // Page 1 means a new result set, so old rows and totals are replaced; later pages only
        // append. For example, a response for page 2 with page_number 0 sets currentPage to 2 and
        // adds its rows to those already shown.
        if (currentPage == 1) {
            mDataList.clear();
            // 更新汇总数据到适配器
            mAdapter.setTotalData(data.getTotal_advance_disbursed_data(), data.getTotal_pending_doc_data());
        }

        if (data.getList() != null && !data.getList().isEmpty()) {
            mDataList.addAll(data.getList());
        }

        // 控制空数据视图
        mAdapter.setShowNoData(mDataList.isEmpty());
        mAdapter.notifyDataSetChanged();
    }

    // ==================== 筛选操作 ====================

    /**
     * 搜索/应用筛选
     */
    private void doSearch() {
        // All filter fields are read from the widgets in one step, so each request sends the
        // values as they stood when search was pressed. The date fields are not read here because
        // the picker writes them directly.
        searchText = etSearch.getText().toString().trim();
        branchId = selectBranch.getValue();
        userId = selectUser.getValue();
        // Currency and sort order are read with getSelectedValue, the multi-select widgets with
        // getValue.
        currency = selectCurrency.getSelectedValue();
        loanCycleType = selectLoanType.getValue();
        quickState = selectQuickState.getValue();
        creditRequestProcessState = selectProcessState.getValue();
        orderByType = selectOrderBy.getSelectedValue();

        // 未选择排序方式时默认 "lc_desc"
        if (TextUtils.isEmpty(orderByType)) {
            orderByType = "lc_desc";
        }

        // Search always starts again from page 1 and sets isLoading to false, so loadList starts a
        // new request even while one is running.
        currentPage = 1;
        isLoading = false;
        loadList();
    }

    // ==================== 日期选择 ====================

    private void showDatePicker(boolean isStartDate) {
        // A new dialog is created on each click; it starts at the current value of the chosen date
        // when that value is not empty.
        DateSelectDialog dialog = new DateSelectDialog(this, false, 3);
        // 设置初始日期
        String initDate = isStartDate ? dateStart : dateEnd;
        if (!TextUtils.isEmpty(initDate)) {
            dialog.setInitialDate(initDate);
        }
        dialog.setOnSelectDateComplete((dateStr, dateBean) -> {
            // The picked date is padded the same way as the defaults, stored in the field and
            // shown, but no request is sent until the next search.
            String formatted = DateUtil.formatDatePad(dateStr);
            if (isStartDate) {
                dateStart = formatted;
                tvDateStart.setText(formatted);
            } else {
                dateEnd = formatted;
                tvDateEnd.setText(formatted);
            }
        });
        dialog.show();
    }

    // ==================== 点击事件 ====================

    @OnClick({
            R.id.btn_advance_tracking_search,
            R.id.btn_topbar_left,
            R.id.ll_advance_tracking_search_toggle,
            R.id.tv_advance_tracking_date_start,
            R.id.tv_advance_tracking_date_end
    })
    public void onViewClicked(View view) {
        // Each click id bound above has its own case; the default case only covers the switch.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_advance_tracking_search:
                doSearch();
                break;
            case R.id.ll_advance_tracking_search_toggle:
                // 切换筛选面板显示/隐藏
                llSearchPanel.setVisibility(
                        llSearchPanel.getVisibility() == View.VISIBLE
                                ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_advance_tracking_date_start:
                showDatePicker(true);
                break;
            case R.id.tv_advance_tracking_date_end:
                showDatePicker(false);
                break;
            default:
                break;
        }
    }
}
