/*
 * Shows the cash-flow records for the balance's currency as a paged list of 20 records per
 * request, with pull-to-refresh and loading of further pages when scrolled to the bottom. Every
 * load goes through getDatafromServer, which passes this fragment to AccountPresenter as the
 * callback. onShowing and onHideing bracket each request, and onSuccess or onFailed update the
 * list, the footer and the empty tip. mPageNumberIndex is shared state: 1 means the next response
 * replaces the list, and each non-null success advances it. The mIsLoadingDataFromServer flag
 * stops overlapping requests and is cleared only in onHideing.
 */
package com.selvovik.co.module.fg.cashonhand;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CashOnHandFlowAdapter;
import com.selvovik.co.bean.CashOnHandBalance;
import com.selvovik.co.bean.CashOnHandBalanceFlow;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.account.CashOnHandActivity;
import com.selvovik.co.module.base.BaseFragment;
import com.selvovik.co.presenter.AccountPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListPageCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 现金流
 */
public class FlowsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener,IHttpListPageCallback<CashOnHandBalanceFlow> {

    private String TAG = "FlowsFragment";

    @BindView(R.id.lv_cash_on_hand_flow_listView)
    ListView mListView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_cash_on_hand_flow_no_content)
    TextView mTips;
    private CashOnHandFlowAdapter mAdapter;
    private List<CashOnHandBalanceFlow> mListData = new ArrayList<CashOnHandBalanceFlow>();
    private int mListVisibleLastIndex = 0; // 最后的可视项索引
    private View mListFooterView; // 加载更多
    private TextView mFooterMsgTextview;
    private ProgressBar mFooterProgressView;
    /**
     * Set when a request starts and cleared in onHideing; while it is true, getDatafromServer does
     * nothing.
     */
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Next page to ask for; a value of 1 also makes onSuccess clear the list and makes onShowing
     * and onFailed use the swipe spinner and empty tip instead of the footer.
     */
    private int mPageNumberIndex = 1;
    /**
     * Blocks scroll-triggered loads once onSuccess judges the last page reached; only onRefresh
     * clears it.
     */
    private boolean mAllLoaded = false;
    /**
     * Taken from the host activity in onAttach; its currency selects which flows are fetched.
     */
    private CashOnHandBalance banlance;

    public static FlowsFragment getInstance() {
        FlowsFragment fragment = new FlowsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "-----onCreateView-----");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_cash_on_hand_cash_out;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logger.d(TAG, "-----onCreateView-----");
        // The host must be a CashOnHandActivity or this cast throws ClassCastException; a null
        // balance would fail later when getDatafromServer reads its currency.
        banlance = ((CashOnHandActivity) activity).getBanlance();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again requests mPageNumberIndex as it stands, which after a
        // successful load is the next page, so that result is appended rather than replacing the
        // list.
        if (!hidden) {
            getDatafromServer();
        }
    }

    @Override
    protected void initData() {
        Logger.d(TAG, "-----onCreateView-----");
        // The footer is inflated here but added to the list only after the first successful
        // response, so it never shows before data arrives.
        mListFooterView = getActivity().getLayoutInflater().inflate(
                R.layout.layout_loading_list_footer, null);
        mFooterProgressView = mListFooterView
                .findViewById(R.id.footer_progress);
        mFooterMsgTextview = mListFooterView.findViewById(R.id.footer_msg);
        mAdapter = new CashOnHandFlowAdapter(getActivity(), mListData);
        mListView.setAdapter(mAdapter);
        initListener();

        // Starts the login flow when no user is logged in; the load below is still issued either
        // way.
        if (!GlobalModel.getInstance().isLogined()) {
            AppUtil.login(getActivity(), false);
        }
        getDatafromServer();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "-----onResume-----");
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        mPageNumberIndex = 1;
        Logger.d(TAG, "-----isVisible-----" + isVisible());
        // Only a visible fragment reloads here; a hidden one loads later through onHiddenChanged.
        if (isVisible()) {
            Logger.d(TAG, "-----isVisible-----");
            getDatafromServer();
        }
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void getDatafromServer() {
        // A call made while a request is pending is dropped, not queued.
        if (!mIsLoadingDataFromServer) {
            mIsLoadingDataFromServer = true;
            AccountPresenter presenter=new AccountPresenter();
            // Requests page mPageNumberIndex with 20 records per page for the balance's currency,
            // with this fragment receiving the callbacks.
            presenter. getBalanceFlowDescription(banlance.getCurrency(),mPageNumberIndex, 20, 0, this);
        }
    }

    @Override
    public void onSuccess(int currentPage, int totalPage, List<CashOnHandBalanceFlow> list) {
        Log.d(TAG, "-----messages-----" + list);
        if (list != null) {
            // A first-page response replaces the list and later pages are appended. Example: after
            // two pages of 20 rows, mPageNumberIndex is 3 and the list holds 40 rows.
            if (mPageNumberIndex == 1) {
                mListData.clear();
            }
            mListData.addAll(list);
            // Advancing only on non-null data means a null list makes the next load retry the same
            // page.
            mPageNumberIndex++;
            mAdapter.notifyDataSetChanged();
        }

        // Once currentPage is not above totalPage, the footer shows that there is no more data and
        // scroll loading stops until the next refresh.
        if (currentPage <= totalPage) {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.no_more_data);
            mAllLoaded = true;
        }
        mTips.setVisibility(View.GONE);
        // Adds the footer only once, since later calls find one already present.
        if (mListView.getFooterViewsCount() == 0)
            mListView.addFooterView(mListFooterView);
    }

    @Override
    public void onFailed(int code, String message) {
        // mPageNumberIndex still names the failed page because it advances only on success, so 1
        // means the first load failed and the empty tip is shown.
        if (mPageNumberIndex == 1) {
            mTips.setVisibility(View.VISIBLE);
        } else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
    }

    @Override
    public void onShowing() {
        // Page 1 uses the swipe spinner; later pages show their progress in the list footer.
        if (mPageNumberIndex == 1) {
            mSwipe.setRefreshing(true);
        } else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextview.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideing() {
        mSwipe.setRefreshing(false);
        // Clearing the flag here is what allows the next load; if this callback is never made,
        // getDatafromServer stays blocked.
        mIsLoadingDataFromServer = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}

    @Override
    public void onRefresh() {
        // Resetting both fields makes the refresh replace the list and re-enables scroll loading.
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getDatafromServer();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads the next page when scrolling stops with the footer as the last visible row,
        // because the footer sits at the position equal to the adapter's row count. Example: with
        // 20 rows at 0 to 19 and the footer at 20, mListVisibleLastIndex of 20 matches getCount of
        // 20.
        if (!mAllLoaded && mListVisibleLastIndex == mAdapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            getDatafromServer();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position of the last row on screen, counting the footer. Example: first visible 12 with
        // 9 visible gives 20.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;
        // pull-to-refresh only when the list is scrolled exactly to the top
        // With no child rows, not even the footer, pull-to-refresh stays enabled so a failed or
        // empty first load can be retried.
        boolean enabled = mListView.getChildCount() == 0;
        if (mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE) {
            // The enclosing check ensures a first child exists for getChildAt(0); a top of 0 means
            // the first row is not scrolled partly off screen.
            enabled = mListView.getFirstVisiblePosition() == 0
                    && mListView.getChildAt(0).getTop() == 0;
        }
        mSwipe.setEnabled(enabled);
    }

}
