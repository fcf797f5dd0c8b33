/*
 * Binds BusinessNameDialog's name field and next button for ButterKnife. Taps on the next button
 * and the cancel icon go through debounced listeners to the target's onClick. unbind, allowed
 * once, clears both fields and both listeners.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class BusinessNameDialog_ViewBinding<T extends BusinessNameDialog> implements Unbinder {
  protected T target;

  private View view2131296418;

  private View view2131296371;

  @UiThread
  public BusinessNameDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_business_name, "field 'mEditName'", EditText.class);
    // The next button is looked up once and cast to SimpleButton for the field while the raw view
    // keeps the listener; if the layout holds another type, the cast throws.
    view = Utils.findRequiredView(source, R.id.btn_business_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_business_next, "field 'btnNext'", SimpleButton.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel icon is stored only here because the target has no field for it, and unbind still
    // needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_business_cancel, "method 'onClick'");
    view2131296418 = view;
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
    // target is set to null at the end of the first call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mEditName = null;
    target.btnNext = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;

    this.target = null;
  }
}
