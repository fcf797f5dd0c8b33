/*
 * Finds the message, image and button views of the fingerprint dialog, stores them in its fields
 * and routes button clicks to its onClick. unbind reverses all of this and can run only once.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class FingerprintPwdDialog_ViewBinding<T extends FingerprintPwdDialog> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still remove the listener after the dialog's btnConfirm field
   * has been cleared.
   */
  private View btnConfirmView;

  @UiThread
  public FingerprintPwdDialog_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_fingerprint_pwd_msg, "field 'tvMsg'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_fingerprint_pwd, "field 'ivImage'", ImageView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error text.
    view = Utils.findRequiredView(source, R.id.btn_fingerprint_pwd_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_fingerprint_pwd_confirm, "field 'btnConfirm'", SimpleButton.class);
    btnConfirmView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap runs onClick only once.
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

    target.tvMsg = null;
    target.ivImage = null;
    target.btnConfirm = null;

    // Removing the listener drops the button view's reference back to the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
