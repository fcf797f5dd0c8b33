/*
 * Wires a ClientRequestAssetsDetailActivity to its inflated layout. The constructor looks up each
 * view by id, stores 19 of them into the activity's fields, and attaches a click listener to 11
 * clickable views that all forward to the single target.onViewClicked(View). The activity then
 * tells the clicks apart by view id. unbind() undoes both steps by clearing the activity's fields
 * and detaching every listener. It can run only once per binding instance.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

/**
 * T lets the binding accept the activity or any subclass while still writing the fields declared
 * on ClientRequestAssetsDetailActivity.
 */
public class ClientRequestAssetsDetailActivity_ViewBinding<T extends ClientRequestAssetsDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as the marker that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each private View below keeps a clickable view so unbind() can remove its listener, including
   * views that have no matching field on the activity.
   */
  private View tvTopbarRightView;

  private View llSurveyView;

  private View llAssetsRentalsView;

  private View forceSalePriceView;

  private View marketPriceView;

  private View btnTopbarLeftView;

  private View addImageView;

  private View valuationView;

  private View addRequestImageView;

  private View ownerPriceView;

  private View onlineSalePriceView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
   * and the quoted description names the field or method in that error.
   */
  @UiThread
  public ClientRequestAssetsDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    // Looks up the view once and uses that one reference three ways: cast into the activity field,
    // kept for unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    tvTopbarRightView = view;
    // The listener only forwards the click, so the activity's onViewClicked must switch on
    // v.getId() to handle all 11 views; DebouncingOnClickListener drops rapid repeat clicks across
    // all of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOwnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_survey_owner_price, "field 'tvOwnerPrice'", TextView.class);
    target.tvOnlineSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_survey_online_sale_price, "field 'tvOnlineSalePrice'", TextView.class);
    target.tvValuation = Utils.findRequiredViewAsType(source, R.id.tv_assets_survey_valuation, "field 'tvValuation'", TextView.class);
    target.tvForceSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_survey_force_sale_price, "field 'tvForceSalePrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_assets_survey_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvRentals = Utils.findRequiredViewAsType(source, R.id.tv_rentals, "field 'tvRentals'", TextView.class);
    target.rvAssetsFileDetailImage = Utils.findRequiredViewAsType(source, R.id.rv_assets_survey_research_image, "field 'rvAssetsFileDetailImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_assets_file_detail_survey, "field 'llSurvey' and method 'onViewClicked'");
    target.llSurvey = Utils.castView(view, R.id.ll_assets_file_detail_survey, "field 'llSurvey'", LinearLayout.class);
    llSurveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_request_assets_file_detail_rentals, "field 'llAssetsRentals' and method 'onViewClicked'");
    target.llAssetsRentals = Utils.castView(view, R.id.ll_request_assets_file_detail_rentals, "field 'llAssetsRentals'", LinearLayout.class);
    llAssetsRentalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAssetSurvey = Utils.findRequiredViewAsType(source, R.id.ll_assets_survey, "field 'llAssetSurvey'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_assets_survey_force_sale_price, "field 'mLlAssetsForceSalePrice' and method 'onViewClicked'");
    target.mLlAssetsForceSalePrice = Utils.castView(view, R.id.ll_assets_survey_force_sale_price, "field 'mLlAssetsForceSalePrice'", LinearLayout.class);
    forceSalePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast, so any view class under that id is accepted.
    target.mViewAssetsForceSalePrice = Utils.findRequiredView(source, R.id.view_assets_survey_force_sale_price, "field 'mViewAssetsForceSalePrice'");
    view = Utils.findRequiredView(source, R.id.ll_assets_survey_market_price, "field 'mLlAssetsMarketPrice' and method 'onViewClicked'");
    target.mLlAssetsMarketPrice = Utils.castView(view, R.id.ll_assets_survey_market_price, "field 'mLlAssetsMarketPrice'", LinearLayout.class);
    marketPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewAssetsMarketPrice = Utils.findRequiredView(source, R.id.view_assets_survey_market_price, "field 'mViewAssetsMarketPrice'");
    target.mLlRequestImage = Utils.findRequiredViewAsType(source, R.id.ll_asset_survey_request_image, "field 'mLlRequestImage'", LinearLayout.class);
    target.mRvRequestImage = Utils.findRequiredViewAsType(source, R.id.rv_assets_survey_request_image, "field 'mRvRequestImage'", RecyclerView.class);
    target.mLlResearchImage = Utils.findRequiredViewAsType(source, R.id.ll_assets_survey_research_image, "field 'mLlResearchImage'", LinearLayout.class);
    // This and the next four bindings register only a click handler. The activity gets no field
    // for these views, so the private reference is the only handle used to detach them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_survey_add_image, "method 'onViewClicked'");
    addImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assets_survey_valuation, "method 'onViewClicked'");
    valuationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_survey_add_request_image, "method 'onViewClicked'");
    addRequestImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assets_survey_owner_price, "method 'onViewClicked'");
    ownerPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assets_survey_online_sale_price, "method 'onViewClicked'");
    onlineSalePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work means a repeated call still throws, even if an earlier
    // call stopped partway through.
    this.target = null;

    // After this the activity's view fields are all null, so any activity code that touches them
    // after unbind() would throw a NullPointerException.
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvOwnerPrice = null;
    target.tvOnlineSalePrice = null;
    target.tvValuation = null;
    target.tvForceSalePrice = null;
    target.tvMarketPrice = null;
    target.tvRentals = null;
    target.rvAssetsFileDetailImage = null;
    target.llSurvey = null;
    target.llAssetsRentals = null;
    target.llAssetSurvey = null;
    target.mLlAssetsForceSalePrice = null;
    target.mViewAssetsForceSalePrice = null;
    target.mLlAssetsMarketPrice = null;
    target.mViewAssetsMarketPrice = null;
    target.mLlRequestImage = null;
    target.mRvRequestImage = null;
    target.mLlResearchImage = null;

    // Listeners are removed because each anonymous listener holds the activity as target; leaving
    // them set would keep it reachable through the views.
    tvTopbarRightView.setOnClickListener(null);
    tvTopbarRightView = null;
    llSurveyView.setOnClickListener(null);
    llSurveyView = null;
    llAssetsRentalsView.setOnClickListener(null);
    llAssetsRentalsView = null;
    forceSalePriceView.setOnClickListener(null);
    forceSalePriceView = null;
    marketPriceView.setOnClickListener(null);
    marketPriceView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    addImageView.setOnClickListener(null);
    addImageView = null;
    valuationView.setOnClickListener(null);
    valuationView = null;
    addRequestImageView.setOnClickListener(null);
    addRequestImageView = null;
    ownerPriceView.setOnClickListener(null);
    ownerPriceView = null;
    onlineSalePriceView.setOnClickListener(null);
    onlineSalePriceView = null;
  }
}
