/*
 * Fills a CollectFingerprintAdapter.CollectViewHolder's three views from its item layout and
 * clears them again on unbind. Each id must exist in the source view with the stated type.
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

public class CollectFingerprintAdapter$CollectViewHolder_ViewBinding<T extends CollectFingerprintAdapter.CollectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectFingerprintAdapter$CollectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvFingerprint = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint_item, "field 'mIvFingerprint'", ImageView.class);
    // The field named mIvSequence is a TextView, not an image view, and it receives the sequence
    // text in the adapter.
    target.mIvSequence = Utils.findRequiredViewAsType(source, R.id.tv_collect_fingerprint_Sequence_item, "field 'mIvSequence'", TextView.class);
    target.mIvCollectSuccess = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint_success_item, "field 'mIvCollectSuccess'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mIvFingerprint = null;
    target.mIvSequence = null;
    target.mIvCollectSuccess = null;

    this.target = null;
  }
}
