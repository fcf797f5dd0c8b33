/*
 * Binds the five display views of one show-list row into the holder's fields by view id, failing
 * fast if one is missing or has the wrong type. unbind nulls each field and the stored target, and
 * a second call throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetsResearchShowRvAdapter$ViewHolder_ViewBinding<T extends AssetsResearchShowRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetsResearchShowRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvKey = Utils.findRequiredViewAsType(source, R.id.tv_indutry_info_key_item, "field 'mTvKey'", TextView.class);
    // The description, income and expense views are looked up as TextView, matching the types
    // declared on the holder.
    target.mEditDescription = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_description_item, "field 'mEditDescription'", TextView.class);
    target.mEditIncome = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_income_item, "field 'mEditIncome'", TextView.class);
    target.mEditExpense = Utils.findRequiredViewAsType(source, R.id.edit_indutry_info_expense_item, "field 'mEditExpense'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_indutry_info_checkbox_item, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvKey = null;
    target.mEditDescription = null;
    target.mEditIncome = null;
    target.mEditExpense = null;
    target.mCheckBox = null;

    this.target = null;
  }
}
