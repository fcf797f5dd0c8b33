/*
 * Binds the five views of one place-of-residence history row to the fields of
 * PlaceOfResidenceHistoryAdapter.ViewHolder. The constructor looks up each required view in the
 * row by id and stores it on the target. It installs no listeners; the holder registers its own
 * click handler after binding. unbind nulls the fields and the target once, and a second call
 * throws.
 */
package com.selvovik.co.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class PlaceOfResidenceHistoryAdapter$ViewHolder_ViewBinding<T extends PlaceOfResidenceHistoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required, so a row layout missing any of these ids fails here, when the
     * holder is created.
     */
    @UiThread
    public PlaceOfResidenceHistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_place_of_residence_history_item, "field 'mLinearLayout'", LinearLayout.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_place_of_residence_history_item_address, "field 'mTvAddress'", TextView.class);
        target.mTvLatitude = Utils.findRequiredViewAsType(source, R.id.tv_place_of_residence_history_item_latitude, "field 'mTvLatitude'", TextView.class);
        target.mTvLongitude = Utils.findRequiredViewAsType(source, R.id.tv_place_of_residence_history_item_longitude, "field 'mTvLongitude'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_place_of_residence_history_item_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target field works as the bound flag; clearing it last makes any later unbind call
        // fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLinearLayout = null;
        target.mTvAddress = null;
        target.mTvLatitude = null;
        target.mTvLongitude = null;
        target.mTvTime = null;

        this.target = null;
    }
}
