/*
 * Connects EditLibDialog's three annotated views and its three click targets to the inflated
 * layout. The phone-code text is both a field and a click target. The cancel icon and the confirm
 * button only get click handlers. Each click goes through ButterKnife's debouncing listener to
 * onViewClicked, which tells the clicks apart by view id. unbind nulls the fields, detaches all
 * three listeners and refuses a second call.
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

public class EditLibDialog_ViewBinding<T extends EditLibDialog> implements Unbinder {
  protected T target;

  /**
   * Each of these fields keeps one clicked view so that unbind can detach its listener.
   */
  private View view2131297171;

  private View view2131298694;

  private View view2131296357;

  @UiThread
  public EditLibDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.editLibName = Utils.findRequiredViewAsType(source, R.id.edit_lib_name, "field 'editLibName'", EditText.class);
    // One lookup serves both as the field and as the click source, so the view is cast separately
    // after it is found.
    view = Utils.findRequiredView(source, R.id.tv_edit_lib_phone_code, "field 'tvEditLibPhoneCode' and method 'onViewClicked'");
    target.tvEditLibPhoneCode = Utils.castView(view, R.id.tv_edit_lib_phone_code, "field 'tvEditLibPhoneCode'", TextView.class);
    view2131298694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLibPhoneNum = Utils.findRequiredViewAsType(source, R.id.edit_lib_phone_num, "field 'editLibPhoneNum'", EditText.class);
    // No field receives this view. Its only binding is the click handler.
    view = Utils.findRequiredView(source, R.id.iv_add_lib_cancel, "method 'onViewClicked'");
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_lib_confirm, "method 'onViewClicked'");
    view2131296357 = view;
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
    T target = this.target;
    // Calling unbind after the bindings were cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editLibName = null;
    target.tvEditLibPhoneCode = null;
    target.editLibPhoneNum = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the dialog.
    view2131298694.setOnClickListener(null);
    view2131298694 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;

    this.target = null;
  }
}
