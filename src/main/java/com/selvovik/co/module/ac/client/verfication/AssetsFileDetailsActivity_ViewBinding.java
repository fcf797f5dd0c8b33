/*
 * Connects the views of an inflated layout to the fields of an AssetsFileDetailsActivity and sends
 * clicks on chosen views to that activity's onClick method. The constructor looks up each view by
 * resource id under the given root, casts it to the field's declared type and stores it on the
 * target. For each clickable view it also keeps its own reference and installs a debouncing
 * listener that forwards to target.onClick. unbind later clears the target's fields, detaches
 * every installed listener through the kept references and drops the target, so it works once per
 * binding and a second call throws.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class AssetsFileDetailsActivity_ViewBinding<T extends AssetsFileDetailsActivity> implements Unbinder {
  /**
   * Set once in the constructor and nulled at the end of unbind; unbind treats null as proof that
   * it has already run.
   */
  protected T target;

  /**
   * Each private View field below keeps a view that received a click listener, so unbind can
   * remove that listener after the target's own field is already null. There is one field per
   * clickable view, including views that have no target field.
   */
  private View btnTopbarLeftView;

  private View btnTopbarRightView;

  private View ivShowOrHideAssetInfoView;

  private View tvOwnerPriceView;

  private View tvOnlineSalePriceView;

  private View tvAssetsValuationView;

  private View tvAssetsForceSalePriceView;

  private View tvAssetsMarketPriceView;

  private View tvAssetsRentalsView;

  private View tvAssetsStateView;

  private View tvAssetsGradeView;

  private View llAssetGradeView;

  private View tvRelativeView;

  private View tvResearchView;

  private View tvGoogleMapDetailView;

  private View tvAddressView;

  private View btnAddImageView;

  /**
   * Only reference to the back view: it is bound for clicks alone and never stored on the target,
   * so this field is the sole way unbind can reach it.
   */
  private View backView;

  /**
   * source is the root searched for every id and must be on the UI thread. Any missing id or wrong
   * view type throws partway through. Fields set before the failure then stay on the target, and
   * no binding object exists to unbind them.
   */
  @UiThread
  public AssetsFileDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_assets_file_detail, "field 'mRelativeLayout'", RelativeLayout.class);
    // Reused for every clickable view: each is found as a plain View, cast separately, then kept
    // in its private field.
    View view;
    // Finding and casting are split so the same View object can serve three uses: the typed target
    // field, the kept field and the listener. castView throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    btnTopbarLeftView = view;
    // The debouncing listener drops a click that arrives while an earlier accepted click is still
    // pending re-enable on the main thread. The flag is shared by all such listeners, so a quick
    // tap on a second view can also be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the activity must
        // tell clicks apart by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    btnTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The right-hand text and the title get no listener, so no private field is kept for them and
    // unbind only nulls them.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_assets_file_detail_info, "field 'ivShowOrHideAssetInfo' and method 'onClick'");
    target.ivShowOrHideAssetInfo = Utils.castView(view, R.id.iv_assets_file_detail_info, "field 'ivShowOrHideAssetInfo'", ImageView.class);
    ivShowOrHideAssetInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener; only the ImageView above it reacts to clicks.
    target.llAssetInfo = Utils.findRequiredViewAsType(source, R.id.ll_assets_file_detail_info, "field 'llAssetInfo'", LinearLayout.class);
    target.mTvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_file_detail_name, "field 'mTvAssetsName'", TextView.class);
    target.mTvAssetsType = Utils.findRequiredViewAsType(source, R.id.tv_assets_file_detail_type, "field 'mTvAssetsType'", TextView.class);
    target.mTvAssetsSn = Utils.findRequiredViewAsType(source, R.id.tv_assets_file_detail_sn, "field 'mTvAssetsSn'", TextView.class);
    // Price, valuation, rental, state, grade, relative, research, address and add-image views all
    // follow the same find, cast, keep, listen pattern as the top-bar buttons.
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_owner_price, "field 'tvOwnerPrice' and method 'onClick'");
    target.tvOwnerPrice = Utils.castView(view, R.id.tv_assets_file_detail_owner_price, "field 'tvOwnerPrice'", TextView.class);
    tvOwnerPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_online_sale_price, "field 'tvOnlineSalePrice' and method 'onClick'");
    target.tvOnlineSalePrice = Utils.castView(view, R.id.tv_assets_file_detail_online_sale_price, "field 'tvOnlineSalePrice'", TextView.class);
    tvOnlineSalePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_valuation, "field 'mTvAssetsValuation' and method 'onClick'");
    target.mTvAssetsValuation = Utils.castView(view, R.id.tv_assets_file_detail_valuation, "field 'mTvAssetsValuation'", TextView.class);
    tvAssetsValuationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the force-sale and market price groups binds three views: a LinearLayout, a plain
    // View and a clickable TextView. Only the TextView needs a kept reference.
    target.mLlAssetsForceSalePrice = Utils.findRequiredViewAsType(source, R.id.ll_assets_detail_force_sale_price, "field 'mLlAssetsForceSalePrice'", LinearLayout.class);
    // No cast is done here, so the field only has to accept a View. This is the one lookup in its
    // group whose type is unchecked.
    target.mViewAssetsForceSalePrice = Utils.findRequiredView(source, R.id.view_assets_detail_force_sale_price, "field 'mViewAssetsForceSalePrice'");
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_force_sale_price, "field 'mTvAssetsForceSalePrice' and method 'onClick'");
    target.mTvAssetsForceSalePrice = Utils.castView(view, R.id.tv_assets_file_detail_force_sale_price, "field 'mTvAssetsForceSalePrice'", TextView.class);
    tvAssetsForceSalePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlAssetsMarketPrice = Utils.findRequiredViewAsType(source, R.id.ll_assets_detail_market_price, "field 'mLlAssetsMarketPrice'", LinearLayout.class);
    target.mViewAssetsMarketPrice = Utils.findRequiredView(source, R.id.view_assets_detail_market_price, "field 'mViewAssetsMarketPrice'");
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_market_price, "field 'mTvAssetsMarketPrice' and method 'onClick'");
    target.mTvAssetsMarketPrice = Utils.castView(view, R.id.tv_assets_file_detail_market_price, "field 'mTvAssetsMarketPrice'", TextView.class);
    tvAssetsMarketPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_rentals, "field 'mTvAssetsRentals' and method 'onClick'");
    target.mTvAssetsRentals = Utils.castView(view, R.id.tv_assets_file_detail_rentals, "field 'mTvAssetsRentals'", TextView.class);
    tvAssetsRentalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_assets_state, "field 'mTvAssetsState' and method 'onClick'");
    target.mTvAssetsState = Utils.castView(view, R.id.tv_assets_file_detail_assets_state, "field 'mTvAssetsState'", TextView.class);
    tvAssetsStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The mortgage state is display-only, unlike the other state and grade fields around it, and
    // so has no listener.
    target.mTvAssetsMortgageState = Utils.findRequiredViewAsType(source, R.id.tv_assets_file_detail_mortgage_state, "field 'mTvAssetsMortgageState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_grade, "field 'mTvAssetsGrade' and method 'onClick'");
    target.mTvAssetsGrade = Utils.castView(view, R.id.tv_assets_file_detail_grade, "field 'mTvAssetsGrade'", TextView.class);
    tvAssetsGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The grade row and the grade text above both forward to onClick, so a click on either reaches
    // the handler, each with its own id.
    view = Utils.findRequiredView(source, R.id.ll_asset_grade, "field 'mLlAssetGrade' and method 'onClick'");
    target.mLlAssetGrade = Utils.castView(view, R.id.ll_asset_grade, "field 'mLlAssetGrade'", LinearLayout.class);
    llAssetGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_relative, "field 'mTvRelative' and method 'onClick'");
    target.mTvRelative = Utils.castView(view, R.id.tv_assets_file_detail_relative, "field 'mTvRelative'", TextView.class);
    tvRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_research, "field 'mTvResearch' and method 'onClick'");
    target.mTvResearch = Utils.castView(view, R.id.tv_assets_file_detail_research, "field 'mTvResearch'", TextView.class);
    tvResearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutValuation = Utils.findRequiredViewAsType(source, R.id.ll_assets_detail_valuation, "field 'mLayoutValuation'", LinearLayout.class);
    target.mLayoutRentals = Utils.findRequiredViewAsType(source, R.id.ll_assets_file_detail_rentals, "field 'mLayoutRentals'", LinearLayout.class);
    // The resource id and the field name differ. The description string uses the field name, so a
    // lookup failure names mTvGoogleMapDetail rather than the id.
    view = Utils.findRequiredView(source, R.id.tv_assets_google_map_detail_hint, "field 'mTvGoogleMapDetail' and method 'onClick'");
    target.mTvGoogleMapDetail = Utils.castView(view, R.id.tv_assets_google_map_detail_hint, "field 'mTvGoogleMapDetail'", TextView.class);
    tvGoogleMapDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutGoogleMap = Utils.findRequiredViewAsType(source, R.id.ll_google_map, "field 'mLayoutGoogleMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_assets_file_detail_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_assets_file_detail_address, "field 'mTvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The survey layout, certification type, image list and scroll container are display-only
    // bindings with no listener.
    target.mLlSurvey = Utils.findRequiredViewAsType(source, R.id.ll_survey, "field 'mLlSurvey'", LinearLayout.class);
    target.mTvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_assets_file_detail_assets_type, "field 'mTvCertificationType'", TextView.class);
    // Typed as the support RecyclerView; the matching field must accept that class.
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_assets_file_detail_image, "field 'mRvImage'", RecyclerView.class);
    target.mScrollAssetsFileDetail = Utils.findRequiredViewAsType(source, R.id.scroll_assets_file_detail, "field 'mScrollAssetsFileDetail'", NestedScrollView.class);
    // The add-image control is cast to ImageView, not ImageButton, so its layout element may be
    // any ImageView.
    view = Utils.findRequiredView(source, R.id.btn_assets_file_detail_add_image, "field 'mBtnAddImage' and method 'onClick'");
    target.mBtnAddImage = Utils.castView(view, R.id.btn_assets_file_detail_add_image, "field 'mBtnAddImage'", ImageView.class);
    btnAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_assets_file_detail_image, "field 'mLlImage'", LinearLayout.class);
    // Cast to CustomRecyclerView, so the layout must declare that widget or a subclass; a plain
    // RecyclerView here would make castView throw.
    target.rvExtendField = Utils.findRequiredViewAsType(source, R.id.rv_assets_file_detail_extend_field, "field 'rvExtendField'", CustomRecyclerView.class);
    // The description names only the method, since no target field receives this view; backView is
    // its only holder.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: target fields first, then listeners, then the target reference.
   * Later access to these fields inside the activity sees null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes a second call fail loudly instead of touching views through null kept fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the activity stop holding the view tree once unbound; the
    // order among these assignments has no effect.
    target.mRelativeLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvRight = null;
    target.mTvTitle = null;
    target.ivShowOrHideAssetInfo = null;
    target.llAssetInfo = null;
    target.mTvAssetsName = null;
    target.mTvAssetsType = null;
    target.mTvAssetsSn = null;
    target.tvOwnerPrice = null;
    target.tvOnlineSalePrice = null;
    target.mTvAssetsValuation = null;
    target.mLlAssetsForceSalePrice = null;
    target.mViewAssetsForceSalePrice = null;
    target.mTvAssetsForceSalePrice = null;
    target.mLlAssetsMarketPrice = null;
    target.mViewAssetsMarketPrice = null;
    target.mTvAssetsMarketPrice = null;
    target.mTvAssetsRentals = null;
    target.mTvAssetsState = null;
    target.mTvAssetsMortgageState = null;
    target.mTvAssetsGrade = null;
    target.mLlAssetGrade = null;
    target.mTvRelative = null;
    target.mTvResearch = null;
    target.mLayoutValuation = null;
    target.mLayoutRentals = null;
    target.mTvGoogleMapDetail = null;
    target.mLayoutGoogleMap = null;
    target.mTvAddress = null;
    target.mLlSurvey = null;
    target.mTvCertificationType = null;
    target.mRvImage = null;
    target.mScrollAssetsFileDetail = null;
    target.mBtnAddImage = null;
    target.mLlImage = null;
    target.rvExtendField = null;

    // Listeners are removed through the kept fields because the target's fields above are already
    // null and the back view never had one. Passing null clears whatever listener the view holds
    // at this point, including one the activity may have set itself.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnTopbarRightView.setOnClickListener(null);
    btnTopbarRightView = null;
    ivShowOrHideAssetInfoView.setOnClickListener(null);
    ivShowOrHideAssetInfoView = null;
    tvOwnerPriceView.setOnClickListener(null);
    tvOwnerPriceView = null;
    tvOnlineSalePriceView.setOnClickListener(null);
    tvOnlineSalePriceView = null;
    tvAssetsValuationView.setOnClickListener(null);
    tvAssetsValuationView = null;
    tvAssetsForceSalePriceView.setOnClickListener(null);
    tvAssetsForceSalePriceView = null;
    tvAssetsMarketPriceView.setOnClickListener(null);
    tvAssetsMarketPriceView = null;
    tvAssetsRentalsView.setOnClickListener(null);
    tvAssetsRentalsView = null;
    tvAssetsStateView.setOnClickListener(null);
    tvAssetsStateView = null;
    tvAssetsGradeView.setOnClickListener(null);
    tvAssetsGradeView = null;
    // Both grade views had their own listener, so each is detached separately.
    llAssetGradeView.setOnClickListener(null);
    llAssetGradeView = null;
    tvRelativeView.setOnClickListener(null);
    tvRelativeView = null;
    tvResearchView.setOnClickListener(null);
    tvResearchView = null;
    tvGoogleMapDetailView.setOnClickListener(null);
    tvGoogleMapDetailView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnAddImageView.setOnClickListener(null);
    btnAddImageView = null;
    // Last listener removal; once all are cleared, the views no longer point to anonymous
    // listeners that capture the target.
    backView.setOnClickListener(null);
    backView = null;

    // Dropping the target last makes the guard at the top of unbind trip on any later call.
    this.target = null;
  }
}
