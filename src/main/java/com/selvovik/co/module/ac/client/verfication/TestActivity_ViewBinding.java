/*
 * Connects a TestActivity to its layout. The constructor fills the three top-bar fields by id and
 * sends clicks on the left button to target.onClick through a debouncing listener. unbind nulls
 * the fields, removes the listener, and throws on a second call.
 */
package com.selvovik.co.module.ac.client.verfication;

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

  private View topbarLeftView;

  @UiThread
  public TestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The text names both the field and the method, so a missing button is reported against both
    // in the thrown error.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    // Detaching the listener drops its reference to target, so the button no longer keeps the
    // activity reachable.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;

    this.target = null;
  }
}
