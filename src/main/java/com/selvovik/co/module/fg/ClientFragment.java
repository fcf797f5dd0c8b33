/*
 * Shows a paged, pull-to-refresh list of clients, filtered by login code, CID, phone (country code
 * and number) or branch. Five string fields hold the active filter; each search action sets its
 * own, blanks the others, resets to page 1 and calls getData. getData sends the page and all
 * filters to ClientPresenter.getClientHomeList, and results replace the list on page 1 or are
 * appended for later pages. A request counter lets only the newest request change the list and
 * paging state, while finishRefreshing blocks item taps and load-more during a request.
 */
package com.selvovik.co.module.fg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ClientDetailsAdapter;
import com.selvovik.co.adapter.DialogBranchCodeAdapter;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.ClientItem;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.module.view.ISearch;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.BranchDialog;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClientFragment extends NetworkBaseFragment implements ISearch {

    /**
     * Whether the next request may show the base loading dialog; onShowing clears it, so one
     * arming shows at most one dialog. Explicit searches and resume set it true, while
     * pull-to-refresh and load-more set it false because the refresh layout shows its own
     * indicator.
     */
    private boolean isShowLoadingDialog = true;
    @BindView(R.id.tv_fg_client_no_context)
    TextView mTvNoContext;
    @BindView(R.id.rv_fg_client)
    RecyclerView rvClient;
    @BindView(R.id.ll_client)
    LinearLayout mLlClient;
    private List<ClientItem> mClientDetailsList = new ArrayList<>();
    private ClientDetailsAdapter mAdapter;
    /**
     * The list the adapter displays; page 1 results replace it and later pages are appended to it.
     */
    private List<ClientItem> mSearchlsList = new ArrayList<>();

    /**
     * Total pages from the last accepted response; until one arrives it is 0, so load-more only
     * closes its footer.
     */
    private int totalPage;

    public static ClientFragment getInstance() {
        return new ClientFragment();
    }

    @BindView(R.id.ll_search_phone)
    LinearLayout mRlSearchPhone;

    @BindView(R.id.ll_search_account)
    LinearLayout mRlSearchAmount;

    @BindView(R.id.ll_search_cid)
    LinearLayout mRlSearchCid;

    @BindView(R.id.ll_search_branch_code)
    LinearLayout mRlSearchBranchCode;

    @BindView(R.id.tv_search_phone_code)
    TextView mTvCode;

    @BindView(R.id.tv_search_branch_code)
    TextView mTvBranchCode;

    /*
     * search Edit*/
    @BindView(R.id.edit_search_phone)
    EditText mEditPhone;

    @BindView(R.id.edit_search_cid)
    EditText mEditCid;

    @BindView(R.id.edit_search_account)
    EditText mEditAccount;

    private CountryDialog mCountryDialog;
    private BranchDialog mBranchDialog;
    private final int SEARCH_TYPE_LOGIN_CODE = 1;
    private final int SEARCH_TYPE_CID = 2;
    private final int SEARCH_TYPE_PHONE = 3;
    private final int SEARCH_TYPE_Branch_Code = 4;
    /**
     * searchType only decides which search row switchView shows; it is not sent with requests.
     */
    private int searchType = SEARCH_TYPE_LOGIN_CODE;
    private ClientPresenter mClientPresenter;
    /**
     * False from a request's onShowing until the newest request's onHideing.
     */
    private boolean finishRefreshing = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData() {
        mClientPresenter = new ClientPresenter();
        initAdapter();
        // The first fetch happens here, and onResume fetches again if the fragment is visible.
        getData();
        initListener();
    }

    private void initListener() {
        mEditAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning false for other
                // actions leaves their default handling intact.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.closeKeyboard(getActivity(), mEditAccount);
                    // Example: typing A12 in the account box and pressing search sends loginCode
                    // A12, empty CID, phone and branch filters, and page 1.
                    loginCode = account();
                    objGuid = "";
                    phoneCountry = "";
                    phoneNumber = "";
                    branchId = "";
                    // Back to page 1 so the result replaces the list instead of being appended.
                    currentPage = 1;
                    isShowLoadingDialog = true;
                    getData();
                    return true;
                }
                return false;
            }
        });
        mEditCid.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.closeKeyboard(getActivity(), mEditCid);
                    loginCode = "";
                    objGuid = cid();
                    phoneCountry = "";
                    phoneNumber = "";
                    branchId = "";
                    currentPage = 1;
                    isShowLoadingDialog = true;
                    getData();
                    return true;
                }
                return false;
            }
        });
        mEditPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.closeKeyboard(getActivity(), mEditPhone);
                    loginCode = "";
                    objGuid = "";
                    phoneCountry = phoneCode();
                    phoneNumber = phone();
                    branchId = "";
                    currentPage = 1;
                    isShowLoadingDialog = true;
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * branchId is left alone because the branch dialog sets it just before calling this.
     */
    private void initBranch() {
        loginCode = "";
        objGuid = "";
        phoneCountry = "";
        phoneNumber = "";
        currentPage = 1;
        isShowLoadingDialog = true;
        getData();
    }

    private void initAdapter() {
        rvClient.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ClientDetailsAdapter(getActivity(), mSearchlsList);
        rvClient.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            // Taps are ignored while a request is running, since the list may be cleared and
            // refilled and position would then point at a different client.
            if (finishRefreshing) {
                ClientDetailInfoActivity.launch(getActivity(), mSearchlsList.get(position).getUid());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: on page 2 of 3 this requests page 3; on page 3 of 3 it only closes the
                // footer.
                if (finishRefreshing && currentPage < totalPage) {
                    isShowLoadingDialog = false;
                    currentPage = currentPage + 1;
                    getData();
                } else {
                    finishLoadMore();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads page 1 with the current filters, without the dialog.
                isShowLoadingDialog = false;
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the fetch when the fragment is not visible; a fragment shown again by hide and
        // show does not reload, as onHiddenChanged adds nothing.
        if (isVisible()) {
            isShowLoadingDialog = true;
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick({R.id.iv_search_phone, R.id.iv_search_account, R.id.iv_search_cid, R.id.tv_search_branch_code,
            R.id.tv_search_phone_code, R.id.iv_search_branch_code})
    public void onClick(View v) {
        // The icon taps clear one input and change searchType to swap the visible search row; the
        // two code labels open pickers.
        switch (v.getId()) {
            case R.id.iv_search_phone:
                mEditPhone.setText("");
                searchType = SEARCH_TYPE_LOGIN_CODE;
                switchView();
                break;
            case R.id.iv_search_account:
                mEditAccount.setText("");
                searchType = SEARCH_TYPE_CID;
                switchView();
                break;
            case R.id.iv_search_cid:
                mEditCid.setText("");
                searchType = SEARCH_TYPE_PHONE;
                switchView();
                break;
            case R.id.tv_search_branch_code:
                selectBranchCode();
                break;
            case R.id.iv_search_branch_code:
                searchType = SEARCH_TYPE_Branch_Code;
                switchView();
                break;
            case R.id.tv_search_phone_code:
                selectPhoneCode();
                break;
        }
    }

    private int currentPage = 1;
    private int mListRequestSeq;

    private void getData() {
        // requestedPage keeps the page this call asked for; seq numbers the call so callbacks from
        // older calls can recognise they are outdated.
        final int requestedPage = currentPage;
        final int seq = ++mListRequestSeq;
        mClientPresenter.getClientHomeList(String.valueOf(currentPage), phoneCountry, phoneNumber, objGuid, loginCode, branchId, new IHttpBeanCallback<ClientWrapper>() {
            @Override
            public void onSuccess(ClientWrapper bean) {
                // Example: two quick searches give seq 1 and 2; if the first response arrives last
                // it is dropped here.
                if (seq != mListRequestSeq) return;
                totalPage = bean.getTotalPage();
                Log.e("TAG", "onSuccess: ================" + totalPage);
                if (currentPage == 1)
                    mSearchlsList.clear();
                if (bean.getClientList() != null && bean.getClientList().size() > 0) {
                    mSearchlsList.addAll(bean.getClientList());
                } else {
                    // An empty page keeps the rows already shown; on page 1 they were just
                    // cleared, so the empty text appears.
                    ToastUtil.messageToast(getActivity(), "no more data");
                }
                mAdapter.notifyDataSetChanged();
                if (mSearchlsList.size() > 0) {
                    mTvNoContext.setVisibility(View.GONE);
                } else {
                    mTvNoContext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onShowing() {
                // Runs for every request, including outdated ones, so taps and load-more stay
                // blocked until the newest request ends.
                finishRefreshing = false;
                if (isShowLoadingDialog) {
                    ClientFragment.this.onShowing();
                    isShowLoadingDialog = false;
                }
            }

            @Override
            public void onHideing() {
                // An outdated request only closes its load-more footer; the newest one ends the
                // rest, the loading dialog included.
                if (seq != mListRequestSeq) {
                    finishLoadMore();
                    return;
                }
                // Page 2 and later came from load-more, so its footer is closed; page 1 came from
                // a search, resume or pull, so the refresh header is ended.
                finishRefreshing = true;
                if (currentPage > 1) {
                    finishLoadMore();
                } else {
                    finishRefresh();
                }
                ClientFragment.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The error hint is shown for every failed request, even an outdated one.
                AppUtil.errorHint(getActivity(), code, msg, mLlClient);
                if (seq != mListRequestSeq) return;
                // Rolls the page back so load-more retries the same page; e.g. a failed page 3
                // sets currentPage to 2, and the next load-more asks for 3 again.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage = requestedPage - 1;
                    finishLoadMore();
                }
            }
        });
    }

    @Override
    public String phone() {
        return mEditPhone.getText().toString().trim();
    }

    @Override
    public String phoneCode() {
        // Drops the plus sign from the picked code, e.g. +86 becomes 86.
        return mTvCode.getText().toString().trim().replace("+", "");
    }

    @Override
    public String account() {
        return mEditAccount.getText().toString().trim();
    }

    @Override
    public String cid() {
        return mEditCid.getText().toString().trim();
    }

    private void selectPhoneCode() {
        // The dialog and its listener are created on first use and reused afterwards.
        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(getActivity(), new CountryDialog.selecterCountryListener() {
                @Override
                public void onResult(String code) {
                    mTvCode.setText(code);
                }
            });
        }
        mCountryDialog.show();
    }

    private void selectBranchCode() {
        if (mBranchDialog == null) {
            mBranchDialog = new BranchDialog(getActivity());
            mBranchDialog.setOnBranchListener(new DialogBranchCodeAdapter.BranchListener() {
                @Override
                public void BranchCode(Branch branch) {
                    mTvBranchCode.setText(branch.getBranch_code());
                    branchId = branch.getUid();
                    // Choosing a branch runs the branch search at once.
                    initBranch();
                }
            });
        }
        mBranchDialog.show();
    }

    /**
     * Active filters; an empty string means that filter is unused, and all five are sent with
     * every request.
     */
    private String phoneCountry = "";
    private String phoneNumber = "";
    private String objGuid = "";
    private String loginCode = "";
    private String branchId = "";


    /* switch view */
    private void switchView() {
        if (searchType == SEARCH_TYPE_PHONE) {
            mRlSearchCid.setVisibility(View.GONE);
            mRlSearchAmount.setVisibility(View.GONE);
            mRlSearchPhone.setVisibility(View.VISIBLE);
            mRlSearchBranchCode.setVisibility(View.GONE);
        } else if (searchType == SEARCH_TYPE_LOGIN_CODE) {
            mRlSearchCid.setVisibility(View.GONE);
            mRlSearchAmount.setVisibility(View.VISIBLE);
            mRlSearchPhone.setVisibility(View.GONE);
            mRlSearchBranchCode.setVisibility(View.GONE);
        } else if (searchType == SEARCH_TYPE_Branch_Code) {
            mRlSearchCid.setVisibility(View.VISIBLE);
            mRlSearchAmount.setVisibility(View.GONE);
            mRlSearchPhone.setVisibility(View.GONE);
            mRlSearchBranchCode.setVisibility(View.GONE);
        } else {
            mRlSearchCid.setVisibility(View.GONE);
            mRlSearchAmount.setVisibility(View.GONE);
            mRlSearchPhone.setVisibility(View.GONE);
            mRlSearchBranchCode.setVisibility(View.VISIBLE);
        }
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    public void finishRefresh() {
        // The refresh header closes after a 50 millisecond delay.
        refreshLayout.finishRefresh(50);
    }

    @BindView(R.id.refresh_layout_fg_client)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_client;
    }
}
