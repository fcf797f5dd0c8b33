/*
 * Connects each view field of AuditPostCheckHistoryAdapter.ViewHolder to its widget in a history
 * row, and later releases those references. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's class name plus _ViewBinding. The constructor fills the fields and
 * keeps the holder, and unbind nulls the same fields once.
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

/**
 * The protected holder field lets a subclass binding work on the same instance.
 */
public class AuditPostCheckHistoryAdapter$ViewHolder_ViewBinding<T extends AuditPostCheckHistoryAdapter.ViewHolder>
    implements Unbinder {
  protected T holder;

  /**
   * Runs on the UI thread. Each lookup finds the id under source and casts it to the given class.
   * A missing view or a wrong widget type throws at once, naming the quoted holder field in the
   * error.
   */
  @UiThread
  public AuditPostCheckHistoryAdapter$ViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.tvAssetSn = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_asset_sn, "field 'tvAssetSn'", TextView.class);
    holder.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_asset_name, "field 'tvAssetName'", TextView.class);
    holder.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_year, "field 'tvYear'", TextView.class);
    holder.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_certification_type, "field 'tvCertificationType'", TextView.class);
    holder.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    holder.tvVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_vehicle_result, "field 'tvVehicleResult'", TextView.class);
    holder.tvVisitRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_visit_remark, "field 'tvVisitRemark'", TextView.class);
    holder.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_create_time, "field 'tvCreateTime'", TextView.class);
    // Each take-out entry has a container and a text. The adapter toggles the container's
    // visibility and writes only the text.
    holder.llTakeOutByContract = Utils.findRequiredViewAsType(source, R.id.ll_item_vehicle_log_history_take_out_by_contract, "field 'llTakeOutByContract'", LinearLayout.class);
    holder.tvTakeOutByContract = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_take_out_by_contract, "field 'tvTakeOutByContract'", TextView.class);
    holder.llTakeOutByVehicle = Utils.findRequiredViewAsType(source, R.id.ll_item_vehicle_log_history_take_out_by_vehicle, "field 'llTakeOutByVehicle'", LinearLayout.class);
    holder.tvTakeOutByVehicle = Utils.findRequiredViewAsType(source, R.id.tv_item_vehicle_log_history_take_out_by_vehicle, "field 'tvTakeOutByVehicle'", TextView.class);
  }

  /**
   * Nulls all twelve fields the constructor set, so the holder stops referencing widgets of a
   * discarded layout. Overriding bindings must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    // A second unbind fails here instead of clearing the fields again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.tvAssetSn = null;
    holder.tvAssetName = null;
    holder.tvYear = null;
    holder.tvCertificationType = null;
    holder.tvVehicleLocation = null;
    holder.tvVehicleResult = null;
    holder.tvVisitRemark = null;
    holder.tvCreateTime = null;
    holder.llTakeOutByContract = null;
    holder.tvTakeOutByContract = null;
    holder.llTakeOutByVehicle = null;
    holder.tvTakeOutByVehicle = null;

    // Clearing the reference last arms the check above for any later call.
    this.holder = null;
  }
}
