/*
 * Binds LoanFollowUpListActivity's fields to views in the given source view and sends clicks on
 * the three tab labels and both top-bar buttons to its single onViewClicked(View). The clicked
 * view is passed along so the handler can switch on its id. unbind nulls every bound field and
 * removes the five listeners, and may run only once.
 */
package com.selvovik.co.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class LoanFollowUpListActivity_ViewBinding<T extends LoanFollowUpListActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, held so unbind can clear each listener on the exact view it was
   * set on.
   */
  private View view2131299069;

  private View view2131299117;

  private View view2131298323;

  private View view2131296557;

  private View view2131296556;

  @UiThread
  public LoanFollowUpListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    // findRequiredView followed by castView binds one view as both a field and a click source;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    view2131299069 = view;
    // Debouncing drops a click that arrives right after another, so a quick double tap switches
    // tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pending, "field 'tvPending' and method 'onViewClicked'");
    target.tvPending = Utils.castView(view, R.id.tv_pending, "field 'tvPending'", TextView.class);
    view2131299117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_Agree, "field 'tvAgree'", TextView.class);
    view2131298323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The underline fields take the ids from the activity's annotations: viewNew, viewPending and
    // viewAgree map to view_pending, view_approve and view_reject.
    target.viewNew = Utils.findRequiredView(source, R.id.view_pending, "field 'viewNew'");
    target.viewPending = Utils.findRequiredView(source, R.id.view_approve, "field 'viewPending'");
    target.viewAgree = Utils.findRequiredView(source, R.id.view_reject, "field 'viewAgree'");
    // The right button must be an ImageButton, because the activity sets its drawable.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'btnTopbarRight' and method 'onViewClicked'");
    target.btnTopbarRight = Utils.castView(view, R.id.btn_topbar_right, "field 'btnTopbarRight'", ImageButton.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left button has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.tvNew = null;
    target.tvPending = null;
    target.tvAgree = null;
    target.viewNew = null;
    target.viewPending = null;
    target.viewAgree = null;
    target.btnTopbarRight = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the activity.
    view2131299069.setOnClickListener(null);
    view2131299069 = null;
    view2131299117.setOnClickListener(null);
    view2131299117 = null;
    view2131298323.setOnClickListener(null);
    view2131298323 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;

    this.target = null;
  }
}
