/*
 * Fills the eight view fields of a MemberMouDetailMemberAdapter row holder from its layout, and
 * clears them again. The constructor looks up each id in the source view, assigns the result to
 * the target, and keeps the target. unbind then nulls the same fields and the target, so it must
 * follow construction and can run only once.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouDetailMemberAdapter$Holder_ViewBinding<T extends MemberMouDetailMemberAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberMouDetailMemberAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type, and
    // the error quotes the field description. Layout ids and field types therefore have to stay in
    // step.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_mou_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvCidNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_cid_name_phone, "field 'tvCidNamePhone'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_type, "field 'tvType'", TextView.class);
    target.tvMemberState = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_member_state, "field 'tvMemberState'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_relation, "field 'tvRelation'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_sort, "field 'tvSort'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the last step below set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvCidNamePhone = null;
    target.tvType = null;
    target.tvMemberState = null;
    target.tvRelation = null;
    target.tvSort = null;
    target.tvEdit = null;
    target.tvDelete = null;

    this.target = null;
  }
}
