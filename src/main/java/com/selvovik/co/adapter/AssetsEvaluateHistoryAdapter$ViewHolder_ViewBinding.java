/*
 * Connects the seven TextView fields of an AssetsEvaluateHistoryAdapter row holder to views in the
 * inflated row, and later clears them. The constructor looks up each id and casts the result to
 * TextView. unbind sets every field to null and then drops the target, so binding must come before
 * unbind, and unbind works only once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetsEvaluateHistoryAdapter$ViewHolder_ViewBinding<T extends AssetsEvaluateHistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetsEvaluateHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id isn't in the row or isn't a TextView; the quoted field name is
    // used in that error message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_time, "field 'mTvTime'", TextView.class);
    target.mTvOwnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_owner_price, "field 'mTvOwnerPrice'", TextView.class);
    target.mTvOnlineSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_online_sale_price, "field 'mTvOnlineSalePrice'", TextView.class);
    target.mTvEvalution = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_evluate, "field 'mTvEvalution'", TextView.class);
    target.mTvForceSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_force_sale_price, "field 'mTvForceSalePrice'", TextView.class);
    target.mTvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_market_price, "field 'mTvMarketPrice'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_assets_evalute_history_item_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTime = null;
    target.mTvOwnerPrice = null;
    target.mTvOnlineSalePrice = null;
    target.mTvEvalution = null;
    target.mTvForceSalePrice = null;
    target.mTvMarketPrice = null;
    target.mTvRemark = null;

    // Clearing the target last is what arms the check above for any later call.
    this.target = null;
  }
}
