/*
 * Looks up the list view, swipe layout and tip text by id in the inflated layout and stores them
 * into the matching FlowsFragment fields. Each lookup is required, so a missing id or a view of
 * the wrong type fails at construction. unbind nulls those fields and the target, and a second
 * unbind throws IllegalStateException.
 */
package com.selvovik.co.module.fg.cashonhand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class FlowsFragment_ViewBinding<T extends FlowsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FlowsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_cash_on_hand_flow_listView, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_hand_flow_no_content, "field 'mTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mSwipe = null;
    target.mTips = null;

    this.target = null;
  }
}
