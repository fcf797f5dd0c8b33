/*
 * Looks up each required view in source by id, stores it on the activity's fields, and sends
 * clicks on the two clickable views to the activity's onClick through DebouncingOnClickListener.
 * It also keeps those two views so that unbind can detach their listeners.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Binds GuaranteeFileDetailActivity's views to its fields and sends clicks on btn_personal_file_submit, btn_topbar_left to target.onClick. unbind() undoes both, once.
 */
public class GuaranteeFileDetailActivity_ViewBinding<T extends GuaranteeFileDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View btnPersonalFileSubmitView;
    private View btnTopbarLeftView;

    @UiThread
    public GuaranteeFileDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if source has no view with that id,
        // so a layout that lacks one of these views fails at binding time.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        btnTopbarLeftView = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType and castView also fail when the view found is not of the class
        // given.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_personal_file, "field 'mLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_personal_file_submit, "field 'mBtnSub' and method 'onClick'");
        target.mBtnSub = Utils.castView(view, R.id.btn_personal_file_submit, "field 'mBtnSub'", SimpleButton.class);
        btnPersonalFileSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvImageData = Utils.findRequiredViewAsType(source, R.id.rv_imageDate, "field 'mRvImageData'", CustomRecyclerView.class);
        target.mRvCommonData = Utils.findRequiredViewAsType(source, R.id.rv_commonData, "field 'mRvCommonData'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Working on a local copy lets the null check and the clearing use one reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the activity must not touch these fields, because they are null.
        target.mBtnLeft = null;
        target.mTvTitle = null;
        target.mBtnRight = null;
        target.mLinearLayout = null;
        target.mBtnSub = null;
        target.mRvImageData = null;
        target.mRvCommonData = null;

        // The listeners are removed so the views no longer call into the activity.
        btnPersonalFileSubmitView.setOnClickListener(null);
        btnPersonalFileSubmitView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;

        this.target = null;
    }
}
