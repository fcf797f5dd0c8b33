/*
 * Shows one client loan request and, unless opened read-only, lets the user edit and resubmit it.
 * Setup in initData2 reads the intent extras, builds the adapters and dropdowns from locally
 * initialised system data, applies the read-only or editable mode, and only then asks the
 * presenter for the request detail; dataCallback fills every field, list and adapter from that
 * reply. Old loans to be paid off are picked in an inline paged list, while the chosen contracts
 * live in mSelectedOldLoanMap so they survive paging, searching and state changes. Saving passes a
 * confirm dialog and local validation before the presenter sends the form. Child screens return
 * here, and onActivityResult either refetches the detail and then reopens a screen, or reopens one
 * straight away from a flag.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.GuaranteeV2RvAdapter;
import com.selvovik.co.adapter.IncomeAndExpenseAdapter;
import com.selvovik.co.adapter.LoanSlaveProductRvAdapter;
import com.selvovik.co.adapter.OldLoanContractAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.clientrequest.CreditFeeShowAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.Category;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanPurposeCategory;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.LoanTypeBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IHttpClientRequestCallbackV2;
import com.selvovik.co.presenter.imp.IOldLoanPageCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.AddBusinessDialog;
import com.selvovik.co.widget.dialog.IncomeExpenseDialog;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through launch with request code 777; the top-bar back action finishes with RESULT_OK,
 * and a successful save finishes through subCallback.
 */
public class ClientRequestEditActivity extends NetworkBaseActivity {
    private final int POPUP_WINDOW_POSITION_ASSETS = 1;
    private final int POPUP_WINDOW_POSITION_IMAGE = 2;
    private final int POPUP_WINDOW_POSITION_RELATIVE = 3;
    /**
     * Public request-code constant kept on the class; nothing in this class reads it.
     */
    public static final int EDIT_REQUEST_REGISTER_RRQUEST = 100;

    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.btn_topbar_right)
    ImageButton mImBtnRight;
    @BindView(R.id.down_client_request_edit_loan_product)
    DownSelectEditor mDownLoanProduct;
    @BindView(R.id.down_client_request_edit_loan_type)
    DownSelectEditor mDownLoanType;
    @BindView(R.id.et_client_request_credit_khr)
    EditText mEtCreditKhr;
    @BindView(R.id.et_client_request_credit_usd)
    EditText mEtCreditUsd;
    @BindView(R.id.tv_client_request_credit_khr)
    TextView mTvCreditKhr;
    @BindView(R.id.tv_client_request_credit_usd)
    TextView mTvCreditUsd;
    @BindView(R.id.tv_client_request_credit)
    TextView mTvCredit;
    @BindView(R.id.edit_client_request_term)
    EditText mEditTerm;
    @BindView(R.id.edit_client_request_purpose)
    EditText mEditPurpose;
    @BindView(R.id.tv_client_request_location)
    TextView mTvLocation;
    @BindView(R.id.rv_client_request_edit_sp)
    CustomRecyclerView mRvSlaveProduct;
    @BindView(R.id.rv_inline_old_loan)
    RecyclerView mRvOldLoanContract;
    @BindView(R.id.tv_inline_old_loan_empty)
    TextView mTvInlineOldLoanEmpty;
    @BindView(R.id.ll_client_request_old_loan_contract)
    LinearLayout mLlOldLoanContract;
    @BindView(R.id.ll_inline_old_loan_container)
    LinearLayout mLlInlineOldLoanContainer;
    @BindView(R.id.et_inline_old_loan_search)
    EditText mEtInlineOldLoanSearch;
    @BindView(R.id.tv_inline_old_loan_search_btn)
    TextView mTvInlineOldLoanSearchBtn;
    @BindView(R.id.switch_old_loan_active_only)
    Switch mSwitchOldLoanActiveOnly;
    @BindView(R.id.tv_old_loan_state_value)
    TextView mTvOldLoanStateValue;
    @BindView(R.id.refresh_inline_old_loan)
    SmartRefreshLayout mRefreshInlineOldLoan;
    @BindView(R.id.pb_inline_old_loan_loading)
    ProgressBar mPbInlineOldLoanLoading;
    @BindView(R.id.btn_client_request_edit)
    SimpleButton mBtnEdit;
    @BindView(R.id.tv_client_request_add)
    TextView mTvClientRequestAdd;
    @BindView(R.id.tv_client_request_no_content)
    TextView mTvNotContent;
    @BindView(R.id.edit_client_request_date)
    TextView mTvCreateDate;
    @BindView(R.id.edit_client_request_creator_name)
    TextView mTvCreatorName;
    @BindView(R.id.edit_client_request_operator_name)
    TextView mTvOperatorName;
    @BindView(R.id.edit_client_request_state)
    TextView mTvState;
    @BindView(R.id.tv_client_request_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.rl_client_request_edit)
    RelativeLayout mRlClientRequest;
    @BindView(R.id.scroll_view_client_request)
    NestedScrollView mScrollView;

    @BindView(R.id.view_client_request_edit_loan_purpose)
    View viewLoanPurpose;
    @BindView(R.id.ll_client_request_edit_loan_purpose)
    LinearLayout llLoanPurpose;
    @BindView(R.id.view_client_request_edit_sub_loan_purpose)
    View viewSubLoanPurpose;
    @BindView(R.id.ll_client_request_edit_sub_loan_purpose)
    LinearLayout llSubLoanPurpose;
    @BindView(R.id.down_client_request_edit_loan_purpose_type)
    DownSelectEditor mDownLoanPurposeType;
    @BindView(R.id.down_client_request_edit_sub_loan_purpose_type)
    DownSelectEditor mDownSubLoanPurposeType;

    @BindView(R.id.cb_client_request_edit_slave_product) //Slave Product CheckBox
    CheckBox mCbSlaveProduct;
    @BindView(R.id.cb_is_to_paid_off_old_loan)
    CheckBox mCbOldLoan;
    @BindView(R.id.rv_old_loan_selected_summary)
    CustomRecyclerView mRvSelectedOldLoanSummary;
    @BindView(R.id.tv_old_loan_selected_summary)
    TextView mTvOldLoanSummary;
    @BindView(R.id.ll_old_loan_select_row)
    LinearLayout mLlOldLoanSelectRow;

    @BindView(R.id.rv_client_request_edit_credit_khr_fee)
    CustomRecyclerView mRvKhrFee;
    /**
     * Both fee adapters are built in setAdapter over the same mFeeList, one with "USD" and one
     * with "KHR", so a single notify after each detail load refreshes both.
     */
    private CreditFeeShowAdapter mKhrFeeAdapter;
    @BindView(R.id.rv_client_request_edit_credit_usd_fee)
    CustomRecyclerView mRvUsdFee;
    private CreditFeeShowAdapter mUsdFeeAdapter;

    @BindView(R.id.rv_show_income_and_expense)
    RecyclerView mRvShowIncomeAndExpense;

    @BindView(R.id.btn_add_income_and_expense)
    ImageView btnAddIncomeAndExpense;

    @BindView(R.id.view_client_request_edit_category_income)
    View viewCategoryIncome;
    @BindView(R.id.ll_client_request_edit_category_income)
    LinearLayout llCategoryIncome;
    @BindView(R.id.view_client_request_edit_sub_category_income)
    View viewSubCategoryIncome;
    @BindView(R.id.ll_client_request_edit_sub_category_income)
    LinearLayout llSubCategoryIncome;
    @BindView(R.id.down_category_income_select)
    DownSelectEditor downSelectCategory;
    @BindView(R.id.down_sub_category_income_select)
    DownSelectEditor downSelectSubCategory;
    /**
     * Set only when the detail says the income source rows are shown; when they are hidden it
     * keeps its previous value, which starts as false, so the save check is skipped on a first
     * load.
     */
    private boolean categoryIncomeIsRequire;

    @BindView(R.id.rv_client_request_recyclerView)
    CustomRecyclerView mRvGuarantee;

    @BindView(R.id.tv_client_request_total_net_profit)
    TextView mTvTotalNetProfit;
    @BindView(R.id.edit_client_request_total_income)
    EditText mEditIncome;
    @BindView(R.id.edit_client_request_total_expense)
    EditText mEditExpense;

    /**
     * Receives the full detail reply; it is created before getData runs because the request starts
     * at the end of initData2.
     */
    private IHttpClientRequestCallbackV2 dataCallback;

    /**
     * Used only for the save request: on success it shows a toast and closes the screen, on
     * failure it shows the error against the scroll view.
     */
    private IHttpEmptyCallback subCallback;

    /**
     * Shared by the USD and KHR fee adapters; it is replaced as a whole on each detail load.
     */
    private List<ClientSuggestProductBean> mFeeList = new ArrayList<>();
    private List<GuaranteeRelativeV2> mGuaranteeRelationList = new ArrayList<>();
    private GuaranteeV2RvAdapter adapter;
    /**
     * Uid of the loaded request, taken from the detail reply rather than the intent, so it stays
     * null until the first reply arrives and child screens opened before that receive null.
     */
    private String mClientRequestId;
    private LoanSlaveProductRvAdapter mAdapter;
    private String mMemberId;
    /**
     * Taken from the intent and required: getData and the save call both read its uid, and the fee
     * row clicks build their page address from it.
     */
    private ClientRequest mClientRequest;
    private List<LoanProductBean> mLoanProductBeanList = new ArrayList<>();
    private List<LoanSlaveProductBean> mLoanSlaveProductBeanList = new ArrayList<>();
    private List<OldLoanContractBean> mOldLoanContractBeanList = new ArrayList<>();
    private OldLoanContractAdapter mOldLoanContractAdapter;
    private final List<OldLoanContractBean> mSelectedOldLoanDisplayList = new ArrayList<>();
    private OldLoanContractAdapter mSelectedOldLoanDisplayAdapter;
    /**
     * Relative ids of the current guarantors, rebuilt from mGuaranteeRelationList on every detail
     * load; the cast to ArrayList when launching the guarantor screen holds because the field is
     * created as an ArrayList.
     */
    private List<String> selected = new ArrayList<>();
    /**
     * Candidate slave products from the last detail reply; each slave row gets this list so it can
     * offer a choice, and the slave checkbox only adds a row when it is non-null.
     */
    private List<LoanProductBean> mBeanSlaveProductList;
    private ClientPresenter mClientPresenter;
    private String objUid;
    private String clientId;
    private String loginCode;
    /**
     * Selected old loans keyed by uid, kept apart from the visible page list so choices made on
     * other pages or searches are not lost; insertion order fixes the order of mIds and of the
     * summary rows.
     */
    private final Map<String, OldLoanContractBean> mSelectedOldLoanMap = new LinkedHashMap<>();
    /**
     * Paging state for the inline list: the current page and the server page count both come from
     * each reply, and the loading flag stops a load-more while another request is running.
     */
    private int mOldLoanCurrentPage = 1;
    private int mOldLoanPageTotal = 0;
    private boolean mOldLoanIsLoading = false;
    /** Counts page requests; only the reply to the latest one is used. */
    private int mOldLoanRequestCount = 0;
    private String mOldLoanSearchKeyword = "";
    /**
     * Either "active" or "valid", following the active-only switch, and sent as the state filter
     * with each page request.
     */
    private String mOldLoanState = "active";
    private static final int OLD_LOAN_PAGE_SIZE = 20;

    private List<ImageListBean> photoList = new ArrayList<>();
    private List<AssetsAddRequset> mAssetsList = new ArrayList<>();
    private List<ClientRequestAssetsBean> mSelectAssetList = new ArrayList<>();
    private PromptDialog mEditPromptDialog;
    /**
     * 1 means read-only: setType hides the credit inputs and the save button, and the image screen
     * receives the same value.
     */
    private int isNotEdit = 0;
    /**
     * Passed to the guarantor screen (isEditRelative) and the asset screen (isEditAsset)
     * unchanged.
     */
    private int isEditRelative = 0;
    private int isEditAsset = 0;
    private AddBusinessDialog mBusinessDialog;
    /**
     * -1 means no coordinates yet; the map row opens only when both values differ from -1 and a
     * location text is set.
     */
    private double coordX = -1;
    private double coordY = -1;
    private String location = "";
    private String total_income;
    private String total_expense;
    private IncomeAndExpenseAdapter incomeAndExpenseAdapter;
    /**
     * Both values come from the detail reply and are only passed on to the asset screen.
     */
    private boolean isShowSubmitRealEstate = true;
    private String lastSubmit2ReTime;
    /**
     * Comma-joined uids of the selected old loans, rebuilt by every call to
     * updateOldLoanSelectedDisplay; it is sent on save and must be non-empty when the loan type
     * requires an old loan.
     */
    private String mIds;
    private List<IncomeExpenseInterf> mIncomeExpenseList = new ArrayList<>();
    private List<Relative> mRelativeList = new ArrayList<>();
    private IncomeExpenseDialog incomeExpenseDialog;
    /**
     * Taken from the chosen loan type: a negative value hides the whole old loan section, 1 forces
     * the checkbox on and makes a selection required on save, and 0 shows the section unchecked.
     */
    private int isRequireOldLoan = 0;
    /**
     * Request code of the last child screen that asked for a refetch; dataCallback uses it to
     * reopen that screen once the new data is in.
     */
    private int mRefreshRequestCode;

    public static void launch(Activity activity, String memberId, ClientRequest clientRequest,
                              int isNotEdit, int isEditRelative, int isEditAsset,
                              String objUid, String clientId, String loginCode) {
        // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of stacking a second
        // one; the result comes back to the caller under request code 777.
        Intent intent = new Intent(activity, ClientRequestEditActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("clientRequest", clientRequest);
        intent.putExtra("isNotEdit", isNotEdit);
        intent.putExtra("isEditRelative", isEditRelative);
        intent.putExtra("isEditAsset", isEditAsset);
        intent.putExtra("objUid", objUid);
        intent.putExtra("clientId", clientId);
        intent.putExtra("loginCode", loginCode);
        activity.startActivityForResult(intent, 777);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_request_edit;
    }

    @Override
    protected void initData2() {
        // Missing int extras default to 0, which leaves every part of the screen editable.
        mMemberId = getIntent().getStringExtra("memberId");
        isNotEdit = getIntent().getIntExtra("isNotEdit", 0);
        isEditRelative = getIntent().getIntExtra("isEditRelative", 0);
        isEditAsset = getIntent().getIntExtra("isEditAsset", 0);
        mClientRequest = (ClientRequest) getIntent().getSerializableExtra("clientRequest");
        objUid = getIntent().getStringExtra("objUid");
        clientId = getIntent().getStringExtra("clientId");
        loginCode = getIntent().getStringExtra("loginCode");
        mClientPresenter = new ClientPresenter();

        subCallback = new IHttpEmptyCallback() {

            @Override
            public void onShowing() {
                ClientRequestEditActivity.this.onShowing();
            }

            @Override
            public void onSuccess() {
                // The screen closes without calling setResult here, unlike the top-bar back
                // action.
                ToastUtil.messageToast(ClientRequestEditActivity.this,
                        ClientRequestEditActivity.this.getString(R.string.success));
                ClientRequestEditActivity.this.finish();
            }

            @Override
            public void onHideing() {
                ClientRequestEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String message) {
                AppUtil.errorHint(ClientRequestEditActivity.this, code, message, mScrollView);
            }
        };

        dataCallback = new IHttpClientRequestCallbackV2() {
            @Override
            public void onSuccess(ClientRequestV2 clientRequest, List<LoanProductBean> beanList,
                                  List<LoanProductBean> beanSlaveProductList,
                                  List<OldLoanContractBean> oldLoanContractBeanList,
                                  List<AssetsAddRequset> assets, List<ClientRequestAssetsBean> selectedAssets,
                                  List<IncomeExpenseBean> incomeExpenseList,
                                  List<ClientSuggestProductBean> feeList) {
                // Form fields are filled only for a non-null request, but the lists and adapters
                // below are still reset, so a null reply clears them.
                if (clientRequest != null) {
                    mBeanSlaveProductList = beanSlaveProductList;
                    // setListeners has already attached the slave checkbox listener, so a change
                    // here adds one blank slave row; the clear just below drops that row before
                    // the server's slave list is added.
                    if (clientRequest.getIs_slave() == 1) {
                        mCbSlaveProduct.setChecked(true);
                    } else {
                        mCbSlaveProduct.setChecked(false);
                    }
                    mLoanSlaveProductBeanList.clear();
                    List<LoanSlaveProductBean> loanSlaveProductBeans = clientRequest.getSlave_list();
                    // Each slave row receives the same candidate product list so its own dropdown
                    // can offer the products.
                    for (int index = 0; index < loanSlaveProductBeans.size(); index++) {
                        LoanSlaveProductBean loanSlaveProductBean = loanSlaveProductBeans.get(index);
                        loanSlaveProductBean.setLoanProductBeanList(mBeanSlaveProductList);
                    }
                    mLoanSlaveProductBeanList.addAll(loanSlaveProductBeans);
                    mAdapter.notifyDataSetChanged();
                    // The title is set whenever a list arrives, but the items only when the list
                    // is non-empty, so an empty reply keeps any earlier items.
                    if (beanList != null) {
                        @SuppressWarnings("all")
                        ISelectItem[] selectItems = beanList.toArray(new ISelectItem[0]);
                        mDownLoanProduct.setTitle(getString(R.string.loan_product));
                        if (beanList.size() > 0) {
                            mDownLoanProduct.setItems(selectItems);
                        }
                    }

                    // The real estate flag and the submit time text are only carried to the asset
                    // screen; a null time is shown as N/A.
                    isShowSubmitRealEstate = clientRequest.getIs_show_submit_real_estate() == 1;
                    if (clientRequest.getLast_submit_re_time() == null) {
                        lastSubmit2ReTime = "Submit Time: N/A";
                    } else {
                        lastSubmit2ReTime = "Submit Time: " + clientRequest.getLast_submit_re_time();
                    }
                    mClientRequestId = clientRequest.getUid();
                    mEtCreditUsd.setText(clientRequest.getCredit_usd());
                    mEtCreditKhr.setText(clientRequest.getCredit_khr());
                    mTvCreditUsd.setText(AppUtil.formatAmountString(clientRequest.getCredit_usd()));
                    mTvCreditKhr.setText(AppUtil.formatAmountString(clientRequest.getCredit_khr()));

                    mTvCredit.setText(AppUtil.formatAmountString(clientRequest.getCredit()));

                    mEditTerm.setText(clientRequest.getTerms());
                    mEditPurpose.setText(clientRequest.getPurpose());
                    mTvState.setText(state(clientRequest.getState()));
                    mTvCreateDate.setText(clientRequest.getCreate_time());
                    mTvCreatorName.setText(clientRequest.getOperator_name());
                    mTvOperatorName.setText(clientRequest.getUpdate_operator_name());
                    mTvUpdateTime.setText(clientRequest.getUpdate_time());
                    // Parsed here so the map row can open the stored position later; the label
                    // below shows y before x.
                    coordX = Double.parseDouble(clientRequest.getRequest_coord_x());
                    coordY = Double.parseDouble(clientRequest.getRequest_coord_y());
                    location = clientRequest.getRequest_location();

                    total_income = clientRequest.getTotal_income();
                    total_expense = clientRequest.getTotal_expense();

                    mEditIncome.setText(total_income);
                    mEditExpense.setText(total_expense);
                    // Net profit is income minus expense in BigDecimal, so the scale is kept:
                    // income "1500.50" and expense "300" show 1200.50.
                    BigDecimal incomeInBG = new BigDecimal(total_income);
                    BigDecimal expenseInBG = new BigDecimal(total_expense);
                    BigDecimal profitInBG = incomeInBG.subtract(expenseInBG);
                    mTvTotalNetProfit.setText(String.valueOf(profitInBG));

                    mTvLocation.setText("(" + clientRequest.getRequest_coord_y() + "," + clientRequest.getRequest_coord_x() + ")");
                    mDownLoanProduct.setDefaultValue(clientRequest.getMember_category_id());
                    mDownLoanProduct.setText(clientRequest.getCategory_name());
                    mDownLoanType.setDefaultValue(clientRequest.getLoan_cycle_type());

                    // setChecked does not fire the click handler, so this only sets the state; the
                    // old loan list is loaded further down.
                    if(clientRequest.getIs_repay_old_loan() == 1){
                        mCbOldLoan.setChecked(true);
                    }else{
                        mCbOldLoan.setChecked(false);
                    }

                    mDownLoanPurposeType.setDefaultValue(clientRequest.getPurpose_type());

                    // Guarantors prefer the v2 list; when only the older relative list is present
                    // it is converted first, and the v2 list is read after the conversion.
                    selected.clear();
                    if (clientRequest.getRelative_List_v2() != null) {
                        mGuaranteeRelationList.clear();
                        mGuaranteeRelationList.addAll(clientRequest.getRelative_List_v2());
                    } else if (clientRequest.getRelative_list() != null) {
                        clientRequest.changeToClientRequestV2();
                        mGuaranteeRelationList.clear();
                        mGuaranteeRelationList.addAll(clientRequest.getRelative_List_v2());
                    }

                    for (GuaranteeRelativeV2 relationBean : mGuaranteeRelationList) {
                        selected.add(relationBean.getRelative_id());
                    }

                    // The category and sub category rows and their dividers are shown or hidden
                    // together, and the required flag is read only when they are shown.
                    if (clientRequest.getIncome_source_is_show() > 0) {
                        categoryIncomeIsRequire = clientRequest.getIncome_source_is_require() > 0;
                        llCategoryIncome.setVisibility(View.VISIBLE);
                        viewCategoryIncome.setVisibility(View.VISIBLE);
                        llSubCategoryIncome.setVisibility(View.VISIBLE);
                        viewSubCategoryIncome.setVisibility(View.VISIBLE);
                    } else {
                        llCategoryIncome.setVisibility(View.GONE);
                        viewCategoryIncome.setVisibility(View.GONE);
                        llSubCategoryIncome.setVisibility(View.GONE);
                        viewSubCategoryIncome.setVisibility(View.GONE);
                    }

                    // Same rule for the loan purpose rows, feeding the loan purpose check on save.
                    if (clientRequest.getLoan_purpose_is_show() > 0) {
                        loanPurposeIsRequire = clientRequest.getLoan_purpose_is_require() > 0;
                        llLoanPurpose.setVisibility(View.VISIBLE);
                        viewLoanPurpose.setVisibility(View.VISIBLE);
                        llSubLoanPurpose.setVisibility(View.VISIBLE);
                        viewSubLoanPurpose.setVisibility(View.VISIBLE);
                    } else {
                        llLoanPurpose.setVisibility(View.GONE);
                        viewLoanPurpose.setVisibility(View.GONE);
                        llSubLoanPurpose.setVisibility(View.GONE);
                        viewSubLoanPurpose.setVisibility(View.GONE);
                    }

                    // Runs after setType, so for a quick grant request the loan type, product,
                    // credit and term stay locked even in edit mode.
                    if (clientRequest.getIs_quick_grant() == 1) {
                        applyQuickGrantReadOnly();
                    }
                }
                // The guarantor adapter is notified even for a null reply, because the list was
                // cleared only in the branch above.
                adapter.notifyDataSetChanged();
                mRelativeList.clear();
                // The relative list always starts with an "own" entry with uid "0", followed by
                // the request's relatives; the income and expense dialog offers these choices.
                Relative relative = new Relative();
                relative.setName(getString(R.string.own));
                relative.setUid("0");
                mRelativeList.add(relative);
                if (clientRequest != null && clientRequest.getAllRelativeList() != null) {
                    mRelativeList.addAll(clientRequest.getAllRelativeList());
                }
                // The saved selection is seeded before any page loads, so rows that arrive later
                // come back already ticked from the map.
                initSelectedOldLoanFromDetail(oldLoanContractBeanList);
                mOldLoanContractBeanList.clear();
                mOldLoanSearchKeyword = "";
                mOldLoanCurrentPage = 1;
                mOldLoanContractAdapter.notifyDataSetChanged();
                mEtInlineOldLoanSearch.setText("");
                // With the checkbox on, the summary is drawn from the seeded map and page 1 is
                // requested as a refresh; with it off, the selection and list are wiped.
                if (mCbOldLoan.isChecked()) {
                    updateOldLoanSelectedDisplay();
                    mLlInlineOldLoanContainer.setVisibility(View.VISIBLE);
                    loadOldLoanData(true);
                } else {
                    clearOldLoanSelection();
                    mLlInlineOldLoanContainer.setVisibility(View.GONE);
                }
                // Photos, assets, selected assets and income rows are all replaced as a whole, and
                // a null argument leaves the list empty.
                photoList.clear();
                if (clientRequest != null && clientRequest.getImage_list() != null) {
                    photoList.addAll(clientRequest.getImage_list());
                }
                mAssetsList.clear();
                if (assets != null) {
                    mAssetsList.addAll(assets);
                }
                mSelectAssetList.clear();
                if (selectedAssets != null) {
                    mSelectAssetList.addAll(selectedAssets);
                }
                mIncomeExpenseList.clear();
                if (incomeExpenseList != null) {
                    mIncomeExpenseList.addAll(incomeExpenseList);
                }
                incomeAndExpenseAdapter.notifyDataSetChanged();

                // Both ids must be present; the sub category dropdown gets the children of the
                // chosen category from subCategoryMap, and the loop looks up the display text of
                // each id in the top-level list.
                if (clientRequest != null && clientRequest.getIncome_source_id() != null && clientRequest.getSub_income_source_id() != null) {
                    downSelectCategory.setDefaultValue(clientRequest.getIncome_source_id());
                    if (subCategoryMap.get(clientRequest.getIncome_source_id()) != null) {
                        @SuppressWarnings("all")
                        ISelectItem[] selectItems = subCategoryMap.get(clientRequest.getIncome_source_id()).toArray(new ISelectItem[0]);
                        downSelectSubCategory.setItems(selectItems);
                        downSelectSubCategory.setEnabled(true);
                    }
                    downSelectSubCategory.setDefaultValue(clientRequest.getSub_income_source_id());

                    for (Category category : categorys) {
                        if (clientRequest.getIncome_source_id().equals(category.getUid())) {
                            downSelectCategory.setText(category.getText(ClientRequestEditActivity.this));
                        } else if (clientRequest.getSub_income_source_id().equals(category.getUid())) {
                            downSelectSubCategory.setText(category.getText(ClientRequestEditActivity.this));
                        }
                    }
                    downSelectSubCategory.setEnabled(true);
                }

                // Same steps for loan purpose, using subPurposeMap and purposeCategoryList.
                if (clientRequest != null && clientRequest.getPurpose_type_id() != null && clientRequest.getSub_purpose_type_id() != null) {
                    mDownLoanPurposeType.setDefaultValue(clientRequest.getPurpose_type_id());
                    if (subPurposeMap.get(clientRequest.getPurpose_type_id()) != null) {
                        @SuppressWarnings("all")
                        ISelectItem[] selectItems = subPurposeMap.get(clientRequest.getPurpose_type_id()).toArray(new ISelectItem[0]);
                        mDownSubLoanPurposeType.setItems(selectItems);
                        mDownSubLoanPurposeType.setEnabled(true);
                    }
                    mDownSubLoanPurposeType.setDefaultValue(clientRequest.getSub_purpose_type_id());

                    for (LoanPurposeCategory category : purposeCategoryList) {
                        if (clientRequest.getPurpose_type_id().equals(category.getUid())) {
                            mDownLoanPurposeType.setText(category.getText(ClientRequestEditActivity.this));
                        } else if (clientRequest.getSub_purpose_type_id().equals(category.getUid())) {
                            mDownSubLoanPurposeType.setText(category.getText(ClientRequestEditActivity.this));
                        }
                    }
                    mDownSubLoanPurposeType.setEnabled(true);
                }

                // On the first load mRefreshRequestCode is still 0, which matches no case, so no
                // screen is reopened. After a refresh it reopens the screen chosen by the stored code.
                resultCallback.doAsResult(mRefreshRequestCode);

                // Fee rows are refreshed last; a null fee list leaves both fee tables empty.
                mFeeList.clear();
                if(feeList != null){
                    mFeeList.addAll(feeList);
                }
                mUsdFeeAdapter.notifyDataSetChanged();
                mKhrFeeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                ClientRequestEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String message) {
                AppUtil.errorHint(ClientRequestEditActivity.this, code, message, mScrollView);
            }
        };

        mTvTitle.setText(getString(R.string.client_request));
        mImBtnRight.setImageResource(R.drawable.more);
        mImBtnRight.setVisibility(View.GONE);

        setAdapter();
        setIncomeType();
        setLoanType();
        setLoanPurposeType();
        setType();//设置本地权限
        setGuaranteeAdapter();
        setListeners();

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Click handling is keyed by view id; the resource references in the switch show which views
     * the cases handle.
     */
    @OnClick({2131296556, 2131296638, 2131296403, 2131298572, 2131296557, 2131297479, 2131297474, 2131297476,
            2131297482, 2131296356})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_client_request_edit_relative://点击 关系人列表
                GuaranteeSelectActivity.launch(this, mMemberId, mClientRequestId, (ArrayList<String>) selected, mGuaranteeRelationList, isEditRelative);
                break;
            case R.id.ll_client_request_edit_assets://资产列表
                ClientRequestEditAssetActivity.launch(this, isEditAsset, mMemberId, mClientRequestId, mSelectAssetList, isShowSubmitRealEstate, lastSubmit2ReTime);
                break;
            // The image screen receives the id, assets, photos, read-only flag and member id.
            case R.id.ll_client_request_edit_images:
                ClientRequestEditImageAndAssetsActivity.launch(this, mClientRequestId, mAssetsList, photoList, isNotEdit, mMemberId);
                break;
            case R.id.ll_client_request_google_map:
                // The map opens only once a detail load has set both coordinates and a non-empty
                // location.
                if (coordX != -1 && coordY != -1 && !TextUtils.isEmpty(location)) {
                    LocationMapActivity.launch(this, mMemberId, coordX, coordY, location, 0, false, false);
                }
                break;
            case R.id.cb_is_to_paid_off_old_loan:
                // Unchecking wipes the selection, so re-checking always finds an empty list and
                // loads page 1 again.
                if (mCbOldLoan.isChecked()) {
                    mLlInlineOldLoanContainer.setVisibility(View.VISIBLE);
                    if (mOldLoanContractBeanList.isEmpty()) {
                        loadOldLoanData(true);
                    }
                } else {
                    clearOldLoanSelection();
                    mLlInlineOldLoanContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_topbar_left:
                // Reports RESULT_OK to the caller before closing.
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.btn_client_request_edit:
                // Saving requires the request passed through the intent.
                if (mClientRequest != null) {
                    modifyClientRequest();
                }
                break;
            case R.id.btn_add_income_and_expense:
                // The dialog is built once and reused; initData runs after show on every opening.
                if (incomeExpenseDialog == null) {
                    incomeExpenseDialog = new IncomeExpenseDialog(this, mRelativeList, incomeDialogListener);
                }
                incomeExpenseDialog.show();
                incomeExpenseDialog.initData();
                break;
        }
    }

    private IncomeExpenseDialog.IncomeExpenseDialogListener incomeDialogListener = new IncomeExpenseDialog.IncomeExpenseDialogListener() {
        @Override
        public void onResult(String relative_id, String relative_name, String name, String terms, String income, String expense) {
            // Income and expense go through BigDecimal and terms through Integer.parseInt, and
            // both throw NumberFormatException on bad text, so input like "12a" shows a toast and
            // nothing is added.
            try {
                IncomeExpenseBean bean = new IncomeExpenseBean();
                bean.setName(name);
                bean.setIncome(new BigDecimal(income));
                bean.setExpense(new BigDecimal(expense));
                bean.setTerms(Integer.parseInt(terms));
                bean.setRelative_id(relative_id);
                bean.setRelative_name(relative_name);
                addIncomeListItem(bean);
            } catch (NumberFormatException exp) {
                exp.printStackTrace();
                ToastUtil.messageToast(ClientRequestEditActivity.this, "illegal number input");
            }
        }
    };

    /**
     * Appends the row and recomputes both totals from the whole list, overwriting whatever was
     * typed into the total fields. Rows (500, 200) and (300, 100) give income 800, expense 300 and
     * net 500.
     */
    private void addIncomeListItem(@NonNull IncomeExpenseInterf interf) {
        mIncomeExpenseList.add(interf);
        incomeAndExpenseAdapter.notifyDataSetChanged();
        BigDecimal totalIncome = new BigDecimal(0);
        BigDecimal totalExpense = new BigDecimal(0);
        for (IncomeExpenseInterf incomeExpenseInterf : mIncomeExpenseList) {
            totalIncome = incomeExpenseInterf.getIncomeValue().add(totalIncome);
            totalExpense = incomeExpenseInterf.getExpenseValue().add(totalExpense);
        }
        mEditIncome.setText(String.valueOf(totalIncome));
        mEditExpense.setText(String.valueOf(totalExpense));
        mTvTotalNetProfit.setText(String.valueOf(totalIncome.subtract(totalExpense)));
    }

    /**
     * Unlike adding, removal subtracts the row from the numbers currently in the total fields
     * instead of summing again, and an empty field counts as 0. With income 800 in the field,
     * removing a row of 300 income leaves 500.
     */
    private void removeIncomeListItem(int position) {
        if (mIncomeExpenseList.get(position) != null) {
            IncomeExpenseInterf incomeExpenseInterf = mIncomeExpenseList.get(position);
            BigDecimal totalIncome = new BigDecimal(TextUtils.isEmpty(mEditIncome.getText()) ? "0" : mEditIncome.getText().toString());
            BigDecimal totalExpense = new BigDecimal(TextUtils.isEmpty(mEditExpense.getText()) ? "0" : mEditExpense.getText().toString());
            totalIncome = totalIncome.subtract(incomeExpenseInterf.getIncomeValue());
            totalExpense = totalExpense.subtract(incomeExpenseInterf.getExpenseValue());
            mEditExpense.setText(String.valueOf(totalExpense));
            mEditIncome.setText(String.valueOf(totalIncome));
            mTvTotalNetProfit.setText(String.valueOf(totalIncome.subtract(totalExpense)));
            mIncomeExpenseList.remove(position);
            incomeAndExpenseAdapter.notifyDataSetChanged();
        }
    }

    private void modifyClientRequest() {
        // The dialog and its listener are created on the first save and reused; the fields are
        // read only when the user confirms, so the current values are always used.
        if (mEditPromptDialog == null) {
            mEditPromptDialog = new PromptDialog(ClientRequestEditActivity.this,
                    getString(R.string.sure_edit), true,
                    new PromptDialog.PromptDialogButtonListener() {
                        @Override
                        public void onResult(int which) {
                            // which == 1 is the confirm answer; any other answer closes the
                            // dialog.
                            if (which == 1) {
                                String credit_usd = mEtCreditUsd.getText().toString().trim();
                                String credit_khr = mEtCreditKhr.getText().toString().trim();
                                String term = mEditTerm.getText().toString().trim();
                                String purpose = mEditPurpose.getText().toString().trim();
                                String income = mEditIncome.getText().toString().trim();
                                String expense = mEditExpense.getText().toString().trim();

                                String incomeCategory = downSelectCategory.getText().toString().trim();
                                String incomeSubCategory = downSelectSubCategory.getText().toString().trim();
                                String loanPurpose = mDownLoanPurposeType.getText().toString().trim();
                                String subLoanPurpose = mDownSubLoanPurposeType.getText().toString().trim();

                                // The checks run in order: income category, loan purpose, credit,
                                // the remaining text fields, then old loans; the first failure
                                // shows a toast and stops the save.
                                if (categoryIncomeIsRequire) {
                                    if (TextUtils.isEmpty(incomeCategory) || TextUtils.isEmpty(incomeSubCategory)) {
                                        ToastUtil.messageToast(ClientRequestEditActivity.this, "Please select category income and sub category income");
                                        return;
                                    }
                                }
                                if (loanPurposeIsRequire) {
                                    if (TextUtils.isEmpty(loanPurpose) || TextUtils.isEmpty(subLoanPurpose)) {
                                        ToastUtil.messageToast(ClientRequestEditActivity.this, "Please select loan purpose and sub loan purpose");
                                        return;
                                    }
                                }

                                // One currency is enough: the check fails only when both credit
                                // fields are empty.
                                if (TextUtils.isEmpty(credit_usd) && TextUtils.isEmpty(credit_khr)) {
                                    ToastUtil.messageToast(ClientRequestEditActivity.this, "Please input credit");
                                    return;
                                }

                                if (TextUtils.isEmpty(term)
                                        || TextUtils.isEmpty(purpose) || TextUtils.isEmpty(income)
                                        || TextUtils.isEmpty(expense)) {
                                    ToastUtil.messageToast(ClientRequestEditActivity.this, getString(R.string.plese_input_content));
                                } else {
                                    // mIds is rebuilt from the selection map first, so the
                                    // required-old-loan check and the request both use the current
                                    // selection.
                                    updateOldLoanSelectedDisplay();
                                    if (isRequireOldLoan == 1 && TextUtils.isEmpty(mIds)) {
                                        ToastUtil.messageToastLong(ClientRequestEditActivity.this, "Please select paid off old loan");
                                        return;
                                    }
                                    // The loan product's text is sent as well as its selected
                                    // value; the slave rows and income rows go as lists, and the
                                    // result arrives in subCallback.
                                    mClientPresenter.changeClientRequest(mDownLoanPurposeType.getSelectedValue(),
                                            mCbOldLoan.isChecked() ? 1 : 0, mIds,
                                            mDownLoanType.getSelectedValue(),
                                            mCbSlaveProduct.isChecked(), mLoanSlaveProductBeanList,
                                            mDownLoanProduct.getSelectedValue(),
                                            mDownLoanProduct.getText() + "", mMemberId, mClientRequest.getUid(), credit_usd,
                                            credit_khr, term, "", purpose,
                                            income, expense, mIncomeExpenseList,
                                            downSelectCategory.getSelectedValue(), downSelectSubCategory.getSelectedValue(),
                                            mDownLoanPurposeType.getSelectedValue(), mDownSubLoanPurposeType.getSelectedValue(),
                                            subCallback);
                                }
                            } else {
                                mEditPromptDialog.dismiss();
                            }
                        }
                    });
        }

        mEditPromptDialog.show();
    }

    /**
     * Top-level purposes have pid "0"; every other purpose is stored under its parent's pid in
     * subPurposeMap.
     */
    private final List<LoanPurposeCategory> purposeCategoryList = new ArrayList<>();
    private final HashMap<String, List<LoanPurposeCategory>> subPurposeMap = new HashMap<>();
    private boolean loanPurposeIsRequire;

    private void setLoanPurposeType() {
        // Builds the two-level purpose tree, so items A (pid "0") and B (pid = A's uid) give
        // purposeCategoryList [A] and subPurposeMap {A's uid: [B]}. The sub dropdown stays
        // disabled until a parent is chosen.
        List<LoanPurposeCategory> items = new InitAPI(this).jsonSystemDataInit().getLoanPurposeCategoryList();
        if (items != null && items.size() > 0) {
            for (LoanPurposeCategory purposeCategory : items) {
                if (purposeCategory.getPid().equals("0")) {
                    purposeCategoryList.add(purposeCategory);
                } else {
                    if (subPurposeMap.containsKey(purposeCategory.getPid())) {
                        subPurposeMap.get(purposeCategory.getPid()).add(purposeCategory);
                    } else {
                        List<LoanPurposeCategory> categoryList = new ArrayList<>();
                        categoryList.add(purposeCategory);
                        subPurposeMap.put(purposeCategory.getPid(), categoryList);
                    }
                }
            }

            mDownSubLoanPurposeType.setEnabled(false);
            if (purposeCategoryList != null) {
                @SuppressWarnings("all")
                ISelectItem[] selectItems = purposeCategoryList.toArray(new ISelectItem[0]);
                mDownLoanPurposeType.setItems(selectItems);
                mDownLoanPurposeType.setTitle(getString(R.string.loan_purpose));
                mDownSubLoanPurposeType.setTitle(getString(R.string.sub_loan_purpose));
                mDownSubLoanPurposeType.setSearchable(true);
            }

            mDownLoanPurposeType.addChangedListener(new DownSelectEditor.ChangedListener() {
                @Override
                public void onChanged(int dialogId, int position) {
                    // Choosing a parent clears the previous sub choice and loads that parent's
                    // children, or an empty list when it has none.
                    mDownSubLoanPurposeType.setEnabled(true);
                    mDownSubLoanPurposeType.setSelected(false);
                    mDownSubLoanPurposeType.setText("");
                    mDownSubLoanPurposeType.setDefaultValue(null, false);

                    List<LoanPurposeCategory> subList = subPurposeMap.get(mDownLoanPurposeType.getItems()[position].getValue());
                    @SuppressWarnings("all")
                    ISelectItem[] selectItems = subList == null ? new ISelectItem[0] : subList.toArray(new ISelectItem[0]);
                    mDownSubLoanPurposeType.setItems(selectItems);
                }
            });
        }
    }

    private void setLoanType() {
        // The change listener indexes loanTypeBean by position, which works because the dropdown
        // items are built from that list in the same order.
        final List<LoanTypeBean> loanTypeBean = new InitAPI(this).jsonSystemDataInit().getLoanTypeBeans();
        @SuppressWarnings("all")
        ISelectItem[] selectItems = loanTypeBean.toArray(new ISelectItem[0]);
        mDownLoanType.setTitle(getString(R.string.loan_type));
        mDownLoanType.setItems(selectItems);
        mDownLoanType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int dialogId, int position) {
                isRequireOldLoan = loanTypeBean.get(position).isIs_require_old_loan();
                // Any loan type change first wipes the old loan selection, then shows the section
                // according to the type's isRequireOldLoan value.
                clearOldLoanSelection();
                if (isRequireOldLoan >= 0) {
                    mLlOldLoanContract.setVisibility(View.VISIBLE);
                    mCbOldLoan.setChecked(isRequireOldLoan == 1);
                    if (isRequireOldLoan == 1) {
                        mLlInlineOldLoanContainer.setVisibility(View.VISIBLE);
                        loadOldLoanData(true);
                    } else {
                        mLlInlineOldLoanContainer.setVisibility(View.GONE);
                    }
                } else {
                    mLlOldLoanContract.setVisibility(View.GONE);
                    mLlInlineOldLoanContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setAdapter() {
        // Every adapter wraps a field list that is later cleared and refilled in place, never
        // replaced, so a notify is enough to refresh each one.
        mAdapter = new LoanSlaveProductRvAdapter(this, mLoanSlaveProductBeanList);
        mRvSlaveProduct.setLayoutManager(new LinearLayoutManager(this));
        mRvSlaveProduct.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvSlaveProduct.setAdapter(mAdapter);

        mOldLoanContractAdapter = new OldLoanContractAdapter(this, mOldLoanContractBeanList);
        mRvOldLoanContract.setLayoutManager(new LinearLayoutManager(this));
        mRvOldLoanContract.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvOldLoanContract.setAdapter(mOldLoanContractAdapter);
        mOldLoanContractAdapter.setOnItemClickCheckboxListener(new OldLoanContractAdapter.OnItemClickCheckboxListener() {
            @Override
            public void clickCheckbox(String ids) {
                syncOldLoanSelectedMapFromVisibleData();
                updateOldLoanSelectedDisplay();
            }
        });

        // A second, display-only adapter lists the chosen contracts under the summary line, fed by
        // mSelectedOldLoanDisplayList.
        mSelectedOldLoanDisplayAdapter = new OldLoanContractAdapter(this, mSelectedOldLoanDisplayList);
        mSelectedOldLoanDisplayAdapter.setDisplayOnly(true);
        mRvSelectedOldLoanSummary.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectedOldLoanSummary.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvSelectedOldLoanSummary.setAdapter(mSelectedOldLoanDisplayAdapter);

        initInlineOldLoan();

        incomeAndExpenseAdapter = new IncomeAndExpenseAdapter(this, mIncomeExpenseList);
        // A delete tap on an income row removes it by position and corrects the totals.
        incomeAndExpenseAdapter.setOnItemClickListener(this::removeIncomeListItem);
        mRvShowIncomeAndExpense.setLayoutManager(new LinearLayoutManager(this));
        mRvShowIncomeAndExpense.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvShowIncomeAndExpense.setAdapter(incomeAndExpenseAdapter);

        mUsdFeeAdapter = new CreditFeeShowAdapter(this, "USD", mFeeList);
        mRvUsdFee.setLayoutManager(new LinearLayoutManager(this));
        mRvUsdFee.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvUsdFee.setAdapter(mUsdFeeAdapter);
        // A fee row tap opens a web page whose address carries objUid, clientId, the request uid
        // and loginCode; applyQuickGrantReadOnly removes this listener.
        mUsdFeeAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                String url = "http://portal.example/microbank/wap_operator/index.php?act=home&op=addCreditRequest" +
                        "&source=app"
                        + "&cid=" + objUid
                        + "&id=" + clientId
                        + "&request_id=" + mClientRequest.getUid()
                        + "&name=" + loginCode;
                WebViewActivity.launch(ClientRequestEditActivity.this, url,
                        "", "Suggest for credit", 0);
            }
        });

        mKhrFeeAdapter = new CreditFeeShowAdapter(this, "KHR", mFeeList);
        mRvKhrFee.setLayoutManager(new LinearLayoutManager(this));
        mRvKhrFee.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvKhrFee.setAdapter(mKhrFeeAdapter);
        mKhrFeeAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                String url = "http://portal.example/microbank/wap_operator/index.php?act=home&op=addCreditRequest" +
                        "&source=app"
                        + "&cid=" + objUid
                        + "&id=" + clientId
                        + "&request_id=" + mClientRequest.getUid()
                        + "&name=" + loginCode;
                WebViewActivity.launch(ClientRequestEditActivity.this, url,
                        "", "Suggest for credit", 0);
            }
        });
    }

    private void setType() {
        // Runs after setAdapter, which it needs because it configures mOldLoanContractAdapter,
        // mAdapter and incomeAndExpenseAdapter; the read-only branch disables input, hides the
        // credit inputs and the save button, and strips the dropdown styling.
        if (isNotEdit == 1) {
            mOldLoanContractAdapter.setEnabledCheckbox(false);
            mEtInlineOldLoanSearch.setEnabled(false);
            mTvInlineOldLoanSearchBtn.setEnabled(false);
            mSwitchOldLoanActiveOnly.setEnabled(false);
            mCbOldLoan.setEnabled(false);
            mCbSlaveProduct.setEnabled(false);
            mAdapter.setIsEdit(false);
            mEtCreditUsd.setVisibility(View.GONE);
            mEtCreditKhr.setVisibility(View.GONE);
            mEditPurpose.setEnabled(false);
            mEditTerm.setEnabled(false);
            mEditIncome.setEnabled(false);
            mEditExpense.setEnabled(false);
            mBtnEdit.setVisibility(View.GONE);
            mTvClientRequestAdd.setVisibility(View.GONE);
            mDownLoanProduct.setIsClickable(false);
            mDownLoanProduct.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mDownLoanProduct.setCompoundDrawables(null, null, null, null);
            mDownLoanProduct.setHint("");
            mDownLoanType.setIsClickable(false);
            mDownLoanType.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mDownLoanType.setCompoundDrawables(null, null, null, null);
            mDownLoanType.setHint("");
            mDownLoanPurposeType.setIsClickable(false);
            mDownLoanPurposeType.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mDownLoanPurposeType.setCompoundDrawables(null, null, null, null);
            mDownLoanPurposeType.setHint("");
            mDownSubLoanPurposeType.setIsClickable(false);
            mDownSubLoanPurposeType.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mDownSubLoanPurposeType.setCompoundDrawables(null, null, null, null);
            mDownSubLoanPurposeType.setHint("");
            downSelectCategory.setIsClickable(false);
            downSelectCategory.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            downSelectCategory.setCompoundDrawables(null, null, null, null);
            downSelectCategory.setHint("");
            downSelectSubCategory.setIsClickable(false);
            downSelectSubCategory.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            downSelectSubCategory.setCompoundDrawables(null, null, null, null);
            downSelectSubCategory.setHint("");

            mEditPurpose.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mEditTerm.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mEditExpense.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            mEditIncome.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
            btnAddIncomeAndExpense.setVisibility(View.GONE);
            incomeAndExpenseAdapter.canBeDeleted(false);

        } else {
            // The credit watchers are attached only in this branch, so a read-only screen never
            // recomputes the credit labels.
            mOldLoanContractAdapter.setEnabledCheckbox(true);
            mEtInlineOldLoanSearch.setEnabled(true);
            mTvInlineOldLoanSearchBtn.setEnabled(true);
            mSwitchOldLoanActiveOnly.setEnabled(true);
            mAdapter.setIsEdit(true);
            mDownLoanProduct.setIsClickable(true);
            mDownLoanPurposeType.setIsClickable(true);
            mDownSubLoanPurposeType.setIsClickable(true);
            downSelectSubCategory.setIsClickable(true);
            downSelectCategory.setIsClickable(true);
            mCbSlaveProduct.setEnabled(true);
            mDownLoanType.setIsClickable(true);
            mEtCreditUsd.setVisibility(View.VISIBLE);
            mEtCreditKhr.setVisibility(View.VISIBLE);
            addTextChangedListener();
        }
    }

    /**
     * Locks loan type, loan product, credit and term in the same way as the read-only mode and
     * disables the fee row links; other fields stay editable.
     */
    private void applyQuickGrantReadOnly() {
        mDownLoanType.setIsClickable(false);
        mDownLoanType.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        mDownLoanType.setCompoundDrawables(null, null, null, null);
        mDownLoanType.setHint("");

        mDownLoanProduct.setIsClickable(false);
        mDownLoanProduct.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        mDownLoanProduct.setCompoundDrawables(null, null, null, null);
        mDownLoanProduct.setHint("");

        mEtCreditUsd.setEnabled(false);
        mEtCreditKhr.setEnabled(false);
        mEditTerm.setEnabled(false);

        if (mUsdFeeAdapter != null) {
            mUsdFeeAdapter.setOnItemClickListener(null);
        }
        if (mKhrFeeAdapter != null) {
            mKhrFeeAdapter.setOnItemClickListener(null);
        }
    }

    private void initInlineOldLoan() {
        // The switch starts checked, matching the "active" default of mOldLoanState; a change
        // reloads the list only while the old loan checkbox is on.
        mSwitchOldLoanActiveOnly.setChecked(true);
        updateOldLoanStateText();
        mSwitchOldLoanActiveOnly.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOldLoanState = isChecked ? "active" : "valid";
                updateOldLoanStateText();
                if (mCbOldLoan.isChecked()) {
                    resetOldLoanListAndLoad();
                }
            }
        });

        mRefreshInlineOldLoan.setEnableRefresh(true);
        mRefreshInlineOldLoan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh also drops the search keyword and empties the search box
                // before reloading page 1.
                mOldLoanSearchKeyword = "";
                mEtInlineOldLoanSearch.setText("");
                resetOldLoanListAndLoad();
            }
        });
        mRefreshInlineOldLoan.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only while pages remain; otherwise it just stops the
                // load-more animation.
                if (mOldLoanCurrentPage < mOldLoanPageTotal) {
                    mOldLoanCurrentPage++;
                    loadOldLoanData(false);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });

        mTvInlineOldLoanSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerOldLoanSearch();
            }
        });
        mEtInlineOldLoanSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search and done keyboard actions start a search, and the event is consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                triggerOldLoanSearch();
                return true;
            }
            return false;
        });
    }

    private void triggerOldLoanSearch() {
        // The keyword is trimmed, so a search of spaces only acts as no filter.
        mOldLoanSearchKeyword = mEtInlineOldLoanSearch.getText().toString().trim();
        resetOldLoanListAndLoad();
    }

    private void resetOldLoanListAndLoad() {
        // Unlike a plain refresh load, the visible rows are cleared here at once, before the
        // request is sent.
        mOldLoanCurrentPage = 1;
        mOldLoanContractBeanList.clear();
        mOldLoanContractAdapter.notifyDataSetChanged();
        loadOldLoanData(true);
    }

    private void updateOldLoanStateText() {
        boolean active = mSwitchOldLoanActiveOnly.isChecked();
        // Active state shows in green, the valid state in the ordinary text colour.
        mTvOldLoanStateValue.setText(active ? R.string.old_loan_state_active : R.string.old_loan_state_valid);
        mTvOldLoanStateValue.setTextColor(getResources().getColor(active ? R.color.colorGreen1 : R.color.colorTextColor3));
    }

    /**
     * Loads one page of old loan contracts for the member. It returns at once when there is no
     * member id, or for a load-more while a load is running, so a second scroll cannot start an
     * overlapping request. A refresh (a search, a pull, a new state or a reload) replaces a running
     * load, and the reply to the replaced one is dropped. When isRefresh is true, the list is
     * cleared only once the response arrives, so the old rows stay visible until then.
     */
    private void loadOldLoanData(boolean isRefresh) {
        if ((mOldLoanIsLoading && !isRefresh) || TextUtils.isEmpty(mMemberId)) {
            return;
        }
        mOldLoanIsLoading = true;
        // The number taken for this request is compared in both callbacks against the latest
        // count, so only the newest request may change the list.
        final int request = ++mOldLoanRequestCount;
        mPbInlineOldLoanLoading.setVisibility(View.VISIBLE);
        // Checkbox enabling per currency is refreshed from the credit fields before each load.
        updateInlineOldLoanCurrency();
        mClientPresenter.getOldLoanPageData(mMemberId, mOldLoanSearchKeyword, mOldLoanState,
                mOldLoanCurrentPage, OLD_LOAN_PAGE_SIZE, new IOldLoanPageCallback() {
                    @Override
                    public void onSuccess(List<OldLoanContractBean> data, int total, int totalPage, int currentPage) {
                        if (request != mOldLoanRequestCount) {
                            return;
                        }
                        mOldLoanIsLoading = false;
                        mPbInlineOldLoanLoading.setVisibility(View.GONE);
                        mRefreshInlineOldLoan.finishRefresh();
                        mRefreshInlineOldLoan.finishLoadMore();
                        // The page count and current page come from the server reply, overriding
                        // the local increment made by load-more.
                        mOldLoanPageTotal = totalPage;
                        mOldLoanCurrentPage = currentPage;
                        if (isRefresh) {
                            mOldLoanContractBeanList.clear();
                        }
                        if (data != null && !data.isEmpty()) {
                            for (OldLoanContractBean bean : data) {
                                // Each incoming row starts unticked and is ticked only if its uid
                                // is in the map; the map entry is then replaced with the fresh row
                                // so the summary uses its latest principal.
                                bean.setIs_choose(0);
                                if (mSelectedOldLoanMap.containsKey(bean.getUid())) {
                                    bean.setIs_choose(1);
                                    mSelectedOldLoanMap.put(bean.getUid(), bean);
                                }
                            }
                            mOldLoanContractBeanList.addAll(data);
                        }
                        mOldLoanContractAdapter.notifyDataSetChanged();
                        updateOldLoanSelectedDisplay();
                        updateInlineEmptyState();
                    }

                    @Override
                    public void onShowing() {
                        ClientRequestEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        ClientRequestEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // A failure keeps the rows already shown; only the spinner, the refresh
                        // state and the empty view are updated.
                        if (request != mOldLoanRequestCount) {
                            return;
                        }
                        mOldLoanIsLoading = false;
                        mPbInlineOldLoanLoading.setVisibility(View.GONE);
                        mRefreshInlineOldLoan.finishRefresh();
                        mRefreshInlineOldLoan.finishLoadMore();
                        ToastUtil.messageToast(ClientRequestEditActivity.this, message);
                        updateInlineEmptyState();
                    }
                });
    }

    private void updateInlineEmptyState() {
        // The empty text shows only when nothing is loaded and no request is running, so it never
        // appears during a first load.
        if (mOldLoanContractBeanList.isEmpty() && !mOldLoanIsLoading) {
            mTvInlineOldLoanEmpty.setVisibility(View.VISIBLE);
            mRvOldLoanContract.setVisibility(View.GONE);
        } else {
            mTvInlineOldLoanEmpty.setVisibility(View.GONE);
            mRvOldLoanContract.setVisibility(View.VISIBLE);
        }
    }

    private void initSelectedOldLoanFromDetail(List<OldLoanContractBean> detailList) {
        // The map is emptied first, so a null list leaves nothing selected; rows with a null or
        // empty uid are skipped and duplicate uids collapse into one entry.
        mSelectedOldLoanMap.clear();
        if (detailList == null) {
            return;
        }
        for (OldLoanContractBean bean : detailList) {
            if (bean != null && !TextUtils.isEmpty(bean.getUid())) {
                bean.setIs_choose(1);
                mSelectedOldLoanMap.put(bean.getUid(), bean);
            }
        }
    }

    private void syncOldLoanSelectedMapFromVisibleData() {
        // Only visible rows are touched, so contracts chosen on other pages or under another
        // search stay in the map.
        for (OldLoanContractBean bean : mOldLoanContractBeanList) {
            if (bean.getIs_choose() == 1) {
                mSelectedOldLoanMap.put(bean.getUid(), bean);
            } else {
                mSelectedOldLoanMap.remove(bean.getUid());
            }
        }
    }

    private void updateOldLoanSelectedDisplay() {
        // Joins the selected uids into mIds and totals principal balances per currency. Two picks,
        // USD 1000 and KHR 400000, give a summary of the count text followed by the formatted 1000
        // with USD, a plus sign, and the formatted 400000 with KHR.
        StringBuilder ids = new StringBuilder();
        BigDecimal usdTotal = new BigDecimal(0);
        BigDecimal khrTotal = new BigDecimal(0);
        boolean hasUsd = false;
        boolean hasKhr = false;
        for (OldLoanContractBean bean : mSelectedOldLoanMap.values()) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(bean.getUid());
            try {
                BigDecimal principal = new BigDecimal(bean.getPrincipal_balance());
                if ("USD".equals(bean.getCurrency())) {
                    usdTotal = usdTotal.add(principal);
                    hasUsd = true;
                } else if ("KHR".equals(bean.getCurrency())) {
                    khrTotal = khrTotal.add(principal);
                    hasKhr = true;
                }
            } catch (Exception ignored) {
            }
        }
        mIds = ids.toString();

        int selectedCount = mSelectedOldLoanMap.size();
        if (selectedCount > 0) {
            StringBuilder summary = new StringBuilder(getString(R.string.old_loan_selected, selectedCount));
            if (hasUsd || hasKhr) {
                summary.append(" = ");
                if (hasUsd) {
                    summary.append(AppUtil.formatAmount(usdTotal.doubleValue())).append("USD");
                }
                if (hasUsd && hasKhr) {
                    summary.append(" + ");
                }
                if (hasKhr) {
                    summary.append(AppUtil.formatAmount(khrTotal.doubleValue())).append("KHR");
                }
            }
            mTvOldLoanSummary.setText(summary.toString());
            mSelectedOldLoanDisplayList.clear();
            mSelectedOldLoanDisplayList.addAll(mSelectedOldLoanMap.values());
            if (mSelectedOldLoanDisplayAdapter != null) {
                mSelectedOldLoanDisplayAdapter.notifyDataSetChanged();
            }
            mLlOldLoanSelectRow.setVisibility(View.VISIBLE);
        } else {
            mTvOldLoanSummary.setText(R.string.select_old_loan);
            mSelectedOldLoanDisplayList.clear();
            if (mSelectedOldLoanDisplayAdapter != null) {
                mSelectedOldLoanDisplayAdapter.notifyDataSetChanged();
            }
            mLlOldLoanSelectRow.setVisibility(View.GONE);
        }
    }

    private void clearOldLoanSelection() {
        // Resets the selection, the list, the keyword and the paging, then redraws; the null
        // checks cover calls made before the views or adapter exist.
        mIds = "";
        mSelectedOldLoanMap.clear();
        mOldLoanContractBeanList.clear();
        mOldLoanSearchKeyword = "";
        mOldLoanCurrentPage = 1;
        mOldLoanPageTotal = 0;
        if (mEtInlineOldLoanSearch != null) {
            mEtInlineOldLoanSearch.setText("");
        }
        if (mOldLoanContractAdapter != null) {
            mOldLoanContractAdapter.notifyDataSetChanged();
        }
        updateOldLoanSelectedDisplay();
        updateInlineEmptyState();
    }

    private void updateInlineOldLoanCurrency() {
        if (mOldLoanContractAdapter == null) {
            return;
        }
        String usdText = mEtCreditUsd.getText().toString().trim();
        String khrText = mEtCreditKhr.getText().toString().trim();
        // A row can be ticked only if its currency has a positive credit amount: USD "0" with KHR
        // "2000000" leaves only KHR rows selectable.
        boolean hasUsd = parseAmount(usdText) > 0;
        boolean hasKhr = parseAmount(khrText) > 0;
        mOldLoanContractAdapter.setUSDEnabledCheckbox(hasUsd);
        mOldLoanContractAdapter.setKHREnabledCheckbox(hasKhr);
    }

    private void setGuaranteeAdapter() {
        //设置 关系人 Adapter
        adapter = new GuaranteeV2RvAdapter(this, mGuaranteeRelationList);
        // Nested scrolling is off because the list sits inside the screen's scroll view.
        mRvGuarantee.setNestedScrollingEnabled(false);
        mRvGuarantee.setLayoutManager(new LinearLayoutManager(this));
        mRvGuarantee.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvGuarantee.setAdapter(adapter);
    }

    private void setListeners() {
        // Tapping a guarantor opens its edit screen for that relative and this request.
        adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                GuaranteeRelativeV2 relative = mGuaranteeRelationList.get(position);
                GuaranteeEditActivity.launch(ClientRequestEditActivity.this, mMemberId, relative.getRelative_id(), mClientRequestId);
            }
        });

        mCbSlaveProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the slave checkbox always empties the slave rows; turning it on adds
                // one blank row, but only once the candidate products have been loaded.
                mLoanSlaveProductBeanList.clear();
                if (isChecked && mBeanSlaveProductList != null) {
                    LoanSlaveProductBean loanSlaveProductBean = new LoanSlaveProductBean();
                    loanSlaveProductBean.setLoanProductBeanList(mBeanSlaveProductList);
                    mLoanSlaveProductBeanList.add(loanSlaveProductBean);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getData() {
        // Detail is fetched by the uid of the request from the intent; the reply is handled by
        // dataCallback.
        mClientPresenter.getClientRequestDetail(mClientRequest.getUid(), dataCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and the returned intent is read for "flag" and
        // "IsFresh".
        if (resultCode == RESULT_OK) {
            int flag = data.getIntExtra("flag", 777);
            int isFresh = data.getIntExtra("IsFresh", 0);
            //是否需要从新拉取数据
            if (isFresh == 1) {
                // On a refetch the request code is stored so dataCallback can reopen the same
                // screen once the new data is in; otherwise the flag, defaulting to 777, picks the
                // screen at once.
                mRefreshRequestCode = requestCode;
                getData();
                adapter.notifyDataSetChanged();
            } else {
                resultCallback.doAsResult(flag);
            }
        }
    }

    /**
     * Maps a flag or request code to a child screen to reopen.
     */
    interface ResultCallback {
        void doAsResult(int flag);
    }

    ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void doAsResult(int flag) {
            // 666 reopens the asset screen, 888 the guarantor screen and 999 the image screen; any
            // other value, including 0 and 777, does nothing.
            switch (flag) {
                case 666:
                    ClientRequestEditAssetActivity.launch(ClientRequestEditActivity.this, isEditAsset,
                            mMemberId, mClientRequestId, mSelectAssetList, isShowSubmitRealEstate, lastSubmit2ReTime);
                    break;
                case 888:
                    GuaranteeSelectActivity.launch(ClientRequestEditActivity.this, mMemberId, mClientRequestId, (ArrayList<String>) selected, mGuaranteeRelationList, isEditRelative);
                    break;
                case 999:
                    ClientRequestEditImageAndAssetsActivity.launch(ClientRequestEditActivity.this, mClientRequestId, mAssetsList, photoList, isNotEdit, mMemberId);
                    break;
            }
        }
    };

    private String state(int state) {
        // 100 shows the complete text; 0 and every other value show the new-apply text.
        switch (state) {
            case 100:
                return getResources().getString(R.string.complete);
            case 0:
                return getResources().getString(R.string.new_apply);
            default:
                return getResources().getString(R.string.new_apply);
        }
    }

    /**
     * Top-level income categories have pid "0"; the others are grouped under their parent's pid in
     * subCategoryMap, as for loan purposes.
     */
    private List<Category> categorys = new ArrayList<>();
    private HashMap<String, List<Category>> subCategoryMap = new HashMap<>();

    private void setIncomeType() {
        // Builds the category tree and dropdowns from local system data; with no items, neither
        // dropdown gets items or a change listener.
        List<Category> items = new InitAPI(this).jsonSystemDataInit().getCategoryList();
        if (items != null && items.size() > 0) {

            for (Category category : items) {
                if (category.getPid().equals("0")) {
                    categorys.add(category);
                } else {
                    if (subCategoryMap.containsKey(category.getPid())) {
                        subCategoryMap.get(category.getPid()).add(category);
                    } else {
                        List<Category> categoryList = new ArrayList<>();
                        categoryList.add(category);
                        subCategoryMap.put(category.getPid(), categoryList);
                    }
                }
            }

            if (categorys != null) {
                @SuppressWarnings("all")
                ISelectItem[] selectItems = categorys.toArray(new ISelectItem[0]);
                downSelectCategory.setItems(selectItems);
                downSelectCategory.setTitle("Category");
                downSelectSubCategory.setTitle("Sub Category");
                downSelectSubCategory.setSearchable(true);
                downSelectSubCategory.setEnabled(false);
            }

            downSelectCategory.addChangedListener(new DownSelectEditor.ChangedListener() {
                @Override
                public void onChanged(int dialogId, int position) {
                    // Choosing a category clears the sub choice and offers that category's
                    // children, or none when it has no entry in the map.
                    downSelectSubCategory.setEnabled(true);
                    downSelectSubCategory.setText("");
                    downSelectSubCategory.setDefaultValue(null, false);
                    downSelectSubCategory.setSelected(false);
                    List<Category> tempList = subCategoryMap.get(downSelectCategory.getItems()[position].getValue());
                    @SuppressWarnings("all")
                    ISelectItem[] selectItems = tempList == null ? new ISelectItem[0] : tempList.toArray(new ISelectItem[0]);
                    downSelectSubCategory.setItems(selectItems);
                }
            });
        }
    }

    private float parseAmount(String text) {
        try {
            // Empty or unparseable text counts as 0: "12.5" gives 12.5, "abc" gives 0.
            return TextUtils.isEmpty(text) ? 0 : Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void addTextChangedListener() {
        // Each watcher recomputes the combined credit from both fields, updates its own currency
        // label and then refreshes which old loan currencies can be ticked.
        mEtCreditUsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String textUsd = mEtCreditUsd.getText().toString();
                String textKhr = mEtCreditKhr.getText().toString();
                float usd = parseAmount(textUsd);
                float khr = parseAmount(textKhr);
                // The KHR amount is divided by 4000 and added to USD: usd "100" and khr "20000"
                // give 105.
                float credit = (khr / 4000) + usd;
                mTvCredit.setText(AppUtil.formatAmount(credit));
                mTvCreditUsd.setText(AppUtil.formatAmount(usd));
                updateInlineOldLoanCurrency();
            }
        });

        mEtCreditKhr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textUsd = mEtCreditUsd.getText().toString();
                String textKhr = mEtCreditKhr.getText().toString();
                float usd = parseAmount(textUsd);
                float khr = parseAmount(textKhr);
                // Same sum as the USD watcher, so editing either field gives the same total: usd
                // "50" and khr "8000" give 52.
                float credit = usd + (khr / 4000);
                mTvCredit.setText(AppUtil.formatAmount(credit));
                mTvCreditKhr.setText(AppUtil.formatAmount(khr));
                updateInlineOldLoanCurrency();
            }
        });
    }
}
