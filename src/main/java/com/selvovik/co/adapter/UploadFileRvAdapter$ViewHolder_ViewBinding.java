/*
 * Binds the upload row holder's file image, cancel button and file name label to their views in an
 * inflated row, and clears them on unbind. Each lookup throws if the id is missing or the view is
 * not of the requested class. Calling unbind a second time throws because the target has already
 * been cleared.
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

public class UploadFileRvAdapter$ViewHolder_ViewBinding<T extends UploadFileRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UploadFileRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'ivFile'", ProgressImageView.class);
    target.btnCancal = Utils.findRequiredViewAsType(source, R.id.btn_cancal, "field 'btnCancal'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFile = null;
    target.btnCancal = null;
    target.tvFileName = null;

    this.target = null;
  }
}
