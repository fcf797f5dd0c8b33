/*
 * Binds the views of one location card to the fields of a MemberMouDetailLocationAdapter.Holder
 * and later releases them. The constructor finds each view by its resource id inside the given
 * item view and stores it straight into the holder's package-visible fields, so the holder can use
 * them as soon as construction ends. unbind clears the same fields and drops the target reference,
 * so each instance is constructed once and unbound at most once.
 */
package com.selvovik.co.adapter.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvovik.co.R;

/**
 * The type parameter lets a subclass of Holder be bound by the same code, and the Unbinder
 * interface lets callers release the bindings without knowing the concrete class.
 */
public class MemberMouDetailLocationAdapter$Holder_ViewBinding<T extends MemberMouDetailLocationAdapter.Holder> implements Unbinder {

    /**
     * Kept so unbind can reach the same holder; it becomes null after unbind, which is how a
     * second call is detected.
     */
    protected T target;

    /**
     * Annotated for the UI thread because the constructor reads the view hierarchy under source.
     */
    @UiThread
    public MemberMouDetailLocationAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, and the quoted field name only feeds that error message. These ids must match the
        // @BindView annotations on the holder one to one.
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_company, "field 'tvCompany'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_phone, "field 'tvPhone'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_state, "field 'tvState'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_type, "field 'tvType'", TextView.class);
        target.tvOwnership = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_ownership, "field 'tvOwnership'", TextView.class);
        target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_remark_value, "field 'tvRemarkValue'", TextView.class);
        target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_member_mou_loc_update, "field 'llUpdate'", LinearLayout.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_address, "field 'tvAddress'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_address_detail, "field 'tvAddressDetail'", TextView.class);
        target.llCoord = Utils.findRequiredViewAsType(source, R.id.ll_member_mou_loc_coord, "field 'llCoord'", LinearLayout.class);
        target.tvCoord = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_coord, "field 'tvCoord'", TextView.class);
        target.tvCoordCopy = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_coord_copy, "field 'tvCoordCopy'", TextView.class);
        target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_vehicle, "field 'tvVehicle'", TextView.class);
        target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_staff, "field 'tvStaff'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_size, "field 'tvSize'", TextView.class);
        target.llRental = Utils.findRequiredViewAsType(source, R.id.ll_member_mou_loc_rental, "field 'llRental'", LinearLayout.class);
        target.tvRentalStart = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_rental_start_date, "field 'tvRentalStart'", TextView.class);
        target.tvRentalEnd = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_rental_end_date, "field 'tvRentalEnd'", TextView.class);
        target.tvRentalNotice = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_rental_notice, "field 'tvRentalNotice'", TextView.class);
        target.tvAttachToggle = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_attach_toggle, "field 'tvAttachToggle'", TextView.class);
        target.llAttachments = Utils.findRequiredViewAsType(source, R.id.ll_member_mou_loc_attachments, "field 'llAttachments'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_edit, "field 'tvEdit'", TextView.class);
        target.tvAddrEdit = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_addr_edit, "field 'tvAddrEdit'", TextView.class);
        target.tvAttachAdd = Utils.findRequiredViewAsType(source, R.id.tv_member_mou_loc_attach_add, "field 'tvAttachAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every view field stops the holder from keeping these views reachable after
        // unbinding.
        target.tvCompany = null;
        target.tvPhone = null;
        target.tvState = null;
        target.tvType = null;
        target.tvOwnership = null;
        target.tvRemarkValue = null;
        target.llUpdate = null;
        target.tvUpdateTime = null;
        target.tvAddress = null;
        target.tvAddressDetail = null;
        target.llCoord = null;
        target.tvCoord = null;
        target.tvCoordCopy = null;
        target.tvVehicle = null;
        target.tvStaff = null;
        target.tvSize = null;
        target.llRental = null;
        target.tvRentalStart = null;
        target.tvRentalEnd = null;
        target.tvRentalNotice = null;
        target.tvAttachToggle = null;
        target.llAttachments = null;
        target.tvEdit = null;
        target.tvAddrEdit = null;
        target.tvAttachAdd = null;

        // Clearing the target last marks this binding as spent for the check above.
        this.target = null;
    }
}
