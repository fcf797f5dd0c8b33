/*
 * Wires the views of a GuaranteeEditActivity layout to the activity's fields and routes clicks on
 * ten of those views to its single onClick method, using ButterKnife helpers. The constructor must
 * run first, on the UI thread, after the layout is in place, because each lookup is required and
 * fails with the quoted description if the id is missing or has the wrong type. unbind undoes
 * every binding once. It nulls the activity's fields, detaches each stored click listener and
 * clears target, so a second call throws.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class GuaranteeEditActivity_ViewBinding<T extends GuaranteeEditActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind recognises bindings
   * that were already released.
   */
  protected T target;

  /**
   * Each clickable view is kept in its own field, down to headImageView, only so that unbind can
   * remove its listener later. The activity's fields are cleared by then, and two of these views
   * have no field on the activity at all.
   */
  private View rightButtonView;

  private View maleButtonView;

  private View femaleButtonView;

  private View phoneCodeView;

  private View addressView;

  private View headButtonView;

  private View submitButtonView;

  private View deleteButtonView;

  private View leftButtonView;

  private View headImageView;

  /**
   * Runs one lookup per id against source. When a view needs both a field and a click handler, it
   * is fetched once with findRequiredView and then cast with castView, so the same View object
   * ends up on the activity field and in the private field here.
   */
  @UiThread
  public GuaranteeEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The description string only appears in the exception raised when the id is absent. castView
    // uses its own string if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    rightButtonView = view;
    // Every listener here forwards to the same target.onClick. The activity therefore has to tell
    // the views apart by id. The debouncing base class drops rapid repeat clicks before doClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_guarantee_relation, "field 'mLinearLayout'", LinearLayout.class);
    target.mLinearVerType = Utils.findRequiredViewAsType(source, R.id.ll_guarantee_ver_type, "field 'mLinearVerType'", LinearLayout.class);
    target.mDownRelationType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_relation_type, "field 'mDownRelationType'", DownSelectEditor.class);
    target.mDownType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_type, "field 'mDownType'", DownSelectEditor.class);
    target.mDownCivilType = Utils.findRequiredViewAsType(source, R.id.down_guarantee_civil_type, "field 'mDownCivilType'", DownSelectEditor.class);
    view = Utils.findRequiredView(source, R.id.btn_guarantee_gender_male, "field 'mBtnMale' and method 'onClick'");
    target.mBtnMale = Utils.castView(view, R.id.btn_guarantee_gender_male, "field 'mBtnMale'", RadioButton.class);
    maleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_gender_female, "field 'mBtnFemale' and method 'onClick'");
    target.mBtnFemale = Utils.castView(view, R.id.btn_guarantee_gender_female, "field 'mBtnFemale'", RadioButton.class);
    femaleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditSort = Utils.findRequiredViewAsType(source, R.id.edit_guarantee_sort, "field 'mEditSort'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_guarantee_name, "field 'mEditName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_guarantee_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_guarantee_phone_code, "field 'mTvPhoneCode'", TextView.class);
    phoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_guarantee_phone_number, "field 'mEditPhoneNumber'", EditText.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLayoutAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guarantee_address, "field 'mTvAddressEdit' and method 'onClick'");
    target.mTvAddressEdit = Utils.castView(view, R.id.tv_guarantee_address, "field 'mTvAddressEdit'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_head, "field 'mBtnHead' and method 'onClick'");
    target.mBtnHead = Utils.castView(view, R.id.btn_guarantee_head, "field 'mBtnHead'", ProgressImageView.class);
    headButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_guarantee_submit, "field 'mBtnSubmit'", SimpleButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guarantee_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_guarantee_delete, "field 'mBtnDelete'", SimpleButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The top-bar left button and the head image are bound for clicks only. The activity gets no
    // field for them, so only the private fields below keep them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guarantee_head, "method 'onClick'");
    headImageView = view;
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
    // A second unbind, or one made after target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops the activity from holding views after unbind. Code that
    // reads these fields afterwards sees null.
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mLinearLayout = null;
    target.mLinearVerType = null;
    target.mDownRelationType = null;
    target.mDownType = null;
    target.mDownCivilType = null;
    target.mBtnMale = null;
    target.mBtnFemale = null;
    target.mEditSort = null;
    target.mEditName = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNumber = null;
    target.mLayoutAddress = null;
    target.mTvAddressEdit = null;
    target.mBtnHead = null;
    target.mBtnSubmit = null;
    target.mBtnDelete = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // target. Each field is then nulled.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    maleButtonView.setOnClickListener(null);
    maleButtonView = null;
    femaleButtonView.setOnClickListener(null);
    femaleButtonView = null;
    phoneCodeView.setOnClickListener(null);
    phoneCodeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    headButtonView.setOnClickListener(null);
    headButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    headImageView.setOnClickListener(null);
    headImageView = null;

    // Cleared last, so that the null check above catches any later call.
    this.target = null;
  }
}
