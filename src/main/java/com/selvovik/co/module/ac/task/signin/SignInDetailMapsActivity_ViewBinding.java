/*
 * Connects the activity's views and clicks. The constructor looks up the title text and the
 * map-type button in the source view and stores them in the target's fields. It also routes clicks
 * from that button and the top-bar back button to target.onClick through debouncing listeners.
 * unbind reverses all of this, and a second call throws IllegalStateException.
 */
package com.selvovik.co.module.ac.task.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SignInDetailMapsActivity_ViewBinding<T extends SignInDetailMapsActivity> implements Unbinder {
  protected T target;

  private View showTypeView;

  private View topbarLeftView;

  @UiThread
  public SignInDetailMapsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing or the view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in_detail_show_type, "field 'btnShowType' and method 'onClick'");
    target.btnShowType = Utils.castView(view, R.id.btn_sign_in_detail_show_type, "field 'btnShowType'", ImageButton.class);
    // Kept so unbind can remove the listener later.
    showTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.btnShowType = null;

    showTypeView.setOnClickListener(null);
    showTypeView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;

    this.target = null;
  }
}
