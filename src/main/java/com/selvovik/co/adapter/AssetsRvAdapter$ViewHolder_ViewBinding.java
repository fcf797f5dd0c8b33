/*
 * Looks up each view of an asset row inside a source view and stores it in the matching field of
 * an AssetsRvAdapter.ViewHolder, then clears those fields again on unbind.
 * Utils.findRequiredViewAsType fails at once when an id is missing from the layout or the view has
 * another type, and the quoted field name goes into that error. The two calls work as a pair:
 * construct once to bind, then call unbind at most once, because a second unbind finds target null
 * and throws.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetsRvAdapter$ViewHolder_ViewBinding<T extends AssetsRvAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which is also how unbind tells that it
   * was already called.
   */
  protected T target;

  @UiThread
  public AssetsRvAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlAssetSimpleInfo = Utils.findRequiredViewAsType(source, R.id.ll_asset_simple_info, "field 'mLlAssetSimpleInfo'", LinearLayout.class);
    target.mTvAssetsCertType = Utils.findRequiredViewAsType(source, R.id.tv_assets_cert_type, "field 'mTvAssetsCertType'", TextView.class);
    target.mTvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'mTvAssetsName'", TextView.class);
    target.mTvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mTvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'mTvEvaluation'", TextView.class);
    target.mTvAssetsSN = Utils.findRequiredViewAsType(source, R.id.tv_assets_sn, "field 'mTvAssetsSN'", TextView.class);
    // The splitter field is a plain View, so findRequiredView is used here with no type check or
    // cast.
    target.mViewSplitter = Utils.findRequiredView(source, R.id.view_splitter, "field 'mViewSplitter'");
    // The layout id is tv_delete, while the field is named mTvCancel; the holder's click handler
    // switches on this same id.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvCancel'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the fields have already been nulled and target is
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlAssetSimpleInfo = null;
    target.mTvAssetsCertType = null;
    target.mTvAssetsName = null;
    target.mTvSize = null;
    target.mTvEvaluation = null;
    target.mTvAssetsSN = null;
    target.mViewSplitter = null;
    target.mTvCancel = null;

    // Dropping the reference lets the holder be collected and makes any later unbind throw.
    this.target = null;
  }
}
