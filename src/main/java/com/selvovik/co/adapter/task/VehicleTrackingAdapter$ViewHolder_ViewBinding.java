/*
 * Connects each view field of a VehicleTrackingAdapter.ViewHolder to the matching child of an
 * inflated item view, and clears those fields again on unbind. The constructor looks up every id
 * under the given root with Utils.findRequiredViewAsType, which throws when a view is absent or of
 * another type, so the item layout must contain every listed id. unbind nulls the same fields and
 * then the stored target, so a binding can be undone only once.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * "_ViewBinding", so renaming either class breaks the lookup.
 */
public class VehicleTrackingAdapter$ViewHolder_ViewBinding<T extends VehicleTrackingAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the holder whose fields are being filled. It becomes null after unbind, and that is
     * how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Must run on the UI thread. Each quoted "field '...'" string is used only in the exception
     * message that names the field whose view could not be found.
     */
    @UiThread
    public VehicleTrackingAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // These eleven text views are always visible on the card. The adapter fills each of them
        // in onBindViewHolder.
        target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_contract_sn, "field 'tvContractSn'", TextView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_client_name, "field 'tvClientName'", TextView.class);
        target.tvAssetSn = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_asset_sn, "field 'tvAssetSn'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_balance, "field 'tvBalance'", TextView.class);
        target.tvVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_vehicle_result, "field 'tvVehicleResult'", TextView.class);
        target.tvNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_next_visit_date, "field 'tvNextVisitDate'", TextView.class);
        target.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_certification_type, "field 'tvCertificationType'", TextView.class);
        target.tvBranchCo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_branch_co, "field 'tvBranchCo'", TextView.class);
        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_phone_number, "field 'tvPhoneNumber'", TextView.class);
        target.tvDisburseDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_disburse_date, "field 'tvDisburseDate'", TextView.class);
        target.tvDisburseAmt = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_disburse_amt, "field 'tvDisburseAmt'", TextView.class);

        // The asset views bound here sit inside the foldable section, so they show only while
        // llMore is expanded.
        target.tvAssetLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_asset_location, "field 'tvAssetLocation'", TextView.class);
        target.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_frame_no, "field 'tvFrameNo'", TextView.class);
        target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_asset_name, "field 'tvAssetName'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_year, "field 'tvYear'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_item_color, "field 'tvColor'", TextView.class);

        // The adapter uses the arrow image and llMore together as a fold toggle. llMore also
        // carries the fold state in its tag.
        target.ivShowOrHide = Utils.findRequiredViewAsType(source, R.id.iv_vehicle_tracking_item_show_or_hide, "field 'ivShowOrHide'", ImageView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_tracking_item_more, "field 'llMore'", LinearLayout.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_tracking_item_layout, "field 'llLayout'", LinearLayout.class);

        // The support rows and their text views come from ids without the vehicle-tracking prefix.
        // The layout must still define them, or the lookup throws.
        target.llSupportBy = Utils.findRequiredViewAsType(source, R.id.ll_support_by, "field 'llSupportBy'", LinearLayout.class);
        target.tvSupportBy = Utils.findRequiredViewAsType(source, R.id.tv_support_by, "field 'tvSupportBy'", TextView.class);
        target.llSupportExpired = Utils.findRequiredViewAsType(source, R.id.ll_support_expired, "field 'llSupportExpired'", LinearLayout.class);
        target.tvSupportExpired = Utils.findRequiredViewAsType(source, R.id.tv_support_expired, "field 'tvSupportExpired'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local lets the check and the clearing work on one snapshot
        // while this.target is nulled at the end.
        T target = this.target;
        // A second call throws here, because this.target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvContractSn = null;
        target.tvClientName = null;
        target.tvAssetSn = null;
        target.tvBalance = null;
        target.tvVehicleResult = null;
        target.tvNextVisitDate = null;
        target.tvCertificationType = null;
        target.tvBranchCo = null;
        target.tvPhoneNumber = null;
        target.tvDisburseDate = null;
        target.tvDisburseAmt = null;

        target.tvAssetLocation = null;
        target.tvFrameNo = null;
        target.tvAssetName = null;
        target.tvYear = null;
        target.tvColor = null;

        target.ivShowOrHide = null;
        target.llMore = null;
        target.llLayout = null;

        target.llSupportBy = null;
        target.tvSupportBy = null;
        target.llSupportExpired = null;
        target.tvSupportExpired = null;

        // The target is cleared last, after all of its fields, so the state check above stays
        // accurate.
        this.target = null;
    }
}
