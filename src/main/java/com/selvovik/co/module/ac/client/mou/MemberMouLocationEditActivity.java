/*
 * Shows a form for adding or editing one location under a contract, fills its three dropdowns and
 * any existing values from a single presenter request, and sends the entered values back through
 * the same presenter. launch puts the contract id, an optional location id and a history flag into
 * the intent, and initData2 reads them, picks add or edit mode and starts loadEditData. The
 * dropdown listeners, the state radio listener and the two date dialogs write their choices into
 * member fields. submitData then reads those fields and the text inputs, checks three required
 * values and submits. Rental dates and the month count are sent only when the ownership key equals
 * renter, ignoring case.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

public class MemberMouLocationEditActivity extends NetworkBaseActivity {

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.down_location_type)
    DownSelectEditor downLocationType;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.down_phone_country)
    DownSelectEditor downPhoneCountry;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.down_ownership)
    DownSelectEditor downOwnership;
    @BindView(R.id.et_total_vehicle)
    EditText etTotalVehicle;
    @BindView(R.id.et_total_staff)
    EditText etTotalStaff;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_rental_section)
    LinearLayout llRentalSection;
    @BindView(R.id.tv_rental_start_date)
    TextView tvRentalStartDate;
    @BindView(R.id.tv_rental_end_date)
    TextView tvRentalEndDate;
    @BindView(R.id.tv_notice_rental)
    TextView tvNoticeRental;
    @BindView(R.id.tv_last_update_by)
    TextView tvLastUpdateBy;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    /**
     * One presenter serves both the initial load in loadEditData and the save in submitData.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();

    /**
     * launch writes these keys and initData2 reads them back, so the two must stay in step.
     */
    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    private static final String EXTRA_LOCATION_BEAN = "extra_location_bean";
    private static final String EXTRA_FROM_HISTORY = "extra_from_history";
    private String mMouContractId;
    /**
     * Filled from EXTRA_LOCATION_BEAN and passed unchanged to both the load and the submit
     * request; null or "0" means add mode.
     */
    private String mMouLocationId;

    /**
     * Set once in initData2 and read afterwards to choose the title, the button text and which
     * record fills the form.
     */
    private boolean mIsEdit = false;
    private boolean mFromHistory = false;

    private List<CommonSelectBean> mLocationTypeList = new ArrayList<>();
    /**
     * Each selected key holds the item_key of the chosen dropdown entry, stays null until the user
     * picks one or fillForm loads one, and is read by submitData.
     */
    private String mSelectedLocationTypeId;
    private String mSelectedState; // "100" = Valid, "-1" = Invalid
    private List<CommonSelectBean> mOwnershipList = new ArrayList<>();
    private String mSelectedOwnership;
    private List<CommonSelectBean> mPhoneCodeList = new ArrayList<>();
    private String mSelectedPhoneCountry;
    /**
     * Kept as "" rather than null so the date dialogs and computeNoticeRental always get a string
     * before any date is loaded or picked.
     */
    private String mRentalStartDate = "";
    private String mRentalEndDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_location_edit;
    }

    /**
     * With no location id, initData2 treats the screen as add mode.
     */
    public static void launch(Context context, String mouContractId) {
        launch(context, mouContractId, null);
    }

    /**
     * The string passed as bean is stored as the location id; when it is null the extra is left
     * out and reads back as null.
     */
    public static void launch(Context context, String mouContractId, String bean) {
        launch(context, mouContractId, bean, false);
    }

    public static void launch(Context context, String mouContractId, String bean, boolean fromHistory) {
        Intent intent = new Intent(context, MemberMouLocationEditActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        if (bean != null) {
            intent.putExtra(EXTRA_LOCATION_BEAN, bean);
        }
        intent.putExtra(EXTRA_FROM_HISTORY, fromHistory);
        context.startActivity(intent);
    }

    @Override
    protected void initData2() {
        mMouContractId = getIntent().getStringExtra(EXTRA_MOU_CONTRACT_ID);
        mMouLocationId = getIntent().getStringExtra(EXTRA_LOCATION_BEAN);
        mFromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
        // For example, an id of "12" gives edit mode, while null, "" or "0" give add mode.
        mIsEdit = !TextUtils.isEmpty(mMouLocationId) && !"0".equals(mMouLocationId);
        tvTopbarTitle.setText(getString(mIsEdit ? R.string.edit_location : R.string.add_location));
        tvTopbarRight.setVisibility(View.GONE);
        if (mIsEdit) {
            btnSubmit.setText(getString(R.string.submit));
        }
        // The form loads in both modes because the dropdown lists arrive in the same response as
        // the record data.
        loadEditData();
    }

    private void loadEditData() {
        mPresenter.getMouLocationEditData(mMouContractId, mMouLocationId, new IHttpBeanCallback<MouLocationEditWrapper>() {
            @Override
            public void onSuccess(MouLocationEditWrapper data) {
                // With no data, the dropdowns stay empty and no location type is ever selected, so
                // submitData stops at its first check.
                if (data == null) return;
                // 1. Location type dropdown
                mLocationTypeList = data.getLocation_type_list();
                // A null list becomes an empty one so that toArray and the bounds checks in the
                // click listener can run on it.
                if (mLocationTypeList == null) mLocationTypeList = new ArrayList<>();
                downLocationType.setItems(mLocationTypeList.toArray(new CommonSelectBean[0]));
                // The listener reads the mLocationTypeList field at click time, and the bounds
                // check ignores any position outside the current list.
                downLocationType.addClickListener(position -> {
                    if (position >= 0 && position < mLocationTypeList.size()) {
                        mSelectedLocationTypeId = mLocationTypeList.get(position).getItem_key();
                    }
                });

                // 2. State - set default state
                setupStateRadio();

                // 3. Company ownership dropdown
                mOwnershipList = data.getOwnership_list();
                // Same null guard as the location type list.
                if (mOwnershipList == null) mOwnershipList = new ArrayList<>();
                downOwnership.setItems(mOwnershipList.toArray(new CommonSelectBean[0]));
                downOwnership.addClickListener(position -> {
                    if (position >= 0 && position < mOwnershipList.size()) {
                        mSelectedOwnership = mOwnershipList.get(position).getItem_key();
                        // Picking an ownership immediately shows or hides the rental section.
                        updateRentalVisibility();
                    }
                });

                // 4. Phone code dropdown
                mPhoneCodeList = data.getPhone_code_list();
                if (mPhoneCodeList == null) mPhoneCodeList = new ArrayList<>();
                downPhoneCountry.setItems(mPhoneCodeList.toArray(new CommonSelectBean[0]));
                downPhoneCountry.addClickListener(position -> {
                    if (position >= 0 && position < mPhoneCodeList.size()) {
                        mSelectedPhoneCountry = mPhoneCodeList.get(position).getItem_key();
                    }
                });

                // 5. Fill form data
                if (mIsEdit && data.getInfo() != null) {
                    // This runs after setupStateRadio, so a non-empty loaded state replaces the
                    // default of 100 set there.
                    fillForm(data.getInfo());
                    updateLastUpdateBy(data.getInfo().getUpdate_name_time());
                } else if (!mIsEdit && data.getLast_info() != null) {
                    // Add mode is prefilled from last_info, but the location id stays null or "0",
                    // so the submit request still carries it unchanged and the last-update line
                    // stays hidden.
                    fillForm(data.getLast_info());
                    updateLastUpdateBy("");
                } else {
                    updateLastUpdateBy("");
                }
            }

            @Override
            public void onShowing() {
                MemberMouLocationEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                MemberMouLocationEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                MemberMouLocationEditActivity.this.onFailed(errorCode, msg);
            }
        });
    }

    /**
     * Each dropdown selection and the state are overwritten only when the loaded value is
     * non-empty; text fields and rental dates are always set, with "" for null or empty values.
     */
    private void fillForm(MouLocationEditWrapper.InfoBean info) {
        // Location type
        if (!TextUtils.isEmpty(info.getLocation_type_id())) {
            mSelectedLocationTypeId = info.getLocation_type_id();
            // The dropdown receives the key itself as its default value, the same key that
            // submitData sends.
            downLocationType.setDefaultValue(mSelectedLocationTypeId);
        }
        // State
        if (!TextUtils.isEmpty(info.getState())) {
            mSelectedState = info.getState();
            if ("100".equals(mSelectedState)) {
                rgState.check(R.id.rb_state_valid);
            } else {
                // Any non-empty state other than "100" checks the invalid button, and the change
                // listener set in setupStateRadio then rewrites mSelectedState to "-1"; for
                // example a loaded "5" is submitted as "-1".
                rgState.check(R.id.rb_state_invalid);
            }
        }
        // Company name
        etCompanyName.setText(emptyToDash(info.getCompany_name()));
        // Phone country
        if (!TextUtils.isEmpty(info.getPhone_country())) {
            mSelectedPhoneCountry = info.getPhone_country();
            downPhoneCountry.setDefaultValue(info.getPhone_country());
        }
        // Phone number
        etPhoneNumber.setText(emptyToDash(info.getPhone_number()));
        // Ownership
        if (!TextUtils.isEmpty(info.getCompany_ownership())) {
            mSelectedOwnership = info.getCompany_ownership();
            downOwnership.setDefaultValue(info.getCompany_ownership());
            // The rental section follows the loaded ownership without a user click.
            updateRentalVisibility();
        }
        // Total vehicle, staff, size
        etTotalVehicle.setText(emptyToDash(info.getTotal_vehicle()));
        etTotalStaff.setText(emptyToDash(info.getTotal_staff()));
        etSize.setText(emptyToDash(info.getSize()));
        // Remark
        etRemark.setText(emptyToDash(info.getRemark()));
        // Rental dates
        mRentalStartDate = emptyToDash(info.getRental_start_date());
        mRentalEndDate = emptyToDash(info.getRental_end_date());
        tvRentalStartDate.setText(mRentalStartDate);
        tvRentalEndDate.setText(mRentalEndDate);
        // Recomputed here so the month count matches the dates just loaded.
        updateNoticeRental();
    }

    private void updateLastUpdateBy(String lastUpdateTime) {
        // A null or empty value hides the line and clears any earlier text; otherwise the
        // localized prefix is joined with the value.
        if (TextUtils.isEmpty(lastUpdateTime)) {
            tvLastUpdateBy.setVisibility(View.GONE);
            tvLastUpdateBy.setText("");
        } else {
            tvLastUpdateBy.setVisibility(View.VISIBLE);
            tvLastUpdateBy.setText(getString(R.string.last_update_by_) + lastUpdateTime);
        }
    }

    private void updateRentalVisibility() {
        // When no ownership is chosen yet, mSelectedOwnership is null and equalsIgnoreCase returns
        // false, so the section is hidden.
        boolean isRenter = "renter".equalsIgnoreCase(mSelectedOwnership);
        llRentalSection.setVisibility(isRenter ? View.VISIBLE : View.GONE);
    }

    private void setupStateRadio() {
        // The listener is attached before the check call below, and RadioGroup.check fires it on a
        // change, so later checks in fillForm keep mSelectedState in step with the buttons.
        rgState.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_state_valid) {
                mSelectedState = "100";
            } else if (checkedId == R.id.rb_state_invalid) {
                mSelectedState = "-1";
            }
        });
        // Default: Valid
        mSelectedState = "100";
        rgState.check(R.id.rb_state_valid);
    }

    @OnClick({R.id.btn_submit, R.id.btn_topbar_left})
    public void onViewClicked(View view) {
        // Both the back button and the submit button route here, told apart by view id.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitData();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.ll_rental_start_date)
    public void onRentalStartDateClick() {
        DateSelectDialog dialog = new DateSelectDialog(this, false, 3);
        // The dialog is seeded with the current value, which is "" when no date has been loaded or
        // picked.
        dialog.setInitialDate(mRentalStartDate);
        dialog.setOnSelectDateComplete((date, text) -> {
            mRentalStartDate = DateUtil.formatDatePad(date);
            tvRentalStartDate.setText(mRentalStartDate);
            // Each new start or end date recomputes the month count shown in the notice field.
            updateNoticeRental();
        });
        dialog.show();
    }

    @OnClick(R.id.ll_rental_end_date)
    public void onRentalEndDateClick() {
        DateSelectDialog dialog = new DateSelectDialog(this, false, 3);
        dialog.setInitialDate(mRentalEndDate);
        dialog.setOnSelectDateComplete((date, text) -> {
            mRentalEndDate = DateUtil.formatDatePad(date);
            tvRentalEndDate.setText(mRentalEndDate);
            updateNoticeRental();
        });
        dialog.show();
    }

    private void updateNoticeRental() {
        String notice = computeNoticeRental();
        tvNoticeRental.setText(notice);
    }

    /**
     * A negative result from monthsBetween becomes "", and zero or more becomes its digits; for
     * example 7 gives "7" and -1 gives "".
     */
    private String computeNoticeRental() {
        int months = DateUtil.monthsBetween(mRentalStartDate, mRentalEndDate);
        return months >= 0 ? String.valueOf(months) : "";
    }

    /**
     * Checks run in order: location type, then state, then company name. The first failure shows
     * its message and returns without calling the presenter.
     */
    private void submitData() {
        // Validate required fields
        if (TextUtils.isEmpty(mSelectedLocationTypeId)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_location_type));
            return;
        }
        if (TextUtils.isEmpty(mSelectedState)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_state));
            return;
        }
        // Trimming means a name of only spaces counts as empty and is rejected.
        String companyName = etCompanyName.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtil.messageToast(this, getString(R.string.please_enter_company_name));
            return;
        }

        // Unselected optional keys are sent as "" rather than null.
        String phoneCountry = TextUtils.isEmpty(mSelectedPhoneCountry) ? "" : mSelectedPhoneCountry;
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        String ownership = TextUtils.isEmpty(mSelectedOwnership) ? "" : mSelectedOwnership;
        String totalVehicle = etTotalVehicle.getText().toString().trim();
        String totalStaff = etTotalStaff.getText().toString().trim();
        String size = etSize.getText().toString().trim();
        // For any ownership other than renter, all three rental values are sent as "", even when
        // dates were loaded or picked.
        String rentalStart = "renter".equalsIgnoreCase(ownership) ? mRentalStartDate : "";
        String rentalEnd = "renter".equalsIgnoreCase(ownership) ? mRentalEndDate : "";
        // The month count is recomputed from the current dates rather than read from the notice
        // view.
        String noticeRental = "renter".equalsIgnoreCase(ownership) ? computeNoticeRental() : "";
        String remark = etRemark.getText().toString().trim();

        mPresenter.submitMouLocation(
                mMouContractId,
                mMouLocationId,
                mSelectedLocationTypeId,
                mSelectedState,
                companyName,
                phoneCountry,
                phoneNumber,
                ownership,
                totalVehicle,
                totalStaff,
                size,
                rentalStart,
                rentalEnd,
                noticeRental,
                remark,
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(MemberMouLocationEditActivity.this,
                                getString(R.string.save_success));
                        // RESULT_OK is set before finish so it is in place when the screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        MemberMouLocationEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouLocationEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                        MemberMouLocationEditActivity.this.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Returns "" for null or empty input and the value unchanged otherwise, so setText and the
     * rental fields never receive null.
     */
    private String emptyToDash(String value) {
        if (TextUtils.isEmpty(value)) return "";
        return value;
    }
}
