/*
 * Shows one MOU contract across four switchable panes: an overview (members, basic info, custom
 * codes, contract attachments), fees, business entries and a paged location list. refreshAll
 * starts four independent presenter requests. Each callback refills its shared backing list,
 * notifies the adapter and decrements a counter that stops the swipe indicator once all four have
 * reported. Edits happen in separate activities: before launching one, a section bit is stored in
 * mPendingRefresh, and onResume reloads only the flagged sections when the user comes back.
 * Opening with fromHistory hides the add and edit controls and makes the adapters non-editable.
 */
package com.selvovik.co.module.ac.client.mou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.mou.MemberMouDetailBusinessAdapter;
import com.selvovik.co.adapter.mou.MemberMouDetailContractAttachAdapter;
import com.selvovik.co.adapter.mou.MemberMouDetailFeeAdapter;
import com.selvovik.co.adapter.mou.MemberMouDetailLocationAdapter;
import com.selvovik.co.adapter.mou.MemberMouDetailMemberAdapter;
import com.selvovik.co.adapter.mou.MouCustomCodeShowAdapter;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Member MOU 合同详情
 */
public class
MemberMouDetailActivity extends NetworkBaseActivity {

    /**
     * Intent extra keys. EXTRA_MOU_CONTRACT_ID is also the key read back from the contract
     * editor's result in onActivityResult and the key this screen sends to that editor.
     */
    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    private static final String EXTRA_FROM_HISTORY = "extra_from_history";
    /**
     * Set once in initData2 from the launching intent. It switches the screen to read-only and is
     * forwarded to the location editor.
     */
    private boolean mFromHistory;

    /**
     * Pane indices compared in selectTab; exactly one pane is visible at a time.
     */
    private static final int TAB_OVERVIEW = 0;
    private static final int TAB_FEE = 1;
    private static final int TAB_BUSINESS = 2;
    private static final int TAB_LOCATION = 3;

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton btnTopbarRight;
    @BindView(R.id.btn_topbar_right2)
    ImageButton btnTopbarRight2;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * mRefreshPending counts loads still owed to the current swipe refresh: refreshAll sets 4 and
     * refreshLocationWithLoading sets 1, and each load callback decrements it through
     * onRefreshComplete. mPendingRefresh is a bit set of sections to reload on the next onResume.
     */
    private int mRefreshPending = 0;
    private int mPendingRefresh = 0;
    /**
     * Distinct single bits so flags combine with |. For example, the contract editor stores
     * 1|2|4|8 = 15, which onResume splits back into four separate loads.
     */
    private static final int REFRESH_DETAIL = 1;
    private static final int REFRESH_FEE = 2;
    private static final int REFRESH_BUSINESS = 4;
    private static final int REFRESH_LOCATION = 8;

    @BindView(R.id.tv_member_mou_main_state)
    TextView tvMainState;
    @BindView(R.id.iv_member_mou_logo)
    ImageView ivMouLogo;
    @BindView(R.id.tv_member_mou_obj_guid)
    TextView tvObjGuid;
    @BindView(R.id.tv_member_mou_member_list_subtitle)
    TextView tvMemberListSubtitle;

    @BindView(R.id.tv_member_mou_tab_overview)
    TextView tvTabOverview;
    @BindView(R.id.tv_member_mou_tab_fee)
    TextView tvTabFee;
    @BindView(R.id.tv_member_mou_tab_business)
    TextView tvTabBusiness;
    @BindView(R.id.tv_member_mou_tab_location)
    TextView tvTabLocation;

    @BindView(R.id.scroll_member_mou_overview)
    NestedScrollView scrollOverview;
    @BindView(R.id.pane_member_mou_fee)
    LinearLayout paneFee;
    @BindView(R.id.pane_member_mou_business)
    LinearLayout paneBusiness;
    @BindView(R.id.pane_member_mou_location)
    LinearLayout paneLocation;

    @BindView(R.id.tv_member_mou_add_member)
    TextView tvAddMember;
    @BindView(R.id.rv_member_mou_overview_members)
    RecyclerView rvOverviewMembers;

    @BindView(R.id.tv_member_mou_type)
    TextView tvType;
    @BindView(R.id.tv_member_mou_branch)
    TextView tvBranch;
    @BindView(R.id.tv_member_mou_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_member_mou_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_member_mou_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_member_mou_term)
    TextView tvTerm;
    @BindView(R.id.tv_member_mou_limit_amount)
    TextView tvLimitAmount;
    @BindView(R.id.tv_member_mou_interest_rate)
    TextView tvInterestRate;
    @BindView(R.id.tv_member_mou_loan_term)
    TextView tvLoanTerm;
    @BindView(R.id.tv_member_mou_total_init_vehicle)
    TextView tvTotalInitVehicle;
    @BindView(R.id.tv_member_mou_total_init_staff)
    TextView tvTotalInitStaff;
    @BindView(R.id.tv_member_mou_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_member_mou_pill_date_state)
    TextView tvPillDateState;
    @BindView(R.id.tv_member_mou_limit_outstanding)
    TextView tvLimitOutstanding;
    @BindView(R.id.tv_member_mou_limit_balance)
    TextView tvLimitBalance;
    @BindView(R.id.layout_member_mou_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.tv_member_mou_main_info_edit)
    TextView tvMainInfoEdit;
    @BindView(R.id.rv_member_mou_custom_code)
    RecyclerView rvCustomCode;

    @BindView(R.id.tv_member_mou_add_attachment)
    TextView tvAddAttachment;
    @BindView(R.id.rv_member_mou_overview_attachments)
    RecyclerView rvOverviewAttachments;
    @BindView(R.id.tv_member_mou_client_request_list)
    TextView tvClientRequestList;
    @BindView(R.id.tv_member_mou_assets_collateral)
    TextView tvAssetsCollateral;

    @BindView(R.id.tv_member_mou_add_fee)
    TextView tvAddFee;
    @BindView(R.id.rv_member_mou_fee)
    RecyclerView rvFee;
    @BindView(R.id.tv_member_mou_fee_empty)
    TextView tvFeeEmpty;

    @BindView(R.id.tv_member_mou_add_business)
    TextView tvAddBusiness;
    @BindView(R.id.rv_member_mou_business)
    RecyclerView rvBusiness;
    @BindView(R.id.tv_member_mou_business_empty)
    TextView tvBusinessEmpty;

    @BindView(R.id.tv_member_mou_add_location)
    TextView tvAddLocation;
    @BindView(R.id.rv_member_mou_location)
    RecyclerView rvLocation;
    @BindView(R.id.tv_member_mou_location_empty)
    TextView tvLocationEmpty;
    @BindView(R.id.tv_member_mou_location_load_more)
    TextView tvLocationLoadMore;
    @BindView(R.id.cb_location_active)
    CheckBox cbLocationActive;

    @BindView(R.id.tv_member_mou_member_list_tip)
    TextView tvMemberListTip;
    @BindView(R.id.tv_member_mou_edit_contract)
    TextView tvEditContract;
    @BindView(R.id.tv_member_mou_member_history)
    TextView tvMemberHistory;
    @BindView(R.id.tv_member_mou_basic_history)
    TextView tvBasicHistory;

    /**
     * Performs every network call on this screen; results arrive through the callback objects
     * passed to it.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();
    /**
     * Filled from main_info uid in renderDetail and null until the first detail load succeeds. The
     * history, main-info edit and contract-edit actions check it and do nothing while it is empty.
     */
    private String mouId;
    /**
     * Key for every section load. It comes from the intent and may be replaced by an id returned
     * in onActivityResult.
     */
    private String mouContractId;
    private int mCurrentTab = TAB_OVERVIEW;

    private MouCustomCodeShowAdapter mCustomCodeAdapter;
    private final List<CustomDataBean> mCustomCodeList = new ArrayList<>();
    /**
     * Uid of the contract info block, sent as the contract id when editing the existing contract.
     */
    private String mContractInfoUid;
    private MemberMouDetailFeeAdapter mFeeAdapter;
    private MemberMouDetailBusinessAdapter mBusinessAdapter;
    private MemberMouDetailLocationAdapter mLocationAdapter;
    private MemberMouDetailMemberAdapter mMemberAdapter;
    private MemberMouDetailContractAttachAdapter mAttachAdapter;
    /**
     * Lists handed to the adapters at construction. Loads clear and refill them in place, then
     * call notifyDataSetChanged on the matching adapter.
     */
    private final List<MouFeeBean> mFeeList = new ArrayList<>();
    private final List<MouBusinessBean> mBusinessList = new ArrayList<>();
    private final List<MouLocationListWrapper.LocationItemBean> mLocationList = new ArrayList<>();
    private final List<MouDetailWrapper.MemberBean> mMemberList = new ArrayList<>();
    private final List<MouDetailWrapper.AttachmentBean> mContractAttachList = new ArrayList<>();

    /**
     * Page numbers start at 1. mLocationPage holds the last page applied to the list.
     */
    private int mLocationPage = 1;
    private static final int LOCATION_PAGE_SIZE = 20;
    /**
     * True while a location request is in flight; loadMoreLocation ignores clicks until the
     * response is applied.
     */
    private boolean mLocationLoading;
    /**
     * Incremented for each location request. Callbacks compare their captured value with it, so
     * only the newest request's response is applied.
     */
    private int mLocationRequestSeq = 0;
    /**
     * Page count reported by the server; 0 until a response arrives and treated as unknown.
     */
    private int mLocationPageTotal = 0;
    /**
     * Mirrors the active checkbox and is sent as 1 or 0 with each location request.
     */
    private boolean mIsActive = true;
    private String mMouLogoUrl;
    private String mClientRequestListUrl;
    private String mAssetReportListUrl;
    /**
     * Primary member id from the contract info. It is passed to several editors and to the
     * location adapter, and stays null until detail loads.
     */
    private String mMouPrimaryMemberId;

    /**
     * Opens the screen in normal, editable mode.
     */
    public static void launch(Context context, String mouContractId) {
        launch(context, mouContractId, false);
    }

    /**
     * The history flag is always written, so initData2 never depends on the default value.
     */
    public static void launch(Context context, String mouContractId, boolean fromHistory) {
        Intent intent = new Intent(context, MemberMouDetailActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        intent.putExtra(EXTRA_FROM_HISTORY, fromHistory);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_mou_detail;
    }

    @Override
    protected void initData2() {
        // Top bar defaults: the second right button adds a new contract and the first right button
        // opens contract history. History mode hides both just below.
        tvTopbarTitle.setText(R.string.detail);
        tvTopbarRight.setVisibility(View.GONE);
        btnTopbarRight2.setVisibility(View.VISIBLE);
        btnTopbarRight2.setImageResource(R.drawable.top_add);
        btnTopbarRight.setVisibility(View.VISIBLE);
        btnTopbarRight.setImageResource(R.drawable.more);

        mouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        mFromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
        // The history controls are hidden before the id check, so they are hidden even on the path
        // that closes immediately.
        if (mFromHistory) {
            btnTopbarRight.setVisibility(View.GONE);
            btnTopbarRight2.setVisibility(View.GONE);
            tvEditContract.setVisibility(View.GONE);
            tvMemberHistory.setVisibility(View.GONE);
            tvBasicHistory.setVisibility(View.GONE);
            layoutMainInfo.setClickable(false);
            tvMainInfoEdit.setVisibility(View.GONE);
            tvAddMember.setVisibility(View.GONE);
            tvAddAttachment.setVisibility(View.GONE);
            tvAddFee.setVisibility(View.GONE);
            tvAddBusiness.setVisibility(View.GONE);
            tvAddLocation.setVisibility(View.GONE);
        }
        // With no contract id, the error is shown through onFailed with code -1 and the activity
        // closes. The return keeps adapter setup and the first refresh from running with no id.
        if (TextUtils.isEmpty(mouContractId)) {
            onFailed(-1, getString(R.string.invalid_mou_contract_id));
            finish();
            return;
        }

        // Every list uses a vertical linear layout; each adapter below reads one of the field
        // lists.
        rvFee.setLayoutManager(new LinearLayoutManager(this));
        rvBusiness.setLayoutManager(new LinearLayoutManager(this));
        rvLocation.setLayoutManager(new LinearLayoutManager(this));
        rvOverviewMembers.setLayoutManager(new LinearLayoutManager(this));
        rvOverviewAttachments.setLayoutManager(new LinearLayoutManager(this));
        rvCustomCode.setLayoutManager(new LinearLayoutManager(this));
        mCustomCodeAdapter = new MouCustomCodeShowAdapter(this, mCustomCodeList);
        rvCustomCode.setAdapter(mCustomCodeAdapter);
        mFeeAdapter = new MemberMouDetailFeeAdapter(this, mFeeList);
        // Row edit and delete go through the same helpers as the add button and the confirm
        // dialog, so the refresh flags stay consistent.
        mFeeAdapter.setOnFeeItemListener(new MemberMouDetailFeeAdapter.OnFeeItemListener() {
            @Override
            public void onEditClick(int position, MouFeeBean bean) {
                showFeeEditDialog(bean);
            }

            @Override
            public void onDeleteClick(int position, MouFeeBean bean) {
                showDeleteFeeConfirmDialog(bean);
            }
        });
        mBusinessAdapter = new MemberMouDetailBusinessAdapter(this, mBusinessList);
        mBusinessAdapter.setOnBusinessItemListener(new MemberMouDetailBusinessAdapter.OnBusinessItemListener() {
            @Override
            public void onEditClick(int position, MouBusinessBean bean) {
                showBusinessEditDialog(bean);
            }

            @Override
            public void onDeleteClick(int position, MouBusinessBean bean) {
                showDeleteBusinessConfirmDialog(bean);
            }
        });
        mLocationAdapter = new MemberMouDetailLocationAdapter(this, mLocationList);
        mLocationAdapter.setOnLocationItemListener(new MemberMouDetailLocationAdapter.OnLocationItemListener() {
            @Override
            public void onEditClick(int position, MouLocationListWrapper.LocationItemBean bean) {
                // Each location edit path sets REFRESH_LOCATION before launching, so onResume
                // reloads the first location page on return.
                mPendingRefresh = REFRESH_LOCATION;
                MemberMouLocationEditActivity.launch(MemberMouDetailActivity.this, mouContractId, bean.getUid(), mFromHistory);
            }

            @Override
            public void onAddressEditClick(int position, MouLocationListWrapper.LocationItemBean bean) {
                mPendingRefresh = REFRESH_LOCATION;
                MouLocationListWrapper.AddressInfoBean addressInfo = bean.getAddress_info();
                // A row without address info sends an empty address uid to the address editor.
                String addressUid = addressInfo == null ? "" : addressInfo.getUid();
                MemberMouLocationAddressEditActivity.launch(MemberMouDetailActivity.this, bean.getUid(), mMouPrimaryMemberId, addressUid);
            }

            @Override
            public void onAttachmentAddClick(int position, MouLocationListWrapper.LocationItemBean bean) {
                mPendingRefresh = REFRESH_LOCATION;
                MemberMouAttachmentEditActivity.launchForLocation(MemberMouDetailActivity.this, mouContractId, bean.getUid(), null, mMouPrimaryMemberId);
            }

            @Override
            public void onAttachmentDetailClick(int position, MouLocationListWrapper.LocationItemBean bean, String attachmentUid) {
                // Viewing an attachment sets no refresh flag, so returning from it reloads
                // nothing.
                MemberMouAttachmentEditActivity.launchForLocation(MemberMouDetailActivity.this, bean.getUid(), attachmentUid);
            }

            @Override
            public void onAttachmentEditClick(int position, MouLocationListWrapper.LocationItemBean bean, String attachmentUid) {
                mPendingRefresh = REFRESH_LOCATION;
                MemberMouAttachmentEditActivity.launchForLocation(MemberMouDetailActivity.this, mouContractId, bean.getUid(), attachmentUid, mMouPrimaryMemberId);
            }

            @Override
            public void onAttachmentDeleteClick(int position, MouLocationListWrapper.LocationItemBean bean, String attachmentUid) {
                showDeleteLocationAttachConfirmDialog(bean, attachmentUid);
            }
        });
        rvFee.setAdapter(mFeeAdapter);
        rvBusiness.setAdapter(mBusinessAdapter);
        rvLocation.setAdapter(mLocationAdapter);
        mMemberAdapter = new MemberMouDetailMemberAdapter(this, mMemberList);
        mMemberAdapter.setOnMemberItemListener(new MemberMouDetailMemberAdapter.OnMemberItemListener() {
            @Override
            public void onEditClick(int position, MouDetailWrapper.MemberBean bean) {
                // Members arrive inside the detail response, so editing one flags the detail
                // section rather than a list of its own.
                mPendingRefresh = REFRESH_DETAIL;
                MemberMouMemberEditActivity.launch(MemberMouDetailActivity.this, mouContractId, bean.getUid());
            }

            @Override
            public void onDeleteClick(int position, MouDetailWrapper.MemberBean bean) {
                showDeleteMemberConfirmDialog(bean);
            }

            @Override
            public void onAvatarClick(int position, String avatarHeadPortrait) {
                // Opens the image viewer for the avatar value supplied by the adapter.
                ImageShowActivity.launch(MemberMouDetailActivity.this, 0, false, avatarHeadPortrait, 0, false);
            }

            @Override
            public void onMemberClick(int position, MouDetailWrapper.MemberBean bean) {
                // A null bean or an empty member_id makes the click do nothing.
                String memberId = bean == null ? null : bean.getMember_id();
                if (!TextUtils.isEmpty(memberId)) {
                    ClientDetailInfoActivity.launch(MemberMouDetailActivity.this, memberId);
                }
            }
        });
        mAttachAdapter = new MemberMouDetailContractAttachAdapter(this, mContractAttachList);
        mAttachAdapter.setOnContractAttachItemListener(new MemberMouDetailContractAttachAdapter.OnContractAttachItemListener() {
            @Override
            public void onDetailClick(int position, MouDetailWrapper.AttachmentBean bean) {
                // Read-only detail view; no refresh is scheduled.
                MemberMouAttachmentEditActivity.launchForContractDetail(MemberMouDetailActivity.this, mouContractId, bean.getUid());
            }

            @Override
            public void onEditClick(int position, MouDetailWrapper.AttachmentBean bean) {
                mPendingRefresh = REFRESH_DETAIL;
                // Contract attachments also come with the detail response, hence REFRESH_DETAIL.
                MemberMouAttachmentEditActivity.launchForContract(MemberMouDetailActivity.this, mouContractId, bean.getUid(), mMouPrimaryMemberId);
            }

            @Override
            public void onDeleteClick(int position, MouDetailWrapper.AttachmentBean bean) {
                showDeleteContractAttachConfirmDialog(bean);
            }
        });
        rvOverviewMembers.setAdapter(mMemberAdapter);
        rvOverviewAttachments.setAdapter(mAttachAdapter);

        // 历史CO：禁用所有增删改,隐藏location的添加合同拜访
        if (MemberMouDetailActivity.this.mFromHistory) {
            mFeeAdapter.setEditable(false);
            mBusinessAdapter.setEditable(false);
            mLocationAdapter.setEditable(false);
            mMemberAdapter.setEditable(false);
            mAttachAdapter.setEditable(false);
            tvAddLocation.setVisibility(View.GONE);
        }

        // Adding a member uses the editor without a member uid and flags a detail reload.
        tvAddMember.setOnClickListener(v -> {
            mPendingRefresh = REFRESH_DETAIL;
            MemberMouMemberEditActivity.launch(MemberMouDetailActivity.this, mouContractId);
        });
        // A null bean means a new fee or business entry; the helpers set the matching refresh flag
        // themselves.
        tvAddFee.setOnClickListener(v -> showFeeEditDialog(null));
        tvAddBusiness.setOnClickListener(v -> showBusinessEditDialog(null));
        tvAddAttachment.setOnClickListener(v -> {
            mPendingRefresh = REFRESH_DETAIL;
            // A null attachment uid opens the contract attachment editor for a new attachment.
            MemberMouAttachmentEditActivity.launchForContract(MemberMouDetailActivity.this, mouContractId, null, mMouPrimaryMemberId);
        });
        // Load-more appends the next page; the guards live in loadMoreLocation.
        tvLocationLoadMore.setOnClickListener(v -> loadMoreLocation());
        tvAddLocation.setOnClickListener(v -> {
            mPendingRefresh = REFRESH_LOCATION;
            MemberMouLocationEditActivity.launch(MemberMouDetailActivity.this, mouContractId, null, mFromHistory);
        });
        // Toggling the filter restarts the list from page 1 with the swipe indicator showing.
        // requestLocationPage disables the checkbox until the response lands.
        cbLocationActive.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mIsActive = isChecked;
            refreshLocationWithLoading();
        });
        // Both history screens take the same contract id and are told apart by the string key.
        tvMemberHistory.setOnClickListener(v -> MemberMouHistoryActivity.launch(MemberMouDetailActivity.this, mouContractId, "member_mou_member"));
        tvBasicHistory.setOnClickListener(v -> MemberMouHistoryActivity.launch(MemberMouDetailActivity.this, mouContractId, "member_mou_contract"));
        // Creates a new contract by opening the editor with an empty contract id. Results come
        // back through onActivityResult, and all four sections are flagged because a new contract
        // id may replace the current one.
        btnTopbarRight2.setOnClickListener(v -> {
                    mPendingRefresh = REFRESH_DETAIL | REFRESH_FEE | REFRESH_BUSINESS | REFRESH_LOCATION;
                    Intent intent = new Intent(MemberMouDetailActivity.this, MemberMouContractEditActivity.class);
                    intent.putExtra("extra_mou_id", mouId != null ? mouId : "");
                    intent.putExtra(EXTRA_MOU_CONTRACT_ID, "");
                    startActivityForResult(intent, Constants.REQUEST_CODE_REFRESH);
                });
        // Contract history needs mouId, so the button does nothing until the detail has loaded.
        btnTopbarRight.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mouId)) {
                MemberMouContractHistoryActivity.launch(MemberMouDetailActivity.this, mouId);
            }
        });

        // The pane is chosen first and loads start afterwards. refreshAll turns the indicator on
        // itself, because setRefreshing does not fire the refresh listener.
        selectTab(TAB_OVERVIEW);
        swipeRefresh.setColorSchemeResources(R.color.colorPurple1);
        swipeRefresh.setOnRefreshListener(this::refreshAll);
        refreshAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero means no editor was launched since the last reload. This includes the first resume
        // after initData2, whose loads refreshAll already started.
        if (mPendingRefresh == 0) {
            return;
        }
        // Flags are copied and cleared before loading, so each flagged section reloads once per
        // return. These loads leave mRefreshPending alone; their onRefreshComplete calls only stop
        // an indicator.
        int flags = mPendingRefresh;
        mPendingRefresh = 0;
        if ((flags & REFRESH_DETAIL) != 0) {
            loadDetail();
        }
        if ((flags & REFRESH_FEE) != 0) {
            loadFeeList();
        }
        if ((flags & REFRESH_BUSINESS) != 0) {
            loadBusinessList();
        }
        if ((flags & REFRESH_LOCATION) != 0) {
            loadLocationFirstPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors and results without data change nothing here; onResume still reloads
        // the flagged sections.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // When the editor returns a non-empty contract id, this screen switches to it and reports
        // RESULT_OK to its own caller. onActivityResult runs before onResume, so the flagged
        // reloads that follow already use the new id.
        if (data.hasExtra(EXTRA_MOU_CONTRACT_ID)) {
            String newMouContractId = data.getStringExtra(EXTRA_MOU_CONTRACT_ID);
            if (!TextUtils.isEmpty(newMouContractId)) {
                mouContractId = newMouContractId;
                setResult(Activity.RESULT_OK);
            }
        }
    }

    private void refreshAll() {
        // The indicator is turned on before any request starts, because a fast callback may turn
        // it off.
        swipeRefresh.setRefreshing(true);
        // number of loads that must finish before the refresh indicator stops
        mRefreshPending = 4;
        loadDetail();
        loadFeeList();
        loadBusinessList();
        loadLocationFirstPage();
    }

    private void onRefreshComplete() {
        // A callback from a load started outside a counted refresh finds the counter at zero and
        // only stops the indicator. Otherwise it counts down; after refreshAll the counter goes 4,
        // 3, 2, 1, 0 and the indicator stops on the fourth callback.
        if (mRefreshPending <= 0) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        mRefreshPending--;
        if (mRefreshPending <= 0) {
            swipeRefresh.setRefreshing(false);
        }
    }

    private void selectTab(int tab) {
        mCurrentTab = tab;
        // Shows only the chosen pane; the other three are GONE, so they take no layout space.
        scrollOverview.setVisibility(tab == TAB_OVERVIEW ? View.VISIBLE : View.GONE);
        paneFee.setVisibility(tab == TAB_FEE ? View.VISIBLE : View.GONE);
        paneBusiness.setVisibility(tab == TAB_BUSINESS ? View.VISIBLE : View.GONE);
        paneLocation.setVisibility(tab == TAB_LOCATION ? View.VISIBLE : View.GONE);

        // The selected tab label turns purple and bold, and the others turn grey and normal.
        int grey = getResources().getColor(R.color.colorTextColor4);
        int purple = getResources().getColor(R.color.colorPurple1);
        tvTabOverview.setTextColor(tab == TAB_OVERVIEW ? purple : grey);
        tvTabFee.setTextColor(tab == TAB_FEE ? purple : grey);
        tvTabBusiness.setTextColor(tab == TAB_BUSINESS ? purple : grey);
        tvTabLocation.setTextColor(tab == TAB_LOCATION ? purple : grey);
        tvTabOverview.setTypeface(null, tab == TAB_OVERVIEW ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tvTabFee.setTypeface(null, tab == TAB_FEE ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tvTabBusiness.setTypeface(null, tab == TAB_BUSINESS ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        tvTabLocation.setTypeface(null, tab == TAB_LOCATION ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }

    private void loadDetail() {
        // Unlike the list loads, this forwards onShowing and onHideing to the base activity's
        // loading UI. A failure here closes the screen.
        mPresenter.getMouDetail(mouContractId, new IHttpBeanCallback<MouDetailWrapper>() {
            @Override
            public void onSuccess(MouDetailWrapper data) {
                // Render first, then count this load toward the refresh indicator.
                renderDetail(data);
                onRefreshComplete();
            }

            @Override
            public void onShowing() {
                MemberMouDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The counter is decremented before finish so the indicator state stays consistent
                // while the activity closes.
                MemberMouDetailActivity.this.onFailed(code, msg);
                MemberMouDetailActivity.this.onRefreshComplete();
                finish();
            }
        });
    }

    private void loadFeeList() {
        mPresenter.getMouFeeList(mouContractId, new IHttpListCallback<MouFeeBean>() {
            // No loading UI for the list loads; the swipe indicator is the only progress shown.
            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onSuccess(List<MouFeeBean> data) {
                // The list is cleared before adding, so a null or empty response ends in the empty
                // view rather than stale rows.
                mFeeList.clear();
                if (data != null) {
                    mFeeList.addAll(data);
                }
                mFeeAdapter.notifyDataSetChanged();
                // Exactly one of the empty label and the list is visible.
                boolean empty = mFeeList.isEmpty();
                tvFeeEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                rvFee.setVisibility(empty ? View.GONE : View.VISIBLE);
                onRefreshComplete();
            }

            @Override
            public void onFailed(int code, String msg) {
                // On failure the error is shown and the pane drops to its empty state, so rows
                // from an earlier load are not left on screen.
                MemberMouDetailActivity.this.onFailed(code, msg);
                mFeeList.clear();
                mFeeAdapter.notifyDataSetChanged();
                tvFeeEmpty.setVisibility(View.VISIBLE);
                rvFee.setVisibility(View.GONE);
                onRefreshComplete();
            }
        });
    }

    private void loadBusinessList() {
        mPresenter.getMouBusinessList(mouContractId, new IHttpListCallback<MouBusinessBean>() {
            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onSuccess(List<MouBusinessBean> data) {
                // Same replace-then-toggle pattern as the fee list.
                mBusinessList.clear();
                if (data != null) {
                    mBusinessList.addAll(data);
                }
                mBusinessAdapter.notifyDataSetChanged();
                boolean empty = mBusinessList.isEmpty();
                tvBusinessEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                rvBusiness.setVisibility(empty ? View.GONE : View.VISIBLE);
                onRefreshComplete();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Failure clears the business rows and shows the empty label, as for fees.
                MemberMouDetailActivity.this.onFailed(code, msg);
                mBusinessList.clear();
                mBusinessAdapter.notifyDataSetChanged();
                tvBusinessEmpty.setVisibility(View.VISIBLE);
                rvBusiness.setVisibility(View.GONE);
                onRefreshComplete();
            }
        });
    }

    private void loadLocationFirstPage() {
        // Resets paging and clears rows at once, so rows from the previous filter vanish while
        // page 1 is loading.
        mLocationPage = 1;
        mLocationList.clear();
        mLocationAdapter.notifyDataSetChanged();
        requestLocationPage(1);
    }

    private void refreshLocationWithLoading() {
        // The counter is set to 1, so only the location callback stops the indicator. If a
        // refreshAll is still owed 3 callbacks, the first one to arrive after this now stops it.
        swipeRefresh.setRefreshing(true);
        mRefreshPending = 1;
        loadLocationFirstPage();
    }

    private void loadMoreLocation() {
        // Guards against double taps while a page is loading.
        if (mLocationLoading) {
            return;
        }
        // A next page is requested when the server reported more pages or the total is still
        // unknown. For example, page 2 of 5 requests page 3, and a total of 0 requests page 2.
        if (mLocationPage < mLocationPageTotal || mLocationPageTotal <= 0) {
            requestLocationPage(mLocationPage + 1);
        }
    }

    private void requestLocationPage(int page) {
        mLocationLoading = true;
        // The sequence number is captured for the callbacks. After a filter toggle bumps the
        // counter from 3 to 4, the response tagged 3 is dropped without touching the list, the
        // controls or the refresh counter.
        final int seq = ++mLocationRequestSeq;
        // Load-more and the filter stay disabled until the newest response re-enables them.
        tvLocationLoadMore.setEnabled(false);
        cbLocationActive.setEnabled(false);
        mPresenter.getMouLocationList(mouContractId, page, LOCATION_PAGE_SIZE, mIsActive ? 1 : 0, new IHttpBeanCallback<MouLocationListWrapper>() {
            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onSuccess(MouLocationListWrapper data) {
                if (seq != mLocationRequestSeq) {
                    return;
                }
                mLocationLoading = false;
                tvLocationLoadMore.setEnabled(true);
                cbLocationActive.setEnabled(true);
                // A null wrapper is treated as an empty result and hides load-more.
                if (data == null) {
                    applyLocationEmpty();
                    onRefreshComplete();
                    return;
                }
                mLocationPageTotal = data.getPage_total();
                List<MouLocationListWrapper.LocationItemBean> rows = data.getList();
                // A missing row list becomes empty, so addAll below cannot receive null.
                if (rows == null) {
                    rows = new ArrayList<>();
                }
                // Page 1 replaces the rows; later pages append to them.
                if (page == 1) {
                    mLocationList.clear();
                }
                mLocationList.addAll(rows);
                // The page number the server echoes is preferred, with the requested page as the
                // fallback when it reports 0 or less.
                mLocationPage = data.getPage_number() > 0 ? data.getPage_number() : page;
                mLocationAdapter.notifyDataSetChanged();
                boolean empty = mLocationList.isEmpty();
                tvLocationEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                rvLocation.setVisibility(empty ? View.GONE : View.VISIBLE);
                // Load-more shows only when the total is known and not yet reached. For example,
                // page 2 of 3 shows the button and page 3 of 3 hides it.
                boolean hasMore = mLocationPageTotal > 0 && mLocationPage < mLocationPageTotal;
                tvLocationLoadMore.setVisibility(empty || !hasMore ? View.GONE : View.VISIBLE);
                onRefreshComplete();
            }

            @Override
            public void onFailed(int code, String msg) {
                if (seq != mLocationRequestSeq) {
                    return;
                }
                mLocationLoading = false;
                tvLocationLoadMore.setEnabled(true);
                cbLocationActive.setEnabled(true);
                MemberMouDetailActivity.this.onFailed(code, msg);
                // A failed first page empties the pane. A failed later page keeps the loaded rows
                // and re-enables the button, so the user can try that page again.
                if (page == 1) {
                    applyLocationEmpty();
                }
                onRefreshComplete();
            }
        });
    }

    /**
     * Empty location state: rows cleared, empty label shown, list and load-more hidden.
     */
    private void applyLocationEmpty() {
        mLocationList.clear();
        mLocationAdapter.notifyDataSetChanged();
        tvLocationEmpty.setVisibility(View.VISIBLE);
        rvLocation.setVisibility(View.GONE);
        tvLocationLoadMore.setVisibility(View.GONE);
    }

    private void renderDetail(MouDetailWrapper data) {
        // A null response leaves every view unchanged.
        if (data == null) {
            return;
        }
        MouDetailWrapper.InfoBean info = data.getInfo();
        // The state text and state code come from info and apply whether or not main_info is
        // present.
        String stateMsg = info == null ? null : info.getState_msg();

        MouDetailWrapper.MainInfoBean mainInfo = data.getMain_info();
        if (mainInfo != null) {
            // mouId is refreshed only when main_info is present; without it, the previous value is
            // kept.
            mouId = String.valueOf(mainInfo.getUid());
            tvMainState.setText(emptyToDash(stateMsg));
            applyStateStyle(tvMainState, info == null ? 0 : info.getState());
            tvObjGuid.setText(getString(R.string.mou_mid_) + " " + emptyToDash(mainInfo.getObj_guid()));
            mMouLogoUrl = mainInfo.getMou_logo();
            // The logo is loaded at the size given by PHOTO_SIZE_240, with a gap-line color as
            // placeholder and error image. An empty url shows that color directly.
            if (!TextUtils.isEmpty(mMouLogoUrl)) {
                Glide.with(this).load(AppUtil.loadPictureUrlOrSize(mMouLogoUrl, Constants.PHOTO_SIZE_240))
                        .placeholder(R.color.colorGapLine).error(R.color.colorGapLine).into(ivMouLogo);
            } else {
                ivMouLogo.setImageResource(R.color.colorGapLine);
            }
        } else {
            tvMainState.setText(emptyToDash(stateMsg));
            applyStateStyle(tvMainState, info == null ? 0 : info.getState());
            tvObjGuid.setText(getString(R.string.mou_mid_) + " " + emptyToDash(null));
            ivMouLogo.setImageResource(R.color.colorGapLine);
        }

        String mouTitle = info == null ? null : info.getMou_title();
        tvMemberListSubtitle.setText(getString(R.string.mou_name_) + " " + emptyToDash(mouTitle));

        // Members are replaced wholesale on every detail load.
        List<MouDetailWrapper.MemberBean> members = data.getMember_list();
        mMemberList.clear();
        if (members != null) {
            mMemberList.addAll(members);
        }
        mMemberAdapter.notifyDataSetChanged();

        // Without info, the basic fields, mContractInfoUid and the primary member id keep their
        // previous values.
        if (info != null) {
            mContractInfoUid = info.getUid();
            mMouPrimaryMemberId = info.getMou_primary_member_id();
            // The location adapter receives the primary member id so its rows use the current
            // value.
            mLocationAdapter.setPrimaryMemberId(mMouPrimaryMemberId);
            renderBasicInfo(info);
        }

        // Each web-link entry is visible only when its url is non-empty; the click handlers check
        // the same fields.
        mClientRequestListUrl = data.getClient_request_list_url();
        mAssetReportListUrl = data.getAsset_report_list_url();
        tvClientRequestList.setVisibility(TextUtils.isEmpty(mClientRequestListUrl) ? View.GONE : View.VISIBLE);
        tvAssetsCollateral.setVisibility(TextUtils.isEmpty(mAssetReportListUrl) ? View.GONE : View.VISIBLE);

        // Contract attachments are replaced wholesale, like the members.
        List<MouDetailWrapper.AttachmentBean> attachments = data.getMou_attachment_list();
        mContractAttachList.clear();
        if (attachments != null) {
            mContractAttachList.addAll(attachments);
        }
        mAttachAdapter.notifyDataSetChanged();
    }

    private void renderBasicInfo(MouDetailWrapper.InfoBean info) {
        // Text fields fall back to "-" when empty. Amounts go through AppUtil.formatAmount
        // instead.
        tvType.setText(emptyToDash(info.getType_msg()));
        tvBranch.setText(emptyToDash(info.getBranch_code()));
        tvUserName.setText(emptyToDash(info.getUser_name()));
        tvStartDate.setText(emptyToDash(info.getStart_date()));
        tvEndDate.setText(emptyToDash(info.getEnd_date()));
        tvTerm.setText(emptyToDash(info.getTerm()));
        tvLimitAmount.setText(AppUtil.formatAmount(info.getLimit_amount()));
        tvInterestRate.setText(emptyToDash(String.valueOf(info.getInterest_rate())));
        tvLoanTerm.setText(emptyToDash(String.valueOf(info.getLoan_term())));
        // Counts are shown without trailing zeros, so "12.00" displays as "12".
        tvTotalInitVehicle.setText(emptyToDash(formatWholeNumber(info.getTotal_init_vehicle())));
        tvTotalInitStaff.setText(emptyToDash(formatWholeNumber(info.getTotal_init_staff())));
        tvCycle.setText(emptyToDash(String.valueOf(info.getMou_cycle())));
        tvPillDateState.setText(emptyToDash(info.getDate_state_msg()));
        applyDateStateStyle(tvPillDateState, info.getDate_state());
        tvLimitOutstanding.setText(AppUtil.formatAmount(info.getLimit_outstanding()));
        // A negative balance, for example -500.0, is shown in red; zero or above uses the normal
        // text color.
        double limitAmountBalance = info.getLimit_amount_balance();
        tvLimitBalance.setText(AppUtil.formatAmount(limitAmountBalance));
        if (limitAmountBalance < 0) {
            tvLimitBalance.setTextColor(getResources().getColor(R.color.colorRed1));
        } else {
            tvLimitBalance.setTextColor(getResources().getColor(R.color.colorTextColor1));
        }
        List<CustomDataBean> customCodeList = info.getCustom_code_list();
        // An empty or absent custom-code list only hides the recycler. Its previous contents stay
        // in mCustomCodeList until a non-empty list arrives.
        if (customCodeList == null || customCodeList.isEmpty()) {
            rvCustomCode.setVisibility(View.GONE);
        } else {
            mCustomCodeList.clear();
            mCustomCodeList.addAll(customCodeList);
            mCustomCodeAdapter.notifyDataSetChanged();
            rvCustomCode.setVisibility(View.VISIBLE);
        }
    }

    private void applyDateStateStyle(TextView pill, String dateState) {
        // "expired" gets the danger style and "soon_expired" the warn style. Empty or any other
        // value gets the success style.
        if (TextUtils.isEmpty(dateState)) {
            pill.setBackgroundResource(R.drawable.shape_pill_success);
            pill.setTextColor(getResources().getColor(R.color.colorGreen1));
        } else if ("expired".equals(dateState)) {
            pill.setBackgroundResource(R.drawable.shape_pill_danger);
            pill.setTextColor(getResources().getColor(R.color.colorTextColor1));
        } else if ("soon_expired".equals(dateState)) {
            pill.setBackgroundResource(R.drawable.shape_pill_warn);
            pill.setTextColor(getResources().getColor(R.color.colorTextColor1));
        } else {
            pill.setBackgroundResource(R.drawable.shape_pill_success);
            pill.setTextColor(getResources().getColor(R.color.colorGreen1));
        }
    }

    private void applyStateStyle(TextView pill, int state) {
        // The code 100 maps to success, 20 and 30 to warn, and -10, -1 and -2 to danger. Any other
        // value, including the 0 used when info is missing, maps to neutral.
        if (state == 100) {
            pill.setBackgroundResource(R.drawable.shape_pill_success);
            pill.setTextColor(getResources().getColor(R.color.colorGreen1));
        } else if (state == 30 || state == 20) {
            pill.setBackgroundResource(R.drawable.shape_pill_warn);
            pill.setTextColor(getResources().getColor(R.color.colorTextColor1));
        } else if (state == -10 || state == -1 || state == -2) {
            pill.setBackgroundResource(R.drawable.shape_pill_danger);
            pill.setTextColor(getResources().getColor(R.color.colorTextColor1));
        } else {
            pill.setBackgroundResource(R.drawable.shape_pill_neutral);
            pill.setTextColor(getResources().getColor(R.color.colorTextColor2));
        }
    }

    private String emptyToDash(String value) {
        // Both null and "" become "-".
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    private String formatWholeNumber(String value) {
        // Empty input is returned as is, so the caller's emptyToDash turns it into "-". Text that
        // BigDecimal cannot parse is also returned unchanged.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            BigDecimal decimal = new BigDecimal(value);
            // toPlainString avoids exponent form: "100.0" strips to a value whose toString would
            // be "1E+2" but prints here as "100".
            return decimal.stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return value;
        }
    }

    @OnClick(R.id.btn_topbar_left)
    public void onBack(View view) {
        // Closes the screen without setting a result.
        finish();
    }

    @OnClick(R.id.tv_topbar_right)
    public void onHistoryClick(View view) {
        // Same action as the first right top-bar button; it does nothing until mouId is known.
        if (!TextUtils.isEmpty(mouId)) {
            MemberMouContractHistoryActivity.launch(MemberMouDetailActivity.this, mouId);
        }
    }

    @OnClick(R.id.iv_member_mou_logo)
    public void onLogoClick(View view) {
        // The viewer opens only when the last rendered detail had a logo url.
        if (!TextUtils.isEmpty(mMouLogoUrl)) {
            ImageShowActivity.launch(this, 0, false, mMouLogoUrl, 0, false);
        }
    }

    @OnClick(R.id.layout_member_mou_main_info)
    public void onMainInfoClick(View view) {
        // Flags a detail reload, because the main info shown in the header comes from the detail
        // response.
        if (!TextUtils.isEmpty(mouId)) {
            mPendingRefresh = REFRESH_DETAIL;
            MemberMouMainEditActivity.launch(MemberMouDetailActivity.this, mouId, mMouPrimaryMemberId);
        }
    }

    @OnClick(R.id.tv_member_mou_tab_overview)
    public void onTabOverview(View view) {
        // Each tab label maps to one selectTab index.
        selectTab(TAB_OVERVIEW);
    }

    @OnClick(R.id.tv_member_mou_tab_fee)
    public void onTabFee(View view) {
        selectTab(TAB_FEE);
    }

    @OnClick(R.id.tv_member_mou_tab_business)
    public void onTabBusiness(View view) {
        selectTab(TAB_BUSINESS);
    }

    @OnClick(R.id.tv_member_mou_tab_location)
    public void onTabLocation(View view) {
        selectTab(TAB_LOCATION);
    }

    @OnClick(R.id.tv_member_mou_edit_contract)
    public void onEditContractClick(View view) {
        // Both ids come from a loaded detail, so the action does nothing before then. The info uid
        // is sent as the contract id so the editor opens the existing contract.
        if (TextUtils.isEmpty(mouId) || TextUtils.isEmpty(mContractInfoUid)) {
            return;
        }
        // All four sections are flagged, because edits in the contract editor may affect any of
        // them.
        mPendingRefresh = REFRESH_DETAIL | REFRESH_FEE | REFRESH_BUSINESS | REFRESH_LOCATION;
        Intent intent = new Intent(MemberMouDetailActivity.this, MemberMouContractEditActivity.class);
        intent.putExtra("extra_mou_id", mouId);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mContractInfoUid);
        startActivityForResult(intent, Constants.REQUEST_CODE_REFRESH);
    }

    @OnClick(R.id.tv_member_mou_assets_collateral)
    public void onAssetsCollateralClick(View view) {
        if (!TextUtils.isEmpty(mAssetReportListUrl)) {
            // The stored value is appended to a fixed base, followed by officer_id and token
            // parameters from the current user. The leading "&" expects the stored value to
            // already carry a query string.
            String url = "https://portal.example/" + mAssetReportListUrl + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken();
            WebViewActivity.launch(MemberMouDetailActivity.this, url, "", "", 0);
        }
    }

    @OnClick(R.id.tv_member_mou_client_request_list)
    public void onClientRequestListClick(View view) {
        if (!TextUtils.isEmpty(mClientRequestListUrl)) {
            // Built the same way as the asset report link, from the client request list value.
            String url = "https://portal.example/" + mClientRequestListUrl + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken();
            WebViewActivity.launch(MemberMouDetailActivity.this, url, "", "", 0);
        }
    }

    private void showDeleteMemberConfirmDialog(final MouDetailWrapper.MemberBean bean) {
        // Only callback value 1 triggers the delete; any other value leaves the member in place.
        new PromptDialog(this, getString(R.string.delete_member_confirm), true, which -> {
            if (which == 1) {
                deleteMember(bean.getUid());
            }
        }).show();
    }

    private void deleteMember(String uid) {
        mPresenter.deleteMouMember(uid, new IHttpEmptyCallback() {
            @Override
            public void onShowing() {
                MemberMouDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouDetailActivity.this.onHideing();
            }

            @Override
            public void onSuccess() {
                // On success a toast is shown and the detail reloads, because the member list is
                // part of the detail response.
                ToastUtil.messageToast(MemberMouDetailActivity.this, getString(R.string.delete_success));
                MemberMouDetailActivity.this.loadDetail();
            }

            @Override
            public void onFailed(int code, String msg) {
                MemberMouDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    private void showFeeEditDialog(MouFeeBean bean) {
        // Flags a fee reload and opens the fee editor; a null bean means a new fee.
        mPendingRefresh = REFRESH_FEE;
        MemberMouFeeEditActivity.launch(MemberMouDetailActivity.this, mouContractId, bean);
    }

    private void showDeleteFeeConfirmDialog(final MouFeeBean bean) {
        new PromptDialog(this, getString(R.string.delete_fee_confirm), true, which -> {
            if (which == 1) {
                // Deletes by the row's uid after confirmation with value 1.
                deleteFee(bean.getUid());
            }
        }).show();
    }

    private void deleteFee(String uid) {
        mPresenter.deleteMouFee(uid, new IHttpEmptyCallback() {
            @Override
            public void onShowing() {
                MemberMouDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouDetailActivity.this.onHideing();
            }

            @Override
            public void onSuccess() {
                ToastUtil.messageToast(MemberMouDetailActivity.this, getString(R.string.delete_success));
                // Only the fee list reloads after a delete.
                MemberMouDetailActivity.this.loadFeeList();
            }

            @Override
            public void onFailed(int code, String msg) {
                MemberMouDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    private void showBusinessEditDialog(MouBusinessBean bean) {
        // Flags a business reload and opens the business editor; a null bean means a new entry.
        mPendingRefresh = REFRESH_BUSINESS;
        MemberMouBusinessEditActivity.launch(MemberMouDetailActivity.this, mouContractId, bean);
    }

    private void showDeleteBusinessConfirmDialog(final MouBusinessBean bean) {
    }

    private void showDeleteContractAttachConfirmDialog(final MouDetailWrapper.AttachmentBean bean) {
        new PromptDialog(this, getString(R.string.delete_attachment_confirm), true, which -> {
            if (which == 1) {
                // Confirmation with value 1 deletes the contract attachment by its uid.
                deleteContractAttachment(bean.getUid());
            }
        }).show();
    }

    private void deleteContractAttachment(String uid) {
        mPresenter.deleteMouAttachment(uid, new IHttpEmptyCallback() {
            @Override
            public void onShowing() {
                MemberMouDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouDetailActivity.this.onHideing();
            }

            @Override
            public void onSuccess() {
                ToastUtil.messageToast(MemberMouDetailActivity.this, getString(R.string.delete_success));
                // Contract attachments are part of the detail response, so the whole detail
                // reloads.
                loadDetail();
            }

            @Override
            public void onFailed(int code, String msg) {
                MemberMouDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    private void showDeleteLocationAttachConfirmDialog(final MouLocationListWrapper.LocationItemBean locationBean, final String attachmentUid) {
        new PromptDialog(this, getString(R.string.delete_attachment_confirm), true, which -> {
            if (which == 1) {
                // Only the attachment uid is needed for the delete.
                deleteLocationAttachment(attachmentUid);
            }
        }).show();
    }

    private void deleteLocationAttachment(String uid) {
        // Uses the same presenter delete as contract attachments. Success reloads only page 1 of
        // the locations, which drops any later pages already loaded.
        mPresenter.deleteMouAttachment(uid, new IHttpEmptyCallback() {
            @Override
            public void onShowing() {
                MemberMouDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouDetailActivity.this.onHideing();
            }

            @Override
            public void onSuccess() {
                ToastUtil.messageToast(MemberMouDetailActivity.this, getString(R.string.delete_success));
                loadLocationFirstPage();
            }

            @Override
            public void onFailed(int code, String msg) {
                MemberMouDetailActivity.this.onFailed(code, msg);
            }
        });
    }
}
