/*
 * Wires AddLibDialog's views for ButterKnife. The constructor assigns the title, the two edit
 * texts, the phone-code label and the confirm button to the target. It also attaches debounced
 * click listeners to the code label, the confirm button and the cancel icon, and each of them
 * forwards to the target's onClick. unbind reverses this once, nulling the five fields and
 * removing the three listeners.
 */
package com.selvovik.co.widget.dialog;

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

public class AddLibDialog_ViewBinding<T extends AddLibDialog> implements Unbinder {
  protected T target;

  private View view2131296521;

  private View view2131296395;

  private View view2131296428;

  @UiThread
  public AddLibDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_lib_title, "field 'mTvTitle'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_add_lib_name, "field 'mEditName'", EditText.class);
    // The label is both a field and a click source, so one lookup is cast for the field while the
    // same view keeps the listener; the cast throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_lib_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_add_lib_phone_code, "field 'mTvPhoneCode'", TextView.class);
    view2131296521 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so one tap on
    // confirm sends a single callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_add_lib_phone_num, "field 'mEditPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_lib_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_add_lib_confirm, "field 'mBtnConfirm'", SimpleButton.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel icon has no field on the target; the view is kept here only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_add_lib_cancel, "method 'onClick'");
    view2131296428 = view;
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
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTitle = null;
    target.mEditName = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNum = null;
    target.mBtnConfirm = null;

    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;

    this.target = null;
  }
}
