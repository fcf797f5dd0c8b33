/*
 * Connects the survey list screen to its layout with ButterKnife. The constructor stores the
 * title, list, right button and refresh layout in the activity's fields, and routes taps on both
 * top-bar buttons to the single onClick, passing the tapped view. unbind clears these references
 * and listeners and may run only once.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class ClientRequestSocialSurveyListActivity_ViewBinding<T extends ClientRequestSocialSurveyListActivity> implements Unbinder {
  protected T target;

  private View btnTopbarRightView;

  private View btnTopbarLeftView;

  @UiThread
  public ClientRequestSocialSurveyListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.rvSurveyItem = Utils.findRequiredViewAsType(source, R.id.rv_survey_item, "field 'rvSurveyItem'", RecyclerView.class);
    // The right button is looked up once and serves both as the btnTopbarRight field, cast to
    // ImageButton, and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'btnTopbarRight' and method 'onClick'");
    target.btnTopbarRight = Utils.castView(view, R.id.btn_topbar_right, "field 'btnTopbarRight'", ImageButton.class);
    btnTopbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipeListRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_survey_list, "field 'swipeListRefresh'", SwipeRefreshLayout.class);
    // The left button gets a listener but no field, so only the private reference here keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    btnTopbarLeftView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.rvSurveyItem = null;
    target.btnTopbarRight = null;
    target.swipeListRefresh = null;

    // Listeners are detached before the references are dropped, so the buttons no longer call into
    // the activity.
    btnTopbarRightView.setOnClickListener(null);
    btnTopbarRightView = null;
    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
