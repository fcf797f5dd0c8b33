/*
 * Binds the vehicle post-check log form. The constructor finds sixteen views under source, writes
 * each into a field of the target, and sends clicks on seven views to the target's onViewClicked.
 * Those seven views are kept in private fields of this class, including the back button and the
 * take-out date row, which have no field on the target. unbind clears the sixteen fields, detaches
 * and drops the seven listeners, then nulls the target; a second call throws
 * IllegalStateException.
 */
package com.selvovik.co.module.ac.task.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class AuditTrackingPostCheckAddListActivity_ViewBinding<T extends AuditTrackingPostCheckAddListActivity> implements Unbinder {

    /**
     * Non-null from construction until unbind finishes; null marks the binding as released.
     */
    protected T target;

    /**
     * This field and the next six hold the views that received listeners, so unbind can detach
     * each one.
     */
    private View assetInfoView;

    private View btnTopbarLeftView;

    private View takeOutDateView;

    private View nextVisitDateView;

    private View takeInDateView;

    private View googleMapView;

    private View submitView;

    /**
     * Every lookup is required, so a missing id or a view of the wrong class makes construction
     * fail with an exception quoting the description string, with the fields assigned earlier
     * already set.
     */
    @UiThread
    public AuditTrackingPostCheckAddListActivity_ViewBinding(final T target, View source) {

        this.target = target;

        // The title is cast to AutoMarqueeTextView, so the view with this id in the layout must be
        // that class or a subclass of it.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        // The asset info image is found as a plain View and cast separately because the same
        // instance also receives a listener and is kept in assetInfoView.
        View view = Utils.findRequiredView(source, R.id.iv_fvehicle_tracking_add_log_asset_info, "field 'ivShowOrHideAssetInfo' and method 'onViewClicked'");
        target.ivShowOrHideAssetInfo = Utils.castView(view, R.id.iv_fvehicle_tracking_add_log_asset_info, "field 'ivShowOrHideAssetInfo'", ImageView.class);
        assetInfoView = view;

        // Each debouncing listener forwards to the single onViewClicked, which must distinguish
        // the seven views by id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.rvAssetList = Utils.findRequiredViewAsType(source, R.id.rv_fvehicle_tracking_add_log_asset_list, "field 'rvAssetList'", CustomRecyclerView.class);
        target.rvContractInfo = Utils.findRequiredViewAsType(source, R.id.rv_contract_info, "field 'rvContractInfo'", RecyclerView.class);
        target.selectVehicleLocation = Utils.findRequiredViewAsType(source, R.id.select_fvehicle_tracking_add_log_vehicle_location, "field 'selectVehicleLocation'", DownSelectEditor.class);
        target.selectVehicleResult = Utils.findRequiredViewAsType(source, R.id.select_fvehicle_tracking_add_log_vehicle_result, "field 'selectVehicleResult'", DownSelectEditor.class);
        // The three date text views get no listeners; taps for these dates are wired to the
        // separate row views bound below.
        target.tvNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_next_visit_date, "field 'tvNextVisitDate'", TextView.class);
        target.tvTakeInDate = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_take_in_date, "field 'tvTakeInDate'", TextView.class);
        target.tvTakeOutDate = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_take_out_date, "field 'tvTakeOutDate'", TextView.class);

        View view2 = Utils.findRequiredView(source, R.id.ll_fvehicle_tracking_add_log_next_visit_date, "field 'llNextVisitDate' and method 'onViewClicked'");
        target.llNextVisitDate = Utils.castView(view2, R.id.ll_fvehicle_tracking_add_log_next_visit_date, "field 'llNextVisitDate'", LinearLayout.class);
        nextVisitDateView = view2;

        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        View view3 = Utils.findRequiredView(source, R.id.ll_fvehicle_tracking_add_log_take_in_date, "field 'llTackInDate' and method 'onViewClicked'");
        target.llTackInDate = Utils.castView(view3, R.id.ll_fvehicle_tracking_add_log_take_in_date, "field 'llTackInDate'", LinearLayout.class);
        takeInDateView = view3;

        view3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        // Bound for the target to use but given no listener.
        target.llRequestVehicleOut = Utils.findRequiredViewAsType(source, R.id.ll_fvehicle_tracking_add_log_request_vehicle_out, "field 'llRequestVehicleOut'", LinearLayout.class);
        target.rvNewImage = Utils.findRequiredViewAsType(source, R.id.rv_fvehicle_tracking_add_log_new_image, "field 'rvNewImage'", CustomRecyclerView.class);

        View view4 = Utils.findRequiredView(source, R.id.tv_fvehicle_tracking_add_log_google_map, "field 'tvGoogleMap' and method 'onViewClicked'");
        target.tvGoogleMap = Utils.castView(view4, R.id.tv_fvehicle_tracking_add_log_google_map, "field 'tvGoogleMap'", TextView.class);
        googleMapView = view4;

        view4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.selectOfficer = Utils.findRequiredViewAsType(source, R.id.select_fvehicle_tracking_add_log_staffs, "field 'selectOfficer'", DownMultiSelectEditor.class);

        View view5 = Utils.findRequiredView(source, R.id.btn_fvehicle_tracking_add_log_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view5, R.id.btn_fvehicle_tracking_add_log_submit, "field 'btnSubmit'", Button.class);
        submitView = view5;

        view5.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        // The back button is bound only for its click, so nothing is written to the target and the
        // View is kept only in btnTopbarLeftView.
        View view6 = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        btnTopbarLeftView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        // Unlike the next-visit and take-in rows, this row gets no field on the target; for the
        // take-out date only tvTakeOutDate is written to the target.
        View view7 = Utils.findRequiredView(source, R.id.ll_fvehicle_tracking_add_log_take_out_date, "method 'onViewClicked'");
        takeOutDateView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

    }

    /**
     * Clears every field the constructor set and detaches all seven listeners; it can succeed only
     * once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {

        T target = this.target;

        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping these sixteen references stops the activity from reaching the released view
        // tree.
        target.tvTopbarTitle = null;
        target.ivShowOrHideAssetInfo = null;
        target.rvAssetList = null;
        target.rvContractInfo = null;
        target.selectVehicleLocation = null;
        target.selectVehicleResult = null;
        target.tvNextVisitDate = null;
        target.tvTakeInDate = null;
        target.tvTakeOutDate = null;
        target.llNextVisitDate = null;
        target.llTackInDate = null;
        target.llRequestVehicleOut = null;
        target.rvNewImage = null;
        target.tvGoogleMap = null;
        target.selectOfficer = null;
        target.btnSubmit = null;

        // Listeners are removed before the view references are dropped, because each anonymous
        // listener captures the target and would otherwise stay attached to its view.
        assetInfoView.setOnClickListener(null);

        assetInfoView = null;

        nextVisitDateView.setOnClickListener(null);
        nextVisitDateView = null;
        takeInDateView.setOnClickListener(null);
        takeInDateView = null;
        googleMapView.setOnClickListener(null);
        googleMapView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        takeOutDateView.setOnClickListener(null);
        takeOutDateView = null;

        // Cleared last, so the guard above rejects any later call.
        this.target = null;

    }

}
