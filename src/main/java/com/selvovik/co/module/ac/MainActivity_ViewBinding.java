/*
 * Connects a MainActivity to its inflated layout through Butter Knife. The constructor looks up
 * each required view under source and stores it in the activity's fields. It routes clicks on the
 * top-bar right button, the tab buttons, their sub-buttons and the home button to the activity's
 * single onClick(View). The private View fields keep the click-bound views so that unbind can
 * detach their listeners later. The binding must be built before the activity reads its view
 * fields, and unbind may run only once; after it, the activity's view fields are null.
 */
package com.selvovik.co.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * The type parameter only needs to be MainActivity or a subclass, since every access goes through
 * fields and onClick declared on MainActivity.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * A null target marks the binding as released; unbind checks it first and throws if it is
   * already null.
   */
  protected T target;

  /**
   * Click-bound views are kept here apart from the activity's fields so unbind can remove their
   * listeners. btn_main_home has no activity field, so viewBtnMainHome is its only reference in
   * this class.
   */
  private View viewBtnTopbarRight;

  private View viewBtnMainClient;

  private View viewBtnMainLib;

  private View viewBtnMainTask;

  private View viewLlMainClient;

  private View viewLlLibClient;

  private View viewLlTaskClient;

  private View viewLlAccountClient;

  private View viewBtnMainMou;

  private View viewLlMainMou;

  private View viewBtnMainAccount;

  private View viewBtnMainHome;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view has another type. A layout lacking any of these ids therefore
    // fails here instead of leaving a null field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
    // For click-bound views the lookup and the cast are split: findRequiredView fetches the view
    // once, castView assigns it to the typed field, and the same untyped reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
    viewBtnTopbarRight = view;
    // DebouncingOnClickListener swallows rapid repeat clicks. Every bound view forwards to the
    // same target.onClick, so any behaviour specific to one view depends on what onClick does with
    // v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_client, "field 'mBtnClient' and method 'onClick'");
    target.mBtnClient = Utils.castView(view, R.id.btn_main_client, "field 'mBtnClient'", RadioButton.class);
    viewBtnMainClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_lib, "field 'mBtnLib' and method 'onClick'");
    target.mBtnLib = Utils.castView(view, R.id.btn_main_lib, "field 'mBtnLib'", RadioButton.class);
    viewBtnMainLib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_task, "field 'mBtnTask' and method 'onClick'");
    target.mBtnTask = Utils.castView(view, R.id.btn_main_task, "field 'mBtnTask'", RadioButton.class);
    viewBtnMainTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ll_* ids are cast to Button, so these layout entries must be Button views or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.ll_main_client, "field 'mBtnClientSub' and method 'onClick'");
    target.mBtnClientSub = Utils.castView(view, R.id.ll_main_client, "field 'mBtnClientSub'", Button.class);
    viewLlMainClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lib_client, "field 'mBtnLibSub' and method 'onClick'");
    target.mBtnLibSub = Utils.castView(view, R.id.ll_lib_client, "field 'mBtnLibSub'", Button.class);
    viewLlLibClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_client, "field 'mBtnTaskSub' and method 'onClick'");
    target.mBtnTaskSub = Utils.castView(view, R.id.ll_task_client, "field 'mBtnTaskSub'", Button.class);
    viewLlTaskClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_client, "field 'mBtnAccountSub' and method 'onClick'");
    target.mBtnAccountSub = Utils.castView(view, R.id.ll_account_client, "field 'mBtnAccountSub'", Button.class);
    viewLlAccountClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_mou, "field 'mBtnMou' and method 'onClick'");
    target.mBtnMou = Utils.castView(view, R.id.btn_main_mou, "field 'mBtnMou'", RadioButton.class);
    viewBtnMainMou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_mou, "field 'mBtnMouSub' and method 'onClick'");
    target.mBtnMouSub = Utils.castView(view, R.id.ll_main_mou, "field 'mBtnMouSub'", Button.class);
    viewLlMainMou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_main_account, "field 'mBtnAccount' and method 'onClick'");
    target.mBtnAccount = Utils.castView(view, R.id.btn_main_account, "field 'mBtnAccount'", RadioButton.class);
    viewBtnMainAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The web view is only stored; no listener is attached to it here.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
    // btn_main_home is needed only for its click, so no activity field receives it and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_main_home, "method 'onClick'");
    viewBtnMainHome = view;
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
    // The target is read into a local so the check and the clearing use one reference; a second
    // unbind finds it null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields keeps the activity from holding views after its layout is
    // gone; code reading these fields afterwards gets null.
    target.mTvTitle = null;
    target.mBtnLeft = null;
    target.mBtnRight = null;
    target.mBtnClient = null;
    target.mBtnLib = null;
    target.mBtnTask = null;
    target.mBtnClientSub = null;
    target.mBtnLibSub = null;
    target.mBtnTaskSub = null;
    target.mBtnAccountSub = null;
    target.mBtnMou = null;
    target.mBtnMouSub = null;
    target.mBtnAccount = null;
    target.mWebView = null;

    // The anonymous listeners capture target, so removing each one breaks the link from the view
    // back to the activity.
    viewBtnTopbarRight.setOnClickListener(null);
    viewBtnTopbarRight = null;
    viewBtnMainClient.setOnClickListener(null);
    viewBtnMainClient = null;
    viewBtnMainLib.setOnClickListener(null);
    viewBtnMainLib = null;
    viewBtnMainTask.setOnClickListener(null);
    viewBtnMainTask = null;
    viewLlMainClient.setOnClickListener(null);
    viewLlMainClient = null;
    viewLlLibClient.setOnClickListener(null);
    viewLlLibClient = null;
    viewLlTaskClient.setOnClickListener(null);
    viewLlTaskClient = null;
    viewLlAccountClient.setOnClickListener(null);
    viewLlAccountClient = null;
    viewBtnMainMou.setOnClickListener(null);
    viewBtnMainMou = null;
    viewLlMainMou.setOnClickListener(null);
    viewLlMainMou = null;
    viewBtnMainAccount.setOnClickListener(null);
    viewBtnMainAccount = null;
    viewBtnMainHome.setOnClickListener(null);
    viewBtnMainHome = null;

    // Clearing target last marks the binding released only after every field and listener has been
    // reset.
    this.target = null;
  }
}
