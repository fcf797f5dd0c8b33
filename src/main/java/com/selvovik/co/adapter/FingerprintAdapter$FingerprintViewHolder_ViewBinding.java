/*
 * Fills and clears the fingerprint holder's image field. The constructor finds iv_fingerprint_item
 * in the row view and stores it as an ImageView, failing with an error that names the field if the
 * id is missing or of another type. unbind nulls the field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class FingerprintAdapter$FingerprintViewHolder_ViewBinding<T extends FingerprintAdapter.FingerprintViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FingerprintAdapter$FingerprintViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvFingerprint = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_item, "field 'mIvFingerprint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvFingerprint = null;

    this.target = null;
  }
}
