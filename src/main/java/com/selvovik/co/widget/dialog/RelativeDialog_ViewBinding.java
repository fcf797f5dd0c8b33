/*
 * Assigns RelativeDialog's title and list fields from the source view and routes clicks on the
 * submit button and the back icon to RelativeDialog.onClick with debouncing listeners. The two
 * clickable views are held only here, not on the target, so unbind can remove their listeners;
 * unbind then nulls the fields and throws on a second call.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class RelativeDialog_ViewBinding<T extends RelativeDialog> implements Unbinder {
  protected T target;

  private View view2131296508;

  private View view2131297277;

  @UiThread
  public RelativeDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_relative_title, "field 'mTvTitle'", TextView.class);
    target.relativeListView = Utils.findRequiredViewAsType(source, R.id.lv_relative_listView, "field 'relativeListView'", ListView.class);
    // Only a listener is attached to this view, so the description names just the method used in
    // the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_relative_submit, "method 'onClick'");
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_relative_back, "method 'onClick'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.relativeListView = null;

    // Listeners are removed before the references are cleared, since the fields are needed to
    // reach the views.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;

    this.target = null;
  }
}
