/*
 * Wires ClientDocumentListActivity's title and RecyclerView fields to views in the given source
 * view and routes the top-bar left button to onViewClicked. unbind nulls both fields and removes
 * the listener, and may run only once.
 */
package com.selvovik.co.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class ClientDocumentListActivity_ViewBinding<T extends ClientDocumentListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can clear the listener on the same button.
   */
  private View view2131296556;

  @UiThread
  public ClientDocumentListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rv_document, "field 'rvDocument'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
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
    target.rvDocument = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;

    this.target = null;
  }
}
