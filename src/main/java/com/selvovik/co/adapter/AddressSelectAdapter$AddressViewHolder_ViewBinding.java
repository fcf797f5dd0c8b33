/*
 * Finds the address name TextView in the row view and assigns it to the holder, then clears it on
 * unbind. A second unbind throws, because the first one sets target to null.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AddressSelectAdapter$AddressViewHolder_ViewBinding<T extends AddressSelectAdapter.AddressViewHolder> implements Unbinder {
  /**
   * Becomes null after unbind, which is the condition the unbind check tests.
   */
  protected T target;

  @UiThread
  public AddressSelectAdapter$AddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_select_address_name, "field 'tvAddressName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddressName = null;

    this.target = null;
  }
}
