/*
 * Looks up each view of one client request row by its id and stores it in the matching field of
 * the holder, then clears those fields again on unbind. The constructor runs on the UI thread when
 * the holder is bound. After unbind the target reference is dropped, so a second call finds it
 * null and throws instead of clearing anything twice.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class ClientRequestAdapter$RequestViewHolder_ViewBinding<T extends ClientRequestAdapter.RequestViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding fills; a null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public ClientRequestAdapter$RequestViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails when the id is missing from source or the view has another type; the quoted
    // text names the field in that failure message.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_client_request_all_item, "field 'mRelativeLayout'", RelativeLayout.class);
    target.tvLoanProduct = Utils.findRequiredViewAsType(source, R.id.tv_client_request_Loan_product_item, "field 'tvLoanProduct'", TextView.class);
    target.tvQuickTag = Utils.findRequiredViewAsType(source, R.id.tv_client_request_quick_tag, "field 'tvQuickTag'", TextView.class);
    target.tvLoanSnNo = Utils.findRequiredViewAsType(source, R.id.tv_client_request_list_sn_no, "field 'tvLoanSnNo'", TextView.class);
    target.tvLoanCurrency = Utils.findRequiredViewAsType(source, R.id.tv_client_request_currency_item, "field 'tvLoanCurrency'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_client_request_amount_item, "field 'tvCredit'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_client_request_terms_item, "field 'tvTerms'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_client_request_state_item, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_client_request_time_item, "field 'tvTime'", TextView.class);
    // The remark block is a LinearLayout, unlike the other TextView fields, so its container can
    // be hidden as one unit.
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_client_request_remark, "field 'llRemark'", LinearLayout.class);
    target.tvRemarkContent = Utils.findRequiredViewAsType(source, R.id.tv_client_request_remark_item, "field 'tvRemarkContent'", TextView.class);
    target.tvRemarkMore = Utils.findRequiredViewAsType(source, R.id.tv_client_request_remark_more, "field 'tvRemarkMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the holder stop referring to views of a layout that is being
    // released.
    target.mRelativeLayout = null;
    target.tvLoanProduct = null;
    target.tvQuickTag = null;
    target.tvLoanSnNo = null;
    target.tvLoanCurrency = null;
    target.tvCredit = null;
    target.tvTerms = null;
    target.tvState = null;
    target.tvTime = null;
    target.llRemark = null;
    target.tvRemarkContent = null;
    target.tvRemarkMore = null;

    // Clearing the target last makes any later unbind call hit the exception above.
    this.target = null;
  }
}
