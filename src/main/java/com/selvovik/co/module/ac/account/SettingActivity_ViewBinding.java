/*
 * Connects SettingActivity's fields and click handling to its inflated layout as a ButterKnife
 * Unbinder. The constructor looks up each required view in the source hierarchy and stores six of
 * them in the activity's package-visible fields. It routes clicks from six views to the single
 * target.onClick(View), which tells them apart by ID. The clickable views are also kept in this
 * object's own fields so unbind() can detach their listeners, and unbind() works only once.
 */
package com.selvovik.co.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Click-bound views are kept here, apart from the activity's fields, because the password,
   * language, cache, update and logout rows have no field on the target but still need their
   * listener removed in unbind().
   */
  private View btnTopbarLeftView;

  private View tvSettingPasswordView;

  private View llSettingLangeuageView;

  private View tvSettingClearCacheView;

  private View llSettingCheckForUpdatesView;

  private View tvSettingLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSettingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'mSettingLayout'", LinearLayout.class);
    // The back button is both a field and a click source, so it is found once as a plain View and
    // then cast. findRequiredView throws IllegalStateException with the description text if the ID
    // is missing from the layout, and castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvLangeuage = Utils.findRequiredViewAsType(source, R.id.tv_setting_langeuage, "field 'mTvLangeuage'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_check_for_updates_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_password, "method 'onClick'");
    tvSettingPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_langeuage, "method 'onClick'");
    llSettingLangeuageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_clear_cache, "method 'onClick'");
    tvSettingClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_check_for_updates, "method 'onClick'");
    llSettingCheckForUpdatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_Logout, "method 'onClick'");
    tvSettingLogoutView = view;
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
    // this.target is cleared last, so a second unbind() fails here instead of calling methods on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSettingLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvLangeuage = null;
    target.mTvVersion = null;

    // Each anonymous listener captures target, so a view that outlives this binding would keep the
    // activity reachable unless its listener is removed.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    tvSettingPasswordView.setOnClickListener(null);
    tvSettingPasswordView = null;
    llSettingLangeuageView.setOnClickListener(null);
    llSettingLangeuageView = null;
    tvSettingClearCacheView.setOnClickListener(null);
    tvSettingClearCacheView = null;
    llSettingCheckForUpdatesView.setOnClickListener(null);
    llSettingCheckForUpdatesView = null;
    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;

    this.target = null;
  }
}
