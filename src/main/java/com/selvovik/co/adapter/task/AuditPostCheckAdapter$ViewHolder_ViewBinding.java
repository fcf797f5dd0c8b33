/*
 * Connects each view field of AuditPostCheckAdapter.ViewHolder to its widget in an inflated row,
 * and later releases those references. The constructor looks up every id inside the given source
 * view and writes the typed widget into the holder. It keeps the holder so unbind can null the
 * same fields. ButterKnife.bind finds this class from the holder's runtime class name plus
 * _ViewBinding, which is why the name carries the $ of the nested class. unbind works once; a
 * second call throws because the holder reference is cleared at its end.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * T can be any subclass of the holder, and the protected holder field lets a subclass binding
 * reach the same instance.
 */
public class AuditPostCheckAdapter$ViewHolder_ViewBinding<T extends AuditPostCheckAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as gone.
   */
  protected T holder;

  /**
   * Runs on the UI thread, as the annotation requires, because it touches views. Each
   * findRequiredViewAsType call finds the id under source and casts it to the given class. A
   * missing view or a wrong type throws at once, and the quoted field text names the holder field
   * in that error. A broken layout therefore fails here rather than with a null later in
   * onBindViewHolder.
   */
  @UiThread
  public AuditPostCheckAdapter$ViewHolder_ViewBinding(T holder, View source) {
    this.holder = holder;

    holder.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_contract_sn, "field 'tvContractSn'", TextView.class);
    holder.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_client_name, "field 'tvClientName'", TextView.class);
    holder.tvAssetSn = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_asset_sn, "field 'tvAssetSn'", TextView.class);
    holder.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_balance, "field 'tvBalance'", TextView.class);
    holder.tvVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_vehicle_result, "field 'tvVehicleResult'", TextView.class);
    holder.tvNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_next_visit_date, "field 'tvNextVisitDate'", TextView.class);
    holder.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_certification_type, "field 'tvCertificationType'", TextView.class);
    holder.tvBranchCo = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_branch_co, "field 'tvBranchCo'", TextView.class);
    holder.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_phone_number, "field 'tvPhoneNumber'", TextView.class);
    holder.tvDisburseDate = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_disburse_date, "field 'tvDisburseDate'", TextView.class);
    holder.tvDisburseAmt = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_disburse_amt, "field 'tvDisburseAmt'", TextView.class);
    holder.tvAssetLocation = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_asset_location, "field 'tvAssetLocation'", TextView.class);
    holder.tvFrameNo = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_frame_no, "field 'tvFrameNo'", TextView.class);
    holder.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_asset_name, "field 'tvAssetName'", TextView.class);
    holder.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_year, "field 'tvYear'", TextView.class);
    holder.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_color, "field 'tvColor'", TextView.class);
    // These three are the fold toggle icon, the foldable detail panel and the clickable row body
    // that the adapter wires up on each bind.
    holder.ivShowOrHide = Utils.findRequiredViewAsType(source, R.id.iv_audit_post_check_item_show_or_hide, "field 'ivShowOrHide'", ImageView.class);
    holder.llMore = Utils.findRequiredViewAsType(source, R.id.ll_audit_post_check_item_more, "field 'llMore'", LinearLayout.class);
    holder.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_audit_post_check_item_layout, "field 'llLayout'", LinearLayout.class);
    holder.tvSupportBy = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_support_by, "field 'tvSupportBy'", TextView.class);
    holder.tvSupportExpired = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_support_expired, "field 'tvSupportExpired'", TextView.class);
    holder.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_audit_post_check_item_add, "field 'ivAdd'", ImageView.class);
    // The CheckBox class argument makes this lookup throw if the layout puts any other widget type
    // under the id.
    holder.cbSelect = Utils.findRequiredViewAsType(source, R.id.tv_audit_post_check_item_select, "field 'cbSelect'", CheckBox.class);
  }

  /**
   * Nulls all twenty-three fields the constructor set, so the holder stops referencing widgets of
   * a layout that is being discarded. The CallSuper annotation asks any overriding binding to call
   * this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T holder = this.holder;
    // A second unbind fails here instead of silently clearing the fields again.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    holder.tvContractSn = null;
    holder.tvClientName = null;
    holder.tvAssetSn = null;
    holder.tvBalance = null;
    holder.tvVehicleResult = null;
    holder.tvNextVisitDate = null;
    holder.tvCertificationType = null;
    holder.tvBranchCo = null;
    holder.tvPhoneNumber = null;
    holder.tvDisburseDate = null;
    holder.tvDisburseAmt = null;
    holder.tvAssetLocation = null;
    holder.tvFrameNo = null;
    holder.tvAssetName = null;
    holder.tvYear = null;
    holder.tvColor = null;
    holder.ivShowOrHide = null;
    holder.llMore = null;
    holder.llLayout = null;
    holder.tvSupportBy = null;
    holder.tvSupportExpired = null;
    holder.ivAdd = null;
    holder.cbSelect = null;

    // Clearing the reference last arms the check above for any later call.
    this.holder = null;
  }
}
