/*
 * Connects CashOnHandActivity to its layout. The constructor finds each required view in the given
 * root, stores the back button, right button, title and balance views in the activity's fields,
 * and routes clicks on the back button and the three page buttons to the activity's onClick.
 * unbind undoes this by clearing the fields and listeners, and it may run only once.
 */
package com.selvovik.co.module.ac.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CashOnHandActivity_ViewBinding<T extends CashOnHandActivity> implements Unbinder {
  protected T target;

  /**
   * These click views are kept only so unbind can detach their listeners.
   */
  private View viewTopbarLeft;

  private View viewCashOnHandFlow;

  private View viewCashOnHandCashIn;

  private View viewCashOnHandCashOut;

  @UiThread
  public CashOnHandActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, findRequiredView throws with the description text, so a missing
    // view fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_hand_bnlance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cash_on_hand_flow, "method 'onClick'");
    viewCashOnHandFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_on_hand_cash_in, "method 'onClick'");
    viewCashOnHandCashIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_on_hand_cash_out, "method 'onClick'");
    viewCashOnHandCashOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvBalance = null;

    // Clearing the listeners removes the anonymous listeners, and with them the views' references
    // to the activity.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewCashOnHandFlow.setOnClickListener(null);
    viewCashOnHandFlow = null;
    viewCashOnHandCashIn.setOnClickListener(null);
    viewCashOnHandCashIn = null;
    viewCashOnHandCashOut.setOnClickListener(null);
    viewCashOnHandCashOut = null;

    this.target = null;
  }
}
