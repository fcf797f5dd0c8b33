/*
 * Finds the image, source-badge and label views of an image cell, stores them on the holder and
 * routes clicks on the image to the holder's onClick. unbind clears the fields, detaches that
 * click listener and can run only once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PersonalFileHistoryImageAdapter$ViewHolder_ViewBinding<T extends PersonalFileHistoryImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View view2131297262;

  @UiThread
  public PersonalFileHistoryImageAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_personal_file_history_image_item_image, "field 'mIvImage' and method 'onClick'");
    target.mIvImage = Utils.castView(view, R.id.iv_personal_file_history_image_item_image, "field 'mIvImage'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener, which would otherwise still
    // reference the holder.
    view2131297262 = view;
    // ButterKnife's debouncing listener ignores taps that arrive before its previous click has
    // been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvSource = Utils.findRequiredViewAsType(source, R.id.iv_personal_file_history_image_item_source, "field 'mIvSource'", ImageView.class);
    target.mTvImage = Utils.findRequiredViewAsType(source, R.id.tv_personal_file_history_image_item_image, "field 'mTvImage'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mIvSource = null;
    target.mTvImage = null;

    view2131297262.setOnClickListener(null);
    view2131297262 = null;

    this.target = null;
  }
}
