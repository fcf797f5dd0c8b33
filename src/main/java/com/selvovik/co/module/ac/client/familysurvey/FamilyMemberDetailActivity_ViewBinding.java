/*
 * Wires the family-member detail screen's views into a FamilyMemberDetailActivity and routes ten
 * clickable views to the activity's single onClick handler. The constructor looks up every
 * required view under source, assigns eleven display fields on the target, and keeps each
 * clickable view in its own private field. Those fields exist so that unbind can later detach each
 * listener. unbind is meant to run once after construction: it clears the target's view fields,
 * removes every listener and drops the target, so a second call throws IllegalStateException.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class FamilyMemberDetailActivity_ViewBinding<T extends FamilyMemberDetailActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind checks for null
   * here to detect a repeated call.
   */
  protected T target;

  /**
   * Each view field below holds one clickable view found in the constructor. It is kept only so
   * that unbind can clear that view's listener and release the reference.
   */
  private View view2131296556;

  private View view2131297211;

  private View view2131298671;

  private View view2131297210;

  private View view2131298669;

  private View view2131297213;

  private View view2131298675;

  private View view2131297212;

  private View view2131298673;

  private View view2131296416;

  @UiThread
  public FamilyMemberDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A temporary reused for each clickable view before that view is stored in its own field.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_detail_family_member_name, "field 'mTvName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_detail_family_member_gender, "field 'mTvGender'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_detail_family_member_birthday, "field 'mTvBirthday'", TextView.class);
    target.mTvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_detail_family_member_relationship, "field 'mTvRelationship'", TextView.class);
    target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_detail_family_member_education, "field 'rvEducation'", CustomRecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_detail_family_member_work_experience, "field 'rvWorkExperience'", CustomRecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_detail_family_member_photo, "field 'rvPhoto'", CustomRecyclerView.class);
    target.llEducationNoData = Utils.findRequiredViewAsType(source, R.id.include_detail_family_member_education_no_date, "field 'llEducationNoData'", LinearLayout.class);
    target.llWorkExperienceListNoData = Utils.findRequiredViewAsType(source, R.id.include_detail_family_member_work_experience_no_date, "field 'llWorkExperienceListNoData'", LinearLayout.class);
    target.llPhotoListNoData = Utils.findRequiredViewAsType(source, R.id.include_detail_family_member_photo_no_date, "field 'llPhotoListNoData'", LinearLayout.class);
    // Click wiring starts here. Every listener delegates to the same target.onClick, so the
    // activity tells the source apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
    view2131296556 = view;
    // DebouncingOnClickListener ignores a further click that arrives before clicks are re-enabled
    // on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The edit-info icon and its text are bound as separate views to the same handler, so either
    // one can be tapped. The education, work-experience and photo add pairs below follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.iv_detail_family_member_info_edit, "method 'onClick'");
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_family_member_info_edit, "method 'onClick'");
    view2131298671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_family_member_education_add, "method 'onClick'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_family_member_education_add, "method 'onClick'");
    view2131298669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_family_member_work_experience_add, "method 'onClick'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_family_member_work_experience_add, "method 'onClick'");
    view2131298675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_family_member_photo_add, "method 'onClick'");
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_family_member_photo_add, "method 'onClick'");
    view2131298673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail_family_member_delete, "method 'onClick'");
    view2131296416 = view;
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
    // Fails fast on a second call instead of dereferencing the view fields, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvGender = null;
    target.mTvBirthday = null;
    target.mTvRelationship = null;
    target.rvEducation = null;
    target.rvWorkExperience = null;
    target.rvPhoto = null;
    target.llEducationNoData = null;
    target.llWorkExperienceListNoData = null;
    target.llPhotoListNoData = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captures target. Without this, the activity would stay reachable through its views.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131298671.setOnClickListener(null);
    view2131298671 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131298669.setOnClickListener(null);
    view2131298669 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
    view2131298673.setOnClickListener(null);
    view2131298673 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;

    this.target = null;
  }
}
