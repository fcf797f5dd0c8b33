/*
 * Connects the activity's @BindView fields to the views in the source view and routes clicks on
 * five of them (top bar left and right, plus the checking, done and promise tabs) to
 * onViewClicked. Each clickable view is kept in its own field so that unbind can detach its
 * listener. unbind nulls every bound field and the target, after which a second call throws.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class WriteOffCheckActivity_ViewBinding<T extends WriteOffCheckActivity> implements Unbinder {
  protected T target;

  private View topbarLeftClickView;
  private View checkingClickView;
  private View doneClickView;
  private View topbarRightClickView;
  private View promiseClickView;

  @UiThread
  public WriteOffCheckActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found once, cast for its field, stored for unbind
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
    target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
    topbarLeftClickView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, which helps keep a fast double tap from opening two search dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title gets a field only, with no click handling.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checking, "field 'tvChecking' and method 'onViewClicked'");
    target.tvChecking = Utils.castView(view, R.id.tv_checking, "field 'tvChecking'", TextView.class);
    checkingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The underline views are assigned as plain View, so no type cast is needed.
    target.viewChecking = Utils.findRequiredView(source, R.id.view_checking, "field 'viewChecking'");
    target.viewDone = Utils.findRequiredView(source, R.id.view_done, "field 'viewDone'");
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    topbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewPromise = Utils.findRequiredView(source, R.id.view_promise, "field 'viewPromise'");
    view = Utils.findRequiredView(source, R.id.tv_promise, "field 'tvPromise' and method 'onViewClicked'");
    target.tvPromise = Utils.castView(view, R.id.tv_promise, "field 'tvPromise'", TextView.class);
    promiseClickView = view;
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
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvChecking = null;
    target.tvDone = null;
    target.viewChecking = null;
    target.viewDone = null;
    target.tvTopbarRight = null;
    target.viewPromise = null;
    target.tvPromise = null;

    // Removing each listener drops the view's reference back to the target, which the anonymous
    // listeners hold.
    topbarLeftClickView.setOnClickListener(null);
    topbarLeftClickView = null;
    checkingClickView.setOnClickListener(null);
    checkingClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;
    topbarRightClickView.setOnClickListener(null);
    topbarRightClickView = null;
    promiseClickView.setOnClickListener(null);
    promiseClickView = null;

    this.target = null;
  }
}
