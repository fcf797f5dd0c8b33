/*
 * Binds the views of AddNewClientRequestSelectGuaranteeActivity with ButterKnife. The title and
 * the guarantee list go into the activity's fields. Three buttons (draft, top-bar left and next)
 * all forward clicks to onViewClicked, which tells them apart by id. unbind clears the fields and
 * listeners and throws if it runs twice.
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

public class AddNewClientRequestSelectGuaranteeActivity_ViewBinding<T extends AddNewClientRequestSelectGuaranteeActivity> implements Unbinder {
    protected T target;

    private View btnAssetsOtherImageAddDraftView;
    private View btnTopbarLeftView;
    private View btnNextView;

    @UiThread
    public AddNewClientRequestSelectGuaranteeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.rvSelectGuarantee = Utils.findRequiredViewAsType(source, R.id.rv_select_guarantee, "field 'rvSelectGuarantee'", RecyclerView.class);
        View view;
        // The draft button is both a field and a click source. It is found once as a plain View,
        // cast to SimpleButton for the field, and kept as the raw view for unbind.
        view = Utils.findRequiredView(source, R.id.btn_assets_other_image_add_draft, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn_assets_other_image_add_draft, "field 'btn'", SimpleButton.class);
        btnAssetsOtherImageAddDraftView = view;
        // DebouncingOnClickListener drops a click that arrives while another bound click is still
        // being handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        // target is set to null at the end of unbind, so a second call throws here before touching
        // any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTvTitle = null;
        target.rvSelectGuarantee = null;
        target.btn = null;

        // Listeners are detached before the references are dropped, so the views can no longer
        // call back into an activity that has been released.
        btnAssetsOtherImageAddDraftView.setOnClickListener(null);
        btnAssetsOtherImageAddDraftView = null;
        btnTopbarLeftView.setOnClickListener(null);
        btnTopbarLeftView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        this.target = null;
    }
}
