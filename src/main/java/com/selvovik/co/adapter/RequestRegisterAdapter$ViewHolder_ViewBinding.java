/*
 * Binds the views of a request register row into the holder and wires its clicks. The constructor
 * finds the name, amount, purpose and add texts, the delete text and the submit button by id,
 * throwing if any is missing. It attaches debouncing click listeners to the delete text, the
 * submit button and the row container, and all three forward to the holder's onClick. unbind
 * clears the fields, detaches the three listeners and can run only once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class RequestRegisterAdapter$ViewHolder_ViewBinding<T extends RequestRegisterAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Row container, kept only so unbind can detach its listener; the two fields below follow the
   * same pattern for the delete text and the submit button.
   */
  private View view2131297962;

  private View view2131299183;

  private View view2131296518;

  @UiThread
  public RequestRegisterAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_request_register_name_item, "field 'mTvName'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_request_register_amount_item, "field 'mTvAmount'", TextView.class);
    target.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_request_register_purpose_item, "field 'mTvPurpose'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_request_register_add_item, "field 'mTvAdd'", TextView.class);
    // The delete view is looked up as a plain View first, so the same reference can be cast into
    // the field and also get a listener.
    view = Utils.findRequiredView(source, R.id.tv_request_register_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_request_register_delete, "field 'mTvDelete'", TextView.class);
    view2131299183 = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // re-enables clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_request_register_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_request_register_submit, "field 'mBtnSubmit'", SimpleButton.class);
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_request_register_item, "method 'onClick'");
    view2131297962 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvAmount = null;
    target.mTvPurpose = null;
    target.mTvAdd = null;
    target.mTvDelete = null;
    target.mBtnSubmit = null;

    view2131299183.setOnClickListener(null);
    view2131299183 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297962.setOnClickListener(null);
    view2131297962 = null;

    this.target = null;
  }
}
