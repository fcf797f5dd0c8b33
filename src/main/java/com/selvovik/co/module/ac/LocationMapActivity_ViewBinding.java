/*
 * Wires a LocationMapActivity to its layout. The constructor looks up thirteen views by id into
 * the activity's fields and attaches debounced click listeners to nine views. Every listener
 * forwards to the activity's single onClick, passing the clicked view so the activity can tell the
 * sources apart. Nine private fields hold the clickable views so unbind can detach their listeners
 * later. unbind clears the activity fields, then the listeners, then the target, after which the
 * binding cannot be used again.
 */
package com.selvovik.co.module.ac;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class LocationMapActivity_ViewBinding<T extends LocationMapActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so a null value here marks the binding as
     * already released.
     */
    protected T target;

    /**
     * Each click target is kept here, apart from the activity's fields, because unbind nulls those
     * fields before it detaches listeners, and five of these buttons have no activity field at
     * all.
     */
    private View viewTopbarLeft;
    private View viewLibTitleBack;
    private View viewTopbarRight;

    private View viewLocationLast;
    private View viewLocationSub;
    private View viewLibTitleConfirm;
    private View viewLocationCancel;
    private View viewLocationCur;
    private View viewReLoad;

    @UiThread
    public LocationMapActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the field if the id is
        // missing from source or the view has another type, so a layout lacking any of these ids
        // fails at bind time rather than later.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        // Views that are both a field and a click target are found once as a plain View and then
        // cast, so a single lookup serves both the typed field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_topbar_right, "field 'mTvRight' and method 'onClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_topbar_right, "field 'mTvRight'", TextView.class);
        viewTopbarRight = view;
        // The debouncing listener drops a click that arrives while an earlier one from any such
        // listener is still pending, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlLocatiion = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocatiion'", RelativeLayout.class);
        target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_map_location, "field 'mIvLocation'", ImageView.class);
        target.mTvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_map_location_address, "field 'mTvLocationAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_photo_upload_location_last, "field 'mTvLocationLast' and method 'onClick'");
        target.mTvLocationLast = Utils.castView(view, R.id.tv_photo_upload_location_last, "field 'mTvLocationLast'", TextView.class);
        viewLocationLast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo_upload_location_sub, "field 'mBtnLocationSub' and method 'onClick'");
        // castView throws here if the view under this id is not a SimpleButton.
        target.mBtnLocationSub = Utils.castView(view, R.id.btn_photo_upload_location_sub, "field 'mBtnLocationSub'", SimpleButton.class);
        viewLocationSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlLocationButton = Utils.findRequiredViewAsType(source, R.id.ll_map_location_button, "field 'mLlLocationButton'", LinearLayout.class);
        target.mRlLib = Utils.findRequiredViewAsType(source, R.id.rl_map_location_lib, "field 'mRlLib'", RelativeLayout.class);
        target.mRvLocationList = Utils.findRequiredViewAsType(source, R.id.rv_map_location_lib_list, "field 'mRvLocationList'", RecyclerView.class);
        target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_map_location_lib_no_data, "field 'mTvNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_map_location_lib_re_load, "field 'mTvReLoad' and method 'onClick'");
        target.mTvReLoad = Utils.castView(view, R.id.tv_map_location_lib_re_load, "field 'mTvReLoad'", TextView.class);
        viewReLoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining five buttons only trigger onClick, and the activity keeps no field for
        // them, so the private field set here is their only reference.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "method 'onClick'");
        viewTopbarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_location_lib_title_back, "method 'onClick'");
        viewLibTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_map_location_lib_title_confirm, "method 'onClick'");
        viewLibTitleConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo_upload_location_cancel, "method 'onClick'");
        viewLocationCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo_upload_location_cur, "method 'onClick'");
        viewLocationCur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws here, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity fields are cleared first, while the views they alias stay reachable through
        // the private fields until their listeners are removed below.
        target.mTvTitle = null;
        target.mBtnRight = null;
        target.mTvRight = null;
        target.mRlLocatiion = null;
        target.mIvLocation = null;
        target.mTvLocationAddress = null;
        target.mTvLocationLast = null;
        target.mBtnLocationSub = null;
        target.mLlLocationButton = null;
        target.mRlLib = null;
        target.mRvLocationList = null;
        target.mTvNoData = null;
        target.mTvReLoad = null;

        // Removing each listener drops the anonymous listener that captured target, so these views
        // no longer reach the activity once the binding is released.
        viewTopbarRight.setOnClickListener(null);
        viewTopbarRight = null;
        viewLocationLast.setOnClickListener(null);
        viewLocationLast = null;
        viewLocationSub.setOnClickListener(null);
        viewLocationSub = null;
        viewReLoad.setOnClickListener(null);
        viewReLoad = null;
        viewTopbarLeft.setOnClickListener(null);
        viewTopbarLeft = null;
        viewLibTitleBack.setOnClickListener(null);
        viewLibTitleBack = null;
        viewLibTitleConfirm.setOnClickListener(null);
        viewLibTitleConfirm = null;
        viewLocationCancel.setOnClickListener(null);
        viewLocationCancel = null;
        viewLocationCur.setOnClickListener(null);
        viewLocationCur = null;

        // Nulling target is what makes the check at the top reject any later call.
        this.target = null;
    }
}
