/*
 * Connects one IncomeAndExpenseAdapter.ViewHolder to the views of its row. The constructor looks
 * up each required view by id, stores it on the holder, and sends delete-button taps to the
 * holder's onViewClicked through ButterKnife's DebouncingOnClickListener. unbind undoes this by
 * clearing the holder's fields and the button's listener, and a second call throws because target
 * is already null.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class IncomeAndExpenseAdapter$ViewHolder_ViewBinding<T extends IncomeAndExpenseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the delete button so unbind can still remove its listener after the holder's btnDelete
   * field has been set to null.
   */
  private View viewBtnDelete;

  @UiThread
  public IncomeAndExpenseAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvRelativeName = Utils.findRequiredViewAsType(source, R.id.tv_relative_name, "field 'tvRelativeName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    target.tvIncomeAndExpense = Utils.findRequiredViewAsType(source, R.id.tv_income_and_expense, "field 'tvIncomeAndExpense'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnDelete = null;
    target.tvRelativeName = null;
    target.tvName = null;
    target.tvTerms = null;
    target.tvIncomeAndExpense = null;

    // Removing the listener drops the button's reference to the holder, which the anonymous
    // listener captures.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;

    this.target = null;
  }
}
