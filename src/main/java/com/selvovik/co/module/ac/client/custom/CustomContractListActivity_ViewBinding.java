/*
 * Binds CustomContractListActivity's title and list fields from its layout and routes debounced
 * clicks on the back button to the activity's parameterless onViewClicked. unbind nulls those
 * fields, detaches the listener and throws if called a second time.
 */
package com.selvovik.co.module.ac.client.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class CustomContractListActivity_ViewBinding<T extends CustomContractListActivity>
  implements Unbinder
{
  private View btnTopbarLeftView;
  protected T target;

  @UiThread
  public CustomContractListActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.rvContractList = Utils.findRequiredViewAsType(source, R.id.rv_contract_list, "field 'rvContractList'", RecyclerView.class);
    // The view is stored only so unbind can remove its listener; no field on the activity receives
    // it.
    View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    this.btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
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
    target.tvTopbarTitle = null;
    target.rvContractList = null;
    // Detaching the listener drops the anonymous class's reference to the activity.
    this.btnTopbarLeftView.setOnClickListener(null);
    this.btnTopbarLeftView = null;
    this.target = null;
  }
}
