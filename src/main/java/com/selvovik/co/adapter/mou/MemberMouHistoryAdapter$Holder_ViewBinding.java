/*
 * Binds the five text views of a MemberMouHistoryAdapter row and releases them. The constructor
 * looks up each id in the source view and keeps the target. unbind nulls the same fields and then
 * the target, so a second call throws the cleared-bindings error.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouHistoryAdapter$Holder_ViewBinding<T extends MemberMouHistoryAdapter.Holder> implements Unbinder {
  protected T target;

  @UiThread
  public MemberMouHistoryAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is missing or the view has another class, the lookup fails with the quoted field
    // name before any later field is set.
    target.tvOperateType = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tvOperateType'", TextView.class);
    target.tvRefTable = Utils.findRequiredViewAsType(source, R.id.tv_ref_table, "field 'tvRefTable'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvOldData = Utils.findRequiredViewAsType(source, R.id.tv_old_data, "field 'tvOldData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOperateType = null;
    target.tvRefTable = null;
    target.tvCreateTime = null;
    target.tvCreateUser = null;
    target.tvOldData = null;

    this.target = null;
  }
}
