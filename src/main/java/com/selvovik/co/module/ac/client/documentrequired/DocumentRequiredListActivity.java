/*
 * Shows the photo specs of one request as a searchable, pull-to-refresh list, and opens the detail
 * screen for a tapped spec. getData fetches the specs for mRequestId from ClientPresenter, passing
 * the current search text. It fills two lists: mOriginalList keeps the fetch result, and
 * mDisplayList, which the adapter renders, holds the subset being shown. Typing filters
 * mDisplayList locally by spec name. The search key, the search icon, pull-to-refresh and every
 * onResume fetch again from the server. getData relies on the presenter, adapter and listeners
 * created in initData2.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.photospec.PhotoSpecBean;
import com.selvovik.co.bean.photospec.PhotoSpecListWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class DocumentRequiredListActivity extends NetworkBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;

    @BindView(R.id.et_document_required_search)
    EditText mEtSearch;

    @BindView(R.id.swipe_refresh_document_required)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.rv_document_required_specs)
    RecyclerView mRvSpecs;

    @BindView(R.id.tv_document_required_empty)
    TextView mTvEmpty;

    private ClientPresenter mClientPresenter;
    private DocumentRequiredListAdapter mAdapter;
    private String mMemberId;
    private String mRequestId;

    private List<PhotoSpecBean> mOriginalList = new ArrayList<>();
    /**
     * The adapter holds this list by reference. It is only ever cleared and refilled in place,
     * never replaced, so notifyDataSetChanged sees the changes.
     */
    private List<PhotoSpecBean> mDisplayList = new ArrayList<>();

    /**
     * Starts the screen with the member and request ids, which initData2 reads back under the same
     * extra keys.
     */
    public static void launch(Context c, String memberId, String requestId) {
        Intent intent = new Intent(c, DocumentRequiredListActivity.class);
        intent.putExtra("member_id", memberId);
        intent.putExtra("request_id", requestId);
        c.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_required_list;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");

        mTvTitle.setText(getString(R.string.document_required));
        mClientPresenter = new ClientPresenter();
        mSwipeRefresh.setOnRefreshListener(this);

        mAdapter = new DocumentRequiredListAdapter(this, mDisplayList);
        mRvSpecs.setLayoutManager(new LinearLayoutManager(this));
        mRvSpecs.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Positions refer to mDisplayList, so a tap while the list is filtered opens the
                // spec that is shown, not the one at that index in the full list. Out-of-range
                // positions are ignored.
                if (position >= 0 && position < mDisplayList.size()) {
                    PhotoSpecBean selectedSpec = mDisplayList.get(position);
                    // The numeric spec id is passed on as a string, together with the member and
                    // request ids and the spec name.
                    DocumentRequiredDetailActivity.launch(DocumentRequiredListActivity.this, mMemberId, mRequestId, String.valueOf(selectedSpec.getSpec_id()), selectedSpec.getSpec_name());
                }
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the list locally, without a network call.
                filterList(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action fetches again with the typed keyword. Other editor
                // actions return false and get the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list whenever the screen comes back to the front.
        getData();
    }

    private void getData() {
        String searchKeyword = mEtSearch.getText().toString().trim();
        mClientPresenter.getRequestPhotoSpecList(mRequestId, searchKeyword, new IHttpBeanCallback<PhotoSpecListWrapper>() {
            @Override
            public void onSuccess(PhotoSpecListWrapper photoSpecListWrapper) {
                // Both lists are reset even when the result is empty, so old specs do not stay on
                // screen. A null or empty result shows the empty message instead.
                mOriginalList.clear();
                mDisplayList.clear();

                if (photoSpecListWrapper != null && photoSpecListWrapper.getList() != null && photoSpecListWrapper.getList().size() > 0) {
                    mOriginalList.addAll(photoSpecListWrapper.getList());
                    mDisplayList.addAll(photoSpecListWrapper.getList());
                    mTvEmpty.setVisibility(View.GONE);
                } else {
                    mTvEmpty.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the lists keep their previous content, and AppUtil.errorHint receives
                // the code, the message and the list view.
                AppUtil.errorHint(DocumentRequiredListActivity.this, code, msg, mRvSpecs);
            }

            @Override
            public void onShowing() {
                // The loading state is shown on the refresh spinner, so a search started from the
                // keyboard or the icon also shows it.
                mSwipeRefresh.setRefreshing(true);
            }

            @Override
            public void onHideing() {
                mSwipeRefresh.setRefreshing(false);
            }
        });
    }

    private void filterList(String keyword) {
        mDisplayList.clear();
        if (TextUtils.isEmpty(keyword)) {
            mDisplayList.addAll(mOriginalList);
        } else {
            // Matching is a case-insensitive substring test, so the keyword "pass" matches
            // "Passport". Specs without a name never match, and a blank keyword restores the full
            // list.
            String lowerKeyword = keyword.toLowerCase();
            for (PhotoSpecBean bean : mOriginalList) {
                if (bean.getSpec_name() != null && bean.getSpec_name().toLowerCase().contains(lowerKeyword)) {
                    mDisplayList.add(bean);
                }
            }
        }
        if (mDisplayList.isEmpty()) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_document_required_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_document_required_search:
                getData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
