/*
 * Wires ChangePasswordActivity to its layout: it looks up five views by id and stores them in the
 * activity's fields, then attaches click listeners to three buttons, each routing to
 * onViewClicked. findRequiredView and findRequiredViewAsType throw if an id is missing from the
 * source view or has the wrong type, so the layout must contain all eight ids. unbind reverses
 * both steps and works once.
 */
package com.selvovik.co.module.ac.account.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  /**
   * Set to null by unbind, which turns this field into the marker that the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * The button views are held only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View btnTopbarLeftView;

  private View btnConfirmView;

  private View btnCancelView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.editLoginCode = Utils.findRequiredViewAsType(source, R.id.edit_login_code, "field 'editLoginCode'", EditText.class);
    target.editOldPassword = Utils.findRequiredViewAsType(source, R.id.edit_old_password, "field 'editOldPassword'", EditText.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click on any
    // debounced view has been handled, so a fast double tap on confirm reaches submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    // A second unbind fails loudly here instead of hitting null pointers on the fields cleared
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views; any later use of them in
    // the activity would throw a NullPointerException.
    target.tvTopbarTitle = null;
    target.editLoginCode = null;
    target.editOldPassword = null;
    target.editNewPassword = null;
    target.editConfirmPassword = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener,
    // which captures target.
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    this.target = null;
  }
}
