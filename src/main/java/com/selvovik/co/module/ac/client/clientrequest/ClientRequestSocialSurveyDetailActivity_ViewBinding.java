/*
 * Connects the survey detail screen to its layout with ButterKnife. The constructor looks up each
 * view by id, stores it in the activity's fields, and routes taps on the back button to
 * onViewClicked. unbind reverses all of this and can run only once per instance.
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

public class ClientRequestSocialSurveyDetailActivity_ViewBinding<T extends ClientRequestSocialSurveyDetailActivity> implements Unbinder {
  /**
   * The activity whose fields this instance filled; unbind treats null here as a second call.
   */
  protected T target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View btnTopbarLeftView;

  @UiThread
  public ClientRequestSocialSurveyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in the message, if the layout has no view with that id
    // or it has the wrong type.
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tv_survey_name, "field 'tvSurveyName'", TextView.class);
    target.tvSurveyType = Utils.findRequiredViewAsType(source, R.id.tv_survey_type, "field 'tvSurveyType'", TextView.class);
    target.tvSurveyPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_survey_phone_code, "field 'tvSurveyPhoneCode'", TextView.class);
    target.tvSurveyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_survey_phone_number, "field 'tvSurveyPhoneNumber'", TextView.class);
    target.tvClientAttitube = Utils.findRequiredViewAsType(source, R.id.tv_client_attitube, "field 'tvClientAttitube'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
    btnTopbarLeftView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been reset on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops every view reference the activity holds through this binding, then the button's
    // listener, then the target itself.
    target.tvTopbarTitle = null;
    target.tvSurveyName = null;
    target.tvSurveyType = null;
    target.tvSurveyPhoneCode = null;
    target.tvSurveyPhoneNumber = null;
    target.tvClientAttitube = null;
    target.tvRemark = null;
    target.tvEvaluation = null;

    btnTopbarLeftView.setOnClickListener(null);
    btnTopbarLeftView = null;

    this.target = null;
  }
}
