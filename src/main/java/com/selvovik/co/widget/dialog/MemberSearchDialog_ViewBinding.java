/*
 * Connects MemberSearchDialog to its layout: the constructor finds each required view and assigns
 * it to the dialog's fields, and unbind clears them. Only tvCancel gets a listener here,
 * forwarding to onClose, so it alone is kept in a field for unbind to detach.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberSearchDialog_ViewBinding<T extends MemberSearchDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the tvCancel view so that unbind can remove the click listener set below.
     */
    private View view2131298514;

    @UiThread
    public MemberSearchDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // One lookup serves both the tvCancel field and the onClose click binding.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClose'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131298514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose(p0);
            }
        });
        // These views are only assigned; their listeners are set later in the dialog's initViews.
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etSearch = null;
        target.tvSearch = null;
        target.tvCancel = null;
        target.tvConfirm = null;
        target.svContent = null;
        target.llContent = null;

        // Clears whichever listener tvCancel has at this point, including one that initViews
        // installed in place of onClose.
        view2131298514.setOnClickListener(null);
        view2131298514 = null;

        this.target = null;
    }
}
