/*
 * Binds the name label and editable value field of a tag row holder by id. unbind nulls both
 * fields and the stored holder, and it may run only once.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SurveyTagRvAdapter$ViewHolder_ViewBinding<T extends SurveyTagRvAdapter.ViewHolder>
          implements Unbinder
{
  protected T target;
  
  @UiThread
  public SurveyTagRvAdapter$ViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    // The value field is looked up as an EditText, so the row layout must use that widget class
    // for this id.
    target.tvTagValue = Utils.findRequiredViewAsType(source, R.id.tv_tag_value, "field 'tvTagValue'", EditText.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvTagName = null;
    target.tvTagValue = null;
    
    this.target = null;
  }
}
