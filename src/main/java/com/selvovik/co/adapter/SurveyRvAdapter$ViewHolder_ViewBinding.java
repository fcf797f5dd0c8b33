/*
 * Fills the six view fields of a survey-list row holder by finding each view by id in the row, and
 * clears them all in unbind. The holder is kept in target between the two calls. Once unbind has
 * run, target is null and any further unbind throws.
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

public class SurveyRvAdapter$ViewHolder_ViewBinding<T extends SurveyRvAdapter.ViewHolder>
          implements Unbinder
{
  protected T target;
  
  @UiThread
  public SurveyRvAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    
    // A missing id, or a view of another class, makes the lookup fail with an error that quotes
    // the field name given here.
    target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tv_survey_name, "field 'tvSurveyName'", TextView.class);
    target.tvSurveyRelationship = 
      Utils.findRequiredViewAsType(source, R.id.tv_survey_relationship, "field 'tvSurveyRelationship'", TextView.class);
    target.tvSurveyPhone = 
      Utils.findRequiredViewAsType(source, R.id.tv_survey_phone, "field 'tvSurveyPhone'", TextView.class);
    target.tvSurveySimpleInfo = 
      Utils.findRequiredViewAsType(source, R.id.tv_survey_simple_info, "field 'tvSurveySimpleInfo'", TextView.class);
    target.tvSurveyCreator = 
      Utils.findRequiredViewAsType(source, R.id.tv_survey_creator, "field 'tvSurveyCreator'", TextView.class);
    target.llSurveyListItem = 
      Utils.findRequiredViewAsType(source, R.id.ll_survey_list_item, "field 'llSurveyListItem'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvSurveyName = null;
    target.tvSurveyRelationship = null;
    target.tvSurveyPhone = null;
    target.tvSurveySimpleInfo = null;
    target.tvSurveyCreator = null;
    target.llSurveyListItem = null;
    
    // Dropping the holder reference marks this binding as cleared for the null check above.
    this.target = null;
  }
}
