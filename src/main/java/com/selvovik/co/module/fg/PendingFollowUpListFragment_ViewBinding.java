/*
 * Binds the fragment's RecyclerView field to the view with id rv_follow_up_pending in the given
 * root view, and sets it back to null on unbind.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PendingFollowUpListFragment_ViewBinding<T extends PendingFollowUpListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PendingFollowUpListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvFollowUpPending = Utils.findRequiredViewAsType(source, R.id.rv_follow_up_pending, "field 'rvFollowUpPending'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFollowUpPending = null;

    this.target = null;
  }
}
