/*
 * Connects the location text, edit button and image list of an AssetsAddressHistoryAdapter row
 * holder to the views of its row layout, and nulls them again on unbind. The holder's constructor
 * uses btnEdit and rvImage right after binding, so these lookups must succeed first. A missing or
 * wrongly typed view throws an exception naming the field.
 */
package com.selvovik.co.adapter.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;

public class AssetsAddressHistoryAdapter$ViewHolder_ViewBinding<T extends AssetsAddressHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AssetsAddressHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_asset_address_history_location, "field 'tvLocation'", TextView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_item_asset_address_history_edit_location, "field 'btnEdit'", SimpleButton.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_item_asset_address_history_image, "field 'rvImage'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A cleared target means unbind already ran, so a second call throws instead of passing
        // silently.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLocation = null;
        target.btnEdit = null;
        target.rvImage = null;

        this.target = null;
    }
}
