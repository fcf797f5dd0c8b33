/*
 * Shows a read-only detail screen for one advance tracking request, identified by a request id
 * passed in the launching Intent. initData2 reads that id, wires tab, fee-header and
 * pull-to-refresh listeners, then calls loadDetail, which asks TaskPresenter for the detail bean.
 * On success, renderDetail fills the labelled rows, the two fee sections and the four
 * approval-flow lists, rebuilding every dynamic list from scratch so that a refresh never stacks
 * duplicate rows. The contract and member ids from the latest render are stored in fields, and the
 * row click handlers read them, so those rows jump to whatever the last load returned.
 */
package com.selvovik.co.module.ac.task.advancetracking;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.task.AdvanceTrackingDetailBean;
import com.selvovik.co.bean.task.AdvanceTrackingFeeBean;
import com.selvovik.co.bean.task.AdvanceTrackingFlowUserBean;
import com.selvovik.co.bean.task.AdvanceTrackingRepayContractBean;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.BizJumpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Two tabs share one screen: a base-info scroll view and a responsible or voter scroll view,
 * switched by visibility only, so both keep their content after each load.
 */
public class AdvanceTrackingDetailActivity extends NetworkBaseActivity {

    /**
     * Intent extra key shared by launch, which writes it, and initData2, which reads it back.
     */
    private static final String EXTRA_REQUEST_ID = "extra_request_id";

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.refresh_layout_advance_tracking_detail)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab_base_info)
    TextView tvTabBaseInfo;
    @BindView(R.id.tv_tab_responsible)
    TextView tvTabResponsible;
    @BindView(R.id.sv_tab_base_info)
    View svTabBaseInfo;
    @BindView(R.id.sv_tab_responsible)
    View svTabResponsible;
    @BindView(R.id.row_uid)
    View rowUid;
    @BindView(R.id.row_contract_sn)
    View rowContractSn;
    @BindView(R.id.row_client)
    View rowClient;
    @BindView(R.id.row_loan_category)
    View rowLoanCategory;
    @BindView(R.id.row_repayment_type)
    View rowRepaymentType;
    @BindView(R.id.row_loan_type)
    View rowLoanType;
    @BindView(R.id.row_currency)
    View rowCurrency;
    @BindView(R.id.row_credit)
    View rowCredit;
    @BindView(R.id.row_term)
    View rowTerm;
    @BindView(R.id.row_interest_rate)
    View rowInterestRate;
    @BindView(R.id.row_op_rate)
    View rowOpRate;
    @BindView(R.id.row_first_repayment_date)
    View rowFirstRepaymentDate;
    @BindView(R.id.row_remark)
    View rowRemark;
    @BindView(R.id.row_quick_state)
    View rowQuickState;
    @BindView(R.id.row_pending_step)
    View rowPendingStep;
    @BindView(R.id.row_create_by)
    View rowCreateBy;
    @BindView(R.id.row_branch)
    View rowBranch;
    @BindView(R.id.row_co)
    View rowCo;
    @BindView(R.id.ll_ifc_header)
    LinearLayout llIfcHeader;
    @BindView(R.id.tv_ifc_detail_toggle)
    TextView tvIfcDetailToggle;
    @BindView(R.id.iv_ifc_toggle)
    ImageView ivIfcToggle;
    @BindView(R.id.tv_ifc_total_amount)
    TextView tvIfcTotalAmount;
    @BindView(R.id.ll_ifc_list)
    LinearLayout llIfcList;
    @BindView(R.id.ll_upfront_header)
    LinearLayout llUpfrontHeader;
    @BindView(R.id.tv_upfront_detail_toggle)
    TextView tvUpfrontDetailToggle;
    @BindView(R.id.iv_upfront_toggle)
    ImageView ivUpfrontToggle;
    @BindView(R.id.tv_upfront_total_amount)
    TextView tvUpfrontTotalAmount;
    @BindView(R.id.ll_upfront_list)
    LinearLayout llUpfrontList;
    @BindView(R.id.ll_quick_responsible)
    LinearLayout llQuickResponsible;
    @BindView(R.id.ll_quick_voter)
    LinearLayout llQuickVoter;
    @BindView(R.id.ll_responsible_user)
    LinearLayout llResponsibleUser;
    @BindView(R.id.ll_last_voter)
    LinearLayout llLastVoter;

    /**
     * Built eagerly with the activity; loadDetail reuses it for the first load and for every
     * pull-to-refresh.
     */
    private final TaskPresenter mPresenter = new TaskPresenter();

    /**
     * Set once in initData2 and used both for the detail request and for opening the attachment
     * screen.
     */
    private String mRequestId;
    /**
     * Holds contract_id, or loan_contract_id when contract_id is empty; the contract row's click
     * handler reads this field at click time.
     */
    private String mContractId;
    private String mMemberId;
    /**
     * Both expand flags start false and are only flipped by the toggle methods, so a section's
     * open or closed state survives a pull-to-refresh.
     */
    private boolean ifcExpanded;
    private boolean upfrontExpanded;

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused instead
     * of a new one being stacked on it.
     */
    public static void launch(Context context, String requestId) {
        Intent intent = new Intent(context, AdvanceTrackingDetailActivity.class);
        intent.putExtra(EXTRA_REQUEST_ID, requestId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_topbar_left)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_advance_tracking_attachment)
    public void onAttachmentClick() {
        // Passes the same request id this screen was opened with; it may be read before any detail
        // has loaded, since it comes from the Intent.
        AdvanceTrackingAttachmentActivity.launch(this, mRequestId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_tracking_detail;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.advance_tracking_detail);
        // A missing or empty extra reports failure code -1 and closes the screen, returning before
        // any listener is wired or any request is sent.
        mRequestId = getIntent().getStringExtra(EXTRA_REQUEST_ID);
        if (TextUtils.isEmpty(mRequestId)) {
            onFailed(-1, "Invalid request id");
            finish();
            return;
        }

        llIfcHeader.setOnClickListener(v -> toggleIfcDetail());
        llUpfrontHeader.setOnClickListener(v -> toggleUpfrontDetail());
        tvTabBaseInfo.setOnClickListener(v -> switchTab(true));
        tvTabResponsible.setOnClickListener(v -> switchTab(false));
        // The refresh layout is set up before the first load so a pull during that load already
        // has a listener.
        initRefreshLayout();
        loadDetail();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadDetail();
            }
        });
    }

    /**
     * Visibility is exclusive: true shows only the base-info view and false shows only the
     * responsible view. The active tab label turns purple and bold and the other goes grey and
     * normal, so the colour and weight always match the visible view.
     */
    private void switchTab(boolean isBaseInfo) {
        svTabBaseInfo.setVisibility(isBaseInfo ? View.VISIBLE : View.GONE);
        svTabResponsible.setVisibility(isBaseInfo ? View.GONE : View.VISIBLE);

        tvTabBaseInfo.setTextColor(getResources().getColor(isBaseInfo
                ? R.color.colorPurple1
                : R.color.colorTextColor4));
        tvTabBaseInfo.setTypeface(null, isBaseInfo ? Typeface.BOLD : Typeface.NORMAL);

        tvTabResponsible.setTextColor(getResources().getColor(isBaseInfo
                ? R.color.colorTextColor4
                : R.color.colorPurple1));
        tvTabResponsible.setTypeface(null, isBaseInfo ? Typeface.NORMAL : Typeface.BOLD);
    }

    /**
     * Used by both the first load and pull-to-refresh. A null bean on success changes nothing on
     * screen, so the previous content stays.
     */
    private void loadDetail() {
        mPresenter.getAdvanceTrackingDetail(mRequestId, new IHttpBeanCallback<AdvanceTrackingDetailBean>() {
            @Override
            public void onSuccess(AdvanceTrackingDetailBean data) {
                if (data != null) {
                    renderDetail(data);
                }
            }

            @Override
            public void onShowing() {
                AdvanceTrackingDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AdvanceTrackingDetailActivity.this.onHideing();
                // The refresh spinner is stopped in both the hide and the failure callbacks, so it
                // does not keep spinning when a request fails.
                finishRefreshState();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                AdvanceTrackingDetailActivity.this.onFailed(code, errorMsg);
                finishRefreshState();
            }
        });
    }

    private void finishRefreshState() {
        refreshLayout.finishRefresh();
    }

    /**
     * Fills every row from one bean. Rows that open another screen get a click handler only when
     * their id parses to a number above zero; otherwise they render as plain grey text.
     */
    private void renderDetail(AdvanceTrackingDetailBean data) {
        mMemberId = data.getMember_id();
        // The fallback picks the first non-empty id: contract_id "" and loan_contract_id "57"
        // gives "57"; both empty gives an empty id, and the contract row stays plain.
        mContractId = !TextUtils.isEmpty(data.getContract_id()) ? data.getContract_id() : data.getLoan_contract_id();

        // Several labels reuse strings that are also shown with a trailing colon elsewhere;
        // replace removes every colon from the resource text so the row label reads without it.
        setupDetailRow(rowUid, getString(R.string.uid_).replace(":", ""), emptyToDash(data.getUid()));

        // The lambda below captures this, not the value, and reads mContractId only when tapped.
        boolean hasValidContractId = isValidIdGreaterThanZero(mContractId);
        setupDetailRow(rowContractSn, getString(R.string.contract_sn), emptyToDash(data.getContract_sn()),
                hasValidContractId,
                hasValidContractId ? v -> BizJumpUtil.openContractDetail(this, mContractId) : null);

        boolean hasValidMemberId = isValidMemberId(mMemberId);
        setupDetailRow(rowClient, getString(R.string.client), buildClientText(data),
                hasValidMemberId,
                hasValidMemberId ? v -> BizJumpUtil.openClientDetail(this, mMemberId) : null);

        setupDetailRow(rowLoanCategory, getString(R.string.loan_category), emptyToDash(data.getCategory_name()));

        setupDetailRow(rowRepaymentType, getString(R.string.repayment_type_), emptyToDash(data.getSub_product_name()));

        setupDetailRow(rowLoanType, getString(R.string.loan_type), buildLoanTypeText(data));

        setupDetailRow(rowCurrency, getString(R.string.currency__).replace(":", ""), emptyToDash(data.getCurrency()));

        // Credit is passed to AppUtil.formatAmount rather than emptyToDash, so its empty display
        // comes from that helper and not from a dash.
        setupDetailRow(rowCredit, getString(R.string.credit_).replace(":", ""), AppUtil.formatAmount(data.getCredit()));

        setupDetailRow(rowTerm, getString(R.string.term_months), emptyToDash(data.getCredit_terms()));

        setupDetailRow(rowInterestRate, getString(R.string.interest_rate), formatRate(data.getInterest_rate()));

        setupDetailRow(rowOpRate, getString(R.string.op_rate_).replace(":", ""), formatRate(data.getOperation_fee_rate()));

        setupDetailRow(rowFirstRepaymentDate, getString(R.string.first_repayment_date_).replace(":", ""), emptyToDash(data.getFirst_repayment_date()));

        setupDetailRow(rowRemark, getString(R.string.asset_and_remark_).replace(":", ""), emptyToDash(data.getRemark()));

        setupDetailRow(rowQuickState, getString(R.string.advance_disburse_state_).replace(":", ""), emptyToDash(data.getState_msg()));

        setupDetailRow(rowPendingStep, getString(R.string.current_pending_step_).replace(":", ""), emptyToDash(data.getCredit_request_process_state_msg()));

        setupDetailRow(rowCreateBy, getString(R.string.create_by_), buildCreateByText(data));

        setupDetailRow(rowBranch, getString(R.string.branch_).replace(":", ""), emptyToDash(data.getBranch_code()));

        setupDetailRow(rowCo, getString(R.string.co_).replace(":", ""), buildCoText(data));

        // An empty or null fee list hides both the header and the list. A non-empty list shows the
        // header but leaves the list's visibility to the expand flag, so it stays collapsed or
        // open as the user last left it.
        List<AdvanceTrackingFeeBean> ifcList = data.getIfc_list();
        if (ifcList == null || ifcList.isEmpty()) {
            llIfcHeader.setVisibility(View.GONE);
            llIfcList.setVisibility(View.GONE);
        } else {
            llIfcHeader.setVisibility(View.VISIBLE);
            tvIfcTotalAmount.setText(AppUtil.formatAmount(data.getIfc_total_amount()));
            // IFC fees show the payment-way line; upfront fees below pass false and hide it.
            bindFeeList(llIfcList, ifcList, true);
        }

        List<AdvanceTrackingFeeBean> upfrontList = data.getUpfront_fee_list();
        if (upfrontList == null || upfrontList.isEmpty()) {
            llUpfrontHeader.setVisibility(View.GONE);
            llUpfrontList.setVisibility(View.GONE);
        } else {
            llUpfrontHeader.setVisibility(View.VISIBLE);
            tvUpfrontTotalAmount.setText(AppUtil.formatAmount(data.getUpfront_fee_list_total_amount()));
            bindFeeList(llUpfrontList, upfrontList, false);
        }

        // Quick and final stages use the same two binders: responsible users get a staff-name
        // layout, and voters get committee, remark, vote-result and vote-time labels.
        bindResponsibleList(llQuickResponsible, data.getQuick_responsible_user_list());
        bindVoterList(llQuickVoter, data.getQuick_voter_list());
        bindResponsibleList(llResponsibleUser, data.getResponsible_user_list());
        bindVoterList(llLastVoter, data.getLast_voter());
    }

    /**
     * Clears the container first so that repeated renders replace rather than append. Null entries
     * are skipped without leaving a gap; each other entry inflates one fee item row.
     */
    private void bindFeeList(LinearLayout containerLayout, List<AdvanceTrackingFeeBean> feeList, boolean showPayWay) {
        containerLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AdvanceTrackingFeeBean feeBean : feeList) {
            if (feeBean == null) {
                continue;
            }
            // Passing the container with attachToRoot false applies its layout params without
            // adding the view; addView at the end of the loop adds it once.
            View itemView = inflater.inflate(R.layout.item_advance_tracking_fee, containerLayout, false);
            TextView tvFeeType = itemView.findViewById(R.id.tv_fee_type);
            TextView tvFeeCurrency = itemView.findViewById(R.id.tv_fee_currency);
            TextView tvFeeAmount = itemView.findViewById(R.id.tv_fee_amount);
            TextView tvFeePaymentWay = itemView.findViewById(R.id.tv_fee_payment_way);
            TextView tvFeeRemark = itemView.findViewById(R.id.tv_fee_remark);

            tvFeeType.setText(feeBean.getDisplayFeeType());
            // Currency and amount lines prefix their labels with a space; the remark line below
            // follows the same pattern.
            tvFeeCurrency.setText(getString(R.string.currency__) + " " + emptyToDash(feeBean.getCurrency()));
            tvFeeAmount.setText(getString(R.string.amount) + " " + AppUtil.formatAmount(feeBean.getAmount()));

            if (showPayWay) {
                tvFeePaymentWay.setVisibility(View.VISIBLE);
                tvFeePaymentWay.setText(getString(R.string.payment_way_) + " " + emptyToDash(feeBean.getPayment_way_msg()));
            } else {
                tvFeePaymentWay.setVisibility(View.GONE);
            }
            tvFeeRemark.setText(getString(R.string.remark_colon) + " " + emptyToDash(feeBean.getRemark()));
            LinearLayout llFeeCustomFields = itemView.findViewById(R.id.ll_fee_custom_fields);
            bindFeeCustomFields(llFeeCustomFields, feeBean.getDisplayCustomFieldList());
            containerLayout.addView(itemView);
        }
    }

    /**
     * Renders each custom field as a generated TextView in the form "title: value". Entries with
     * no title are dropped, and an empty value becomes "-".
     */
    private void bindFeeCustomFields(LinearLayout containerLayout, List<AdvanceTrackingFeeBean.FeeCustomBean> customFieldList) {
        containerLayout.removeAllViews();
        if (customFieldList == null || customFieldList.isEmpty()) {
            containerLayout.setVisibility(View.GONE);
            return;
        }
        containerLayout.setVisibility(View.VISIBLE);
        // Converts 4dp to pixels for the current screen, for example 8px at density 2.0; the int
        // cast truncates any fraction.
        int topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                getResources().getDisplayMetrics());
        int textColor = getResources().getColor(R.color.colorTextColor3);
        // index counts only the fields actually added, so the first visible field never gets a top
        // margin even when earlier entries were skipped.
        int index = 0;
        for (AdvanceTrackingFeeBean.FeeCustomBean customBean : customFieldList) {
            if (customBean == null || TextUtils.isEmpty(customBean.getCode_title())) {
                continue;
            }
            TextView tvField = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (index > 0) {
                params.topMargin = topMargin;
            }
            tvField.setLayoutParams(params);
            tvField.setTextColor(textColor);
            tvField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
            tvField.setText(customBean.getCode_title() + ": " + emptyToDash(customBean.getInput_value()));
            containerLayout.addView(tvField);
            index++;
        }
        // Every entry was skipped, so hide the empty container
        if (containerLayout.getChildCount() == 0) {
            containerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list leaves the container cleared but does not hide it; the same holds for
     * bindVoterList.
     */
    private void bindResponsibleList(LinearLayout containerLayout, List<AdvanceTrackingFlowUserBean> responsibleList) {
        containerLayout.removeAllViews();
        if (responsibleList == null || responsibleList.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AdvanceTrackingFlowUserBean responsibleBean : responsibleList) {
            if (responsibleBean == null) {
                continue;
            }
            View itemView = inflater.inflate(R.layout.item_advance_tracking_flow, containerLayout, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_flow_title);
            TextView tvSubtitle = itemView.findViewById(R.id.tv_flow_subtitle);
            TextView tvResult = itemView.findViewById(R.id.tv_flow_result);
            TextView tvTime = itemView.findViewById(R.id.tv_flow_time);

            // The title may span two lines, from buildStaffName; the subtitle holds the check
            // message, and the result is prefixed with its label.
            tvTitle.setText(buildStaffName(responsibleBean));
            tvSubtitle.setText(emptyToDash(responsibleBean.getCheck_msg()));
            tvResult.setText(getString(R.string.check_result) + ": " + emptyToDash(responsibleBean.getCheck_result_msg()));
            tvTime.setText(emptyToDash(responsibleBean.getCheck_time()));
            containerLayout.addView(itemView);
        }
    }

    /**
     * Uses the same item layout as the responsible list, but every text carries a label prefix;
     * the remark goes into the subtitle slot instead of the check message.
     */
    private void bindVoterList(LinearLayout containerLayout, List<AdvanceTrackingFlowUserBean> voterList) {
        containerLayout.removeAllViews();
        if (voterList == null || voterList.isEmpty()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AdvanceTrackingFlowUserBean voterBean : voterList) {
            if (voterBean == null) {
                continue;
            }
            View itemView = inflater.inflate(R.layout.item_advance_tracking_flow, containerLayout, false);
            TextView tvTitle = itemView.findViewById(R.id.tv_flow_title);
            TextView tvSubtitle = itemView.findViewById(R.id.tv_flow_subtitle);
            TextView tvResult = itemView.findViewById(R.id.tv_flow_result);
            TextView tvTime = itemView.findViewById(R.id.tv_flow_time);

            tvTitle.setText(getString(R.string.committee) + ": " + emptyToDash(voterBean.getUser_name()));
            tvSubtitle.setText(getString(R.string.remark_colon) + " " + emptyToDash(voterBean.getRemark()));
            tvResult.setText(getString(R.string.voting_result) + ": " + emptyToDash(voterBean.getCheck_result_msg()));
            tvTime.setText(getString(R.string.vote_time) + ": " + emptyToDash(voterBean.getCheck_time()));
            containerLayout.addView(itemView);
        }
    }

    /**
     * Joins position and code/name with a newline and includes each part only when it has data.
     * With position P, an empty code and name N the result is "P\n- / N"; with all three empty it
     * is "-".
     */
    private String buildStaffName(AdvanceTrackingFlowUserBean user) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(user.getUser_position())) {
            builder.append(user.getUser_position());
        }
        // A dash fills in whichever of code or name is missing, but the pair is omitted only when
        // both are empty.
        if (!TextUtils.isEmpty(user.getUser_code()) || !TextUtils.isEmpty(user.getUser_name())) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            builder.append(emptyToDash(user.getUser_code()))
                    .append(" / ")
                    .append(emptyToDash(user.getUser_name()));
        }
        return builder.length() == 0 ? "-" : builder.toString();
    }

    /**
     * Always yields three slots even when all are empty. For example, cid "C01", an empty name and
     * phone "0123" give "C01 / - (0123)".
     */
    private String buildClientText(AdvanceTrackingDetailBean data) {
        return emptyToDash(data.getMember_cid())
                + " / "
                + emptyToDash(data.getClient_name())
                + " ("
                + emptyToDash(data.getPhone_number())
                + ")";
    }

    /**
     * The first line is the loan cycle description, or "-" when it is empty. Each repay contract
     * with a non-empty serial adds a line holding that serial, followed by its asset lines.
     */
    private String buildLoanTypeText(AdvanceTrackingDetailBean data) {
        StringBuilder builder = new StringBuilder(emptyToDash(data.getLoan_cycle_type_desc()));
        List<AdvanceTrackingRepayContractBean> repayContractBeans = data.getRepay_contract_json();
        // A null contract list returns only the first line, and an empty list does the same
        // through the loop.
        if (repayContractBeans == null) {
            return builder.toString();
        }
        for (AdvanceTrackingRepayContractBean repayContractBean : repayContractBeans) {
            if (repayContractBean == null || TextUtils.isEmpty(repayContractBean.getContract_sn())) {
                continue;
            }
            builder.append("\n")
                    .append(repayContractBean.getContract_sn());
            appendRepayContractAssetText(builder, repayContractBean.getAsset_list());
        }
        return builder.toString();
    }

    /**
     * Each non-null asset adds two lines to the builder, an asset id line and a frame number line,
     * each with "-" for a missing value.
     */
    private void appendRepayContractAssetText(StringBuilder builder, List<AdvanceTrackingRepayContractBean.RepayContractAssetBean> assetList) {
        if (assetList == null || assetList.isEmpty()) {
            return;
        }
        for (AdvanceTrackingRepayContractBean.RepayContractAssetBean assetBean : assetList) {
            if (assetBean == null) {
                continue;
            }
            builder.append("\n")
                    .append(getString(R.string.asset_id_))
                    .append(" ")
                    .append(emptyToDash(assetBean.getAsset_sn()))
                    .append("\n")
                    .append(getString(R.string.frame_no_))
                    .append(" ")
                    .append(emptyToDash(assetBean.getAsset_frame_no()));
        }
    }

    /**
     * Always returns both halves joined by " / ", so an unknown creator and time shows as "- / -".
     */
    private String buildCreateByText(AdvanceTrackingDetailBean data) {
        return emptyToDash(data.getCreator_name()) + " / " + emptyToDash(data.getCreate_time());
    }

    private String buildCoText(AdvanceTrackingDetailBean data) {
        // "N/A" appears only when both code and name are empty; if either is present, the missing
        // one becomes "-", as in "C7 / -".
        if (TextUtils.isEmpty(data.getCo_code()) && TextUtils.isEmpty(data.getCo_name())) {
            return "N/A";
        }
        return emptyToDash(data.getCo_code()) + " / " + emptyToDash(data.getCo_name());
    }

    // Whole-number rates are shown without a decimal part
    private String formatRate(double rate) {
        // The check compares the double with its truncated long: 12.0 gives "12%" while 12.5 gives
        // "12.5%". NaN fails the comparison and prints as "NaN%".
        if (rate == (long) rate) {
            return (long) rate + "%";
        }
        return rate + "%";
    }

    /**
     * Plain rows go through the full overload with no listener, so they also clear any handler
     * left over from an earlier render.
     */
    private void setupDetailRow(View rowView, String label, String value) {
        setupDetailRow(rowView, label, value, false, null);
    }

    private void setupDetailRow(View rowView, String label, String value, boolean clickable, View.OnClickListener listener) {
        // A missing row view, or a row without its label or value TextView, is skipped silently
        // instead of throwing.
        if (rowView == null) {
            return;
        }
        TextView tvLabel = rowView.findViewById(R.id.tv_detail_label);
        TextView tvValue = rowView.findViewById(R.id.tv_detail_value);
        if (tvLabel == null || tvValue == null) {
            return;
        }
        tvLabel.setText(label);
        tvValue.setText(value);
        // Both a true flag and a non-null listener are needed before the value turns blue and
        // tappable.
        if (clickable && listener != null) {
            tvValue.setTextColor(getResources().getColor(R.color.colorBlue));
            tvValue.setOnClickListener(listener);
        } else {
            tvValue.setTextColor(getResources().getColor(R.color.colorTextColor1));
            // Android's setOnClickListener marks the view clickable even when it is given null, so
            // setClickable(false) is still needed to stop a previously linked row from reacting to
            // taps after a refresh.
            tvValue.setOnClickListener(null);
            tvValue.setClickable(false);
        }
    }

    /**
     * Trims the value and parses it as a double: " 7 " and "1e3" pass, while "0", "-5" and "abc"
     * fail, the last through the caught exception.
     */
    private boolean isValidMemberId(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Uses the same parse-and-compare rule as isValidMemberId, applied here to the contract id.
     */
    private boolean isValidIdGreaterThanZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            return Double.parseDouble(value.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Each tap flips the flag and updates three views together: list visibility, arrow icon and
     * the text, which switches between close and detail.
     */
    private void toggleIfcDetail() {
        ifcExpanded = !ifcExpanded;
        llIfcList.setVisibility(ifcExpanded ? View.VISIBLE : View.GONE);
        ivIfcToggle.setImageResource(ifcExpanded ? R.drawable.common_unfold : R.drawable.iocn_pull_down);
        tvIfcDetailToggle.setText(ifcExpanded ? R.string.close : R.string.detail);
    }

    /**
     * Mirrors the IFC toggle for the upfront section with its own flag, so the two sections open
     * and close independently.
     */
    private void toggleUpfrontDetail() {
        upfrontExpanded = !upfrontExpanded;
        llUpfrontList.setVisibility(upfrontExpanded ? View.VISIBLE : View.GONE);
        ivUpfrontToggle.setImageResource(upfrontExpanded ? R.drawable.common_unfold : R.drawable.iocn_pull_down);
        tvUpfrontDetailToggle.setText(upfrontExpanded ? R.string.close : R.string.detail);
    }

    /**
     * Only null and "" become "-"; a whitespace-only string such as " " is returned unchanged.
     */
    private String emptyToDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
