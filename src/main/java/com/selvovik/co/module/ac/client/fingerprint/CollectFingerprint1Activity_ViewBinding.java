/*
 * Fills CollectFingerprint1Activity's fields for three capture slots, plus its title, device label
 * and buttons, from the inflated layout, and sends four button clicks to the activity's onClick.
 * Each of the three slots binds a ProgressImageView, a sequence TextView and a success ImageView.
 * The connect-machine, submit, save-draft and top-bar left views get debouncing listeners that
 * forward to target.onClick, and are kept in this binding's own fields. unbind may run once: it
 * clears every target field, detaches those four listeners and then nulls target.
 */
package com.selvovik.co.module.ac.client.fingerprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.SimpleButton;

public class CollectFingerprint1Activity_ViewBinding<T extends CollectFingerprint1Activity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Listener-bearing views are held here because unbind clears the matching target fields before
   * it detaches the listeners.
   */
  private View viewConnectMachine;

  private View viewSubmit;

  private View viewSaveDraft;

  /**
   * The top-bar left button has no activity field, so this is the binding's only handle on it.
   */
  private View viewTopbarLeft;

  @UiThread
  public CollectFingerprint1Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    // The cast fails at bind time if the layout's view under this id is not a ProgressImageView.
    target.mIvFingerprint1 = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint1, "field 'mIvFingerprint1'", ProgressImageView.class);
    target.mIvSequence1 = Utils.findRequiredViewAsType(source, R.id.tv_collect_fingerprint_Sequence1, "field 'mIvSequence1'", TextView.class);
    target.mIvCollectSuccess1 = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint_success1, "field 'mIvCollectSuccess1'", ImageView.class);
    target.mIvFingerprint2 = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint2, "field 'mIvFingerprint2'", ProgressImageView.class);
    target.mIvSequence2 = Utils.findRequiredViewAsType(source, R.id.tv_collect_fingerprint_Sequence2, "field 'mIvSequence2'", TextView.class);
    target.mIvCollectSuccess2 = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint_success2, "field 'mIvCollectSuccess2'", ImageView.class);
    target.mIvFingerprint3 = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint3, "field 'mIvFingerprint3'", ProgressImageView.class);
    target.mIvSequence3 = Utils.findRequiredViewAsType(source, R.id.tv_collect_fingerprint_Sequence3, "field 'mIvSequence3'", TextView.class);
    target.mIvCollectSuccess3 = Utils.findRequiredViewAsType(source, R.id.iv_collect_fingerprint_success3, "field 'mIvCollectSuccess3'", ImageView.class);
    // The description lists both the field and the method, so a missing-view error names both
    // users of the id.
    view = Utils.findRequiredView(source, R.id.btn_collect_fingerprint_connect_machine, "field 'btnConnectMachine' and method 'onClick'");
    target.btnConnectMachine = Utils.castView(view, R.id.btn_collect_fingerprint_connect_machine, "field 'btnConnectMachine'", SimpleButton.class);
    viewConnectMachine = view;
    // The captured final target lets the listener reach the activity; onClick receives the clicked
    // view to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTvDevice and btnCollect are bound as fields only, so this binding routes no collect-button
    // clicks to onClick.
    target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_show_device, "field 'mTvDevice'", TextView.class);
    target.btnCollect = Utils.findRequiredViewAsType(source, R.id.btn_collect_fingerprint_collect, "field 'btnCollect'", SimpleButton.class);
    view = Utils.findRequiredView(source, R.id.btn_collect_fingerprint_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_collect_fingerprint_submit, "field 'btnSubmit'", SimpleButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'onClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", SimpleButton.class);
    viewSaveDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Listener only; no activity field receives this view.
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
    // A second call throws because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mIvFingerprint1 = null;
    target.mIvSequence1 = null;
    target.mIvCollectSuccess1 = null;
    target.mIvFingerprint2 = null;
    target.mIvSequence2 = null;
    target.mIvCollectSuccess2 = null;
    target.mIvFingerprint3 = null;
    target.mIvSequence3 = null;
    target.mIvCollectSuccess3 = null;
    target.btnConnectMachine = null;
    target.mTvDevice = null;
    target.btnCollect = null;
    target.btnSubmit = null;
    target.btnSaveDraft = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // hold the activity.
    viewConnectMachine.setOnClickListener(null);
    viewConnectMachine = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewSaveDraft.setOnClickListener(null);
    viewSaveDraft = null;
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;

    this.target = null;
  }
}
