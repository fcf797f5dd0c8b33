/*
 * Assigns PromptDialog's three view fields from the source view and routes clicks on both buttons
 * to PromptDialog.onClick through debouncing listeners. The two button views are also kept here so
 * unbind can detach their listeners and null every field, and a second unbind throws
 * IllegalStateException.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class PromptDialog_ViewBinding<T extends PromptDialog> implements Unbinder {
  protected T target;

  private View view2131296491;

  private View view2131296506;

  @UiThread
  public PromptDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from source; the description string names the
    // field and method in that error.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btnNegative' and method 'onClick'");
    target.btnNegative = Utils.castView(view, R.id.btn_negative, "field 'btnNegative'", SimpleButton.class);
    view2131296491 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onClick'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", SimpleButton.class);
    view2131296506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeat call fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsg = null;
    target.btnNegative = null;
    target.btnPositive = null;

    // Removing the listeners drops the views' references to these listeners and through them to
    // the target.
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296506.setOnClickListener(null);
    view2131296506 = null;

    this.target = null;
  }
}
