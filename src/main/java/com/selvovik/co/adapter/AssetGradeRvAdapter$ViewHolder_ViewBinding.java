/*
 * Binds the five views of a grade row into an AssetGradeRvAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id in the row's root view and stores it in the
 * matching holder field. unbind later sets those fields to null and drops the holder reference.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetGradeRvAdapter$ViewHolder_ViewBinding<T extends AssetGradeRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetGradeRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // stated class, so the layout and these field types must stay in step.
    target.mLayoutGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'mLayoutGrade'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'mTvName'", TextView.class);
    target.mTvStars = Utils.findRequiredViewAsType(source, R.id.tv_grade_stars, "field 'mTvStars'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_grade_percent, "field 'mTvPercent'", TextView.class);
    target.mBtnDetail = Utils.findRequiredViewAsType(source, R.id.btn_grade_detail, "field 'mBtnDetail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLayoutGrade = null;
    target.mTvName = null;
    target.mTvStars = null;
    target.mTvPercent = null;
    target.mBtnDetail = null;

    this.target = null;
  }
}
