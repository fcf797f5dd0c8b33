/*
 * Loads one promotion record by the uid given to launch, fills the form, status boxes, photo grid
 * and log list from the server reply, and sends the edited form back through ClientPresenter.
 * initData2 builds the currency selector, log list and photo grid, then requests the detail. show
 * copies the reply into the views and into the address fields (mAddressIds, mGroup, mStreet,
 * mHouseNo) that submit later reads. A change of address goes through two screens joined by
 * EventBus: the activity registers when the address is tapped, opens the detail screen on
 * AddressSelectEvent, and unregisters on AddressDetailEvent or in onDestroy. submit refuses to
 * send while the name or address is blank or a photo upload is still running.
 */
package com.selvovik.co.module.fg.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.PromotionLogRvAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionLogBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One promotion: its fields as PromotionInformationActivity has them, changed and sent again with
 * a new detail note and photos, and its log of earlier notes.
 */
public class PromotionEditActivity extends NetworkBaseActivity {
    /**
     * Request code handed to selectPictures when the add tile is tapped; onHanlderSuccess receives
     * it back but does not check it.
     */
    private static final int PHOTOS = 1000;

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.edit_client_name)
    EditText editClientName;
    @BindView(R.id.edit_client_phone)
    EditText editClientPhone;
    @BindView(R.id.tv_client_address)
    TextView tvClientAddress;
    @BindView(R.id.edit_client_loan_size)
    EditText editClientLoanSize;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.down_client_currency)
    DownSelectEditor downClientCurrency;
    @BindView(R.id.check_pending)
    CheckBox checkPending;
    @BindView(R.id.check_approve)
    CheckBox checkApprove;
    @BindView(R.id.check_reject)
    CheckBox checkReject;
    @BindView(R.id.edit_detail)
    EditText editDetail;
    @BindView(R.id.tv_log_history)
    TextView tvLogHistory;
    @BindView(R.id.rv_log_history)
    RecyclerView rvLogHistory;
    @BindView(R.id.rv_image_show_photo)
    RecyclerView rvImageShowPhoto;
    @BindView(R.id.ll_show_image)
    LinearLayout llShowImage;
    @BindView(R.id.ll_add_detail)
    LinearLayout llAddDetail;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    /**
     * One presenter serves both the detail load and the edit submit.
     */
    private final ClientPresenter mClientPresenter = new ClientPresenter();
    /**
     * Set once from the "uid" extra in initData2 and sent with both the detail request and the
     * submit.
     */
    private String mUid;
    private PromotionLogRvAdapter mLogAdapter;
    /**
     * Backing list owned by mLogAdapter; show refills it in place, so the list object itself must
     * not be replaced.
     */
    private final List<PromotionLogBean> mLogs = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    /**
     * The same list is shown by the photo adapter and passed to submit, so every add or remove
     * here changes what is sent.
     */
    private final List<ImageListBean> mPhotos = new ArrayList<>();
    /**
     * Address ids in level order, taken from the detail reply and replaced again by
     * AddressDetailEvent; read only through addressId.
     */
    private List<String> mAddressIds = new ArrayList<>();
    /**
     * Extra address parts passed to AddressDetailsActivity as starting values and sent on submit.
     */
    private String mGroup = "";
    private String mStreet = "";
    private String mHouseNo = "";
    /**
     * Created on the first tap of the country code and reused after that.
     */
    private CountryDialog mCountryDialog;

    /**
     * The uid is read back in initData2 under the same "uid" key.
     */
    public static void launch(String uid, Context context) {
        Intent intent = new Intent(context, PromotionEditActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_edit;
    }

    @Override
    protected void initData2() {
        mUid = getIntent().getStringExtra("uid");
        tvTopbarTitle.setText(R.string.field_promotion_edit);
        List<String> currency = new InitAPI().jsonSystemDataInit().getCurrency();
        if (currency != null) {
            downClientCurrency.setItems(currency.toArray(new String[0]));
        }
        downClientCurrency.setTitle(getString(R.string.currency));
        // The adapters are built before getDetail so that show, when the reply comes, has
        // mLogAdapter to notify.
        mLogAdapter = new PromotionLogRvAdapter(this, mLogs);
        rvLogHistory.setLayoutManager(new LinearLayoutManager(this));
        rvLogHistory.addItemDecoration(new RvItemDecoration(this, LinearLayoutManager.VERTICAL));
        rvLogHistory.setAdapter(mLogAdapter);
        showPhotos();
        getDetail();
    }

    private void showPhotos() {
        // Three-column grid; removal of a photo is handled by the cancel listener set below.
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotos, rvImageShowPhoto);
        mPhotoAdapter.setIsShowCancal(true);
        rvImageShowPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvImageShowPhoto.addItemDecoration(new GridSpacingItemDecoration(3, 2, false));
        rvImageShowPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // A position equal to mPhotos.size() is treated as the tile after the last photo
                // and opens the picker, e.g. with 2 photos position 2 picks more while 0 or 1 open
                // the large viewer at that photo.
                if (position == mPhotos.size()) {
                    selectPictures(0, true, "0", "0", PHOTOS, mPhotoCallback);
                } else {
                    List<String> paths = new ArrayList<>();
                    for (ImageListBean bean : mPhotos) {
                        // The server URL is preferred; a photo added here has no URL, so its local
                        // path is shown.
                        paths.add(TextUtils.isEmpty(bean.getImage_url()) ? bean.getImageLocalPath() : bean.getImage_url());
                    }
                    ImageShowActivity.launch(PromotionEditActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, paths);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // The bounds check ignores a stale or add-tile position, which would make remove
                // throw.
                if (position >= 0 && position < mPhotos.size()) {
                    mPhotos.remove(position);
                    mPhotoAdapter.notifyItemRemoved(position);
                }
            }
        });
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int index) {
                // Only the item whose upload finished is redrawn.
                mPhotoAdapter.notifyItemChanged(index);
            }

            @Override
            public void onUpyunUploadFailure(int index, String errorStr) {
                PromotionEditActivity.this.onFailed(index, errorStr);
            }
        });
    }

    /** New photos carry uid "-1": only those go with the edit (ClientAPI.submitPromotionEdit). */
    private final GalleryFinal.OnHanlderResultCallback mPhotoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result list adds nothing; each picked photo becomes a new entry marked uid
            // "-1" with file type "member_residence".
            if (resultList == null) {
                return;
            }
            for (PhotoInfo photoInfo : resultList) {
                ImageListBean bean = new ImageListBean();
                bean.setUid("-1");
                bean.setImageLocalPath(photoInfo.getPhotoPath());
                bean.setOrientation(photoInfo.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("member_residence");
                mPhotos.add(bean);
            }
            // The whole grid is redrawn because several items may be appended in one call.
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(PromotionEditActivity.this, errorMsg);
        }
    };

    private void getDetail() {
        mClientPresenter.getPromotionDetailInfo(mUid, new IHttpBeanCallback<PromotionDetailBean>() {
            @Override
            public void onSuccess(PromotionDetailBean bean) {
                // A null reply leaves the form as it is.
                if (bean != null) {
                    show(bean);
                }
            }

            @Override
            public void onShowing() {
                PromotionEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                PromotionEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                PromotionEditActivity.this.onFailed(errorCode, errorMessage);
            }
        });
    }

    private void show(PromotionDetailBean bean) {
        editClientName.setText(bean.getClient_name());
        editClientPhone.setText(bean.getPhone_number());
        // The country code is shown with a leading "+", which submit strips again: a stored "12"
        // shows as "+12" and is sent as "12". An empty code leaves the current text.
        if (!TextUtils.isEmpty(bean.getPhone_country())) {
            tvCountryCode.setText("+" + bean.getPhone_country());
        }
        editClientLoanSize.setText(bean.getLoan_amount());
        downClientCurrency.setDefaultValue(bean.getCurrency());
        tvClientAddress.setText(bean.getAddress());
        // A copy, so later replacement of the ids does not touch the reply's own list.
        mAddressIds = new ArrayList<>(bean.getIdList());
        mGroup = bean.getAddress_group();
        mStreet = bean.getStreet();
        mHouseNo = bean.getHouse_number();
        // State "30" checks approve and "20" checks reject; any other value, null included, leaves
        // only pending checked. state() maps the boxes back the same way, with "10" for pending.
        checkApprove.setChecked("30".equals(bean.getState()));
        checkReject.setChecked("20".equals(bean.getState()));
        checkPending.setChecked(!checkApprove.isChecked() && !checkReject.isChecked());
        // Clear and addAll keep the adapter's list object while replacing its contents.
        mLogs.clear();
        if (bean.getDetail_list() != null) {
            mLogs.addAll(bean.getDetail_list());
        }
        mLogAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        // One handler for every clickable view, chosen by view id.
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
            // The three check boxes are one choice.
            case R.id.check_pending:
                // Each box sets itself checked again, so tapping an already checked box cannot
                // leave all three clear.
                checkPending.setChecked(true);
                checkApprove.setChecked(false);
                checkReject.setChecked(false);
                break;
            case R.id.check_approve:
                checkApprove.setChecked(true);
                checkPending.setChecked(false);
                checkReject.setChecked(false);
                break;
            case R.id.check_reject:
                checkReject.setChecked(true);
                checkPending.setChecked(false);
                checkApprove.setChecked(false);
                break;
            case R.id.tv_client_address:
                // Registration happens only for the address flow; the isRegistered check matters
                // because EventBus throws if the same subscriber registers twice.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                SelectProvinceActivity.launch(this, null);
                break;
            case R.id.tv_country_code:
                if (mCountryDialog == null) {
                    // The chosen code goes straight into tvCountryCode; submit removes any "+"
                    // before sending.
                    mCountryDialog = new CountryDialog(this, code -> tvCountryCode.setText(code));
                }
                mCountryDialog.show();
                break;
            case R.id.ll_log_history:
                // Each tap toggles the log list between shown and gone.
                rvLogHistory.setVisibility(rvLogHistory.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_add_detail:
                // Each tap toggles the photo area between shown and gone.
                llShowImage.setVisibility(llShowImage.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressSelectEvent event) {
        // After the province step, opens the detail screen with the current group, street and
        // house number as starting values; the subscription stays until AddressDetailEvent.
        AddressDetailsActivity.launch(this, event.getmSelectResultId(), event.getmSelectResultName(), mGroup, mStreet, mHouseNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressDetailEvent event) {
        // Unregistering ends the address flow; the next tap on the address registers again.
        EventBus.getDefault().unregister(this);
        mAddressIds = new ArrayList<>(event.getmAddressId());
        mGroup = event.getmGroup();
        mStreet = event.getmStreet();
        mHouseNo = event.getmHouseNo();
        tvClientAddress.setText(event.getFullText());
    }

    /** Address level i (0 province, 1 city, 2 district, 3 village). */
    private String addressId(int i) {
        // A missing or null entry gives "", e.g. with ids [a, b] addressId(1) is b and
        // addressId(3) is "".
        return i < mAddressIds.size() && mAddressIds.get(i) != null ? mAddressIds.get(i) : "";
    }

    private String state() {
        // Approve wins over reject, and pending ("10") is the fallback when neither is checked.
        return checkApprove.isChecked() ? "30" : checkReject.isChecked() ? "20" : "10";
    }

    private void submit() {
        // Name and address must both be non-blank after trimming before anything is sent.
        if (editClientName.getText().toString().trim().isEmpty() || tvClientAddress.getText().toString().trim().isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.check_your_input));
            return;
        }
        // Sending is refused while the photo adapter reports any upload still in progress.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.photos_uploading));
            return;
        }
        // Every text field except the detail note is trimmed; address ids go by level 0 to 3, and
        // the whole photo list is passed.
        mClientPresenter.submitPromotionEdit(mUid, editClientName.getText().toString().trim(),
                tvCountryCode.getText().toString().trim().replace("+", ""),
                editClientPhone.getText().toString().trim(), editClientLoanSize.getText().toString().trim(),
                downClientCurrency.getText().toString(), addressId(0), addressId(1), addressId(2), addressId(3),
                "" + mGroup, "" + mStreet, "" + mHouseNo, state(), editDetail.getText().toString(), mPhotos,
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(PromotionEditActivity.this, getString(R.string.success));
                        // On success the screen closes without returning a result to its caller.
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        PromotionEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        PromotionEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        PromotionEditActivity.this.onFailed(errorCode, errorMessage);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters when the address flow was left unfinished, so the bus no longer holds this
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
