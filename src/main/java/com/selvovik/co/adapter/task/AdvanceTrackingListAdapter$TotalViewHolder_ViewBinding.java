/*
 * Does the same binding job for the total header holder, with only two fields: the title and the
 * text view. The constructor looks both up by id as required TextViews, and unbind nulls them and
 * the held target, throwing if it is called twice.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * Unbinder.
 */
public class AdvanceTrackingListAdapter$TotalViewHolder_ViewBinding<T extends AdvanceTrackingListAdapter.TotalViewHolder> implements Unbinder {
    /**
     * Null after unbind; that is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public AdvanceTrackingListAdapter$TotalViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_total_title, "field 'tvTotalTitle'", TextView.class);
        target.tvTotalText = Utils.findRequiredViewAsType(source, R.id.tv_advance_tracking_total_text, "field 'tvTotalText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against clearing twice; a second call throws IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvTotalTitle = null;
        target.tvTotalText = null;

        this.target = null;
    }
}
