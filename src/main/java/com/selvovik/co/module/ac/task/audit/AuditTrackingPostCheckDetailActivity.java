/*
 * Shows one vehicle spot-check record for an asset and contract. launch passes both ids as extras,
 * initData2 reads them and calls getDetailData, and the success callback fills the text views and
 * stores the member id, credit request id and two page paths. The click handlers check those four
 * stored fields, so until the detail request succeeds the location row and the two web rows do
 * nothing and the add-log button shows a toast. Adding a log opens the add-list screen with
 * request code 100, and a RESULT_OK reply closes this screen.
 */
package com.selvovik.co.module.ac.task.audit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckDetailBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;

public class AuditTrackingPostCheckDetailActivity extends NetworkBaseActivity {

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

    /**
     * Carries out the detail request and reports back through the callback passed in
     * getDetailData.
     */
    private TaskPresenter mPresenter = new TaskPresenter();

    /**
     * Read from the launch intent in initData2 and sent unchanged to the detail request, the
     * history screen and the add-log bean.
     */
    private String assetId;
    private String contractId;

    /**
     * Set only by a successful detail response and null before it; each click handler checks its
     * own field for emptiness, so taps made while loading or after a failed request are ignored.
     */
    private String contractUrl;
    private String clientDetailUrl;
    private String mMemberId;
    private String mRequestId;

    /**
     * Starts this screen with the two ids under the keys that initData2 reads;
     * FLAG_ACTIVITY_SINGLE_TOP delivers the intent to an instance already on top of the task
     * instead of creating another.
     */
    public static void launch(Context context, String assetId, String contractId) {
        Intent intent = new Intent(context, AuditTrackingPostCheckDetailActivity.class);
        intent.putExtra("assetId", assetId);
        intent.putExtra("contractId", contractId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.vehicle_spot_check);
        tvTopbarRight.setText(R.string.log_history);

        // The extras are read before getDetailData runs, because the request sends these two
        // fields.
        assetId = getIntent().getStringExtra("assetId");
        contractId = getIntent().getStringExtra("contractId");

        // This listener is set here rather than in the OnClick list so it can require both ids
        // from the response; if either one is empty the tap does nothing.
        tvLocationDetail.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mMemberId) && !TextUtils.isEmpty(mRequestId))
                LocationDetailActivity.launch(this, mMemberId, mRequestId);
        });

        getDetailData();
    }

    /**
     * Every click bound through the binding class lands here and is dispatched by view id; the
     * location row is handled separately in initData2.
     */
    @OnClick({R.id.btn_topbar_left, R.id.tv_topbar_right, R.id.ll_vehicle_tracking_detail_contract_sn
            , R.id.ll_vehicle_tracking_detail_client_name, R.id.btn_vehicle_tracking_detail_add_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                AuditTrackingPostCheckHistoryActivity.launch(this, assetId, contractId);
                break;
            case R.id.ll_vehicle_tracking_detail_contract_sn:
                // The path from the response goes after a fixed host, and the signed-in user's uid
                // and token are then added as officer_id and token parameters.
                if (!TextUtils.isEmpty(contractUrl))
                    WebViewActivity.launch(AuditTrackingPostCheckDetailActivity.this , "https://portal.example/" + contractUrl + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken() ,""  , "" , 1);
                break;
            case R.id.ll_vehicle_tracking_detail_client_name:
                // Builds the URL the same way as the contract row, for the client page; only the
                // last launch argument differs, 0 here and 1 there.
                if (!TextUtils.isEmpty(clientDetailUrl))
                    WebViewActivity.launch(AuditTrackingPostCheckDetailActivity.this , "https://portal.example/" + clientDetailUrl + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken() ,"" , ""  , 0);
                break;
            case R.id.btn_vehicle_tracking_detail_add_log:
                // A member id comes only from the detail response, so this stops a log from being
                // added before the record has loaded.
                if (TextUtils.isEmpty(mMemberId)) {
                    ToastUtil.messageToast(this, "Invalid Member Id");
                    return;
                }
                AuditPostCheckBean bean = new AuditPostCheckBean();
                bean.setMember_id(mMemberId);
                bean.setAsset_id(assetId);
                bean.setContract_id(contractId);
                // The add-list screen takes a list, so the single record is wrapped in a
                // one-element list; request code 100 is checked again in onActivityResult.
                ArrayList<AuditPostCheckBean> singleList = new ArrayList<>();
                singleList.add(bean);
                AuditTrackingPostCheckAddListActivity.launch(this, singleList, 100);
                break;
        }
    }

    private void getDetailData() {
        mPresenter.getAuditSpotCheckLogDetail(assetId, contractId, new IHttpBeanCallback<AuditPostCheckDetailBean>() {
            @Override
            public void onSuccess(AuditPostCheckDetailBean data) {
                // The ids and paths are stored first so the click handlers can use them once this
                // callback has run.
                mRequestId = data.getCredit_request_id();
                mMemberId = data.getMember_id();
                contractUrl = data.getContract_detail_url();
                clientDetailUrl = data.getClient_detail_url();
                tvContractSn.setText(data.getContract_sn());
                tvProduct.setText(data.getLoan_category_name());
                tvDisburseDate.setText(DateUtil.parseAndFormat(data.getLast_disbursed_time()));
                tvMaturityDate.setText(DateUtil.parseAndFormat(data.getEnd_date()));
                tvDisburseAmount.setText(AppUtil.formatAmountString(data.getDisbursed_principal()));
                tvClientName.setText(data.getDisplay_name());
                tvCurrentBalance.setText(AppUtil.formatAmountString(data.getPrincipal_balance()));
                tvCurrency.setText(data.getCurrency());

                // Shows paid periods over total periods; for example, 3 and 12 give "3 / 12".
                tvPaidPeriodTotalPeriod.setText(data.getComplete_period_num() + " / " + data.getTotal_period_num());

                tvLoanAge.setText(data.getLoan_age());

                tvTotalOverdueAmount.setText(AppUtil.formatAmountString(data.getTotal_overdue()));

                tvDueDate.setText(DateUtil.parseAndFormat(data.getScheme_due_date()));
                tvDueAmount.setText(AppUtil.formatAmountString(data.getScheme_due_amount()));

                tvPhoneNumber.setText(data.getPhone_number());

                tvSupportBy.setText(data.getSupport_by());
                tvSupportExpired.setText(data.getSupport_expired());

                tvLastLogAddUserName.setText(data.getLast_add_log_by());
                tvLastLogAddDate.setText(data.getLast_add_log_date());

                // The add-log button is shown only when vehicle_log is above zero; zero or a
                // negative value hides it, and GONE also frees its space in the layout.
                btnAddLog.setVisibility(data.getVehicle_log() > 0 ? View.VISIBLE : View.GONE);
            }

            // Loading and failure events are forwarded to the base activity's own handlers, so
            // this screen uses the same progress and error display as other network screens.
            @Override
            public void onShowing() {
                AuditTrackingPostCheckDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                AuditTrackingPostCheckDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                AuditTrackingPostCheckDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_audit_post_check_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK reply to request 100, which is the add-list launch above, closes this screen
        // as well; any other result leaves it open, and super runs in every case.
        if (RESULT_OK == resultCode && requestCode == 100) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
