/*
 * Wires each of the ten TextView fields of a fee-show view holder to its view in the item layout,
 * and later clears them again. The constructor looks up every view by id under the given source
 * view and stores the holder as target. unbind nulls the same ten fields and then drops the
 * target, so each binding can be unbound once only.
 */
package com.selvovik.co.adapter.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CreditFeeShowAdapter$FeeShowViewHolder_ViewBinding<T extends CreditFeeShowAdapter.FeeShowViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreditFeeShowAdapter$FeeShowViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view found is not a
    // TextView, and the quoted field name goes into that error message.
    target.tvLoanFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_loan_fee_title, "field 'tvLoanFeeTitle'", TextView.class);
    target.tvLoanFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_loan_fee_value, "field 'tvLoanFeeValue'", TextView.class);
    target.tvAdminFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_admin_fee_title, "field 'tvAdminFeeTitle'", TextView.class);
    target.tvAdminFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_admin_fee_value, "field 'tvAdminFeeValue'", TextView.class);
    target.tvInterestFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_interest_fee_title, "field 'tvInterestFeeTitle'", TextView.class);
    target.tvInterestFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_interest_fee_value, "field 'tvInterestFeeValue'", TextView.class);
    target.tvOperationFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_operation_fee_title, "field 'tvOperationFeeTitle'", TextView.class);
    target.tvOperationFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_operation_fee_value, "field 'tvOperationFeeValue'", TextView.class);
    target.tvAnnualFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_annual_fee_title, "field 'tvAnnualFeeTitle'", TextView.class);
    target.tvAnnualFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_show_item_annual_fee_value, "field 'tvAnnualFeeValue'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call finds target already null from the end of the first call and fails here rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLoanFeeTitle = null;
    target.tvLoanFeeValue = null;
    target.tvAdminFeeTitle = null;
    target.tvAdminFeeValue = null;
    target.tvInterestFeeTitle = null;
    target.tvInterestFeeValue = null;
    target.tvOperationFeeTitle = null;
    target.tvOperationFeeValue = null;
    target.tvAnnualFeeTitle = null;
    target.tvAnnualFeeValue = null;

    // Clearing the target is what marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
