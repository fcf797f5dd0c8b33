/*
 * Assigns the verification dialog's three view fields from its inflated layout and nulls them on
 * unbind. Each lookup throws if its id is missing or the view is of another class.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.VerificationCodeInput;

public class VerCodeDialog_ViewBinding<T extends VerCodeDialog> implements Unbinder {
  protected T target;

  @UiThread
  public VerCodeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_code_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'tvTime'", TextView.class);
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code_input, "field 'viewCode'", VerificationCodeInput.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The guard makes unbind single-use, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhone = null;
    target.tvTime = null;
    target.viewCode = null;

    this.target = null;
  }
}
