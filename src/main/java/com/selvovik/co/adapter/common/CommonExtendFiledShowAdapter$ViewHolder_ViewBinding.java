/*
 * Binds the two text views of a CommonExtendFiledShowAdapter.ViewHolder to views in an inflated
 * item layout, and clears them again on unbind. The constructor must run before the holder's
 * fields are read.
 */
package com.selvovik.co.adapter.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class CommonExtendFiledShowAdapter$ViewHolder_ViewBinding<T extends CommonExtendFiledShowAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CommonExtendFiledShowAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_common_show_title, "field 'tvTitle'", TextView.class);
    target.fromText = Utils.findRequiredViewAsType(source, R.id.tv_item_common_show_value, "field 'fromText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call finds it null and throws here;
    // unbind can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.fromText = null;

    this.target = null;
  }
}
