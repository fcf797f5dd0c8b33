/*
 * Binds ForgotPasswordActivity to its inflated layout: views are found by id and cast into the
 * activity's fields, and the back button, the phone-code field and the get-code view get debounced
 * click listeners that call onClick. Lookups fail with the quoted description when an id is
 * missing or the view has the wrong type. unbind nulls the five fields, detaches the three
 * listeners and clears target, so a second call throws.
 */
package com.selvovik.co.module.ac.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  private View viewPhoneCode;

  /**
   * The get-code view has no field on the activity, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View viewGetCode;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    // DebouncingOnClickListener drops clicks on any debounced view until its posted reset runs on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_password_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_forgot_password_phone_code, "field 'mTvPhoneCode'", TextView.class);
    viewPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_forgot_password_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    // This id backs no field, yet findRequiredView still requires it in the layout or binding
    // fails.
    view = Utils.findRequiredView(source, R.id.btn_sign_up1_get_code, "method 'onClick'");
    viewGetCode = view;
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
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvPhoneCode = null;
    target.mBtnConfirm = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewPhoneCode.setOnClickListener(null);
    viewPhoneCode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;

    this.target = null;
  }
}
