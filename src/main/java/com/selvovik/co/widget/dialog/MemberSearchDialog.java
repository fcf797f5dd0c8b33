/*
 * Dialog that searches members page by page and lets the user pick one. A typed search resets
 * paging and bumps mSearchGeneration, so responses from an earlier search are ignored; scrolling
 * to the bottom requests the next page while mIsLoading is false and mHasMore is true. Each
 * successful response appends to mMemberList, which the adapter shares, and rebuilds llContent
 * from the adapter. Confirm reports the selected item's uid and display name to the listener and
 * dismisses.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.common.MemberSearchAdapter;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员搜索对话框
 */
public class MemberSearchDialog extends Dialog {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * The presenter, the list and the page size are fixed for the dialog's lifetime; the adapter
     * is created in onCreate.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();
    private MemberSearchAdapter mAdapter;
    private final List<SearchMemberWrapper.MemberItem> mMemberList = new ArrayList<>();
    private SearchMemberWrapper.MemberItem mSelectedItem;
    /**
     * One-based page number of the most recently requested page.
     */
    private int mCurrentPage = 1;
    private final int mPageSize = 20;
    private String mCurrentSearchText = "";
    private boolean mIsLoading = false;
    private boolean mHasMore = true;
    private String mNoNeedMemberStr="";
    /**
     * Copied into each request's callback; a response whose copy no longer matches is dropped.
     */
    private int mSearchGeneration = 0;

    private OnMemberSelectedListener mListener;

    public MemberSearchDialog(Context context) {
        super(context, R.style.style_parent_dialog);
    }

    public interface OnMemberSelectedListener {
        void onSelected(String uid, String name);
    }


    public void setOnMemberSelectedListener(OnMemberSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Safe before or after show: initViews also passes the stored value to the adapter when it is
     * created.
     */
    public void setNoNeedMemberStr(String mNoNeedMemberStr){
        this.mNoNeedMemberStr=mNoNeedMemberStr;
        if (mAdapter!=null){
            mAdapter.setDisabledUids(mNoNeedMemberStr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_search);
        ButterKnife.bind(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        initViews();
    }

    private void initViews() {
        mAdapter = new MemberSearchAdapter(getContext(), mMemberList);
        mAdapter.setDisabledUids(mNoNeedMemberStr);
        // Selecting an item stores it and redraws the list with that uid marked; no request is
        // made.
        mAdapter.setOnItemClickListener(item -> {
            mSelectedItem = item;
            mAdapter.setSelectedUid(item.getUid());
            mAdapter.notifyDataSetChanged();
            llContent.removeAllViews();
            llContent.addView(mAdapter.getContainerView());
        });
        llContent.addView(mAdapter.getView());

        // Loads more when the last child's bottom is within the visible area, e.g. bottom 2000,
        // height 800 and scrollY 1200 give distance 0.
        svContent.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View view = svContent.getChildAt(svContent.getChildCount() - 1);
            if (view == null) {
                return;
            }
            int distance = view.getBottom() - (svContent.getHeight() + svContent.getScrollY());
            if (distance <= 0 && !mIsLoading && mHasMore) {
                loadNextPage();
            }
        });

        // First page with an empty query, sent under the current generation without setting
        // mIsLoading.
        searchMember("", 1, true);

        tvSearch.setOnClickListener(v -> {
            String searchText = etSearch.getText().toString();
            resetAndSearch(searchText);
        });

        // Any editor action, not only search, starts a new search, and returning true consumes it.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            String searchText = etSearch.getText().toString();
            resetAndSearch(searchText);
            return true;
        });

        // Nothing happens until an item is selected and a listener is set; the dialog then stays
        // open.
        tvConfirm.setOnClickListener(v -> {
            if (mSelectedItem != null && mListener != null) {
                mListener.onSelected(mSelectedItem.getUid(), mSelectedItem.getDisplay_name());
                dismiss();
            }
        });

        // ButterKnife.bind has already set onClose on this view, so this replaces it; both
        // dismiss.
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * isReset decides whether the response replaces the list or is appended to it.
     */
    private void searchMember(String searchText, int page, boolean isReset) {
        final int generation = mSearchGeneration;
        mPresenter.searchMemberPage(searchText, page, mPageSize, new IHttpBeanCallback<SearchMemberWrapper>() {
            @Override
            public void onSuccess(SearchMemberWrapper wrapper) {
                if (generation != mSearchGeneration) return;
                mIsLoading = false;
                if (isReset) {
                    mMemberList.clear();
                }

                List<SearchMemberWrapper.MemberItem> list = null;
                if (wrapper != null) {
                    list = wrapper.getData();
                    // Items are read from getData, and from getList only when getData is null.
                    if (list == null) list = wrapper.getList();
                }

                if (list != null && !list.isEmpty()) {
                    mMemberList.addAll(list);
                    // A full page suggests more remain: 20 items keep mHasMore true, 13 items end
                    // paging.
                    mHasMore = list.size() >= mPageSize;
                } else {
                    mHasMore = false;
                }
                mAdapter.notifyDataSetChanged();
                llContent.removeAllViews();
                llContent.addView(mAdapter.getContainerView());
            }

            @Override
            public void onFailed(int code, String msg) {
                if (generation != mSearchGeneration) return;
                mIsLoading = false;
                // A failed next page is rolled back, so the next scroll asks again; page 3 failing
                // sets mCurrentPage to 2, and loadNextPage raises it to 3 again.
                if (!isReset && mCurrentPage == page) {
                    mCurrentPage = page - 1;
                }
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
     * Bumping the generation before the request makes any pending response stale.
     */
    private void resetAndSearch(String searchText) {
        mCurrentSearchText = searchText;
        mSearchGeneration++;
        mIsLoading = true;
        mCurrentPage = 1;
        mHasMore = true;
        searchMember(mCurrentSearchText, mCurrentPage, true);
    }

    /**
     * The guard repeats the scroll listener's check, so repeated scroll events cannot send two
     * requests for the same page.
     */
    private void loadNextPage() {
        if (mHasMore && !mIsLoading) {
            mIsLoading = true;
            mCurrentPage++;
            searchMember(mCurrentSearchText, mCurrentPage, false);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onClose(View view) {
        dismiss();
    }
}
