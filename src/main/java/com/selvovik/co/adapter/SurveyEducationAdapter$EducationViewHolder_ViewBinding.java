/*
 * Binds the serial number, degree, school and edit views of an education row into the holder's
 * fields, and clears them on unbind. Each lookup throws if its id is missing from the source view,
 * and a second unbind throws because target is already null. No click listener is attached here;
 * the holder's constructor sets the one on the edit icon.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SurveyEducationAdapter$EducationViewHolder_ViewBinding<T extends SurveyEducationAdapter.EducationViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyEducationAdapter$EducationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_family_member_serial_number_item, "field 'tvSerialNumber'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_add_family_member_name_item, "field 'tvDegree'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_add_family_member_content_item, "field 'tvSchool'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_add_family_member_edit_item, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSerialNumber = null;
    target.tvDegree = null;
    target.tvSchool = null;
    target.ivEdit = null;

    this.target = null;
  }
}
