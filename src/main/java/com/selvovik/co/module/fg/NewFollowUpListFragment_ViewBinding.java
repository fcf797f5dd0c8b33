/*
 * Binds the fragment's RecyclerView field to the view with id rv_follow_up_new in the given root
 * view, and clears that field again on unbind.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class NewFollowUpListFragment_ViewBinding<T extends NewFollowUpListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewFollowUpListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvFollowUpNew = Utils.findRequiredViewAsType(source, R.id.rv_follow_up_new, "field 'rvFollowUpNew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The last step nulls target, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFollowUpNew = null;

    this.target = null;
  }
}
