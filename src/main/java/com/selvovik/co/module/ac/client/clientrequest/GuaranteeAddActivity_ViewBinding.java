/*
 * Connects the guarantee entry screen to its layout with ButterKnife. The constructor looks up
 * each view by id, stores eighteen of them in the activity's fields, and attaches a debounced
 * listener to eight tappable views, all routed to the activity's single onClick with the tapped
 * view. Four views are both stored fields and click sources, and four are click sources only.
 * unbind reverses every step, clearing the eighteen fields and the eight listeners, and throws if
 * called again.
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
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class GuaranteeAddActivity_ViewBinding<T extends GuaranteeAddActivity> implements Unbinder {
  protected T target;

  /**
   * These eight private references exist only so unbind can detach each click listener; four of
   * the views are not otherwise kept anywhere.
   */
  private View tvGuaranteePhoneCodeView;

  private View btnGuaranteeHeadView;

  private View tvAddressSelectView;

  private View btnGuaranteeSubmitView;

  private View btnTopbarLeftView;

  private View ivGuaranteeHeadView;

  private View btnGuaranteeGenderMaleView;

  private View btnGuaranteeGenderFemaleView;

  @UiThread
  public GuaranteeAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted description in the message, if the layout lacks a view
    // with that id or the view has a different type.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mDownRelationType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_relation_type, "field 'mDownRelationType'", DownSelectEditor.class);
    target.mDownType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_type, "field 'mDownType'", DownSelectEditor.class);
    target.mDownCivilType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_civil_type, "field 'mDownCivilType'", DownSelectEditor.class);
    target.mEditSort = Utils.findRequiredViewAsType(source, R.id.edit_guarantee_sort, "field 'mEditSort'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_guarantee_name, "field 'mEditName'", EditText.class);
    // The phone code view is fetched once, then cast for the mTvPhoneCode field and reused as a
    // click source, so field and listener refer to the same view; head, address and submit follow
    // the same pattern.
    view = Utils.findRequiredView(source, R.id.tv_guarantee_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_guarantee_phone_code, "field 'mTvPhoneCode'", TextView.class);
    tvGuaranteePhoneCodeView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been reset on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_guarantee_phone_number, "field 'mEditPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_guarantee_head, "field 'mBtnHead' and method 'onClick'");
    target.mBtnHead = Utils.castView(view, R.id.btn_guarantee_head, "field 'mBtnHead'", ProgressImageView.class);
    btnGuaranteeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLayoutAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address_select, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address_select, "field 'mTvAddress'", TextView.class);
    tvAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two custom RecyclerViews are only stored here; no listener is attached to them.
    target.mRvCommonData = Utils.findRequiredViewAsType(source, R.id.rv_commonData, "field 'mRvCommonData'", CustomRecyclerView.class);
    target.mRvImageData = Utils.findRequiredViewAsType(source, R.id.rv_imageDate, "field 'mRvImageData'", CustomRecyclerView.class);
    target.mLlVerType = Utils.findRequiredViewAsType(source, R.id.ll_guarantee_ver_type, "field 'mLlVerType'", LinearLayout.class);
    target.mLlUploadFile = Utils.findRequiredViewAsType(source, R.id.ll_guarantee_upload_file, "field 'mLlUploadFile'", LinearLayout.class);
    target.mDownVerType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_ver_type, "field 'mDownVerType'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.btn_guarantee_submit, "field 'mBtnSub' and method 'onClick'");
    target.mBtnSub = Utils.castView(view, R.id.btn_guarantee_submit, "field 'mBtnSub'", SimpleButton.class);
    btnGuaranteeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, the second head view and both gender buttons are click sources only: they get no
    // field, so onClick must tell them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guarantee_head, "method 'onClick'");
    ivGuaranteeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_gender_male, "method 'onClick'");
    btnGuaranteeGenderMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_gender_female, "method 'onClick'");
    btnGuaranteeGenderFemaleView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eighteen fields set in the constructor are cleared so the activity stops holding its
    // views.
    target.mLinearLayout = null;
    target.mTvTitle = null;
    target.mDownRelationType = null;
    target.mDownType = null;
    target.mDownCivilType = null;
    target.mEditSort = null;
    target.mEditName = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNumber = null;
    target.mBtnHead = null;
    target.mLayoutAddress = null;
    target.mTvAddress = null;
    target.mRvCommonData = null;
    target.mRvImageData = null;
    target.mLlVerType = null;
    target.mLlUploadFile = null;
    target.mDownVerType = null;
    target.mBtnSub = null;

    // Each of the eight listeners is removed before its reference is dropped, so a late tap cannot
    // reach the activity.
    tvGuaranteePhoneCodeView.setOnClickListener(null);
    tvGuaranteePhoneCodeView = null;
    btnGuaranteeHeadView.setOnClickListener(null);
    btnGuaranteeHeadView = null;
    tvAddressSelectView.setOnClickListener(null);
    tvAddressSelectView = null;
    btnGuaranteeSubmitView.setOnClickListener(null);
    btnGuaranteeSubmitView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    ivGuaranteeHeadView.setOnClickListener(null);
    ivGuaranteeHeadView = null;
    btnGuaranteeGenderMaleView.setOnClickListener(null);
    btnGuaranteeGenderMaleView = null;
    btnGuaranteeGenderFemaleView.setOnClickListener(null);
    btnGuaranteeGenderFemaleView = null;

    // Cleared last, after the local copy has been used, marking this binding as spent.
    this.target = null;
  }
}
