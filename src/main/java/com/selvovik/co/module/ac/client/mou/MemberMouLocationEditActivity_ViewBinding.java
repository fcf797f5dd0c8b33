/*
 * Connects the views of MemberMouLocationEditActivity to its fields and click methods, and later
 * releases them. The constructor looks up every view id in source and fails if one is missing or
 * has the wrong type, then stores each view in the target's field. For the back button, the submit
 * button and the two rental date rows it also installs a debouncing click listener that forwards
 * to the activity. unbind clears the same fields and listeners and may run only once, since a
 * second call throws.
 */
package com.selvovik.co.module.ac.client.mou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownSelectEditor;

public class MemberMouLocationEditActivity_ViewBinding<T extends MemberMouLocationEditActivity>
        implements Unbinder {

    /**
     * Held so that unbind can clear the target's fields; it becomes null after unbind and marks
     * the bindings as cleared.
     */
    protected T target;

    /**
     * These click views are kept only so that unbind can detach their listeners; the two rental
     * rows have no field in the activity.
     */
    private View topbarLeftView;
    private View submitView;
    private View rentalStartDateView;
    private View rentalEndDateView;

    @UiThread
    public MemberMouLocationEditActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the description string names the
        // field and the method in that error.
        View leftView = Utils.findRequiredView(source, R.id.btn_topbar_left,
                "field 'btnTopbarLeft' and method 'onViewClicked'");
        target.btnTopbarLeft = Utils.castView(leftView,
                R.id.btn_topbar_left, "field 'btnTopbarLeft'", ImageButton.class);
        topbarLeftView = leftView;
        // Uses the library's debouncing listener, so a rapid second tap on back or submit does not
        // reach onViewClicked again straight away.
        leftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view itself is passed on because onViewClicked chooses its action by view
                // id.
                target.onViewClicked(view);
            }
        });

        // This lookup and cast together throw if the view is missing or is not a TextView.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title,
                "field 'tvTopbarTitle'", TextView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, R.id.tv_topbar_right,
                "field 'tvTopbarRight'", TextView.class);
        target.downLocationType = Utils.findRequiredViewAsType(source, R.id.down_location_type,
                "field 'downLocationType'", DownSelectEditor.class);
        target.rgState = Utils.findRequiredViewAsType(source, R.id.rg_state,
                "field 'rgState'", RadioGroup.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name,
                "field 'etCompanyName'", EditText.class);
        target.downPhoneCountry = Utils.findRequiredViewAsType(source, R.id.down_phone_country,
                "field 'downPhoneCountry'", DownSelectEditor.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number,
                "field 'etPhoneNumber'", EditText.class);
        target.downOwnership = Utils.findRequiredViewAsType(source, R.id.down_ownership,
                "field 'downOwnership'", DownSelectEditor.class);
        target.etTotalVehicle = Utils.findRequiredViewAsType(source, R.id.et_total_vehicle,
                "field 'etTotalVehicle'", EditText.class);
        target.etTotalStaff = Utils.findRequiredViewAsType(source, R.id.et_total_staff,
                "field 'etTotalStaff'", EditText.class);
        target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size,
                "field 'etSize'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark,
                "field 'etRemark'", EditText.class);
        target.llRentalSection = Utils.findRequiredViewAsType(source, R.id.ll_rental_section,
                "field 'llRentalSection'", LinearLayout.class);
        target.tvRentalStartDate = Utils.findRequiredViewAsType(source, R.id.tv_rental_start_date,
                "field 'tvRentalStartDate'", TextView.class);
        target.tvRentalEndDate = Utils.findRequiredViewAsType(source, R.id.tv_rental_end_date,
                "field 'tvRentalEndDate'", TextView.class);
        target.tvNoticeRental = Utils.findRequiredViewAsType(source, R.id.tv_notice_rental,
                "field 'tvNoticeRental'", TextView.class);
        target.tvLastUpdateBy = Utils.findRequiredViewAsType(source, R.id.tv_last_update_by,
                "field 'tvLastUpdateBy'", TextView.class);
        // The submit button is bound both as a field and as a click source, like the back button.
        View buttonView = Utils.findRequiredView(source, R.id.btn_submit,
                "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(buttonView,
                R.id.btn_submit, "field 'btnSubmit'", SimpleButton.class);
        submitView = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The rental rows are bound only for clicks, so the activity never holds them.
        rentalStartDateView = Utils.findRequiredView(source, R.id.ll_rental_start_date,
                "method 'onRentalStartDateClick'");
        rentalStartDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The date handlers take no view argument, so the listener calls them directly.
                target.onRentalStartDateClick();
            }
        });

        rentalEndDateView = Utils.findRequiredView(source, R.id.ll_rental_end_date,
                "method 'onRentalEndDateClick'");
        rentalEndDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRentalEndDateClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every view field that the constructor set is nulled, so the activity holds no views
        // after unbind.
        target.btnTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.tvTopbarRight = null;
        target.downLocationType = null;
        target.rgState = null;
        target.etCompanyName = null;
        target.downPhoneCountry = null;
        target.etPhoneNumber = null;
        target.downOwnership = null;
        target.etTotalVehicle = null;
        target.etTotalStaff = null;
        target.etSize = null;
        target.etRemark = null;
        target.llRentalSection = null;
        target.tvRentalStartDate = null;
        target.tvRentalEndDate = null;
        target.tvNoticeRental = null;
        target.tvLastUpdateBy = null;
        target.btnSubmit = null;

        // Each listener is detached before the reference is dropped, because the listeners hold
        // the target and would otherwise keep the activity reachable from its views.
        topbarLeftView.setOnClickListener(null);
        topbarLeftView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        rentalStartDateView.setOnClickListener(null);
        rentalStartDateView = null;
        rentalEndDateView.setOnClickListener(null);
        rentalEndDateView = null;

        // Clearing target last makes any later unbind call throw at the check above.
        this.target = null;
    }
}
