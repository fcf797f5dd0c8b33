/*
 * Binds the name text, selection icon and row layout of a DownMultiSelectRvAdapter.ViewHolder by
 * id. Binding fails at once if any of the three views is missing or has another type. unbind nulls
 * the fields and refuses to run a second time.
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

public class DownMultiSelectRvAdapter$ViewHolder_ViewBinding<T extends DownMultiSelectRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DownMultiSelectRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvName'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivSelected = null;
    target.rlItem = null;

    // Clearing target marks the binding as spent, which the null check above detects.
    this.target = null;
  }
}
