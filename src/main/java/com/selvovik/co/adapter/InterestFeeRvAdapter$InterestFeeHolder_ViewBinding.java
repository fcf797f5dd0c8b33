/*
 * Looks up the seven child views of an interest fee row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor runs on the UI thread
 * with the inflated row as source. Unbind works once, since it also nulls its own target and a
 * second call throws IllegalStateException.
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

public class InterestFeeRvAdapter$InterestFeeHolder_ViewBinding<T extends InterestFeeRvAdapter.InterestFeeHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public InterestFeeRvAdapter$InterestFeeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view there is not of the requested class.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tvFeeType'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDelete = null;
    target.tvNo = null;
    target.tvFeeType = null;
    target.tvCurrency = null;
    target.tvAmount = null;
    target.tvRemark = null;
    target.rlItem = null;

    this.target = null;
  }
}
