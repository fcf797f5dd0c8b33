/*
 * Collects a new client loan request (loan type, product, purpose and income categories, USD/KHR
 * credit, term, income and expense rows, location, fees and old loans to pay off), checks it, and
 * hands every value to AddNewClientRequestSelectAssetActivity. initData2 drives setup: with GPS
 * off it only opens the location settings; otherwise it reads the extras, loads an optional draft,
 * requests an address, builds the pickers, adapters and watchers, asks the presenter for loan
 * categories and finally fills in the draft. Fees are fetched per currency through
 * getCreditDefaultFee, and any edit to the credit, the term or the product empties the fee lists,
 * so fees must be fetched after those inputs are final. Old loans come in pages into a visible
 * list, while ticked ones persist in a map that rebuilds mIds and the summary row.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.bean.WatermarkBean;

import com.selvovik.co.R;
import com.selvovik.co.adapter.IncomeAndExpenseAdapter;
import com.selvovik.co.adapter.LoanSlaveProductRvAdapter;
import com.selvovik.co.adapter.OldLoanContractAdapter;
import com.selvovik.co.adapter.clientrequest.CreditFeeAdapter;
import com.selvovik.co.adapter.clientrequest.CreditServiceFeeAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.Category;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanPurposeCategory;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.LoanTypeBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.bean.clientrequest.CreditFeeBean;
import com.selvovik.co.db.ClientRequestAddDraftWrapper;
import com.selvovik.co.db.DbAnalysis;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.PhotoLocationActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IHttpLoanCategoryListCallback;
import com.selvovik.co.presenter.imp.IOldLoanPageCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.IncomeExpenseDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新增客户申请 页面
 * 包含：贷款类型、贷款产品、下级产品、贷款用途、老贷款接续（内联多选）、期限、用途、信贷（USD/KHR）、费用
 */
public class ClientRequestAddActivity extends NetworkBaseActivity {

    /**
     * Page size sent with every old-loan page request; the server's reply, not this value, sets
     * the page count.
     */
    private static final int OLD_LOAN_PAGE_SIZE = 20;
    /**
     * Set from the chosen loan type: a negative value hides the old-loan section, 0 shows it
     * unticked, and 1 ticks it, loads the list and makes a non-empty mIds a submit requirement. It
     * stays 0 until a loan type change fires.
     */
    private int isRequireOldLoan;
    //选中的老贷款UID
    private String mIds = "";
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.et_inline_old_loan_search)
    EditText mEtInlineOldLoanSearch;
    @BindView(R.id.tv_inline_old_loan_search_btn)
    TextView mTvInlineOldLoanSearchBtn;
    /**
     * Checked means the list is filtered by state "active"; unchecked sends "valid" (see
     * mOldLoanState).
     */
    @BindView(R.id.switch_old_loan_active_only)
    Switch mSwitchOldLoanActiveOnly;
    @BindView(R.id.tv_old_loan_state_value)
    TextView mTvOldLoanStateValue;
    @BindView(R.id.tv_inline_old_loan_empty)
    TextView mTvInlineOldLoanEmpty;
    @BindView(R.id.pb_inline_old_loan_loading)
    ProgressBar mPbInlineOldLoanLoading;
    @BindView(R.id.ll_inline_old_loan_container)
    LinearLayout mLlInlineOldLoanContainer;
    @BindView(R.id.refresh_inline_old_loan)
    SmartRefreshLayout mRefreshInlineOldLoan;
    @BindView(R.id.rv_inline_old_loan)
    RecyclerView mRvInlineOldLoan;
    @BindView(R.id.tv_old_loan_selected_summary)
    TextView mTvOldLoanSummary;
    /**
     * Row holding the selected-loan summary list; shown only while mSelectedBeanMap has entries.
     */
    @BindView(R.id.ll_old_loan_select_row)
    LinearLayout mLlOldLoanSelectRow;
    @BindView(R.id.rv_old_loan_selected_summary)
    CustomRecyclerView mRvSelectedOldLoanSummary;
    @BindView(R.id.ll_client_request_old_loan_contract)
    LinearLayout mLlOldLoanContract;
    /**
     * Ticked by the user or, for loan types that require old loans, in code; unticking clears
     * every old-loan selection.
     */
    @BindView(R.id.cb_is_to_paid_off_old_loan)
    CheckBox mCbOldLoan;
    @BindView(R.id.edit_client_request_add_credit_khr)
    EditText mEtCreditKhr;
    @BindView(R.id.edit_client_request_add_purpose)
    EditText mEditPurpose;
    @BindView(R.id.edit_client_request_add_term)
    EditText mEditTerm;
    @BindView(R.id.down_client_request_add_loan_type)
    DownSelectEditor mDownLoanType;
    @BindView(R.id.down_client_request_add_loan_purpose_type)
    DownSelectEditor mDownLoanPurposeType;
    @BindView(R.id.down_client_request_add_sub_loan_purpose_type)
    DownSelectEditor mDownSubLoanPurposeType;
    @BindView(R.id.down_client_request_add_loan_product)
    DownSelectEditor mDownLoanProduct;
    @BindView(R.id.cb_client_request_slave_product)
    CheckBox mCbSlaveProduct;
    @BindView(R.id.edit_client_request_add_credit_usd)
    EditText mEtCreditUsd;
    @BindView(R.id.rv_client_request_add_sp)
    CustomRecyclerView mRvSlaveProduct;
    @BindView(R.id.btn_client_request_add_submit)
    SimpleButton btnNext;
    @BindView(R.id.tv_client_request_add_credit_khr)
    TextView mtvCreditKhr;
    @BindView(R.id.edit_client_request_total_income)
    EditText mEditIncome;
    @BindView(R.id.edit_client_request_total_expense)
    EditText mEditExpense;
    @BindView(R.id.rv_show_income_and_expense)
    RecyclerView mRvShowIncomeAndExpense;
    @BindView(R.id.tv_client_request_add_credit_usd)
    TextView mtvCreditUsd;
    /**
     * Shows USD plus KHR/4000, recomputed by both credit watchers.
     */
    @BindView(R.id.tv_client_request_add_total_credit)
    TextView mTvTotalCredit;
    @BindView(R.id.tv_client_request_total_net_profit)
    TextView mTvTotalNetProfit;
    @BindView(R.id.ll_client_request_google_map)
    LinearLayout mLlGoogleMap;
    @BindView(R.id.tv_client_request_location)
    TextView mTvLocation;
    @BindView(R.id.scroll_view_client_request)
    ScrollView mScrollView;
    @BindView(R.id.rv_credit_usd_fee)
    CustomRecyclerView mRvUsdFee;
    @BindView(R.id.rv_credit_khr_fee)
    CustomRecyclerView mRvKhrFee;
    @BindView(R.id.rv_credit_usd_service_fee)
    CustomRecyclerView mRvUsdServiceFee;
    @BindView(R.id.rv_credit_khr_service_fee)
    CustomRecyclerView mRvKhrServiceFee;
    @BindView(R.id.view_client_request_add_category_income)
    View viewCategoryIncome;
    @BindView(R.id.ll_client_request_add_category_income)
    LinearLayout llCategoryIncome;
    @BindView(R.id.down_category_income_select)
    DownSelectEditor downSelectCategory;
    @BindView(R.id.view_client_request_add_sub_category_income)
    View viewSubCategoryIncome;
    @BindView(R.id.ll_client_request_add_sub_category_income)
    LinearLayout llSubCategoryIncome;
    @BindView(R.id.down_sub_category_income_select)
    DownSelectEditor downSelectSubCategory;
    @BindView(R.id.view_client_request_add_loan_purpose)
    View viewLoanPurpose;
    @BindView(R.id.ll_client_request_add_loan_purpose)
    LinearLayout llLoanPurpose;
    @BindView(R.id.view_client_request_add_sub_loan_purpose)
    View viewSubLoanPurpose;
    //获取截图和定位地址信息
    private WatermarkBean bean;
    @BindView(R.id.ll_client_request_add_sub_loan_purpose)
    LinearLayout llSubLoanPurpose;
    private String TAG = "ClientRequestAddActivity";
    /**
     * Compared with the category special key in the fee reply; on a match the fee rows switch to a
     * single annual fee plus a loan-size/service-fee table.
     */
    private final String FIX_REPAYMENT_DATE = "fix_repayment_date";
    private final String CURRENCY_TYPE_USD = "USD";
    private final String CURRENCY_TYPE_KHR = "KHR";
    private IncomeAndExpenseAdapter incomeAndExpenseAdapter;
    private IncomeExpenseDialog incomeExpenseDialog;
    private LoanSlaveProductRvAdapter mLoanSlaveProductRvAdapter;
    private ClientPresenter mClientPresenter;
    private String mMemberId;
    /**
     * Read from the "draft" extra; it decides whether a draft is loaded and is passed on when the
     * user continues.
     */
    private boolean showDraft;
    /**
     * Non-null only when a draft was found for the member; many branches (default purpose, fee
     * refetch, address request, asset list) test it.
     */
    private ClientRequestAddDraftWrapper wrapper;
    /** The resumed draft's fee values (key to value); each goes into its fee row once. */
    private JSONObject mDraftFees;
    private boolean checkGPS;
    private String requestId;
    /**
     * Counts extra address requests made from the map row; once it reaches 2 the map opens even
     * without an address.
     */
    private int retryTimes;
    /**
     * Set from the settings reply; while true, submit needs both income category and sub category.
     */
    private boolean categoryIncomeIsRequire;
    /**
     * Set from the settings reply; while true, submit needs both loan purpose and sub purpose.
     */
    private boolean loanPurposeIsRequire;
    /**
     * Rows for each currency are rebuilt in place by getCreditDefaultFee and emptied on credit,
     * term or product changes. An empty list blocks submit whenever that currency has a credit
     * amount.
     */
    private List<CreditFeeBean> mUsdFeeList = new ArrayList<>();
    private List<CreditFeeBean> mKhrFeeList = new ArrayList<>();

    /**
     * When the fee reply has an interest table, the first entry is a header row titled "Loan
     * Size"/"Service Fee" and the server rows follow.
     */
    private List<CreditDefaultFeeBean.InterestListBean> mUsdServiceFeeList = new ArrayList<>();
    private List<CreditDefaultFeeBean.InterestListBean> mKhrServiceFeeList = new ArrayList<>();
    /**
     * The adapters keep references to the four lists above, so the lists are only cleared and
     * refilled, never reassigned.
     */
    private CreditFeeAdapter mUsdFeeAdapter;
    private CreditFeeAdapter mKhrFeeAdapter;
    private CreditServiceFeeAdapter mUsdServiceFeeAdapter;
    private CreditServiceFeeAdapter mKhrServiceFeeAdapter;
    /**
     * Sent as the request uid when continuing; nothing here changes it from "0".
     */
    private String mClientRequestUid = "0";
    /**
     * Slave products from the category reply; null until that reply arrives, and in that case
     * ticking the slave checkbox shows nothing.
     */
    private List<LoanProductBean> mBeanSlaveProductList;
    /**
     * Holds zero or one wrapper bean that carries the whole slave product list (see setListeners).
     */
    private List<LoanSlaveProductBean> mLoanSlaveProductBeanList = new ArrayList<>();

    // 老贷款接续
    private OldLoanContractAdapter mInlineOldLoanAdapter;
    /**
     * Read-only adapter over mSelectedOldLoanDisplayList, showing the selected loans with no
     * checkboxes.
     */
    private OldLoanContractAdapter mSelectedOldLoanDisplayAdapter;
    /**
     * The visible old-loan pages, appended in order; a refresh, search or state change empties it
     * first.
     */
    private final List<OldLoanContractBean> mInlineOldLoanDataList = new ArrayList<>();
    /** 已选择的老贷款持久 Map（跨搜索/分页保留） */
    private final Map<String, OldLoanContractBean> mSelectedBeanMap = new LinkedHashMap<>();
    /**
     * Copy of the map's values in insertion order, rebuilt on every selection change.
     */
    private final List<OldLoanContractBean> mSelectedOldLoanDisplayList = new ArrayList<>();
    /**
     * Page to request next; a load-more increments it, a reply overwrites it with the server's
     * current page, and a failed load-more takes it back.
     */
    private int mOldLoanCurrentPage = 1;
    /**
     * Total page count from the latest reply; load-more stops once the current page reaches it.
     */
    private int mOldLoanPageTotal = 0;
    /**
     * True while a page request is in flight. loadOldLoanData ignores load-more calls until the
     * reply or failure resets it.
     */
    private boolean mOldLoanIsLoading = false;
    /** Counts page requests; only the reply to the latest one is used. */
    private int mOldLoanRequestCount = 0;
    private boolean mOldLoanHasMore = true;
    /**
     * Trimmed search text; empty asks for all loans. A pull refresh clears it.
     */
    private String mOldLoanSearchKeyword = "";
    /**
     * Either "active" or "valid", following the switch; sent with each page request.
     */
    private String mOldLoanState = "active";

    /**
     * Longitude from the address result (coord_y holds the latitude); both stay 0 until an address
     * or a draft location arrives.
     */
    private double coord_x = 0d;
    private double coord_y = 0d;
    private String locationStr = "";
    /**
     * These three lists come from a draft or from request 606's result and are passed unchanged to
     * the next screen.
     */
    private List<String> selected = new ArrayList<>();
    private List<GuaranteeRelativeV2> guaranteeList = new ArrayList<>();
    private List<String> selectedGuarantee = new ArrayList<>();
    /**
     * Income/expense rows shown in mRvShowIncomeAndExpense; the total fields are derived from it.
     */
    private List<IncomeExpenseInterf> mIncomeExpenseList = new ArrayList<>();
    /**
     * Choices offered by the income/expense dialog: the client as "own" with uid "0", followed by
     * each guarantor.
     */
    private List<Relative> mRelativeList = new ArrayList<>();
    /**
     * Builds a row from the dialog's strings. A non-numeric income, expense or terms (say "1,000")
     * throws NumberFormatException, which shows a toast and adds nothing.
     */
    IncomeExpenseDialog.IncomeExpenseDialogListener incomeExpenseListener = new IncomeExpenseDialog.IncomeExpenseDialogListener() {
        @Override
        public void onResult(String relativeID, String relativeName, String incomeSource, String terms, String income, String expense) {
            try {
                IncomeExpenseBean mIncomeExpenseBean = new IncomeExpenseBean();
                mIncomeExpenseBean.setName(incomeSource);
                mIncomeExpenseBean.setIncome(new BigDecimal(income));
                mIncomeExpenseBean.setExpense(new BigDecimal(expense));
                mIncomeExpenseBean.setTerms(Integer.parseInt(terms));
                mIncomeExpenseBean.setRelative_id(relativeID);
                mIncomeExpenseBean.setRelative_name(relativeName);
                addIncomeListItem(mIncomeExpenseBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.messageToast(ClientRequestAddActivity.this, "illegal number input");
            }
        }
    };

    /**
     * Handles the loan-category reply: fills the product picker and slave list, refetches a
     * draft's fees, applies the show/require settings, sets the default purpose and builds the
     * relative list.
     */
    private IHttpLoanCategoryListCallback<LoanProductBean> listCallback = new IHttpLoanCategoryListCallback<LoanProductBean>() {
        @Override
        public void onSuccess(List<LoanProductBean> productList, List<LoanProductBean> slaveProductList, int count,
                              List<OldLoanContractBean> oldLoanList, ClientRequestSettingInfoBean settingInfo,
                              List<GuaranteeRelativeV2> guaranteeRelatives) {
            // An empty product list leaves the picker's current items as they were.
            ISelectItem[] selectItems = productList.toArray(new ISelectItem[0]);
            mDownLoanProduct.setTitle(getString(R.string.loan_product));
            if (productList.size() > 0) {
                mDownLoanProduct.setItems(selectItems);
            }
            mBeanSlaveProductList = slaveProductList;
            // A resumed draft's product is selected now (its default value), so its fees can be
            // fetched again.
            if (wrapper != null) {
                // A fee fetch runs only for a currency the draft has an amount for;
                // getCreditDefaultFee still needs a selected product and a term, or it stops with
                // a toast.
                if (!TextUtils.isEmpty(wrapper.getCreditUsd())) {
                    getCreditDefaultFee(CURRENCY_TYPE_USD);
                }
                if (!TextUtils.isEmpty(wrapper.getCreditKhr())) {
                    getCreditDefaultFee(CURRENCY_TYPE_KHR);
                }
            }

            // 收入类别是否显示/必填
            if (settingInfo != null && settingInfo.getIncome_source_is_show() > 0) {
                // Any positive setting value counts as required. When the fields are hidden, the
                // flag is left as it was (false by default), so hidden fields never block submit.
                categoryIncomeIsRequire = settingInfo.getIncome_source_is_require() > 0;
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

            // 贷款用途是否显示/必填
            if (settingInfo != null && settingInfo.getLoan_purpose_is_show() > 0) {
                loanPurposeIsRequire = settingInfo.getLoan_purpose_is_require() > 0;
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

            // A default purpose is applied only to a new request, never over a draft's text; a
            // blank or whitespace-only value is ignored.
            if (wrapper == null && settingInfo != null && settingInfo.getPurpose() != null && !settingInfo.getPurpose().trim().isEmpty()) {
                mEditPurpose.setText(settingInfo.getPurpose());
            }

            // The guarantor list is replaced only by a non-empty reply; an empty or null reply
            // keeps whatever list is already held.
            if (guaranteeRelatives != null && guaranteeRelatives.size() > 0) {
                guaranteeList.clear();
                guaranteeList.addAll(guaranteeRelatives);
            }

            // 收支关系人：本人 + 担保人
            mRelativeList.clear();
            // The client is always the first relative and uses uid "0" to stand apart from
            // guarantor ids.
            Relative own = new Relative();
            own.setName(getString(R.string.own));
            own.setUid("0");
            mRelativeList.add(own);
            for (GuaranteeRelativeV2 guarantee : guaranteeList) {
                Relative relative = new Relative();
                relative.setName(guarantee.getName());
                relative.setUid(guarantee.getRelative_id());
                mRelativeList.add(relative);
            }
        }

        // Loading indicators and failures go to the base activity's handlers.
        @Override
        public void onShowing() {
            ClientRequestAddActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            ClientRequestAddActivity.this.onHideing();
        }

        @Override
        public void onFailed(int code, String message) {
            ClientRequestAddActivity.this.onFailed(code, message);
        }
    };

    /**
     * Appends the row, then recomputes the totals from the whole list instead of adding to the
     * shown value. Rows (100, 40) and (50, 10) give income 150, expense 50 and net profit 100.
     */
    private void addIncomeListItem(@NonNull IncomeExpenseInterf bean) {
        mIncomeExpenseList.add(bean);
        incomeAndExpenseAdapter.notifyDataSetChanged();
        //更新总收入 和 总支出
        BigDecimal totalIncome = new BigDecimal(0);
        BigDecimal totalExpense = new BigDecimal(0);
        for (IncomeExpenseInterf item : mIncomeExpenseList) {
            totalIncome = item.getIncomeValue().add(totalIncome);
            totalExpense = item.getExpenseValue().add(totalExpense);
        }
        mEditIncome.setText(String.valueOf(totalIncome));
        mEditExpense.setText(String.valueOf(totalExpense));
        mTvTotalNetProfit.setText(String.valueOf((totalIncome.subtract(totalExpense))));

    }

    /**
     * Unlike adding, removal works incrementally: it parses the current total fields and subtracts
     * the row, so those fields must hold plain numbers. From 150/50, removing (50, 10) leaves
     * income 100, expense 40 and net 60. A null entry at the position is skipped.
     */
    private void removeIncomeListItem(int position) {
        if (mIncomeExpenseList.get(position) != null) {
            IncomeExpenseInterf bean = mIncomeExpenseList.get(position);
            BigDecimal totalIncome = new BigDecimal(mEditIncome.getText().toString());
            BigDecimal totalExpense = new BigDecimal(mEditExpense.getText().toString());

            BigDecimal incomeResult = totalIncome.subtract(bean.getIncomeValue());
            BigDecimal expenseResult = totalExpense.subtract(bean.getExpenseValue());

            mEditExpense.setText(String.valueOf(expenseResult));
            mEditIncome.setText(String.valueOf(incomeResult));
            mTvTotalNetProfit.setText(String.valueOf(incomeResult.subtract(expenseResult)));

            mIncomeExpenseList.remove(position);
            incomeAndExpenseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加新客户的申请
     *
     * @param activity
     */
    public static void launch(Activity activity, String memberId) {
        Intent intent = new Intent(activity, ClientRequestAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        activity.startActivityForResult(intent, 10001);
    }

    /**
     * 显示草稿功能
     *
     * @param activity
     * @param memberId
     * @param draft
     */
    public static void launch(Activity activity, String memberId, boolean draft) {
        Intent intent = new Intent(activity, ClientRequestAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("memberId", memberId);
        intent.putExtra("draft", draft);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_client_request_add;
    }

    @Override
    protected void initData2() {
        // checkGPS is set true right before the check, so the GPS prompt runs every time the
        // provider is off.
        checkGPS = true;
        retryTimes = 0;

        incomeAndExpenseAdapter = new IncomeAndExpenseAdapter(this, mIncomeExpenseList);
        incomeAndExpenseAdapter.setOnItemClickListener(position -> removeIncomeListItem(position));
        mRvShowIncomeAndExpense.setLayoutManager(new LinearLayoutManager(this));
        mRvShowIncomeAndExpense.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvShowIncomeAndExpense.setAdapter(incomeAndExpenseAdapter);

        LocationManager locManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        if (!locManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER) && checkGPS) {
            ToastUtil.messageToast(this, "Check your GPS is on, otherwise you can't get your position");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If the location settings screen cannot be opened, general settings are tried, and a
            // second failure is ignored.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setAction(Settings.ACTION_SETTINGS);
                try {
                    startActivity(intent);
                } catch (Exception ee) {
                }
            }
            checkGPS = false;
        } else {
            mMemberId = getIntent().getStringExtra("memberId");
            showDraft = getIntent().getBooleanExtra("draft", false);
            if (showDraft) {
                // With draft true the member id must parse as an int; the lookup may still return
                // null, which leaves wrapper null and the form empty.
                wrapper = DbAnalysis.getInstance().getClientAddDraftData(Integer.parseInt(mMemberId));
            }
            // The address is requested once on the first setup, unless a resumed draft brings its
            // own. Later requests come from the map row click.
            if (null == bean && (wrapper == null || TextUtils.isEmpty(wrapper.getLocation()))) {
                bean = new WatermarkBean();
                Intent intent = new Intent(this, PhotoLocationActivity.class);
                intent.putExtra("WatermarkBean", bean);
                startActivityForResult(intent, PhotoLocationActivity.INTENT_JUST_GET_ADDRESS);
            }

            // The presenter must exist before the category request below and before any fee or
            // old-loan request.
            mClientPresenter = new ClientPresenter();
            mTvTitle.setText(getString(R.string.client_request));
            // Pickers get their items before setDraftData sets their default values.
            setIncomeType();
            setLoanType();
            setLoanPurposeType();
            setProductAdapter();
            setListeners();
            // The reply lands in listCallback, which fills the product picker and refetches a
            // draft's fees.
            mClientPresenter.getLoanCategoryList(mMemberId, listCallback);
            // Watchers are registered before setDraftData, so the draft's setText calls also
            // update the totals and clear the fee lists.
            addTextChangedListener();

            // Fee adapters must exist before setDraftData, because its setText calls fire watchers
            // that notify these adapters.
            setCreditFeeAdapter();

            // 初始化老贷款内联数据
            initInlineOldLoan();
            if (wrapper != null) {
                setDraftData();
            }
        }

    }

    /**
     * Fills the form from the resumed draft. The pickers are set as a pick sets them; the product
     * is shown when its list arrives, and the fees are fetched then.
     */
    private void setDraftData() {
        mDownLoanType.setDefaultValue(wrapper.getLoanTypeValue());
        mDownLoanPurposeType.setDefaultValue(wrapper.getLoanPurposeTypeValue());
        mDownSubLoanPurposeType.setDefaultValue(wrapper.getSubLoanPurposeValue());
        downSelectCategory.setDefaultValue(wrapper.getSelectCategoryValue());
        downSelectSubCategory.setDefaultValue(wrapper.getSelectSubCategoryValue());
        mDownLoanProduct.setDefaultValue(wrapper.getLoanProductValue());
        // Each setText here fires the watchers, which empty that currency's fee list; the fees are
        // fetched again in listCallback.
        mEtCreditUsd.setText(wrapper.getCreditUsd());
        mEtCreditKhr.setText(wrapper.getCreditKhr());
        mEditTerm.setText(wrapper.getTerm());
        mEditPurpose.setText(wrapper.getPurpose());
        // Each row goes through addIncomeListItem, which recomputes the totals; the stored totals
        // then overwrite the computed ones.
        for (IncomeExpenseBean item : wrapper.getIncomeExpenseList()) {
            addIncomeListItem(item);
        }
        mEditIncome.setText(wrapper.getTotalIncome());
        mEditExpense.setText(wrapper.getTotalExpense());
        // A draft location sets the coordinates and a bean with the address, so the map row opens
        // the map directly instead of requesting a new address.
        if (!TextUtils.isEmpty(wrapper.getLocation())) {
            coord_x = wrapper.getCoordX();
            coord_y = wrapper.getCoordY();
            locationStr = wrapper.getLocation();
            mTvLocation.setText("(" + coord_y + "," + coord_x + ")");
            bean = new WatermarkBean();
            bean.setAddress(locationStr);
        }
        // Draft lists are appended to the current contents, not substituted for them.
        selected.addAll(wrapper.getSelectedList());
        guaranteeList.addAll(wrapper.getGuaranteeList());
        selectedGuarantee.addAll(wrapper.getSelectedGuaranteeList());
        // Fee values are kept as a JSON object keyed by fee key; any parse error leaves no draft
        // fees, so the server defaults apply.
        try {
            mDraftFees = new JSONObject(wrapper.getFeeList());
        } catch (Exception e) {
            mDraftFees = null;
        }
    }

    /**
     * Fills each row whose key is in the draft fees and removes that key, so each draft value is
     * used once. With {"loan_fee":"5"}, the first USD fetch shows 5 and any later fetch shows the
     * server default. KHR keys carry a "_khr" suffix, so the two currencies never take each
     * other's values.
     */
    private void setDraftFees(List<CreditFeeBean> fees) {
        for (CreditFeeBean fee : fees) {
            if (mDraftFees != null && mDraftFees.has(fee.getKey())) {
                fee.setNewValue(String.valueOf(mDraftFees.remove(fee.getKey())));
            }
        }
    }

    /**
     * Each of the four lists gets its own RecyclerView and adapter, tagged with its currency.
     */
    private void setCreditFeeAdapter() {
        mUsdFeeAdapter = new CreditFeeAdapter(this, CURRENCY_TYPE_USD, mUsdFeeList);
        mRvUsdFee.setLayoutManager(new LinearLayoutManager(ClientRequestAddActivity.this));
        mRvUsdFee.setAdapter(mUsdFeeAdapter);

        mKhrFeeAdapter = new CreditFeeAdapter(this, CURRENCY_TYPE_KHR, mKhrFeeList);
        mRvKhrFee.setLayoutManager(new LinearLayoutManager(ClientRequestAddActivity.this));
        mRvKhrFee.setAdapter(mKhrFeeAdapter);

        mUsdServiceFeeAdapter = new CreditServiceFeeAdapter(this, CURRENCY_TYPE_USD, mUsdServiceFeeList);
        mRvUsdServiceFee.setLayoutManager(new LinearLayoutManager(ClientRequestAddActivity.this));
        mRvUsdServiceFee.setAdapter(mUsdServiceFeeAdapter);

        mKhrServiceFeeAdapter = new CreditServiceFeeAdapter(this, CURRENCY_TYPE_KHR, mKhrServiceFeeList);
        mRvKhrServiceFee.setLayoutManager(new LinearLayoutManager(ClientRequestAddActivity.this));
        mRvKhrServiceFee.setAdapter(mKhrServiceFeeAdapter);
    }

    @OnClick({R.id.cb_is_to_paid_off_old_loan, R.id.btn_topbar_left, R.id.ll_client_request_google_map,
            R.id.btn_client_request_add_submit, R.id.btn_usd_fee, R.id.btn_khr_fee, R.id.btn_add_income_and_expense})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_is_to_paid_off_old_loan:
                // Ticking shows the list and loads page 1 only when nothing is loaded yet;
                // unticking empties the visible list, the selection map and mIds, then refreshes
                // the summary.
                if (mCbOldLoan.isChecked()) {
                    mLlInlineOldLoanContainer.setVisibility(View.VISIBLE);
                    if (mInlineOldLoanDataList.isEmpty()) {
                        mOldLoanCurrentPage = 1;
                        loadOldLoanData(true);
                    }
                } else {
                    mLlInlineOldLoanContainer.setVisibility(View.GONE);
                    mIds = "";
                    mSelectedBeanMap.clear();
                    mInlineOldLoanDataList.clear();
                    if (mInlineOldLoanAdapter != null) {
                        mInlineOldLoanAdapter.notifyDataSetChanged();
                    }
                    updateOldLoanSelectedDisplay();
                }
                break;
            case R.id.btn_add_income_and_expense:
                // The dialog is created once with mRelativeList and reused; initData runs after
                // every show.
                if (incomeExpenseDialog == null) {
                    incomeExpenseDialog = new IncomeExpenseDialog(this, mRelativeList, incomeExpenseListener);
                }
                incomeExpenseDialog.show();
                incomeExpenseDialog.initData();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_client_request_google_map:
                // && binds tighter than ||, so the map opens when the address is non-empty or
                // after two retries. With no address and retryTimes 2, the map opens at (0, 0)
                // with an empty address.
                if (bean != null && bean.getAddress() != null && !bean.getAddress().isEmpty() || retryTimes >= 2) {
                    LocationMapActivity.launch(this,
                            mMemberId,
                            coord_x,
                            coord_y,
                            locationStr,
                            0,
                            false,
                            false);
                } else {
                    // A fresh bean is sent to PhotoLocationActivity and the retry counter goes up;
                    // the reply arrives in onActivityResult.
                    bean = new WatermarkBean();
                    Intent intent = new Intent(this, PhotoLocationActivity.class);
                    intent.putExtra("WatermarkBean", bean);
                    startActivityForResult(intent, PhotoLocationActivity.INTENT_JUST_GET_ADDRESS);
                    retryTimes++;
                }
                break;
            case R.id.btn_client_request_add_submit:
                clientRequestNext();
                break;
            case R.id.btn_usd_fee:
                getCreditDefaultFee(CURRENCY_TYPE_USD);
                break;
            case R.id.btn_khr_fee:
                getCreditDefaultFee(CURRENCY_TYPE_KHR);
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first one to fail shows a toast and stops: required
     * category pair, required purpose pair, at least one credit, product/term/purpose, required
     * old loans, fetched fees per filled currency, then each fee row.
     */
    private void clientRequestNext() {
        String currency_usd = mEtCreditUsd.getText().toString().trim();
        String currency_khr = mEtCreditKhr.getText().toString().trim();
        String term = mEditTerm.getText().toString().trim();
        String purpose = mEditPurpose.getText().toString().trim();
        String income = mEditIncome.getText().toString().trim();
        String expense = mEditExpense.getText().toString().trim();
        String categoryIncome = downSelectCategory.getText().toString().trim();
        String subCategoryIncome = downSelectSubCategory.getText().toString().trim();
        String loanPurpose = mDownLoanPurposeType.getText().toString().trim();
        String subLoanPurpose = mDownSubLoanPurposeType.getText().toString().trim();
        if (categoryIncomeIsRequire && (TextUtils.isEmpty(categoryIncome) || TextUtils.isEmpty(subCategoryIncome))) {
            ToastUtil.messageToast(this, "Please select category income and sub category income");
            return;
        }
        if (loanPurposeIsRequire && (TextUtils.isEmpty(loanPurpose) || TextUtils.isEmpty(subLoanPurpose))) {
            ToastUtil.messageToast(this, "Please select loan purpose and sub loan purpose");
            return;
        }
        // One filled currency is enough; the other may stay empty.
        if (TextUtils.isEmpty(currency_usd) && TextUtils.isEmpty(currency_khr)) {
            ToastUtil.messageToastLong(this, "Please input credit");
            return;
        }
        if (TextUtils.isEmpty(mDownLoanProduct.getSelectedValue())
                || TextUtils.isEmpty(term)
                || TextUtils.isEmpty(purpose)) {
            ToastUtil.messageToastLong(this, "Information missed,check your input");
            return;
        }
        if (isRequireOldLoan == 1 && TextUtils.isEmpty(mIds)) {
            ToastUtil.messageToastLong(this, "Please select paid off old loan");
            return;
        }

        // Fees are emptied whenever the credit, term or product changes, so they must have been
        // fetched again after the last such edit.
        if (!TextUtils.isEmpty(currency_usd) && mUsdFeeList.size() == 0) {
            ToastUtil.messageToast(this, "There is no default fee(USD)");
            return;
        }
        if (!TextUtils.isEmpty(currency_khr) && mKhrFeeList.size() == 0) {
            ToastUtil.messageToast(this, "There is no default fee(KHR)");
            return;
        }

        //判断USD 和 KHR
        JSONObject feeJsonObject = new JSONObject();
        try {
            for (CreditFeeBean usd : mUsdFeeList) {
                if (usd.isRequired() && TextUtils.isEmpty(usd.getNewValue())) {
                    ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Please input " + usd.getTitle());
                    return;
                }
                // The entered interest must not be below the default. With default "1.5" and entry
                // "1.2" the toast reads "Min Interest(USD) Rate Is: 1.5%" and submit stops.
                if (usd.getKey().equals("interest_rate") && !TextUtils.isEmpty(usd.getNewValue())) {
                    if (Double.valueOf(usd.getDefaultValue()) > Double.valueOf(usd.getNewValue())) {
                        ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Min " + usd.getTitle() + " Rate Is: " + Double.valueOf(usd.getDefaultValue()) + "%");
                        return;
                    }
                }
                feeJsonObject.put(usd.getKey(), usd.getNewValue());
                if (!TextUtils.isEmpty(usd.getFeeTypeKey())) {
                    feeJsonObject.put(usd.getFeeTypeKey(), usd.getFeeType());
                }
            }
            for (CreditFeeBean khr : mKhrFeeList) {
                if (khr.isRequired() && TextUtils.isEmpty(khr.getNewValue())) {
                    ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Please input " + khr.getTitle());
                    return;
                }
                if (khr.getKey().equals("interest_rate_khr") && !TextUtils.isEmpty(khr.getNewValue())) {
                    if (Double.valueOf(khr.getDefaultValue()) > Double.valueOf(khr.getNewValue())) {
                        ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Min " + khr.getTitle() + " Rate Is: " + Double.valueOf(khr.getDefaultValue()) + "%");
                        return;
                    }
                }
                feeJsonObject.put(khr.getKey(), khr.getNewValue());
                if (!TextUtils.isEmpty(khr.getFeeTypeKey())) {
                    feeJsonObject.put(khr.getFeeTypeKey(), khr.getFeeType());
                }
            }
        } catch (Exception e) {
            return;
        }
        String feeJson = feeJsonObject.toString();//费用json串

        // Passes the whole form on; a draft also supplies its asset list, otherwise null is sent.
        AddNewClientRequestSelectAssetActivity.launch(this,
                requestId,
                mDownLoanPurposeType.getSelectedValue(),
                mCbOldLoan.isChecked() ? 1 : 0,
                mIds,
                mDownLoanType.getSelectedValue(),
                mCbSlaveProduct.isChecked(),
                mLoanSlaveProductBeanList,
                mDownLoanProduct.getSelectedValue(),
                mDownLoanProduct.getText() + "",
                mMemberId,
                String.valueOf(mClientRequestUid),
                currency_usd,
                currency_khr,
                term,
                "",
                purpose,
                wrapper != null ? wrapper.getAssetList() : null,
                coord_x,
                coord_y,
                locationStr,
                income,
                expense,
                mIncomeExpenseList,
                selected,
                guaranteeList,
                selectedGuarantee,
                downSelectCategory.getSelectedValue(),
                downSelectSubCategory.getSelectedValue(),
                mDownLoanPurposeType.getSelectedValue(),
                mDownSubLoanPurposeType.getSelectedValue(),
                showDraft,
                feeJson);
    }

    /**
     * 获取费用信息
     */
    private void getCreditDefaultFee(String currencyType) {
        String currency_usd = mEtCreditUsd.getText().toString().trim();
        String currency_khr = mEtCreditKhr.getText().toString().trim();
        String term = mEditTerm.getText().toString().trim();
        String productId = mDownLoanProduct.getSelectedValue();

        if (TextUtils.isEmpty(productId)) {
            ToastUtil.messageToastLong(this, "Please select loan product");
            return;
        }
        if (TextUtils.isEmpty(term)) {
            ToastUtil.messageToastLong(this, "Please input Team");
            return;
        }
        if (CURRENCY_TYPE_USD.equals(currencyType)) {
            if (TextUtils.isEmpty(currency_usd)) {
                ToastUtil.messageToastLong(this, "Please input credit(USD)");
                return;
            }
            currency_khr = "";
        } else {
            if (TextUtils.isEmpty(currency_khr)) {
                ToastUtil.messageToastLong(this, "Please input credit(KHR)");
                return;
            }
            currency_usd = "";
        }

        mClientPresenter.getCreditDefaultFee(mMemberId,
                productId,
                currency_usd,
                currency_khr,
                term,
                new IHttpBeanCallback<CreditDefaultFeeBean>() {
                    @Override
                    public void onSuccess(CreditDefaultFeeBean model) {
                        // A null model or a missing setting for the requested currency stops with
                        // a toast and leaves that currency's rows as they were.
                        if (model == null) {
                            ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Invalid Credit");
                            return;
                        }
                        if (CURRENCY_TYPE_USD.equals(currencyType) && model.getFee_setting() == null) {
                            ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Invalid Credit(USD)");
                            return;
                        } else if (CURRENCY_TYPE_KHR.equals(currencyType) && model.getFee_khr_setting() == null) {
                            ToastUtil.messageToastLong(ClientRequestAddActivity.this, "Invalid Credit(KHR)");
                            return;
                        }

                        // The category's special key chooses between the two fee layouts below.
                        String special_key = model.getCategory_info().getSpecial_key();
                        //USD
                        if (CURRENCY_TYPE_USD.equals(currencyType)) {
                            CreditDefaultFeeBean.FeeSettingBean usdFeeBean = model.getFee_setting();
                            mUsdFeeList.clear();
                            mUsdServiceFeeList.clear();

                            // The fixed-repayment layout has a single annual-fee row and an
                            // optional loan-size/service-fee table; every other category gets
                            // loan, admin, optional annual, interest and operation rows.
                            if (FIX_REPAYMENT_DATE.equals(special_key)) {
                                mUsdFeeList.add(new CreditFeeBean("Annual-Fee(USD)", String.valueOf(usdFeeBean.getAnnual_fee()), usdFeeBean.getAnnual_fee_type(),
                                        true, false, "", "annual_fee", "annual_fee_type"));

                                // The header row is added only when the server sends table rows,
                                // so an empty table stays empty.
                                if (model.getInterest_list() != null && model.getInterest_list().size() > 0) {
                                    CreditDefaultFeeBean.InterestListBean interestListBean = new CreditDefaultFeeBean.InterestListBean();
                                    interestListBean.setLoanSizeTitle("Loan Size");
                                    interestListBean.setServiceFeeTitle("Service Fee");
                                    mUsdServiceFeeList.add(interestListBean);
                                    mUsdServiceFeeList.addAll(model.getInterest_list());
                                }

                                mUsdServiceFeeAdapter.notifyDataSetChanged();
                            } else {
                                // Fixed rows pass true and false in the two flag positions that,
                                // for the interest and operation rows, take is_editable and
                                // is_required from the field settings.
                                mUsdFeeList.add(new CreditFeeBean("Loan-Fee(USD)", usdFeeBean.getLoan_fee(), usdFeeBean.getLoan_fee_type(),
                                        true, false, "", "loan_fee", "loan_fee_type"));

                                mUsdFeeList.add(new CreditFeeBean("Admin-Fee(USD)", usdFeeBean.getAdmin_fee(), usdFeeBean.getAdmin_fee_type(),
                                        true, false, "", "admin_fee", "admin_fee_type"));

                                // Outside the fixed layout, the annual fee row appears only for a
                                // positive fee; zero leaves it out.
                                if (usdFeeBean.getAnnual_fee() > 0) {
                                    mUsdFeeList.add(new CreditFeeBean("Annual-Fee(USD)", String.valueOf(usdFeeBean.getAnnual_fee()), usdFeeBean.getAnnual_fee_type(),
                                            true, false, "", "annual_fee", "annual_fee_type"));
                                }

                                mUsdFeeList.add(new CreditFeeBean("Interest(USD)", usdFeeBean.getDefault_interest_rate(), 0,
                                        model.getFee_field_setting().getInterest().getIs_editable() > 0, model.getFee_field_setting().getInterest().getIs_required() > 0, usdFeeBean.getDefault_interest_rate_unit(), "interest_rate", ""));

                                mUsdFeeList.add(new CreditFeeBean("OP-Fee(USD)", usdFeeBean.getDefault_operation_fee(), 0,
                                        model.getFee_field_setting().getOperator_fee().getIs_editable() > 0, model.getFee_field_setting().getOperator_fee().getIs_required() > 0, usdFeeBean.getDefault_operation_fee_unit(), "operation_fee", ""));
                            }

                            // Draft values are laid over the defaults before the adapter redraws.
                            setDraftFees(mUsdFeeList);
                            mUsdFeeAdapter.notifyDataSetChanged();
                        }
                        //KHR
                        else {
                            // Same layout as USD, but the keys carry a "_khr" suffix and the KHR
                            // setting, table and field settings are used.
                            CreditDefaultFeeBean.FeeSettingBean khrFeeBean = model.getFee_khr_setting();
                            mKhrFeeList.clear();
                            mKhrServiceFeeList.clear();

                            if (FIX_REPAYMENT_DATE.equals(special_key)) {
                                mKhrFeeList.add(new CreditFeeBean("Annual-Fee(KHR)", String.valueOf(khrFeeBean.getAnnual_fee()), khrFeeBean.getAnnual_fee_type(),
                                        true, false, "", "annual_fee_khr", "annual_fee_type_khr"));

                                if (model.getInterest_khr_list() != null && model.getInterest_khr_list().size() > 0) {
                                    CreditDefaultFeeBean.InterestListBean interestListBean = new CreditDefaultFeeBean.InterestListBean();
                                    interestListBean.setLoanSizeTitle("Loan Size");
                                    interestListBean.setServiceFeeTitle("Service Fee");
                                    mKhrServiceFeeList.add(interestListBean);
                                    mKhrServiceFeeList.addAll(model.getInterest_khr_list());
                                }

                                mKhrServiceFeeAdapter.notifyDataSetChanged();
                            } else {
                                mKhrFeeList.add(new CreditFeeBean("Loan-Fee(KHR)", khrFeeBean.getLoan_fee(), khrFeeBean.getLoan_fee_type(),
                                        true, false, "", "loan_fee_khr", "loan_fee_type_khr"));

                                mKhrFeeList.add(new CreditFeeBean("Admin-Fee(KHR)", khrFeeBean.getAdmin_fee(), khrFeeBean.getAdmin_fee_type(),
                                        true, false, "", "admin_fee_khr", "admin_fee_type_khr"));

                                if (khrFeeBean.getAnnual_fee() > 0) {
                                    mKhrFeeList.add(new CreditFeeBean("Annual-Fee(KHR)", String.valueOf(khrFeeBean.getAnnual_fee()), khrFeeBean.getAnnual_fee_type(),
                                            true, false, "", "annual_fee_khr", "annual_fee_type_khr"));
                                }

                                mKhrFeeList.add(new CreditFeeBean("Interest(KHR)", khrFeeBean.getDefault_interest_rate(), 0,
                                        model.getFee_field_setting().getInterest_khr().getIs_editable() > 0, model.getFee_field_setting().getInterest_khr().getIs_required() > 0, khrFeeBean.getDefault_interest_rate_unit(), "interest_rate_khr", ""));

                                mKhrFeeList.add(new CreditFeeBean("OP-Fee(KHR)", khrFeeBean.getDefault_operation_fee(), 0,
                                        model.getFee_field_setting().getOperator_fee_khr().getIs_editable() > 0, model.getFee_field_setting().getOperator_fee_khr().getIs_required() > 0, khrFeeBean.getDefault_operation_fee_unit(), "operation_fee_khr", ""));
                            }

                            setDraftFees(mKhrFeeList);
                            mKhrFeeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onShowing() {
                        ClientRequestAddActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        ClientRequestAddActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        ClientRequestAddActivity.this.onFailed(code, message);
                    }
                });

    }

    /**
     * The slave list shows mLoanSlaveProductBeanList, which holds at most one bean (see
     * setListeners).
     */
    private void setProductAdapter() {
        mLoanSlaveProductRvAdapter = new LoanSlaveProductRvAdapter(this, mLoanSlaveProductBeanList);
        mRvSlaveProduct.setLayoutManager(new LinearLayoutManager(this));
        mRvSlaveProduct.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvSlaveProduct.setAdapter(mLoanSlaveProductRvAdapter);
    }

    /**
     * Items come from the local system data; "0" is passed as the starting value.
     */
    private void setLoanType() {
        //选择可点击
        mDownLoanType.setIsClickable(true);
        List<LoanTypeBean> loanTypes = new InitAPI(this).jsonSystemDataInit().getLoanTypeBeans();
        ISelectItem[] selectItems = loanTypes.toArray(new ISelectItem[0]);
        mDownLoanType.setTitle(getString(R.string.loan_type));
        mDownLoanType.setItems(selectItems);
        mDownLoanType.setDefaultValue("0");

        mDownLoanType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldSelectItemIndex, int selectedIndex) {

                // A new loan type drops every old-loan selection, the visible list, the keyword
                // and the paging before the visibility rules are applied.
                isRequireOldLoan = loanTypes.get(selectedIndex).isIs_require_old_loan();
                mIds = "";
                mSelectedBeanMap.clear();
                mInlineOldLoanDataList.clear();
                mOldLoanSearchKeyword = "";
                mOldLoanCurrentPage = 1;
                mOldLoanHasMore = true;
                if (mInlineOldLoanAdapter != null) {
                    mInlineOldLoanAdapter.notifyDataSetChanged();
                }
                updateOldLoanSelectedDisplay();

                // Negative hides the section and its summary row; 0 shows it unticked with the
                // list hidden; 1 ticks it and loads page 1.
                if (isRequireOldLoan >= 0) {
                    mLlOldLoanContract.setVisibility(View.VISIBLE);
                    // setChecked does not trigger the bound onClick handler, so the list is loaded
                    // here directly.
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
                    mLlOldLoanSelectRow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Top-level purposes and their children, split once by setLoanPurposeType.
     */
    private List<LoanPurposeCategory> purposeCategoryList = new ArrayList<>();
    private HashMap<String, List<LoanPurposeCategory>> subPurposeMap = new HashMap<>();

    /**
     * Entries with pid "0" become top-level items; the rest are grouped under their parent's id.
     * Items {1,pid "0"}, {5,pid "1"}, {6,pid "1"} give top-level [1] and map {"1":[5,6]}.
     */
    private void setLoanPurposeType() {

        List<LoanPurposeCategory> loanPurposeCategoryList = new InitAPI(this).jsonSystemDataInit().getLoanPurposeCategoryList();
        for (LoanPurposeCategory category : loanPurposeCategoryList) {
            if (category.getPid().equals("0")) {
                purposeCategoryList.add(category);
            } else {
                if (subPurposeMap.containsKey(category.getPid())) {
                    List<LoanPurposeCategory> loanPurposeCategories = subPurposeMap.get(category.getPid());
                    loanPurposeCategories.add(category);
                } else {
                    List<LoanPurposeCategory> loanPurposeCategories = new ArrayList<>();
                    loanPurposeCategories.add(category);
                    subPurposeMap.put(category.getPid(), loanPurposeCategories);
                }
            }
        }
        // The sub picker stays disabled until a parent is chosen.
        mDownSubLoanPurposeType.setEnabled(false);

        if (null != purposeCategoryList) {
            ISelectItem[] selectItems = purposeCategoryList.toArray(new ISelectItem[0]);
            mDownLoanPurposeType.setItems(selectItems);
            mDownLoanPurposeType.setTitle(getString(R.string.loan_purpose));
            mDownSubLoanPurposeType.setTitle(getString(R.string.sub_loan_purpose));
            mDownSubLoanPurposeType.setSearchable(true);
        }

        mDownLoanPurposeType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldSelectItemIndex, int selectedIndex) {
                // Choosing a parent clears the sub picker's text and value, then loads that
                // parent's children; a parent with no children gets an empty item array.
                mDownSubLoanPurposeType.setEnabled(true);
                mDownSubLoanPurposeType.setText("");
                mDownSubLoanPurposeType.setDefaultValue(null, false);
                mDownSubLoanPurposeType.setSelected(false);
                List<LoanPurposeCategory> loanSubPurposeList = subPurposeMap.get(mDownLoanPurposeType.getItems()[selectedIndex].getValue());
                mDownSubLoanPurposeType.setItems(loanSubPurposeList == null ? new ISelectItem[0] : loanSubPurposeList.toArray(new ISelectItem[0]));
            }
        });
    }

    /**
     * Top-level income categories and their children, split once by setIncomeType.
     */
    private List<Category> categorys = new ArrayList<>();
    private HashMap<String, List<Category>> subCategoryMap = new HashMap<>();

    /**
     * Same split as the loan purposes: pid "0" items are top level and the others are grouped by
     * parent id, and the sub picker is enabled only after a parent is picked.
     */
    private void setIncomeType() {

        List<Category> categoryList = new InitAPI(this).jsonSystemDataInit().getCategoryList();
        for (Category category : categoryList) {
            if (category.getPid().equals("0")) {
                categorys.add(category);
            } else {
                if (subCategoryMap.containsKey(category.getPid())) {
                    List<Category> categories = subCategoryMap.get(category.getPid());
                    categories.add(category);
                } else {
                    List<Category> categories = new ArrayList<>();
                    categories.add(category);
                    subCategoryMap.put(category.getPid(), categories);
                }
            }
        }
        downSelectSubCategory.setEnabled(false);

        if (null != categorys) {
            ISelectItem[] selectItems = categorys.toArray(new ISelectItem[0]);
            downSelectCategory.setItems(selectItems);
            downSelectCategory.setTitle(getString(R.string.category_income));
            downSelectSubCategory.setTitle(getString(R.string.sub_category_income));
            downSelectSubCategory.setSearchable(true);
        }

        downSelectCategory.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldSelectItemIndex, int selectedIndex) {
                // A new parent clears the sub selection and loads its children, or no items when
                // the map has none.
                downSelectSubCategory.setEnabled(true);
                downSelectSubCategory.setText("");
                downSelectSubCategory.setDefaultValue(null, false);
                downSelectSubCategory.setSelected(false);
                List<Category> loanSubCategoryList = subCategoryMap.get(downSelectCategory.getItems()[selectedIndex].getValue());
                downSelectSubCategory.setItems(loanSubCategoryList == null ? new ISelectItem[0] : loanSubCategoryList.toArray(new ISelectItem[0]));
            }
        });

    }

    /**
     * Connects the slave-product checkbox and the product picker; both act on shared lists owned
     * by the activity.
     */
    private void setListeners() {
        // 产品选中的点击事件
        mCbSlaveProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking wraps the full slave list in one bean; unticking, or a missing list,
                // leaves the adapter empty.
                mLoanSlaveProductBeanList.clear();
                if (isChecked && mBeanSlaveProductList != null) {
                    LoanSlaveProductBean beanSlaveProduct = new LoanSlaveProductBean();
                    beanSlaveProduct.setLoanProductBeanList(mBeanSlaveProductList);

                    mLoanSlaveProductBeanList.add(beanSlaveProduct);
                }
                mLoanSlaveProductRvAdapter.notifyDataSetChanged();
            }
        });

        mDownLoanProduct.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int oldSelectItemIndex, int selectedIndex) {//检测到产品的变化就要重新选费用了
                mUsdFeeList.clear();
                mUsdFeeAdapter.notifyDataSetChanged();
                mUsdServiceFeeList.clear();
                mUsdServiceFeeAdapter.notifyDataSetChanged();
                mKhrFeeList.clear();
                mKhrFeeAdapter.notifyDataSetChanged();
                mKhrServiceFeeList.clear();
                mKhrServiceFeeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address branch is checked first, so an address reply never counts as the OK result
        // that closes this screen.
        if (requestCode == PhotoLocationActivity.INTENT_JUST_GET_ADDRESS && data != null) {
            bean = (WatermarkBean) data.getSerializableExtra("WatermarkBean");
            coord_x = bean.getLongitude();
            coord_y = bean.getLatitude();
            locationStr = bean.getAddress();

            // Displayed as (latitude, longitude); coord_x holds the longitude and coord_y the
            // latitude.
            mTvLocation.setText("(" + coord_y + "," + coord_x + ")");
            Logger.d(TAG, "-----address-----" + bean);
            return;
        } else if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 606) {
            // Each list is replaced only when its extra is present, so a missing extra keeps the
            // current selection.
            if (data.getSerializableExtra("selected_guarantee") != null) {
                selectedGuarantee.clear();
                selectedGuarantee.addAll((List<String>) data.getSerializableExtra("selected_guarantee"));
            }
            if (data.getSerializableExtra("selected") != null) {
                selected.clear();
                selected.addAll((List<String>) data.getSerializableExtra("selected"));
            }
        }
    }

    /**
     * All three watchers act in afterTextChanged; the credit watchers also recompute the totals
     * and the old-loan currency checkboxes.
     */
    private void addTextChangedListener() {
        mEtCreditUsd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currencyUsdStr = mEtCreditUsd.getText().toString();
                String currencyKhrStr = mEtCreditKhr.getText().toString();
                double currencyUsd = 0, currencyKhr = 0;
                double currency;
                if (!TextUtils.isEmpty(currencyUsdStr)) {
                    // parseAmount gives 0 for unparseable text such as ".", so such input counts
                    // as zero.
                    currencyUsd = parseAmount(currencyUsdStr);
                }
                if (!TextUtils.isEmpty(currencyKhrStr)) {
                    currencyKhr = parseAmount(currencyKhrStr);
                }
                // KHR is divided by 4000 and added to USD: 100 USD and 400000 KHR give 100 + 100 =
                // 200.
                currency = currencyUsd + currencyKhr / 4000;
                //总值
                mTvTotalCredit.setText(AppUtil.formatAmount(currency));

                mtvCreditUsd.setText(AppUtil.formatAmount(currencyUsd));

                // 老贷款 USD 选项是否可用随USD变化更新
                updateInlineOldLoanCurrency();

                //credit改变了，就重新计算,所有费用清空，让选择重新选择
                mUsdFeeList.clear();
                mUsdFeeAdapter.notifyDataSetChanged();
                mUsdServiceFeeList.clear();
                mUsdServiceFeeAdapter.notifyDataSetChanged();


            }
        });
        mEtCreditKhr.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currencyUsdStr = mEtCreditUsd.getText().toString();
                String currencyKhrStr = mEtCreditKhr.getText().toString();
                double currencyUsd = 0, currencyKhr = 0;
                double currency;
                if (!TextUtils.isEmpty(currencyUsdStr)) {
                    currencyUsd = parseAmount(currencyUsdStr);
                }
                if (!TextUtils.isEmpty(currencyKhrStr)) {
                    currencyKhr = parseAmount(currencyKhrStr);
                }
                currency = currencyUsd + currencyKhr / 4000;
                //总值
                mTvTotalCredit.setText(AppUtil.formatAmount(currency));
                mtvCreditKhr.setText(AppUtil.formatAmount(currencyKhr));

                // 老贷款 KHR 选项是否可用随KHR变化更新
                updateInlineOldLoanCurrency();

                // Only the KHR fee lists are emptied; the USD fees stay valid.
                mKhrFeeList.clear();
                mKhrFeeAdapter.notifyDataSetChanged();
                mKhrServiceFeeList.clear();
                mKhrServiceFeeAdapter.notifyDataSetChanged();
            }
        });

        mEditTerm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The term affects the fees of both currencies, so all four lists are emptied.
                mUsdFeeList.clear();
                mUsdFeeAdapter.notifyDataSetChanged();
                mUsdServiceFeeList.clear();
                mUsdServiceFeeAdapter.notifyDataSetChanged();
                mKhrFeeList.clear();
                mKhrFeeAdapter.notifyDataSetChanged();
                mKhrServiceFeeList.clear();
                mKhrServiceFeeAdapter.notifyDataSetChanged();
            }
        });
    }

    // ========== 老贷款接续 内联方法 ==========

    /**
     * 初始化内联老贷款UI
     */
    private void initInlineOldLoan() {
        // 默认"活跃(进行中)" → 开关打开
        mSwitchOldLoanActiveOnly.setChecked(true);
        updateOldLoanStateText();
        // A state change updates the label and reloads from page 1, but only while the old-loan
        // checkbox is ticked.
        mSwitchOldLoanActiveOnly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mOldLoanState = isChecked ? "active" : "valid";
            updateOldLoanStateText();
            if (mCbOldLoan.isChecked()) {
                resetOldLoanListAndLoad();
            }
        });

        // 可选列表：勾选后同步到 Map，checkbox 在数据 refresh 前后保持 Map 一致
        mInlineOldLoanAdapter = new OldLoanContractAdapter(this, mInlineOldLoanDataList);
        // After any checkbox click, every visible row is written to the map; selections on rows
        // not loaded right now are kept.
        mInlineOldLoanAdapter.setOnItemClickCheckboxListener(bean -> {
            syncOldLoanSelectedMapFromVisibleData();
            updateOldLoanSelectedDisplay();
        });

        // 已选列表：display only 模式，无勾选框
        mSelectedOldLoanDisplayAdapter = new OldLoanContractAdapter(this, mSelectedOldLoanDisplayList);
        // Display-only mode shows the selected loans without checkboxes.
        mSelectedOldLoanDisplayAdapter.setDisplayOnly(true);
        mRvSelectedOldLoanSummary.setLayoutManager(new LinearLayoutManager(this));
        mRvSelectedOldLoanSummary.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvSelectedOldLoanSummary.setAdapter(mSelectedOldLoanDisplayAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvInlineOldLoan.setLayoutManager(layoutManager);
        mRvInlineOldLoan.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRvInlineOldLoan.setAdapter(mInlineOldLoanAdapter);

        // SmartRefreshLayout 刷新
        mRefreshInlineOldLoan.setEnableRefresh(true);
        // A pull refresh clears the keyword and the search box, then reloads page 1.
        mRefreshInlineOldLoan.setOnRefreshListener(refreshLayout -> {
            mOldLoanSearchKeyword = "";
            mEtInlineOldLoanSearch.setText("");
            resetOldLoanListAndLoad();
        });
        mRefreshInlineOldLoan.setOnLoadMoreListener(refreshLayout -> {
            // Load-more requests the next page only while pages remain: page 2 of 3 asks for 3,
            // while at 3 of 3 it just stops the loading indicator.
            if (mOldLoanCurrentPage < mOldLoanPageTotal) {
                mOldLoanCurrentPage++;
                loadOldLoanData(false);
            } else {
                refreshLayout.finishLoadMore();
            }
        });

        // 关键词搜索
        mTvInlineOldLoanSearchBtn.setOnClickListener(v -> triggerOldLoanSearch());
        // Both the search and the done keys start a search; other actions go to default handling.
        mEtInlineOldLoanSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                triggerOldLoanSearch();
                return true;
            }
            return false;
        });
    }

    /** 触发搜索：重置列表并加载第一页 */
    private void triggerOldLoanSearch() {
        // An empty keyword after trimming lists all loans for the current state.
        mOldLoanSearchKeyword = mEtInlineOldLoanSearch.getText().toString().trim();
        resetOldLoanListAndLoad();
    }

    /** 重置列表并加载第一页 */
    private void resetOldLoanListAndLoad() {
        // The list is emptied before the refresh request, so a stale list never mixes with the new
        // first page.
        mOldLoanCurrentPage = 1;
        mInlineOldLoanDataList.clear();
        mInlineOldLoanAdapter.notifyDataSetChanged();
        mOldLoanHasMore = true;
        loadOldLoanData(true);
    }

    /** 更新状态开关旁的文字与颜色 */
    private void updateOldLoanStateText() {
        // The label follows the switch: active uses the green color, valid the text color.
        boolean isActive = mSwitchOldLoanActiveOnly.isChecked();
        mTvOldLoanStateValue.setText(isActive ? R.string.old_loan_state_active : R.string.old_loan_state_valid);
        mTvOldLoanStateValue.setTextColor(getResources().getColor(
                isActive ? R.color.colorGreen1 : R.color.colorTextColor3));
    }

    /**
     * 加载老贷款分页数据
     */
    private void loadOldLoanData(boolean isRefresh) {
        // Only one page request runs at a time. A load-more made while one is in flight returns at
        // once without requesting anything; a refresh (whose caller has emptied the list for a new
        // keyword or state) replaces it, and the reply to the replaced request is dropped.
        if (mOldLoanIsLoading && !isRefresh) return;
        mOldLoanIsLoading = true;
        // Each request gets a number; if refresh #3 starts while #2 is in flight, the reply to #2
        // fails the check against 3 and is dropped.
        final int request = ++mOldLoanRequestCount;
        mPbInlineOldLoanLoading.setVisibility(View.VISIBLE);

        String currencyUsdStr = mEtCreditUsd.getText().toString().trim();
        String currencyKhrStr = mEtCreditKhr.getText().toString().trim();
        // Checkboxes for a currency are enabled only when that credit is a positive number, and
        // this is rechecked before every load.
        boolean usdEnabled = !TextUtils.isEmpty(currencyUsdStr) && parseAmount(currencyUsdStr) > 0;
        boolean khrEnabled = !TextUtils.isEmpty(currencyKhrStr) && parseAmount(currencyKhrStr) > 0;
        mInlineOldLoanAdapter.setUSDEnabledCheckbox(usdEnabled);
        mInlineOldLoanAdapter.setKHREnabledCheckbox(khrEnabled);

        mClientPresenter.getOldLoanPageData(mMemberId, mOldLoanSearchKeyword, mOldLoanState,
                mOldLoanCurrentPage, OLD_LOAN_PAGE_SIZE, new IOldLoanPageCallback() {
                    @Override
                    public void onSuccess(List<OldLoanContractBean> dataList, int totalCount,
                                          int totalPages, int currentPage) {
                        // Replies to superseded requests are dropped before they can touch the
                        // flag, the list or the paging.
                        if (request != mOldLoanRequestCount) return;
                        mOldLoanIsLoading = false;
                        mPbInlineOldLoanLoading.setVisibility(View.GONE);
                        mRefreshInlineOldLoan.finishRefresh();
                        mRefreshInlineOldLoan.finishLoadMore();
                        mOldLoanPageTotal = totalPages;
                        // The server's current page overrides the local counter, and has-more is
                        // derived from it and the page total.
                        mOldLoanCurrentPage = currentPage;
                        mOldLoanHasMore = mOldLoanCurrentPage < mOldLoanPageTotal;

                        if (dataList != null && !dataList.isEmpty()) {
                            // 恢复跨页选中状态（从 Map 同步 checkbox）
                            for (OldLoanContractBean bean : dataList) {
                                // A loan already in the map comes back ticked even when it arrives
                                // on a new page or under a new search.
                                bean.setIs_choose(mSelectedBeanMap.containsKey(bean.getUid()) ? 1 : 0);
                            }
                            mInlineOldLoanDataList.addAll(dataList);
                            mInlineOldLoanAdapter.notifyDataSetChanged();
                        }
                        // Runs after the loading flag is cleared, so an empty result shows the
                        // empty message.
                        updateInlineEmptyState();
                    }

                    @Override
                    public void onShowing() {
                        // The global loading indicator is not tied to the request number and is
                        // always forwarded.
                        ClientRequestAddActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        ClientRequestAddActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // A failed load-more takes the page counter back (3 back to 2), so the
                        // next load-more asks for the same page again.
                        if (request != mOldLoanRequestCount) return;
                        mOldLoanIsLoading = false;
                        if (!isRefresh) {
                            mOldLoanCurrentPage--;
                        }
                        mPbInlineOldLoanLoading.setVisibility(View.GONE);
                        mRefreshInlineOldLoan.finishRefresh();
                        mRefreshInlineOldLoan.finishLoadMore();
                        ToastUtil.messageToast(ClientRequestAddActivity.this, message);
                        updateInlineEmptyState();
                    }
                });
    }

    /** 更新列表/空状态显示 */
    private void updateInlineEmptyState() {
        // The empty message is shown only when no rows are held and no request is in flight, so it
        // never shows while a page is loading.
        if (mInlineOldLoanDataList.isEmpty() && !mOldLoanIsLoading) {
            mTvInlineOldLoanEmpty.setVisibility(View.VISIBLE);
            mRvInlineOldLoan.setVisibility(View.GONE);
        } else {
            mTvInlineOldLoanEmpty.setVisibility(View.GONE);
            mRvInlineOldLoan.setVisibility(View.VISIBLE);
        }
    }

    /** 根据当前可视列表的 checkbox 状态同步到持久 Map */
    private void syncOldLoanSelectedMapFromVisibleData() {
        // Ticked rows are put in the map under their uid and unticked visible rows are removed;
        // the map's insertion order follows the first time each loan was ticked.
        for (OldLoanContractBean bean : mInlineOldLoanDataList) {
            if (bean.getIs_choose() == 1) {
                mSelectedBeanMap.put(bean.getUid(), bean);
            } else {
                mSelectedBeanMap.remove(bean.getUid());
            }
        }
    }

    /** 从 Map 重建已选汇总文本和 mIds，并更新已选列表 */
    private void updateOldLoanSelectedDisplay() {
        // Rebuilds mIds and the summary from the map. With A (USD "100") and B (KHR "20000"), mIds
        // is "A,B" and the summary adds " = " with the USD total, " + " and the KHR total. A loan
        // in another currency is counted in mIds but left out of the totals.
        StringBuilder idsSb = new StringBuilder();
        java.math.BigDecimal usdTotal = new java.math.BigDecimal(0);
        java.math.BigDecimal khrTotal = new java.math.BigDecimal(0);
        boolean hasUsd = false;
        boolean hasKhr = false;

        for (OldLoanContractBean bean : mSelectedBeanMap.values()) {
            if (idsSb.length() > 0) {
                idsSb.append(",");
            }
            idsSb.append(bean.getUid());

            try {
                java.math.BigDecimal balance = new java.math.BigDecimal(bean.getPrincipal_balance());
                if ("USD".equals(bean.getCurrency())) {
                    usdTotal = usdTotal.add(balance);
                    hasUsd = true;
                } else if ("KHR".equals(bean.getCurrency())) {
                    khrTotal = khrTotal.add(balance);
                    hasKhr = true;
                }
            } catch (NumberFormatException e) {
                // 余额无法解析时不计入合计
            }
        }

        // mIds is what clientRequestNext checks and passes on, so every selection path must end
        // here.
        mIds = idsSb.toString();

        int count = mSelectedBeanMap.size();
        if (count > 0) {
            // The count goes into the selected-loans string; the totals follow only when some
            // balance parsed and its currency is USD or KHR.
            StringBuilder summary = new StringBuilder(getString(R.string.old_loan_selected, count));
            if (hasUsd || hasKhr) {
                summary.append(" = ");
                if (hasUsd) {
                    summary.append(AppUtil.formatAmount(usdTotal.doubleValue()));
                    summary.append("USD");
                }
                if (hasUsd && hasKhr) {
                    summary.append(" + ");
                }
                if (hasKhr) {
                    summary.append(AppUtil.formatAmount(khrTotal.doubleValue()));
                    summary.append("KHR");
                }
            }
            mTvOldLoanSummary.setText(summary.toString());

            // 更新已选列表
            mSelectedOldLoanDisplayList.clear();
            mSelectedOldLoanDisplayList.addAll(mSelectedBeanMap.values());
            if (mSelectedOldLoanDisplayAdapter != null) {
                mSelectedOldLoanDisplayAdapter.notifyDataSetChanged();
            }
            mLlOldLoanSelectRow.setVisibility(View.VISIBLE);
        } else {
            // With nothing selected, the prompt text returns and the summary row is hidden.
            mTvOldLoanSummary.setText(R.string.select_old_loan);
            mSelectedOldLoanDisplayList.clear();
            if (mSelectedOldLoanDisplayAdapter != null) {
                mSelectedOldLoanDisplayAdapter.notifyDataSetChanged();
            }
            mLlOldLoanSelectRow.setVisibility(View.GONE);
        }
    }

    /**
     * Unparseable text becomes 0; "12a" gives 0, so that currency's checkboxes stay disabled.
     * Callers check for empty text first.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 信贷额度变化时，重新设置 USD/KHR 下选项是否可用 */
    private void updateInlineOldLoanCurrency() {
        // Returns early when the credit watchers fire before initInlineOldLoan has created the
        // adapter.
        if (mInlineOldLoanAdapter == null) return;
        String currencyUsdStr = mEtCreditUsd.getText().toString().trim();
        String currencyKhrStr = mEtCreditKhr.getText().toString().trim();
        boolean usdEnabled = !TextUtils.isEmpty(currencyUsdStr) && parseAmount(currencyUsdStr) > 0;
        boolean khrEnabled = !TextUtils.isEmpty(currencyKhrStr) && parseAmount(currencyKhrStr) > 0;
        mInlineOldLoanAdapter.setUSDEnabledCheckbox(usdEnabled);
        mInlineOldLoanAdapter.setKHREnabledCheckbox(khrEnabled);
    }

}
