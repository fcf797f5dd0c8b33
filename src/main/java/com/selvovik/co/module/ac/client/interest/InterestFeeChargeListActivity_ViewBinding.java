/*
 * Connects an InterestFeeChargeListActivity to its inflated layout. The constructor copies a
 * RecyclerView and a title view into the activity's fields, and it sends taps on the top-bar left
 * button and on the add-fee view to the activity's single onViewClicked(View), which must tell the
 * two apart by id. unbind undoes all of this and can run only once per binding.
 */
package com.selvovik.co.module.ac.client.interest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class InterestFeeChargeListActivity_ViewBinding<T extends InterestFeeChargeListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, because the clicked views are not stored on
   * the activity.
   */
  private View viewTopbarLeft;

  private View viewAddFee;

  @UiThread
  public InterestFeeChargeListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is absent from source or
    // the view has another class.
    target.rvInterestCharge = Utils.findRequiredViewAsType(source, R.id.rv_interest_charge, "field 'rvInterestCharge'", RecyclerView.class);
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_fee, "method 'onViewClicked'");
    viewAddFee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvInterestCharge = null;
    target.tvTopbarTitle = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewAddFee.setOnClickListener(null);
    viewAddFee = null;

    this.target = null;
  }
}
