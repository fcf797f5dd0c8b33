/*
 * Connects the thirteen text views of a MemberMouContractHistoryAdapter.Holder to views in the
 * inflated contract history item, and releases them again on unbind. The constructor looks up each
 * view in source by id, requires it to exist as a TextView, and stores it straight into the
 * holder's matching package-visible field. unbind nulls that same set of fields and then drops the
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

public class MemberMouContractHistoryAdapter$Holder_ViewBinding<T extends MemberMouContractHistoryAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberMouContractHistoryAdapter$Holder_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later clear the same holder.
    this.target = target;

    // The quoted field name in each lookup is used in the error message when the id is missing or
    // is not a TextView.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDateState = Utils.findRequiredViewAsType(source, R.id.tv_date_state, "field 'tvDateState'", TextView.class);
    target.tvPrimaryClient = Utils.findRequiredViewAsType(source, R.id.tv_primary_client, "field 'tvPrimaryClient'", TextView.class);
    target.tvPartnerClient = Utils.findRequiredViewAsType(source, R.id.tv_partner_client, "field 'tvPartnerClient'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvInterest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvTerm = Utils.findRequiredViewAsType(source, R.id.tv_term, "field 'tvTerm'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.tvBranchCo = Utils.findRequiredViewAsType(source, R.id.tv_branch_co, "field 'tvBranchCo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled here; a new @BindView field in Holder needs
    // both a lookup above and a line here, or the holder keeps that view after unbind.
    target.tvType = null;
    target.tvState = null;
    target.tvDateState = null;
    target.tvPrimaryClient = null;
    target.tvPartnerClient = null;
    target.tvLimit = null;
    target.tvInterest = null;
    target.tvRegisterDate = null;
    target.tvTerm = null;
    target.tvWarehouse = null;
    target.tvStaff = null;
    target.tvRenew = null;
    target.tvBranchCo = null;

    // Clearing the target last is what makes the guard above throw on any later call.
    this.target = null;
  }
}
