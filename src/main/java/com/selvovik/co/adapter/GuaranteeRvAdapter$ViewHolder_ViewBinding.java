/*
 * Fills the six views of a guarantee row holder by id, each cast to its declared type, and clears
 * them on unbind. Lookups fail with an error naming the field if an id is absent or mistyped, so
 * the row layout must contain all six. unbind drops the target, and a second call throws
 * IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CircleImageView;

public class GuaranteeRvAdapter$ViewHolder_ViewBinding<T extends GuaranteeRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GuaranteeRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row container is needed as well, because the holder attaches its click listener to it
    // right after binding.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_guarantee_item, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_guarantee_head_item, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_name_item, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_phone_item, "field 'mTvPhone'", TextView.class);
    target.mTvRelation = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_relation_item, "field 'mTvRelation'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_time_item, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means these bindings were already cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvRelation = null;
    target.mTvTime = null;

    this.target = null;
  }
}
