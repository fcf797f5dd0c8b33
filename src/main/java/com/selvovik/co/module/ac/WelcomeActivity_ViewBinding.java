/*
 * Binds WelcomeActivity's root layout field to the required rl_welcome view, failing if it is
 * missing or not a RelativeLayout. unbind clears that field and the target, and throws if called
 * again.
 */
package com.selvovik.co.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_welcome, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;

    this.target = null;
  }
}
