/*
 * Connects `AssetDetailInformationActivity` to its views and forwards clicks to its
 * `onViewClicked`. The constructor looks up each id in `source`, casts it to the field's type and
 * stores it on the target. For the five clickable ids, it also keeps the View in a private field
 * and attaches a debouncing listener. `unbind` undoes this: it nulls the target's fields, removes
 * those listeners and drops the target. A second `unbind` call throws.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class AssetDetailInformationActivity_ViewBinding<T extends AssetDetailInformationActivity> implements Unbinder {
  /**
   * Stays non-null from construction until `unbind`. Null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Views that carry a click listener, kept only so `unbind` can detach it.
   */
  private View view2131296556;

  private View view2131298457;

  private View view2131298461;

  private View view2131298412;

  private View view2131297569;

  @UiThread
  public AssetDetailInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an `AutoMarqueeTextView`. The quoted text
    // names the field in that error.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    target.tvAssetsName = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'tvAssetsName'", TextView.class);
    target.tvAssetsCertType = Utils.findRequiredViewAsType(source, R.id.tv_assets_cert_type, "field 'tvAssetsCertType'", TextView.class);
    target.tvAssetsCertSn = Utils.findRequiredViewAsType(source, R.id.tv_assets_cert_sn, "field 'tvAssetsCertSn'", TextView.class);
    // Clickable fields are looked up once as a plain View and then cast for the field. The same
    // instance gets the listener, and the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_assets_mortgage_state, "field 'tvAssetsMortgageState' and method 'onViewClicked'");
    target.tvAssetsMortgageState = Utils.castView(view, R.id.tv_assets_mortgage_state, "field 'tvAssetsMortgageState'", TextView.class);
    view2131298457 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a fast double tap reaches
    // `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAssetsFileDetailAssetsState = Utils.findRequiredViewAsType(source, R.id.tv_assets_file_detail_assets_state, "field 'tvAssetsFileDetailAssetsState'", TextView.class);
    target.tvAssetsGrade = Utils.findRequiredViewAsType(source, R.id.tv_assets_grade, "field 'tvAssetsGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_assets_relative, "field 'tvAssetsRelative' and method 'onViewClicked'");
    target.tvAssetsRelative = Utils.castView(view, R.id.tv_assets_relative, "field 'tvAssetsRelative'", TextView.class);
    view2131298461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assets_address, "field 'tvAssetsAddress' and method 'onViewClicked'");
    target.tvAssetsAddress = Utils.castView(view, R.id.tv_assets_address, "field 'tvAssetsAddress'", TextView.class);
    view2131298412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAssetsGoogleMap = Utils.findRequiredViewAsType(source, R.id.tv_assets_google_map, "field 'tvAssetsGoogleMap'", TextView.class);
    // `btn_topbar_left` and `ll_google_map` have no field on the target. They are found only to
    // attach a listener, so this binding holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_google_map, "method 'onViewClicked'");
    view2131297569 = view;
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
    // Reading the field into a local variable lets the null check guard a single consistent value.
    T target = this.target;
    // Calling `unbind` twice, or after clearing, fails loudly instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets it drop its hold on the view hierarchy.
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.tvAssetsName = null;
    target.tvAssetsCertType = null;
    target.tvAssetsCertSn = null;
    target.tvAssetsMortgageState = null;
    target.tvAssetsFileDetailAssetsState = null;
    target.tvAssetsGrade = null;
    target.tvAssetsRelative = null;
    target.tvAssetsAddress = null;
    target.tvAssetsGoogleMap = null;

    // Each anonymous listener captures `target`. Removing it keeps a view from holding the
    // activity reachable after the reference is dropped.
    view2131298457.setOnClickListener(null);
    view2131298457 = null;
    view2131298461.setOnClickListener(null);
    view2131298461 = null;
    view2131298412.setOnClickListener(null);
    view2131298412 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
