/*
 * Looks up the add-assets screen's views by id in the given source view and stores them in the
 * activity's fields. Clicks on the address picker, map link, top-bar back button and next button
 * all go to the activity's single onClick, which must tell them apart by view id. Every lookup is
 * a required one, so a layout lacking any of these ids makes construction fail. unbind reverses
 * both steps and may run only once per binding.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class ClientRequestAddAssetsActivity_ViewBinding<T extends ClientRequestAddAssetsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners; the back and next buttons have no activity
   * field, so these references are the only handle to them.
   */
  private View viewTopbarLeft;

  private View viewNext;

  private View viewGoogleMap;

  private View viewAddressSelect;

  @UiThread
  public ClientRequestAddAssetsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlAssets = Utils.findRequiredViewAsType(source, R.id.ll_client_request_add_assets, "field 'mLlAssets'", LinearLayout.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_client_request_add_assets_name, "field 'mEditName'", EditText.class);
    target.mSelectType = Utils.findRequiredViewAsType(source, R.id.select_client_request_add_assets_type, "field 'mSelectType'", DownSelectEditor.class);
    target.mSelectCertType = Utils.findRequiredViewAsType(source, R.id.select_client_request_add_assets_cert_type, "field 'mSelectCertType'", DownSelectEditor.class);
    target.mEditSize = Utils.findRequiredViewAsType(source, R.id.et_client_request_add_assets_size, "field 'mEditSize'", EditText.class);
    target.mEditEvaluation = Utils.findRequiredViewAsType(source, R.id.et_client_request_add_assets_evaluation, "field 'mEditEvaluation'", EditText.class);
    target.mEditSN = Utils.findRequiredViewAsType(source, R.id.et_client_request_add_assets_sn, "field 'mEditSN'", EditText.class);
    // This view is both a field and a click source, so it is found once and then cast to TextView;
    // the description names both uses for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_client_request_add_assets_address_select, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_client_request_add_assets_address_select, "field 'mTvAddress'", TextView.class);
    viewAddressSelect = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_request_google_map, "field 'mTvGoogleMap' and method 'onClick'");
    target.mTvGoogleMap = Utils.castView(view, R.id.tv_client_request_google_map, "field 'mTvGoogleMap'", TextView.class);
    viewGoogleMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_client_request_add_assets_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind call lands here and throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlAssets = null;
    target.mEditName = null;
    target.mSelectType = null;
    target.mSelectCertType = null;
    target.mEditSize = null;
    target.mEditEvaluation = null;
    target.mEditSN = null;
    target.mTvAddress = null;
    target.mTvGoogleMap = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the activity once it is unbound.
    viewAddressSelect.setOnClickListener(null);
    viewAddressSelect = null;
    viewGoogleMap.setOnClickListener(null);
    viewGoogleMap = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
