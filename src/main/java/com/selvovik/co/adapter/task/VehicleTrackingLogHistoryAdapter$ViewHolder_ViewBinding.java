/*
 * Binds the twelve views of a vehicle-log-history row into a
 * VehicleTrackingLogHistoryAdapter.ViewHolder and releases them again. The constructor finds each
 * view by id in the inflated row and assigns it straight to the holder's package-visible fields,
 * so it must run before any of those fields are read. unbind nulls the same fields and the stored
 * target, and may be called only once per binding.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class VehicleTrackingLogHistoryAdapter$ViewHolder_ViewBinding<T extends VehicleTrackingLogHistoryAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public VehicleTrackingLogHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so the layout and the field types must stay in step.
    target.tvAssetSn = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_asset_sn, "field 'tvAssetSn'", TextView.class);
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_asset_name, "field 'tvAssetName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_year, "field 'tvYear'", TextView.class);
    target.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_certification_type, "field 'tvCertificationType'", TextView.class);
    target.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    target.tvVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_vehicle_result, "field 'tvVehicleResult'", TextView.class);
    target.tvVisitRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_visit_remark, "field 'tvVisitRemark'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_create_time, "field 'tvCreateTime'", TextView.class);
    // The two take-out rows are bound as LinearLayout containers so the adapter can show or hide
    // each whole row, while the paired TextViews carry the text.
    target.llTakeOutByContract = Utils.findRequiredViewAsType(source, R.id.ll_item_vehicle_log_history_take_out_by_contract, "field 'llTakeOutByContract'", LinearLayout.class);
    target.tvTakeOutByContract = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_take_out_by_contract, "field 'tvTakeOutByContract'", TextView.class);
    target.llTakeOutByVehicle = Utils.findRequiredViewAsType(source, R.id.ll_item_vehicle_log_history_take_out_by_vehicle, "field 'llTakeOutByVehicle'", LinearLayout.class);
    target.tvTakeOutByVehicle = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_take_out_by_vehicle, "field 'tvTakeOutByVehicle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding reaches this throw, because the first call set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAssetSn = null;
    target.tvAssetName = null;
    target.tvYear = null;
    target.tvCertificationType = null;
    target.tvVehicleLocation = null;
    target.tvVehicleResult = null;
    target.tvVisitRemark = null;
    target.tvCreateTime = null;
    target.llTakeOutByContract = null;
    target.tvTakeOutByContract = null;
    target.llTakeOutByVehicle = null;
    target.tvTakeOutByVehicle = null;

    // Clearing the target last is what lets the check above detect repeated calls.
    this.target = null;
  }
}
