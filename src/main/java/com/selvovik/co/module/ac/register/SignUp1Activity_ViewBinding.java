/*
 * Binds SignUp1Activity to its inflated layout: each view is found by id and cast into the
 * activity's field, the back button, country code and Next get debounced click listeners calling
 * onClick, and the phone field's text changes go to onTextChanged. The UI-thread constructor must
 * run before the activity reads these fields; a missing id or a wrong view type fails the lookup
 * with the quoted description. unbind undoes every step and clears target, so it works only once.
 */
package com.selvovik.co.module.ac.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class SignUp1Activity_ViewBinding<T extends SignUp1Activity> implements Unbinder {
  protected T target;

  private View viewTopbarLeft;

  private View viewPhoneCode;

  /**
   * The view and the watcher are both kept because removeTextChangedListener needs the same
   * watcher instance that was added.
   */
  private View viewEditPhone;

  private TextWatcher viewEditPhoneTextWatcher;

  private View viewNext;

  @UiThread
  public SignUp1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The root layout is kept so onJudgeFailed and onFailed can anchor error hints to it.
    target.mLlSignUp1 = Utils.findRequiredViewAsType(source, R.id.ll_sign_up1, "field 'mLlSignUp1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_code, "field 'mTvPhoneCode' and method 'onClick'");
    target.mTvPhoneCode = Utils.castView(view, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    viewPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sign_up1_phone, "field 'mEditPhoneNumber' and method 'onTextChanged'");
    target.mEditPhoneNumber = Utils.castView(view, R.id.edit_sign_up1_phone, "field 'mEditPhoneNumber'", EditText.class);
    viewEditPhone = view;
    // Only the during-change callback is forwarded, so the activity's reset runs on every edit,
    // including text set from code; the other two callbacks do nothing.
    viewEditPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEditPhoneTextWatcher);
    target.mTvPhoneUserTextHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_up1_phone_user_text_hint, "field 'mTvPhoneUserTextHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up1_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_sign_up1_next, "field 'mBtnNext'", SimpleButton.class);
    viewNext = view;
    // Like the other click listeners, this one ignores clicks arriving before the debouncer's
    // posted reset runs on the main thread.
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlSignUp1 = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mTvPhoneCode = null;
    target.mEditPhoneNumber = null;
    target.mTvPhoneUserTextHint = null;
    target.mBtnNext = null;

    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewPhoneCode.setOnClickListener(null);
    viewPhoneCode = null;
    ((TextView) viewEditPhone).removeTextChangedListener(viewEditPhoneTextWatcher);
    // With the watcher removed, later edits to the field no longer reach the activity's
    // onTextChanged.
    viewEditPhoneTextWatcher = null;
    viewEditPhone = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    this.target = null;
  }
}
