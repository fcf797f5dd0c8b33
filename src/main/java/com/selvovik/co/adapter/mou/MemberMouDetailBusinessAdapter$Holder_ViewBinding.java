/*
 * Connects the seven text views of a MemberMouDetailBusinessAdapter.Holder to views in the
 * inflated business item, and releases them on unbind. These are the title, sub line, income,
 * expense, profit, edit and delete views. Each lookup requires the id to exist as a TextView.
 * unbind throws if the binding was already cleared, otherwise it nulls every field and then the
 * target.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouDetailBusinessAdapter$Holder_ViewBinding<T extends MemberMouDetailBusinessAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberMouDetailBusinessAdapter$Holder_ViewBinding(T target, View source) {
    // The target is kept so that unbind clears the same holder later.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_title, "field 'tvTitle'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_sub, "field 'tvSub'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_income, "field 'tvIncome'", TextView.class);
    target.tvExpense = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_expense, "field 'tvExpense'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_profit, "field 'tvProfit'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_biz_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvSub = null;
    target.tvIncome = null;
    target.tvExpense = null;
    target.tvProfit = null;
    target.tvEdit = null;
    target.tvDelete = null;

    this.target = null;
  }
}
