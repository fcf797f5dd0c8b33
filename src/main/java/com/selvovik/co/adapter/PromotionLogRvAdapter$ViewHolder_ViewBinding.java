/*
 * Binds the views of a PromotionLogRvAdapter.ViewHolder to its item layout and later clears them.
 * The constructor fills the holder's eight view fields from the source view. unbind nulls the same
 * fields and drops the target, so it can run only once per binding.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PromotionLogRvAdapter$ViewHolder_ViewBinding<T extends PromotionLogRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionLogRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted field name appears in that error.
    target.tvLogCount = Utils.findRequiredViewAsType(source, R.id.tv_log_count, "field 'tvLogCount'", TextView.class);
    target.tvLogDetail = Utils.findRequiredViewAsType(source, R.id.tv_log_detail, "field 'tvLogDetail'", TextView.class);
    target.rvImageShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_image_show_photo, "field 'rvImageShowPhoto'", RecyclerView.class);
    target.svImage = Utils.findRequiredViewAsType(source, R.id.image_sv, "field 'svImage'", ScrollView.class);
    target.tvLogTime = Utils.findRequiredViewAsType(source, R.id.tv_log_time, "field 'tvLogTime'", TextView.class);
    target.tvLogName = Utils.findRequiredViewAsType(source, R.id.tv_log_name, "field 'tvLogName'", TextView.class);
    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'tvLogType'", TextView.class);
    target.llShowImage = Utils.findRequiredViewAsType(source, R.id.ll_show_image, "field 'llShowImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLogCount = null;
    target.tvLogDetail = null;
    target.rvImageShowPhoto = null;
    target.svImage = null;
    target.tvLogTime = null;
    target.tvLogName = null;
    target.tvLogType = null;
    target.llShowImage = null;

    // Clearing target last is what makes the check above catch repeat calls.
    this.target = null;
  }
}
