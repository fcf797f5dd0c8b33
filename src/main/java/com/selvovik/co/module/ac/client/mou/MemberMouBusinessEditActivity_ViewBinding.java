/*
 * Binds a MemberMouBusinessEditActivity to its layout. The constructor fills the activity's eight
 * annotated view fields from source and gives the back button and the submit button debouncing
 * click listeners that both call onViewClicked(View). unbind nulls those fields, detaches the two
 * listeners through the binding's own references and clears target, so a second call throws.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class MemberMouBusinessEditActivity_ViewBinding<T extends MemberMouBusinessEditActivity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  /**
   * Private copy of the submit view, needed by unbind because target.btnSubmit is nulled before
   * the listeners are removed.
   */
  private View viewSubmit;

  @UiThread
  public MemberMouBusinessEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for a missing id points at
    // both. castView then rejects a view that is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
    target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etTerms = Utils.findRequiredViewAsType(source, R.id.et_terms, "field 'etTerms'", EditText.class);
    target.etIncome = Utils.findRequiredViewAsType(source, R.id.et_income, "field 'etIncome'", EditText.class);
    target.etExpense = Utils.findRequiredViewAsType(source, R.id.et_expense, "field 'etExpense'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
    viewSubmit = view;
    // The activity's switch on the view id decides between finishing and submitting, and
    // debouncing drops rapid repeat taps on either button.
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
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.etBusinessName = null;
    target.etTerms = null;
    target.etIncome = null;
    target.etExpense = null;
    target.btnSubmit = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
