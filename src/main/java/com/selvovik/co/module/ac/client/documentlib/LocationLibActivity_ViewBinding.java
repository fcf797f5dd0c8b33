/*
 * Binds LocationLibActivity's top-bar views, location list and no-data label from its layout, and
 * routes debounced clicks on the back and add buttons to the activity's onClick, which branches on
 * the view id. unbind nulls the bound fields, detaches both listeners and throws an exception if
 * the bindings were already cleared.
 */
package com.selvovik.co.module.ac.client.documentlib;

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

public class LocationLibActivity_ViewBinding<T extends LocationLibActivity>
  implements Unbinder
{
  private View btnLibLocationAddView;
  private View btnTopbarLeftView;
  protected T target;

  @UiThread
  public LocationLibActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    // The back button is looked up once and serves both as the mBtnLeft field and as a click
    // source.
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
    // The right button, title, list and label are bound as fields only, with no click handling.
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mRvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_lib_Location_list, "field 'mRvLocationList'", RecyclerView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_lib_Location_no_data, "field 'mTvNoData'", TextView.class);
    // The add button has no field on the activity; it is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_lib_Location_add, "method 'onClick'");
    this.btnLibLocationAddView = view;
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
    target.mRvLocationList = null;
    target.mTvNoData = null;
    // Clearing listeners releases the anonymous handlers that capture the activity.
    this.btnTopbarLeftView.setOnClickListener(null);
    this.btnTopbarLeftView = null;
    this.btnLibLocationAddView.setOnClickListener(null);
    this.btnLibLocationAddView = null;
    this.target = null;
  }
}
