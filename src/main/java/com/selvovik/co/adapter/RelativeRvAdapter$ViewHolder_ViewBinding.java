/*
 * Binds the name text view and checkbox of a RelativeRvAdapter.ViewHolder from its layout. unbind
 * nulls both and then the target, so calling it a second time throws IllegalStateException.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class RelativeRvAdapter$ViewHolder_ViewBinding<T extends RelativeRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RelativeRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_relative_name, "field 'tvName'", TextView.class);
    // Fails at bind time if cb_relative is missing or is not a CheckBox.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_relative, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.checkBox = null;

    this.target = null;
  }
}
