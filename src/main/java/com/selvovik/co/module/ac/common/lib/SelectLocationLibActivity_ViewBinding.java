/*
 * Connects SelectLocationLibActivity's fields to the layout and sends clicks on the top-bar left
 * button to its onClick. unbind clears the fields, the listener and the target.
 */
package com.selvovik.co.module.ac.common.lib;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SelectLocationLibActivity_ViewBinding<T extends SelectLocationLibActivity> implements Unbinder {
    protected T target;

    private View topbarLeftView;

    @UiThread
    public SelectLocationLibActivity_ViewBinding(final T target, View view) {
        this.target = target;

        // A single lookup serves both the field and the click binding. The description names both
        // so a missing view reports both uses.
        topbarLeftView = Utils.findRequiredView(view, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        // castView checks that the view is an ImageButton and throws with the field description if
        // it is not.
        target.mBtnLeft = Utils.castView(topbarLeftView, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        // Clicks pass the clicked view on, and onClick acts only when its id is btn_topbar_left.
        topbarLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mRvLocationList = Utils.findRequiredViewAsType(view, R.id.rv_lib_Location_list, "field 'mRvLocationList'", RecyclerView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(view, R.id.tv_lib_Location_no_data, "field 'mTvNoData'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled last, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnLeft = null;
        target.mTvTitle = null;
        target.mRvLocationList = null;
        target.mTvNoData = null;

        // The listener is removed so the view no longer refers to the activity after unbinding.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;

        this.target = null;
    }
}
