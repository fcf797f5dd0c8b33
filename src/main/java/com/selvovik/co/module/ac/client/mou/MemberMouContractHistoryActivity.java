/*
 * Shows a paged list of contract records for one MoU id taken from the launch intent, fetched
 * through ClientPresenter at PAGE_SIZE rows per request. initData2 sets up the list and loads the
 * first page, and a load-more view asks for the next page while the reply's page total says more
 * remain. mList is shared by the adapter, the row click handler and the callbacks, and mPage
 * records the last page that arrived. mLoading, together with the disabled load-more view, keeps a
 * second request from starting while one is pending. A success replaces or appends rows and
 * switches between the list, the empty text and load-more, and a failure reports through the base
 * class.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.mou.MemberMouContractHistoryAdapter;
import com.selvovik.co.bean.mou.MouContractListItemBean;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract history list for a given MoU, loaded page by page by mouId.
 */
public class MemberMouContractHistoryActivity extends NetworkBaseActivity {

    private static final String EXTRA_MOU_ID = "extra_mou_id";
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.rv_contract_history)
    RecyclerView rvContractHistory;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_load_more)
    TextView tvLoadMore;

    private final ClientPresenter mPresenter = new ClientPresenter();
    private final List<MouContractListItemBean> mList = new ArrayList<>();
    private MemberMouContractHistoryAdapter mAdapter;

    /**
     * mPage counts from 1, and mPageTotal stays 0 until a reply supplies a total, which loadMore
     * and handleListSuccess read as unknown.
     */
    private String mMouId;
    private int mPage = 1;
    private int mPageTotal = 0;
    private boolean mLoading;

    public static void launch(Context context, String mouId) {
        Intent intent = new Intent(context, MemberMouContractHistoryActivity.class);
        intent.putExtra(EXTRA_MOU_ID, mouId);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        mMouId = getIntent().getStringExtra(EXTRA_MOU_ID);
        tvTopbarTitle.setText(R.string.contract_history);
        btnTopbarLeft.setImageResource(R.drawable.iocn_main_back);

        rvContractHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MemberMouContractHistoryAdapter(this, mList);
        rvContractHistory.setAdapter(mAdapter);
        // position indexes mList, the same list the adapter was built on, and the row's uid is
        // passed on as a string.
        mAdapter.setOnItemClickListener(position -> MemberMouDetailActivity.launch(this, String.valueOf(mList.get(position).getUid()), true));

        tvLoadMore.setOnClickListener(v -> loadMore());

        // Runs after the adapter is created, because loadFirstPage notifies it.
        loadFirstPage();
    }

    private void loadFirstPage() {
        mPage = 1;
        // Emptying now blanks the screen before the reply arrives, and handleListSuccess clears
        // again for page 1.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadList();
    }

    private void loadMore() {
        if (mLoading) return;
        // This stops only at a known last page. For example, mPage 2 of mPageTotal 3 requests page
        // 3, while 3 of 3 returns; with a total of 0, a request is still made.
        if (mPage >= mPageTotal && mPageTotal > 0) return;
        // mPage is only advanced once the next page has loaded
        loadList(mPage + 1);
    }

    private void loadList() {
        loadList(mPage);
    }

    private void loadList(final int page) {
        // Set before the request so loadMore ignores clicks until a callback clears it, and
        // disabling the view blocks taps as well.
        mLoading = true;
        tvLoadMore.setEnabled(false);

        // page is captured as final so the callback knows which page it is answering, independent
        // of later changes to mPage.
        mPresenter.getMouContractList(mMouId, null, page, PAGE_SIZE,
                new IHttpBeanCallback<MouContractListWrapper>() {
                    @Override
                    public void onShowing() {
                    }

                    @Override
                    public void onSuccess(MouContractListWrapper wrapper) {
                        mLoading = false;
                        handleListSuccess(wrapper, page);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // mPage is left unchanged on failure, so the next load more asks for the
                        // same page again.
                        mLoading = false;
                        tvLoadMore.setEnabled(true);
                        MemberMouContractHistoryActivity.this.onFailed(code, message);
                        // The empty state appears only if nothing is shown; rows that are already
                        // loaded stay after a failed later page.
                        if (mList.isEmpty()) applyEmpty();
                    }

                    @Override
                    public void onHideing() {
                    }
                });
    }

    private void handleListSuccess(MouContractListWrapper wrapper, int page) {
        tvLoadMore.setEnabled(true);
        // A null reply counts as no data and clears the shown rows, even when it answers a later
        // page.
        if (wrapper == null) {
            applyEmpty();
            return;
        }
        mPageTotal = wrapper.getPageTotal();
        List<MouContractListItemBean> incoming = wrapper.getList();
        if (incoming == null) incoming = new ArrayList<>();

        // Page 1 replaces the rows and any other page appends to them.
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(incoming);
        // The server's page number is used when it is positive, otherwise the requested one; for
        // example, requesting 3 with pageNumber 0 sets mPage to 3.
        mPage = wrapper.getPageNumber() > 0 ? wrapper.getPageNumber() : page;

        mAdapter.notifyDataSetChanged();
        boolean empty = mList.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvContractHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        // For example, mPage 2 of 5 shows load more and 5 of 5 hides it; an empty list hides it
        // regardless.
        boolean hasMore = mPageTotal > 0 && mPage < mPageTotal;
        tvLoadMore.setVisibility(empty ? View.GONE : (hasMore ? View.VISIBLE : View.GONE));
    }

    /**
     * Only the rows and the views are reset; mPage and mPageTotal keep their values.
     */
    private void applyEmpty() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.VISIBLE);
        rvContractHistory.setVisibility(View.GONE);
        tvLoadMore.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_topbar_left)
    public void onBack(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_mou_contract_history;
    }
}
