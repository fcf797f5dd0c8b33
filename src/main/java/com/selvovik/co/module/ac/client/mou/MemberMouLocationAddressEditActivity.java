/*
 * Loads the current or last-used address of an MOU location from the server, shows it in a form,
 * lets the user change the four-level address, group, street, house number, detail text and
 * coordinates, and posts the result back. initData2 reads the three intent extras, wires the
 * coordinate-source radio group and then requests the data. fillAddressForm copies the response
 * into the m-prefixed fields, which hold the state shared by the pickers in onActivityResult and
 * by submitAddress. Coordinates come either from a location library entry or from a manual "y, x"
 * text field, chosen by mIsCoordFromLib, and submitAddress reads them according to that flag.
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
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.common.address.SelectAddressActivity;
import com.selvovik.co.module.ac.common.lib.SelectLocationLibActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

import java.util.List;

/**
 * Edits the address and coordinates of an MOU location.
 */
public class MemberMouLocationAddressEditActivity extends NetworkBaseActivity {

    /**
     * Assigned by the generated view binding class from the layout; they stay null until binding
     * runs and again after unbind.
     */
    @BindView(R.id.btn_topbar_left)   ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)   TextView    tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)   TextView    tvTopbarRight;
    // Address 1 - 4
    @BindView(R.id.tv_addr_province)  TextView     tvProvince;
    @BindView(R.id.tv_addr_district)  TextView     tvDistrict;
    @BindView(R.id.tv_addr_commune)   TextView     tvCommune;
    @BindView(R.id.tv_addr_village)   TextView     tvVillage;
    @BindView(R.id.ll_addr_province)  LinearLayout llAddrProvince;
    @BindView(R.id.ll_addr_district)  LinearLayout llAddrDistrict;
    @BindView(R.id.ll_addr_commune)   LinearLayout llAddrCommune;
    @BindView(R.id.ll_addr_village)   LinearLayout llAddrVillage;
    // Group / Street / House No
    @BindView(R.id.tv_addr_group)      TextView tvAddrGroup;
    @BindView(R.id.tv_addr_street)     TextView tvAddrStreet;
    @BindView(R.id.tv_addr_house_number) TextView tvAddrHouseNumber;
    // Coordinate
    @BindView(R.id.et_addr_detail)        EditText etAddrDetail;
    @BindView(R.id.rg_coord_source)       RadioGroup rgCoordSource;
    @BindView(R.id.ll_coord_from_lib)     LinearLayout llCoordFromLib;
    @BindView(R.id.tv_coord_lib_name)     TextView tvCoordLibName;
    @BindView(R.id.ll_coord_manual_input) LinearLayout llCoordManualInput;
    @BindView(R.id.et_coord_manual)       EditText etCoordManual;
    // Submit
    @BindView(R.id.btn_submit) SimpleButton btnSubmit;

    /**
     * Intent extra keys written by launch and read back in initData2.
     */
    private static final String EXTRA_MOU_LOCATION_ID = "extra_mou_location_id";
    private static final String EXTRA_MOU_PRIMARY_MEMBER_ID = "extra_mou_primary_member_id";
    private static final String EXTRA_LOCATION_ADDRESS_ID = "extra_location_address_id";
    /**
     * Request code tested in onActivityResult to recognise a location library result.
     */
    private static final int REQUEST_LOCATION_LIB = 4;

    /**
     * One presenter per screen, used both for the initial load and for the submit request.
     */
    private final ClientPresenter mPresenter = new ClientPresenter();
    private String mMouLocationId;
    private String mMouPrimaryMemberId;
    private String mLocationAddressId;
    /**
     * Last list returned by the address picker; its first four entries supply the four address IDs
     * and names.
     */
    private List<AddressSelectBean> mAddressSelectList;

    // Address IDs / texts
    private String mId1 = "";
    /**
     * Address-level IDs sent on submit; they start empty and are replaced by the loaded data or by
     * an address picker result.
     */
    private String mId2 = "";
    private String mId3 = "";
    private String mId4 = "";
    private String mGroup = "";
    private String mStreet = "";
    private String mHouseNumber = "";
    /**
     * Coordinates sent in library mode; filled from the loaded address and overwritten by each
     * library pick that returns a non-empty ID.
     */
    private String mCoordX = "";
    private String mCoordY = "";
    private String mAddressDetail = "";
    /**
     * fillAddressForm treats an empty value or "0" as no library entry.
     */
    private String mLocationLibId = "";
    // Coordinate source: true = from library, false = manual input
    private boolean mIsCoordFromLib = true;

    /**
     * Name and coordinates of the library entry last picked or loaded; only the name is shown, and
     * the coordinates are copied into mCoordX and mCoordY.
     */
    private String mSelectedLibName = "";
    private String mSelectedLibCoordX = "";
    private String mSelectedLibCoordY = "";

    /**
     * Launch with location address id.
     */
    public static void launch(Context context,
                              String mouLocationId,
                              String mouPrimaryMemberId,
                              String locationAddressId) {
        // A null argument is stored as a null extra and read back as null in initData2.
        Intent intent = new Intent(context, MemberMouLocationAddressEditActivity.class);
        intent.putExtra(EXTRA_MOU_LOCATION_ID, mouLocationId);
        intent.putExtra(EXTRA_MOU_PRIMARY_MEMBER_ID, mouPrimaryMemberId);
        intent.putExtra(EXTRA_LOCATION_ADDRESS_ID, locationAddressId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_location_address_edit;
    }

    @Override
    protected void initData2() {
        // Extras must be read before loadAddressData, which passes mMouLocationId and
        // mLocationAddressId to the presenter.
        mMouLocationId = getIntent().getStringExtra(EXTRA_MOU_LOCATION_ID);
        mMouPrimaryMemberId = getIntent().getStringExtra(EXTRA_MOU_PRIMARY_MEMBER_ID);
        mLocationAddressId = getIntent().getStringExtra(EXTRA_LOCATION_ADDRESS_ID);

        tvTopbarTitle.setText(getString(R.string.edit_address));
        tvTopbarRight.setVisibility(View.GONE);

        // The listener is attached before the load so that the check() calls made in
        // fillAddressForm reach it.
        setupCoordSourceToggle();
        loadAddressData();
    }

    private void setupCoordSourceToggle() {
        // Any checked ID other than the library button counts as manual input.
        rgCoordSource.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_coord_from_lib) {
                mIsCoordFromLib = true;
                llCoordFromLib.setVisibility(View.VISIBLE);
                llCoordManualInput.setVisibility(View.GONE);
            } else {
                mIsCoordFromLib = false;
                llCoordFromLib.setVisibility(View.GONE);
                llCoordManualInput.setVisibility(View.VISIBLE);
                // Switching to manual resets the detail field to the last stored mAddressDetail,
                // which drops unsaved text typed into it.
                etAddrDetail.setText(mAddressDetail);
            }
        });
    }

    // ------------------------------------------------------------------------
    // Load
    // ------------------------------------------------------------------------

    private void loadAddressData() {
        // Results arrive through the callback; a failure is only forwarded to onFailed and leaves
        // the form at its field defaults.
        mPresenter.getMouLocationAddressEditData(mMouLocationId, mLocationAddressId,
                new IHttpBeanCallback<MouLocationAddressEditWrapper>() {
                    @Override
                    public void onSuccess(MouLocationAddressEditWrapper data) {
                        if (data == null) return;
                        // is_edit equal to 1 selects the saved address and map data; any other
                        // value uses the last_address_data and last_map_data variants instead.
                        boolean isEdit = data.getIs_edit() == 1;
                        MouLocationAddressEditWrapper.AddressData addrData =
                                isEdit ? data.getAddress_data() : data.getLast_address_data();
                        MouLocationAddressEditWrapper.MapData mapData =
                                isEdit ? data.getMap_data() : data.getLast_map_data();
                        // Without address data nothing is filled; null map data is passed on and
                        // handled inside fillAddressForm.
                        if (addrData != null) {
                            fillAddressForm(addrData, mapData);
                        }
                    }

                    @Override
                    public void onShowing() { MemberMouLocationAddressEditActivity.this.onShowing(); }

                    @Override
                    public void onHideing() { MemberMouLocationAddressEditActivity.this.onHideing(); }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        MemberMouLocationAddressEditActivity.this.onFailed(errorCode, message);
                    }
                });
    }

    private void fillAddressForm(MouLocationAddressEditWrapper.AddressData ad,
                                 MouLocationAddressEditWrapper.MapData md) {
        // IDs are normalised to "" so that a missing or literal "null" value from the server is
        // sent back as empty.
        mId1 = emptyToStr(ad.getId1());
        mId2 = emptyToStr(ad.getId2());
        mId3 = emptyToStr(ad.getId3());
        mId4 = emptyToStr(ad.getId4());

        // Display text uses "-" as a placeholder, while the stored field keeps "" for submission.
        tvProvince.setText(emptyToDash(ad.getId1_text()));
        tvDistrict.setText(emptyToDash(ad.getId2_text()));
        tvCommune.setText(emptyToDash(ad.getId3_text()));
        tvVillage.setText(emptyToDash(ad.getId4_text()));

        mGroup = emptyToStr(ad.getAddress_group());
        mStreet = emptyToStr(ad.getStreet());
        mHouseNumber = emptyToStr(ad.getHouse_number());

        tvAddrGroup.setText(emptyToDash(mGroup));
        tvAddrStreet.setText(emptyToDash(mStreet));
        tvAddrHouseNumber.setText(emptyToDash(mHouseNumber));

        mCoordX = emptyToStr(ad.getCoord_x());
        mCoordY = emptyToStr(ad.getCoord_y());
        mAddressDetail = emptyToStr(ad.getAddress_detail());

        etAddrDetail.setText(mAddressDetail);

        // With no map data, mLocationLibId keeps its previous value, which is "" on a first load.
        if (md != null) {
            mLocationLibId = emptyToStr(md.getLocation_lib_id());
        }

        // Three cases pick the coordinate mode: a real library ID (not empty and not "0") selects
        // library mode; otherwise both coordinates present select manual mode; otherwise library
        // mode is used with no entry shown. Example: lib ID "0", x "7", y "3" falls to the second
        // case and the manual field shows "3, 7".
        if (!TextUtils.isEmpty(mLocationLibId) && !"0".equals(mLocationLibId)) {
            mIsCoordFromLib = true;
            // Visibility is also set by hand because check() on an already-checked button does not
            // fire the listener.
            rgCoordSource.check(R.id.rb_coord_from_lib);
            llCoordFromLib.setVisibility(View.VISIBLE);
            llCoordManualInput.setVisibility(View.GONE);
            // The response carries no library name here, so the address detail is shown in its
            // place.
            mSelectedLibName = emptyToDash(mAddressDetail);
            mSelectedLibCoordX = mCoordX;
            mSelectedLibCoordY = mCoordY;
            tvCoordLibName.setText(mSelectedLibName);
        } else if (!TextUtils.isEmpty(mCoordX) && !TextUtils.isEmpty(mCoordY)) {
            mIsCoordFromLib = false;
            rgCoordSource.check(R.id.rb_coord_manual);
            llCoordFromLib.setVisibility(View.GONE);
            llCoordManualInput.setVisibility(View.VISIBLE);
            // Y comes first, matching the order that submitAddress expects when it splits the
            // text.
            etCoordManual.setText(mCoordY + ", " + mCoordX);
        } else {
            mIsCoordFromLib = true;
            rgCoordSource.check(R.id.rb_coord_from_lib);
            llCoordFromLib.setVisibility(View.VISIBLE);
            llCoordManualInput.setVisibility(View.GONE);
        }
    }

    // ------------------------------------------------------------------------
    // Click
    // ------------------------------------------------------------------------

    @OnClick({R.id.btn_topbar_left,
              R.id.ll_addr_province, R.id.ll_addr_district,
              R.id.ll_addr_commune, R.id.ll_addr_village,
              R.id.ll_coord_from_lib,
              R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.ll_addr_province:
            case R.id.ll_addr_district:
            case R.id.ll_addr_commune:
            case R.id.ll_addr_village:
                // All four address rows open the same picker, whose result is read as a list of
                // levels in onActivityResult.
                SelectAddressActivity.launch(this);
                break;
            case R.id.ll_coord_from_lib:
                // Passes the primary member ID and an empty string; the chosen entry comes back
                // through onActivityResult.
                SelectLocationLibActivity.launch(this, mMouPrimaryMemberId, "");
                break;
            case R.id.btn_submit:
                submitAddress();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying the picker's own result code is used; any other result leaves the
        // current address untouched.
        if (requestCode == Constants.SELECT_ADDRESS_REQUEST_CODE) {
            if (resultCode == Constants.SELECT_ADDRESS_RESULT_CODE) {
                mAddressSelectList = (List<AddressSelectBean>) data
                        .getSerializableExtra("addSelectResultList");
                // IDs and names change only when at least four levels come back; indexes 0 to 3
                // map to province, district, commune and village.
                if (mAddressSelectList != null && mAddressSelectList.size() >= 4) {
                    mId1 = mAddressSelectList.get(0).getUid();
                    mId2 = mAddressSelectList.get(1).getUid();
                    mId3 = mAddressSelectList.get(2).getUid();
                    mId4 = mAddressSelectList.get(3).getUid();
                    tvProvince.setText(mAddressSelectList.get(0).getAddress());
                    tvDistrict.setText(mAddressSelectList.get(1).getAddress());
                    tvCommune.setText(mAddressSelectList.get(2).getAddress());
                    tvVillage.setText(mAddressSelectList.get(3).getAddress());
                }
                // Group, street and number are taken even when the list was short; a missing extra
                // yields null, which is shown as "-".
                mGroup = data.getStringExtra("group");
                mStreet = data.getStringExtra("street");
                mHouseNumber = data.getStringExtra("no");
                tvAddrGroup.setText(emptyToDash(mGroup));
                tvAddrStreet.setText(emptyToDash(mStreet));
                tvAddrHouseNumber.setText(emptyToDash(mHouseNumber));
            }
        } else if (requestCode == REQUEST_LOCATION_LIB) {
            // A cancelled or empty result leaves the previous library choice in place.
            if (resultCode == RESULT_OK && data != null) {
                mLocationLibId = data.getStringExtra("location_lib_id");
                mSelectedLibName = data.getStringExtra("location_lib_name");
                mSelectedLibCoordX = data.getStringExtra("coord_x");
                mSelectedLibCoordY = data.getStringExtra("coord_y");
                // With an empty library ID, the new name and coordinates are kept in the mSelected
                // fields but are neither shown nor copied into mCoordX and mCoordY.
                if (!TextUtils.isEmpty(mLocationLibId)) {
                    tvCoordLibName.setText(mSelectedLibName);
                    mCoordX = mSelectedLibCoordX;
                    mCoordY = mSelectedLibCoordY;
                    // The detail text follows the library name only while library mode is active.
                    if (mIsCoordFromLib) {
                        mAddressDetail = mSelectedLibName;
                        etAddrDetail.setText(mAddressDetail);
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------------
    // Submit
    // ------------------------------------------------------------------------

    private void submitAddress() {
        String group = mGroup;
        String street = mStreet;
        String houseNumber = mHouseNumber;
        // The detail is taken from the edit field, so user edits override the value held in
        // mAddressDetail.
        String addressDetail = etAddrDetail.getText().toString().trim();
        String coordX, coordY, libId;

        // Library mode sends the stored coordinates and library ID as they are, which may be empty
        // or "0" if no entry was ever chosen.
        if (mIsCoordFromLib) {
            coordX = mCoordX;
            coordY = mCoordY;
            libId = mLocationLibId;
        } else {
            // Manual input is "y, x"
            String manualCoord = etCoordManual.getText().toString().trim();
            if (!TextUtils.isEmpty(manualCoord)) {
                // Example: "3, 7" splits into "3" and " 7", giving coordY "3" and coordX "7" after
                // trim. "3,7,1" or "3" has the wrong part count, so a toast is shown and nothing
                // is sent.
                String[] parts = manualCoord.split(",");
                if (parts.length == 2) {
                    coordY = parts[0].trim();
                    coordX = parts[1].trim();
                } else {
                    ToastUtil.messageToast(this, getString(R.string.coord_format_error));
                    return;
                }
            } else {
                // An empty field submits empty coordinates rather than failing.
                coordX = "";
                coordY = "";
            }
            // Manual mode clears the library link on every submit.
            libId = "";
        }

        // Argument order matters: street, house number and group come in that order, then x, y,
        // detail and library ID.
        mPresenter.submitMouLocationAddress(mMouLocationId,
                mId1, mId2, mId3, mId4,
                street, houseNumber, group,
                coordX, coordY, addressDetail, libId,
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(
                                MemberMouLocationAddressEditActivity.this,
                                getString(R.string.save_success));
                        // RESULT_OK is set before finish so it reaches any caller that started
                        // this screen for a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() { MemberMouLocationAddressEditActivity.this.onShowing(); }

                    @Override
                    public void onHideing() { MemberMouLocationAddressEditActivity.this.onHideing(); }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        MemberMouLocationAddressEditActivity.this.onFailed(errorCode, message);
                    }
                });
    }

    /**
     * Treats null, the empty string and the text "null" in any letter case alike; emptyToDash
     * below applies the same test but returns "-" for display.
     */
    private String emptyToStr(String s) {
        return (s == null || TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) ? "" : s;
    }

    private String emptyToDash(String s) {
        return (s == null || TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s)) ? "-" : s;
    }
}
