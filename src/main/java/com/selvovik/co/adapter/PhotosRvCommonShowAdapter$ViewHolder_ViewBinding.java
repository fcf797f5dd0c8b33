/*
 * Binds a photo cell's progress image view and name label onto the holder and routes clicks on the
 * image through a debouncing listener to the holder's onClick. unbind clears both fields and
 * removes that listener.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;

public class PhotosRvCommonShowAdapter$ViewHolder_ViewBinding<T extends PhotosRvCommonShowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  private View view2131297240;

  @UiThread
  public PhotosRvCommonShowAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_item_photo_show_photo_url, "field 'mIvPhoto' and method 'onClick'");
    target.mIvPhoto = Utils.castView(view, R.id.iv_item_photo_show_photo_url, "field 'mIvPhoto'", ProgressImageView.class);
    // Kept so that unbind can detach the click listener from this view.
    view2131297240 = view;
    // The holder's constructor calls setOnClickListener again right after ButterKnife.bind, so
    // this listener is replaced by the holder itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_photo_show_photo_name, "field 'mTvName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPhoto = null;
    target.mTvName = null;

    view2131297240.setOnClickListener(null);
    view2131297240 = null;

    this.target = null;
  }
}
