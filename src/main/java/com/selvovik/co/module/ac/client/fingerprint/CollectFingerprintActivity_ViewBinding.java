/*
 * Fills CollectFingerprintActivity's title, RecyclerView and button fields from the inflated
 * layout, and routes four clicks to its onClick. The connect-machine, collect, submit and top-bar
 * left views each get a debouncing listener that forwards to target.onClick, and are kept in this
 * binding's own fields. unbind may run once: it clears the target fields, detaches the four
 * listeners and nulls target.
 */
package com.selvovik.co.module.ac.client.fingerprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

public class CollectFingerprintActivity_ViewBinding<T extends CollectFingerprintActivity> implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, marking the binding as spent.
   */
  protected T target;

  /**
   * Held separately because unbind clears target.btnConnectMachine before it detaches this view's
   * listener.
   */
  private View viewConnectMachine;

  private View viewCollect;

  private View viewSubmit;

  /**
   * The top-bar left button has no activity field, so only this reference lets unbind reach it.
   */
  private View viewTopbarLeft;

  @UiThread
  public CollectFingerprintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The cast fails at bind time unless the layout holds a CustomRecyclerView under this id.
    target.mRvCollect = Utils.findRequiredViewAsType(source, R.id.rv_fingerprint_collect, "field 'mRvCollect'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect_fingerprint_connect_machine, "field 'btnConnectMachine' and method 'onClick'");
    target.btnConnectMachine = Utils.castView(view, R.id.btn_collect_fingerprint_connect_machine, "field 'btnConnectMachine'", SimpleButton.class);
    viewConnectMachine = view;
    // All four listeners call the same target.onClick, which distinguishes buttons by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect_fingerprint_collect, "field 'btnCollect' and method 'onClick'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect_fingerprint_collect, "field 'btnCollect'", SimpleButton.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect_fingerprint_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_collect_fingerprint_submit, "field 'btnSubmit'", SimpleButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only; no activity field is assigned for this id.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    viewTopbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mRvCollect = null;
    target.btnConnectMachine = null;
    target.btnCollect = null;
    target.btnSubmit = null;

    // The anonymous listeners hold target, so they are detached to let the activity be released.
    viewConnectMachine.setOnClickListener(null);
    viewConnectMachine = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
