/*
 * Connects an AssetsAddressDetailsActivity to its layout: it fills the activity's view fields and
 * sends taps on the back button and the submit button to its onClick. The constructor does all the
 * lookups and keeps those two clickable views, so unbind can detach their listeners. unbind then
 * clears the fields and the target.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetsAddressDetailsActivity_ViewBinding<T extends AssetsAddressDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind call throw.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener added here; together with view2131296521 it covers
   * both views whose taps go to onClick.
   */
  private View view2131296556;

  private View view2131296521;

  @UiThread
  public AssetsAddressDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_details, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296556 = view;
    // Debounced, so a double tap on back calls onClick once and setResult runs only once before
    // finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_residence_address_details_province, "field 'mTvProvince'", TextView.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_residence_address_details_district, "field 'mTvDistrict'", TextView.class);
    target.mTvCommune = Utils.findRequiredViewAsType(source, R.id.tv_residence_address_details_commune, "field 'mTvCommune'", TextView.class);
    target.mTvVillgis = Utils.findRequiredViewAsType(source, R.id.tv_residence_address_details_villgis, "field 'mTvVillgis'", TextView.class);
    target.mEditStreet = Utils.findRequiredViewAsType(source, R.id.edit_address_detail_street, "field 'mEditStreet'", EditText.class);
    target.mEditGroup = Utils.findRequiredViewAsType(source, R.id.edit_address_detail_group, "field 'mEditGroup'", EditText.class);
    target.mEditNo = Utils.findRequiredViewAsType(source, R.id.edit_address_detail_no, "field 'mEditNo'", EditText.class);
    // The submit button has no field on the activity, so only view2131296521 keeps a reference to
    // it. Its debounced listener keeps a double tap from posting two AssetsAddressEvents.
    view = Utils.findRequiredView(source, R.id.btn_residence_address_details_submit, "method 'onClick'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvProvince = null;
    target.mTvDistrict = null;
    target.mTvCommune = null;
    target.mTvVillgis = null;
    target.mEditStreet = null;
    target.mEditGroup = null;
    target.mEditNo = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;

    this.target = null;
  }
}
