/*
 * Binds a LocationDetailActivity to its layout, copying the title text view and the RecyclerView
 * from source into the activity's fields and sending clicks on the top-bar left button to the
 * activity's onViewClicked. The constructor does every lookup up front, and unbind undoes them by
 * nulling the fields and detaching the listener.
 */
package com.selvovik.co.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;

public class LocationDetailActivity_ViewBinding<T extends LocationDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the click listener, since the activity has no field for this
     * button.
     */
    private View viewTopbarLeft;

    @UiThread
    public LocationDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        target.rcvLocationDetail = Utils.findRequiredViewAsType(source, R.id.rcv_location_detail, "field 'rcvLocationDetail'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        viewTopbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind finds target null and throws, so each binding may be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.rcvLocationDetail = null;

        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;

        this.target = null;
    }
}
