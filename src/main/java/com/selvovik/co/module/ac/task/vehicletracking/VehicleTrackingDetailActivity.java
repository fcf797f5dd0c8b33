/*
 * Shows the tracking details of one loan asset and contract, identified by the two extras that
 * launch puts on the intent. initData2 reads those extras and makes a single detail request
 * through TaskPresenter. The success callback fills every text view and stores the ids that the
 * click handlers need later: task, scheme, member, credit request and contract URL. Until that
 * callback runs, those ids are null, so the clicks that depend on them show a toast or do nothing.
 * Three counters in the response decide which log buttons are visible. A successful return from
 * the add-log screen closes this screen.
 */
package com.selvovik.co.module.ac.task.vehicletracking;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.task.OverdueDetailActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueDetailActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class VehicleTrackingDetailActivity extends NetworkBaseActivity {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;

    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;

    @BindView(R.id.tv_vehicle_tracking_detail_contract_sn)
    TextView tvContractSn;

    @BindView(R.id.tv_vehicle_tracking_detail_product)
    TextView tvProduct;

    @BindView(R.id.tv_vehicle_tracking_detail_disburse_date)
    TextView tvDisburseDate;

    @BindView(R.id.tv_vehicle_tracking_detail_maturity_date)
    TextView tvMaturityDate;

    @BindView(R.id.tv_vehicle_tracking_detail_disburse_amount)
    TextView tvDisburseAmount;

    @BindView(R.id.tv_vehicle_tracking_detail_client_name)
    TextView tvClientName;

    @BindView(R.id.tv_vehicle_tracking_detail_current_balance)
    TextView tvCurrentBalance;

    @BindView(R.id.tv_vehicle_tracking_detail_currency)
    TextView tvCurrency;

    @BindView(R.id.tv_vehicle_tracking_detail_paid_period_total_period)
    TextView tvPaidPeriodTotalPeriod;

    @BindView(R.id.tv_vehicle_tracking_detail_loan_age)
    TextView tvLoanAge;

    @BindView(R.id.tv_vehicle_tracking_detail_total_overdue_amount)
    TextView tvTotalOverdueAmount;

    @BindView(R.id.tv_vehicle_tracking_detail_due_date)
    TextView tvDueDate;

    @BindView(R.id.tv_vehicle_tracking_detail_due_amount)
    TextView tvDueAmount;

    @BindView(R.id.tv_vehicle_tracking_detail_phone_number)
    TextView tvPhoneNumber;

    @BindView(R.id.tv_support_by)
    TextView tvSupportBy;

    @BindView(R.id.tv_support_expired)
    TextView tvSupportExpired;

    @BindView(R.id.tv_location_detail)
    TextView tvLocationDetail;

    @BindView(R.id.tv_vehicle_tracking_detail_last_log_add_user_name)
    TextView tvLastLogAddUserName;

    @BindView(R.id.tv_vehicle_tracking_detail_last_log_add_date)
    TextView tvLastLogAddDate;

    @BindView(R.id.btn_vehicle_tracking_detail_add_log)
    Button btnAddLog;

    @BindView(R.id.btn_vehicle_tracking_detail_add_overdue_log)
    Button btnAddOverDueLog;

    @BindView(R.id.btn_vehicle_tracking_detail_add_falling_due_log)
    Button btnAddFallingDueLog;

    private TaskPresenter mPresenter = new TaskPresenter();

    private String taskId;

    private String schemeId;

    private String contractUrl;

    private String mMemberId;

    private String mRequestId;

    private String assetId;

    private String contractId;

    /**
     * The extra keys "assetId" and "contractId" must match the keys read in initData2.
     * FLAG_ACTIVITY_SINGLE_TOP lets Android reuse an instance that is already on top instead of
     * stacking a second one.
     */
    public static void launch(Context context, String assetId, String contractId) {
        Intent intent = new Intent(context, VehicleTrackingDetailActivity.class);
        intent.putExtra("assetId", assetId);
        intent.putExtra("contractId", contractId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.vehicle_tracking_log);
        tvTopbarRight.setText(R.string.log_history);
        // The extras are read before getDetailData because the request sends these two values. A
        // missing extra arrives as null.
        assetId = getIntent().getStringExtra("assetId");
        contractId = getIntent().getStringExtra("contractId");
        // The response fills the fields used by the listener below and by onViewClicked, so any
        // click made before it arrives sees null ids.
        getDetailData();

        tvLocationDetail.setOnClickListener(v -> {
            // Both ids come from the detail response. If either is empty, for example before
            // loading finishes or after a failed request, the tap is silently ignored.
            if (!TextUtils.isEmpty(mMemberId) && !TextUtils.isEmpty(mRequestId)) {
                LocationDetailActivity.launch(this, mMemberId, mRequestId);
            }
        });

    }

    public void initVehicleTrackingBizLocationAdapter() {
    }

    /**
     * One handler serves all seven ids wired up by the binding class. It dispatches on
     * view.getId(), and any id that is not listed falls through to default and does nothing.
     */
    @OnClick({R.id.btn_topbar_left, R.id.ll_vehicle_tracking_detail_client_name, R.id.tv_topbar_right, R.id.ll_vehicle_tracking_detail_contract_sn, R.id.btn_vehicle_tracking_detail_add_log, R.id.btn_vehicle_tracking_detail_add_overdue_log, R.id.btn_vehicle_tracking_detail_add_falling_due_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_vehicle_tracking_detail_add_log:
                // mMemberId is null until onSuccess stores it, so an early tap shows a toast
                // instead of opening the add-log screen.
                if (TextUtils.isEmpty(mMemberId)) {
                    ToastUtil.messageToast(this, "Invalid Member Id");
                    return;
                }

                // 100 is the request code; onActivityResult finishes this screen when that request
                // returns RESULT_OK.
                VehicleTrackingAddLogActivity.launch(this, mMemberId, assetId, contractId, 100);
                break;
            case R.id.btn_vehicle_tracking_detail_add_overdue_log:
                // taskId comes from the detail response and is passed on with CHECKING_TYPE to
                // open the overdue detail screen.
                if (TextUtils.isEmpty(taskId)) {
                    ToastUtil.messageToast(this, "Invalid Task Id");
                    return;
                }
                OverdueDetailActivity.launch(this, taskId, OverdueDetailActivity.CHECKING_TYPE);
                break;

            case R.id.btn_vehicle_tracking_detail_add_falling_due_log:
                // schemeId also comes from the response and is passed with the fixed status
                // argument "pending".
                if (TextUtils.isEmpty(schemeId)) {
                    ToastUtil.messageToast(this, "Invalid SchemeId Id");
                    return;
                }
                FallingDueDetailActivity.launch(this, schemeId, "pending");
                break;

            case R.id.ll_vehicle_tracking_detail_client_name:
                if (!TextUtils.isEmpty(mMemberId)) {
                    // The client page URL is built from the member id plus the current user's uid
                    // and token taken from GlobalModel. getCurUser() must return a user at this
                    // point.
                    String url = "https://portal.example/microbank/wap_operator/index.php?act=redirect&op" +
                            "=getBackOfficeCreditClientPage&member_id=" + mMemberId + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                            + "&token=" + GlobalModel.getInstance().getCurUser().getToken();
                    WebViewActivity.launch(VehicleTrackingDetailActivity.this, url, "", "", 0);
                }
                break;

            // If contractUrl is empty, the tap does nothing.
            case R.id.ll_vehicle_tracking_detail_contract_sn:
                if (!TextUtils.isEmpty(contractUrl)) {
                    // The response's contractUrl is placed after the base host and followed by
                    // "&officer_id=...". Because the join uses '&', contractUrl is expected to
                    // carry its own query string already.
                    String url = "https://portal.example/" + contractUrl + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                            + "&token=" + GlobalModel.getInstance().getCurUser().getToken();
                    WebViewActivity.launch(VehicleTrackingDetailActivity.this, url, "", "", 1);
                }
                break;

            case R.id.tv_topbar_right:
                // The history screen receives the same asset and contract ids that this screen was
                // launched with, not ids taken from the response.
                VehicleTrackingLogHistoryActivity.launch(this, assetId, contractId);
                break;

            default:
                break;
        }
    }

    /**
     * Sends the asset and contract ids read in initData2. The callback passes loading state and
     * failures to the activity's own onShowing, onHideing and onFailed.
     */
    private void getDetailData() {
        mPresenter.getVehicleTrackingDetail(assetId, contractId, new IHttpBeanCallback<VehicleTrackingBean>() {
            @Override
            public void onSuccess(VehicleTrackingBean bean) {
                // The credit request id is kept only for the location-detail tap.
                mRequestId = bean.getCredit_request_id();
                tvContractSn.setText(bean.getContract_sn());
                tvProduct.setText(bean.getLoan_category_name());
                tvDisburseDate.setText(DateUtil.parseAndFormat(bean.getLast_disbursed_time()));
                tvMaturityDate.setText(DateUtil.parseAndFormat(bean.getEnd_date()));
                tvDisburseAmount.setText(AppUtil.formatAmountString(bean.getDisbursed_principal()));
                tvClientName.setText(bean.getDisplay_name());
                tvCurrentBalance.setText(AppUtil.formatAmountString(bean.getPrincipal_balance()));
                tvCurrency.setText(bean.getCurrency());
                // Joins the two period counts with a slash. For example, 3 completed periods out
                // of 12 display as "3 / 12".
                tvPaidPeriodTotalPeriod.setText(bean.getComplete_period_num() + " / " + bean.getTotal_period_num());
                tvLoanAge.setText(bean.getLoan_age());
                tvTotalOverdueAmount.setText(AppUtil.formatAmountString(bean.getTotal_overdue()));
                tvDueDate.setText(DateUtil.parseAndFormat(bean.getScheme_due_date()));
                tvDueAmount.setText(AppUtil.formatAmountString(bean.getScheme_due_amount()));
                tvPhoneNumber.setText(bean.getPhone_number());
                tvSupportBy.setText(bean.getSupport_by());
                tvSupportExpired.setText(bean.getSupport_expired());
                tvLastLogAddUserName.setText(bean.getLast_add_log_by());
                tvLastLogAddDate.setText(bean.getLast_add_log_date());
                taskId = bean.getTask_id();
                schemeId = bean.getScheme_id();

                // Any count above zero shows the button. Zero or below uses GONE, which hides the
                // button and takes it out of the layout.
                if (bean.getVehicle_log() > 0) {
                    btnAddLog.setVisibility(View.VISIBLE);
                } else {
                    btnAddLog.setVisibility(View.GONE);
                }

                if (bean.getOverdue_log() > 0) {
                    btnAddOverDueLog.setVisibility(View.VISIBLE);
                } else {
                    btnAddOverDueLog.setVisibility(View.GONE);
                }

                if (bean.getFalling_log() > 0) {
                    btnAddFallingDueLog.setVisibility(View.VISIBLE);
                } else {
                    btnAddFallingDueLog.setVisibility(View.GONE);
                }
                // contractUrl and mMemberId are set last, after all the views are filled. They
                // drive the contract and client-name taps.
                contractUrl = bean.getContract_detail_url();
                mMemberId = bean.getMember_id();

            }

            @Override
            public void onShowing() {
                VehicleTrackingDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                VehicleTrackingDetailActivity.this.onHideing();
            }

            // On failure no field is assigned. After a first-load failure the ids stay null, so
            // the id-guarded buttons show their toasts.
            @Override
            public void onFailed(int code, String msg) {
                VehicleTrackingDetailActivity.this.onFailed(code, msg);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK for request code 100, the add-log screen, closes this screen. Every
        // other result is just passed on to super.
        if (resultCode == RESULT_OK && requestCode == 100) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound in the binding class, because each lookup there
        // is required.
        return R.layout.activity_vehicle_tracking_detail;
    }

}
