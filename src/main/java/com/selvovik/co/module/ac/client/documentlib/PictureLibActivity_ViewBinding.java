/*
 * Connects PictureLibActivity to its layout with Butter Knife: the constructor finds each required
 * view in source, casts it into the matching target field, and gives the four clickable views
 * debouncing listeners that all call target.onClick. unbind reverses this by nulling the fields
 * and removing those listeners, and may be called only once.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PictureLibActivity_ViewBinding<T extends PictureLibActivity> implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listeners set on them.
   */
  private View btnTopbarLeftView;
  private View tvTopbarRightView;
  private View tvLibPictureDeleteView;
  private View btnLibPictureSubView;

  @UiThread
  public PictureLibActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the local view, so the listener is attached to, and
    // remembered for, exactly the bound view.
    target.mBtnLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'"), R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Utils.findRequiredViewAsType reports a missing id as an error instead of leaving the field
    // null, so each id here must exist in the layout.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mTvRight' and method 'onClick'"), R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    tvTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvPictureDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_lib_picture_delete, "field 'mTvPictureDelete' and method 'onClick'"), R.id.tv_lib_picture_delete, "field 'mTvPictureDelete'", TextView.class);
    tvLibPictureDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_lib_picture_no_data, "field 'mTvNoData'", TextView.class);
    target.mRvShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_lib_picture_list, "field 'mRvShowPhoto'", RecyclerView.class);
    // btn_lib_picture_sub gets a click listener but no field.
    view = Utils.findRequiredView(source, R.id.btn_lib_picture_sub, "method 'onClick'");
    btnLibPictureSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvRight = null;
    target.mTvTitle = null;
    target.mTvPictureDelete = null;
    target.mTvNoData = null;
    target.mRvShowPhoto = null;

    // Removing the listeners stops the views from calling onClick on an activity whose fields are
    // now null.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    tvTopbarRightView.setOnClickListener(null);
    tvTopbarRightView = null;
    tvLibPictureDeleteView.setOnClickListener(null);
    tvLibPictureDeleteView = null;
    btnLibPictureSubView.setOnClickListener(null);
    btnLibPictureSubView = null;

    this.target = null;
  }
}
