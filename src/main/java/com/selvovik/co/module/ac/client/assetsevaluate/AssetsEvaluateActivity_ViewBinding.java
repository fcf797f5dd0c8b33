/*
 * Butter Knife view binding for the evaluation screen. The constructor looks up every required id
 * in `source`, checks the type and stores each view in the activity's fields. The two clickable
 * views are also kept here so that `unbind` can detach their listeners. `Utils.findRequiredView*`
 * and `castView` throw if an id is absent or has the wrong type, so `source` must already hold the
 * inflated layout before the constructor runs. The activity's fields stay valid only between
 * construction and `unbind`.
 */
package com.selvovik.co.module.ac.client.assetsevaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Binds AssetsEvaluateActivity's views to its fields and sends clicks on btn_topbar_left, btn_assets_evaluate_submit to target.onClick. unbind() undoes both, once.
 */
public class AssetsEvaluateActivity_ViewBinding<T extends AssetsEvaluateActivity> implements Unbinder {
    /**
     * Holds the bound activity so that `unbind` can reach its fields; `unbind` sets it to null,
     * and the check at its start treats null as already cleared.
     */
    protected T target;

    /**
     * Kept only so that `unbind` can remove the click listener set on this view; it is nulled
     * there with the other reference.
     */
    private View btnTopbarLeftView;
    private View btnAssetsEvaluateSubmitView;

    /**
     * Must run on the UI thread, and `source` must contain every id listed below, or the first
     * lookup that fails throws.
     */
    @UiThread
    public AssetsEvaluateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The quoted text only names the field in the exception raised when the id is missing or
        // is not a `TextView`.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        // Fetched as a plain `View` first because it serves both a field and the `onClick` method;
        // the cast to `ImageButton` follows as a separate step.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        // The debouncing listener makes a quick double tap reach `target.onClick` once instead of
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views forward to this same `target.onClick`, passing the clicked
                // view as its argument.
                target.onClick(p0);
            }
        });
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_evaluate_assets_name, "field 'mTvAssetsName'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_assets_evaluate_type, "field 'mTvType'", TextView.class);
        target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.lv_assets_evaluate, "field 'mRvHistory'", CustomRecyclerView.class);
        target.mTvNotContent = Utils.findRequiredViewAsType(source, R.id.tv_assets_evaluate_no_context, "field 'mTvNotContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_assets_evaluate_submit, "field 'mBtnSubEvaluate' and method 'onClick'");
        target.mBtnSubEvaluate = Utils.castView(view, R.id.btn_assets_evaluate_submit, "field 'mBtnSubEvaluate'", SimpleButton.class);
        btnAssetsEvaluateSubmitView = view;
        // Same wiring as the top-bar button: the submit button's clicks go to `target.onClick`,
        // debounced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditValuation = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_valuation, "field 'mEditValuation'", EditText.class);
        target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_remark, "field 'mEditRemark'", EditText.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_assets_evaluate, "field 'mLinearLayout'", LinearLayout.class);
        target.mEtOwnerPrice = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_owner_price, "field 'mEtOwnerPrice'", EditText.class);
        target.mEtOnlineSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_online_sale_price, "field 'mEtOnlineSalePrice'", EditText.class);
        target.mLlForceSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_assets_evaluate_force_sale_price, "field 'mLlForceSalePrice'", LinearLayout.class);
        target.mViewForceSalePrice = Utils.findRequiredViewAsType(source, R.id.view_assets_evaluate_force_sale_price, "field 'mViewForceSalePrice'", View.class);
        target.mEtForceSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_force_sale_price, "field 'mEtForceSalePrice'", EditText.class);
        target.mLlMarketPrice = Utils.findRequiredViewAsType(source, R.id.ll_assets_evaluate_market_price, "field 'mLlMarketPrice'", LinearLayout.class);
        target.mViewMarketPrice = Utils.findRequiredViewAsType(source, R.id.view_assets_evaluate_market_price, "field 'mViewMarketPrice'", View.class);
        target.mEtMarketPrice = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_market_price, "field 'mEtMarketPrice'", EditText.class);
        target.mTvEvaluationPriceMsg = Utils.findRequiredViewAsType(source, R.id.edit_assets_evaluate_evaluation_price_msg, "field 'mTvEvaluationPriceMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second `unbind` call lands here because `this.target` was nulled by the first one, so
        // it throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvTitle = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvAssetsName = null;
        target.mTvType = null;
        target.mRvHistory = null;
        target.mTvNotContent = null;
        target.mBtnSubEvaluate = null;
        target.mEditValuation = null;
        target.mEditRemark = null;
        target.mLinearLayout = null;
        target.mEtOwnerPrice = null;
        target.mEtOnlineSalePrice = null;
        target.mLlForceSalePrice = null;
        target.mViewForceSalePrice = null;
        target.mEtForceSalePrice = null;
        target.mLlMarketPrice = null;
        target.mViewMarketPrice = null;
        target.mEtMarketPrice = null;
        target.mTvEvaluationPriceMsg = null;

        // Clearing the listeners matters because each anonymous listener captures `target`; while
        // set, it would keep the activity reachable through the view.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnAssetsEvaluateSubmitView.setOnClickListener(null);
        btnAssetsEvaluateSubmitView = null;

        // Done last so that a failure part-way through leaves the binding able to retry.
        this.target = null;
    }
}
