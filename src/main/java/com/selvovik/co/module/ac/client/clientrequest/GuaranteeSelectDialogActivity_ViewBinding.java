/*
 * Binds GuaranteeSelectDialogActivity's list view and routes taps on its submit and back views
 * through debouncing listeners to the single onViewClicked method, which switches on view id.
 * unbind clears the field and both listeners, and throws if it runs a second time.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class GuaranteeSelectDialogActivity_ViewBinding<T extends GuaranteeSelectDialogActivity> implements Unbinder {
    protected T target;

    private View viewBack;
    private View viewSelectSubmit;

    @UiThread
    public GuaranteeSelectDialogActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the layout lacks this id or the view is not a CustomRecyclerView.
        target.mRvGuarantee = Utils.findRequiredViewAsType(source, R.id.rv_client_guarantee_select_recyclerView, "field 'mRvGuarantee'", CustomRecyclerView.class);
        // Neither clickable view has a field on the target, so this object keeps them only to
        // detach their listeners in unbind.
        view = Utils.findRequiredView(source, R.id.tv_client_select_submit, "method 'onViewClicked'");
        viewSelectSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        viewBack = view;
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
        // this.target is nulled last, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvGuarantee = null;

        viewSelectSubmit.setOnClickListener(null);
        viewSelectSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        this.target = null;
    }
}
