/*
 * Binds the title and value TextViews of a service-fee view holder to their ids in the item view,
 * and clears both fields again on unbind. Unbinding nulls the target, so a second unbind throws.
 */
package com.selvovik.co.adapter.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CreditServiceFeeAdapter$ServiceFeeViewHolder_ViewBinding<T extends CreditServiceFeeAdapter.ServiceFeeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreditServiceFeeAdapter$ServiceFeeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing under source or is not a TextView, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_service_fee_item_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_service_fee_item_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvValue = null;

    this.target = null;
  }
}
