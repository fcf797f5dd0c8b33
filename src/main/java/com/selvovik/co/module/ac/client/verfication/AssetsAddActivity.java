/*
 * Builds a form for adding one asset of a given type to a member. It copies the type's input
 * fields and photo slots into editable beans, loads the member's relatives as possible owners, and
 * shows the address, map and grade sections only when the type asks for them. Photo picks from
 * both photo lists return through one callback, which uses the request code and mImagePosition to
 * find the target row. The address comes back in two event steps, and the map position comes back
 * through onActivityResult. submit checks everything in order, converts the beans back into the
 * type's upload beans and sends them.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.AddAssetsOtherDateAdapter;
import com.selvovik.co.adapter.AddPersonalFileCommonDataAdapter;
import com.selvovik.co.adapter.AddPersonalFileImageDataAdapter;
import com.selvovik.co.adapter.AssetGradeRvAdapter;
import com.selvovik.co.adapter.RelativeRvAdapter;
import com.selvovik.co.bean.AllAssInputFieldBean;
import com.selvovik.co.bean.AllAssUploadImageBean;
import com.selvovik.co.bean.AllAssetsBeam;
import com.selvovik.co.bean.AssetsAddOther;
import com.selvovik.co.bean.AssetsGradeBean;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.event.AssetsAddressEvent;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.UpLoadFilePresenter;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.AssetGradeSelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Adds one asset of a type to a client: the type's input fields and photo slots, optional other
 * photos, the owners among the client's relatives, the grade, the address (province picker, then
 * AssetsAddressDetailsActivity, answered through AssetsAddressEvent) and the map position.
 * Submits through upLoadAssets (co/submit.member.asset.cert.v2.php) and closes.
 */
public class AssetsAddActivity extends NetworkBaseUploadActivity {

    /**
     * These views are used directly in initData2 and are never assigned here, so they must already
     * be bound before initData2 runs.
     */
    ImageButton mBtnLeft;
    ImageButton mBtnRight;
    TextView mTvTitle;
    CustomRecyclerView mRvCommonData;
    LinearLayout mLlAddress;
    TextView mTvAddress;
    View mViewAddress;
    CustomRecyclerView mRvImageData;
    CustomRecyclerView mRvAddData;
    CustomRecyclerView mRvRelative;
    LinearLayout mLlRelative;
    SimpleButton mBtnSubmit;
    SimpleButton mBtnGoogleMap;
    TextView mTvGoogleMapHint;
    TextView mTvGrade;
    LinearLayout mLlAssetGrade;

    /**
     * Request codes given to selectPictures; mPicked compares against IMAGE_SLOT to tell a typed
     * photo slot from an "other" photo row.
     */
    private static final int IMAGE_SLOT = 1001, IMAGE_OTHER = 1002;

    private String mMemberId;
    private AllAssetsBeam mAssetType;
    /**
     * Editable copies of the type's input fields; the adapter writes each typed or selected value
     * into uploadStr by position.
     */
    private final List<PersonalFile.InputFieldListBean> mFields = new ArrayList<>();
    private final List<PersonalFile.UploadImageListBean> mImages = new ArrayList<>();
    /**
     * Free "other" photo rows added by the user; a row without an uploaded URL is dropped at
     * submit.
     */
    private final List<AssetsAddOther> mOthers = new ArrayList<>();
    private final List<Relative> mRelatives = new ArrayList<>();
    private AddPersonalFileImageDataAdapter mImageAdapter;
    private AddAssetsOtherDateAdapter mOtherAdapter;
    private RelativeRvAdapter mRelativeAdapter;
    /**
     * Row whose picker was opened last, in either photo list; it stays -1 until a first pick, and
     * mPicked ignores results while it is negative.
     */
    private int mImagePosition = -1;

    /**
     * Replaced when AssetsAddressEvent arrives; submit needs at least 4 ids while the address row
     * is shown.
     */
    private List<String> mAddressIds = new ArrayList<>(), mAddressNames = new ArrayList<>();
    /**
     * Passed back into the address details page so that a second edit opens with the earlier
     * values.
     */
    private String mGroup = "", mStreet = "", mHouseNo = "", mFullAddress = "";
    /**
     * Remain 0 until the map page returns a position, and are sent as they are.
     */
    private double mCoordX, mCoordY;
    /**
     * Uid of the chosen grade; it is sent empty when no grade was picked.
     */
    private String mGradeUid = "";

    public static void launch(Activity activity, String memberId, AllAssetsBeam assetType) {
        Intent intent = new Intent(activity, AssetsAddActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("assetType", assetType);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_add;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        // The type must be in the intent, because the next line reads it without a null check.
        mAssetType = (AllAssetsBeam) getIntent().getSerializableExtra("assetType");
        mTvTitle.setText(mAssetType.getType_name());
        mBtnRight.setVisibility(View.INVISIBLE);

        // Only name, label, type and required flag are copied, which is enough for the shared
        // personal-file field adapter to render and validate them.
        if (mAssetType.getInput_field_list() != null) {
            for (AllAssInputFieldBean inputField : mAssetType.getInput_field_list()) {
                PersonalFile.InputFieldListBean field = new PersonalFile.InputFieldListBean();
                field.setField_name(inputField.getField_name());
                field.setField_label(inputField.getField_label());
                field.setField_type(inputField.getField_type());
                field.setIs_required(inputField.getIs_required());
                mFields.add(field);
            }
        }
        AddPersonalFileCommonDataAdapter fieldAdapter = new AddPersonalFileCommonDataAdapter(this, mFields, 0);
        fieldAdapter.setOnCommonDateListener(new AddPersonalFileCommonDataAdapter.OnCommonDateListener() {
            @Override
            public void onInputDateListener(int position, String uploadStr) {
                // Negative positions are ignored so a callback without a row cannot index the
                // list.
                if (position >= 0) mFields.get(position).setUploadStr(uploadStr);
            }

            @Override
            public void onSelectDateListener(int position, String uploadStr) {
                if (position >= 0) mFields.get(position).setUploadStr(uploadStr);
            }
        });
        list(mRvCommonData).setAdapter(fieldAdapter);

        if (mAssetType.getUpload_image_list() != null) {
            for (AllAssUploadImageBean uploadImage : mAssetType.getUpload_image_list()) {
                PersonalFile.UploadImageListBean image = new PersonalFile.UploadImageListBean();
                image.setField_name(uploadImage.getField_name());
                image.setFiled_label(uploadImage.getFiled_label());
                image.setIs_required(uploadImage.getIs_required());
                image.setSample_image(uploadImage.getSample_image());
                mImages.add(image);
            }
        }
        mImageAdapter = new AddPersonalFileImageDataAdapter(this, mImages);
        mImageAdapter.setImageDateListener(new AddPersonalFileImageDataAdapter.OnImageDateListener() {
            @Override
            public void onSelectImageDateListener(int position) {
                mImagePosition = position;
                // The result comes back to mPicked tagged with IMAGE_SLOT, and mImagePosition
                // identifies the slot.
                selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_ASSET, false, mMemberId, "0", IMAGE_SLOT, mPicked);
            }

            @Override
            public void onDisplayImageDateListener(int position) {
            }
        });
        list(mRvImageData).setAdapter(mImageAdapter);

        mOtherAdapter = new AddAssetsOtherDateAdapter(this, mOthers);
        mOtherAdapter.setListener(new AddAssetsOtherDateAdapter.addOtherImageDateListener() {
            @Override
            public void ivOtherImageDateClick(int position) {
                mImagePosition = position;
                selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_ASSET, false, mMemberId, "0", IMAGE_OTHER, mPicked);
            }

            @Override
            public void editOtherImageDateClick(int position, String str) {
                if (position >= 0) mOthers.get(position).setImageEditValue(str);
            }

            @Override
            public void deleteOtherImageDate(int position) {
                // Removes by position and redraws the whole list, so the positions of later rows
                // shift down by one.
                mOthers.remove(position);
                mOtherAdapter.notifyDataSetChanged();
            }
        });
        list(mRvAddData).setAdapter(mOtherAdapter);

        // The listener does nothing; the chosen owners are read from the adapter's getRelativeIds
        // at submit.
        mRelativeAdapter = new RelativeRvAdapter(this, mRelatives, new RelativeRvAdapter.onResultListener() {
            @Override
            public void onResult(String str) {
            }
        });
        list(mRvRelative).setAdapter(mRelativeAdapter);
        // Stays hidden until the request returns a non-empty list; a failed request leaves it
        // hidden with no message.
        mLlRelative.setVisibility(View.GONE);
        new ClientPresenter().getRelativeList(mMemberId, new FileCallbacks.Items<Relative>(this) {
            @Override
            public void onSuccess(List<Relative> data) {
                mRelatives.clear();
                if (data != null) mRelatives.addAll(data);
                mRelativeAdapter.notifyDataSetChanged();
                mLlRelative.setVisibility(mRelatives.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });

        // Only the value 1 shows these sections; any other value hides them.
        boolean needAddress = mAssetType.getIs_need_address() == 1;
        mLlAddress.setVisibility(needAddress ? View.VISIBLE : View.GONE);
        mViewAddress.setVisibility(needAddress ? View.VISIBLE : View.GONE);
        boolean needMap = mAssetType.getIs_need_map() == 1;
        mBtnGoogleMap.setVisibility(needMap ? View.VISIBLE : View.GONE);
        mTvGoogleMapHint.setVisibility(needMap ? View.VISIBLE : View.GONE);
        List<AssetsGradeBean> grades = mAssetType.getAssets_grade_list();
        // The grade row is hidden when the type has no grades, so mGradeUid then stays empty.
        mLlAssetGrade.setVisibility(grades == null || grades.isEmpty() ? View.GONE : View.VISIBLE);

        // Runs once checkGpsEnabled finds location on. It opens the map at the current coordinates
        // and hint text, and the chosen point comes back in onActivityResult.
        setLocationServiceListener(new LocationServiceListener() {
            @Override
            public void gpsOpenListener() {
                LocationMapActivity.launch(AssetsAddActivity.this, mMemberId, mCoordX, mCoordY, mTvGoogleMapHint.getText().toString(), 1, false);
            }
        });
    }

    /**
     * Gives each list a vertical layout with nested scrolling off and returns the same view so the
     * call can be chained.
     */
    private CustomRecyclerView list(CustomRecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        return rv;
    }

    private final GalleryFinal.OnHanlderResultCallback mPicked = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // An empty result, or a pick with no row set, changes nothing.
            if (resultList == null || resultList.isEmpty() || mImagePosition < 0) {
                return;
            }
            // Only the first returned photo is used.
            PhotoInfo info = resultList.get(0);
            if (requestCode == IMAGE_SLOT) {
                PersonalFile.UploadImageListBean bean = mImages.get(mImagePosition);
                bean.setImageLocalPath(info.getPhotoPath());
                bean.setOrientation(info.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("member_assets");
                // Resetting the upload flags makes submit treat the new photo as pending until its
                // upload is reported as successful.
                bean.setIsUploaded(false);
                bean.setIsUploadSuccess(false);
                mImageAdapter.notifyItemChanged(mImagePosition);
            } else {
                AssetsAddOther bean = mOthers.get(mImagePosition);
                bean.setImageLocalPath(info.getPhotoPath());
                bean.setOrientation(info.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("member_assets");
                bean.setIsUploaded(false);
                bean.setIsUploadSuccess(false);
                mOtherAdapter.notifyItemChanged(mImagePosition);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_select_address:
                // The province picker and the details page answer through EventBus, so this
                // activity registers first; the check avoids registering twice on repeated taps.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                SelectProvinceActivity.launch(this, null);
                break;
            case R.id.btn_assets_google_map:
                checkGpsEnabled();
                break;
            case R.id.tv_asset_grade:
                final AssetGradeSelectDialog dialog = new AssetGradeSelectDialog(this, getString(R.string.assets_grade),
                        mAssetType.getAssets_grade_list(), true);
                dialog.setOnItemClickListener(new AssetGradeRvAdapter.OnItemClickListener() {
                    @Override
                    public void onSelectListener(int position) {
                        // The grade is taken from the dialog's own list by the tapped position,
                        // and its uid is kept for submit.
                        AssetsGradeBean grade = dialog.getDataList().get(position);
                        mGradeUid = grade.getUid();
                        mTvGrade.setText(grade.getText(AssetsAddActivity.this));
                        dialog.dismiss();
                    }

                    @Override
                    public void onDetailClickListener(int position) {
                        AssetGradeDetailActivity.launch(AssetsAddActivity.this, dialog.getDataList().get(position));
                    }
                });
                dialog.show();
                break;
            case R.id.btn_car_add_other:
                // Adds a blank row; it is sent only after a photo has been uploaded for it.
                mOthers.add(new AssetsAddOther());
                mOtherAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_land_submit:
                submit();
                break;
        }
    }

    /**
     * First step of the address flow: the chosen region opens the details page, prefilled with the
     * earlier group, street and house number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressSelectEvent event) {
        AssetsAddressDetailsActivity.launch(this, event.getmSelectResultId(), event.getmSelectResultName(), mGroup, mStreet, mHouseNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AssetsAddressEvent event) {
        // Final step of the address flow, so the activity unregisters here; the next tap on the
        // address registers again.
        EventBus.getDefault().unregister(this);
        // Copies are stored so later changes to the event's lists do not reach this form.
        mAddressIds = new ArrayList<>(event.getmAddressId());
        mAddressNames = new ArrayList<>(event.getmAddressName());
        mGroup = event.getmGroup();
        mStreet = event.getmStreet();
        mHouseNo = event.getmHouseNo();
        mFullAddress = event.getFullText();
        mTvAddress.setText(mFullAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map page must report REQUEST_CODE as both request and result code and return data;
        // any other result leaves the coordinates and hint unchanged.
        if (requestCode == LocationMapActivity.REQUEST_CODE && resultCode == LocationMapActivity.REQUEST_CODE && data != null) {
            mCoordX = data.getDoubleExtra("coordX", 0);
            mCoordY = data.getDoubleExtra("coordY", 0);
            mTvGoogleMapHint.setText(data.getStringExtra("locationStr"));
        }
    }

    /**
     * Required fields and photo slots must be filled, every picked photo uploaded, and the address
     * chosen when the type needs one.
     */
    private void submit() {
        // Checks run in order (fields, typed photos, other photos, address), and the first failure
        // shows a toast and stops without sending.
        for (PersonalFile.InputFieldListBean f : mFields) {
            if (f.getIs_required() == 1 && TextUtils.isEmpty(f.getUploadStr())) {
                ToastUtil.messageToast(this, getString(R.string.plese_add_info) + ": " + f.getField_label());
                return;
            }
        }
        List<AllAssUploadImageBean> images = new ArrayList<>();
        for (PersonalFile.UploadImageListBean i : mImages) {
            // A photo that was picked but is not yet uploaded blocks submit with a wait message
            // rather than a missing-field message.
            if (!TextUtils.isEmpty(i.getImageLocalPath()) && !i.getIsUploadSuccess()) {
                ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
                return;
            }
            // For example, a required slot with no uploaded URL shows the generic prompt followed
            // by that slot's label.
            if (i.getIs_required() == 1 && TextUtils.isEmpty(i.getImageUrlPathValue())) {
                ToastUtil.messageToast(this, getString(R.string.plese_add_info) + ": " + i.getFiled_label());
                return;
            }
            AllAssUploadImageBean out = new AllAssUploadImageBean();
            out.setField_name(i.getField_name());
            out.setImageUrlPathValue(i.getImageUrlPathValue());
            out.setUploadSource(i.getUploadSource());
            images.add(out);
        }
        List<AssetsAddOther> others = new ArrayList<>();
        for (AssetsAddOther o : mOthers) {
            if (!TextUtils.isEmpty(o.getImageLocalPath()) && !o.getIsUploadSuccess()) {
                ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
                return;
            }
            // Rows without an uploaded URL, such as blank added rows, are skipped without a
            // message.
            if (!TextUtils.isEmpty(o.getImageUrlPathValue())) others.add(o);
        }
        // Checked only while the address row is visible; for example, a pick that yields 3 ids is
        // rejected, while 4 ids pass.
        if (mLlAddress.getVisibility() == View.VISIBLE && mAddressIds.size() < 4) {
            ToastUtil.messageToast(this, getString(R.string.plese_add_info) + ": " + getString(R.string.address));
            return;
        }
        List<AllAssInputFieldBean> fields = new ArrayList<>();
        for (PersonalFile.InputFieldListBean f : mFields) {
            AllAssInputFieldBean out = new AllAssInputFieldBean();
            out.setField_name(f.getField_name());
            // A field left untouched is sent as an empty string, never as null.
            out.setUploadStr(f.getUploadStr() == null ? "" : f.getUploadStr());
            fields.add(out);
        }
        // Disabled to block a second submit; it is enabled again only on failure, because success
        // closes the activity.
        mBtnSubmit.setEnabled(false);
        // The address ids are sent only when there are at least 4; otherwise null is sent, while
        // the names and street parts are passed unchanged.
        new UpLoadFilePresenter().upLoadAssets(mCoordX, mCoordY, mTvGoogleMapHint.getText().toString(), mMemberId,
                mAssetType.getAsset_type(), "", mRelativeAdapter.getRelativeIds(),
                mAddressIds.size() >= 4 ? mAddressIds : null, mAddressNames, mGroup, mStreet, mHouseNo,
                fields, images, others, mGradeUid, new FileCallbacks.Upload(this) {
                    @Override
                    public void onLoadSuccess() {
                        ToastUtil.messageToastLong(AssetsAddActivity.this, getString(R.string.success));
                        finish();
                    }

                    @Override
                    public void onUploadFailed(int code, String msg) {
                        // The base failure handling runs first, then the button is enabled again
                        // so the user can retry.
                        super.onUploadFailed(code, msg);
                        mBtnSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters if the address flow was started but never finished, so events do not reach a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
