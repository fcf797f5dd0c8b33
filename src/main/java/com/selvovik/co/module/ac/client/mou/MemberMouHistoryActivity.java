/*
 * Shows a paged history list for one MOU contract, filtered by a reference-table chip row and a
 * start/end date range. initData2 checks the contract ID, sets up the list and a default 30-day
 * range, then calls loadIndexData to fetch the chip options. After that call succeeds or fails, it
 * builds the chips and loads page 1. Every list request goes through loadList(int), which stamps
 * it with mRequestSeq so that only the newest response updates mList, mPage and mPageTotal.
 * mLoading keeps load-more from stacking a second request while one is in flight.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.mou.MemberMouHistoryAdapter;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListItemBean;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MemberMouHistoryActivity extends NetworkBaseActivity {

    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    private static final String EXTRA_REF_TABLE       = "extra_ref_table";
    /**
     * Rows requested per page; the server's page count (mPageTotal) is based on this size.
     */
    private static final int PAGE_SIZE                = 20;

    @BindView(R.id.btn_topbar_left) ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title) TextView tvTopbarTitle;
    @BindView(R.id.tv_date_start)   TextView tvDateStart;
    @BindView(R.id.tv_date_end)     TextView tvDateEnd;
    @BindView(R.id.ll_filter_chips) LinearLayout llFilterChips;
    @BindView(R.id.tv_search)       TextView tvSearch;
    @BindView(R.id.rv_mou_history)  RecyclerView rvMouHistory;
    @BindView(R.id.tv_empty)        TextView tvEmpty;
    @BindView(R.id.tv_load_more)    TextView tvLoadMore;

    private final ClientPresenter mPresenter = new ClientPresenter();
    private MemberMouHistoryAdapter mAdapter;
    private final List<MouHistoryListItemBean> mList = new ArrayList<>();

    private String mMouContractId;
    /**
     * Last page merged into mList, 1-based; handleListSuccess may overwrite it with the page
     * number the server reports.
     */
    private int mPage = 1;
    /**
     * Zero means the page count is not known yet; loadMore and the hasMore check both treat zero
     * as "may have more".
     */
    private int mPageTotal = 0;
    private boolean mLoading;
    /**
     * Incremented for every list request; a callback whose captured seq no longer matches was
     * overtaken by a newer request and is dropped.
     */
    private int mRequestSeq;

    /**
     * Used as the filter when the index call fails or returns no tables, since mRefTable is only
     * replaced inside the non-empty branch of loadIndexData.
     */
    private String mRefTable = "all";
    private List<CommonSelectBean> mRefTableList = new ArrayList<>();

    /**
     * Sent unchanged to getMouHistoryList; the initial values are padded, while dialog picks store
     * the raw value and only pad the displayed text.
     */
    private String mDateStart = "";
    private String mDateEnd   = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_mou_history;
    }

    public static void launch(Context context, String mouContractId) {
        Intent intent = new Intent(context, MemberMouHistoryActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        context.startActivity(intent);
    }

    public static void launch(Context context, String mouContractId, String refTable) {
        Intent intent = new Intent(context, MemberMouHistoryActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        intent.putExtra(EXTRA_REF_TABLE, refTable);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        mMouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        // Without an ID no request can be built, so the activity closes before any view or adapter
        // is set up.
        if (TextUtils.isEmpty(mMouContractId)) {
            onFailed(-1, getString(R.string.invalid_mou_contract_id));
            finish();
            return;
        }

        tvTopbarTitle.setText(R.string.history);
        btnTopbarLeft.setImageResource(R.drawable.iocn_main_back);

        rvMouHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberMouHistoryAdapter(this, mList);
        rvMouHistory.setAdapter(mAdapter);
        tvLoadMore.setOnClickListener(v -> loadMore());
        tvSearch.setOnClickListener(v -> loadFirstPage());

        // End date is today; adding -30 days gives the start, and Calendar rolls back across month
        // and year boundaries as needed.
        Calendar cal = Calendar.getInstance();
        mDateEnd = DateUtil.formatDatePad(DateUtil.format(cal.getTime()));
        cal.add(Calendar.DAY_OF_MONTH, -30);
        mDateStart = DateUtil.formatDatePad(DateUtil.format(cal.getTime()));
        tvDateStart.setText(mDateStart);
        tvDateEnd.setText(mDateEnd);

        // Null when started through the two-argument launch; loadIndexData then falls back to the
        // server's default table.
        String refTable = getIntent().getStringExtra(EXTRA_REF_TABLE);
        loadIndexData(refTable);
    }

    @OnClick(R.id.btn_topbar_left)
    public void onBack(View view) {
        finish();
    }

    @OnClick(R.id.tv_date_start)
    public void onDateStartClick(View view) {
        DateSelectDialog dateSelectDialog = new DateSelectDialog(this, false, 3);
        dateSelectDialog.setInitialDate(mDateStart);
        dateSelectDialog.setOnSelectDateComplete((value, text) -> {
            mDateStart = value;
            tvDateStart.setText(DateUtil.formatDatePad(value));
        });
        dateSelectDialog.show();
    }

    @OnClick(R.id.tv_date_end)
    public void onDateEndClick(View view) {
        DateSelectDialog dateSelectDialog = new DateSelectDialog(this, false, 3);
        dateSelectDialog.setInitialDate(mDateEnd);
        dateSelectDialog.setOnSelectDateComplete((value, text) -> {
            mDateEnd = value;
            tvDateEnd.setText(DateUtil.formatDatePad(value));
        });
        dateSelectDialog.show();
    }

    // ─── Index data ──────────────────────────────────────────────────────────

    private void loadIndexData(String paramRefTable) {
        // The filter is picked in this order: the table passed by the caller, then the server's
        // ref_table, then the first item's key. This choice is only made when the returned list is
        // non-empty. Success and failure both end by building chips and loading page 1, so the
        // list loads once either way.
        mPresenter.getMouHistoryIndexData(new IHttpBeanCallback<MouHistoryIndexDataWrapper>() {
            @Override
            public void onSuccess(MouHistoryIndexDataWrapper data) {
                if (data != null) {
                    List<CommonSelectBean> tables = data.getRef_table_list();
                    if (tables != null && !tables.isEmpty()) {
                        // The list is cleared before adding, so a repeat call replaces the options
                        // instead of doubling the chips.
                        mRefTableList.clear();
                        mRefTableList.addAll(tables);
                        if (!TextUtils.isEmpty(paramRefTable)) {
                            mRefTable = paramRefTable;
                        } else if (!TextUtils.isEmpty(data.getRef_table())) {
                            mRefTable = data.getRef_table();
                        } else {
                            mRefTable = tables.get(0).getItem_key();
                        }
                    }
                }
                buildFilterChips();
                loadFirstPage();
            }

            @Override
            public void onShowing() {}

            @Override
            public void onHideing() {}

            @Override
            public void onFailed(int type, String msg) {
                buildFilterChips();
                loadFirstPage();
            }
        });
    }

    /**
     * Build filter chips dynamically from ref_table_list.
     * Selected chip uses purple pill; unselected uses neutral pill.
     */
    private void buildFilterChips() {
        // Chips are rebuilt from scratch on every selection so that exactly the chip whose key
        // equals mRefTable gets the selected style.
        llFilterChips.removeAllViews();
        for (CommonSelectBean bean : mRefTableList) {
            final String key = bean.getItem_key();
            final String label = bean.getItem_title();
            boolean selected = key.equals(mRefTable);

            TextView chip = new TextView(this);
            chip.setText(label);
            chip.setTextSize(12);
            int pad = dpToPx(12);
            int padV = dpToPx(4);
            chip.setPadding(pad, padV, pad, padV);
            chip.setBackgroundResource(selected ? R.drawable.shape_pill_purple : R.drawable.shape_pill_neutral);
            chip.setTextColor(getResources().getColor(selected ? R.color.colorWhite : R.color.colorTextColor2));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dpToPx(8), 0, 0, 0);
            chip.setLayoutParams(lp);
            // The key is stored on the view and read back on click, so the listener uses the
            // chip's own key rather than a shared variable.
            chip.setTag(key);
            chip.setOnClickListener(v -> {
                mRefTable = (String) v.getTag();
                // Rebuilding moves the highlight to the tapped chip; loadFirstPage then refetches
                // from page 1 with the new filter.
                buildFilterChips();
                loadFirstPage();
            });
            llFilterChips.addView(chip);
        }
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates; for example, 12 dp at density 2.75 gives 33.0, so 33 px, and at 1.5
        // it gives 18 px.
        return (int) (dp * density);
    }

    // ─── List ─────────────────────────────────────────────────────────────────

    private void loadFirstPage() {
        mPage = 1;
        // Rows are cleared at once so results from the old filter or dates never show beside the
        // new ones.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadList();
    }

    private void loadMore() {
        // While a request is running, repeated taps do nothing.
        if (mLoading) return;
        // With mPage 3 and mPageTotal 3 this returns; with mPageTotal 0 (unknown) it still
        // requests page mPage + 1.
        if (mPage >= mPageTotal && mPageTotal > 0) return;
        loadList(mPage + 1);
    }

    private void loadList() {
        loadList(mPage);
    }

    private void loadList(final int page) {
        mLoading = true;
        final int seq = ++mRequestSeq;
        // Disabled until the callback runs, so load-more can't be tapped twice while a request is
        // in flight.
        tvLoadMore.setEnabled(false);
        mPresenter.getMouHistoryList(mMouContractId, mRefTable, mDateStart, mDateEnd,
                page, PAGE_SIZE, new IHttpBeanCallback<MouHistoryListWrapper>() {
                    @Override
                    public void onSuccess(MouHistoryListWrapper data) {
                        // mLoading is left true here because the newer request that replaced this
                        // one is still running and will clear it.
                        if (seq != mRequestSeq) return;
                        mLoading = false;
                        handleListSuccess(data, page);
                    }

                    @Override
                    public void onShowing() {
                        // Progress show and hide are forwarded without the seq check, so overtaken
                        // requests still drive the indicator.
                        MemberMouHistoryActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouHistoryActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int type, String msg) {
                        if (seq != mRequestSeq) return;
                        mLoading = false;
                        tvLoadMore.setEnabled(true);
                        MemberMouHistoryActivity.this.onFailed(type, msg);
                        // After a failed load-more the rows already shown are kept; the empty view
                        // appears only when nothing has loaded.
                        if (mList.isEmpty()) applyEmpty();
                    }
                });
    }

    private void handleListSuccess(MouHistoryListWrapper data, int page) {
        tvLoadMore.setEnabled(true);
        // A null body is treated as no results, wiping any earlier pages.
        if (data == null) {
            applyEmpty();
            return;
        }
        mPageTotal = data.getPageTotal();
        List<MouHistoryListItemBean> items = data.getList();
        if (items == null) items = new ArrayList<>();

        // Page 1 replaces the list; any later page is appended.
        if (page == 1) mList.clear();
        mList.addAll(items);
        // The server's page number wins when positive; otherwise the requested page is kept, e.g.
        // a 0 from the server with page 2 requested leaves mPage at 2.
        mPage = data.getPageNumber() > 0 ? data.getPageNumber() : page;

        mAdapter.notifyDataSetChanged();

        boolean empty = mList.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvMouHistory.setVisibility(empty ? View.GONE : View.VISIBLE);

        // For example, mPageTotal 5 and mPage 2 shows load-more, while mPage 5 or mPageTotal 0
        // hides it.
        boolean hasMore = mPageTotal > 0 && mPage < mPageTotal;
        tvLoadMore.setVisibility((!empty && hasMore) ? View.VISIBLE : View.GONE);
    }

    private void applyEmpty() {
        // Clears the rows and hides both the list and the load-more link, leaving only the empty
        // message.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.VISIBLE);
        rvMouHistory.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
    }
}
