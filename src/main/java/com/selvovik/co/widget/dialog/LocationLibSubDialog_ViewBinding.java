/*
 * Connects LocationLibSubDialog to its layout: the constructor looks up each required view in
 * source, assigns it to the dialog's fields, and attaches click listeners that forward to the
 * dialog's onClick. References to the clickable views are kept so unbind can detach their
 * listeners and clear every field.
 */
package com.selvovik.co.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;

public class LocationLibSubDialog_ViewBinding<T extends LocationLibSubDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the next button so unbind can remove its listener.
     */
    private View view2131296471;
    /**
     * Holds the cancel view, which has no field on the dialog and is kept only for unbind.
     */
    private View view2131297248;

    @UiThread
    public LocationLibSubDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout lacking one of these ids fails here instead of
        // leaving a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_lib_sub_title, "field 'mTvTitle'", TextView.class);
        target.mEditLongitude = Utils.findRequiredViewAsType(source, R.id.edit_location_lib_sub_longitude, "field 'mEditLongitude'", EditText.class);
        target.mEditLatitude = Utils.findRequiredViewAsType(source, R.id.edit_location_lib_sub_latitude, "field 'mEditLatitude'", EditText.class);
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_location_lib_sub_address, "field 'mEditAddress'", EditText.class);
        target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_location_lib_sub_remark, "field 'mEditRemark'", EditText.class);
        // One view serves both as the btnNext field and as a click source, so it is found once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.btn_location_lib_sub_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_location_lib_sub_next, "field 'btnNext'", SimpleButton.class);
        view2131296471 = view;
        // DebouncingOnClickListener calls doClick, which passes the clicked view on to onClick
        // where its id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location_lib_sub_cancel, "method 'onClick'");
        view2131297248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Can run only once; a second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;
        target.mEditLongitude = null;
        target.mEditLatitude = null;
        target.mEditAddress = null;
        target.mEditRemark = null;
        target.btnNext = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the dialog.
        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131297248.setOnClickListener(null);
        view2131297248 = null;

        this.target = null;
    }
}
