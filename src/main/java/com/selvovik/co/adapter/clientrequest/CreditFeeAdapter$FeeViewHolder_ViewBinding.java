/*
 * Binds the three views of a fee row from the item view into the holder's fields by resource id,
 * and findRequiredViewAsType fails if a view is missing or has another type. unbind clears those
 * fields and may run only once.
 */
package com.selvovik.co.adapter.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CreditFeeAdapter$FeeViewHolder_ViewBinding<T extends CreditFeeAdapter.FeeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CreditFeeAdapter$FeeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_item_title, "field 'tvTitle'", TextView.class);
    target.tvDefaultValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_item_default_value, "field 'tvDefaultValue'", TextView.class);
    // The new-value field is bound as an EditText, so the adapter can watch typed input.
    target.tvNewValue = Utils.findRequiredViewAsType(source, R.id.tv_credit_fee_item_new_value, "field 'tvNewValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDefaultValue = null;
    target.tvNewValue = null;

    this.target = null;
  }
}
