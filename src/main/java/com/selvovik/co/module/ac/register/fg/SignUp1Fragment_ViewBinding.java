/*
 * Connects SignUp1Fragment's annotated fields and handlers to the views in its inflated layout.
 * The constructor looks up each required view by id, assigns it to the fragment's field, routes
 * clicks on the country-code label and the next button to onClick, and forwards text changes on
 * the phone field to onTextChanged. Each view that has a listener is kept in a field so that
 * unbind can detach it. unbind then clears the fragment's fields and the listeners and may be
 * called only once.
 */
package com.selvovik.co.module.ac.register.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class SignUp1Fragment_ViewBinding<T extends SignUp1Fragment> implements Unbinder {
  protected T target;

  private View view2131299126;

  private View view2131296936;

  private TextWatcher view2131296936TextWatcher;

  private View view2131296543;

  @UiThread
  public SignUp1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with a message naming the field when the layout does not contain
    // the id.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_sign_up1, "field 'mLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    view2131299126 = view;
    // Both click targets share the fragment's single onClick, which tells them apart by view id;
    // the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sign_up1_phone, "field 'mEditPhoneNumber' and method 'onTextChanged'");
    target.mEditPhoneNumber = Utils.castView(view, R.id.edit_sign_up1_phone, "field 'mEditPhoneNumber'", EditText.class);
    view2131296936 = view;
    // Only onTextChanged is forwarded; the before and after callbacks are left empty.
    view2131296936TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296936TextWatcher);
    target.mTvPhoneUserTextHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_up1_phone_user_text_hint, "field 'mTvPhoneUserTextHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up1_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_sign_up1_next, "field 'mBtnNext'", SimpleButton.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, because the listeners and fields have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNumber = null;
    target.mTvPhoneUserTextHint = null;
    target.mBtnNext = null;

    view2131299126.setOnClickListener(null);
    view2131299126 = null;
    ((TextView) view2131296936).removeTextChangedListener(view2131296936TextWatcher);
    view2131296936TextWatcher = null;
    view2131296936 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;

    this.target = null;
  }
}
