/*
 * Finds the follow-up RecyclerView under source and assigns it to the fragment's rvFollowUpAgree
 * field; unbind clears that field and then the target, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AgreeFollowUpListFragment_ViewBinding<T extends AgreeFollowUpListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AgreeFollowUpListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails at bind time if the layout lacks this id or it is not a RecyclerView.
    target.rvFollowUpAgree = Utils.findRequiredViewAsType(source, R.id.rv_follow_up_agree, "field 'rvFollowUpAgree'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvFollowUpAgree = null;

    this.target = null;
  }
}
