/*
 * Attaches the nine views of a ContactRvAdatper.ViewHodler from its contract row layout and clears
 * them on unbind. Each lookup is required, so a layout missing one of these ids fails at
 * construction instead of leaving a null field. There are no click bindings here, because the
 * holder registers its own row listener.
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

public class ContactRvAdatper$ViewHodler_ViewBinding<T extends ContactRvAdatper.ViewHodler> implements Unbinder {
  protected T target;

  @UiThread
  public ContactRvAdatper$ViewHodler_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'mTvProduct'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhone'", TextView.class);
    target.mTvOverDays = Utils.findRequiredViewAsType(source, R.id.tv_over_days, "field 'mTvOverDays'", TextView.class);
    target.mTvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_contact_start_date, "field 'mTvStartdate'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mLayoutPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'mLayoutPhone'", LinearLayout.class);
    // Looked up as a plain View without a type check, matching the field's declared type; the
    // adapter shows and hides it together with the phone layout.
    target.mViewPhone = Utils.findRequiredView(source, R.id.view_phone_number, "field 'mViewPhone'");
    target.mTvAmountTips = Utils.findRequiredViewAsType(source, R.id.tv_amount_tips, "field 'mTvAmountTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.mTvProduct = null;
    target.mTvPhone = null;
    target.mTvOverDays = null;
    target.mTvStartdate = null;
    target.mTvAmount = null;
    target.mTvState = null;
    target.mLayoutPhone = null;
    target.mViewPhone = null;
    target.mTvAmountTips = null;

    this.target = null;
  }
}
