/*
 * Lets the user choose which of a member's assets belong to a client request, then either submit
 * that choice or return to the caller. Assets already on the request arrive through the launch
 * intent and seed two selection structures that are kept in step: a list of ids and a list of
 * beans. The ids decide which rows show as checked and what gets submitted. The beans fill the
 * section at the top of the page. The member's full asset list is fetched page by page through the
 * presenter, filtered by the search text, and every change to the selection or to the loaded data
 * ends in rebuildAndRefresh, which flattens everything into the one list the adapter shows.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetSelectPageAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.IClientRequestAsset;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientRequestEditAssetActivity extends NetworkBaseActivity {

    /**
     * Page size sent with every asset-list request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * These Integer markers go into mDataList in place of real rows: MARKER_SELECTED_EMPTY when
     * nothing is selected, MARKER_SEARCH_BOX always, and MARKER_ASSET_EMPTY when no assets are
     * loaded. AssetSelectPageAdapter decides how each one renders.
     */
    private static final Integer MARKER_SELECTED_EMPTY = 2;
    private static final Integer MARKER_SEARCH_BOX = 3;
    private static final Integer MARKER_ASSET_EMPTY = 5;

    @BindView(R.id.btn_client_request_edit_asset)
    TextView btnClientRequestEditAsset;
    @BindView(R.id.tv_topbar_title)
    TextView tvTitle;
    @BindView(R.id.rv_asset_select_list)
    RecyclerView rvAssetSelectList;
    @BindView(R.id.refresh_layout_asset_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_real_estate_submit_time)
    TextView tvRealEstateSubmitTime;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    private AssetSelectPageAdapter mPageAdapter;

    private ClientPresenter mClientPresenter = new ClientPresenter();

    /**
     * Read from the intent extra. A value of 0 hides the confirm button, and check toggles and
     * removals then only redraw, so the selection cannot change. Any other value allows editing.
     */
    private int editable = 0;
    private String mRequestId;
    private String mMemberId;
    private boolean isShowSubmitRealEstate = true;
    private String lastSubmit2ReTime;

    /**
     * Assets loaded so far, in page order; cleared when a reply reports page 1.
     */
    private List<ClientRequestAssetSelectBean> assetsList = new ArrayList<>();
    private List<ClientRequestAssetSelectBean> selectedAssetList = new ArrayList<>();
    /**
     * Ids of the selected assets. This list, not selectedAssetList, is what submitSelectedAssets
     * sends and what the adapter uses to mark rows as checked.
     */
    private List<String> selected = new ArrayList<>();
    /**
     * The adapter is built over this exact list, so it is only ever cleared and refilled in place
     * and never reassigned.
     */
    private List<Object> mDataList = new ArrayList<>();

    /**
     * Both values come from the last reply. Load more only requests currentPage + 1 while that is
     * still below totalPage.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    private String searchText = "";

    /**
     * Whether the most recently started load is for page 1. Only that load's reply reads it.
     */
    private boolean loadingFirstPage = false;
    /**
     * Incremented on each loadAssetList call. A success reply is applied only while its captured
     * value still equals this field.
     */
    private int assetListRequestSeq = 0;
    /**
     * Starts the screen for a result with request code 666. The asset list is cast to
     * Serializable, so a list type that is not serializable fails here with a ClassCastException.
     */
    public static void launch(Activity activity, int editable,String member_id, String request_id,
                              List<? extends IClientRequestAsset> assetList, boolean isShowSubmit,String last_submit_time) {
        Intent intent = new Intent(activity, ClientRequestEditAssetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("editable", editable);
        intent.putExtra("member_id", member_id);
        intent.putExtra("request_id", request_id);
        intent.putExtra("asset_list", (Serializable) assetList);
        intent.putExtra("is_show_submit", isShowSubmit);
        intent.putExtra("last_submit_time",last_submit_time);

        activity.startActivityForResult(intent, 666);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_request_edit_asset;
    }

    @Override
    protected void initData2() {
        // Keeps the window from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        tvTitle.setText(R.string.select_asset);

        mMemberId = getIntent().getStringExtra("member_id");
        mRequestId = getIntent().getStringExtra("request_id");
        isShowSubmitRealEstate = getIntent().getBooleanExtra("is_show_submit", true);
        lastSubmit2ReTime = getIntent().getStringExtra("last_submit_time");

        // Seeds the selection from the caller's assets before the first rebuild, so they show as
        // selected before any page loads. Entries with an empty id are dropped, because
        // convertToSelectBean returns null for them and addSelectedAsset ignores null.
        if (getIntent().getSerializableExtra("asset_list") != null) {
            List<IClientRequestAsset> initAssets = (List<IClientRequestAsset>) getIntent().getSerializableExtra("asset_list");
            for (IClientRequestAsset asset : initAssets) {
                addSelectedAsset(convertToSelectBean(asset));
            }
        }
        editable = getIntent().getIntExtra("editable", 0);
        if (editable == 0) {
            btnClientRequestEditAsset.setVisibility(View.GONE);
        }

        // Only when the submit button is shown does the last submit time appear; passing null
        // hides the label.
        if (isShowSubmitRealEstate) {
            btnSubmit.setVisibility(View.VISIBLE);
            updateRealEstateSubmitTime(lastSubmit2ReTime);
        } else {
            btnSubmit.setVisibility(View.GONE);
            updateRealEstateSubmitTime(null);
        }

        // The order matters. initRecyclerView creates the adapter that rebuildAndRefresh uses. The
        // refresh listener must be set before postAutoRefresh fires, because that auto refresh is
        // what loads page 1.
        initRecyclerView();
        initRefreshLayout();
        postAutoRefresh();
    }



    private void updateRealEstateSubmitTime(String submitTime) {
        // A time that is null, empty or ends in "N/A" hides the label. For example, "Submit Time:
        // N/A" is hidden and "Submit Time: 10:00" is shown.
        if (TextUtils.isEmpty(submitTime) || submitTime.endsWith("N/A")) {
            tvRealEstateSubmitTime.setVisibility(View.GONE);
        } else {
            tvRealEstateSubmitTime.setText(submitTime);
            tvRealEstateSubmitTime.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        mPageAdapter = new AssetSelectPageAdapter(this, mDataList);
        rvAssetSelectList.setLayoutManager(new LinearLayoutManager(this));
        rvAssetSelectList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvAssetSelectList.setAdapter(mPageAdapter);

        mPageAdapter.setOnPageActionListener(new AssetSelectPageAdapter.OnPageActionListener() {
            @Override
            public void onSelectedAssetClick(ClientRequestAssetSelectBean bean) {
                ClientRequestAssetsDetailActivity.launch(ClientRequestEditAssetActivity.this, mRequestId, bean.getAssetId(), mMemberId);
            }

            @Override
            public void onSelectedAssetRemove(ClientRequestAssetSelectBean bean) {
                // In read-only mode the selection lists stay unchanged, and the rows are only
                // redrawn from them.
                if (editable == 0) {
                    ClientRequestEditAssetActivity.this.rebuildAndRefresh();
                    return;
                }

                removeSelectedAsset(bean.getAssetId());
            }

            @Override
            public void onSearch(String keyword) {
                // The keyword is stored first because loadAssetList sends searchText, and
                // rebuildAndRefresh writes it back into the search box. A new search always
                // restarts at page 1.
                searchText = keyword;
                loadAssetList(1);
            }

            @Override
            public void onAssetItemClick(ClientRequestAssetSelectBean bean) {
                ClientRequestAssetsDetailActivity.launch(ClientRequestEditAssetActivity.this, mRequestId, bean.getAssetId(), mMemberId);
            }

            @Override
            public void onAssetCheckToggle(ClientRequestAssetSelectBean bean) {
                if (editable == 0) {
                    ClientRequestEditAssetActivity.this.rebuildAndRefresh();
                    return;
                }

                toggleSelectedAsset(bean);
            }
        });

        mPageAdapter.setAddButtonAction(new Runnable() {
            @Override
            public void run() {
                AssetsFileList2Activity.launch(ClientRequestEditAssetActivity.this, mMemberId);
            }
        });

        rebuildAndRefresh();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadAssetList(1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches the next page only while the last reply reported more pages. Otherwise
                // it just stops the load-more indicator.
                if (currentPage < totalPage) {
                    loadAssetList(currentPage + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void postAutoRefresh() {
        // Posting delays autoRefresh until the layout's message queue runs it, after the view has
        // been attached.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    private void loadAssetList(int page) {
        // firstPage is captured for this request's callbacks. loadingFirstPage is a shared field,
        // so the next call overwrites it.
        final boolean firstPage = page == 1;
        this.loadingFirstPage = firstPage;
        final int requestSeq = ++assetListRequestSeq;
        mClientPresenter.getMemberAssetListPage(this.mMemberId, this.searchText, page, PAGE_SIZE,
                new IHttpBeanCallback<ClientRequestAssetPageWrapper>() {
            @Override
            public void onSuccess(ClientRequestAssetPageWrapper bean) {
                // A reply for a request that a newer load has replaced is dropped.
                if (requestSeq != assetListRequestSeq) {
                    return;
                }
                handleAssetListSuccess(bean);
            }

            @Override
            public void onShowing() {
                // Only page-1 loads show the activity-wide loading indicator; later pages show
                // only the load-more footer.
                if (firstPage) {
                    ClientRequestEditAssetActivity.this.onShowing();
                }
            }

            @Override
            public void onHideing() {
                if (firstPage) {
                    ClientRequestEditAssetActivity.this.onHideing();
                    refreshLayout.finishRefresh();
                }
                // finishLoadMore runs for every load, page 1 included, so neither indicator is
                // left spinning.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (firstPage) {
                    ClientRequestEditAssetActivity.this.onHideing();
                    refreshLayout.finishRefresh();
                }
                refreshLayout.finishLoadMore();
                ClientRequestEditAssetActivity.this.onFailed(code, msg);
            }
        });
    }

    private void handleAssetListSuccess(ClientRequestAssetPageWrapper bean) {
        // A null reply clears the loaded assets only when a page-1 load is the latest. After a
        // later page it changes nothing. runOnUiThread moves the list and adapter work onto the
        // main thread.
        if (bean == null) {
            if (loadingFirstPage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        assetsList.clear();
                        rebuildAndRefresh();
                    }
                });
            }
            return;
        }

        // A page number of 0 or less keeps the previous currentPage, and a page total of 0 or less
        // becomes 1, which stops load more. For example, a reply with page 2 of 3 sets currentPage
        // to 2, so the next load more requests page 3. At page 3 of 3, load more only finishes.
        currentPage = bean.getPageNumber() > 0 ? bean.getPageNumber() : currentPage;
        totalPage = bean.getPageTotal() > 0 ? bean.getPageTotal() : 1;

        final List<ClientRequestAssetSelectBean> pageAssets = bean.getData();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Whether to clear depends on the page number the reply reports, not on which load
                // was started. A reply for page 1 replaces the list, and any other page appends to
                // it.
                if (currentPage == 1) {
                    assetsList.clear();
                }

                if (pageAssets != null && !pageAssets.isEmpty()) {
                    assetsList.addAll(pageAssets);
                    // The freshly loaded beans replace matching selected beans, so the top section
                    // shows server data instead of beans converted from the launch extra.
                    syncSelectedAssetsFromLoadedPage(pageAssets);
                }

                rebuildAndRefresh();
            }
        });
    }

    /**
     * Only assets whose id is already in selected are touched. A matching bean is replaced at its
     * existing index, and a selected id with no bean yet gets the loaded one appended.
     */
    private void syncSelectedAssetsFromLoadedPage(List<ClientRequestAssetSelectBean> pageAssets) {
        for (ClientRequestAssetSelectBean item : pageAssets) {
            if (!selected.contains(item.getAssetId())) {
                continue;
            }

            int index = findSelectedAssetIndex(item.getAssetId());
            if (index >= 0) {
                selectedAssetList.set(index, item);
            } else {
                selectedAssetList.add(item);
            }
        }
    }

    private void toggleSelectedAsset(IClientRequestAsset item) {
        String assetId = item.getAssetId();
        // A second toggle of the same id undoes the first through removeSelectedAsset, which also
        // redraws.
        if (selected.contains(assetId)) {
            removeSelectedAsset(assetId);
            return;
        }

        selected.add(assetId);
        ClientRequestAssetSelectBean selectedAsset = convertToSelectBean(item);
        if (selectedAsset != null && !containsSelectedAsset(assetId)) {
            selectedAssetList.add(selectedAsset);
        }
        rebuildAndRefresh();
    }

    private void removeSelectedAsset(String assetId) {
        selected.remove(assetId);
        // Walks backwards so that removing index i does not shift entries not yet visited. Every
        // bean with that id is removed.
        for (int i = selectedAssetList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(selectedAssetList.get(i).getAssetId(), assetId)) {
                selectedAssetList.remove(i);
            }
        }
        rebuildAndRefresh();
    }

    /**
     * Does not redraw; the rebuild at the end of initRecyclerView shows these assets. Both the id
     * check and the bean check keep duplicates out.
     */
    private void addSelectedAsset(ClientRequestAssetSelectBean asset) {
        if (asset == null || TextUtils.isEmpty(asset.getAssetId())) {
            return;
        }
        if (!selected.contains(asset.getAssetId())) {
            selected.add(asset.getAssetId());
        }
        if (!containsSelectedAsset(asset.getAssetId())) {
            selectedAssetList.add(asset);
        }
    }

    private boolean containsSelectedAsset(String assetId) {
        return findSelectedAssetIndex(assetId) >= 0;
    }

    /**
     * Linear search by id with TextUtils.equals, which also matches two nulls. Returns -1 when the
     * id is absent.
     */
    private int findSelectedAssetIndex(String assetId) {
        for (int i = 0; i < selectedAssetList.size(); i++) {
            if (TextUtils.equals(selectedAssetList.get(i).getAssetId(), assetId)) {
                return i;
            }
        }
        return -1;
    }

    private ClientRequestAssetSelectBean convertToSelectBean(IClientRequestAsset asset) {
        if (asset == null || TextUtils.isEmpty(asset.getAssetId())) {
            return null;
        }
        // A bean is returned as the same instance. Any other IClientRequestAsset is copied into a
        // new bean, with its id stored as uid, plus its name, serial number and state.
        if (asset instanceof ClientRequestAssetSelectBean) {
            return (ClientRequestAssetSelectBean) asset;
        }

        ClientRequestAssetSelectBean item = new ClientRequestAssetSelectBean();
        item.setUid(asset.getAssetId());
        item.setAsset_name(asset.getAssetName());
        item.setAsset_sn(asset.getAssetSn());
        item.setAsset_state(asset.getAssetState());
        return item;
    }

    /**
     * Rows are built as the selected beans (or the empty-selection marker), then the search box
     * marker, then the loaded assets (or the empty-asset marker). For example, two selected and
     * none loaded gives [wrapper, wrapper, 3, 5]. Callers run it on the main thread because it
     * ends in notifyDataSetChanged.
     */
    private void rebuildAndRefresh() {
        mDataList.clear();

        if (selectedAssetList.isEmpty()) {
            mDataList.add(MARKER_SELECTED_EMPTY);
        } else {
            for (ClientRequestAssetSelectBean bean : selectedAssetList) {
                mDataList.add(new AssetSelectPageAdapter.SelectedAssetWrapper(bean));
            }
        }

        mDataList.add(MARKER_SEARCH_BOX);

        if (assetsList.isEmpty()) {
            mDataList.add(MARKER_ASSET_EMPTY);
        } else {
            mDataList.addAll(assetsList);
        }

        mPageAdapter.setSearchBoxText(searchText);
        mPageAdapter.setSelectedIds(selected);
        mPageAdapter.notifyDataSetChanged();
    }




    @OnClick({R.id.btn_client_request_edit_asset, R.id.btn_submit,
            R.id.ll_client_request_asset_info, R.id.ll_client_request_asset_relative, R.id.ll_client_request_asset_images,
            R.id.btn_topbar_left})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.btn_client_request_edit_asset:
                submitSelectedAssets();
                break;

            // Each of the three section rows returns RESULT_OK with its own flag (777, 888 or 999)
            // and closes the screen without submitting anything.
            case R.id.ll_client_request_asset_info:
                intent.putExtra("flag", 777);
                intent.putExtra("IsFresh", 0);
                // IsFresh 0 here, against 1 after a successful submit, is how the caller can tell
                // the two apart.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_client_request_asset_relative:
                intent.putExtra("flag", 888);
                intent.putExtra("IsFresh", 0);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_client_request_asset_images:
                intent.putExtra("flag", 999);
                intent.putExtra("IsFresh", 0);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_submit:
                // On success the reply string is shown as the submit time in "Submit Time: %s",
                // and the screen stays open.
                ClientPresenter clientPresenter = new ClientPresenter();
                clientPresenter.submitAssetToRealEstate(mRequestId, new IHttpBeanCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        Toast.makeText(ClientRequestEditAssetActivity.this, R.string.success, Toast.LENGTH_SHORT)
                                .show();
                        updateRealEstateSubmitTime(String.format("Submit Time: %s", bean));
                    }

                    @Override
                    public void onShowing() {
                        ClientRequestEditAssetActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        ClientRequestEditAssetActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ClientRequestEditAssetActivity.this.onFailed(code, msg);
                    }
                });
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the ids in selected. On success it returns flag 666 with IsFresh 1 and closes. On
     * failure the screen stays open and the base class's onFailed handles the error.
     */
    private void submitSelectedAssets() {
        this.mClientPresenter.submitAssetSelectResult(this.mRequestId, selected, new IHttpEmptyCallback() {
            public void onSuccess() {
                ToastUtil.messageToastLong(ClientRequestEditAssetActivity.this, "Success");
                Intent intent = new Intent();
                intent.putExtra("flag", 666);
                intent.putExtra("IsFresh", 1);
                ClientRequestEditAssetActivity.this.setResult(Activity.RESULT_OK, intent);
                ClientRequestEditAssetActivity.this.finish();
            }

            public void onShowing() {
                ClientRequestEditAssetActivity.this.onShowing();
            }

            public void onHideing() {
                ClientRequestEditAssetActivity.this.onHideing();
            }

            public void onFailed(int errorCode, String msg) {
                ClientRequestEditAssetActivity.this.onFailed(errorCode, msg);
            }
        });
    }
}
