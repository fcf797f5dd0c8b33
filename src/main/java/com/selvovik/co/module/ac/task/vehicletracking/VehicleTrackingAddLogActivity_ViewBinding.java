/*
 * Binds the add-log screen of vehicle tracking to a VehicleTrackingAddLogActivity. The constructor
 * resolves each view by id under the source view, casts it to the type of the matching field on
 * the target and assigns it. It attaches debouncing click listeners to eight views, all forwarding
 * to the target's onViewClicked. Six of those views are also stored in target fields, and the
 * remaining two, the top bar's left button and the take-out date row, are reachable only through
 * this binding. Each of the eight is kept in a private field so unbind can detach its listener
 * after nulling the target's fields. unbind may run only once; a repeat call throws.
 */
package com.selvovik.co.module.ac.task.vehicletracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * T is bounded by VehicleTrackingAddLogActivity, so any subclass with the same fields can reuse
 * the binding; the target reference lives until unbind nulls it.
 */
public class VehicleTrackingAddLogActivity_ViewBinding<T extends VehicleTrackingAddLogActivity> implements Unbinder {
    /**
     * A null value means unbind has already run.
     */
    protected T target;

    /**
     * These eight private views exist only so unbind can reach the clicked views again and remove
     * their listeners; several duplicate a typed field on the target.
     */
    private View assetInfoIconView;

    private View nextVisitDateView;

    private View takeInDateView;

    private View originalImageIconView;

    private View googleMapView;

    private View submitView;

    private View btnTopbarLeftView;

    private View takeOutDateView;

    /**
     * Must be called on the UI thread. Every lookup is required, so one absent id throws here,
     * with the quoted field or method description in the message, before any listener below is
     * attached.
     */
    @UiThread
    public VehicleTrackingAddLogActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The title is cast to the custom marquee type, so the layout must supply that class or a
        // subclass at this id or the cast check fails.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        View view;
        // Looked up as a plain View so the one instance can be cast into the target's image field,
        // stored in assetInfoIconView and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_fvehicle_tracking_add_log_asset_info, "field 'ivShowOrHideAssetInfo' and method 'onViewClicked'");
        target.ivShowOrHideAssetInfo = Utils.castView(view, R.id.iv_fvehicle_tracking_add_log_asset_info, "field 'ivShowOrHideAssetInfo'", ImageView.class);
        assetInfoIconView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a double tap on any of these views runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every handler here forwards to the same onViewClicked; the activity
                // distinguishes the eight views only by the id of v.
                target.onViewClicked(v);
            }
        });
        target.llAssetInfo = Utils.findRequiredViewAsType(source, R.id.ll_fvehicle_tracking_add_log_asset_info, "field 'llAssetInfo'", LinearLayout.class);
        target.tvAssetSn = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_asset_sn, "field 'tvAssetSn'", TextView.class);
        target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_asset_name, "field 'tvAssetName'", TextView.class);
        target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_branch, "field 'tvBranch'", TextView.class);
        // The extend-field, original-image and new-image lists use the project's
        // CustomRecyclerView, while the contract list below uses the plain RecyclerView, so each
        // id must hold the matching class.
        target.rvExtendField = Utils.findRequiredViewAsType(source, R.id.rv_fvehicle_tracking_add_log_extend_field, "field 'rvExtendField'", CustomRecyclerView.class);
        target.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_certification_type, "field 'tvCertificationType'", TextView.class);
        target.tvAssetsLocation = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_assets_location, "field 'tvAssetsLocation'", TextView.class);
        target.tvLongitudeAndLatitude = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_longitude_and_latitude, "field 'tvLongitudeAndLatitude'", TextView.class);
        target.rvContractInfo = Utils.findRequiredViewAsType(source, R.id.rv_contract_info, "field 'rvContractInfo'", RecyclerView.class);
        target.etCurrentKilometerCounterLogMile = Utils.findRequiredViewAsType(source, R.id.et_fvehicle_tracking_add_log_current_kilometer_counter_log_mile, "field 'etCurrentKilometerCounterLogMile'", EditText.class);
        target.selectVehicleLocation = Utils.findRequiredViewAsType(source, R.id.select_fvehicle_tracking_add_log_vehicle_location, "field 'selectVehicleLocation'", DownSelectEditor.class);
        target.selectVehicleResult = Utils.findRequiredViewAsType(source, R.id.select_fvehicle_tracking_add_log_vehicle_result, "field 'selectVehicleResult'", DownSelectEditor.class);
        target.tvNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_next_visit_date, "field 'tvNextVisitDate'", TextView.class);
        target.tvTakeInDate = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_take_in_date, "field 'tvTakeInDate'", TextView.class);
        target.tvTakeOutDate = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_take_out_date, "field 'tvTakeOutDate'", TextView.class);
        target.tvTakeOutByContract = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_take_out_by_contract, "field 'tvTakeOutByContract'", TextView.class);
        target.tvTakeOutByVehicle = Utils.findRequiredViewAsType(source, R.id.tv_fvehicle_tracking_add_log_take_out_by_vehicle, "field 'tvTakeOutByVehicle'", TextView.class);
        // The cast only requires a TextView, so the view at this id may also be an EditText
        // subclass.
        target.tvTotalVehicle = Utils.findRequiredViewAsType(source, R.id.et_fvehicle_tracking_add_total_vehicle, "field 'tvTotalVehicle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fvehicle_tracking_add_log_next_visit_date, "field 'llNextVisitDate' and method 'onViewClicked'");
        target.llNextVisitDate = Utils.castView(view, R.id.ll_fvehicle_tracking_add_log_next_visit_date, "field 'llNextVisitDate'", LinearLayout.class);
        nextVisitDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The target field is named llTackInDate while the id and the private field say take_in;
        // the field name must match the activity's declaration exactly.
        view = Utils.findRequiredView(source, R.id.ll_fvehicle_tracking_add_log_take_in_date, "field 'llTackInDate' and method 'onViewClicked'");
        target.llTackInDate = Utils.castView(view, R.id.ll_fvehicle_tracking_add_log_take_in_date, "field 'llTackInDate'", LinearLayout.class);
        takeInDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRequestVehicleOut = Utils.findRequiredViewAsType(source, R.id.ll_fvehicle_tracking_add_log_request_vehicle_out, "field 'llRequestVehicleOut'", LinearLayout.class);
        target.rvOriginalImage = Utils.findRequiredViewAsType(source, R.id.rv_fvehicle_tracking_add_log_original_image, "field 'rvOriginalImage'", CustomRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_fvehicle_tracking_add_log_original_image, "field 'ivShowOrHideOriginalImage' and method 'onViewClicked'");
        target.ivShowOrHideOriginalImage = Utils.castView(view, R.id.iv_fvehicle_tracking_add_log_original_image, "field 'ivShowOrHideOriginalImage'", ImageView.class);
        originalImageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvNewImage = Utils.findRequiredViewAsType(source, R.id.rv_fvehicle_tracking_add_log_new_image, "field 'rvNewImage'", CustomRecyclerView.class);
        // The clickable view is stored both as tvGoogleMap on the target and as googleMapView
        // here, and the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_fvehicle_tracking_add_log_google_map, "field 'tvGoogleMap' and method 'onViewClicked'");
        target.tvGoogleMap = Utils.castView(view, R.id.tv_fvehicle_tracking_add_log_google_map, "field 'tvGoogleMap'", TextView.class);
        googleMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.selectOfficer = Utils.findRequiredViewAsType(source, R.id.select_fvehicle_tracking_add_log_staffs, "field 'selectOfficer'", DownMultiSelectEditor.class);
        view = Utils.findRequiredView(source, R.id.btn_fvehicle_tracking_add_log_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_fvehicle_tracking_add_log_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This button has a handler but no target field, so btnTopbarLeftView is the only stored
        // reference to it.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The take-out date row is clickable but unbound to any field; the target sees its date
        // only through tvTakeOutDate, set above, while this row is kept in takeOutDateView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_fvehicle_tracking_add_log_take_out_date, "method 'onViewClicked'");
        takeOutDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases everything the constructor set up: first it nulls all the target's view fields,
     * then it clears and drops each of the eight stored clickable views.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means a previous unbind already cleared the bindings; throwing here keeps
        // the listener removal below from touching views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.ivShowOrHideAssetInfo = null;
        target.llAssetInfo = null;
        target.tvAssetSn = null;
        target.tvAssetName = null;
        target.tvBranch = null;
        target.rvExtendField = null;
        target.tvCertificationType = null;
        target.tvAssetsLocation = null;
        target.tvLongitudeAndLatitude = null;
        target.rvContractInfo = null;
        target.etCurrentKilometerCounterLogMile = null;
        target.selectVehicleLocation = null;
        target.selectVehicleResult = null;
        target.tvNextVisitDate = null;
        target.tvTakeInDate = null;
        target.tvTakeOutDate = null;
        target.tvTakeOutByContract = null;
        target.tvTakeOutByVehicle = null;
        target.tvTotalVehicle = null;
        target.llNextVisitDate = null;
        target.llTackInDate = null;
        target.llRequestVehicleOut = null;
        target.rvOriginalImage = null;
        target.ivShowOrHideOriginalImage = null;
        target.rvNewImage = null;
        target.tvGoogleMap = null;
        target.selectOfficer = null;
        target.btnSubmit = null;

        // Setting the listener to null breaks the reference from the view to the captured target,
        // so a view outliving the activity does not keep it reachable.
        assetInfoIconView.setOnClickListener(null);
        assetInfoIconView = null;
        nextVisitDateView.setOnClickListener(null);
        nextVisitDateView = null;
        takeInDateView.setOnClickListener(null);
        takeInDateView = null;
        originalImageIconView.setOnClickListener(null);
        originalImageIconView = null;
        googleMapView.setOnClickListener(null);
        googleMapView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        takeOutDateView.setOnClickListener(null);
        takeOutDateView = null;

        // Nulled last, so only the early check above can see the released state and reject a later
        // call.
        this.target = null;
    }
}
