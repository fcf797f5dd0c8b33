/*
 * Binds the views of the image-and-assets editing screen to fields of a
 * ClientRequestEditImageAndAssetsActivity and sends clicks on six views to its onClick method,
 * using ButterKnife's Utils helpers. The constructor looks up each view in source by id and checks
 * its type, so it must run after the layout is inflated and while every listed id exists in it. It
 * also keeps its own reference to every view that gets a listener. unbind later uses those
 * references to detach the listeners, then clears both the activity's fields and its own state.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

/**
 * T can be the activity class or a subclass, since every access goes through fields and onClick
 * inherited from ClientRequestEditImageAndAssetsActivity.
 */
public class ClientRequestEditImageAndAssetsActivity_ViewBinding<T extends ClientRequestEditImageAndAssetsActivity>
        implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null here to detect a second unbind
     * call.
     */
    protected T target;
    /**
     * These six references exist only so unbind can remove the click listeners; they are not
     * copied into the activity.
     */
    private View addAssetsView;
    private View submitView;
    private View leftView;
    private View informationView;
    private View assetsView;
    private View relativeView;

    @UiThread
    public ClientRequestEditImageAndAssetsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.rlAddAssets = Utils.findRequiredViewAsType(source, R.id.rl_add_request_assets, "field 'rlAddAssets'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mRvShowPhoto = Utils.findRequiredViewAsType(source, R.id.rv_assets_other_image_add, "field 'mRvShowPhoto'", CustomRecyclerView.class);
        View view;
        // This id needs both a typed field and a click listener, so it is looked up as a plain
        // View once, then cast, rather than looked up twice; the quoted description appears in the
        // exception message if the lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.add_request_assets, "field 'mIvAddAssets' and method 'onClick'");
        target.mIvAddAssets = Utils.castView(view, R.id.add_request_assets, "field 'mIvAddAssets'", ImageView.class);
        addAssetsView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, so double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvAddAssets = Utils.findRequiredViewAsType(source, R.id.rv_add_request_assets, "field 'mRvAddAssets'", CustomRecyclerView.class);
        target.mTvNotify = Utils.findRequiredViewAsType(source, R.id.tv_assets_null_notify, "field 'mTvNotify'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.btn_assets_and_image_add_sub, "field 'mBtnSubmit' and method 'onClick'");
        target.mBtnSubmit = Utils.castView(view1, R.id.btn_assets_and_image_add_sub, "field 'mBtnSubmit'", SimpleButton.class);
        submitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2;
        // The left top-bar button is bound for its click only, so the activity gets no field for
        // it.
        view2 = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        leftView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.ll_edit_image_and_assets_information, "method 'onClick'");
        informationView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.ll_edit_image_and_assets_assets, "method 'onClick'");
        assetsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.ll_edit_image_and_assets_relative, "method 'onClick'");
        relativeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of dereferencing the listener views, which are
        // already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields lets the activity release its views, for example after its layout is
        // torn down.
        target.rlAddAssets = null;
        target.mTvTitle = null;
        target.mRvShowPhoto = null;
        target.mIvAddAssets = null;
        target.mRvAddAssets = null;
        target.mTvNotify = null;
        target.mBtnSubmit = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the activity reachable through the view.
        addAssetsView.setOnClickListener(null);
        addAssetsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        informationView.setOnClickListener(null);
        informationView = null;
        assetsView.setOnClickListener(null);
        assetsView = null;
        relativeView.setOnClickListener(null);
        relativeView = null;

        this.target = null;
    }
}
