/*
 * Binds the title bar, title text, pull-down icon and nested list of a location group row into the
 * holder by resource id, and nulls them on unbind. A second unbind throws IllegalStateException
 * because the target is already cleared.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class LocationDetailAdapter$ViewHolder_ViewBinding<T extends LocationDetailAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public LocationDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPullDown = Utils.findRequiredViewAsType(source, R.id.iv_pull_down, "field 'ivPullDown'", ImageView.class);
    // The nested list is looked up as CustomRecyclerView, so a view of another class at this id
    // fails the type check at construction.
    target.crcvLocationDetail = Utils.findRequiredViewAsType(source, R.id.crcv_location_detail, "field 'crcvLocationDetail'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTitle = null;
    target.tvTitle = null;
    target.ivPullDown = null;
    target.crcvLocationDetail = null;

    this.target = null;
  }
}
