/*
 * Attaches a select row to its holder by finding the type label and the DownSelectEditor and
 * storing them in the holder. No listeners are wired here, so unbind only clears the two fields
 * and the target, and it throws if the binding was already cleared.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class AddPersonalFileCommonDataAdapter$SelectViewHolder_ViewBinding<T extends AddPersonalFileCommonDataAdapter.SelectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddPersonalFileCommonDataAdapter$SelectViewHolder_ViewBinding(T target, View source) {
    // Keeping the target lets unbind reach the holder's fields later and detect a repeated unbind.
    this.target = target;

    target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_add_asset_select_type, "field 'mTvSelectType'", TextView.class);
    target.downSelectType = Utils.findRequiredViewAsType(source, R.id.down_select_type, "field 'downSelectType'", DownSelectEditor.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSelectType = null;
    target.downSelectType = null;

    this.target = null;
  }
}
