/*
 * Binds the two text views of a read-only loan product row into the holder by resource id and
 * nulls them on unbind. Unbind clears the stored target, so a second call throws
 * IllegalStateException instead of touching a released holder.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class LoanSlaveProductRvAdapter$ViewHolder1_ViewBinding<T extends LoanSlaveProductRvAdapter.ViewHolder1>
    implements Unbinder {
  protected T target;

  @UiThread
  public LoanSlaveProductRvAdapter$ViewHolder1_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws at construction.
    target.mTvLoanSPProduct = Utils.findRequiredViewAsType(source, R.id.tv_client_request_sp_loan_item, "field 'mTvLoanSPProduct'", TextView.class);
    target.mTvLoanSPCredit = Utils.findRequiredViewAsType(source, R.id.tv_client_request_sp_credit_item, "field 'mTvLoanSPCredit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLoanSPProduct = null;
    target.mTvLoanSPCredit = null;

    this.target = null;
  }
}
