/*
 * Fills the six view fields of a GuaranteeV2RvAdapter row holder from the row view, failing if any
 * id is missing or has the wrong type. No listeners are attached here, because the holder
 * registers its own click handling. unbind nulls those fields and the target, and a second call
 * throws IllegalStateException.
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

public class GuaranteeV2RvAdapter$ViewHolder_ViewBinding<T extends GuaranteeV2RvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GuaranteeV2RvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, throwing if it is absent or not of the
    // given class. The quoted text names the field in that error.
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
    // After a successful unbind, target is null, so repeating the call reaches this throw.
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
