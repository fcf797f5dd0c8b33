/*
 * One screen adds, edits or shows a loan follow-up log, chosen by the mode extra set in the launch
 * methods. initData2 reads the follow-up type and situation choices and their required flags from
 * the system init data, builds the photo grid, and for edit and read-only loads the stored log by
 * uid and shows it. In add mode the single visible button stores a new log; in edit mode one
 * button saves and the other saves then submits for audit; read-only disables every input and
 * hides all buttons. Photos live in mPhotos, shared by the grid adapter, the gallery callback and
 * the save calls, and every request reports through the nested Callback.
 */
package com.selvovik.co.module.fg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.FollowUpDetail;
import com.selvovik.co.bean.FollowUpSituation;
import com.selvovik.co.bean.FollowUpSituationSetting;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.Init;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One loan follow-up log: the contract, who was interviewed, the family, debt, collateral and
 * income situations (with an "other" note each), the place, photos and a remark. Added as new,
 * edited and submitted for audit while new, and only shown once submitted.
 */
public class FollowUpDetailActivity extends NetworkBaseActivity {
    /**
     * Mode extras: add creates a new log, edit changes a stored one, read-only shows it without
     * any input.
     */
    private static final int MODE_ADD = 0;
    private static final int MODE_EDIT = 1;
    private static final int MODE_READ_ONLY = 2;
    /**
     * Request code handed to the photo picker for this screen's image selection.
     */
    private static final int PHOTOS = 1000;

    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.edit_contract_sn)
    EditText editContractSn;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.down_follow_up_type)
    DownSelectEditor downSelectFollowUpType;
    @BindView(R.id.down_identity)
    DownSelectEditor downSelectType;
    @BindView(R.id.down_family_situation)
    DownMultiSelectEditor downFamilySituation;
    @BindView(R.id.down_debt_situation)
    DownMultiSelectEditor downDebtSituation;
    @BindView(R.id.down_collateral_situation)
    DownMultiSelectEditor downCollateralSituation;
    @BindView(R.id.down_income_situation)
    DownMultiSelectEditor downIncomeSituation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_add_image)
    ImageView btnAddImage;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.btn_edit)
    SimpleButton btnEdit;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;
    @BindView(R.id.edit_family)
    EditText editFamily;
    @BindView(R.id.edit_debt)
    EditText editDebt;
    @BindView(R.id.edit_collateral)
    EditText editCollateral;
    @BindView(R.id.edit_income)
    EditText editIncome;
    @BindView(R.id.ll_down_follow_up_type)
    LinearLayout llDownFollowUpType;
    @BindView(R.id.ll_down_family_situation)
    LinearLayout llDownFamilySituation;
    @BindView(R.id.ll_down_debt_situation)
    LinearLayout llDownDebtSituation;
    @BindView(R.id.ll_down_collateral_situation)
    LinearLayout llDownCollateralSituation;
    @BindView(R.id.ll_down_income_situation)
    LinearLayout llDownIncomeSituation;
    @BindView(R.id.view_family)
    View viewFamily;
    @BindView(R.id.view_debt)
    View viewDebt;
    @BindView(R.id.view_collateral)
    View viewCollateral;
    @BindView(R.id.ll_family)
    LinearLayout llFamily;
    @BindView(R.id.ll_debt)
    LinearLayout llDebt;
    @BindView(R.id.ll_collateral)
    LinearLayout llCollateral;
    @BindView(R.id.ll_income)
    LinearLayout llIncome;
    @BindView(R.id.ll_name)
    LinearLayout llName;

    /**
     * Handles every request of this screen: detail, add, edit, submit and photo delete.
     */
    private final ClientPresenter mClientPresenter = new ClientPresenter();
    private int mMode;
    /**
     * Uid of the stored log; only the edit and read-only launches set it, so it is null in add
     * mode.
     */
    private String mUid;
    /**
     * Only launchAdd sets it; it is passed to the map screen, and "" is used when null.
     */
    private String mMemberId;
    /**
     * Which inputs checkInput requires; falls back to a default setting when the init data has
     * none.
     */
    private FollowUpSituationSetting mSetting;
    /**
     * Coordinates kept as text; "" means no place has been set, and coord turns that into 0 for
     * the map.
     */
    private String mCoordX = "";
    private String mCoordY = "";
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    /**
     * Photos in grid order: stored ones from the detail plus newly picked ones carrying only a
     * local path.
     */
    private final List<ImageListBean> mPhotos = new ArrayList<>();

    public static void launchAdd(Context context) {
        // A blank follow-up with no contract number and no member id.
        launchAdd(context, "", "");
    }

    /** A follow-up of the given contract (from an overdue contract). */
    public static void launchAdd(Context context, String contractSn, String memberId) {
        Intent intent = new Intent(context, FollowUpDetailActivity.class);
        intent.putExtra("mode", MODE_ADD);
        intent.putExtra("contractSn", contractSn);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    public static void launchEdit(Context context, String uid) {
        launch(context, uid, MODE_EDIT);
    }

    public static void launchReadOnly(Context context, String uid) {
        launch(context, uid, MODE_READ_ONLY);
    }

    /**
     * Edit and read-only differ only by the mode extra; both load the detail by uid.
     */
    private static void launch(Context context, String uid, int mode) {
        Intent intent = new Intent(context, FollowUpDetailActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_up_detail;
    }

    @Override
    protected void initData2() {
        // A missing mode extra is treated as add.
        mMode = getIntent().getIntExtra("mode", MODE_ADD);
        mUid = getIntent().getStringExtra("uid");
        mMemberId = getIntent().getStringExtra("memberId");
        tvTopbarTitle.setText(getString(R.string.follow_up));
        Init init = new InitAPI().jsonSystemDataInit();
        // Keeps checkInput from reading a null setting when the init data lacks it.
        mSetting = init.getFollowUpSituationSetting() != null ? init.getFollowUpSituationSetting() : new FollowUpSituationSetting();
        setChoices(downSelectFollowUpType, init.getFollowUpSettingList(), R.string.field_follow_up_type);
        // The interviewed choices are fixed in the app rather than taken from the init data.
        downSelectType.setItems(new String[]{getString(R.string.field_borrower), getString(R.string.field_co_borrower),
                getString(R.string.field_guarantor), getString(R.string.field_other)});
        downSelectType.setTitle(getString(R.string.field_interviewed));
        setChoices(downFamilySituation, init.getFamilySituationList(), R.string.field_family_situation);
        setChoices(downDebtSituation, init.getDebtSituationList(), R.string.field_debt_situation);
        setChoices(downCollateralSituation, init.getCollateralSituationList(), R.string.field_collateral_situation);
        setChoices(downIncomeSituation, init.getIncomeSituationList(), R.string.field_income_situation);
        showPhotos();
        // In add mode the contract number comes from the launcher, and the lone submit button only
        // saves.
        if (mMode == MODE_ADD) {
            editContractSn.setText(getIntent().getStringExtra("contractSn"));
            btnEdit.setVisibility(View.GONE);
            btnSubmit.setText(getString(R.string.field_save));
        } else {
            btnEdit.setText(getString(R.string.field_save));
            btnSubmit.setText(getString(R.string.field_submit_audit));
            getDetail();
        }
        if (mMode == MODE_READ_ONLY) {
            // Disabling the place labels also stops the map from opening, since they are the map's
            // only entry.
            for (View view : new View[]{editContractSn, editName, editRemark, editFamily, editDebt, editCollateral, editIncome, tvLocation, tvAddress}) {
                view.setEnabled(false);
            }
            downSelectFollowUpType.setIsClickable(false);
            downSelectType.setIsClickable(false);
            for (DownMultiSelectEditor editor : new DownMultiSelectEditor[]{downFamilySituation, downDebtSituation, downCollateralSituation, downIncomeSituation}) {
                editor.setIsClickable(false);
            }
            btnAddImage.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Two overloads are needed because the single and multi select editors are separate types; a
     * null list gives an empty choice set.
     */
    private void setChoices(DownSelectEditor editor, List<FollowUpSituation> list, int title) {
        editor.setTitle(getString(title));
        editor.setItems(list == null ? new ISelectItem[0] : list.toArray(new ISelectItem[0]));
    }

    private void setChoices(DownMultiSelectEditor editor, List<FollowUpSituation> list, int title) {
        editor.setTitle(getString(title));
        editor.setItems(list == null ? new ISelectItem[0] : list.toArray(new ISelectItem[0]));
    }

    private void showPhotos() {
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotos, rvImage);
        // The grid's own add tile is hidden because the separate add button opens the picker; the
        // remove mark shows except in read-only.
        mPhotoAdapter.setIsShowAdd(false);
        mPhotoAdapter.setIsShowCancal(mMode != MODE_READ_ONLY);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(3, 2, false));
        rvImage.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Each photo opens by its URL when it has one, else by its local path, so new and
                // stored photos can both be viewed.
                List<String> paths = new ArrayList<>();
                for (ImageListBean bean : mPhotos) {
                    paths.add(TextUtils.isEmpty(bean.getImage_url()) ? bean.getImageLocalPath() : bean.getImage_url());
                }
                ImageShowActivity.launch(FollowUpDetailActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, paths);
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Ignores a remove tap whose position is no longer inside the list.
                if (position >= 0 && position < mPhotos.size()) {
                    removePhoto(position);
                }
            }
        });
        // A finished upload redraws only its own tile; a failure passes the position and message
        // to the screen's error handling.
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                mPhotoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                FollowUpDetailActivity.this.onFailed(position, error);
            }
        });
    }

    /** A stored photo is deleted on the server at once; a new one only leaves the list. */
    private void removePhoto(final int position) {
        final ImageListBean photo = mPhotos.get(position);
        // A photo without a uid, or whose uid is the text "null", was never stored, so it is
        // removed at once with no request.
        if (TextUtils.isEmpty(photo.getUid()) || "null".equals(photo.getUid())) {
            mPhotos.remove(position);
            mPhotoAdapter.notifyDataSetChanged();
            return;
        }
        mClientPresenter.deleteFollowUpPic(photo.getUid(), new Callback() {
            @Override
            public void onSuccess() {
                // Removes by object rather than index, because the list may have changed while the
                // delete request was running.
                mPhotos.remove(photo);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
    }

    private final GalleryFinal.OnHanlderResultCallback mPhotoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            if (resultList == null) {
                return;
            }
            // Each picked photo becomes a local entry tagged with the follow_up file type and its
            // orientation and upload source.
            for (PhotoInfo photoInfo : resultList) {
                ImageListBean bean = new ImageListBean();
                bean.setImageLocalPath(photoInfo.getPhotoPath());
                bean.setOrientation(photoInfo.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("follow_up");
                mPhotos.add(bean);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(FollowUpDetailActivity.this, errorMsg);
        }
    };

    private void getDetail() {
        mClientPresenter.getFollowUpDetail(mUid, new IHttpBeanCallback<FollowUpDetail>() {
            @Override
            public void onSuccess(FollowUpDetail detail) {
                // A successful reply with no body leaves the form empty and shows a no-data
                // message.
                if (detail == null) {
                    ToastUtil.messageToast(FollowUpDetailActivity.this, getString(R.string.no_data));
                } else {
                    show(detail);
                }
            }

            @Override
            public void onShowing() {
                FollowUpDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                FollowUpDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                FollowUpDetailActivity.this.onFailed(errorCode, errorMessage);
            }
        });
    }

    private void show(FollowUpDetail detail) {
        editContractSn.setText(detail.getContract_sn());
        editName.setText(detail.getInterviewer_name());
        // Choices are selected by the stored ids; the multi-select editors take the stored id
        // values as they come.
        downSelectFollowUpType.setDefaultValue(detail.getType_id(), false);
        downSelectType.setDefaultValue(detail.getInterviewed_type(), false);
        downFamilySituation.setValue(detail.getFamily_situation_id());
        downDebtSituation.setValue(detail.getDebt_situation_id());
        downCollateralSituation.setValue(detail.getCollateral_situation_id());
        downIncomeSituation.setValue(detail.getIncome_situation_id());
        editFamily.setText(detail.getFs_other());
        editDebt.setText(detail.getDs_other());
        editCollateral.setText(detail.getCs_other());
        editIncome.setText(detail.getInc_other());
        // Restores the saved coordinates and address text so a save without opening the map sends
        // them back.
        setPlace(detail.getCoord_x(), detail.getCoord_y(), detail.getAddress_detail());
        editRemark.setText(detail.getRemark());
        mPhotos.clear();
        if (detail.getImage_list() != null) {
            // Replaces any photos on screen with the stored ones.
            mPhotos.addAll(detail.getImage_list());
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    private void setPlace(String coordX, String coordY, String address) {
        mCoordX = coordX == null ? "" : coordX;
        mCoordY = coordY == null ? "" : coordY;
        // The label shows Y before X: X "104.9" and Y "11.5" give "(Y,X) 11.5, 104.9"; an empty X
        // leaves it blank even when Y is set.
        tvLocation.setText(mCoordX.isEmpty() ? "" : "(Y,X) " + mCoordY + ", " + mCoordX);
        tvAddress.setText(address);
    }

    /**
     * Any text that is not a number, including "", becomes 0.
     */
    private double coord(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_location:
            case R.id.tv_address:
                // Opens the map centred on the current coordinates, 0 when none, and on the shown
                // address.
                LocationMapActivity.launch(this, mMemberId == null ? "" : mMemberId, coord(mCoordX), coord(mCoordY),
                        tvAddress.getText().toString(), 0, false);
                break;
            case R.id.btn_add_image:
                selectPictures(0, true, "", "0", PHOTOS, mPhotoCallback);
                break;
            case R.id.btn_edit:
                save(false);
                break;
            case R.id.btn_submit:
                // While adding, this button stores the new log; while editing, it stores the
                // changes and then submits the log for audit.
                save(mMode == MODE_EDIT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map screen signals a chosen place with its own request code as the result code as
        // well.
        if (requestCode == LocationMapActivity.REQUEST_CODE && resultCode == LocationMapActivity.REQUEST_CODE && data != null) {
            // Formats with six decimals under Locale.US so the decimal mark is always a dot: 11.5
            // is stored as "11.500000".
            setPlace(String.format(Locale.US, "%.6f", data.getDoubleExtra("coordX", 0)),
                    String.format(Locale.US, "%.6f", data.getDoubleExtra("coordY", 0)), data.getStringExtra("locationStr"));
        }
    }

    /** The contract is always required; the type and each situation when the system data says so. */
    private boolean checkInput() {
        // Since && binds tighter than ||, each setting flag only guards its own field; the
        // contract number is checked first and always.
        boolean missing = editContractSn.getText().toString().trim().isEmpty()
                || mSetting.getFollow_up_setting_is_require() && downSelectFollowUpType.getSelectedItem() == null
                || mSetting.getFamily_situation_is_require() && downFamilySituation.getValue().isEmpty()
                || mSetting.getDebt_situation_is_require() && downDebtSituation.getValue().isEmpty()
                || mSetting.getCollateral_situation_is_require() && downCollateralSituation.getValue().isEmpty()
                || mSetting.getIncome_situation_is_require() && downIncomeSituation.getValue().isEmpty();
        if (missing) {
            ToastUtil.messageToast(this, getString(R.string.check_your_input));
            return false;
        }
        // Saving is refused while any photo is still uploading, so the request carries no
        // half-finished image.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.photos_uploading));
            return false;
        }
        return true;
    }

    /**
     * thenSubmit chains the audit submit after a successful save; submit uses mUid, so it only
     * makes sense in edit mode.
     */
    private void save(final boolean thenSubmit) {
        if (!checkInput()) {
            return;
        }
        String contractSn = editContractSn.getText().toString().trim();
        // An unselected type or interviewed choice is sent as "".
        String type = downSelectFollowUpType.getSelectedItem() == null ? "" : downSelectFollowUpType.getSelectedValue();
        String interviewed = downSelectType.getSelectedItem() == null ? "" : downSelectType.getSelectedValue();
        // The log is submitted only after the save succeeds, so audit always sees the saved
        // content; any failure stops the chain and leaves the screen open.
        Callback saved = new Callback() {
            @Override
            public void onSuccess() {
                if (thenSubmit) {
                    mClientPresenter.submitFollowUp(mUid, new Callback() {
                        @Override
                        public void onSuccess() {
                            done();
                        }
                    });
                } else {
                    done();
                }
            }
        };
        // The presenter forwards by position to ClientAPI's contract_sn, follow_up_type_id, the
        // four situation ids, coord_x, coord_y, address_detail, remark, images, interviewer_name,
        // interviewed_type and the four "other" notes.
        if (mMode == MODE_ADD) {
            // Adding sends the same fields as editing, without a uid.
            mClientPresenter.addFollowUp(contractSn, type, downFamilySituation.getValue(), downDebtSituation.getValue(),
                    downCollateralSituation.getValue(), downIncomeSituation.getValue(), mCoordX, mCoordY,
                    tvAddress.getText().toString(), editRemark.getText().toString().trim(), mPhotos,
                    editName.getText().toString().trim(), interviewed, editFamily.getText().toString().trim(),
                    editDebt.getText().toString().trim(), editCollateral.getText().toString().trim(),
                    editIncome.getText().toString().trim(), saved);
        } else {
            mClientPresenter.editFollowUp(mUid, contractSn, type, downFamilySituation.getValue(), downDebtSituation.getValue(),
                    downCollateralSituation.getValue(), downIncomeSituation.getValue(), mCoordX, mCoordY,
                    tvAddress.getText().toString(), editRemark.getText().toString().trim(), mPhotos,
                    editName.getText().toString().trim(), interviewed, editFamily.getText().toString().trim(),
                    editDebt.getText().toString().trim(), editCollateral.getText().toString().trim(),
                    editIncome.getText().toString().trim(), saved);
        }
    }

    /**
     * Closes the screen only after the last request of the chain succeeds.
     */
    private void done() {
        ToastUtil.messageToast(this, getString(R.string.success));
        finish();
    }

    /** A request of this screen: loading and failures show as for the others. */
    private abstract class Callback implements IHttpEmptyCallback {
        @Override
        public void onShowing() {
            FollowUpDetailActivity.this.onShowing();
        }

        @Override
        public void onHideing() {
            FollowUpDetailActivity.this.onHideing();
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            FollowUpDetailActivity.this.onFailed(errorCode, errorMessage);
        }
    }
}
