/*
 * Connects the promotion list screen's top bar, tab labels and tab underlines to
 * PromotionListActivity. The constructor fills the activity's fields and sends clicks on the three
 * tab labels and the two top-bar buttons to onViewClicked(View). unbind() clears those fields and
 * listeners and the target, and a second call throws.
 */
package com.selvovik.co.module.fg.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class PromotionListActivity_ViewBinding<T extends PromotionListActivity> implements Unbinder {
    protected T target;

    /**
     * These five views are kept only so unbind() can detach their click listeners.
     */
    private View pendingTabView;

    private View approveTabView;

    private View rejectTabView;

    private View topbarRightView;

    private View topbarLeftView;

    @UiThread
    public PromotionListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        // Every tab label is both a field, for recolouring, and a click source, for switching
        // tabs, so each one is fetched once and used for both.
        view = Utils.findRequiredView(source, R.id.tv_pending, "field 'tvPending' and method 'onViewClicked'");
        target.tvPending = Utils.castView(view, R.id.tv_pending, "field 'tvPending'", TextView.class);
        pendingTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        approveTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "field 'tvReject' and method 'onViewClicked'");
        target.tvReject = Utils.castView(view, R.id.tv_reject, "field 'tvReject'", TextView.class);
        rejectTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The underline views need no cast because the fields are declared as plain View.
        target.viewPending = Utils.findRequiredView(source, R.id.view_pending, "field 'viewPending'");
        target.viewApprove = Utils.findRequiredView(source, R.id.view_approve, "field 'viewApprove'");
        target.viewReject = Utils.findRequiredView(source, R.id.view_reject, "field 'viewReject'");
        view = Utils.findRequiredView(source, R.id.btn_topbar_right, "field 'btnTopbarRight' and method 'onViewClicked'");
        target.btnTopbarRight = Utils.castView(view, R.id.btn_topbar_right, "field 'btnTopbarRight'", ImageButton.class);
        topbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field on the activity and is wired for clicks only.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        topbarLeftView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.tvPending = null;
        target.tvApprove = null;
        target.tvReject = null;
        target.viewPending = null;
        target.viewApprove = null;
        target.viewReject = null;
        target.btnTopbarRight = null;

        pendingTabView.setOnClickListener(null);
        pendingTabView = null;
        approveTabView.setOnClickListener(null);
        approveTabView = null;
        rejectTabView.setOnClickListener(null);
        rejectTabView = null;
        topbarRightView.setOnClickListener(null);
        topbarRightView = null;
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;

        this.target = null;
    }
}
