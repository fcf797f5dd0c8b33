/*
 * Binds the list screen's views to DocumentRequiredListActivity fields and routes clicks on the
 * back button and the search icon to its onClick. The constructor keeps both clicked views so that
 * unbind can detach their listeners. unbind then clears the fields and the target, and it can
 * succeed only once.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class DocumentRequiredListActivity_ViewBinding<T extends DocumentRequiredListActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the one below keep the back button and search icon views so unbind can remove
   * their click listeners.
   */
  private View view2131296557;

  private View view2131297221;

  @UiThread
  public DocumentRequiredListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source. It is found once and then cast, and the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    view2131296557 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_document_required_search, "field 'mEtSearch'", EditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_document_required, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRvSpecs = Utils.findRequiredViewAsType(source, R.id.rv_document_required_specs, "field 'mRvSpecs'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_document_required_empty, "field 'mTvEmpty'", TextView.class);
    // The search icon has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_document_required_search, "method 'onClick'");
    view2131297221 = view;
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

    target.mBtnLeft = null;
    target.mTvTitle = null;
    target.mEtSearch = null;
    target.mSwipeRefresh = null;
    target.mRvSpecs = null;
    target.mTvEmpty = null;

    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;

    this.target = null;
  }
}
