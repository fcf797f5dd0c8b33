/*
 * Binds the checkbox and the two asset text views of a selectable asset row. It routes clicks on
 * both the checkbox and the whole row to the holder's onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. It keeps the two clicked views so
 * unbind can detach their listeners before dropping the target.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class ClientRequestAssetSelectRvAdapter$ViewHolder_ViewBinding<T extends ClientRequestAssetSelectRvAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The check_select view, kept so unbind can remove its click listener.
   */
  private View view2131296655;

  /**
   * The ll_select_request_asset row view, kept for the same reason.
   */
  private View view2131297663;

  @UiThread
  public ClientRequestAssetSelectRvAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'tvAssetsName'", TextView.class);
    target.tvAssetsSn = Utils.findRequiredViewAsType(source, R.id.tv_assets_sn, "field 'tvAssetsSn'", TextView.class);
    // The view is looked up once as a plain View because it serves both as a field and as a click
    // source; the cast then gives the CheckBox field.
    view = Utils.findRequiredView(source, R.id.check_select, "field 'checkSelect' and method 'onViewClicked'");
    target.checkSelect = Utils.castView(view, R.id.check_select, "field 'checkSelect'", CheckBox.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row layout has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_select_request_asset, "method 'onViewClicked'");
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAssetsName = null;
    target.tvAssetsSn = null;
    target.checkSelect = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;

    this.target = null;
  }
}
