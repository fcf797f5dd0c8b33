/*
 * Loads a stored lead by the uid extra, fills the inherited form, and sends the edited fields with
 * the uids removed since loading through submitNewRequestRegister. Removals are recorded in
 * mDelImages and mDelBusinesses through the parent's hooks, and show() filters them out, so a
 * reload does not bring back an item that was removed but not yet submitted. The form fields are
 * filled on the first load only, so a reload after an add refreshes just the photo and business
 * lists and keeps the user's edits.
 */
package com.selvovik.co.module.ac.task;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selvovik.co.R;
import com.selvovik.co.bean.AddBusiness;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits a new (not yet submitted) request register. Removing a stored photo or business is sent
 * with the edit; added ones go through RequestEditImageActivity / RequestEditOccupationActivity,
 * which store them at once (result 100), after which the lead is read again.
 */
public class RequestRegisterEditActivity extends RequestRegisterAddActivity {
    protected String mUid;
    private final List<String> mDelImages = new ArrayList<>();
    private final List<String> mDelBusinesses = new ArrayList<>();
    private boolean mFieldsShown;

    public static void launch(Activity activity, String uid) {
        Intent intent = new Intent(activity, RequestRegisterEditActivity.class);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    @Override
    protected void initData2() {
        // Read before super.initData2; getDetail runs after it so the adapters exist when show
        // fills their lists.
        mUid = getIntent().getStringExtra("uid");
        super.initData2();
        getDetail();
    }

    @Override
    protected int titleId() {
        return R.string.field_edit_request_register;
    }

    protected void getDetail() {
        onShowing();
        mTaskAPI.getRequestRegisterDetail(mUid, new OnHttpBeanListener<RequestRegisterBean>() {
            @Override
            public void onSuccess(RequestRegisterBean bean) {
                onHideing();
                show(bean);
            }

            @Override
            public void onFailed(int code, String msg) {
                onHideing();
                RequestRegisterEditActivity.this.onFailed(code, msg);
            }
        });
    }

    protected void show(RequestRegisterBean bean) {
        if (!mFieldsShown) {
            mFieldsShown = true;
            mEditName.setText(bean.getClient_name());
            // The stored code has no plus sign, so one is added for display; countryCode strips it
            // again on submit.
            mTvCountryCode.setText("+" + bean.getPhone_country());
            mEditPhone.setText(bean.getPhone_number());
            mEditAmount.setText(bean.getLoan_amount());
            mDownCurrency.setDefaultValue(bean.getCurrency());
            mEditPurpose.setText(bean.getPurpose());
            mEditIdSn.setText(bean.getId_sn());
            mAddressIds = four(bean.getIdList());
            mAddressNames = four(bean.getIdTextList());
            mGroup = bean.getAddress_group();
            mStreet = bean.getStreet();
            mHouseNo = bean.getHouse_number();
            // Builds the shown address from the highest index down, then group, street and house
            // number, and skips blanks. Names ["P","D","C",""] with street "S" give "C, D, P, S".
            StringBuilder address = new StringBuilder();
            for (String part : new String[]{mAddressNames.get(3), mAddressNames.get(2), mAddressNames.get(1), mAddressNames.get(0), mGroup, mStreet, mHouseNo}) {
                if (!TextUtils.isEmpty(part)) {
                    address.append(address.length() > 0 ? ", " : "").append(part);
                }
            }
            mTvAddress.setText(address);
        }
        mPhotos.clear();
        if (bean.getImage_list() != null) {
            for (ImageListBean photo : bean.getImage_list()) {
                // Items removed in this session stay hidden after a reload.
                if (!mDelImages.contains(photo.getUid())) {
                    mPhotos.add(photo);
                }
            }
        }
        mPhotoAdapter.notifyDataSetChanged();
        mBusinesses.clear();
        if (bean.getBusiness_list() != null) {
            for (AddBusiness business : bean.getBusiness_list()) {
                if (!mDelBusinesses.contains(business.getUid())) {
                    mBusinesses.add(business);
                }
            }
        }
        mBusinessAdapter.notifyDataSetChanged();
    }

    @Override
    protected void addPhoto() {
        RequestEditImageActivity.launch(this, mUid);
    }

    @Override
    protected void addBusiness() {
        RequestEditOccupationActivity.launch(this, mUid);
    }

    @Override
    protected void onPhotoRemoved(ImageListBean photo) {
        // Only stored items, those with a uid, are recorded; a photo without a uid has nothing
        // stored to delete.
        if (!TextUtils.isEmpty(photo.getUid())) {
            mDelImages.add(photo.getUid());
        }
    }

    @Override
    protected void onBusinessRemoved(AddBusiness business) {
        // Same rule as for photos: a business without a uid is not recorded.
        if (!TextUtils.isEmpty(business.getUid())) {
            mDelBusinesses.add(business.getUid());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when an add screen reports back with result 100 for request code 100.
        if (requestCode == 100 && resultCode == 100) {
            getDetail();
        }
    }

    @Override
    protected void submit() {
        if (!checkInput()) {
            return;
        }
        onShowing();
        // Removals go as comma-joined uids, for example "a1,b2", or as an empty string when there
        // are none.
        mTaskAPI.submitNewRequestRegister(text(mEditName), countryCode(), text(mEditPhone), text(mEditAmount),
                mDownCurrency.getText().toString(), text(mEditPurpose), text(mEditIdSn), four(mAddressIds),
                mGroup, mStreet, mHouseNo, mUid, TextUtils.join(",", mDelImages), TextUtils.join(",", mDelBusinesses),
                savedListener());
    }
}
