/*
 * Connects SelectAddressActivity's fields to the views in its layout and sends clicks on the back
 * image to its onClick. unbind undoes this once.
 */
package com.selvovik.co.module.ac.common.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
    protected T target;

    private View backView;

    @UiThread
    public SelectAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_address_page, "field 'mLinearLayout'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_select_address_title, "field 'mTvTitle'", TextView.class);
        target.mRvSelectAddress = Utils.findRequiredViewAsType(source, R.id.rv_select_address, "field 'mRvSelectAddress'", RecyclerView.class);

        // findRequiredView throws if the layout lacks this id. The view is kept so unbind can
        // remove the listener.
        View view = Utils.findRequiredView(source, R.id.iv_select_address_back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has
        // finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // target is nulled at the end, so a second unbind fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLinearLayout = null;
        target.mTvTitle = null;
        target.mRvSelectAddress = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
