/*
 * Binds TestNetActivity's three top-bar views to its fields and sends clicks from the back button
 * and the test button to target.onClick(View). The views that carry listeners are kept in private
 * fields so unbind() can detach them. unbind() then clears the activity's fields and this object's
 * target, and it throws if called a second time.
 */
package com.selvovik.co.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class TestNetActivity_ViewBinding<T extends TestNetActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  private View btnTestNetView;

  @UiThread
  public TestNetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found once and cast separately because this ID feeds both the mBtnLeft field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_test_net, "method 'onClick'");
    btnTestNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    // Detaching the listeners drops their captured reference to the activity, which a view that
    // outlives the binding would otherwise keep.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnTestNetView.setOnClickListener(null);
    btnTestNetView = null;

    this.target = null;
  }
}
