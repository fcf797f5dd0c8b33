/*
 * Connects PortfolioVisitDetailActivity's annotated fields to views found in a source view, and
 * routes both buttons to its onViewClicked method. The constructor must run before the activity
 * touches any bound field. unbind reverses everything: it nulls the fields, removes both click
 * listeners and drops the target, so it can succeed only once.
 */
package com.selvovik.co.module.ac.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class PortfolioVisitDetailActivity_ViewBinding<T extends PortfolioVisitDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept so that unbind can remove their listeners later.
   */
  private View viewTopbarLeft;

  private View viewEdit;

  @UiThread
  public PortfolioVisitDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has the wrong type. The quoted
    // text names the field in the error that is raised.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.tvRequestedInstitution = Utils.findRequiredViewAsType(source, R.id.tv_requested_institution, "field 'tvRequestedInstitution'", TextView.class);
    target.tvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tvVisitDate'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvResultStatus = Utils.findRequiredViewAsType(source, R.id.tv_result_status, "field 'tvResultStatus'", TextView.class);
    target.tvSurveyCategory = Utils.findRequiredViewAsType(source, R.id.tv_survey_category, "field 'tvSurveyCategory'", TextView.class);
    target.tvReviewedStatus = Utils.findRequiredViewAsType(source, R.id.tv_reviewed_status, "field 'tvReviewedStatus'", TextView.class);
    target.tvReviewedBy = Utils.findRequiredViewAsType(source, R.id.tv_reviewed_by, "field 'tvReviewedBy'", TextView.class);
    target.tvQueryStatus = Utils.findRequiredViewAsType(source, R.id.tv_query_status, "field 'tvQueryStatus'", TextView.class);
    target.tvHitBy = Utils.findRequiredViewAsType(source, R.id.tv_hit_by, "field 'tvHitBy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    viewTopbarLeft = view;
    // Both buttons use a debouncing listener, so rapid repeated taps do not call onViewClicked
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onViewClicked'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopbarTitle = null;
    target.tvRequestedInstitution = null;
    target.tvVisitDate = null;
    target.tvReason = null;
    target.tvRemark = null;
    target.rvPhoto = null;
    target.tvResultStatus = null;
    target.tvSurveyCategory = null;
    target.tvReviewedStatus = null;
    target.tvReviewedBy = null;
    target.tvQueryStatus = null;
    target.tvHitBy = null;

    // The listeners are cleared so that the buttons no longer keep a reference to the activity
    // once the bindings are gone.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;

    this.target = null;
  }
}
