/*
 * Wires the views of one detail row into the fields of its DetailItemViewHolder, and later
 * releases them. The constructor looks up each view by id in the inflated row and stores it in the
 * holder. unbind nulls those fields and the held target, so it can succeed only once after
 * construction.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class DocumentRequiredDetailAdapter$DetailItemViewHolder_ViewBinding<T extends DocumentRequiredDetailAdapter.DetailItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentRequiredDetailAdapter$DetailItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The star and the subtitle are looked up as optional, so a layout without them leaves those
    // fields null, and the adapter checks both for null before use. The other lookups are required
    // and fail if the id is missing or the view has another type.
    target.mTvRequiredStar = Utils.findOptionalViewAsType(source, R.id.tv_required_star, "field 'mTvRequiredStar'", TextView.class);
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvItemTitle'", TextView.class);
    target.mTvItemRuleHint = Utils.findRequiredViewAsType(source, R.id.tv_item_rule_hint, "field 'mTvItemRuleHint'", TextView.class);
    target.mLlUploadedPhotosContainer = Utils.findRequiredViewAsType(source, R.id.ll_uploaded_photos_container, "field 'mLlUploadedPhotosContainer'", LinearLayout.class);
    target.mRlUploadBox = Utils.findRequiredViewAsType(source, R.id.rl_upload_box, "field 'mRlUploadBox'", RelativeLayout.class);
    target.mTvUploadSubtitle = Utils.findOptionalViewAsType(source, R.id.tv_upload_subtitle, "field 'mTvUploadSubtitle'", TextView.class);
    target.mTvUploadDisabledNotice = Utils.findRequiredViewAsType(source, R.id.tv_upload_disabled_notice, "field 'mTvUploadDisabledNotice'", TextView.class);
    target.mRlSampleContainer = Utils.findRequiredViewAsType(source, R.id.rl_sample_container, "field 'mRlSampleContainer'", RelativeLayout.class);
    target.mIvSamplePhoto = Utils.findRequiredViewAsType(source, R.id.iv_sample_photo, "field 'mIvSamplePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was already cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRequiredStar = null;
    target.mTvItemTitle = null;
    target.mTvItemRuleHint = null;
    target.mLlUploadedPhotosContainer = null;
    target.mRlUploadBox = null;
    target.mTvUploadSubtitle = null;
    target.mTvUploadDisabledNotice = null;
    target.mRlSampleContainer = null;
    target.mIvSamplePhoto = null;

    // Clearing the target last marks this binding as spent for the check above.
    this.target = null;
  }
}
