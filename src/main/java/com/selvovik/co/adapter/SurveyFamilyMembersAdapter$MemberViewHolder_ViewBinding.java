/*
 * Wires a family-member row holder to its views. The constructor finds each required view in the
 * row by id and stores it, cast to its widget type, in the holder's fields, and unbind clears
 * those fields again. Construction must come before unbind, and unbind can run only once per
 * instance.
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

public class SurveyFamilyMembersAdapter$MemberViewHolder_ViewBinding<T extends SurveyFamilyMembersAdapter.MemberViewHolder>
          implements Unbinder
{
  protected T target;
  
  @UiThread
  public SurveyFamilyMembersAdapter$MemberViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    
    // Each lookup fails at once if the id is absent or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_family_members_serial_number_item, "field 'tvSerialNumber'", TextView.class);
    target.tvName = 
      Utils.findRequiredViewAsType(source, R.id.tv_family_members_name_item, "field 'tvName'", TextView.class);
    target.tvBirthday = 
      Utils.findRequiredViewAsType(source, R.id.tv_family_members_birthday_item, "field 'tvBirthday'", TextView.class);
    target.tvRelationship = 
      Utils.findRequiredViewAsType(source, R.id.tv_family_members_relationship_item, "field 'tvRelationship'", TextView.class);
    target.llDetail = 
      Utils.findRequiredViewAsType(source, R.id.ll_family_members_detail_item, "field 'llDetail'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.tvSerialNumber = null;
    target.tvName = null;
    target.tvBirthday = null;
    target.tvRelationship = null;
    target.llDetail = null;
    
    this.target = null;
  }
}
