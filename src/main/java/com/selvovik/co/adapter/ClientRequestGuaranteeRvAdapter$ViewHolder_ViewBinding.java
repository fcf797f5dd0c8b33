/*
 * Binds the avatar and the name and relation text views of one guarantor row, then clears them
 * once on unbind; no clicks are wired.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CircleImageView;

public class ClientRequestGuaranteeRvAdapter$ViewHolder_ViewBinding<T extends ClientRequestGuaranteeRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ClientRequestGuaranteeRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The layout view must be a CircleImageView, or the lookup fails.
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_guarantee_head_item, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_name_item, "field 'mTvName'", TextView.class);
    target.mTvRelative = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_relative_item, "field 'mTvRelative'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCivHead = null;
    target.mTvName = null;
    target.mTvRelative = null;

    // Clearing the target makes a second unbind throw.
    this.target = null;
  }
}
