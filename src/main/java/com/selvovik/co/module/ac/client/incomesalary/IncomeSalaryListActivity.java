/*
 * Lists one member's salary-income records with a total amount and pull-to-refresh, loading them
 * through ClientPresenter on every resume, every pull, and every return from another screen.
 * initData2 reads memberId and request_id from the launching intent and creates the presenter and
 * adapter, and getData depends on both. listCallback's onSuccess replaces the shared record list
 * in place, updates the total and the empty text, then fires any pending refreshCallback. Tapping
 * a row opens the edit screen, and tapping the footer opens the add screen. onScroll allows a pull
 * only at the very top of the list or when the empty text is showing.
 */
package com.selvovik.co.module.ac.client.incomesalary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.IncomeSalaryAdapter;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListTypeCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeSalaryListActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {


    @BindView(R.id.ll_income_salary)
    LinearLayout mLinearLayout;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_income_salary_total)
    TextView mTvAmount;
    @BindView(R.id.lv_income_salary_listview)
    ListView mListView;
    @BindView(R.id.tv_income_salary_no_content)
    TextView mTvNotContent;

    private IncomeSalaryAdapter mAdapter;

    /**
     * Shared by reference with mAdapter, so it is always cleared and refilled rather than
     * reassigned; onItemClick positions index it directly.
     */
    private List<IncomeSalary> mIncomeSalaryList = new ArrayList<>();
    private String mMemberId;
    /**
     * Sent with list requests and to the add screen, but not to the edit screen.
     */
    private String mRequestId;

    private ClientPresenter mClientPresenter;

    /**
     * One-shot hook run after the next successful load; onActivityResult installs it.
     */
    private interface RefreshCallback {
        void refreshSuccess();
    }

    private IHttpListTypeCallback<IncomeSalary> listCallback = new IHttpListTypeCallback<IncomeSalary>() {
        @Override
        public void onSuccess(List<IncomeSalary> list, String amount) {
            // The total is updated even when list is null.
            mTvAmount.setText(AppUtil.formatAmountString(amount));

            // Clearing and notifying first removes stale rows even when no new list arrives.
            mIncomeSalaryList.clear();
            mAdapter.notifyDataSetChanged();
            // Only a null list shows the empty text; an empty non-null list hides it and shows no
            // rows.
            if (list != null) {
                mTvNotContent.setVisibility(View.GONE);

                mIncomeSalaryList.addAll(list);
                mAdapter.notifyDataSetChanged();

            } else {
                mTvNotContent.setVisibility(View.VISIBLE);
            }

            if (refreshCallback != null) {
                refreshCallback.refreshSuccess();
            }
        }

        @Override
        public void onShowing() {
            // The presenter drives the spinner through onShowing and onHideing, so pulls and
            // onResume loads show the same indicator.
            swipeRefreshLayout.setRefreshing(true);
        }

        @Override
        public void onHideing() {
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onFailed(int code, String message) {
            // On failure the rows and total from the last successful load stay on screen.
            AppUtil.errorHint(IncomeSalaryListActivity.this, code, message, mLinearLayout);
        }
    };
    private RefreshCallback refreshCallback = null;

    public static void launch(Context context, String memberId, String amount, String requestId) {
        Intent intent = new Intent(context, IncomeSalaryListActivity.class);
        // SINGLE_TOP reuses this activity if it is already on top instead of stacking a second
        // copy; the extra keys must match those read in initData2.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("amount", amount);
        intent.putExtra("request_id", requestId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mRequestId = getIntent().getStringExtra("request_id");
        mTvTitle.setText(getString(R.string.income_salary));
        mClientPresenter = new ClientPresenter();

        // The footer takes the position right after the last record, which onItemClick treats as
        // the add entry.
        mListView.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_headerview, null));

        mAdapter = new IncomeSalaryAdapter(this, mIncomeSalaryList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the add or edit screen reloads the list.
        getData();
    }

    private void getData() {
        mClientPresenter.getClientIncomeSalaryList(
                mMemberId,
                mRequestId,
                listCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_income_salary_list;
    }

    @OnClick({R.id.btn_topbar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // For example, with 3 records, positions 0 to 2 open the edit screen for that record, and
        // position 3 (the footer) opens the add screen.
        if (mIncomeSalaryList != null) {
            // the footer view sits at position == size and opens the add screen
            if (position == mIncomeSalaryList.size()) {
                IncomeSalarySubActivity.launch(this, mMemberId, mRequestId);
            } else {
                // The position is passed on so the edit screen can send it back to
                // onActivityResult along with the record's uid.
                IncomeSalaryEditActivity.launch(this,
                        mIncomeSalaryList.get(position),
                        mMemberId, position);

            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean enable = false;
        // getChildAt(0) needs at least one child; a pull is enabled only when row 0 is first and
        // its top sits flush with the list, i.e. the list cannot scroll further up.
        if (mListView.getChildCount() > 0 && mListView.getVisibility() == View.VISIBLE) {
            boolean firstItemVisible = mListView.getFirstVisiblePosition() == 0;
            boolean topOfFirstItemVisible = mListView.getChildAt(0).getTop() == 0;
            enable = firstItemVisible && topOfFirstItemVisible;
        }

        // With the empty text showing, a pull stays possible even if no rows can meet the top
        // check.
        if (mTvNotContent.getVisibility() == View.VISIBLE) {
            enable = true;
        }

        swipeRefreshLayout.setEnabled(enable);
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A reload starts for every result, whatever its codes, before they are checked.
        onRefresh();
        super.onActivityResult(requestCode, resultCode, data);
        // The check runs only for request 10001 with Constants.ASK_FOR_REFRESH; missing extras
        // default to position 0 and uid 0.
        if (requestCode == 10001 && resultCode == Constants.ASK_FOR_REFRESH) {
            int position = data.getIntExtra("position", 0);
            long uid = data.getLongExtra("uid", 0);

            // get(position) needs position < mIncomeSalaryList.size(); if the record at that
            // position has a different uid, only a toast is shown.
            if (mIncomeSalaryList.get(position) != null && mIncomeSalaryList.get(position).getUid() == uid) {
                // The callback only unregisters itself, so it runs once, after the next successful
                // load.
                setRefreshCallback(new RefreshCallback() {
                    @Override
                    public void refreshSuccess() {
                        setRefreshCallback(null);

                    }
                });
            } else {
                ToastUtil.messageToastLong(this, "Automatic jump failed");
            }
        }
    }
}
