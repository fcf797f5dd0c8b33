/*
 * Looks up the detail screen's views in a source view, stores them in the target activity's
 * fields, and routes clicks on the top-bar back button and the original-image view to the
 * activity's onViewClicked. The constructor does every lookup at once, so the layout holding every
 * listed id must already be inside source. unbind reverses this: it clears each field and detaches
 * both listeners, and it may be called only once per binding.
 */
package com.selvovik.co.module.ac.task.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Binds the views of AuditTrackingPostCheckHistoryDetailActivity and wires its click handler onViewClicked, as ButterKnife generates it.
 */
public class AuditTrackingPostCheckHistoryDetailActivity_ViewBinding<T extends AuditTrackingPostCheckHistoryDetailActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners; the back button
   * has no field on the target, so this is its only reference.
   */
  private View viewBtnTopbarLeft;
  private View viewIvVehicleTrackingLogDetailOriginalImage;

  /**
   * Must run on the main thread. Every id below is required, and Utils throws an
   * IllegalStateException naming the field when an id is missing from source or its view is of
   * another type.
   */
  @UiThread
  public AuditTrackingPostCheckHistoryDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The top-bar title, then the asset facts: serial, name, certification type, year, the owner,
    // online, market and evaluation prices, and the force price.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvAssetsSn = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_assets_sn, "field 'tvAssetsSn'", TextView.class);
    target.tvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_assets_name, "field 'tvAssetsName'", TextView.class);
    target.tvCertificationType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_certification_type, "field 'tvCertificationType'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_year, "field 'tvYear'", TextView.class);
    target.tvOwnerPrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_owner_price, "field 'tvOwnerPrice'", TextView.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_online_price, "field 'tvOnlinePrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvEvaluationPrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_evaluation_price, "field 'tvEvaluationPrice'", TextView.class);
    target.tvForcePrice = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_force_price, "field 'tvForcePrice'", TextView.class);
    // Dates and visit data of the log: disbursement and log dates, odometer reading, vehicle
    // location and result, visit count and remark, nearest client address and who joined.
    target.tvDisburseDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_disburse_date, "field 'tvDisburseDate'", TextView.class);
    target.tvAddLogDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_add_log_date, "field 'tvAddLogDate'", TextView.class);
    target.tvCurrentKilometerCounterLogMile = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_current_kilometer_counter_log_mile, "field 'tvCurrentKilometerCounterLogMile'", TextView.class);
    target.tvVehicleLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_vehicle_location, "field 'tvVehicleLocation'", TextView.class);
    target.tvVehicleResult = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_vehicle_result, "field 'tvVehicleResult'", TextView.class);
    target.tvNumberOfVisited = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_number_of_visited, "field 'tvNumberOfVisited'", TextView.class);
    target.tvVisitRemark = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_visit_remark, "field 'tvVisitRemark'", TextView.class);
    target.tvNearestClientAddress = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_nearest_client_address, "field 'tvNearestClientAddress'", TextView.class);
    target.tvAddLogJoinBy = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_add_log_join_by, "field 'tvAddLogJoinBy'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_plan, "field 'tvPlan'", TextView.class);
    target.tvNextVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_next_visit_date, "field 'tvNextVisitDate'", TextView.class);
    // Take-out and take-in records, the reason, portfolio totals and balances, the currency, and
    // the CO code and name, each bound as a TextView.
    target.tvTakeOutDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_take_out_date, "field 'tvTakeOutDate'", TextView.class);
    target.tvTakeInDate = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_take_in_date, "field 'tvTakeInDate'", TextView.class);
    target.tvTakeOutByContract = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_take_out_by_contract, "field 'tvTakeOutByContract'", TextView.class);
    target.tvTakeOutByVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_take_out_by_vehicle, "field 'tvTakeOutByVehicle'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_reason, "field 'tvReason'", TextView.class);
    target.tvTotalVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_total_vehicle, "field 'tvTotalVehicle'", TextView.class);
    target.tvTotalRisk = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_total_risk, "field 'tvTotalRisk'", TextView.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_current_balance, "field 'tvCurrentBalance'", TextView.class);
    target.tvSettlementBalance = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_settlement_balance, "field 'tvSettlementBalance'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_currency, "field 'tvCurrency'", TextView.class);
    target.tvCoCode = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_co_code, "field 'tvCoCode'", TextView.class);
    target.tvCoName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_co_name, "field 'tvCoName'", TextView.class);
    // The add-log location, the last updater and update time, the verification state and comments;
    // the field tvComments is bound to the id ending in _comment.
    target.tvAddLogLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_add_log_location, "field 'tvAddLogLocation'", TextView.class);
    target.tvUpdateBy = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_update_by, "field 'tvUpdateBy'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_verify, "field 'tvVerify'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_log_detail_comment, "field 'tvComments'", TextView.class);
    // These three are bound as RecyclerView instead of TextView, so a layout that puts another
    // view type under these ids fails here.
    target.rvOriginalImage = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_tracking_log_detail_original_image, "field 'rvOriginalImage'", RecyclerView.class);
    target.rvLogImage = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_tracking_log_detail_log_image, "field 'rvLogImage'", RecyclerView.class);
    target.rvCustom = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_tracking_log_detail_custom, "field 'rvCustom'", RecyclerView.class);
    // The back button is looked up only to attach the click listener, and the local view variable
    // is then reused for the next click target.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewBtnTopbarLeft = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets call the same onViewClicked, which has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // This id serves both a field and a click method, so the view is found once, cast for the
    // field and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_vehicle_tracking_log_detail_original_image, "field 'ivOriginalImage' and method 'onViewClicked'");
    target.ivOriginalImage = Utils.castView(view, R.id.iv_vehicle_tracking_log_detail_original_image, "field 'ivOriginalImage'", ImageView.class);
    viewIvVehicleTrackingLogDetailOriginalImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the check and all the clearing below use one reference.
    T target = this.target;
    // A second unbind, or any unbind after the target was cleared, fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field of the target is set to null so the activity stops holding the views of
    // its layout.
    target.tvTopbarTitle = null;
    target.tvAssetsSn = null;
    target.tvAssetsName = null;
    target.tvCertificationType = null;
    target.tvYear = null;
    target.tvOwnerPrice = null;
    target.tvOnlinePrice = null;
    target.tvMarketPrice = null;
    target.tvEvaluationPrice = null;
    target.tvForcePrice = null;
    target.tvDisburseDate = null;
    target.tvAddLogDate = null;
    target.tvCurrentKilometerCounterLogMile = null;
    target.tvVehicleLocation = null;
    target.tvVehicleResult = null;
    target.tvNumberOfVisited = null;
    target.tvVisitRemark = null;
    target.tvNearestClientAddress = null;
    target.tvAddLogJoinBy = null;
    target.tvPlan = null;
    target.tvNextVisitDate = null;
    target.tvTakeOutDate = null;
    target.tvTakeInDate = null;
    target.tvTakeOutByContract = null;
    target.tvTakeOutByVehicle = null;
    target.tvReason = null;
    target.tvTotalVehicle = null;
    target.tvTotalRisk = null;
    target.tvCurrentBalance = null;
    target.tvSettlementBalance = null;
    target.tvCurrency = null;
    target.tvCoCode = null;
    target.tvCoName = null;
    target.tvAddLogLocation = null;
    target.tvUpdateBy = null;
    target.tvUpdateTime = null;
    target.tvVerify = null;
    target.tvComments = null;
    target.ivOriginalImage = null;
    target.rvOriginalImage = null;
    target.rvLogImage = null;
    target.rvCustom = null;

    // Listeners are removed so that clicks after unbind no longer reach the activity.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewIvVehicleTrackingLogDetailOriginalImage.setOnClickListener(null);
    viewIvVehicleTrackingLogDetailOriginalImage = null;

    // Cleared last; this is what makes a later unbind throw.
    this.target = null;
  }
}
