/*
 * Connects the promotion entry form's views to PromotionInformationActivity and sends its clicks
 * to the activity. The constructor looks up every view by id, stores it in the activity's fields
 * and attaches debounced click listeners to seven of them. Each listener calls the same
 * onViewClicked(View), so the activity tells the sources apart by view id. unbind() undoes all of
 * this once: it nulls the fields, detaches the listeners and drops the target.
 */
package com.selvovik.co.module.fg.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.editor.DownSelectEditor;

/**
 * The type parameter lets a subclass of the activity reuse this binding, since only the fields and
 * onViewClicked declared on PromotionInformationActivity are touched.
 */
public class PromotionInformationActivity_ViewBinding<T extends PromotionInformationActivity> implements Unbinder {
    protected T target;

    /**
     * Each private View below keeps a clickable view only so that unbind() can remove its listener
     * later.
     */
    private View clientAddressView;

    private View countryCodeView;

    private View checkPendingView;

    private View checkApproveView;

    private View checkRejectView;

    private View topbarLeftView;

    private View submitView;

    @UiThread
    public PromotionInformationActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        target.editClientName = Utils.findRequiredViewAsType(source, R.id.edit_client_name, "field 'editClientName'", EditText.class);
        target.editClientPhone = Utils.findRequiredViewAsType(source, R.id.edit_client_phone, "field 'editClientPhone'", EditText.class);
        // The address view is both a field and a click source, so it is fetched once as a plain
        // View, then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_client_address, "field 'tvClientAddress' and method 'onViewClicked'");
        target.tvClientAddress = Utils.castView(view, R.id.tv_client_address, "field 'tvClientAddress'", TextView.class);
        clientAddressView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // pending. Rapid taps therefore reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editClientLoanSize = Utils.findRequiredViewAsType(source, R.id.edit_client_loan_size, "field 'editClientLoanSize'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
        target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.downClientCurrency = Utils.findRequiredViewAsType(source, R.id.down_client_currency, "field 'downClientCurrency'", DownSelectEditor.class);
        view = Utils.findRequiredView(source, R.id.check_pending, "field 'checkPending' and method 'onViewClicked'");
        target.checkPending = Utils.castView(view, R.id.check_pending, "field 'checkPending'", CheckBox.class);
        checkPendingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_approve, "field 'checkApprove' and method 'onViewClicked'");
        target.checkApprove = Utils.castView(view, R.id.check_approve, "field 'checkApprove'", CheckBox.class);
        checkApproveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_reject, "field 'checkReject' and method 'onViewClicked'");
        target.checkReject = Utils.castView(view, R.id.check_reject, "field 'checkReject'", CheckBox.class);
        checkRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editDetail = Utils.findRequiredViewAsType(source, R.id.edit_detail, "field 'editDetail'", EditText.class);
        target.rvImageShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_image_show_photo, "field 'rvImageShowPhoto'", RecyclerView.class);
        // The back button and the submit button are wired only as click sources and have no field
        // on the activity, so only their listener holders remember them.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        topbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding, because the target is cleared at the end and a
     * second call hits the check below and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.editClientName = null;
        target.editClientPhone = null;
        target.tvClientAddress = null;
        target.editClientLoanSize = null;
        target.tvCountryCode = null;
        target.downClientCurrency = null;
        target.checkPending = null;
        target.checkApprove = null;
        target.checkReject = null;
        target.editDetail = null;
        target.rvImageShowPhoto = null;

        // Detaching the listeners releases the anonymous listeners, which hold the activity as
        // target. After that the views no longer keep the activity alive.
        clientAddressView.setOnClickListener(null);
        clientAddressView = null;
        countryCodeView.setOnClickListener(null);
        countryCodeView = null;
        checkPendingView.setOnClickListener(null);
        checkPendingView = null;
        checkApproveView.setOnClickListener(null);
        checkApproveView = null;
        checkRejectView.setOnClickListener(null);
        checkRejectView = null;
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // A null target marks the binding as spent, and that is what the guard at the top of
        // unbind() tests.
        this.target = null;
    }
}
