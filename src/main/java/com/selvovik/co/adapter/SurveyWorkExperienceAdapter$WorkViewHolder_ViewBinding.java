/*
 * Wires the work-history row holder's four views to the views of an inflated row and releases
 * them. The ids it looks up belong to the member-row layout, and each is assigned to the holder
 * field for the serial number, position, company or edit icon. unbind nulls them all along with
 * the target, so a second call throws.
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

public class SurveyWorkExperienceAdapter$WorkViewHolder_ViewBinding<T extends SurveyWorkExperienceAdapter.WorkViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SurveyWorkExperienceAdapter$WorkViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when an id is missing from source or the view found is not of the requested class.
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_family_member_serial_number_item, "field 'tvSerialNumber'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_add_family_member_name_item, "field 'tvPosition'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_add_family_member_content_item, "field 'tvCompany'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_add_family_member_edit_item, "field 'ivEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSerialNumber = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.ivEdit = null;

    this.target = null;
  }
}
