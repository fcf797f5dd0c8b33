/*
 * Shows a paged, pull-to-refresh list of balance flow entries for the currency taken from the host
 * CashOnHandActivity, fetched through AccountPresenter with this fragment as the callback. The
 * callbacks share mPageNumberIndex, which picks the requested page and whether the swipe spinner
 * or the footer shows progress. They also share mIsLoadingDataFromServer, which keeps one request
 * in flight. Unlike the cash-in and cash-out fragments, initData builds the footer, adapter and
 * listeners before the login check, so the list is wired even when the login page is then opened.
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

import java.util.ArrayList;
import java.util.List;

public class FlowFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, IHttpListPageCallback<CashOnHandBalanceFlow> {

    private String TAG = "CashInFragment";

    @BindView(R.id.lv_cash_on_hand_flow_listView) ListView mListView;
    @BindView(R.id.swipe) SwipeRefreshLayout mSwipe;
    @BindView(R.id.tv_cash_on_hand_flow_no_content) TextView mTips;
    private View mListFooterView;
    private ProgressBar mFooterProgressView;
    private TextView mFooterMsgTextview;
    private List<CashOnHandBalanceFlow> mListData = new ArrayList<>();
    private CashOnHandFlowAdapter mAdapter;
    /**
     * Last visible adapter position, written in onScroll and compared with the adapter count in
     * onScrollStateChanged.
     */
    private int mListVisibleLastIndex = 0;
    private boolean mIsLoadingDataFromServer = false;
    /**
     * Page to request next. While it is 1, a response replaces the rows, and progress and errors
     * use the spinner and tips view instead of the footer.
     */
    private int mPageNumberIndex = 1;
    private boolean mAllLoaded = false;
    private CashOnHandBalance banlance;

    public static FlowFragment getInstance() {
        return new FlowFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_cash_on_hand_flow;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast requires a CashOnHandActivity host. The balance it returns supplies the
        // currency for every request.
        banlance = ((CashOnHandActivity) activity).getBanlance();
    }

    @Override
    protected void initData() {

        mListFooterView = getActivity().getLayoutInflater().inflate(R.layout.layout_loading_list_footer, null);
        mFooterProgressView = mListFooterView.findViewById(R.id.footer_progress);
        mFooterMsgTextview = mListFooterView.findViewById(R.id.footer_msg);

        mAdapter = new CashOnHandFlowAdapter(getActivity(), mListData);
        mListView.setAdapter(mAdapter);

        initListener();

        // The redirect runs after the list is wired, so the adapter and listeners exist whether or
        // not the user is logged in.
        if (!GlobalModel.getInstance().isLogined()) {
            //Jump 2 login page
            AppUtil.login(getActivity(), false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1 without clearing mAllLoaded. The fetch runs only if the
        // fragment is visible.
        mPageNumberIndex = 1;
        if (isVisible()) {
            getDatafromServer();
        }
    }

    private void initListener() {
        mSwipe.setOnRefreshListener(this);
        mListView.setOnScrollListener(this);
        mListView.setOnItemClickListener(this);
    }

    private void getDatafromServer() {
        // The flag blocks overlapping requests until onHideing clears it. A call made while the
        // flag is set does nothing.
        if (!this.mIsLoadingDataFromServer) {
            this.mIsLoadingDataFromServer = true;
            new AccountPresenter().getBalanceFlowDescription(banlance.getCurrency(), mPageNumberIndex, 20, 1, this);
        }
    }

    @Override
    public void onSuccess(int currentPage, int totalPage, List<CashOnHandBalanceFlow> list) {
        Log.d(TAG, "-----messages-----" + list);

        // The list must be non-null here, because addAll(null) throws NullPointerException. On
        // page 1 the old rows are cleared, then the index advances, for example from 1 to 2.
        if (this.mPageNumberIndex == 1) {
            mListData.clear();
        }
        mListData.addAll(list);
        this.mPageNumberIndex++;
        mAdapter.notifyDataSetChanged();

        // When this holds, mAllLoaded stops further scroll loads until onRefresh, and the footer
        // switches to the no-more-data text.
        if (currentPage <= totalPage) {
            //All data loaded
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.no_more_data);
            mAllLoaded = true;
        }

        mTips.setVisibility(View.GONE);
        // The footer is attached once, on the first success, and reused afterwards.
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mListFooterView);
        }
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // A failure on page 1 shows the tips view. A failure on a later page keeps the rows and
        // shows the failure text in the footer.
        if (this.mPageNumberIndex == 1) {
            mTips.setVisibility(View.VISIBLE);
        } else {
            mFooterProgressView.setVisibility(View.GONE);
            mFooterMsgTextview.setText(R.string.load_failed_1);
        }
    }

    @Override
    public void onShowing() {
        if (this.mPageNumberIndex == 1) {
            this.mSwipe.setRefreshing(true);
        } else {
            mFooterProgressView.setVisibility(View.VISIBLE);
            mFooterMsgTextview.setText(R.string.loading_more);
        }
    }

    @Override
    public void onHideing() {
        // This is the only place the in-flight flag is cleared, so every request relies on this
        // callback to allow the next one.
        this.mSwipe.setRefreshing(false);
        this.mIsLoadingDataFromServer = false;
    }

    @Override
    public void onRefresh() {
        //Loading data
        mPageNumberIndex = 1;
        mAllLoaded = false;
        getDatafromServer();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (!mAllLoaded && (mListVisibleLastIndex == mAdapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
            //Loading data
            getDatafromServer();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, a first visible item of 10 with 6 visible gives a last index of 15. If the
        // adapter holds 15 rows, that is the footer, and an idle scroll loads more.
        mListVisibleLastIndex = firstVisibleItem + visibleItemCount - 1;

        boolean enable = mListView.getChildCount() == 0;
        if (mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE) {
            // check if the first item of the list is visible
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            // check if the top of the first item is visible
            boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
            // enabling or disabling the refresh layout
            enable = firstItemVisible && topOfFirstItemVisible;
        }
        // Enabled only when the list has no children, or when row 0's top is at 0, so a pull
        // mid-list scrolls instead of refreshing.
        mSwipe.setEnabled(enable);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
