/*
 * Connects a MemberLibAdapter row holder to its nine layout views. Construction finds each view by
 * id in the row and stores it in the holder. unbind sets every one of those fields, and its own
 * target, back to null. Each instance belongs to one holder and can be unbound once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberLibAdapter$ViewHolder_ViewBinding<T extends MemberLibAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberLibAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups throw when an id is missing from the row or the view has another class, and the
    // message names the quoted field.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_member_lib_item, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_phone_num_item, "field 'mTvPhoneNum'", TextView.class);
    target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_head_item, "field 'mTvHead'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_name_item, "field 'mTvName'", TextView.class);
    target.mTvCid = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_cid_item, "field 'mTvCid'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_member_lib_head_item, "field 'mIvHead'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_time_item, "field 'mTvTime'", TextView.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_delete_item, "field 'mTvDelete'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_member_lib_edit_item, "field 'mTvEdit'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this version so the holder's view fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after target was cleared fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRelativeLayout = null;
    target.mTvPhoneNum = null;
    target.mTvHead = null;
    target.mTvName = null;
    target.mTvCid = null;
    target.mIvHead = null;
    target.mTvTime = null;
    target.mTvDelete = null;
    target.mTvEdit = null;

    this.target = null;
  }
}
