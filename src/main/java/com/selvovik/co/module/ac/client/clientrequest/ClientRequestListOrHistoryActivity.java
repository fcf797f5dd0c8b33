/*
 * Shows a member's client requests as a paged, filterable list with pull-to-refresh and
 * load-on-scroll. Resuming the screen, tapping search or pulling to refresh first copies the
 * filter inputs into fields, then calls resetAndLoadFirstPage. That method calls
 * loadClientRequestPage, which asks ClientPresenter for one page and passes listCallbacks. The
 * callbacks set the page counters, replace or extend the shared list, toggle the empty-list text
 * and the add button, and drive the two loading indicators. The isLoading flag runs from onShowing
 * until onHideing or onFailed and blocks new requests in that time. A first-page reload asked for
 * during a load is saved in pendingFirstPageReload and started from onHideing.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ClientRequestAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.DownSelectBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

public class ClientRequestListOrHistoryActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_client_request_list)
    LinearLayout mLinearLayout;

    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lv_client_request_listview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_client_request_no_content)
    TextView mTvNotContent;

    /**
     * The adapter is built over this same list object, so it is only ever cleared or appended in
     * place, and each change is followed by notifyDataSetChanged.
     */
    private List<ClientRequest> mClientRequestList = new ArrayList<>();
    private ClientRequestAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private ClientPresenter mClientPresenter;
    private String mMemberId;
    /**
     * These launch extras are not used for the list query; they are forwarded to
     * ClientRequestActivity when an item is tapped.
     */
    private String totalIncomeSalary;
    private String objUid;
    private String uid;
    private String loginCode;


    @BindView(R.id.down_select_client_request_state)
    DownSelectEditor selectState;
    @BindView(R.id.et_client_request_remark)
    EditText etRequestRemark;
    @BindView(R.id.cb_client_request_only_quick)
    CheckBox cbOnlyAdvance;
    @BindView(R.id.tv_client_request_loading_more)
    TextView tvLoadingMore;

    /**
     * Filter values sent with each page request: state comes from the dropdown, where an empty
     * string is the "All" entry, while requestRemark and isOnlyAdvance are read from the inputs
     * only in updateSearchParamsFromInput.
     */
    private String state = "";
    private String requestRemark = "";
    private int isOnlyAdvance = 0;
    private List<DownSelectBean> stateList = new ArrayList<>();

    /**
     * currentPage is the last page the server reported, totalPage its page count, and loadingPage
     * the page of the request in flight, which the callbacks use to decide between replacing and
     * appending and which indicator to show.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    private int loadingPage = 1;
    private boolean isLoading = false;
    private boolean pendingFirstPageReload = false;

    private IHttpBeanCallback<ClientRequestPageWrapper> listCallbacks = new IHttpBeanCallback<ClientRequestPageWrapper>() {
        @Override
        public void onSuccess(ClientRequestPageWrapper data) {
            // A null response on the first page empties the list and shows the empty text; on a
            // later page it changes nothing, so rows already shown stay.
            if (data == null) {
                if (loadingPage == 1) {
                    mClientRequestList.clear();
                    mTvNotContent.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                }
                return;
            }

            // The add button in the top bar is shown only when the response allows new requests,
            // so its visibility follows the latest page received.
            if (data.getIs_can_add_new_request() != 0) {
                mBtnRight.setVisibility(View.VISIBLE);
            } else {
                mBtnRight.setVisibility(View.GONE);
            }

            // Non-positive values fall back: a pageNumber of 0 while loading page 3 gives
            // currentPage 3, and a pageTotal of 0 gives totalPage 1, so 3 < 1 fails and the scroll
            // listener stops asking for more pages.
            currentPage = data.getPageNumber() > 0 ? data.getPageNumber() : loadingPage;
            totalPage = data.getPageTotal() > 0 ? data.getPageTotal() : 1;

            List<ClientRequest> pageData = data.getData();
            // Page 1 replaces the list, covering both refresh and a new search; any other page is
            // appended to the rows already shown.
            if (currentPage == 1) {
                mClientRequestList.clear();
            }
            if (pageData != null && pageData.size() > 0) {
                mClientRequestList.addAll(pageData);
            }

            mTvNotContent.setVisibility(mClientRequestList.size() > 0 ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onShowing() {
            isLoading = true;
            // A first-page load uses the swipe spinner, and a later page uses the footer text at
            // the bottom of the list.
            if (loadingPage == 1) {
                swipeRefreshLayout.setRefreshing(true);
                tvLoadingMore.setVisibility(View.GONE);
            } else {
                tvLoadingMore.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onHideing() {
            isLoading = false;
            finishLoadingState();
            // isLoading is cleared above before this point, so the deferred resetAndLoadFirstPage
            // actually starts a request instead of deferring again.
            if (pendingFirstPageReload) {
                pendingFirstPageReload = false;
                resetAndLoadFirstPage();
            }
        }

        @Override
        public void onFailed(int code, String message) {
            // Ends both loading indicators and reports the error through AppUtil.errorHint, using
            // the root layout as its anchor.
            isLoading = false;
            finishLoadingState();
            AppUtil.errorHint(ClientRequestListOrHistoryActivity.this, code, message, mLinearLayout);
        }
    };

    /**
     * The extra keys written here must match the ones initData2 reads back.
     */
    public static void launch(Context context, String memberId, String totalIncomeSalary,
                              String objUid, String uid, String loginCode) {
        Intent intent = new Intent(context, ClientRequestListOrHistoryActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("salary", totalIncomeSalary);
        intent.putExtra("obj_uid", objUid);
        intent.putExtra("uid", uid);
        intent.putExtra("login_code", loginCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mTvTitle.setText(getString(R.string.client_request_history));
        mBtnRight.setImageResource(R.drawable.iocn_add);
        mMemberId = getIntent().getStringExtra("memberId");
        totalIncomeSalary = getIntent().getStringExtra("salary");
        objUid = getIntent().getStringExtra("obj_uid");
        uid = getIntent().getStringExtra("uid");
        loginCode = getIntent().getStringExtra("login_code");
        mClientPresenter = new ClientPresenter();

        swipeRefreshLayout.setOnRefreshListener(this);

        mAdapter = new ClientRequestAdapter(this, mClientRequestList);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Load the next page when scrolling down near the end of the list
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Asks for the next page only on a downward scroll, while no request is running
                // and more pages remain. Example: 20 items, first visible position 12, 6 visible
                // gives 18 >= 17, so page currentPage + 1 is loaded.
                if (dy > 0 && !isLoading && currentPage < totalPage) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 3) {
                        loadClientRequestPage(currentPage + 1);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Positions at or past the end of the list are ignored, which covers clicks that
                // arrive after the list was cleared.
                if (mClientRequestList != null && position < mClientRequestList.size()) {
                    ClientRequest clientRequest = mClientRequestList.get(position);
                    if (clientRequest != null) {
                        ClientRequestActivity.launch(ClientRequestListOrHistoryActivity.this, mMemberId, totalIncomeSalary, objUid,
                                uid, loginCode, clientRequest.getUid());
                    } else {
                        ToastUtil.messageToast(ClientRequestListOrHistoryActivity.this, getString(R.string.no_data));
                    }
                }
            }
        });

        // Must run before setItems because it replaces stateList with a new list, and the dropdown
        // indexes are matched against that list, with index 0 meaning "All" and value "".
        getStateList();
        selectState.setItems(stateList.toArray(new ISelectItem[0]));
        selectState.setDefaultValue("");
        selectState.setTitle("Select State");
        selectState.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int selectgroup, int selectitem) {
                // Only stores the choice; the list is reloaded with it on the next search tap,
                // pull-to-refresh or resume.
                String selectedState = stateList.get(selectitem).getValue();
                if (!state.equals(selectedState)) {
                    state = selectedState;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so changes made on screens opened from here appear
        // on return.
        updateSearchParamsFromInput();
        resetAndLoadFirstPage();
    }

    // While a request is running, the reload is deferred until it finishes
    private void resetAndLoadFirstPage() {
        // When a request is running the reload is only marked as pending; if that request is a
        // later page, the spinner that the pull gesture turned on is hidden, because that
        // request's onShowing did not set it and will not hand it over.
        if (isLoading) {
            pendingFirstPageReload = true;
            if (loadingPage != 1) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }
        // Resetting totalPage to 1 keeps the scroll listener from asking for more pages until the
        // first-page response sets the real count.
        currentPage = 1;
        totalPage = 1;
        loadClientRequestPage(1);
    }

    private void loadClientRequestPage(int pageNumber) {
        // Drops any call made while busy; loadingPage is set before the presenter call because
        // listCallbacks reads it in onShowing and onSuccess.
        if (isLoading) {
            return;
        }
        loadingPage = pageNumber;
        // Each request asks for Constants.PAGE_SIZE rows of the given page with the current
        // filters.
        mClientPresenter.getClientRequestPageList(mMemberId, state, requestRemark, isOnlyAdvance, pageNumber, Constants.PAGE_SIZE, listCallbacks);
    }

    private void updateSearchParamsFromInput() {
        // The remark is trimmed, and a missing view gives "" for the remark and 0 for the advance
        // flag.
        requestRemark = etRequestRemark == null ? "" : etRequestRemark.getText().toString().trim();
        isOnlyAdvance = cbOnlyAdvance != null && cbOnlyAdvance.isChecked() ? 1 : 0;
    }

    private void finishLoadingState() {
        swipeRefreshLayout.setRefreshing(false);
        tvLoadingMore.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_topbar_left, R.id.btn_topbar_right, R.id.btn_client_request_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_topbar_right:
                ClientRequestAddActivity.launch(this, mMemberId);
                break;
            // Takes the current remark and checkbox values and restarts from page 1; the dropdown
            // state is already up to date from its change listener.
            case R.id.btn_client_request_search:
                updateSearchParamsFromInput();
                resetAndLoadFirstPage();
                break;
        }
    }

    @Override
    public void onRefresh() {
        updateSearchParamsFromInput();
        resetAndLoadFirstPage();
    }

    private void getStateList() {
        // The state options come from locally loaded system data, with an "All" entry whose value
        // is "" added at the front.
        stateList = new InitAPI(this).jsonSystemDataInit().getClientRequestStateList();
        stateList.add(0, new DownSelectBean("All", ""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_request_list;
    }
}
