/*
 * Connects an AssetsAddActivity to the views of its inflated layout and sends taps on six of them
 * to the activity's single onClick method. The constructor looks up every required view under
 * source, casts it and stores it in the target's fields. For each clickable view it also keeps its
 * own reference, so that unbind can later remove the listener. unbind clears the target's fields,
 * detaches those listeners and drops the target, after which the binding cannot be used again.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

public class AssetsAddActivity_ViewBinding<T extends AssetsAddActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each view held here exists only so unbind can remove the click listener set in the
   * constructor; the six fields match the six views that forward taps to target.onClick.
   */
  private View view2131296556;

  private View view2131299233;

  private View view2131296460;

  private View view2131296381;

  private View view2131298404;

  private View view2131296394;

  /**
   * Every findRequired call throws if source has no view with that id, and the quoted text goes
   * into the error message. castView and findRequiredViewAsType also fail if the view is not of
   * the stated class, so the layout must supply all these ids with matching widget types.
   */
  @UiThread
  public AssetsAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296556 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvCommonData = Utils.findRequiredViewAsType(source, R.id.rv_commonData, "field 'mRvCommonData'", CustomRecyclerView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'mLlAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_select_address, "field 'mTvAddress'", TextView.class);
    view2131299233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, so no type check is made for this id.
    target.mViewAddress = Utils.findRequiredView(source, R.id.view_select_address, "field 'mViewAddress'");
    target.mRvImageData = Utils.findRequiredViewAsType(source, R.id.rv_imageDate, "field 'mRvImageData'", CustomRecyclerView.class);
    target.mRvAddData = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'mRvAddData'", CustomRecyclerView.class);
    target.mRvRelative = Utils.findRequiredViewAsType(source, R.id.rv_relative, "field 'mRvRelative'", CustomRecyclerView.class);
    target.mLlRelative = Utils.findRequiredViewAsType(source, R.id.ll_relative, "field 'mLlRelative'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_land_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_land_submit, "field 'mBtnSubmit'", SimpleButton.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assets_google_map, "field 'mBtnGoogleMap' and method 'onClick'");
    target.mBtnGoogleMap = Utils.castView(view, R.id.btn_assets_google_map, "field 'mBtnGoogleMap'", SimpleButton.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvGoogleMapHint = Utils.findRequiredViewAsType(source, R.id.tv_assets_google_map_hint, "field 'mTvGoogleMapHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_asset_grade, "field 'mTvGrade' and method 'onClick'");
    target.mTvGrade = Utils.castView(view, R.id.tv_asset_grade, "field 'mTvGrade'", TextView.class);
    view2131298404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlAssetGrade = Utils.findRequiredViewAsType(source, R.id.ll_asset_grade, "field 'mLlAssetGrade'", LinearLayout.class);
    // This view gets a click handler but no field on the target, so only view2131296394 keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_car_add_other, "method 'onClick'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs once per binding: a second call finds target null and throws. The target's fields are
   * nulled before each stored view loses its listener, so later taps no longer reach the activity,
   * and subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mRvCommonData = null;
    target.mLlAddress = null;
    target.mTvAddress = null;
    target.mViewAddress = null;
    target.mRvImageData = null;
    target.mRvAddData = null;
    target.mRvRelative = null;
    target.mLlRelative = null;
    target.mBtnSubmit = null;
    target.mBtnGoogleMap = null;
    target.mTvGoogleMapHint = null;
    target.mTvGrade = null;
    target.mLlAssetGrade = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131299233.setOnClickListener(null);
    view2131299233 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131298404.setOnClickListener(null);
    view2131298404 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;

    this.target = null;
  }
}
