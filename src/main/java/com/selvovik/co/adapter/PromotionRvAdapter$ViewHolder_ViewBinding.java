/*
 * Binds the three text views of a PromotionRvAdapter.ViewHolder from its layout and clears them on
 * unbind; each required lookup fails if a view is missing or of another type.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PromotionRvAdapter$ViewHolder_ViewBinding<T extends PromotionRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientPhone = Utils.findRequiredViewAsType(source, R.id.tv_client_phone, "field 'tvClientPhone'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_promotion_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a repeat call throws because target was set to null at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClientName = null;
    target.tvClientPhone = null;
    target.tvDetail = null;

    this.target = null;
  }
}
