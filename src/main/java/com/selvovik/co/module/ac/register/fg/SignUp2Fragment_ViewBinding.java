/*
 * Wires SignUp2Fragment's confirm button to its onClick through a debouncing click listener, so
 * quick repeat taps are ignored. It keeps the button in a field so that unbind can remove the
 * listener, and a second unbind throws because target has already been cleared.
 */
package com.selvovik.co.module.ac.register.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SignUp2Fragment_ViewBinding<T extends SignUp2Fragment> implements Unbinder {
  protected T target;

  private View view2131296544;

  @UiThread
  public SignUp2Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sign_up2_confirm, "method 'onClick'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This throws on a repeated unbind, once the listener has already been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131296544.setOnClickListener(null);
    view2131296544 = null;

    this.target = null;
  }
}
