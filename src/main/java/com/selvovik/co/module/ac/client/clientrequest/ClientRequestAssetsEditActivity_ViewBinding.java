/*
 * Wires ClientRequestAssetsEditActivity to its layout by filling its title and list fields and
 * sending clicks on the back and submit buttons to onViewClicked. unbind() clears the fields,
 * detaches both listeners and throws if called a second time.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class ClientRequestAssetsEditActivity_ViewBinding<T extends ClientRequestAssetsEditActivity> implements Unbinder {
  protected T target;

  private View topbarLeftView;

  private View submitView;

  /**
   * Both fields and both buttons are required; a missing id or wrong view class makes the lookup
   * throw.
   */
  @UiThread
  public ClientRequestAssetsEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.rvAssetSelectList = Utils.findRequiredViewAsType(source, R.id.rv_asset_select_list, "field 'rvAssetSelectList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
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
    // Nulling target first makes any repeated call throw IllegalStateException. The listeners are
    // removed because they hold the activity.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopbarTitle = null;
    target.rvAssetSelectList = null;

    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
