/*
 * Wires the transport row holder's five views to the views of an inflated row and clears them
 * again. The constructor looks up each view by id in the given source view and assigns it to the
 * matching holder field. unbind then nulls those fields and its own target reference, so it can
 * run only once per binding.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SurveyTransportAdapter$TransportViewHolder_ViewBinding<T extends SurveyTransportAdapter.TransportViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyTransportAdapter$TransportViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view found is not of the
    // requested class. The quoted field name is what that error message reports.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_transport_serial_number_item, "field 'tvSerialNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type_item, "field 'tvType'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_transport_brand_item, "field 'tvBrand'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_transport_number_item, "field 'tvNumber'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_transport_edit_item, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSerialNumber = null;
    target.tvType = null;
    target.tvBrand = null;
    target.tvNumber = null;
    target.ivEdit = null;

    this.target = null;
  }
}
