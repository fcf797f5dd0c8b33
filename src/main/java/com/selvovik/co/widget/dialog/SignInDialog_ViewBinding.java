/*
 * Wires SignInDialog's two text views and its confirm button, and sends button clicks through a
 * debouncing listener to the dialog's onClick. The button is kept in a field so unbind can remove
 * its click listener; unbind can run only once.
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

public class SignInDialog_ViewBinding<T extends SignInDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm button from bind until unbind.
   */
  private View view2131296540;

  @UiThread
  public SignInDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in_confirm, "method 'onClick'");
    view2131296540 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvLocation = null;

    // Removing the listener keeps a later click from reaching the unbound dialog.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
  }
}
