/*
 * Fills the family-transport add/edit activity's view fields from the inflated layout and sends
 * four button clicks to its single onClick method. The constructor looks up each required view by
 * id in source and casts it into the matching target field. For the buy-date text, the delete
 * button, the top-bar left button and the submit button, it also installs a debouncing listener
 * that calls target.onClick, and keeps those views in its own fields. unbind reverses all of this
 * and may run once per instance: it clears the target fields, detaches the listeners and then
 * nulls target.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class FamilyTransportAddEditActivity_ViewBinding<T extends FamilyTransportAddEditActivity> implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null and uses that null as the "already
   * unbound" marker.
   */
  protected T target;

  /**
   * Kept apart from target.mTvBuyDate because unbind clears that field before it detaches
   * listeners, and still needs this reference to do so.
   */
  private View viewBuyDate;

  private View viewDelete;

  /**
   * The activity has no field for the top-bar left button, so this is the only reference unbind
   * has to that view.
   */
  private View viewTopbarLeft;

  private View viewSubmit;

  @UiThread
  public FamilyTransportAddEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable for views that need both a field cast and a click listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mDownSelectEditorType = Utils.findRequiredViewAsType(source, R.id.tv_add_family_transport_type, "field 'mDownSelectEditorType'", DownSelectEditor.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_add_family_transport_brand, "field 'mEtBrand'", EditText.class);
    target.mEtModel = Utils.findRequiredViewAsType(source, R.id.et_add_family_transport_model, "field 'mEtModel'", EditText.class);
    target.mEtPlateNumber = Utils.findRequiredViewAsType(source, R.id.et_add_family_transport_plate_number, "field 'mEtPlateNumber'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_add_family_transport_price, "field 'mEtPrice'", EditText.class);
    // The description names both the field and the method, so a lookup failure message shows what
    // required the view.
    view = Utils.findRequiredView(source, R.id.tv_add_family_transport_buy_date, "field 'mTvBuyDate' and method 'onClick'");
    target.mTvBuyDate = Utils.castView(view, R.id.tv_add_family_transport_buy_date, "field 'mTvBuyDate'", TextView.class);
    viewBuyDate = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the buttons
    // apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_family_transport_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_add_family_transport_delete, "field 'mBtnDelete'", SimpleButton.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a listener is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_family_transport_submit, "method 'onClick'");
    viewSubmit = view;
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
    // A second unbind call fails here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mDownSelectEditorType = null;
    target.mEtBrand = null;
    target.mEtModel = null;
    target.mEtPlateNumber = null;
    target.mEtPrice = null;
    target.mTvBuyDate = null;
    target.mBtnDelete = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    viewBuyDate.setOnClickListener(null);
    viewBuyDate = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    this.target = null;
  }
}
