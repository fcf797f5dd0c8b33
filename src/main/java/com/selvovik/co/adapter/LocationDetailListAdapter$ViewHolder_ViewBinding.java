/*
 * Binds the top divider, title, coordinate text and copy button of a location entry row into the
 * holder and nulls them on unbind, which throws IllegalStateException if called again.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class LocationDetailListAdapter$ViewHolder_ViewBinding<T extends LocationDetailListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public LocationDetailListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The divider is looked up as a plain View with no type check; the other three must be
    // TextViews or construction throws.
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    target.tvShowCoordCode = Utils.findRequiredViewAsType(source, R.id.tv_show_coord_code, "field 'tvShowCoordCode'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewLineTop = null;
    target.tvShowTitle = null;
    target.tvShowCoordCode = null;
    target.tvCopy = null;

    this.target = null;
  }
}
