/*
 * Binds TestActivity's three top-bar views to its fields and sends left-button clicks to
 * target.onClick. unbind nulls those fields and detaches the listener, and it may be called only
 * once.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class TestActivity_ViewBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  @UiThread
  public TestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The left button is looked up once and used for both the mBtnLeft field and the click
    // binding. It is kept in viewTopbarLeft so unbind can detach the debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling unbind a second time throws here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    // The listener is removed before the last reference to the button is dropped.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
