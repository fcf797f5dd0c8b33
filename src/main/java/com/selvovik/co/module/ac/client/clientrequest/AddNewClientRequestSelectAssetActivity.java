/*
 * Lets the user choose which of a member's assets go into a client loan request, as one step
 * between an earlier screen and the guarantee step. launch packs the request state into extras,
 * and readIntentData reads it back. The asset list is fetched page by page through
 * ClientPresenter, driven by pull-to-refresh, load-more and the search box. Selection is held
 * twice: as ids in selected and as beans in selectedAssetList. Every change rebuilds the flat row
 * list that the adapter shows. Next forwards everything to the guarantee step, and back returns
 * the ids with RESULT_CANCELED so the earlier step keeps them.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AssetSelectPageAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IClientRequestAsset;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.db.ClientRequestAddDraftWrapper;
import com.selvovik.co.db.DbAnalysis;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddNewClientRequestSelectAssetActivity extends NetworkBaseActivity {

    /**
     * Sent as the page size with every asset list request; load-more asks for currentPage + 1 at
     * this size.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Boxed Integer markers placed in mDataList between bean rows; rebuildAndRefresh adds them in
     * a fixed order: header, selected-empty (only when nothing is selected), search box, then
     * asset-empty (only when no assets are loaded).
     */
    private static final Integer MARKER_STEP_HEADER = 0;
    private static final Integer MARKER_SELECTED_EMPTY = 2;
    private static final Integer MARKER_SEARCH_BOX = 3;
    private static final Integer MARKER_ASSET_EMPTY = 5;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.refresh_layout_asset_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_asset_select_list)
    RecyclerView rvAssetSelectList;

    private ClientPresenter mClientPresenter;
    private AssetSelectPageAdapter mPageAdapter;

    private String mRequestId;
    private String mMemberId;
    /**
     * Assets handed in by the caller and passed on unchanged to the next step; this is a separate
     * list from assetsList, which holds server pages.
     */
    private List<AssetsAddRequset> mAssetsList = new ArrayList<>();

    private List<LoanSlaveProductBean> loanSlaveProductBeanList = new ArrayList<>();

    private boolean isSlave;
    private String purposeType;
    private String repay_contract_id;
    private String loan_cycle_type;
    private String memberCategoryId;
    private String categoryName;
    private String uid;
    private String creditUsd;
    private String creditKhr;

    private double coord_x;
    private double coord_y;
    private String location;
    private String total_income;
    private String total_expense;
    private List<IncomeExpenseInterf> incomeExpenseInterfList = new ArrayList<>();
    private String category_id;
    private String sub_category_id;
    private String loan_purpose_id;
    private String sub_loan_purpose_id;

    private String term;
    private String feeList;
    private String interestRate;
    private String purpose;

    private List<GuaranteeRelativeV2> guaranteeList = new ArrayList<>();
    private List<String> selectedGuarantee = new ArrayList<>();
    private int is_repay_old_loan;

    /**
     * Rows loaded from the server for the current search; it is cleared when page 1 arrives and
     * appended to for later pages.
     */
    private List<ClientRequestAssetSelectBean> assetsList = new ArrayList<>();
    /**
     * Beans for the selected ids. An id can be in selected before its bean is here, until the page
     * holding it loads or the repay-contract preload returns.
     */
    private List<ClientRequestAssetSelectBean> selectedAssetList = new ArrayList<>();
    /**
     * Selected asset ids; this list goes to the adapter, the draft, the next step and the cancel
     * result.
     */
    private List<String> selected = new ArrayList<>();
    /**
     * Row list shared with the adapter; it is rebuilt in place and then the adapter is notified.
     */
    private List<Object> mDataList = new ArrayList<>();

    /**
     * Page numbers as reported by the server; load-more compares them to decide whether to request
     * another page.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    private String searchText = "";
    /**
     * Set just before handleAssetListSuccess runs, so that its null-wrapper branch knows whether
     * the reply was for page 1.
     */
    private boolean loadingFirstPage = false;
    /**
     * Bumped by each loadAssetList call, and each callback keeps its own value. Example: search
     * "a" takes seq 1, then "ab" takes seq 2; if the reply for 1 arrives after that, 1 != 2 and it
     * is dropped.
     */
    private volatile int assetListRequestSeq = 0;

    /**
     * The context is cast to Activity and the lists are cast to Serializable, so callers must pass
     * an Activity and serializable list types or a ClassCastException follows. The result comes
     * back under request code 606. Some extra keys differ from parameter names, e.g. category_id
     * is stored as "income_source_id", and readIntentData must use the same keys.
     */
    public static void launch(Context context, String memberRequestId, String purposeType, int is_repay_old_loan,
                              String repay_contract_id, String loan_cycle_type,boolean isSlave,List<LoanSlaveProductBean> loanSlaveProductBeans,
                              String memberCategoryId,String categoryName,String memberId,String uid,String creditUsd,String creditKhr,String term,String interestRate,String purpose,
                              List<AssetsAddRequset> assets,double coord_x,double coord_y,String location,String total_income,String total_expense,List<IncomeExpenseInterf> incomeExpenseInterfList,
                              List<String> selected,List<GuaranteeRelativeV2> guaranteeList,List<String> selectedGuarantee,String category_id,String sub_category_id,String loan_purpose_id,String sub_loan_purpose_id,
                              boolean draft, String feeList){
        Intent intent = new Intent(context, AddNewClientRequestSelectAssetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("mRequestId",memberRequestId);
        intent.putExtra("assets_list", (Serializable) assets);
        intent.putExtra("purposeType",purposeType);
        intent.putExtra("is_repay_old_loan",is_repay_old_loan);
        intent.putExtra("repay_contract_id",repay_contract_id);
        intent.putExtra("loan_cycle_type",loan_cycle_type);
        intent.putExtra("isSlave",isSlave);
        intent.putExtra("loanSlaveProductBeanList", (Serializable) loanSlaveProductBeans);

        intent.putExtra("memberCategoryId",memberCategoryId);
        intent.putExtra("categoryName",categoryName);
        intent.putExtra("mMemberId",memberId);
        intent.putExtra("uid",uid);
        intent.putExtra("creditUsd",creditUsd);
        intent.putExtra("creditKhr",creditKhr);
        intent.putExtra("term",term);
        intent.putExtra("interestRate",interestRate);
        intent.putExtra("purpose",purpose);
        intent.putExtra("coord_x",coord_x);
        intent.putExtra("coord_y",coord_y);
        intent.putExtra("location",location);
        intent.putExtra("total_income",total_income);
        intent.putExtra("total_expense",total_expense);
        intent.putExtra("income_list", (Serializable) incomeExpenseInterfList);
        intent.putExtra("selected_assets",(Serializable) selected);
        intent.putExtra("guarantee_list", (Serializable) guaranteeList);
        intent.putExtra("selected_guarantee",(Serializable) selectedGuarantee);
        intent.putExtra("income_source_id",category_id);
        intent.putExtra("sub_income_source_id",sub_category_id);
        intent.putExtra("purpose_type_id",loan_purpose_id);
        intent.putExtra("sub_purpose_type_id",sub_loan_purpose_id);
        intent.putExtra("draft",draft);
        intent.putExtra("feeList",feeList);
        ((Activity)context).startActivityForResult(intent,606);
    }

    @Override
    protected void initData2() {
        // Stops the window from resizing when the keyboard opens for the search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mTvTitle.setText(getString(R.string.image));
        mClientPresenter = new ClientPresenter();

        // Must run before loadPageDataOnEnter, which relies on is_repay_old_loan,
        // repay_contract_id and mMemberId.
        readIntentData();

        // initRecyclerView already calls rebuildAndRefresh, so the header, search box and empty
        // markers show before any network reply.
        initRecyclerView();
        initRefreshLayout();
        loadPageDataOnEnter();
    }

    private void readIntentData() {
        mRequestId = getIntent().getStringExtra("mRequestId");
        // draft is read early because the selected-id check below depends on it.
        draft = getIntent().getBooleanExtra("draft",false);
        purposeType = getIntent().getStringExtra("purposeType");
        repay_contract_id = getIntent().getStringExtra("repay_contract_id");
        loan_cycle_type = getIntent().getStringExtra("loan_cycle_type");
        memberCategoryId = getIntent().getStringExtra("memberCategoryId");
        categoryName = getIntent().getStringExtra("categoryName");
        mMemberId = getIntent().getStringExtra("mMemberId");
        uid = getIntent().getStringExtra("uid");
        creditUsd = getIntent().getStringExtra("creditUsd");
        creditKhr = getIntent().getStringExtra("creditKhr");
        term = getIntent().getStringExtra("term");
        feeList = getIntent().getStringExtra("feeList");
        interestRate = getIntent().getStringExtra("interestRate");
        purpose = getIntent().getStringExtra("purpose");
        coord_x = getIntent().getDoubleExtra("coord_x",0);
        coord_y = getIntent().getDoubleExtra("coord_y",0);
        location = getIntent().getStringExtra("location");
        total_income = getIntent().getStringExtra("total_income");
        total_expense = getIntent().getStringExtra("total_expense");
        is_repay_old_loan = getIntent().getIntExtra("is_repay_old_loan",0);
        category_id = getIntent().getStringExtra("income_source_id");
        sub_category_id = getIntent().getStringExtra("sub_income_source_id");
        loan_purpose_id = getIntent().getStringExtra("purpose_type_id");
        sub_loan_purpose_id = getIntent().getStringExtra("sub_purpose_type_id");

        mAssetsList.clear();
        // A missing extra leaves the list empty rather than null.
        if (getIntent().getSerializableExtra("assets_list") != null){
            mAssetsList.addAll((List<AssetsAddRequset>) getIntent().getSerializableExtra("assets_list"));
        }
        incomeExpenseInterfList.clear();
        if (getIntent().getSerializableExtra("income_list") != null){
            incomeExpenseInterfList.addAll((List<IncomeExpenseInterf>) getIntent().getSerializableExtra("income_list"));
        }
        isSlave = getIntent().getBooleanExtra("isSlave",false);
        // Ids from the caller are kept only for a repay-old-loan request or a resumed draft.
        // Otherwise the selection starts empty.
        if (is_repay_old_loan == 1 || draft){
            if (getIntent().getSerializableExtra("selected_assets") != null){
                selected.addAll((List<String>) getIntent().getSerializableExtra("selected_assets"));
            }
        }
        // The guarantee lists are not used on this screen; they are only carried through to the
        // next step and back in results.
        if (getIntent().getSerializableExtra("guarantee_list") != null){
            guaranteeList.addAll((List<GuaranteeRelativeV2>) getIntent().getSerializableExtra("guarantee_list"));
        }
        if (getIntent().getSerializableExtra("selected_guarantee") != null){
            selectedGuarantee.addAll((List<String>) getIntent().getSerializableExtra("selected_guarantee"));
        }
        if (getIntent().getSerializableExtra("loanSlaveProductBeanList") != null){
            loanSlaveProductBeanList.addAll((List<LoanSlaveProductBean>) getIntent().getSerializableExtra("loanSlaveProductBeanList"));
        }

    }

    private void initRecyclerView() {
        mPageAdapter = new AssetSelectPageAdapter(this, mDataList);
        rvAssetSelectList.setLayoutManager(new LinearLayoutManager(this));
        rvAssetSelectList.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvAssetSelectList.setAdapter(mPageAdapter);

        // Clicks on a selected row and on a list row both open the same asset detail screen for
        // this request and member.
        mPageAdapter.setOnPageActionListener(new AssetSelectPageAdapter.OnPageActionListener() {
            @Override
            public void onSelectedAssetClick(ClientRequestAssetSelectBean bean) {
                ClientRequestAssetsDetailActivity.launch(AddNewClientRequestSelectAssetActivity.this,
                        mRequestId, bean.getAssetId(), mMemberId);
            }

            @Override
            public void onSelectedAssetRemove(ClientRequestAssetSelectBean bean) {
                removeSelectedAsset(bean.getAssetId());
            }

            @Override
            public void onSearch(String keyword) {
                // Stores the keyword so that rebuildAndRefresh writes it back into the search box,
                // then restarts from page 1.
                searchText = keyword;
                loadAssetList(1);
            }

            @Override
            public void onAssetItemClick(ClientRequestAssetSelectBean bean) {
                ClientRequestAssetsDetailActivity.launch(AddNewClientRequestSelectAssetActivity.this,
                        mRequestId, bean.getAssetId(), mMemberId);
            }

            @Override
            public void onAssetCheckToggle(ClientRequestAssetSelectBean bean) {
                toggleSelectedAsset(bean);
            }


        });

        // Opens the member's asset file list; assets added there only show here after a later
        // refresh reloads the list.
        mPageAdapter.setAddButtonAction(new Runnable() {
            @Override
            public void run() {
                AssetsFileList2Activity.launch(AddNewClientRequestSelectAssetActivity.this, mMemberId);
            }
        });

        rebuildAndRefresh();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Pull-to-refresh reloads page 1 with the current searchText.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doSearch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: currentPage 2 and totalPage 2 means no request is sent and the
                // load-more spinner is just closed.
                if (currentPage < totalPage) {
                    loadAssetList(currentPage + 1);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void postAutoRefresh() {
        // post queues the call on the view's message queue, so autoRefresh runs after layout;
        // autoRefresh fires the refresh listener and so calls doSearch.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * With a repay-old-loan request and a contract id, the contract's assets are preloaded first.
     * Every branch of that callback still posts a refresh, so the list always loads.
     */
    private void loadPageDataOnEnter() {
        if (is_repay_old_loan == 1 && !TextUtils.isEmpty(repay_contract_id)) {
            loadDefaultSelectedAssets();
        } else {
            postAutoRefresh();
        }
    }

    private void loadDefaultSelectedAssets() {
        // The beans returned for the contract replace whatever ids came in the intent.
        mClientPresenter.getMemberAddRequestAssetPageData(repay_contract_id, new IHttpListCallback<ClientRequestAssetSelectBean>() {
            @Override
            public void onSuccess(List<ClientRequestAssetSelectBean> beans) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Both lists are cleared first, so the contract's assets replace the
                        // earlier selection instead of merging with it.
                        selected.clear();
                        selectedAssetList.clear();
                        if (beans != null) {
                            for (ClientRequestAssetSelectBean bean : beans) {
                                addSelectedAsset(bean);
                            }
                        }
                        rebuildAndRefresh();
                    }
                });
                // Called outside runOnUiThread; it only posts to the view, so the refresh itself
                // runs on the main thread.
                postAutoRefresh();
            }

            @Override
            public void onShowing() {
                AddNewClientRequestSelectAssetActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AddNewClientRequestSelectAssetActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // Closes the loading indicator and reports the error, but the asset list is still
                // loaded afterwards.
                AddNewClientRequestSelectAssetActivity.this.onHideing();
                AddNewClientRequestSelectAssetActivity.this.onFailed(code, errorMsg);
                postAutoRefresh();
            }
        });
    }

    private void doSearch() {
        loadAssetList(1);
    }

    private void loadAssetList(int page) {
        // firstPage only decides whether the full-screen loading indicator and finishRefresh are
        // used; load-more pages rely on the load-more spinner alone.
        final boolean firstPage = page == 1;
        final int requestSeq = ++assetListRequestSeq;
        mClientPresenter.getMemberAssetListPage(mMemberId, searchText, page, PAGE_SIZE,
                new IHttpBeanCallback<ClientRequestAssetPageWrapper>() {
            @Override
            public void onSuccess(ClientRequestAssetPageWrapper wrapper) {
                // A reply for a request that a newer load has replaced is dropped.
                if (requestSeq != assetListRequestSeq) {
                    return;
                }
                loadingFirstPage = firstPage;
                handleAssetListSuccess(wrapper);
            }

            @Override
            public void onShowing() {
                if (firstPage) {
                    AddNewClientRequestSelectAssetActivity.this.onShowing();
                }
            }

            @Override
            public void onHideing() {
                if (firstPage) {
                    AddNewClientRequestSelectAssetActivity.this.onHideing();
                    refreshLayout.finishRefresh();
                }
                // Called for both first and later pages, so a load-more spinner is closed
                // whichever request finishes.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                if (firstPage) {
                    AddNewClientRequestSelectAssetActivity.this.onHideing();
                    refreshLayout.finishRefresh();
                }
                AddNewClientRequestSelectAssetActivity.this.onFailed(code, errorMsg);
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void handleAssetListSuccess(ClientRequestAssetPageWrapper wrapper) {
        // A null wrapper for page 1 empties the list and shows the asset-empty marker; for later
        // pages it is ignored and the loaded rows stay.
        if (wrapper == null) {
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

        // A non-positive page number keeps the old currentPage, and a non-positive total falls
        // back to 1, which stops load-more. Example: pageNumber 3 with pageTotal 0 gives
        // currentPage 3 and totalPage 1, so the next load-more sends no request.
        currentPage = wrapper.getPageNumber() > 0 ? wrapper.getPageNumber() : currentPage;
        totalPage = wrapper.getPageTotal() > 0 ? wrapper.getPageTotal() : 1;

        final List<ClientRequestAssetSelectBean> pageList = wrapper.getData();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing depends on the page number reported by the server: a page-1 reply
                // replaces the rows and a page-2 reply appends to them.
                if (currentPage == 1) {
                    assetsList.clear();
                }
                if (pageList != null && !pageList.isEmpty()) {
                    assetsList.addAll(pageList);
                    // Fills in the beans for ids that were selected before their page had loaded.
                    syncSelectedAssetsFromLoadedPage(pageList);
                }
                rebuildAndRefresh();
            }
        });
    }

    private void syncSelectedAssetsFromLoadedPage(List<ClientRequestAssetSelectBean> pageList) {
        for (ClientRequestAssetSelectBean bean : pageList) {
            // Adds a bean only when its id is selected and no bean with that id is held yet, so
            // reloading a page does not duplicate selected rows.
            if (selected.contains(bean.getAssetId()) && !containsSelectedAsset(bean.getAssetId())) {
                selectedAssetList.add(bean);
            }
        }
    }

    /**
     * Takes the interface, but only ClientRequestAssetSelectBean instances are added to
     * selectedAssetList; any other implementation records its id only.
     */
    private void toggleSelectedAsset(IClientRequestAsset assetAttr) {
        String assetId = assetAttr.getAssetId();
        if (selected.contains(assetId)) {
            // removeSelectedAsset rebuilds the rows itself, so only the add branch calls
            // rebuildAndRefresh here.
            removeSelectedAsset(assetId);
        } else {
            selected.add(assetId);
            if (assetAttr instanceof ClientRequestAssetSelectBean && !containsSelectedAsset(assetId)) {
                selectedAssetList.add((ClientRequestAssetSelectBean) assetAttr);
            }
            rebuildAndRefresh();
        }
    }

    private void removeSelectedAsset(String assetId) {
        // List.remove(Object) drops one matching id; the add paths check contains first, so each
        // id is held once.
        selected.remove(assetId);
        // The loop runs backwards so that removing an item does not shift the indices still to be
        // checked, and every bean with this id is removed.
        for (int i = selectedAssetList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(selectedAssetList.get(i).getAssetId(), assetId)) {
                selectedAssetList.remove(i);
            }
        }
        rebuildAndRefresh();
    }

    private void addSelectedAsset(ClientRequestAssetSelectBean bean) {
        // Beans that are null or have an empty id are skipped, so they never enter either list.
        if (bean == null || TextUtils.isEmpty(bean.getAssetId())) {
            return;
        }
        if (!selected.contains(bean.getAssetId())) {
            selected.add(bean.getAssetId());
        }
        if (!containsSelectedAsset(bean.getAssetId())) {
            selectedAssetList.add(bean);
        }
    }

    /**
     * Linear scan by id; TextUtils.equals treats two nulls as equal and null against a value as
     * different.
     */
    private boolean containsSelectedAsset(String assetId) {
        for (ClientRequestAssetSelectBean bean : selectedAssetList) {
            if (TextUtils.equals(bean.getAssetId(), assetId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with nothing selected and two loaded assets the rows become [0, 2, 3, asset,
     * asset]; with one selected asset and none loaded they become [0, wrapper, 3, 5].
     */
    private void rebuildAndRefresh() {
        mDataList.clear();
        mDataList.add(MARKER_STEP_HEADER);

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

        // The current keyword and selected ids are handed to the adapter before it is notified, so
        // the rebuilt rows are drawn with them.
        mPageAdapter.setSearchBoxText(searchText);
        mPageAdapter.setSelectedIds(selected);
        mPageAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the beans into a new list typed by the interface, as the guarantee step's launch
     * expects.
     */
    private List<IClientRequestAsset> buildSelectedAssetInterfaceList() {
        List<IClientRequestAsset> list = new ArrayList<>();
        list.addAll(selectedAssetList);
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_new_client_request_select_asset;
    }
    private boolean draft;
    /**
     * Writes the current selected ids into the member's saved draft. mMemberId is parsed with
     * Integer.parseInt, so a non-numeric id throws NumberFormatException. If no draft exists,
     * nothing is saved.
     */
    private void refreshDraftData() {

        ClientRequestAddDraftWrapper clientAddDraftData = DbAnalysis.getInstance().getClientAddDraftData(Integer.parseInt(mMemberId));
        if (clientAddDraftData != null) {
            //移除可选资产列表
            clientAddDraftData.getAssetList().clear();
            //移除选择的资产
            clientAddDraftData.getSelectedList().clear();
            // After the clears, the draft's selection becomes exactly the ids chosen here.
            clientAddDraftData.getSelectedList().addAll(selected);

            DbAnalysis.getInstance().saveClientRequestDraft(clientAddDraftData,Integer.parseInt(mMemberId));
        }

    }

    /**
     * The current ids are still returned with RESULT_CANCELED so the previous step keeps the
     * selection.
     */
    private void finishWithCancelResult() {
        // The result keys "selected" and "selected_guarantee" are the ones the earlier step reads
        // back.
        Intent intent = new Intent();
        intent.putExtra("selected", (Serializable) selected);
        intent.putExtra("selected_guarantee", (Serializable) selectedGuarantee);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets the cancel result with the current selection before the default key handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithCancelResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_next, R.id.btn_topbar_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // For a draft, the selection is saved before moving on, so a draft resumed later
                // starts with it.
                if (draft) {
                    refreshDraftData();
                }

                // Both the selected beans and the selected ids are passed, together with all the
                // state carried through from launch.
                AddNewClientRequestSelectGuaranteeActivity.launch(this,mRequestId,purposeType,is_repay_old_loan,repay_contract_id,loan_cycle_type,isSlave,loanSlaveProductBeanList,
                        memberCategoryId,categoryName,mMemberId,uid,creditUsd,creditKhr,term,interestRate,purpose,mAssetsList,coord_x,coord_y,location,total_income,total_expense
                ,incomeExpenseInterfList,buildSelectedAssetInterfaceList(),selected,guaranteeList,selectedGuarantee,category_id,sub_category_id,loan_purpose_id,sub_loan_purpose_id,draft, feeList);
                break;
            case R.id.btn_topbar_left:
                finishWithCancelResult();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED means the user came back from the next step, so its selections are
        // restored here. Any other code is passed up as RESULT_OK and this step closes too.
        if (requestCode == 707){
            if (resultCode == Activity.RESULT_CANCELED){
                // The guarantee selection made in the next step replaces the one held here, so it
                // is forwarded again on the next launch.
                if (data != null && data.getSerializableExtra("selected_guarantee") != null) {
                    selectedGuarantee.clear();
                    selectedGuarantee.addAll((List<String>) data.getSerializableExtra("selected_guarantee"));
                }
                if (data != null && data.getSerializableExtra("selected") != null) {
                    selected.clear();
                    selected.addAll((List<String>) data.getSerializableExtra("selected"));
                    // Drops beans whose ids are no longer selected. Ids that are newly selected
                    // have no bean until syncSelectedAssetsFromLoadedPage finds them in a loaded
                    // page.
                    for (int i = selectedAssetList.size() - 1; i >= 0; i--) {
                        if (!selected.contains(selectedAssetList.get(i).getAssetId())) {
                            selectedAssetList.remove(i);
                        }
                    }
                }
                rebuildAndRefresh();
            } else {
                // Passes RESULT_OK up without data and closes this step as well.
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
