/*
 * Attaches ToolsActivity's top-bar views to its fields and routes clicks from the back button and
 * the loan installment schema row to target.onClick(View). Both clickable views are stored here so
 * unbind() can remove their listeners. unbind() also nulls the activity's fields and its own
 * target, so a second call throws IllegalStateException.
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

public class ToolsActivity_ViewBinding<T extends ToolsActivity> implements Unbinder {
  protected T target;

  private View btnTopbarLeftView;

  private View tvToolLoanInstallmentSchemaView;

  @UiThread
  public ToolsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once as a View and then cast, since it is both a field and a
    // click source. A missing ID or wrong type throws with the description text in the message.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tool_loan_installment_schema, "method 'onClick'");
    tvToolLoanInstallmentSchemaView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // handled, so the web page is not opened twice by a double tap.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    tvToolLoanInstallmentSchemaView.setOnClickListener(null);
    tvToolLoanInstallmentSchemaView = null;

    this.target = null;
  }
}
