/*
 * Binds the two view fields of a TaskTypeListAdapter.ViewHolder, the card and its title text, by
 * resource id, and clears them in unbind. unbind nulls target last, so a second call fails the
 * null check and throws IllegalStateException.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class TaskTypeListAdapter$ViewHolder_ViewBinding<T extends TaskTypeListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TaskTypeListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.cvTaskTypeName = Utils.findRequiredViewAsType(source, R.id.cv_task_type_name, "field 'cvTaskTypeName'", CardView.class);
    target.tvTaskTypeName = Utils.findRequiredViewAsType(source, R.id.tv_task_type_name, "field 'tvTaskTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cvTaskTypeName = null;
    target.tvTaskTypeName = null;

    this.target = null;
  }
}
