/*
 * Finds the three views of a history row in the inflated item view and stores them on the holder.
 * unbind clears those fields again and may run only once per binding.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PersonalFileHistoryAdapter$ViewHolder_ViewBinding<T extends PersonalFileHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFileHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the given class.
    target.mTvCreditTime = Utils.findRequiredViewAsType(source, R.id.tv_personal_file_history_item_credit_time, "field 'mTvCreditTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_personal_file_history_item_state, "field 'mTvState'", TextView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_personal_file_history_item_image, "field 'mRvImage'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCreditTime = null;
    target.mTvState = null;
    target.mRvImage = null;

    this.target = null;
  }
}
