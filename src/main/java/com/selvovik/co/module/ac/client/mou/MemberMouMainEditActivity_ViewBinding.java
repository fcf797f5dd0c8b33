/*
 * Binds the edit-logo activity's views and clicks. The constructor finds each required view under
 * the given root and stores it in the activity's fields. For the three clickable views it installs
 * a listener that forwards the clicked view to onViewClicked, where the id decides the action.
 * unbind undoes all of this and may run only once.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;

/**
 * Keeps the target until unbind. The three view fields hold the clickable views so their listeners
 * can be removed later.
 */
public class MemberMouMainEditActivity_ViewBinding<T extends MemberMouMainEditActivity> implements Unbinder {
  protected T target;

  private View viewBtnTopbarLeft;

  private View viewIvMouLogo;

  private View viewBtnMouMainSubmit;

  @UiThread
  public MemberMouMainEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and uses this text to name
    // the field and method.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
    target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
    viewBtnTopbarLeft = view;
    // All three listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mou_logo, "field 'ivMouLogo' and method 'onViewClicked'");
    target.ivMouLogo = Utils.castView(view, R.id.iv_mou_logo, "field 'ivMouLogo'", ProgressImageView.class);
    viewIvMouLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mou_main_submit, "field 'btnMouMainSubmit' and method 'onViewClicked'");
    target.btnMouMainSubmit = Utils.castView(view, R.id.btn_mou_main_submit, "field 'btnMouMainSubmit'", SimpleButton.class);
    viewBtnMouMainSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.ivMouLogo = null;
    target.btnMouMainSubmit = null;

    // Removing the listeners drops the views' references back to the activity.
    viewBtnTopbarLeft.setOnClickListener(null);
    viewBtnTopbarLeft = null;
    viewIvMouLogo.setOnClickListener(null);
    viewIvMouLogo = null;
    viewBtnMouMainSubmit.setOnClickListener(null);
    viewBtnMouMainSubmit = null;

    this.target = null;
  }
}
