/*
 * Fills the seven views of a selectable guarantee row holder by id, including the selection
 * CheckBox, and clears them on unbind. Each lookup fails with an error naming the field if the id
 * is missing or the view is of another type. After unbind the target is dropped, and a repeat call
 * throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CircleImageView;

public class GuaranteeSelectRvAdapter$ViewHolder_ViewBinding<T extends GuaranteeSelectRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GuaranteeSelectRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_guarantee_item, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_guarantee_head_item, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_name_item, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_phone_item, "field 'mTvPhone'", TextView.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_relation_item, "field 'mTvRelation'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_time_item, "field 'mTvTime'", TextView.class);
    // The checkbox must be found here, because the holder attaches its checked-change listener
    // right after binding.
    target.mIsSelected = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_select_cb, "field 'mIsSelected'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvRelation = null;
    target.mTvTime = null;
    target.mIsSelected = null;

    this.target = null;
  }
}
