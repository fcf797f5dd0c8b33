/*
 * Binds the search box row of AssetSelectPageAdapter.SearchBoxViewHolder. The text field, the
 * search icon and the add button container become holder fields. Clicks on the search icon call
 * onSearchClick and clicks on the add icon call onAddClick. The two clicked views are kept here so
 * unbind can detach their listeners.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetSelectPageAdapter$SearchBoxViewHolder_ViewBinding<T extends AssetSelectPageAdapter.SearchBoxViewHolder> implements Unbinder {
  protected T target;

  private View searchBtnView;

  private View addBtnView;

  @UiThread
  public AssetSelectPageAdapter$SearchBoxViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_select_assets_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_select_assets_search_btn, "field 'ivSearch' and method 'onSearchClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_select_assets_search_btn, "field 'ivSearch'", ImageView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
    // Only the container is bound as a field, so the adapter can show or hide the whole add
    // button. The click is handled by the inner icon, which is looked up next.
    target.cvAddBtn = Utils.findRequiredView(source, R.id.cv_select_assets_add_btn, "field 'cvAddBtn'");
    view = Utils.findRequiredView(source, R.id.iv_select_assets_add_btn, "method 'onAddClick'");
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.ivSearch = null;
    target.cvAddBtn = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;

    this.target = null;
  }
}
