/*
 * Connects one IndustryInfoRvAdapter.ViewHolder to the views of its row by looking up each of
 * eleven required views by id and storing it in the matching holder field. No listeners are
 * attached here, because the adapter adds and removes them on every bind. unbind sets all eleven
 * fields and target to null. A second call to unbind throws, so each instance can be unbound only
 * once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class IndustryInfoRvAdapter$ViewHolder_ViewBinding<T extends IndustryInfoRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IndustryInfoRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is not found in source or the view is
    // not of the given class. The description string only names the field in that error message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_indutry_info_item, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_indutry_info_key_item, "field 'mTvKey'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_indutry_info_type_item, "field 'mTvType'", TextView.class);
    target.mEditDescriptionClient = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_description_client_item, "field 'mEditDescriptionClient'", EditText.class);
    target.mEditIncomeClient = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_income_client_item, "field 'mEditIncomeClient'", EditText.class);
    target.mEditExpenseClient = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_expense_client_item, "field 'mEditExpenseClient'", EditText.class);
    target.mCheckBoxClient = Utils.findRequiredViewAsType(source, R.id.cb_indutry_info_checkbox_client_item, "field 'mCheckBoxClient'", CheckBox.class);
    target.mEditDescription = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_description_item, "field 'mEditDescription'", EditText.class);
    target.mEditIncome = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_income_item, "field 'mEditIncome'", EditText.class);
    target.mEditExpense = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_expense_item, "field 'mEditExpense'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_indutry_info_checkbox_item, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows the bindings were already cleared, so the call fails here instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvKey = null;
    target.mTvType = null;
    target.mEditDescriptionClient = null;
    target.mEditIncomeClient = null;
    target.mEditExpenseClient = null;
    target.mCheckBoxClient = null;
    target.mEditDescription = null;
    target.mEditIncome = null;
    target.mEditExpense = null;
    target.mCheckBox = null;

    // The holder's TextWatcher fields are not bound here and stay as they are.
    this.target = null;
  }
}
