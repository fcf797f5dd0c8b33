/*
 * Connects an AddNewClientRequestSelectAssetActivity to its inflated layout with ButterKnife. The
 * constructor looks up the title text, the asset list and its refresh layout by id and stores them
 * in the activity's fields. It then routes clicks on the top-bar left button and the next button
 * to the activity's onViewClicked. unbind undoes all of this and may run only once.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddNewClientRequestSelectAssetActivity_ViewBinding<T extends AddNewClientRequestSelectAssetActivity> implements Unbinder {
    protected T target;

    private View btnTopbarLeftView;
    private View btnNextView;

    @UiThread
    public AddNewClientRequestSelectAssetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.rvAssetSelectList = Utils.findRequiredViewAsType(source, R.id.rv_asset_select_list, "field 'rvAssetSelectList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_asset_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The two button views are kept in fields only so that unbind can detach their listeners.
        // Both buttons share one handler, which tells them apart by view id.
        btnTopbarLeftView = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        btnTopbarLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        btnNextView = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so unbind must be called exactly
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvTitle = null;
        target.rvAssetSelectList = null;
        target.refreshLayout = null;

        // Listeners are detached before the references are dropped, so the views can no longer
        // call back into the released activity.
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        this.target = null;
    }
}
