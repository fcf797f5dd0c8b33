/*
 * Connects RequestEditImageActivity's title and photo list fields to views found in a source view,
 * and routes the back and submit buttons to its onClick method through debouncing listeners. Each
 * lookup throws if its id is missing or the view has the wrong type. unbind nulls the fields,
 * removes both listeners and drops the target, so it must be called exactly once.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class RequestEditImageActivity_ViewBinding<T extends RequestEditImageActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  /**
   * The submit button is kept here so that unbind can remove its listener.
   */
  private View viewSubmit;

  @UiThread
  public RequestEditImageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_assets_other_image_add, "field 'mRvShowPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assets_other_image_add_sub, "method 'onClick'");
    viewSubmit = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mRvShowPhoto = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
