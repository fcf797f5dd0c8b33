/*
 * Shows a form for adding a promotion record: client name, country code and phone, an address
 * picked on two follow-up screens, loan size, currency, one of three status check boxes, free text
 * and a grid of photos. The address comes back through EventBus. The activity registers only when
 * the address field is tapped, launches the detail screen when a region selection event arrives,
 * and unregisters once the detail event has filled the address fields. Photos picked from the
 * gallery are added to a list that the grid adapter shares. On submit the form values, read
 * through the IPromotionInformation getters, are passed with the photo list to
 * ClientPresenter.addNewPromotion, and the screen closes once that succeeds.
 */
package com.selvovik.co.module.fg.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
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
 * The overridden getters return the current form values. submit calls them in the order the
 * presenter expects.
 */
public class PromotionInformationActivity extends NetworkBaseActivity implements IPromotionInformation {

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.edit_client_name)
    EditText editClientName;
    @BindView(R.id.edit_client_phone)
    EditText editClientPhone;
    @BindView(R.id.tv_client_address)
    TextView tvClientAddress;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.edit_client_loan_size)
    EditText editClientLoanSize;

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

    @BindView(R.id.rv_image_show_photo)
    RecyclerView rvImageShowPhoto;
    /**
     * The adapter renders photosShowList directly, so every change to that list has to be followed
     * by the matching notify call on this adapter.
     */
    private PhotosRvSubShowMultipleAdapter mPhotosShowRvAdapter;
    private GridLayoutManager mGridViewLayoutManger;
    private int addPhotoPosition;
    private final int PHOTOS = 1000;
    /**
     * Each entry is either a photo already on the server, or a local pick marked with uid "-1"
     * whose local path is set and whose upload state the adapter tracks.
     */
    private List<ImageListBean> photosShowList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every preview tap, so the viewer always gets one path per photo in
     * grid order.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Collects server uids of removed photos as a comma-separated list; for example, removing uids
     * 12 and then 15 gives "12,15".
     */
    private StringBuilder deletePhotoStringBuilder = new StringBuilder();

    private ClientPresenter mClientPresenter = new ClientPresenter();
    /**
     * Holds the selected region ids by level. The getters below read indexes 0 to 3, so a
     * non-empty list needs at least four entries.
     */
    private List<String> mAddressSelectId = new ArrayList<>();
    private List<String> mAddressSelectName = new ArrayList<>();
    /**
     * Start empty and keep the last detail values, which are passed back into the detail screen so
     * a repeat edit opens pre-filled.
     */
    String addressGroup = "";
    String street = "";
    String houseNo = "";
    private CountryDialog mCountryDialog;

    /**
     * First step of the address flow: a region has been chosen, so open the detail screen with
     * that selection and the current group, street and house number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressSelectEvent event) {
        // The clear empties the list object held so far, which may be a list delivered with an
        // earlier event, before the field is pointed at the new event's lists.
        mAddressSelectId.clear();
        mAddressSelectName.clear();
        mAddressSelectId = event.getmSelectResultId();
        mAddressSelectName = event.getmSelectResultName();
        AddressDetailsActivity.launch(PromotionInformationActivity.this, mAddressSelectId, mAddressSelectName, addressGroup, street, houseNo);
    }


    /**
     * Final step of the address flow: it stores the ids, names and detail parts used by the
     * getters and shows the full address text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressDetailEvent event) {
        // Unregistering here means no more address events arrive until the address field is tapped
        // again and registers the activity once more.
        EventBus.getDefault().unregister(this);
        mAddressSelectId.clear();
        mAddressSelectName.clear();
        mAddressSelectId = event.getmAddressId();
        mAddressSelectName = event.getmAddressName();
        addressGroup = event.getmGroup();
        street = event.getmStreet();
        houseNo = event.getmHouseNo();
        // submit treats the address as present once this text is non-blank after trimming, so the
        // added newline does not affect that check.
        tvClientAddress.setText(event.getFullText() + "\n");
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, launching while this screen is already on top of the stack
     * reuses that instance instead of opening another.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PromotionInformationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The guard is needed because registration happens only after an address tap and is undone
     * when the detail event arrives, so the activity may or may not be registered here.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_add;
    }

    /**
     * Sets up the title, the currency choices, the default status and the photo grid.
     */
    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.promote_detail);
        InitAPI initAPI = new InitAPI();
        // The currency choices come from the system data that InitAPI returns. "USD" is set as the
        // preselected value.
        List<String> currency = initAPI.jsonSystemDataInit().getCurrency();
        downClientCurrency.setItems(currency.toArray(new String[currency.size()]));
        downClientCurrency.setDefaultValue("USD");
        downClientCurrency.setTitle(getString(R.string.currency));
        // Pending is checked at start, so state() has a selection even if the user never touches
        // the status boxes.
        checkPending.setChecked(true);

        showNetworkPhoto();
    }


    /**
     * 展示图片
     */
    private void showNetworkPhoto() {
        // The grid shows three photos per row.
        mGridViewLayoutManger = new GridLayoutManager(this, 3); //GirdView布局管理器
        rvImageShowPhoto.addItemDecoration(new GridSpacingItemDecoration(4, 2, false));
        rvImageShowPhoto.setLayoutManager(mGridViewLayoutManger);
        mPhotosShowRvAdapter = new PhotosRvSubShowMultipleAdapter(PromotionInformationActivity.this, photosShowList, rvImageShowPhoto);
        mPhotosShowRvAdapter.setIsShowCancal(true);
        mPhotosShowRvAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                addPhotoPosition = position;
                // A position equal to the list size is the cell after the last photo: with two
                // photos, position 2 opens the gallery picker, while positions 0 and 1 open the
                // viewer.
                if (photosShowList.size() == position) {
                    mPhotosShowRvAdapter.isUploadings();
                    selectPictures(0, true, "0", "0", PHOTOS, mOnHanlderResultCallback);
                } else {
                    pathList.clear();
                    for (int i = 0; i < photosShowList.size(); i++) {
                        ImageListBean bean = photosShowList.get(i);
                        String imgPath = bean.getImage_url();
                        // A photo with no server URL, or with the literal text "null", is
                        // previewed from its local file path instead.
                        if (TextUtils.isEmpty(imgPath) || "null".equalsIgnoreCase(imgPath)) {
                            imgPath = bean.getImageLocalPath();
                        }
                        pathList.add(imgPath);
                    }
                    // The viewer opens at the tapped position within the full path list.
                    ImageShowActivity.launch(PromotionInformationActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, pathList);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                ImageListBean bean = photosShowList.get(position);
                // Only photos from the server (uid other than "-1") are recorded for deletion;
                // local picks are just dropped from the list.
                if (!"-1".equals(bean.getUid())) {
                    if (deletePhotoStringBuilder.length() == 0) {
                        deletePhotoStringBuilder.append(bean.getUid());
                    } else {
                        deletePhotoStringBuilder.append("," + bean.getUid());
                    }
                }
                // The item is removed by object and the adapter is told by position. Both refer to
                // the same entry because the adapter renders this list.
                photosShowList.remove(bean);
                mPhotosShowRvAdapter.notifyItemRemoved(position);
            }
        });
        // A successful upload redraws only that cell. A failure goes to the activity's shared
        // error handling, with the cell index passed as the error code.
        mPhotosShowRvAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int index) {
                mPhotosShowRvAdapter.notifyItemChanged(index);
            }

            @Override
            public void onUpyunUploadFailure(int index, String errorStr) {
                PromotionInformationActivity.this.onFailed(index, errorStr);
            }
        });
        rvImageShowPhoto.setAdapter(mPhotosShowRvAdapter);
    }


    /**
     * Each picked photo is appended as a local entry, and the adapter is told about each insert at
     * the new last index. A null result adds nothing.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, int uploadSource) {

            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    PhotoInfo photoInfo = resultList.get(i);
                    ImageListBean bean = new ImageListBean();
                    // "-1" marks the photo as not yet on the server, which the remove handler
                    // relies on when deciding whether to record a deletion.
                    bean.setUid("-1");
                    bean.setImageLocalPath(photoInfo.getPhotoPath());
                    bean.setOrientation(photoInfo.getOrientation());
                    bean.setUploadSource(uploadSource);
                    bean.setFileType("member_residence");
                    photosShowList.add(bean);
                    mPhotosShowRvAdapter.notifyItemInserted(photosShowList.size() - 1);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(PromotionInformationActivity.this, errorMsg);
        }
    };

    /**
     * Dispatches by view id. Ids not in this list, or not matched by a case, fall through to the
     * empty default branch.
     */
    @OnClick({R.id.btn_submit, R.id.btn_topbar_left, R.id.check_pending, R.id.check_approve, R.id.check_reject, R.id.tv_client_address, R.id.tv_country_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_topbar_left:
                finish();
                break;
            // A CheckBox toggles itself before this handler runs. Forcing the tapped box on and
            // the other two off makes the three act as a single choice, so tapping a checked box
            // leaves it checked.
            case R.id.check_pending:
                checkPending.setChecked(true);
                checkApprove.setChecked(false);
                checkReject.setChecked(false);
                break;
            case R.id.check_approve:
                checkApprove.setChecked(true);
                checkReject.setChecked(false);
                checkPending.setChecked(false);
                break;
            case R.id.check_reject:
                checkReject.setChecked(true);
                checkPending.setChecked(false);
                checkApprove.setChecked(false);
                break;
            case R.id.tv_client_address:
                // Turned off so a second tap cannot open another province picker. onActivityResult
                // turns it back on when any started activity returns.
                tvClientAddress.setClickable(false);
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                SelectProvinceActivity.launch(PromotionInformationActivity.this, null);
                break;
            case R.id.tv_country_code:
                selecterPhoneCode();
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is built on first use and kept. Its callback writes the chosen code into the
     * country code field.
     */
    private void selecterPhoneCode() {
        if (mCountryDialog == null)
            mCountryDialog = new CountryDialog(this, new CountryDialog.selecterCountryListener() {
                @Override
                public void onResult(String code) {
                    tvCountryCode.setText(code);
                }
            });
        mCountryDialog.show();
    }

    /**
     * Runs for every returning activity, whatever the request code, and only re-enables the
     * address field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tvClientAddress.setClickable(true);
    }


    /**
     * Throws on a blank name. submit checks the same condition first, so this throw is not reached
     * from the submit button.
     */
    @Override
    public String clientName() {
        if (editClientName.getText().toString().trim().equals("")) {
            throw new RuntimeException("No input");
        }
        return editClientName.getText().toString().trim();
    }

    @Override
    public String phone() {
        return editClientPhone.getText().toString().trim();
    }

    /**
     * An empty selection yields "". Otherwise the entry at this level's index is returned, index 0
     * here and up to 3 for village().
     */
    @Override
    public String province() {
        return mAddressSelectId.isEmpty() ? "" : mAddressSelectId.get(0);
    }

    @Override
    public String city() {
        return mAddressSelectId.isEmpty() ? "" : mAddressSelectId.get(1);
    }

    @Override
    public String district() {
        return mAddressSelectId.isEmpty() ? "" : mAddressSelectId.get(2);
    }

    @Override
    public String village() {
        return mAddressSelectId.isEmpty() ? "" : mAddressSelectId.get(3);
    }

    @Override
    public String addressGroup() {
        // Concatenating with an empty string gives a String result even when the field holds null.
        return "" + addressGroup;
    }

    @Override
    public String street() {
        return "" + street;
    }

    @Override
    public String houseNumber() {
        return "" + houseNo;
    }

    /**
     * Returns the editor's current text, which starts as the "USD" default set in initData2.
     */
    @Override
    public String currency() {
        return downClientCurrency.getText().toString();
    }

    @Override
    public String loanSize() {
        return editClientLoanSize.getText().toString().trim();
    }


    @Override
    public String detail() {
        return editDetail.getText().toString();
    }

    /**
     * Maps the checked box to a status code: approve to "30", pending to "10", reject to "20".
     * Approve is tested first. With no box checked it throws, which the click handling above
     * prevents.
     */
    private String state() {
        if (checkApprove.isChecked())
            return "30";
        else if (checkPending.isChecked())
            return "10";
        else if (checkReject.isChecked())
            return "20";
        else
            throw new RuntimeException("no select");
    }

    /**
     * Validates only the name and address text. Other fields, including an empty phone or loan
     * size, are sent as they are.
     */
    private void submit() {
        if (editClientName.getText().toString().trim().isEmpty() ||
                tvClientAddress.getText().toString().trim().isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.check_your_input));
        } else {
            // substring(1) drops the first character of the shown country code; for example "+86"
            // is sent as "86". The argument order must match the parameter order of
            // addNewPromotion.
            mClientPresenter.addNewPromotion(
                    clientName(),
                    tvCountryCode.getText().toString().trim().substring(1),
                    phone(),
                    loanSize(),
                    currency(),
                    province(),
                    city(),
                    district(),
                    village(),
                    addressGroup(),
                    street(),
                    houseNumber(),
                    state(),
                    detail(),
                    photosShowList,
                    new IHttpEmptyCallback() {
                        // On success the screen shows a toast and closes. Loading and failure are
                        // handed to the base activity's onShowing, onHideing and onFailed.
                        @Override
                        public void onSuccess() {
                            ToastUtil.messageToast(PromotionInformationActivity.this, "success");
                            PromotionInformationActivity.this.finish();
                        }

                        @Override
                        public void onShowing() {
                            PromotionInformationActivity.this.onShowing();
                        }

                        @Override
                        public void onHideing() {
                            PromotionInformationActivity.this.onHideing();
                        }

                        @Override
                        public void onFailed(int error, String des) {
                            PromotionInformationActivity.this.onFailed(error, des);
                        }
                    }
            );
        }
    }

}
