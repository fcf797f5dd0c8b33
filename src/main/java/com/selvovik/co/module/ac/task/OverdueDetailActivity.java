/*
 * Shows one overdue task in read-only form and lets the user branch to related screens. launch
 * passes a task id and a mode (checking or done) as extras. initData2 reads them, hides buttons or
 * remark rows according to the mode, and disables all editors. Every onResume reloads the task
 * through ClientPresenter. The success callback fills the fields and stores the member id, request
 * id, contract number, late reason, contract URL parameters and log entries that the click
 * handlers later read. Returning from the add-log screen with TO_LIST_PAGE closes this screen as
 * well.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.fg.FollowUpDetailActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IHttpBeanAndListCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

public class OverdueDetailActivity extends NetworkBaseActivity {
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.edit_product)
    EditText editProduct;
    @BindView(R.id.edit_period)
    EditText editPeriod;
    @BindView(R.id.edit_member_name)
    TextView editMemberName;
    @BindView(R.id.edit_phone_code)
    EditText editPhoneCode;
    @BindView(R.id.edit_contract_sn)
    TextView editContractSn;
    @BindView(R.id.btn_add_log)
    Button btnAddLog;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.edit_paid_amount)
    EditText editPaidAmount;
    @BindView(R.id.edit_support_by)
    EditText editSupportBy;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.view_support_by)
    View viewSupportBy;
    @BindView(R.id.ll_support_by)
    LinearLayout llSupportBy;
    @BindView(R.id.view_support_expired)
    View viewSupportExpired;
    @BindView(R.id.ll_support_expired)
    LinearLayout llSupportExpired;
    @BindView(R.id.view_remark)
    View viewRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;


    /**
     * Mode values carried in the "type" extra and passed on to OverdueAddLogActivity. Any value
     * other than DONE_TYPE takes initData2's checking branch.
     */
    public static final int CHECKING_TYPE = 1;
    public static final int DONE_TYPE = 2;

    @BindView(R.id.edit_interest_value)
    EditText editInterestValue;
    @BindView(R.id.edit_operation_fee)
    EditText editOperationFee;
    @BindView(R.id.edit_payable_amount)
    EditText editPayableAmount;
    @BindView(R.id.edit_principal_value)
    EditText editPrincipalValue;
    @BindView(R.id.edit_penalty_value)
    EditText editPenaltyValue;
    @BindView(R.id.edit_receivable_amount)
    EditText editReceivableAmount;
    @BindView(R.id.edit_total_value)
    EditText editTotalValue;
    @BindView(R.id.edit_classification)
    EditText editClassification;
    @BindView(R.id.edit_day_late)
    EditText editDayLate;
    @BindView(R.id.edit_loan_balance)
    EditText editLoanBalance;
    @BindView(R.id.tv_overdue_detail_full_paid_date)
    TextView tvFullPaidDate;
    @BindView(R.id.ll_overdue_detail_full_paid_date)
    LinearLayout llFullPaidDate;

    @BindView(R.id.tv_location_detail)
    TextView tvLocationDetail;

    @BindView(R.id.tv_overdue_detail_additional_air)
    TextView tvAdditionalAir;
    @BindView(R.id.edit_receivable_date)
    EditText editReceivableDate;
    @BindView(R.id.edit_support_expired)
    EditText editSupportExpired;

    /**
     * Filled from the loaded task and empty until onSuccess runs. The follow-up button, if tapped
     * before the first load, passes an empty contract number.
     */
    String contractSn = "";
    private String task_id;
    private int type;
    private String reason;
    private String mMemberId;
    private String mRequestId;

    /**
     * TO_LOG_PAGE is handed to OverdueAddLogActivity.launch. onActivityResult closes this screen
     * only when TO_LIST_PAGE comes back as the result for that request.
     */
    public static final int TO_LIST_PAGE = 3001;
    public static final int TO_LOG_PAGE = 3002;
    /**
     * Log entries from the last load, handed to the log history screen. It is created in
     * initData2, so it is non-null once that method has run.
     */
    private List<OverdueLogBean> logList;
    private ClientPresenter mClientPresenter = new ClientPresenter();

    /**
     * With SINGLE_TOP, if this activity is already at the top of the task, that instance is reused
     * instead of a second one being stacked.
     */
    public static void launch(Context context, String task_id, int type) {
        Intent intent = new Intent(context, OverdueDetailActivity.class);
        intent.putExtra("task_id", task_id);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.overdue);
        tvTopbarRight.setText(R.string.log_history);
        // The extras are read here, so launch must be used to start this screen. Without the
        // "type" extra, the screen defaults to checking mode.
        task_id = getIntent().getStringExtra("task_id");
        type = getIntent().getIntExtra("type", CHECKING_TYPE);
        // Done mode hides the add-log and done buttons. Checking mode hides the remark row and its
        // divider instead, because the remark text is only filled in done mode.
        if (type == DONE_TYPE) {
            btnAddLog.setVisibility(View.GONE);
            btnDone.setVisibility(View.GONE);
        } else {
            llRemark.setVisibility(View.GONE);
            viewRemark.setVisibility(View.GONE);
        }
        // All editors start disabled, and nothing in this class enables them, so the screen is
        // display-only.
        editable(false);
        logList = new ArrayList<>();
        // Both ids come from the loaded task, so taps before the first successful load do nothing.
        tvLocationDetail.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mMemberId) &&
                    !TextUtils.isEmpty(mRequestId)) {
                LocationDetailActivity.launch(this, mMemberId, mRequestId);
            }
        });
    }

    /**
     * Toggles every edit field at once. editMemberName and editContractSn are TextViews and are
     * not touched.
     */
    private void editable(boolean enabled) {
        editInterestValue.setEnabled(enabled);
        editOperationFee.setEnabled(enabled);
        editPaidAmount.setEnabled(enabled);
        editPayableAmount.setEnabled(enabled);
        editPenaltyValue.setEnabled(enabled);
        editPeriod.setEnabled(enabled);
        editPhoneCode.setEnabled(enabled);
        editPrincipalValue.setEnabled(enabled);
        editProduct.setEnabled(enabled);
        editReceivableAmount.setEnabled(enabled);
        editReceivableDate.setEnabled(enabled);
        editTotalValue.setEnabled(enabled);
        editRemark.setEnabled(enabled);
        editClassification.setEnabled(enabled);
        editDayLate.setEnabled(enabled);
        editLoanBalance.setEnabled(enabled);
        editSupportBy.setEnabled(enabled);
        editSupportExpired.setEnabled(enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overdue_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.btn_topbar_left,
            R.id.tv_topbar_right,
            R.id.btn_follow_up,
            R.id.ll_contract_sn,
            R.id.btn_add_log,
            R.id.btn_done,
            R.id.ll_overdue_detail_client_name})
    public void onViewClicked(View view) {
        // One handler serves all bound clicks and picks the action by view id. Ids it does not
        // match fall to default and do nothing.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                // Passes the list object from the last load, which is empty if no load has
                // returned entries.
                OverdueLogHistoryActivity.launch(this, logList);
                break;
            case R.id.btn_follow_up:
                FollowUpDetailActivity.launchAdd(this, contractSn, mMemberId);
                break;
            case R.id.ll_contract_sn:
                // urlParams comes from the contract detail URL in the loaded task, and while it is
                // null or empty the tap is ignored. The page address is built from it plus the
                // current user's uid and token, read from GlobalModel.
                if (!TextUtils.isEmpty(urlParams)) {
                    WebViewActivity.launch(this,
                            "https://backoffice.example/" + urlParams + "&officer_id="
                                    + GlobalModel.getInstance().getCurUser().getUid() + "&token="
                                    + GlobalModel.getInstance().getCurUser().getToken(),
                            "", "", 1);
                }
                break;
            case R.id.btn_add_log:
                // Both buttons open the same add-log screen and differ only in mode. A null late
                // reason is passed as an empty string.
                OverdueAddLogActivity.launch(this, mMemberId, task_id, CHECKING_TYPE, TO_LOG_PAGE, reason == null ? "" : reason);
                break;
            case R.id.btn_done:
                OverdueAddLogActivity.launch(this, mMemberId, task_id, DONE_TYPE, TO_LOG_PAGE, reason == null ? "" : reason);
                break;
            case R.id.ll_overdue_detail_client_name:
                // Opens the client page for mMemberId with the current user's uid and token. The
                // last argument is 0 here, against 1 for the contract page.
                WebViewActivity.launch(this,
                        "https://backoffice.example/microbank/wap_operator/index.php?act=redirect&op=getBackOfficeCreditClientPage&member_id="
                                + mMemberId + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                        , "", "", 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloading before super.onResume means the data refreshes every time the screen returns
        // to the front, including after the add-log screen closes.
        getOverdueDetailData();
        super.onResume();
    }

    private void getOverdueDetailData() {
        // The loading callbacks forward to the base activity's methods of the same names.
        mClientPresenter.getOverdueDetailData(task_id, new IHttpBeanAndListCallback<OverdueDetailBean, OverdueLogBean>() {
            @Override
            public void onShowing() {
                OverdueDetailActivity.this.onShowing();
            }

            @Override
            public void onSuccess(OverdueDetailBean data, List<OverdueLogBean> list) {
                mRequestId = data.getCredit_request_id();
                // Stored for the contract-link click handler.
                urlParams = data.getContract_detail_url();
                reason = data.getReason_late();
                contractSn = data.getContract_sn();
                editContractSn.setText(data.getContract_sn());
                editProduct.setText(data.getCategory_name());
                editPeriod.setText(data.getScheme_name());
                editMemberName.setText(data.getDisplay_name());
                editPhoneCode.setText(data.getPhone_id());
                // Amounts are shown as the value, a space, then the currency; for example, 120.50
                // and USD give "120.50 USD".
                editPrincipalValue.setText(data.getReceivable_principal() + " " + data.getCurrency());
                editInterestValue.setText(data.getReceivable_interest() + " " + data.getCurrency());
                editOperationFee.setText(data.getReceivable_operation_fee() + " " + data.getCurrency());
                editReceivableAmount.setText(data.getRef_amount() + " " + data.getCurrency());

                String actual = data.getActual_payment_amount();
                editPaidAmount.setText(actual + " " + data.getCurrency());
                String payable = data.getPayable_amount();
                editPayableAmount.setText(payable + " " + data.getCurrency());
                String penalty = data.getPenalty();
                editPenaltyValue.setText(penalty + " " + data.getCurrency());
                editTotalValue.setText(data.getAmount() + " " + data.getCurrency());
                // Only the receivable date goes through DateUtil.parseAndFormat; the fully paid
                // date below is shown as received.
                editReceivableDate.setText(DateUtil.parseAndFormat(data.getReceivable_date()));
                editClassification.setText(data.getClassification());
                editDayLate.setText(data.getDay_late());
                editLoanBalance.setText(data.getLoan_balance() + " " + data.getCurrency());
                editSupportBy.setText(data.getSupport_by());
                editSupportExpired.setText(data.getSupport_expired());
                // Each optional row and its divider are hidden together when the value is null or
                // empty.
                viewSupportBy.setVisibility(TextUtils.isEmpty(data.getSupport_by()) ? View.GONE : View.VISIBLE);
                llSupportBy.setVisibility(TextUtils.isEmpty(data.getSupport_by()) ? View.GONE : View.VISIBLE);
                viewSupportExpired.setVisibility(TextUtils.isEmpty(data.getSupport_expired()) ? View.GONE : View.VISIBLE);
                llSupportExpired.setVisibility(TextUtils.isEmpty(data.getSupport_expired()) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(data.getFullyPaidDate())) {
                    llFullPaidDate.setVisibility(View.GONE);
                } else {
                    llFullPaidDate.setVisibility(View.VISIBLE);
                    tvFullPaidDate.setText(data.getFullyPaidDate());
                }
                // After a load, the done button follows the server flag in both modes, so a value
                // of 1 shows it even though initData2 hid it in done mode.
                btnDone.setVisibility(data.getIsShowDoneBtn() == 1 ? View.VISIBLE : View.GONE);
                if (type == DONE_TYPE) {
                    editRemark.setText(data.getTask_detail().getRemark());
                }
                // mMemberId is set only after the remark step, and it comes from the task detail
                // rather than the top-level data.
                mMemberId = data.getTask_detail().getMember_id();

                tvAdditionalAir.setText(data.getAdditional_air());
                // A null or empty list returns before the clear, so entries from a previous load
                // stay in logList.
                if (list == null || list.size() == 0) return;
                logList.clear();
                logList.addAll(list);
            }

            @Override
            public void onHideing() {
                OverdueDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                OverdueDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * The query part of the contract detail page, null until the first successful load.
     */
    private String urlParams;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before super, so this screen finishes in the same call when the add-log flow
        // reports TO_LIST_PAGE. Any other code falls through untouched.
        if (TO_LIST_PAGE == resultCode && TO_LOG_PAGE == requestCode) finish();
        super.onActivityResult(requestCode, resultCode, data);
    }
}
