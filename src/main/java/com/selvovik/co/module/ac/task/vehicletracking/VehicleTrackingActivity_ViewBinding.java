/*
 * Binds the vehicle-tracking screen's views to the fields and click handler of a
 * VehicleTrackingActivity. The constructor looks up each view by id under the given source view,
 * casts it to the field's declared type and assigns it on the target. It then wires four clickable
 * views to the target's single onViewClicked method through debouncing listeners, keeping those
 * four views in private fields. unbind must follow exactly once to null every bound field and
 * detach those listeners; a second call throws.
 */
package com.selvovik.co.module.ac.task.vehicletracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by VehicleTrackingActivity, so the same binding serves any subclass whose fields it
 * fills; target stays set from the constructor until unbind clears it.
 */
public class VehicleTrackingActivity_ViewBinding<T extends VehicleTrackingActivity> implements Unbinder {
    /**
     * A null target marks the binding as already released, and unbind checks it before doing
     * anything.
     */
    protected T target;

    /**
     * Kept only so unbind can detach this view's click listener; the target holds its own typed
     * reference to the same view.
     */
    private View topbarRightView;

    private View cbToDoView;

    private View btnTopbarLeftView;

    private View btnSearchView;

    /**
     * Each required lookup throws if the id is absent under source, using the quoted description
     * in its message, so a layout lacking any of these views fails here rather than later with a
     * null field.
     */
    @UiThread
    public VehicleTrackingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        View view;
        // The view is fetched once as a plain View because the same instance is cast into the
        // target's field, given a listener and retained in topbarRightView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
        target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        topbarRightView = view;
        // The debouncing listener ignores a tap that arrives before the previous tap has been
        // handled, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners forward to the same onViewClicked, so the activity has to
                // tell the views apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // The checkbox gets a click listener rather than a checked-change listener, so the handler
        // runs on taps only, not on programmatic setChecked calls.
        view = Utils.findRequiredView(source, R.id.cb_vehicle_tracking_visit_todo, "field 'cbToDo' and method 'onViewClicked'");
        target.cbToDo = Utils.castView(view, R.id.cb_vehicle_tracking_visit_todo, "field 'cbToDo'", CheckBox.class);
        cbToDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvChecking = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_tracking_checking, "field 'rvChecking'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_vehicle_tracking, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_no_data, "field 'tvNoData'", TextView.class);
        target.tvPlanLogNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_plan_log_num, "field 'tvPlanLogNum'", TextView.class);
        target.tvRemainingLogNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_remaining_log_num, "field 'tvRemainingLogNum'", TextView.class);
        target.tvActualLogNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_actual_log_num, "field 'tvActualLogNum'", TextView.class);
        target.tvMissingLogNum = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_missing_log_num, "field 'tvMissingLogNum'", TextView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_total_count, "field 'tvTotalCount'", TextView.class);
        target.tvTotalClientCount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_total_client_count, "field 'tvTotalClientCount'", TextView.class);
        target.tvTotalGarageCount = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_total_garage_count, "field 'tvTotalGarageCount'", TextView.class);
        target.selectPlan = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_plan, "field 'selectPlan'", DownSelectEditor.class);
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_tracking_result, "field 'llResult'", LinearLayout.class);
        target.selectVisitResult = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_visit_result, "field 'selectVisitResult'", DownSelectEditor.class);
        target.selectVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_vehicle_result, "field 'selectVehicleResult'", DownSelectEditor.class);
        target.selectAssetType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_asset_type, "field 'selectAssetType'", DownSelectEditor.class);
        target.selectTrackingCid = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_cid, "field 'selectTrackingCid'", DownSelectEditor.class);
        target.etCidOrContractSn = Utils.findRequiredViewAsType(source, R.id.et_vehicle_tracking_cid, "field 'etCidOrContractSn'", EditText.class);
        // This view needs a handler but no field on the target, so btnTopbarLeftView is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_vehicle_tracking_search, "method 'onViewClicked'");
        btnSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Drops every reference the binding created, in two passes: first the target's view fields,
     * then each stored clickable view's listener, whose anonymous class captures the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reaching here with a null target means unbind already ran; the exception stops a second
        // call from dereferencing the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.cbToDo = null;
        target.rvChecking = null;
        target.refreshLayout = null;
        target.tvNoData = null;
        target.tvPlanLogNum = null;
        target.tvRemainingLogNum = null;
        target.tvActualLogNum = null;
        target.tvMissingLogNum = null;
        target.tvTotalCount = null;
        target.tvTotalClientCount = null;
        target.tvTotalGarageCount = null;
        target.selectPlan = null;
        target.llResult = null;
        target.selectVisitResult = null;
        target.selectVehicleResult = null;
        target.selectAssetType = null;
        target.selectTrackingCid = null;
        target.etCidOrContractSn = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // captured target, so a view that outlives the screen does not keep it reachable.
        topbarRightView.setOnClickListener(null);
        topbarRightView = null;
        cbToDoView.setOnClickListener(null);
        cbToDoView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;

        // Cleared last so the null check above can reject any later call.
        this.target = null;
    }
}
