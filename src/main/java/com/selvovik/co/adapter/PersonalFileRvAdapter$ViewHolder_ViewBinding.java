/*
 * Finds the row layout, type icon, title and state icon of a personal-file row and assigns them to
 * the holder. unbind clears all four fields and throws if the bindings are already gone.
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

public class PersonalFileRvAdapter$ViewHolder_ViewBinding<T extends PersonalFileRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PersonalFileRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field names in the message strings are only used to report a missing or mistyped view,
    // so they should match the holder's fields.
    target.mRlPersonalFile = Utils.findRequiredViewAsType(source, R.id.rl_personal_file_item, "field 'mRlPersonalFile'", RelativeLayout.class);
    target.mIvIocn = Utils.findRequiredViewAsType(source, R.id.iv_personal_file_item, "field 'mIvIocn'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_personal_file_title_item, "field 'mTvTitle'", TextView.class);
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_personal_file_state_item, "field 'mIvState'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlPersonalFile = null;
    target.mIvIocn = null;
    target.mTvTitle = null;
    target.mIvState = null;

    this.target = null;
  }
}
