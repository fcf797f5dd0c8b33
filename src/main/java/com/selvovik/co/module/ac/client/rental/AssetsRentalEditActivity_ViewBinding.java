/*
 * Connects an AssetsRentalEditActivity to its inflated layout in the Butter Knife style. Each
 * required view is looked up by id under source and stored on the matching field of the target.
 * Clicks on the back, submit and delete views all go to the target's onClick. unbind nulls the
 * fields, detaches the three listeners and drops the target, and calling it twice throws.
 */
package com.selvovik.co.module.ac.client.rental;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;

public class AssetsRentalEditActivity_ViewBinding<T extends AssetsRentalEditActivity> implements Unbinder {
    protected T target;
    /**
     * Handles to the three click-wired views, kept so unbind can remove their listeners. The
     * submit and delete views have no field on the target, so these fields hold the only
     * references to them here.
     */
    private View viewBtnTopbarLeft;
    private View viewBtnRentalEditPhoto;
    private View viewBtnRentalEditPhotoDelete;

    @UiThread
    public AssetsRentalEditActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back view serves as both a field and a click source, so it is found once as a View
        // and then cast.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        viewBtnTopbarLeft = view;
        // Debouncing drops a repeat click that arrives before the first one's re-enable has run on
        // the main thread, so one quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_topbar_right, "field 'mBtnRight'", ImageButton.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'mTvTitle'", TextView.class);
        target.mEditRentals = Utils.findRequiredViewAsType(source, R.id.edit_rental_edit_rentals, "field 'mEditRentals'", EditText.class);
        target.mEditMonthRentals = Utils.findRequiredViewAsType(source, R.id.edit_rental_edit_month_rentals, "field 'mEditMonthRentals'", EditText.class);
        target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_rental_edit_remark, "field 'mEditRemark'", EditText.class);
        target.mRecyclerViewShow = Utils.findRequiredViewAsType(source, R.id.rv_rental_edit_photo_show, "field 'mRecyclerViewShow'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rental_edit_photo, "field 'mRecyclerView'", RecyclerView.class);

        // This view is looked up only for its click handler, so the lookup description names just
        // the method and nothing is assigned to the target.
        view = Utils.findRequiredView(source, R.id.btn_rental_edit_photo, "method 'onClick'");
        viewBtnRentalEditPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_rental_edit_photo_delete, "method 'onClick'");
        viewBtnRentalEditPhotoDelete = view;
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
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBtnLeft = null;
        target.mBtnRight = null;
        target.mTvTitle = null;
        target.mEditRentals = null;
        target.mEditMonthRentals = null;
        target.mEditRemark = null;
        target.mRecyclerViewShow = null;
        target.mRecyclerView = null;

        // The listeners capture target; removing them keeps these views from holding on to the
        // activity.
        viewBtnTopbarLeft.setOnClickListener(null);
        viewBtnTopbarLeft = null;
        viewBtnRentalEditPhoto.setOnClickListener(null);
        viewBtnRentalEditPhoto = null;
        viewBtnRentalEditPhotoDelete.setOnClickListener(null);
        viewBtnRentalEditPhotoDelete = null;

        this.target = null;
    }
}
