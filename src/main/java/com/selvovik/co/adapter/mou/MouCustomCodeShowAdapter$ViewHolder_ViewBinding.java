/*
 * Stores the title and value text views of a MouCustomCodeShowAdapter row, looking them up by id
 * in the row's root view, and nulls them on unbind.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class MouCustomCodeShowAdapter$ViewHolder_ViewBinding<T extends MouCustomCodeShowAdapter.ViewHolder> implements Unbinder {

    protected T target;

    @UiThread
    public MouCustomCodeShowAdapter$ViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        // Both ids must exist in the row layout as TextViews, or the lookup throws.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_code_title, "field 'tvTitle'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_code_value, "field 'tvValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvTitle = null;
        target.tvValue = null;

        this.target = null;
    }
}
