/*
 * Looks up the seven form views of the income and expense dialog and assigns them to its fields.
 * unbind sets them and the stored target to null, and a second unbind throws. No clicks are wired
 * here; the dialog sets its own listeners in onCreate.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class IncomeExpenseDialog_ViewBinding<T extends IncomeExpenseDialog> implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind tests.
   */
  protected T target;

  @UiThread
  public IncomeExpenseDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Every id must exist in the layout with the given type, or the lookup throws with the
    // description string naming the field in the message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_dialog_income_back, "field 'btnBack'", ImageView.class);
    target.selectRelative = Utils.findRequiredViewAsType(source, R.id.select_dialog_income_relative, "field 'selectRelative'", DownSelectEditor.class);
    target.etWorkName = Utils.findRequiredViewAsType(source, R.id.et_dialog_income_name, "field 'etWorkName'", EditText.class);
    target.etTerm = Utils.findRequiredViewAsType(source, R.id.et_dialog_income_term, "field 'etTerm'", EditText.class);
    target.etIncome = Utils.findRequiredViewAsType(source, R.id.et_dialog_income_income, "field 'etIncome'", EditText.class);
    target.etExpense = Utils.findRequiredViewAsType(source, R.id.et_dialog_income_expense, "field 'etExpense'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_dialog_income_search, "field 'btnSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be freed while the dialog object is still alive. Any use
    // of them after this point hits null.
    target.btnBack = null;
    target.selectRelative = null;
    target.etWorkName = null;
    target.etTerm = null;
    target.etIncome = null;
    target.etExpense = null;
    target.btnSearch = null;

    this.target = null;
  }
}
