/*
 * Looks up the asset list screen's top bar, list and empty-state views by id in the given source
 * view and stores them in the activity's fields. Clicks on the right text, the right button and
 * the back button all go to onViewClicked, which switches on the view id. unbind clears the fields
 * and listeners and throws if called a second time.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class ClientRequestAssetsActivity_ViewBinding<T extends ClientRequestAssetsActivity> implements Unbinder {
  protected T target;

  private View viewTopbarRightButton;

  private View viewTopbarRightText;

  /**
   * The back button has no activity field, so this reference exists only to remove its listener in
   * unbind.
   */
  private View viewTopbarLeft;

  @UiThread
  public ClientRequestAssetsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    // Found once and cast, since this view is both a field and a click source; the description
    // serves as the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'tvTopbarRight' and method 'onViewClicked'");
    target.tvTopbarRight = Utils.castView(view, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    viewTopbarRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'btnTopbarRight' and method 'onViewClicked'");
    target.btnTopbarRight = Utils.castView(view, R.id.btn_topbar_right, "field 'btnTopbarRight'", ImageButton.class);
    viewTopbarRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvAssetsList = Utils.findRequiredViewAsType(source, R.id.rv_assets_list, "field 'rvAssetsList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_assets_list_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewTopbarLeft = view;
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
    // target is nulled last in this method, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.btnTopbarRight = null;
    target.rvAssetsList = null;
    target.tvNoData = null;

    // Detaching the listeners stops the three top-bar views from calling onViewClicked after the
    // target has been released.
    viewTopbarRightText.setOnClickListener(null);
    viewTopbarRightText = null;
    viewTopbarRightButton.setOnClickListener(null);
    viewTopbarRightButton = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
