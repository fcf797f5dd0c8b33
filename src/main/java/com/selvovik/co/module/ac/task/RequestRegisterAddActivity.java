/*
 * Collects a new lead's form fields, photos and businesses and sends them in one
 * subRequestRegister call. Photos come from the picture picker through mPhotoCallback and show in
 * a three-column grid. Businesses come from a dialog. The address comes from a two-step flow over
 * EventBus: this activity registers before opening the province picker, and unregisters when the
 * detail event returns. Subclasses reuse the form through protected hooks that choose the title,
 * read-only mode, how photos and businesses are added or removed, and what submit sends, and they
 * share the protected fields holding the form state.
 */
package com.selvovik.co.module.ac.task;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.selvovik.co.R;
import com.selvovik.co.adapter.AddBusinessAdapter;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.AddBusiness;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.api.TaskAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.AddBusinessDialog;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New request register (a prospect's loan lead): name, phone, amount and currency, purpose, ID
 * number, the four-level address, businesses and photos. The edit and detail screens show the same
 * form for a stored lead.
 */
public class RequestRegisterAddActivity extends NetworkBaseActivity {
    /**
     * Request code handed to the picture picker together with mPhotoCallback.
     */
    private static final int PHOTOS = 1000;

    protected final TaskAPI mTaskAPI = new TaskAPI();
    protected EditText mEditName;
    protected TextView mTvCountryCode;
    protected EditText mEditPhone;
    protected EditText mEditAmount;
    protected DownSelectEditor mDownCurrency;
    protected EditText mEditPurpose;
    protected EditText mEditIdSn;
    protected TextView mTvAddress;
    protected TextView mTvState;
    protected View mBtnSubmit;
    protected PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    protected AddBusinessAdapter mBusinessAdapter;
    protected final List<ImageListBean> mPhotos = new ArrayList<>();
    protected final List<AddBusiness> mBusinesses = new ArrayList<>();
    /**
     * Address level ids and names, index 0 to 3. Both are replaced whole when an address is
     * picked, and four() pads them to four entries before they are sent.
     */
    protected List<String> mAddressIds = new ArrayList<>();
    protected List<String> mAddressNames = new ArrayList<>();
    /**
     * Group, street and house number from the address detail screen; they are passed back into it,
     * so a second pick starts from the current values.
     */
    protected String mGroup = "";
    protected String mStreet = "";
    protected String mHouseNo = "";
    /**
     * Created on the first tap and reused afterwards, keeping the same callback.
     */
    private CountryDialog mCountryDialog;
    /**
     * Held in a field so its own listener can dismiss it.
     */
    private AddBusinessDialog mAddBusinessDialog;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, RequestRegisterAddActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_register_form;
    }

    @Override
    protected void initData2() {
        mEditName = findViewById(R.id.edit_register_name);
        mTvCountryCode = findViewById(R.id.tv_register_country_code);
        mEditPhone = findViewById(R.id.edit_register_phone);
        mEditAmount = findViewById(R.id.edit_register_amount);
        mDownCurrency = findViewById(R.id.down_register_currency);
        mEditPurpose = findViewById(R.id.edit_register_purpose);
        mEditIdSn = findViewById(R.id.edit_register_id_sn);
        mTvAddress = findViewById(R.id.tv_register_address);
        mTvState = findViewById(R.id.tv_register_state);
        mBtnSubmit = findViewById(R.id.btn_register_submit);
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(titleId()));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mBtnSubmit.setOnClickListener(v -> submit());
        mTvCountryCode.setOnClickListener(v -> selectCountryCode());
        mTvAddress.setOnClickListener(v -> selectAddress());
        // The currency choices come from the stored init data. setItems is skipped when that list
        // is null, and USD is set as the default either way.
        List<String> currency = new InitAPI().jsonSystemDataInit().getCurrency();
        if (currency != null) {
            mDownCurrency.setItems(currency.toArray(new String[0]));
        }
        mDownCurrency.setTitle(getString(R.string.currency));
        mDownCurrency.setDefaultValue("USD");
        showPhotos();
        showBusinesses();
    }

    /** The detail screen shows a stored lead without changing it. */
    protected boolean readOnly() {
        return false;
    }

    protected int titleId() {
        return R.string.field_new_request_register;
    }

    private void showPhotos() {
        RecyclerView rv = findViewById(R.id.rv_register_photo);
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotos, rv);
        // In read-only mode the grid shows neither the add tile nor the remove buttons.
        mPhotoAdapter.setIsShowCancal(!readOnly());
        mPhotoAdapter.setIsShowAdd(!readOnly());
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 2, false));
        rv.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // The position equal to the list size is the add tile after the last photo: with 2
                // photos, position 2 opens the picker.
                if (position == mPhotos.size()) {
                    addPhoto();
                } else {
                    List<String> paths = new ArrayList<>();
                    for (ImageListBean bean : mPhotos) {
                        // Each photo opens from its uploaded URL when it has one and from its
                        // local path otherwise, so stored and newly picked photos both show in the
                        // viewer.
                        paths.add(TextUtils.isEmpty(bean.getImage_url()) ? bean.getImageLocalPath() : bean.getImage_url());
                    }
                    ImageShowActivity.launch(RequestRegisterAddActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, paths);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // The index is checked before removal, and the removed bean goes to onPhotoRemoved
                // so a subclass can record it.
                if (position >= 0 && position < mPhotos.size()) {
                    onPhotoRemoved(mPhotos.remove(position));
                    mPhotoAdapter.notifyItemRemoved(position);
                }
            }
        });
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // A finished upload only redraws that tile.
                mPhotoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                // The failure is passed on with the tile position in the error-code argument.
                RequestRegisterAddActivity.this.onFailed(position, error);
            }
        });
    }

    private void showBusinesses() {
        RecyclerView rv = findViewById(R.id.rv_register_business);
        // Read-only picks the adapter's detail mode and hides the add row.
        mBusinessAdapter = new AddBusinessAdapter(this, mBusinesses, readOnly() ? AddBusinessAdapter.BUSINESS_DETAIL : AddBusinessAdapter.BUSINESS_ADD);
        mBusinessAdapter.setIsShowAdd(!readOnly());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv.setAdapter(mBusinessAdapter);
        // The adapter reports a delete tap through the item listener and the add row through the
        // occupation listener.
        mBusinessAdapter.setOnItemClickListener(position -> {
            // The index is checked before removal, and the removed business goes to
            // onBusinessRemoved.
            if (position >= 0 && position < mBusinesses.size()) {
                onBusinessRemoved(mBusinesses.remove(position));
                mBusinessAdapter.notifyDataSetChanged();
            }
        });
        mBusinessAdapter.setOnAddOccupationListener(position -> {
            // Only the row just after the last business counts as the add row: with one business,
            // position 1.
            if (position == mBusinesses.size()) {
                addBusiness();
            }
        });
    }

    /** The add tile of the photos: pick photos to upload with the new lead. */
    protected void addPhoto() {
        // Results come back in mPhotoCallback under the request code PHOTOS.
        selectPictures(0, true, "", "0", PHOTOS, mPhotoCallback);
    }

    /** The add row of the businesses: one more business for the new lead. */
    protected void addBusiness() {
        // A new dialog is built on every tap, and the field then points at it so the listener
        // below can close it.
        mAddBusinessDialog = new AddBusinessDialog(this, false);
        mAddBusinessDialog.setBusinessDialogListener((isBusiness, name, income) -> {
            // When isBusiness is false nothing is added, but the dialog still closes.
            if (isBusiness) {
                AddBusiness business = new AddBusiness();
                business.setBusiness_name(name);
                business.setBusiness_income(income);
                mBusinesses.add(business);
                mBusinessAdapter.notifyDataSetChanged();
            }
            mAddBusinessDialog.dismiss();
        });
        mAddBusinessDialog.show();
    }

    /**
     * Does nothing here; the edit screen overrides it to record the removed photo's uid.
     */
    protected void onPhotoRemoved(ImageListBean photo) {
    }

    /**
     * Does nothing here; the edit screen overrides it to record the removed business's uid.
     */
    protected void onBusinessRemoved(AddBusiness business) {
    }

    /**
     * Turns each picked photo into a bean with its local path, orientation, upload source and the
     * fileType member_request_register; a null result is ignored.
     */
    private final GalleryFinal.OnHanlderResultCallback mPhotoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            if (resultList == null) {
                return;
            }
            for (PhotoInfo photoInfo : resultList) {
                ImageListBean bean = new ImageListBean();
                bean.setImageLocalPath(photoInfo.getPhotoPath());
                bean.setOrientation(photoInfo.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("member_request_register");
                mPhotos.add(bean);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Picker errors only show as a toast, and the photo list stays as it was.
            ToastUtil.messageToast(RequestRegisterAddActivity.this, errorMsg);
        }
    };

    /**
     * The chosen code is written to the text view, which countryCode reads later.
     */
    private void selectCountryCode() {
        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(this, code -> mTvCountryCode.setText(code));
        }
        mCountryDialog.show();
    }

    private void selectAddress() {
        // The check is needed because EventBus throws when an already registered subscriber
        // registers again, as a second tap on the address would do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        SelectProvinceActivity.launch(this, null);
    }

    /** The four levels were picked: the group, street and house number come next. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressSelectEvent event) {
        // Hands on the picked level ids and names together with the current group, street and
        // house number.
        AddressDetailsActivity.launch(this, event.getmSelectResultId(), event.getmSelectResultName(), mGroup, mStreet, mHouseNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressDetailEvent event) {
        // Unregisters as the address flow ends, so no address event reaches this screen until the
        // next pick.
        EventBus.getDefault().unregister(this);
        // Copied into new lists that belong to this form.
        mAddressIds = new ArrayList<>(event.getmAddressId());
        mAddressNames = new ArrayList<>(event.getmAddressName());
        mGroup = event.getmGroup();
        mStreet = event.getmStreet();
        mHouseNo = event.getmHouseNo();
        mTvAddress.setText(event.getFullText());
    }

    /** The address level ids or names, four of them (blank when none was picked). */
    protected List<String> four(List<String> values) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            out.add(values != null && i < values.size() && values.get(i) != null ? values.get(i) : "");
        }
        return out;
    }

    /**
     * Trimmed text of a field; the input checks and both submit calls read fields through this.
     */
    protected String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** The code shown is "+855"; the lead keeps "855". */
    protected String countryCode() {
        // Every plus sign is removed, so an empty view gives an empty code.
        return text(mTvCountryCode).replace("+", "");
    }

    /** Name, phone, amount and address are required; photos must have finished uploading. */
    protected boolean checkInput() {
        // The address counts as given once mTvAddress shows any text.
        if (text(mEditName).isEmpty() || text(mEditPhone).isEmpty() || text(mEditAmount).isEmpty()
                || text(mTvAddress).isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.check_your_input));
            return false;
        }
        // Submit is refused while any photo upload is still running.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.photos_uploading));
            return false;
        }
        return true;
    }

    /**
     * Businesses are sent as a JSON array of the AddBusiness objects, or as an empty string when
     * there are none; the address lists are padded to four, and the photo list is handed over as
     * it is.
     */
    protected void submit() {
        if (!checkInput()) {
            return;
        }
        // The loading state set here ends in the callbacks of savedListener.
        onShowing();
        mTaskAPI.subRequestRegister(text(mEditName), countryCode(), text(mEditPhone), text(mEditAmount),
                mDownCurrency.getText().toString(), text(mEditPurpose), text(mEditIdSn),
                mBusinesses.isEmpty() ? "" : new Gson().toJson(mBusinesses), four(mAddressIds), four(mAddressNames),
                mGroup, mStreet, mHouseNo, mPhotos, savedListener());
    }

    /**
     * Shared with the edit screen's submit: success hides loading, toasts and closes the screen;
     * failure hides loading and shows the error through the activity.
     */
    protected OnHttpEmptyListener savedListener() {
        return new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                onHideing();
                ToastUtil.messageToast(RequestRegisterAddActivity.this, getString(R.string.success));
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                onHideing();
                RequestRegisterAddActivity.this.onFailed(code, msg);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Unregisters when the screen closes part way through an address pick, before the detail
        // event would have done it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
