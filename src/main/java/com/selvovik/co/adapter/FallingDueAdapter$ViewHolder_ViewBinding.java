/*
 * Binds the thirteen views of a FallingDueAdapter.ViewHolder. Twelve are text views for the
 * contract, branch, score, settlement balance, due date, client, installment amount, currency,
 * period, phone, reporter and last repayment behavior, and the thirteenth is the clickable row
 * layout. Each lookup by id fails at once if the view is missing or has another type, so
 * item_falling_due must contain them all. unbind nulls every field and throws if called again.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class FallingDueAdapter$ViewHolder_ViewBinding<T extends FallingDueAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FallingDueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_falling_due_item_contract_sn, "field 'tvContractSn'", TextView.class);
    target.tvBranchCode = Utils.findRequiredViewAsType(source, R.id.tv_falling_due_item_branch_code, "field 'tvBranchCode'", TextView.class);
    // From here the ids carry the v_ prefix, yet each must still name a TextView in the layout or
    // binding throws.
    target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_credit_score, "field 'tvCreditScore'", TextView.class);
    target.tvSettlementBalance = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_settlement_balance, "field 'tvSettlementBalance'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_due_date, "field 'tvDueDate'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_client_name, "field 'tvClientName'", TextView.class);
    target.tvTotalInstallmentAmount = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_total_installment_amount, "field 'tvTotalInstallmentAmount'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_currency, "field 'tvCurrency'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_period, "field 'tvPeriod'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvCoName = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_co_name, "field 'tvCoName'", TextView.class);
    target.tvLastRepaymentBehavior = Utils.findRequiredViewAsType(source, R.id.v_falling_due_item_last_repayment_behavior, "field 'tvLastRepaymentBehavior'", TextView.class);
    // The row container is bound as a LinearLayout so that FallingDueAdapter can put its click
    // listener on the whole row.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_falling_duw_item_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbind has cleared target, later calls throw instead of clearing references that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContractSn = null;
    target.tvBranchCode = null;
    target.tvCreditScore = null;
    target.tvSettlementBalance = null;
    target.tvDueDate = null;
    target.tvClientName = null;
    target.tvTotalInstallmentAmount = null;
    target.tvCurrency = null;
    target.tvPeriod = null;
    target.tvPhoneNumber = null;
    target.tvCoName = null;
    target.tvLastRepaymentBehavior = null;
    target.llLayout = null;

    // target is nulled last so that the check above can detect a repeated unbind.
    this.target = null;
  }
}
