/*
 * Binds the five text views of a contract-attachment row holder from its item view, and later
 * clears them. The constructor finds each view by id and stores it on the holder. Unbind nulls
 * those fields and drops the holder reference, so it may run only once per binding.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouDetailContractAttachAdapter$Holder_ViewBinding<T extends MemberMouDetailContractAttachAdapter.Holder> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public MemberMouDetailContractAttachAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView, and names
    // the quoted field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_contract_attach_title, "field 'tvTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_contract_attach_remark, "field 'tvRemark'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_contract_attach_detail, "field 'tvDetail'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_contract_attach_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_contract_attach_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvRemark = null;
    target.tvDetail = null;
    target.tvEdit = null;
    target.tvDelete = null;
    this.target = null;
  }
}
