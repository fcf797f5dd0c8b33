/*
 * Connects the four views of a VehicleTrackingBizLocationAdapter.ViewHolder to children of an
 * inflated item view, and clears them on unbind. Each lookup throws when its id is missing or has
 * another type. unbind nulls the fields and then the target, so a second call throws.
 */
package com.selvovik.co.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class VehicleTrackingBizLocationAdapter$ViewHolder_ViewBinding<T extends VehicleTrackingBizLocationAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Must run on the UI thread. The quoted field strings appear only in the exception messages.
     */
    @UiThread
    public VehicleTrackingBizLocationAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.llBizLocation = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_tracking_detail_biz_location, "field 'llBizLocation'", LinearLayout.class);
        target.tvDetailBizName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_biz_name, "field 'tvDetailBizName'", TextView.class);
        target.tvBizLocation = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_biz_location, "field 'tvBizLocation'", TextView.class);
        target.tvBizLocationCopy = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_tracking_detail_biz_location_copy, "field 'tvBizLocationCopy'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llBizLocation = null;
        target.tvDetailBizName = null;
        target.tvBizLocation = null;
        target.tvBizLocationCopy = null;

        // Clearing the target last makes any later unbind call fail at the check above.
        this.target = null;
    }
}
