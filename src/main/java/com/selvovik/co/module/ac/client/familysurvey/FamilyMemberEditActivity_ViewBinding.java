/*
 * Connects the family-member edit screen's views to a FamilyMemberEditActivity and forwards clicks
 * on three views to its onClick. The constructor fills five view fields on the target and keeps
 * each clickable view in a private field. unbind later clears those fields, detaches the listeners
 * and drops the target, and it throws if called a second time.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class FamilyMemberEditActivity_ViewBinding<T extends FamilyMemberEditActivity> implements Unbinder {
  protected T target;

  private View view2131298691;

  private View view2131296556;

  private View view2131296424;

  @UiThread
  public FamilyMemberEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_edit_family_member_name, "field 'mEtName'", EditText.class);
    target.mDownSelectEditorGender = Utils.findRequiredViewAsType(source, R.id.tv_edit_family_member_gender, "field 'mDownSelectEditorGender'", DownSelectEditor.class);
    // The birthday view is both a field and a click source. It is found once as a plain View, cast
    // to TextView for the field, and then given its listener, and the description string names
    // both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.tv_edit_family_member_birthday, "field 'mTvBirthday' and method 'onClick'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_edit_family_member_birthday, "field 'mTvBirthday'", TextView.class);
    view2131298691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mDownSelectEditorRelationship = Utils.findRequiredViewAsType(source, R.id.tv_edit_family_member_relationship, "field 'mDownSelectEditorRelationship'", DownSelectEditor.class);
    // The back button and the submit button are bound only for clicks; the target gets no field
    // for either.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_family_member_submit, "method 'onClick'");
    view2131296424 = view;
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
    // this.target doubles as the bound flag and is nulled at the end. A repeated unbind is
    // therefore rejected here rather than reaching the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mEtName = null;
    target.mDownSelectEditorGender = null;
    target.mTvBirthday = null;
    target.mDownSelectEditorRelationship = null;

    // Each listener captures target, so removing the listeners keeps the activity from staying
    // reachable through these views after unbind.
    view2131298691.setOnClickListener(null);
    view2131298691 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;

    this.target = null;
  }
}
