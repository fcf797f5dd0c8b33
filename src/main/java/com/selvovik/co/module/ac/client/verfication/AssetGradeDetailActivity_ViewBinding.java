/*
 * Fills AssetGradeDetailActivity's six view fields from its layout and clears them again on
 * unbind. Every lookup is required and typed. There are no click handlers here, because the
 * activity attaches its own back-button listener in code.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.webview.HtmlView;

public class AssetGradeDetailActivity_ViewBinding<T extends AssetGradeDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AssetGradeDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mHvDetail = Utils.findRequiredViewAsType(source, R.id.hv_show_detail, "field 'mHvDetail'", HtmlView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'mTvName'", TextView.class);
    target.mTvStars = Utils.findRequiredViewAsType(source, R.id.tv_grade_stars, "field 'mTvStars'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_grade_percent, "field 'mTvPercent'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHvDetail = null;
    target.mTvName = null;
    target.mTvStars = null;
    target.mTvPercent = null;
    target.mTvTitle = null;
    target.mBtnLeft = null;

    this.target = null;
  }
}
