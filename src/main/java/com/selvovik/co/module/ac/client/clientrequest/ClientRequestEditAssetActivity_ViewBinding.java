/*
 * Connects the activity's annotated fields and its click handler to views in the layout, and
 * detaches them again. The constructor looks up each required view, assigns the six fields, and
 * gives six views, two of which are also fields, a click listener that forwards to onViewClicked.
 * Each view that got a listener is also kept here so unbind can clear it. unbind nulls the
 * activity's fields, removes every listener and finally drops the target, so a second call throws.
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
import com.selvovik.co.widget.SimpleButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClientRequestEditAssetActivity_ViewBinding<T extends ClientRequestEditAssetActivity> implements Unbinder {
    protected T target;

    /**
     * Each holds one view that received a listener, so unbind removes the listener from that same
     * view.
     */
    private View view2131297465;
    private View view2131296556;
    private View view2131297467;
    private View view2131297466;
    private View view2131296404;
    private View view2131296550;

    @UiThread
    public ClientRequestEditAssetActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup fails with the quoted description if the layout lacks this id, and the cast
        // fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.btn_client_request_edit_asset, "field 'btnClientRequestEditAsset' and method 'onViewClicked'");
        target.btnClientRequestEditAsset = Utils.castView(view, R.id.btn_client_request_edit_asset, "field 'btnClientRequestEditAsset'", TextView.class);
        view2131296404 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been reset, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four views have no click handler; they are only found, type-checked and assigned.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTitle'", TextView.class);
        target.rvAssetSelectList = Utils.findRequiredViewAsType(source, R.id.rv_asset_select_list, "field 'rvAssetSelectList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_asset_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvRealEstateSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_real_estate_submit_time, "field 'tvRealEstateSubmitTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three rows have no field on the activity and are kept only so their listeners can
        // be removed later.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_request_asset_info, "method 'onViewClicked'");
        view2131297466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_request_asset_relative, "method 'onViewClicked'");
        view2131297467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_request_asset_images, "method 'onViewClicked'");
        view2131297465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this check makes a second call fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.btnClientRequestEditAsset = null;
        target.tvTitle = null;
        target.rvAssetSelectList = null;
        target.refreshLayout = null;
        target.tvRealEstateSubmitTime = null;
        target.btnSubmit = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // listeners.
        view2131296404.setOnClickListener(null);
        view2131296404 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131297466.setOnClickListener(null);
        view2131297466 = null;
        view2131297467.setOnClickListener(null);
        view2131297467 = null;
        view2131297465.setOnClickListener(null);
        view2131297465 = null;

        this.target = null;
    }
}
