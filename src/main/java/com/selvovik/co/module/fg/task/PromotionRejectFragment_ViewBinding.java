/*
 * Binds the RecyclerView with id rv_promotion_reject from an inflated view into a
 * PromotionRejectFragment and releases it later; build it once with the view, then call unbind
 * once.
 */
package com.selvovik.co.module.fg.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PromotionRejectFragment_ViewBinding<T extends PromotionRejectFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionRejectFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPromotionReject = Utils.findRequiredViewAsType(source, R.id.rv_promotion_reject, "field 'rvPromotionReject'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPromotionReject = null;

    this.target = null;
  }
}
