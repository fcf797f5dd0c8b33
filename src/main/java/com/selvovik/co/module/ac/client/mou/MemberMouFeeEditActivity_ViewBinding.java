/*
 * Binds the activity's view fields to views found in a given root view, and sends clicks on the
 * back and submit buttons to onViewClicked. The constructor looks up each required view by id and
 * type. It keeps the two clickable views so unbind can detach their listeners. unbind may run
 * once; it nulls every view field and listener, then the target itself.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class MemberMouFeeEditActivity_ViewBinding<T extends MemberMouFeeEditActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * These two views are kept only so unbind can remove the click listeners set on them.
   */
  private View topbarLeftView;
  private View submitBtnView;

  @UiThread
  public MemberMouFeeEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when the id is not in source; the text names the field and method for that error
    // message.
    View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
    target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
    topbarLeftView = view;
    // The debouncing listener from ButterKnife drops a second click that arrives too soon, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.downIfc = Utils.findRequiredViewAsType(source, R.id.down_ifc, "field 'downIfc'", DownSelectEditor.class);
    target.downCurrency = Utils.findRequiredViewAsType(source, R.id.down_currency, "field 'downCurrency'", DownSelectEditor.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.downAmountType = Utils.findRequiredViewAsType(source, R.id.down_amount_type, "field 'downAmountType'", DownSelectEditor.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);

    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.downIfc = null;
    target.downCurrency = null;
    target.etAmount = null;
    target.downAmountType = null;
    target.etRemark = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    // Cleared last, after the views and listeners have been released.
    this.target = null;
  }
}
