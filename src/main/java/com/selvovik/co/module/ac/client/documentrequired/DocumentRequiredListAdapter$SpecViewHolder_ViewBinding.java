/*
 * Looks up seven views by id inside a spec row's view and stores them in the matching fields of
 * its holder. It then clears those fields again when the row is released. Binding happens once, in
 * the constructor. unbind nulls every field and drops the holder reference, so a second unbind
 * call throws instead of silently doing nothing.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class DocumentRequiredListAdapter$SpecViewHolder_ViewBinding<T extends DocumentRequiredListAdapter.SpecViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public DocumentRequiredListAdapter$SpecViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails if the id is absent or the view has another type. The
    // quoted field name only feeds that error message.
    target.mTvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'mTvSpecName'", TextView.class);
    target.mTvTotalImages = Utils.findRequiredViewAsType(source, R.id.tv_spec_total_images, "field 'mTvTotalImages'", TextView.class);
    target.mTvRemainingImages = Utils.findRequiredViewAsType(source, R.id.tv_spec_remaining_images, "field 'mTvRemainingImages'", TextView.class);
    target.mLlOperatorInfo = Utils.findRequiredViewAsType(source, R.id.ll_spec_operator_info, "field 'mLlOperatorInfo'", LinearLayout.class);
    target.mTvOperatorName = Utils.findRequiredViewAsType(source, R.id.tv_spec_operator_name, "field 'mTvOperatorName'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_spec_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvNoImage = Utils.findRequiredViewAsType(source, R.id.tv_spec_no_image, "field 'mTvNoImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind a one-shot call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSpecName = null;
    target.mTvTotalImages = null;
    target.mTvRemainingImages = null;
    target.mLlOperatorInfo = null;
    target.mTvOperatorName = null;
    target.mTvLastTime = null;
    target.mTvNoImage = null;

    // Dropping the reference lets the holder be collected and arms the guard above.
    this.target = null;
  }
}
