/*
 * Binds a MemberMouAttachmentEditActivity to its layout. The constructor looks up twenty views and
 * stores each in the activity field of the matching name. Four of them (the top-bar left button,
 * the add-image text, the add-attachment text and the submit button) also get a debouncing click
 * listener that calls the activity's onViewClicked(View). Those four views are also kept in
 * private fields of this binding, so that unbind, which must run only once, can remove their
 * listeners after it has nulled every activity field.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class MemberMouAttachmentEditActivity_ViewBinding<T extends MemberMouAttachmentEditActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  private View viewTopbarLeft;

  private View viewAddImage;

  private View viewAddAttachment;

  private View viewSubmit;

  @UiThread
  public MemberMouAttachmentEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, lookup and cast are split.
    // findRequiredView fails with this description if the id is missing from source, then castView
    // checks the type before the field is assigned. A layout that swaps the widget class therefore
    // fails here and not at first use.
    view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onViewClicked'");
    target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
    viewTopbarLeft = view;
    // Every listener here forwards to the same onViewClicked, so the activity must switch on the
    // view id. Butter Knife's debouncing wrapper drops rapid repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
    target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
    // The edit-mode and detail-mode containers are both looked up as required views, so the layout
    // must contain all of them at once.
    target.layoutEditMode = Utils.findRequiredViewAsType(source, R.id.layout_edit_mode, "field 'layoutEditMode'", LinearLayout.class);
    // DownSelectEditor is a project widget; the lookup fails if the view under this id is of any
    // other class.
    target.downTitle = Utils.findRequiredViewAsType(source, R.id.down_title, "field 'downTitle'", DownSelectEditor.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutImages = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layoutImages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_image, "field 'tvAddImage' and method 'onViewClicked'");
    target.tvAddImage = Utils.castView(view, R.id.tv_add_image, "field 'tvAddImage'", TextView.class);
    viewAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.layoutAttachments = Utils.findRequiredViewAsType(source, R.id.layout_attachments, "field 'layoutAttachments'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_attachment, "field 'tvAddAttachment' and method 'onViewClicked'");
    target.tvAddAttachment = Utils.castView(view, R.id.tv_add_attachment, "field 'tvAddAttachment'", TextView.class);
    viewAddAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rvAttachments'", RecyclerView.class);
    target.layoutDetailMode = Utils.findRequiredViewAsType(source, R.id.layout_detail_mode, "field 'layoutDetailMode'", LinearLayout.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_detail_remark, "field 'tvDetailRemark'", TextView.class);
    target.layoutDetailImages = Utils.findRequiredViewAsType(source, R.id.layout_detail_images, "field 'layoutDetailImages'", LinearLayout.class);
    target.rvDetailImages = Utils.findRequiredViewAsType(source, R.id.rv_detail_images, "field 'rvDetailImages'", RecyclerView.class);
    target.layoutDetailAttachments = Utils.findRequiredViewAsType(source, R.id.layout_detail_attachments, "field 'layoutDetailAttachments'", LinearLayout.class);
    target.rvDetailAttachments = Utils.findRequiredViewAsType(source, R.id.rv_detail_attachments, "field 'rvDetailAttachments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first, so the activity keeps no references to views from this
    // layout after unbinding.
    target.btnTopbarLeft = null;
    target.tvTopbarTitle = null;
    target.tvTopbarRight = null;
    target.layoutEditMode = null;
    target.downTitle = null;
    target.etRemark = null;
    target.layoutImages = null;
    target.tvAddImage = null;
    target.rvImages = null;
    target.layoutAttachments = null;
    target.tvAddAttachment = null;
    target.rvAttachments = null;
    target.layoutDetailMode = null;
    target.tvDetailTitle = null;
    target.tvDetailRemark = null;
    target.layoutDetailImages = null;
    target.rvDetailImages = null;
    target.layoutDetailAttachments = null;
    target.rvDetailAttachments = null;
    target.btnSubmit = null;

    // Listeners are removed through the binding's private copies, because the activity fields such
    // as btnTopbarLeft have just been nulled.
    viewTopbarLeft.setOnClickListener(null);
    viewTopbarLeft = null;
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
    viewAddAttachment.setOnClickListener(null);
    viewAddAttachment = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // Clearing target last marks the binding as spent; any later unbind throws at the check above.
    this.target = null;
  }
}
