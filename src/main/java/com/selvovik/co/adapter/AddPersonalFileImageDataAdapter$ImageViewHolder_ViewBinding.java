/*
 * Looks up the four views of an image row inside the given item view and stores them on the
 * holder's fields, then sets those fields back to null on unbind. The string passed with each
 * lookup names the field it fills, and the class argument sets the type each view is returned as.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;

public class AddPersonalFileImageDataAdapter$ImageViewHolder_ViewBinding<T extends AddPersonalFileImageDataAdapter.ImageViewHolder> implements Unbinder {
  /**
   * Kept until unbind so the same holder can have its fields cleared; null means the bindings were
   * already cleared.
   */
  protected T target;

  @UiThread
  public AddPersonalFileImageDataAdapter$ImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_add_asset_image, "field 'mIvImage'", ProgressImageView.class);
    target.mIvDisplayPicture = Utils.findRequiredViewAsType(source, R.id.iv_add_asset_show_picture, "field 'mIvDisplayPicture'", ImageView.class);
    target.mTvImageName = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_image_name, "field 'mTvImageName'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_image_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImage = null;
    target.mIvDisplayPicture = null;
    target.mTvImageName = null;
    target.mTvHint = null;

    // Dropping the holder reference here is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
