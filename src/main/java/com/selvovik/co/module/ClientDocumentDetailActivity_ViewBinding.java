/*
 * Wires ClientDocumentDetailActivity's annotated fields to views in the given source view and
 * routes the top-bar left button to onViewClicked; unbind reverses all of it. Each lookup throws
 * if the id is missing or the view has the wrong type, naming the field in the message.
 */
package com.selvovik.co.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.webview.HtmlView;

public class ClientDocumentDetailActivity_ViewBinding<T extends ClientDocumentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the listener from the same button it was set on.
   */
  private View view2131296556;

  @UiThread
  public ClientDocumentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreatorName = Utils.findRequiredViewAsType(source, R.id.tv_creator_name, "field 'tvCreatorName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.hvShowDetail = Utils.findRequiredViewAsType(source, R.id.hv_show_detail, "field 'hvShowDetail'", HtmlView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296556 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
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
    // A second unbind call fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.tvTitle = null;
    target.tvCreatorName = null;
    target.tvCreateTime = null;
    target.hvShowDetail = null;

    // Removing the listener drops its reference to target, so the button no longer holds the
    // activity.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;

    this.target = null;
  }
}
