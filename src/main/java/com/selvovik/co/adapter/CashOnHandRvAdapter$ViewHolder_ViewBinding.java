/*
 * Binds the three views of a cash-on-hand balance row (a container, a title and an amount) into a
 * CashOnHandRvAdapter.ViewHolder and clears them on unbind. Each lookup fails if its id is missing
 * or has the wrong type. A second unbind throws, because target is already null.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CashOnHandRvAdapter$ViewHolder_ViewBinding<T extends CashOnHandRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CashOnHandRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_cash_on_hand_item, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_hand_amount_title, "field 'mTvTitle'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_hand_amount_item, "field 'mTvAmount'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mTvAmount = null;

    // Nulling target is what makes a repeated unbind call fail.
    this.target = null;
  }
}
