/*
 * Connects a CustomContractEditActivity instance to the views of its inflated layout: the
 * constructor looks up four required views and stores them in the activity's fields, then attaches
 * debounced click listeners to the back and submit buttons that both call the activity's
 * onViewClicked with the tapped view. unbind reverses every step and can only run once per
 * binding.
 */
package com.selvovik.co.module.ac.client.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class CustomContractEditActivity_ViewBinding<T extends CustomContractEditActivity>
  implements Unbinder
{
  private View btnSubmitView;
  private View btnTopbarLeftView;
  protected T target;

  @UiThread
  public CustomContractEditActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.rvContractInfo = Utils.findRequiredViewAsType(source, R.id.rv_contract_info, "field 'rvContractInfo'", RecyclerView.class);
    target.tvUpdateName = Utils.findRequiredViewAsType(source, R.id.tv_update_name, "field 'tvUpdateName'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    // Both buttons share one handler, so onViewClicked must tell them apart by the View it
    // receives; the button views are kept here only so unbind can detach their listeners.
    View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    this.btnTopbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    this.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.tvTopbarTitle = null;
    target.rvContractInfo = null;
    target.tvUpdateName = null;
    target.tvUpdateDate = null;
    // Listeners are cleared before the references are dropped so the buttons no longer hold the
    // activity through the anonymous classes.
    this.btnTopbarLeftView.setOnClickListener(null);
    this.btnTopbarLeftView = null;
    this.btnSubmitView.setOnClickListener(null);
    this.btnSubmitView = null;
    this.target = null;
  }
}
