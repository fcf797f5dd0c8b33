/*
 * Connects the detail activity to its layout. The constructor looks up each annotated view by id
 * and stores it in the matching field on the target, and for the five views in its OnClick list it
 * installs a debouncing listener that forwards to onViewClicked. unbind reverses both steps,
 * clearing every bound field and listener, and may run only once per binding. The views must
 * already be in the source hierarchy when the constructor runs, because each lookup here is
 * required.
 */
package com.selvovik.co.module.ac.task.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

/**
 * The type parameter lets one binding serve the activity or any subclass, since only fields and
 * the click method of the base type are touched.
 */
public class AuditTrackingPostCheckDetailActivity_ViewBinding<T extends AuditTrackingPostCheckDetailActivity> implements Unbinder {
    /**
     * Kept so unbind can reach the fields it set; it becomes null after unbind, and that is how a
     * second call is detected.
     */
    protected T target;
    /**
     * Each of these five fields keeps one clickable view (the top-bar right text, contract row,
     * add-log button, client row and back button) so unbind can remove its listener without
     * looking the view up again.
     */
    private View view2131299314;
    private View view2131297721;
    private View view2131296566;
    private View view2131297720;
    private View view2131296556;

    @UiThread
    public AuditTrackingPostCheckDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field in the quoted text if the id
        // is missing or the view has another type, so a layout mismatch fails here at binding time
        // rather than as a later null.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        // A view that is both a field and a click target is looked up once with findRequiredView,
        // cast for the field and then kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
        target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        view2131299314 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous accepted click
        // has been handled on the main thread, and its flag is shared by all such listeners, so a
        // fast double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_contract_sn, "field 'tvContractSn'", TextView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_product, "field 'tvProduct'", TextView.class);
        target.tvDisburseDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_disburse_date, "field 'tvDisburseDate'", TextView.class);
        target.tvMaturityDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_maturity_date, "field 'tvMaturityDate'", TextView.class);
        target.tvDisburseAmount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_disburse_amount, "field 'tvDisburseAmount'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_client_name, "field 'tvClientName'", TextView.class);
        target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_current_balance, "field 'tvCurrentBalance'", TextView.class);
        target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_currency, "field 'tvCurrency'", TextView.class);
        target.tvPaidPeriodTotalPeriod = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_paid_period_total_period, "field 'tvPaidPeriodTotalPeriod'", TextView.class);
        target.tvLoanAge = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_loan_age, "field 'tvLoanAge'", TextView.class);
        target.tvTotalOverdueAmount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_total_overdue_amount, "field 'tvTotalOverdueAmount'", TextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_due_date, "field 'tvDueDate'", TextView.class);
        target.tvDueAmount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_due_amount, "field 'tvDueAmount'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvSupportBy = Utils.findRequiredViewAsType(source, R.id.tv_support_by, "field 'tvSupportBy'", TextView.class);
        target.tvSupportExpired = Utils.findRequiredViewAsType(source, R.id.tv_support_expired, "field 'tvSupportExpired'", TextView.class);
        // The location row is bound only as a field; the activity sets its click listener itself
        // in initData2.
        target.tvLocationDetail = Utils.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tvLocationDetail'", TextView.class);
        target.tvLastLogAddUserName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_last_log_add_user_name, "field 'tvLastLogAddUserName'", TextView.class);
        target.tvLastLogAddDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_last_log_add_date, "field 'tvLastLogAddDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_vehicle_tracking_detail_add_log, "field 'btnAddLog' and method 'onViewClicked'");
        target.btnAddLog = Utils.castView(view, R.id.btn_vehicle_tracking_detail_add_log, "field 'btnAddLog'", Button.class);
        view2131296566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field on the activity, so only its view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vehicle_tracking_detail_contract_sn, "method 'onViewClicked'");
        view2131297721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vehicle_tracking_detail_client_name, "method 'onViewClicked'");
        view2131297720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops the activity from holding views after its layout is gone.
        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.tvContractSn = null;
        target.tvProduct = null;
        target.tvDisburseDate = null;
        target.tvMaturityDate = null;
        target.tvDisburseAmount = null;
        target.tvClientName = null;
        target.tvCurrentBalance = null;
        target.tvCurrency = null;
        target.tvPaidPeriodTotalPeriod = null;
        target.tvLoanAge = null;
        target.tvTotalOverdueAmount = null;
        target.tvDueDate = null;
        target.tvDueAmount = null;
        target.tvPhoneNumber = null;
        target.tvSupportBy = null;
        target.tvSupportExpired = null;
        target.tvLocationDetail = null;
        target.tvLastLogAddUserName = null;
        target.tvLastLogAddDate = null;
        target.btnAddLog = null;

        // Removing each listener drops the view's reference, through the anonymous listener, to
        // target; nulling the field then drops this binding's reference to the view.
        view2131299314.setOnClickListener(null);
        view2131299314 = null;
        view2131296566.setOnClickListener(null);
        view2131296566 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131297721.setOnClickListener(null);
        view2131297721 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;


        this.target = null;
    }
}
