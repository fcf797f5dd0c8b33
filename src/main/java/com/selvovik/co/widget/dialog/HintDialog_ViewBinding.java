/*
 * Binds the title, message and submit-button views into a HintDialog and forwards debounced button
 * clicks to its onClick. unbind clears the fields and the listener and can run only once.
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

public class HintDialog_ViewBinding<T extends HintDialog> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the click listener after the btnSubmit field has been cleared.
   */
  private View btnSubmitView;

  @UiThread
  public HintDialog_ViewBinding(final T target, View source) {
    this.target = target;

    // tvTitle must exist in the layout even when the dialog hides it, because the lookup throws on
    // a missing id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
    btnSubmitView = view;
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

    target.tvTitle = null;
    target.tvMsg = null;
    target.btnSubmit = null;

    // Detaching the listener drops the button view's reference back to the dialog.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
