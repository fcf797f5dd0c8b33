/*
 * Connects each view field of a SupportingTaskAdapter.ViewHolder to its child view in the inflated
 * row layout, and later releases those references. The constructor looks up nine views by resource
 * id and casts each one to its field type. unbind clears the same nine fields and then drops the
 * holder, so each binding can be unbound only once.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class SupportingTaskAdapter$ViewHolder_ViewBinding<T extends SupportingTaskAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled in; it is kept so unbind can clear them, and it is null
   * once unbind has run.
   */
  protected T target;

  @UiThread
  public SupportingTaskAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or the view found is not of the given class.
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.tvPhoneID = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhoneID'", TextView.class);
    target.tvListBranchCode = Utils.findRequiredViewAsType(source, R.id.tv_list_branch_code, "field 'tvListBranchCode'", TextView.class);
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
    target.tvSettlementBalance = Utils.findRequiredViewAsType(source, R.id.tv_settlement_balance, "field 'tvSettlementBalance'", TextView.class);
    target.tvPrimaryCo = Utils.findRequiredViewAsType(source, R.id.tv_primary_co, "field 'tvPrimaryCo'", TextView.class);
    target.tvSupportStaff = Utils.findRequiredViewAsType(source, R.id.tv_support_staff, "field 'tvSupportStaff'", TextView.class);
    target.tvSupportExpire = Utils.findRequiredViewAsType(source, R.id.tv_support_expire, "field 'tvSupportExpire'", TextView.class);
    target.crvTaskTypeList = Utils.findRequiredViewAsType(source, R.id.crv_task_type_list, "field 'crvTaskTypeList'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDisplayName = null;
    target.tvPhoneID = null;
    target.tvListBranchCode = null;
    target.tvContractSn = null;
    target.tvSettlementBalance = null;
    target.tvPrimaryCo = null;
    target.tvSupportStaff = null;
    target.tvSupportExpire = null;
    target.crvTaskTypeList = null;

    // Clearing target last is what lets the null check above catch repeated unbind calls.
    this.target = null;
  }
}
