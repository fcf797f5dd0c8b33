/*
 * Fills the seven views of a follow-up row holder by id, each cast to its declared type, and
 * clears them again on unbind. A lookup fails with an error naming the field when an id is absent
 * or of the wrong type, so the row layout must contain all seven. After unbind the target is
 * dropped, and any further unbind throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class FollowUpRvAdapter$FollowUpViewHolder_ViewBinding<T extends FollowUpRvAdapter.FollowUpViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FollowUpRvAdapter$FollowUpViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCid = Utils.findRequiredViewAsType(source, R.id.tv_cid, "field 'tvCid'", TextView.class);
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvObjGuid = Utils.findRequiredViewAsType(source, R.id.tv_obj_guid, "field 'tvObjGuid'", TextView.class);
    target.tvContractSn = Utils.findRequiredViewAsType(source, R.id.tv_contract_sn, "field 'tvContractSn'", TextView.class);
    // The detail control is a RelativeLayout rather than a button, so rl_btn_detail in the layout
    // must be that type.
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.rl_btn_detail, "field 'btnDetail'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCid = null;
    target.tvDisplayName = null;
    target.tvCreateTime = null;
    target.tvObjGuid = null;
    target.tvContractSn = null;
    target.btnDetail = null;
    target.tvCount = null;

    this.target = null;
  }
}
