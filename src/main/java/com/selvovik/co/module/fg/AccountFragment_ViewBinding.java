/*
 * Binds the account screen's views into an AccountFragment and routes its taps to the fragment,
 * then undoes this on request. The constructor looks up each required view under source, casts it
 * to the expected type and stores it in the target's fields. Seven clickable views get a
 * debouncing listener that forwards to target.onClick, and each is also kept in a private field so
 * unbind can detach it. unbind is meant to run once per binding, and a second call throws
 * IllegalStateException.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CircleImageViewBroder2;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each of these seven private views is a click target kept only so unbind can remove its
   * listener; they are set in the constructor and cleared in unbind.
   */
  private View view2131297542;

  private View view2131298324;

  private View view2131298328;

  private View view2131298326;

  private View view2131298394;

  private View view2131298327;

  private View view2131298325;

  @UiThread
  public AccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch reference for every view that needs both a lookup and a listener.
    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_fg_account, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_fg_account_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserCode = Utils.findRequiredViewAsType(source, R.id.tv_fg_account_user_code, "field 'mTvUserCode'", TextView.class);
    target.mTvBranch = Utils.findRequiredViewAsType(source, R.id.tv_fg_account_branch, "field 'mTvBranch'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_account_head, "field 'mIvHead'", CircleImageViewBroder2.class);
    target.mRvCashOnHand = Utils.findRequiredViewAsType(source, R.id.rv_account_cash_on_hand, "field 'mRvCashOnHand'", RecyclerView.class);
    // The receive label is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.tv_account_receive, "field 'mTvReceive' and method 'onClick'");
    target.mTvReceive = Utils.castView(view, R.id.tv_account_receive, "field 'mTvReceive'", TextView.class);
    view2131298324 = view;
    // The debouncing listener suppresses rapid repeat taps, so onClick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler calls the same target.onClick, which has to tell the views apart by the id
        // of the view it is given.
        target.onClick(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type under this id is accepted.
    target.mViewReceive = Utils.findRequiredView(source, R.id.view_account_receive, "field 'mViewReceive'");
    view = Utils.findRequiredView(source, R.id.tv_account_transfer, "field 'mTvTransfer' and method 'onClick'");
    target.mTvTransfer = Utils.castView(view, R.id.tv_account_transfer, "field 'mTvTransfer'", TextView.class);
    view2131298328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewTransfer = Utils.findRequiredView(source, R.id.view_account_transfer, "field 'mViewTransfer'");
    target.tvNbcRate = Utils.findRequiredViewAsType(source, R.id.tv_nbc_rate, "field 'tvNbcRate'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tvSellPrice'", TextView.class);
    // The login row, tool, report, setting and album views are click-only: no fragment field is
    // set, only the private reference used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_fg_account_login, "method 'onClick'");
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_tool, "method 'onClick'");
    view2131298327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_report, "method 'onClick'");
    view2131298325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_setting, "method 'onClick'");
    view2131298326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onClick'");
    view2131298394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all thirteen fragment fields, detaches the seven listeners, then drops target; after
   * this the fragment must not touch those fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLinearLayout = null;
    target.mTvUserName = null;
    target.mTvUserCode = null;
    target.mTvBranch = null;
    target.mIvHead = null;
    target.mRvCashOnHand = null;
    target.mTvReceive = null;
    target.mViewReceive = null;
    target.mTvTransfer = null;
    target.mViewTransfer = null;
    target.tvNbcRate = null;
    target.tvBuyPrice = null;
    target.tvSellPrice = null;

    // Removing the listener matters because each anonymous listener captures target, so a
    // surviving view would otherwise keep the fragment reachable.
    view2131298324.setOnClickListener(null);
    view2131298324 = null;
    view2131298328.setOnClickListener(null);
    view2131298328 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131298327.setOnClickListener(null);
    view2131298327 = null;
    view2131298325.setOnClickListener(null);
    view2131298325 = null;
    view2131298326.setOnClickListener(null);
    view2131298326 = null;
    view2131298394.setOnClickListener(null);
    view2131298394 = null;

    this.target = null;
  }
}
