/*
 * Binds CustomCodeEditActivity's title, contract list and two update labels. Taps on its back and
 * submit views go through debouncing listeners to onViewClicked, which tells them apart by id.
 * unbind nulls the four fields, detaches both listeners and then clears target, so it may run only
 * once.
 */
package com.selvovik.co.module.ac.client.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.CustomRecyclerView;

public class CustomCodeEditActivity_ViewBinding<T extends CustomCodeEditActivity> implements Unbinder {
    protected T target;

    private View viewTopbarLeft;
    private View viewSubmit;

    @UiThread
    public CustomCodeEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the field name in its message if the id is missing or the view
        // is of another type, so layout mistakes surface when the activity binds.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", AutoMarqueeTextView.class);
        target.rvContractInfo = Utils.findRequiredViewAsType(source, R.id.rv_contract_info, "field 'rvContractInfo'", CustomRecyclerView.class);
        target.tvUpdateName = Utils.findRequiredViewAsType(source, R.id.tv_update_name, "field 'tvUpdateName'", TextView.class);
        target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
        // The back and submit views have no field on the target; this class keeps them only to
        // remove their listeners later.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onViewClicked'");
        viewTopbarLeft = view;
        // Debouncing drops a second tap that lands before the listener re-enables on the next
        // main-thread pass, so one quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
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
        // A second unbind finds target null and throws here instead of touching the cleared view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTopbarTitle = null;
        target.rvContractInfo = null;
        target.tvUpdateName = null;
        target.tvUpdateDate = null;

        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        this.target = null;
    }
}
