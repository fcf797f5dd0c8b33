/*
 * Connects WebViewActivity's annotated fields to views under the given root and routes taps on
 * both top-bar buttons to the activity's onClick. The constructor looks up each view by id,
 * failing if one is missing or of the wrong type, and keeps the two button views so unbind can
 * detach their listeners. unbind clears every field and listener and then the target, so it may
 * run only once.
 */
package com.selvovik.co.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.selvovik.co.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  private View viewBtnTopbarLeft;

  private View viewBtnTopbarRight;

  @UiThread
  public WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBtnLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'"), R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    viewBtnTopbarLeft = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to onClick, so a
    // quick double tap does not run back() or loadPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'"), R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnTopbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.credit_help_webView, "field 'mWebView'", WebView.class);
    target.mNumberProgressBar = Utils.findRequiredViewAsType(source, R.id.npb_credit_help_progress, "field 'mNumberProgressBar'", NumberProgressBar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_credit_help_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mWebView = null;
    target.mNumberProgressBar = null;
    target.mProgressBar = null;

    // Listeners are removed so the button views no longer hold a reference to the activity.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;

    this.target = null;
  }
}
