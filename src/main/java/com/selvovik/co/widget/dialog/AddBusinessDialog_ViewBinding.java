/*
 * Binds AddBusinessDialog's layout views and click handling for ButterKnife. The constructor looks
 * up the container and the two text fields by id and stores them on the target, then hooks the
 * cancel icon and the next button to the target's single onClick. Both click views are kept in
 * fields so unbind can detach their listeners, and unbind may run only once after construction.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AddBusinessDialog_ViewBinding<T extends AddBusinessDialog> implements Unbinder {
  protected T target;

  private View view2131296424;

  private View view2131296369;

  @UiThread
  public AddBusinessDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view is
    // of another type, so a layout edit fails here instead of leaving a null field.
    target.rlAddBusinessDialog = Utils.findRequiredViewAsType(source, R.id.rl_add_business_dialog, "field 'rlAddBusinessDialog'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_add_business_name, "field 'mEtName'", EditText.class);
    target.mEtIncome = Utils.findRequiredViewAsType(source, R.id.et_add_business_income, "field 'mEtIncome'", EditText.class);
    // Both click views go to the same onClick, so the dialog must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_add_business_cancel, "method 'onClick'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_business_next, "method 'onClick'");
    view2131296369 = view;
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
    // The first unbind nulls target, so a second call throws here instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rlAddBusinessDialog = null;
    target.mEtName = null;
    target.mEtIncome = null;

    // Removing the listeners drops the anonymous classes' reference to target along with the view
    // references.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;

    this.target = null;
  }
}
