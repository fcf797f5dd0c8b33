/*
 * Binds OverdueLogHistoryActivity's title, list and empty-state views by id. It routes clicks on
 * the top bar's left button to the activity's no-argument onViewClicked, which closes the screen.
 * The button is kept in a field so unbind can remove its listener. unbind then nulls the three
 * view fields and throws if called a second time.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class OverdueLogHistoryActivity_ViewBinding<T extends OverdueLogHistoryActivity> implements Unbinder {
  protected T target;

  private View view2131296556;

  @UiThread
  public OverdueLogHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field in the message.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.rvOverdueLog = Utils.findRequiredViewAsType(source, R.id.rv_overdue_log, "field 'rvOverdueLog'", RecyclerView.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.tv_overdue_history_no_data, "field 'tvNoDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.rvOverdueLog = null;
    target.tvNoDate = null;

    view2131296556.setOnClickListener(null);
    view2131296556 = null;

    this.target = null;
  }
}
