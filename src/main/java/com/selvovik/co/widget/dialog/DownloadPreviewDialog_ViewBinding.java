/*
 * Connects DownloadPreviewDialog's annotated views and its submit click to the inflated layout,
 * and later undoes that. The constructor finds the views, casts them, and wraps the click in
 * ButterKnife's debouncing listener so rapid repeated taps are not all delivered. unbind clears
 * the fields and the listener, and it may run only once.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class DownloadPreviewDialog_ViewBinding<T extends DownloadPreviewDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the submit view so unbind can detach its click listener after the dialog's fields are
   * nulled.
   */
  private View view2131296550;

  @UiThread
  public DownloadPreviewDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
    view2131296550 = view;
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
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvMsg = null;
    target.btnSubmit = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;

    this.target = null;
  }
}
