/*
 * Connects a PersonalFileList2Activity to its layout. The constructor finds five views by id,
 * assigns them to the activity's fields, and sends clicks on the left top-bar button to
 * target.onClick through a debouncing listener. unbind nulls the five fields, removes that
 * listener, and throws if the binding was already cleared.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PersonalFileList2Activity_ViewBinding<T extends PersonalFileList2Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; it is the same view as target.mBtnLeft.
   */
  private View topbarLeftView;

  @UiThread
  public PersonalFileList2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Any required lookup throws if its id is absent or the view is of another type, naming the
    // field in the message.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_file, "field 'mLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    topbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_personal_file, "field 'mRvFileList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mLinearLayout = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    target.mRvFileList = null;

    // Detaching the listener releases the anonymous class that holds target.
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;

    this.target = null;
  }
}
