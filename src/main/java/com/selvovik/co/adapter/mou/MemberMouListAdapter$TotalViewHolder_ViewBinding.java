/*
 * Stores the summary row's two text views in the fields of a MemberMouListAdapter.TotalViewHolder,
 * looking them up by id in a given root view, and clears them again on unbind. The constructor
 * must run first. Unbind may run only once, because a second call finds target null and throws.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MemberMouListAdapter$TotalViewHolder_ViewBinding<T extends MemberMouListAdapter.TotalViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public MemberMouListAdapter$TotalViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from source or the view is not a TextView,
        // it throws, naming the field in the message.
        target.tvTotalLocation = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_total_location, "field 'tvTotalLocation'", TextView.class);
        target.tvTotalPawn = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_total_pawn, "field 'tvTotalPawn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvTotalLocation = null;
        target.tvTotalPawn = null;

        this.target = null;
    }
}
