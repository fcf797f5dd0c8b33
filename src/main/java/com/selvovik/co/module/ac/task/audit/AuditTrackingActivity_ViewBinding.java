/*
 * Wires the audit menu screen. The constructor writes the title text view and the spot check row
 * into the target's fields. It points clicks on that row and on the top-bar back button to the
 * target's onClick. unbind clears the two fields, detaches both listeners and nulls the target, so
 * it can succeed only once.
 */
package com.selvovik.co.module.ac.task.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AuditTrackingActivity_ViewBinding<T extends AuditTrackingActivity> implements Unbinder {

    protected T target;

    private View spotCheckView;

    private View btnTopbarLeftView;

    @UiThread
    public AuditTrackingActivity_ViewBinding(final T target, View source) {

        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // The same View feeds the typed field, the listener and spotCheckView, so the lookup and
        // the cast are separate steps.
        View view = Utils.findRequiredView(source, R.id.ll_audit_vehicle_spot_check, "field 'llVehicleSportCheck' and method 'onClick'");
        target.llVehicleSportCheck = Utils.castView(view, R.id.ll_audit_vehicle_spot_check, "field 'llVehicleSportCheck'", LinearLayout.class);
        spotCheckView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }

        });

        // The back button has no field on the target, so keeping the View here is how unbind
        // reaches it to remove the listener.
        View view2 = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        btnTopbarLeftView = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }

        });

    }

    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;

        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mTvTitle = null;
        target.llVehicleSportCheck = null;
        // The listeners capture the target, so they are removed before the view references are
        // dropped.
        spotCheckView.setOnClickListener(null);
        spotCheckView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;

    }

}
