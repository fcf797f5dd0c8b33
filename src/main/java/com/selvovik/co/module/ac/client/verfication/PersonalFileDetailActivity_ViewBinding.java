/*
 * Binds a PersonalFileDetailActivity to its inflated layout. The constructor looks up eight views
 * by id and stores seven of them in the activity's fields. It attaches a click listener to the
 * top-bar right text, the upload button and the top-bar left button, and all three forward to
 * target.onClick, so onClick must tell them apart by view id. unbind reverses this: it nulls the
 * activity's fields, detaches the three listeners, and works only once.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class PersonalFileDetailActivity_ViewBinding<T extends PersonalFileDetailActivity> implements Unbinder {
  protected T target;

  private View topbarRightView;

  private View uploadButtonView;

  /**
   * The left top-bar button has no field on the activity, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View topbarLeftView;

  @UiThread
  public PersonalFileDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the member in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
    topbarRightView = view;
    // The debouncing listener drops further clicks until its re-enable runnable, posted when a
    // click is handled, has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvSeal = Utils.findRequiredViewAsType(source, R.id.iv_file_info_upload_seal, "field 'mIvSeal'", ImageView.class);
    target.mTvUploadHint = Utils.findRequiredViewAsType(source, R.id.tv_file_info_upload_hint, "field 'mTvUploadHint'", TextView.class);
    target.mTvRemaek = Utils.findRequiredViewAsType(source, R.id.tv_file_info_remark, "field 'mTvRemaek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_file_info_again_upload, "field 'mBtnUploadOrEdit' and method 'onClick'");
    target.mBtnUploadOrEdit = Utils.castView(view, R.id.btn_file_info_again_upload, "field 'mBtnUploadOrEdit'", SimpleButton.class);
    uploadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvExpire = Utils.findRequiredViewAsType(source, R.id.tv_file_cert_expire_time, "field 'mTvExpire'", TextView.class);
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
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvSeal = null;
    target.mTvUploadHint = null;
    target.mTvRemaek = null;
    target.mBtnUploadOrEdit = null;
    target.mTvExpire = null;

    // Removing the listeners releases the anonymous classes that hold target, so these views no
    // longer keep the activity reachable.
    topbarRightView.setOnClickListener(null);
    topbarRightView = null;
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
    topbarLeftView.setOnClickListener(null);
    topbarLeftView = null;

    this.target = null;
  }
}
