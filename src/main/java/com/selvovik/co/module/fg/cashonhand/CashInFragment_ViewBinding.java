/*
 * Connects the three views that CashInFragment binds by id. The constructor looks up each view
 * under source, checks it against the expected class, and stores it directly into the fragment's
 * non-private fields. unbind clears those fields again.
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

public class CashInFragment_ViewBinding<T extends CashInFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CashInFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_cash_on_hand_flow_listView, "field 'mListView'", ListView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_cash_on_hand_flow_no_content, "field 'mTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbind has run, target is null and a second call throws, so a binding can be released
    // only once. Nulling the fields keeps the fragment from holding views after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mSwipe = null;
    target.mTips = null;

    this.target = null;
  }
}
