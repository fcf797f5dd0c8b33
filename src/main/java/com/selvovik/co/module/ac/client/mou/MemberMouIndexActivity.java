/*
 * Shows a paged list of MOU records with filter selectors and a totals summary. On start it
 * fetches index data that fills the state, date, branch and user selectors and picks their
 * defaults, then requests page 1. If that fetch fails or returns null, page 1 is requested with
 * empty filters. Each page 1 request also requests totals, and both requests use sequence counters
 * so that only replies to the latest filters are applied. Search copies the selectors into the
 * filter fields and restarts from page 1, load-more appends later pages, and a RESULT_OK return
 * from the editor or detail screen reloads page 1.
 */
package com.selvovik.co.module.ac.client.mou;

import android.app.Activity;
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
import com.selvovik.co.adapter.mou.MemberMouListAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.common.UserSelectBean;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListItemBean;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MemberMouIndexActivity extends NetworkBaseActivity {

    /**
     * Starts the screen; with FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task
     * is reused rather than a second one being stacked.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MemberMouIndexActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_mou_index;
    }

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton btnTopbarRight;

    @BindView(R.id.ll_member_mou_search_panel)
    LinearLayout llSearchPanel;
    @BindView(R.id.et_member_mou_search)
    EditText etSearch;
    @BindView(R.id.tv_member_mou_state)
    DownMultiSelectEditor selectMouState;
    @BindView(R.id.tv_member_mou_date_state)
    DownMultiSelectEditor selectDateState;
    @BindView(R.id.tv_member_mou_branch)
    DownMultiSelectEditor selectBranch;
    @BindView(R.id.tv_member_mou_user)
    DownMultiSelectEditor selectUser;

    @BindView(R.id.rv_member_mou_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout_member_mou)
    SmartRefreshLayout refreshLayout;

    /**
     * Makes all three network requests (index data, list page, totals), with results arriving
     * through IHttpBeanCallback.
     */
    private ClientPresenter mPresenter = new ClientPresenter();
    private MemberMouListAdapter mAdapter;
    /**
     * Rows shown by the adapter. handleLoadSuccess clears and appends to this same instance and
     * then notifies the adapter, and the item click handler reads rows from it by position.
     */
    private List<MouListItemBean> mDataList = new ArrayList<>();

    private static final int PAGE_SIZE = 20;
    /**
     * currentPage and totalPage come from the last accepted page reply; load-more asks for
     * currentPage + 1 only while currentPage < totalPage.
     */
    private int currentPage = 1;
    private int totalPage = 1;

    /**
     * Filter values sent with every list and totals request. Only setupFilterFromData and doSearch
     * change them, so changing a selector has no effect until search is pressed.
     */
    private String searchText = "";
    private String mouState = "";
    private String contractDateState = "";
    private String branchId = "";
    private String userId = "";

    /**
     * Holds all users from the index data; both the branch options and the user options are
     * derived from it.
     */
    private List<UserSelectBean> mAllUserList = new ArrayList<>();
    /**
     * Raised for each totals request; a totals reply is applied only if no newer totals request
     * has been made since.
     */
    private int totalRequestSeq = 0;
    /**
     * Counter for list requests, raised for each page 1 request, so that pages of older filters
     * are dropped.
     */
    private int listRequestSeq = 0;

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.mou_management);
        btnTopbarRight.setVisibility(View.VISIBLE);
        btnTopbarRight.setImageResource(R.drawable.top_add);
        // Opens the editor with empty id extras; a RESULT_OK return reloads page 1 through
        // onActivityResult.
        btnTopbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MemberMouIndexActivity.this, MemberMouContractEditActivity.class);
                intent.putExtra("extra_mou_id", "");
                intent.putExtra("extra_mou_contract_id", "");
                startActivityForResult(intent, Constants.REQUEST_CODE_REFRESH);
            }
        });

        // The adapter must exist before any reply arrives, because handleLoadSuccess and
        // loadMouListTotal both use mAdapter.
        initRecyclerView();
        initRefreshLayout();

        loadMouIndexData();
    }

    /**
     * Page 1 loads on every path. On data, setupFilterFromData finishes by loading it; on null
     * data or failure it is loaded here with the still-empty filters. No loading indicator is
     * shown for this request.
     */
    private void loadMouIndexData() {
        mPresenter.getMouIndexData(new IHttpBeanCallback<MouIndexDataWrapper>() {
            @Override
            public void onSuccess(MouIndexDataWrapper data) {
                if (data != null) {
                    setupFilterFromData(data);
                } else {
                    loadMouList();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                loadMouList();
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }
        });
    }

    /**
     * Fills each selector from the index data, treating a null option list as empty, and strips
     * ":" from the titles. MOU state is preset through buildDefaultMouStateValue, and date, branch
     * and user start cleared. Branch and user are then set to the logged-in user's values if that
     * user is in the list. The filter fields are assigned directly because doSearch is not run,
     * then the search panel is hidden and page 1 is requested.
     */
    private void setupFilterFromData(MouIndexDataWrapper data) {
        List<CommonSelectBean> mouStates = data.getMou_state_list();
        if (mouStates == null) mouStates = new ArrayList<>();
        selectMouState.setTitle(getString(R.string.mou_status_).replace(":", ""));
        selectMouState.setItems(mouStates.toArray(new CommonSelectBean[0]));
        String defaultMouStates = buildDefaultMouStateValue(mouStates);
        selectMouState.setValue(defaultMouStates);
        mouState = defaultMouStates;

        List<CommonSelectBean> dateStates = data.getDate_state_list();
        if (dateStates == null) dateStates = new ArrayList<>();
        selectDateState.setTitle(getString(R.string.contract_date_state_).replace(":", ""));
        selectDateState.setItems(dateStates.toArray(new CommonSelectBean[0]));
        selectDateState.setValue("");

        mAllUserList = data.getAll_user_list();
        if (mAllUserList == null) {
            mAllUserList = new ArrayList<>();
        }

        List<CommonSelectBean> branches = buildBranchList(mAllUserList);
        selectBranch.setTitle(getString(R.string.branch_).replace(":", ""));
        selectBranch.setItems(branches.toArray(new CommonSelectBean[0]));
        selectBranch.setValue("");
        // Changing the branch rebuilds the user options for the chosen branches and clears the
        // user selection.
        selectBranch.addChangedListener(new DownMultiSelectEditor.ChangedListener() {
            @Override
            public void onChanged(String oldValue, String newValue) {
                updateUserListByBranch(newValue);
            }
        });

        // An empty branch filter means every user is offered.
        List<CommonSelectBean> users = buildUserList("", mAllUserList);
        selectUser.setTitle(getString(R.string.co_).replace(":", ""));
        selectUser.setItems(users.toArray(new CommonSelectBean[0]));
        selectUser.setValue("");

        // 设置默认值：当前登录用户的branch和user
        String curUserId = GlobalModel.getInstance().getCurUser().getUid();
        // On a match, the branch and user filters and selectors take the logged-in user's values,
        // and the user options are narrowed to that branch. Items and value are set right here, so
        // the result does not depend on whether setValue on the branch fires the change listener
        // registered above. With no match, both filters stay empty.
        for (UserSelectBean u : mAllUserList) {
            if (curUserId.equals(u.getUid())) {
                // A user without a branch id leaves the branch filter empty, and buildUserList
                // then offers every user.
                branchId = !TextUtils.isEmpty(u.getBranchId()) ? u.getBranchId() : "";
                userId = curUserId;
                selectBranch.setValue(branchId);
                List<CommonSelectBean> filteredUsers = buildUserList(branchId, mAllUserList);
                selectUser.setItems(filteredUsers.toArray(new CommonSelectBean[0]));
                selectUser.setValue(userId);
                break;
            }
        }

        llSearchPanel.setVisibility(View.GONE);
        loadMouList();
    }

    /**
     * Joins with commas the keys of the options that equal one of the fixed targets, in option
     * order, skipping empty keys. For example, keys "30","20","10" give "30,10", and no match
     * gives "".
     */
    private String buildDefaultMouStateValue(List<CommonSelectBean> mouStates) {
        if (mouStates == null || mouStates.isEmpty()) {
            return "";
        }
        int[] targetKeys = {10, 30, 100};
        StringBuilder sb = new StringBuilder();
        for (CommonSelectBean bean : mouStates) {
            String key = bean.getItem_key();
            if (TextUtils.isEmpty(key)) continue;
            for (int target : targetKeys) {
                if (key.equals(String.valueOf(target))) {
                    if (sb.length() > 0) sb.append(",");
                    sb.append(key);
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Adds one option for each distinct non-empty branch id, in first-seen order, titled with the
     * branch code of the first user seen with that id. For example, users in b1, b2, b1 give two
     * options, b1 and b2.
     */
    private List<CommonSelectBean> buildBranchList(List<UserSelectBean> users) {
        List<CommonSelectBean> list = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (UserSelectBean u : users) {
            String bid = u.getBranchId();
            if (TextUtils.isEmpty(bid)) continue;
            if (added.contains(bid)) continue;
            added.add(bid);
            CommonSelectBean bean = new CommonSelectBean();
            bean.setItem_key(bid);
            bean.setItem_title(u.getBranchCode());
            list.add(bean);
        }
        return list;
    }

    /**
     * Splits the comma-separated branch value into trimmed ids. An empty or null value applies no
     * filter and returns every user; otherwise only users whose branch id is listed are kept, so
     * "b1,b2" keeps users of b1 and b2.
     */
    private List<CommonSelectBean> buildUserList(String filterBranchIds, List<UserSelectBean> users) {
        List<CommonSelectBean> list = new ArrayList<>();
        List<String> filterBranchIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(filterBranchIds)) {
            String[] parts = filterBranchIds.split(",");
            for (String p : parts) {
                if (!TextUtils.isEmpty(p)) {
                    filterBranchIdList.add(p.trim());
                }
            }
        }
        for (UserSelectBean u : users) {
            if (!filterBranchIdList.isEmpty() && !filterBranchIdList.contains(u.getBranchId())) {
                continue;
            }
            CommonSelectBean bean = new CommonSelectBean();
            bean.setItem_key(u.getUid());
            bean.setItem_title(u.getUserName());
            list.add(bean);
        }
        return list;
    }

    private void updateUserListByBranch(String branchValue) {
        List<CommonSelectBean> filteredUsers = buildUserList(branchValue, mAllUserList);
        selectUser.setItems(filteredUsers.toArray(new CommonSelectBean[0]));
        selectUser.setValue("");
    }

    private void initRecyclerView() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new MemberMouListAdapter(this, mDataList);
        rvList.setAdapter(mAdapter);

        mAdapter.setOnClientClickListener(new MemberMouListAdapter.OnClientClickListener() {
            @Override
            public void onClientClick(int position, String clientId) {
                // Clicks on rows without a client id are ignored.
                if (!TextUtils.isEmpty(clientId)) {
                    ClientDetailInfoActivity.launch(MemberMouIndexActivity.this, clientId);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The detail screen needs a contract id; when the row has none, the row's uid as
                // text is passed in the same extra instead.
                MouListItemBean item = mDataList.get(position);
                String contractId = item.getMou_contract_id();
                if (TextUtils.isEmpty(contractId)) {
                    contractId = String.valueOf(item.getUid());
                }
                Intent intent = new Intent(MemberMouIndexActivity.this, MemberMouDetailActivity.class);
                intent.putExtra("extra_mou_contract_id", contractId);
                startActivityForResult(intent, Constants.REQUEST_CODE_REFRESH);
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, so only load-more requests pages here; past the last page, the
        // spinner is simply finished.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentPage < totalPage) {
                    loadMouList(currentPage + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void loadMouList() {
        loadMouList(currentPage);
    }

    /**
     * A page 1 request starts a new generation by raising listRequestSeq and also reloads totals.
     * Later pages reuse the current generation, so a reply is applied only if no page 1 request
     * has been made since it was sent. Failures and loading indicators are forwarded to the base
     * activity whatever the generation.
     */
    private void loadMouList(int page) {
        if (page == 1) {
            listRequestSeq++;
        }
        final int seq = listRequestSeq;
        mPresenter.getMouList(branchId, userId, contractDateState, mouState, searchText, PAGE_SIZE, page,
                new IHttpBeanCallback<MouListWrapper>() {
                    @Override
                    public void onSuccess(MouListWrapper data) {
                        if (seq == listRequestSeq) {
                            handleLoadSuccess(data);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        MemberMouIndexActivity.this.onFailed(code, message);
                    }

                    @Override
                    public void onShowing() {
                        MemberMouIndexActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouIndexActivity.this.onHideing();
                        // Ends the load-more spinner whenever the request finishes, success or
                        // not.
                        MemberMouIndexActivity.this.refreshLayout.finishLoadMore();
                    }
                });

        if (page == 1) {
            loadMouListTotal();
        }
    }

    /**
     * Totals are hidden before the request, so old totals never show beside new rows, and they
     * stay hidden on failure or a null reply. The text shows the MOU count, then the loan total
     * and the formatted principal balance joined by " | ".
     */
    private void loadMouListTotal() {
        final int seq = ++totalRequestSeq;
        mAdapter.hideTotalInfo();
        mPresenter.getMouListTotal(branchId, userId, contractDateState, mouState, searchText,
                new IHttpBeanCallback<MouListTotalBean>() {
                    @Override
                    public void onSuccess(MouListTotalBean data) {
                        if (seq == totalRequestSeq && data != null) {
                            String totalMou = String.valueOf(data.getTotal_mou());
                            String loanTotal = data.getTotal_loan() + " | " + AppUtil.formatAmount(data.getTotal_principal_balance());
                            mAdapter.setTotalInfo(totalMou, loanTotal);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                    }

                    @Override
                    public void onShowing() {
                    }

                    @Override
                    public void onHideing() {
                    }
                });
    }

    /**
     * Keeps the old page number if the reply gives 0 or less, and turns a missing page total into
     * 1 so load-more stops. For example, page_number 2 and page_total 5 append rows and let
     * load-more ask for page 3. Page 1 replaces the rows, and an empty list shows the no-data
     * view.
     */
    private void handleLoadSuccess(MouListWrapper data) {
        if (data == null) return;
        currentPage = data.getPage_number() > 0 ? data.getPage_number() : currentPage;
        totalPage = data.getPage_total() > 0 ? data.getPage_total() : 1;

        if (currentPage == 1) {
            mDataList.clear();
        }
        if (data.getList() != null && !data.getList().isEmpty()) {
            mDataList.addAll(data.getList());
        }
        mAdapter.notifyDataSetChanged();
        mAdapter.setShowNoData(mDataList.isEmpty());
    }

    /**
     * Handles the three clicks wired by the binding class: back finishes, the toggle flips the
     * search panel, and search runs doSearch.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_member_mou_search_toggle, R.id.btn_member_mou_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_member_mou_search_toggle:
                toggleSearchPanel();
                break;
            case R.id.btn_member_mou_search:
                doSearch();
                break;
        }
    }

    private void toggleSearchPanel() {
        int visibility = llSearchPanel.getVisibility();
        llSearchPanel.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Copies the trimmed search text and the selector values into the filter fields, mapping empty
     * values to "". It then resets currentPage to 1, so loadMouList starts a new generation and
     * reloads totals.
     */
    private void doSearch() {
        searchText = etSearch.getText().toString().trim();
        String selectedMouState = selectMouState.getValue();
        String selectedDateState = selectDateState.getValue();
        String selectedBranch = selectBranch.getValue();
        String selectedUser = selectUser.getValue();

        mouState = TextUtils.isEmpty(selectedMouState) ? "" : selectedMouState;
        contractDateState = TextUtils.isEmpty(selectedDateState) ? "" : selectedDateState;
        branchId = TextUtils.isEmpty(selectedBranch) ? "" : selectedBranch;
        userId = TextUtils.isEmpty(selectedUser) ? "" : selectedUser;

        currentPage = 1;
        loadMouList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor and the detail screen both use this request code; only a RESULT_OK return
        // reloads page 1 with the current filters.
        if (requestCode == Constants.REQUEST_CODE_REFRESH && resultCode == Activity.RESULT_OK) {
            currentPage = 1;
            loadMouList();
        }
    }
}
