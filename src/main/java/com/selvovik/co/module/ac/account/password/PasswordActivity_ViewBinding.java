/*
 * Wires PasswordActivity to its layout: it looks up the title and two top-bar buttons into the
 * activity's fields, and attaches debounced click listeners to five views, all routed to the
 * single onClick handler. Each lookup throws if its id is absent or has the wrong type, so the
 * layout must contain all seven ids. The clickable views are kept in private fields so unbind can
 * detach their listeners and clear every reference, and unbind can run only once.
 */
package com.selvovik.co.module.ac.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PasswordActivity_ViewBinding<T extends PasswordActivity> implements Unbinder {
  /**
   * Cleared by unbind, which turns this field into the marker that the bindings are already
   * released.
   */
  protected T target;

  private View btnTopbarLeftView;

  private View loginPasswordView;

  private View tradingPasswordView;

  private View gesturePasswordView;

  private View fingerprintPasswordView;

  @UiThread
  public PasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a field target and a click source, so it is looked up once with
    // findRequiredView, then type-checked by castView, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The right top-bar button is bound as a field only and gets no click listener here.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The four option rows are bound only for clicks; the activity has no fields for them, so they
    // are remembered here.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onClick'");
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_trading, "method 'onClick'");
    tradingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_password_gesture, "method 'onClick'");
    gesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The fingerprint row is wired like the others, and onClick decides that it only toasts.
    view = Utils.findRequiredView(source, R.id.tv_password_fingerprint, "method 'onClick'");
    fingerprintPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    // Each listener holds target, so detaching it lets the activity be released even if the views
    // outlive it.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
    tradingPasswordView.setOnClickListener(null);
    tradingPasswordView = null;
    gesturePasswordView.setOnClickListener(null);
    gesturePasswordView = null;
    fingerprintPasswordView.setOnClickListener(null);
    fingerprintPasswordView = null;

    this.target = null;
  }
}
