/*
 * Connects the activity's view fields to views in the inflated layout, wires the back button, and
 * can undo all of it. The constructor looks up each required view by id, failing when a view is
 * missing or of the wrong type, and sets a debouncing click listener that calls onBackClick.
 * unbind nulls every bound field, removes that listener and clears the target, so a second call
 * throws IllegalStateException.
 */
package com.selvovik.co.module.ac.task.advancetracking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AdvanceTrackingAttachmentActivity_ViewBinding<T extends AdvanceTrackingAttachmentActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View btnTopbarLeftView;

    @UiThread
    public AdvanceTrackingAttachmentActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // One lookup serves both the field and the click handler; the description names both for
        // the error message if the view is missing.
        View view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'btnTopbarLeft' and method 'onBackClick'");
        target.btnTopbarLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_advance_tracking_attachment, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llBeforeAttachmentList = Utils.findRequiredViewAsType(source, R.id.ll_before_attachment_list, "field 'llBeforeAttachmentList'", LinearLayout.class);
        target.tvBeforeAttachmentNoData = Utils.findRequiredViewAsType(source, R.id.tv_before_attachment_no_data, "field 'tvBeforeAttachmentNoData'", TextView.class);
        target.llFinalAttachmentList = Utils.findRequiredViewAsType(source, R.id.ll_final_attachment_list, "field 'llFinalAttachmentList'", LinearLayout.class);
        target.tvFinalAttachmentNoData = Utils.findRequiredViewAsType(source, R.id.tv_final_attachment_no_data, "field 'tvFinalAttachmentNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, because target is cleared at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.btnTopbarLeft = null;
        target.refreshLayout = null;
        target.llBeforeAttachmentList = null;
        target.tvBeforeAttachmentNoData = null;
        target.llFinalAttachmentList = null;
        target.tvFinalAttachmentNoData = null;

        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;
    }
}
