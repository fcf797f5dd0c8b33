/*
 * Binds the nine views of a contract list row to its holder's fields, and clears them again. The
 * constructor looks up each view by id in the row: eight by their concrete type and the
 * divider-like deliver as a plain View. unbind sets all nine fields to null and then drops the
 * holder, so calling it twice throws.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CustomContractListRvAdapter$ViewHolder_ViewBinding<T extends CustomContractListRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CustomContractListRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested type.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.tvDisburseAmount = Utils.findRequiredViewAsType(source, R.id.tv_disburse_amount, "field 'tvDisburseAmount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvCreditClassification = Utils.findRequiredViewAsType(source, R.id.tv_credit_classification, "field 'tvCreditClassification'", TextView.class);
    target.tvCreditStatus = Utils.findRequiredViewAsType(source, R.id.tv_credit_status, "field 'tvCreditStatus'", TextView.class);
    target.tvDisburseDate = Utils.findRequiredViewAsType(source, R.id.tv_disburse_date, "field 'tvDisburseDate'", TextView.class);
    // The holder field is a plain View, so no type check is needed for this lookup.
    target.deliver = Utils.findRequiredView(source, R.id.deliver, "field 'deliver'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already cleared this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlItem = null;
    target.tvContractSn = null;
    target.tvDisplayName = null;
    target.tvDisburseAmount = null;
    target.tvBalance = null;
    target.tvCreditClassification = null;
    target.tvCreditStatus = null;
    target.tvDisburseDate = null;
    target.deliver = null;

    this.target = null;
  }
}
