/*
 * Connects the two text fields of an AssetExtendFiledShowAdapter row holder to the title and value
 * views of its row layout, and clears them on unbind. unbind throws IllegalStateException if it is
 * called again after the target has been cleared.
 */
package com.selvovik.co.adapter.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetExtendFiledShowAdapter$ViewHolder_ViewBinding<T extends AssetExtendFiledShowAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AssetExtendFiledShowAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw, and the message names
        // the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_asset_extend_show_title, "field 'tvTitle'", TextView.class);
        target.fromText = Utils.findRequiredViewAsType(source, R.id.tv_item_asset_extend_show_value, "field 'fromText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.fromText = null;

        this.target = null;
    }
}
