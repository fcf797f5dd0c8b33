/*
 * Attaches DocumentLibActivity to its layout. It stores the back button, right button and title
 * views in the activity's fields and gives five views debounced click listeners that all call the
 * activity's single onClick with the tapped view. Each clickable view is also kept in a field of
 * its own so unbind can detach its listener. unbind nulls the activity fields, clears every
 * listener and then the target, and throws if called again.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class DocumentLibActivity_ViewBinding<T extends DocumentLibActivity>
  implements Unbinder
{
  private View btnTopbarLeftView;
  private View libLocationView;
  private View libPicOfflineView;
  private View libPicView;
  private View libVideoView;
  protected T target;

  @UiThread
  public DocumentLibActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    // The back button is both a bound field and a click source, so it is found once and then cast
    // to ImageButton rather than looked up twice.
    View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    this.btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // The right button is only bound as a field, with no click handling here.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The four library entries are bound only for clicks, each through DebouncingOnClickListener,
    // which swallows rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_lib_pic, "method 'onClick'");
    this.libPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lib_video, "method 'onClick'");
    this.libVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lib_location, "method 'onClick'");
    this.libLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lib_pic_offline, "method 'onClick'");
    this.libPicOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mTvTitle = null;
    // Listeners are removed before each view reference is cleared so none of the views keeps the
    // activity reachable.
    this.btnTopbarLeftView.setOnClickListener(null);
    this.btnTopbarLeftView = null;
    this.libPicView.setOnClickListener(null);
    this.libPicView = null;
    this.libVideoView.setOnClickListener(null);
    this.libVideoView = null;
    this.libLocationView.setOnClickListener(null);
    this.libLocationView = null;
    this.libPicOfflineView.setOnClickListener(null);
    this.libPicOfflineView = null;
    this.target = null;
  }
}
