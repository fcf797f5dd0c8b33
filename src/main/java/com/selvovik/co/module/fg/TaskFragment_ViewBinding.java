/*
 * Connects TaskFragment's annotated fields to views found by id in the inflated root, and sends
 * clicks on eight of those views to the fragment's onClick. Each clickable view is also kept in a
 * numbered field so unbind can remove its listener. unbind then nulls every bound field on the
 * fragment and drops the target; calling unbind a second time throws. The constructor expects the
 * UI thread and a root that contains every required id.
 */
package com.selvovik.co.module.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.selvovik.co.R;

public class TaskFragment_ViewBinding<T extends TaskFragment> implements Unbinder {
  protected T target;

  /**
   * Each numbered field keeps one clickable view from the constructor so unbind can detach its
   * listener. They are assigned in this order: check application, sign-in, promotion, register,
   * document, follow-up, portfolio, task log.
   */
  private View view2131297550;

  private View view2131298778;

  private View view2131297551;

  private View view2131297555;

  private View view2131297552;

  private View view2131297553;

  private View view2131297554;

  private View view2131297556;

  @UiThread
  public TaskFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups fail with an exception naming the quoted field if the id is absent or the view has
    // another type, so the layout and the field types must match.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SuperSwipeRefreshLayout.class);
    target.mLlTask = Utils.findRequiredViewAsType(source, R.id.ll_task, "field 'mLlTask'", RelativeLayout.class);
    // A view that is both a field and a click source is looked up once, then cast for the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_fg_task_check_application, "field 'mLlCheckApplication' and method 'onClick'");
    target.mLlCheckApplication = Utils.castView(view, R.id.ll_fg_task_check_application, "field 'mLlCheckApplication'", LinearLayout.class);
    view2131297550 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after an accepted one. It then passes v to target.onClick, which switches on v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCheckApplication = Utils.findRequiredViewAsType(source, R.id.tv_fg_task_check_application, "field 'mTvCheckApplication'", TextView.class);
    // This is tv_fg_task_task_log, a different id from the clickable ll_fg_task_task_log row bound
    // at the end.
    target.mTvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_fg_task_task_log, "field 'mTvTaskCount'", TextView.class);
    target.mTvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_fg_task_promotion, "field 'mTvPromotion'", TextView.class);
    target.mTvDocumentTitile = Utils.findRequiredViewAsType(source, R.id.tv_fg_task_request_document_with_pic, "field 'mTvDocumentTitile'", TextView.class);
    target.mTvPortfolioCount = Utils.findRequiredViewAsType(source, R.id.tv_fg_task_request_portfolio, "field 'mTvPortfolioCount'", TextView.class);
    // Bound as a plain View, because the field's type needs no cast.
    target.view = Utils.findRequiredView(source, R.id.view_space, "field 'view'");
    view = Utils.findRequiredView(source, R.id.tv_fg_task_sign_in, "field 'tvSignUpTitle' and method 'onClick'");
    target.tvSignUpTitle = Utils.castView(view, R.id.tv_fg_task_sign_in, "field 'tvSignUpTitle'", TextView.class);
    view2131298778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_task_promotion, "field 'llPromotion' and method 'onClick'");
    target.llPromotion = Utils.castView(view, R.id.ll_fg_task_promotion, "field 'llPromotion'", LinearLayout.class);
    view2131297551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_task_request_register, "field 'llRegister' and method 'onClick'");
    target.llRegister = Utils.castView(view, R.id.ll_fg_task_request_register, "field 'llRegister'", LinearLayout.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_task_request_document, "field 'llDocument' and method 'onClick'");
    target.llDocument = Utils.castView(view, R.id.ll_fg_task_request_document, "field 'llDocument'", LinearLayout.class);
    view2131297552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_task_request_loan_follow_up, "field 'llFollowUp' and method 'onClick'");
    target.llFollowUp = Utils.castView(view, R.id.ll_fg_task_request_loan_follow_up, "field 'llFollowUp'", LinearLayout.class);
    view2131297553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_task_request_portfolio, "field 'llPortfolio' and method 'onClick'");
    target.llPortfolio = Utils.castView(view, R.id.ll_fg_task_request_portfolio, "field 'llPortfolio'", LinearLayout.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The task-log row has no field, so it is only found, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_fg_task_task_log, "method 'onClick'");
    view2131297556 = view;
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
    // target is cleared at the end of the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to the destroyed view hierarchy.
    target.mSwipe = null;
    target.mLlTask = null;
    target.mLlCheckApplication = null;
    target.mTvCheckApplication = null;
    target.mTvTaskCount = null;
    target.mTvPromotion = null;
    target.mTvDocumentTitile = null;
    target.mTvPortfolioCount = null;
    target.view = null;
    target.tvSignUpTitle = null;
    target.llPromotion = null;
    target.llRegister = null;
    target.llDocument = null;
    target.llFollowUp = null;
    target.llPortfolio = null;

    // Listeners are removed before the view references are dropped, so these views no longer point
    // back to the fragment.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131298778.setOnClickListener(null);
    view2131298778 = null;
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297552.setOnClickListener(null);
    view2131297552 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;

    this.target = null;
  }
}
