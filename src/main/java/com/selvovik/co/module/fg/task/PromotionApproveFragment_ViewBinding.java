/*
 * Finds the required RecyclerView by id in the inflated layout and stores it into the fragment's
 * rvPromotionApprove field, failing at construction if it is absent or of another type. unbind
 * clears the field and the target, and throws IllegalStateException if called a second time.
 */
package com.selvovik.co.module.fg.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PromotionApproveFragment_ViewBinding<T extends PromotionApproveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionApproveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPromotionApprove = Utils.findRequiredViewAsType(source, R.id.rv_promotion_approve, "field 'rvPromotionApprove'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvPromotionApprove = null;

    this.target = null;
  }
}
