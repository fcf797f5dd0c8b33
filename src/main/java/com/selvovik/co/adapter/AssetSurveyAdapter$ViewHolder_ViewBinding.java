/*
 * Connects the six view fields of an AssetSurveyAdapter row holder to views in the inflated row,
 * and later clears them. The constructor looks up each view by id and casts it to the field's
 * type. unbind sets every field to null and then drops the target, so this binding can be unbound
 * only once after construction.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetSurveyAdapter$ViewHolder_ViewBinding<T extends AssetSurveyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AssetSurveyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view has another type; the quoted field name
    // appears in that error message.
    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tv_survey_name, "field 'tvSurveyName'", TextView.class);
    target.tvSurveyRelationship = Utils.findRequiredViewAsType(source, R.id.tv_survey_relationship, "field 'tvSurveyRelationship'", TextView.class);
    target.tvSurveyCreator = Utils.findRequiredViewAsType(source, R.id.tv_survey_creator, "field 'tvSurveyCreator'", TextView.class);
    target.tvSurveySimpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_survey_simple_info, "field 'tvSurveySimpleInfo'", TextView.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.llSurveyListItem = Utils.findRequiredViewAsType(source, R.id.ll_survey_list_item, "field 'llSurveyListItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSurveyName = null;
    target.tvSurveyRelationship = null;
    target.tvSurveyCreator = null;
    target.tvSurveySimpleInfo = null;
    target.tvEvaluation = null;
    target.llSurveyListItem = null;

    // The target is cleared last, so a second unbind call hits the null check and throws.
    this.target = null;
  }
}
