/*
 * Ties CoAccountInfoActivity's eight view fields to its layout. It routes taps on the back button,
 * photo row, phone row, email row and logout button to the single target.onClick(View), which
 * tells them apart by ID. All five clickable views are remembered here, including the three rows
 * that have no field on the activity, so unbind() can strip their listeners. unbind() runs once:
 * it clears the activity's fields, the stored views and finally the target, and a repeat call
 * throws.
 */
package com.selvovik.co.module.ac.account.accountinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CoAccountInfoActivity_ViewBinding<T extends CoAccountInfoActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  private View llUserInfoUserPhotoView;

  private View llUserInfoPhoneView;

  private View llUserInfoEmailView;

  private View btnUserInfoLogoutView;

  @UiThread
  public CoAccountInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is looked up once and cast
    // afterwards. These lookups throw IllegalStateException with the description text when an ID
    // is missing or the view has the wrong type.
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
    target.mIvUserInfoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_info_user_photo, "field 'mIvUserInfoPhoto'", ImageView.class);
    target.mTvUserInfoLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_user_info_login_code, "field 'mTvUserInfoLoginCode'", TextView.class);
    target.mTvUserInfoName = Utils.findRequiredViewAsType(source, R.id.tv_user_info_name, "field 'mTvUserInfoName'", TextView.class);
    target.mTvUserInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_info_phone, "field 'mTvUserInfoPhone'", TextView.class);
    target.mTvUserInfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_info_email, "field 'mTvUserInfoEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_user_info_user_photo, "method 'onClick'");
    llUserInfoUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_phone, "method 'onClick'");
    llUserInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info_email, "method 'onClick'");
    llUserInfoEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Debouncing matters on logout, since a fast double tap would otherwise reach onClick twice
    // and start two logout requests.
    view = Utils.findRequiredView(source, R.id.btn_user_info_logout, "method 'onClick'");
    btnUserInfoLogoutView = view;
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
    // this.target is set to null last, so it doubles as the marker that the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mIvUserInfoPhoto = null;
    target.mTvUserInfoLoginCode = null;
    target.mTvUserInfoName = null;
    target.mTvUserInfoPhone = null;
    target.mTvUserInfoEmail = null;

    // The anonymous listeners capture target, so removing them keeps any view that outlives this
    // binding from holding on to the activity.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    llUserInfoUserPhotoView.setOnClickListener(null);
    llUserInfoUserPhotoView = null;
    llUserInfoPhoneView.setOnClickListener(null);
    llUserInfoPhoneView = null;
    llUserInfoEmailView.setOnClickListener(null);
    llUserInfoEmailView = null;
    btnUserInfoLogoutView.setOnClickListener(null);
    btnUserInfoLogoutView = null;

    this.target = null;
  }
}
