/*
 * Form for recording the result of a portfolio visit, either new for an alert or an edit of a
 * stored visit. LaunchAdd and LaunchEdit pass ids through the intent; the presence of visit_id
 * chooses edit mode, which sets the title and which presenter call submit makes. initData2 reads
 * the extras, prefills fields from any stored detail and sets up the photo grid, then loadChoices
 * fetches the institution and category lists and applies the stored selections when each arrives.
 * Photos picked from the gallery are appended as local entries; submit validates the form, refuses
 * while photo uploads are in progress, encodes the photos as JSON and sends the request, closing
 * the screen on success.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.portfolio.CategoryListItem;
import com.selvovik.co.bean.portfolio.InstitutionListItem;
import com.selvovik.co.bean.portfolio.VisitCategory;
import com.selvovik.co.bean.portfolio.VisitDetail;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds the result of a portfolio visit to an alert (LaunchAdd) or changes a stored one
 * (LaunchEdit): institution, visit categories, result, date, reason, remark and photos.
 */
public class PortfolioChangeVisitResultActivity extends NetworkBaseActivity {
    /** Result codes in the order of the result selector: success, fail, pending. */
    private static final String[] RESULT_STATES = {"100", "-10", "0"};
    /**
     * Request code handed to the photo picker; the result callback does not check it.
     */
    private static final int PHOTOS = 1000;

    private TextView mTvDate;
    private EditText mEditReason;
    private EditText mEditRemark;
    private DownSelectEditor mDownInstitution;
    private DownMultiSelectEditor mDownCategory;
    private DownSelectEditor mDownResult;
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    private final List<ImageListBean> mPhotos = new ArrayList<>();
    private final TaskPresenter mTaskPresenter = new TaskPresenter();

    /**
     * Null in add mode; every mode choice in the screen tests this field, not mDetail.
     */
    private String mVisitId;
    /**
     * Null in add mode; LaunchEdit with a null detail still gives edit mode (visit_id is set) but
     * prefills nothing and sends an empty alert id.
     */
    private VisitDetail mDetail;
    private String mAlertId;
    private String mAlertDataId;

    /**
     * No visit_id extra is put, so initData2 leaves mVisitId null and the screen runs in add mode.
     */
    public static void LaunchAdd(Context context, String alertId, String alertDataId, String hitByAll, String queryStatusAll) {
        Intent intent = new Intent(context, PortfolioChangeVisitResultActivity.class);
        intent.putExtra("alert_id", alertId);
        intent.putExtra("alert_data_id", alertDataId);
        intent.putExtra("hit_by_all", hitByAll);
        intent.putExtra("query_status_all", queryStatusAll);
        context.startActivity(intent);
    }

    public static void LaunchEdit(Context context, String visitId, VisitDetail detail, String alertDataId, String hitByAll, String queryStatusAll) {
        Intent intent = new Intent(context, PortfolioChangeVisitResultActivity.class);
        intent.putExtra("visit_id", visitId);
        intent.putExtra("detail", detail);
        // In edit mode the alert id comes from the stored detail, or is empty when there is none.
        intent.putExtra("alert_id", detail == null ? "" : detail.getAlertId());
        intent.putExtra("alert_data_id", alertDataId);
        intent.putExtra("hit_by_all", hitByAll);
        intent.putExtra("query_status_all", queryStatusAll);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_portfolio_change_visit_result;
    }

    @Override
    protected void initData2() {
        mVisitId = getIntent().getStringExtra("visit_id");
        mDetail = (VisitDetail) getIntent().getSerializableExtra("detail");
        mAlertId = getIntent().getStringExtra("alert_id");
        mAlertDataId = getIntent().getStringExtra("alert_data_id");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(mVisitId == null ? R.string.field_add_visit_result : R.string.field_edit_visit_result));
        ((TextView) findViewById(R.id.tv_visit_hit_by)).setText(getIntent().getStringExtra("hit_by_all"));
        ((TextView) findViewById(R.id.tv_visit_query_status)).setText(getIntent().getStringExtra("query_status_all"));
        mTvDate = findViewById(R.id.tv_visit_date);
        mEditReason = findViewById(R.id.edit_visit_reason);
        mEditRemark = findViewById(R.id.edit_visit_remark);
        mDownInstitution = findViewById(R.id.down_visit_institution);
        mDownCategory = findViewById(R.id.down_visit_category);
        mDownResult = findViewById(R.id.down_visit_result);
        mDownInstitution.setTitle(getString(R.string.field_institution));
        mDownCategory.setTitle(getString(R.string.field_visit_category));
        mDownResult.setTitle(getString(R.string.field_visit_result));
        // The order of these labels must match RESULT_STATES, since submit turns the selected
        // index into a code: index 0 gives "100", 1 gives "-10", 2 gives "0".
        mDownResult.setItems(new String[]{getString(R.string.field_result_success), getString(R.string.field_result_fail), getString(R.string.field_result_pending)});
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.btn_visit_submit).setOnClickListener(v -> submit());
        mTvDate.setOnClickListener(v -> selectDate());
        // Today's date is the default; edit mode overwrites it with the stored date just below.
        mTvDate.setText(AppUtil.currentTime("yyyy-MM-dd"));
        if (mDetail != null) {
            mTvDate.setText(mDetail.getVisitDate());
            mEditReason.setText(mDetail.getClientReason());
            mEditRemark.setText(mDetail.getRemark());
            for (int i = 0; i < RESULT_STATES.length; i++) {
                // The stored state is compared as text, so a state of -10 matches "-10" at index 1
                // and selects fail; the codes are distinct, so at most one index matches, and with
                // no match no index is set here.
                if (RESULT_STATES[i].equals(String.valueOf(mDetail.getResultState()))) {
                    mDownResult.setSelectedIndex(i, false);
                    // Selecting without notifying does not update the shown text, so the label is
                    // set by hand from the same index.
                    mDownResult.setText(mDownResult.getItems()[i].getText(this));
                }
            }
            if (mDetail.getImageList() != null) {
                // Stored photos carry an image_url, so visitImages sends them again and they
                // survive an edit.
                mPhotos.addAll(mDetail.getImageList());
            }
        }
        // The photo adapter is built over mPhotos after the stored photos were added, so they show
        // at once.
        showPhotos();
        loadChoices();
    }

    /**
     * The two requests run independently; stored selections can only be applied inside each
     * success, because the choices do not exist before then.
     */
    private void loadChoices() {
        mTaskPresenter.getInstitutionList(new ListCallback<InstitutionListItem>() {
            @Override
            public void onSuccess(List<InstitutionListItem> data) {
                // The stored institution is selected by its id once the list is in place.
                mDownInstitution.setItems(data.toArray(new ISelectItem[0]));
                if (mDetail != null) {
                    mDownInstitution.setDefaultValue(mDetail.getInstitutionId(), false);
                }
            }
        });
        mTaskPresenter.getCategoryList(new ListCallback<CategoryListItem>() {
            @Override
            public void onSuccess(List<CategoryListItem> data) {
                mDownCategory.setItems(data.toArray(new ISelectItem[0]));
                // The stored category ids are collected; in add mode, or with no stored
                // categories, an empty list is set.
                List<String> chosen = new ArrayList<>();
                if (mDetail != null && mDetail.getCategoryList() != null) {
                    for (VisitCategory category : mDetail.getCategoryList()) {
                        chosen.add(category.getCateId());
                    }
                }
                mDownCategory.setValueList(chosen);
            }
        });
    }

    private void showPhotos() {
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotos, (RecyclerView) findViewById(R.id.rv_visit_photo));
        mPhotoAdapter.setIsShowCancal(true);
        RecyclerView rv = findViewById(R.id.rv_visit_photo);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 2, false));
        rv.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // The cell after the last photo is the add cell: with 2 photos, position 2 opens
                // the picker and positions 0 and 1 open the viewer.
                if (position == mPhotos.size()) {
                    selectPictures(0, true, "", "0", PHOTOS, mPhotoCallback);
                } else {
                    List<String> paths = new ArrayList<>();
                    for (ImageListBean bean : mPhotos) {
                        // A photo not yet uploaded has no image_url, so its local path is shown
                        // instead.
                        paths.add(TextUtils.isEmpty(bean.getImage_url()) ? bean.getImageLocalPath() : bean.getImage_url());
                    }
                    ImageShowActivity.launch(PortfolioChangeVisitResultActivity.this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, paths);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Positions outside the photo list, such as the add cell, are ignored.
                if (position >= 0 && position < mPhotos.size()) {
                    mPhotos.remove(position);
                    mPhotoAdapter.notifyItemRemoved(position);
                }
            }
        });
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Redraws the cell once its upload succeeds.
                mPhotoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                // The failing position is passed where onFailed expects an error code.
                PortfolioChangeVisitResultActivity.this.onFailed(position, error);
            }
        });
    }

    /**
     * Picked photos are appended with their local path, orientation, upload source and a fixed
     * file type; they have no image_url until uploaded. A failure only shows its message.
     */
    private final GalleryFinal.OnHanlderResultCallback mPhotoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result adds nothing and leaves the adapter untouched.
            if (resultList == null) {
                return;
            }
            for (PhotoInfo photoInfo : resultList) {
                ImageListBean bean = new ImageListBean();
                bean.setImageLocalPath(photoInfo.getPhotoPath());
                bean.setOrientation(photoInfo.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("cbc_visit");
                mPhotos.add(bean);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(PortfolioChangeVisitResultActivity.this, errorMsg);
        }
    };

    /**
     * The dialog opens on the date currently shown; only the first value it returns is written
     * back as the date.
     */
    private void selectDate() {
        final DateSelectDialog dialog = new DateSelectDialog(this, true);
        dialog.setInitialDate(mTvDate.getText().toString());
        dialog.setOnSelectDateComplete((day, month) -> {
            mTvDate.setText(day);
            dialog.dismiss();
        });
        dialog.show();
    }

    /** The photos as the JSON list the visit record keeps: the stored ones and the uploaded new ones. */
    private String visitImages() throws Exception {
        JSONArray array = new JSONArray();
        for (ImageListBean bean : mPhotos) {
            String url = !TextUtils.isEmpty(bean.getImage_url()) ? bean.getImage_url() : bean.getImageUrlPathValue();
            if (!TextUtils.isEmpty(url) && !"null".equalsIgnoreCase(url)) {
                JSONObject json = new JSONObject();
                json.put("image_url", url);
                json.put("image_source", bean.getUploadSource());
                array.put(json);
            }
        }
        return URLEncoder.encode(array.toString(), "UTF-8");
    }

    /**
     * Checks run in order: required fields, then uploads in progress, and only then the request.
     */
    private void submit() {
        int result = mDownResult.getSelectedIndex();
        // Gives an empty institution when nothing is selected, which the check below rejects.
        String institution = mDownInstitution.getSelectedItem() == null ? "" : mDownInstitution.getSelectedValue();
        // Institution, result and date are required; category, reason and remark may be empty.
        if (TextUtils.isEmpty(institution) || result < 0 || TextUtils.isEmpty(mTvDate.getText())) {
            ToastUtil.messageToast(this, getString(R.string.check_your_input));
            return;
        }
        // Submitting mid-upload would drop the photos that have no URL yet, so it is refused until
        // uploads finish.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.photos_uploading));
            return;
        }
        String images;
        try {
            images = visitImages();
        } catch (Exception e) {
            // Any failure while encoding sends an empty image list rather than stopping the
            // submit.
            images = "";
        }
        IHttpEmptyCallback callback = new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(PortfolioChangeVisitResultActivity.this, getString(R.string.success));
                finish();
            }

            @Override
            public void onShowing() {
                PortfolioChangeVisitResultActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                PortfolioChangeVisitResultActivity.this.onHideing();
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                PortfolioChangeVisitResultActivity.this.onFailed(errorCode, errorMessage);
            }
        };
        // Reason and remark are trimmed; the date is sent as displayed.
        String reason = mEditReason.getText().toString().trim();
        String remark = mEditRemark.getText().toString().trim();
        String date = mTvDate.getText().toString();
        // The presenters forward by position: (uid,) alert_id, alert_data_id, institution_id,
        // client_reason, remark, result_state, visit_date, visit_images, visit_categorys.
        if (mVisitId == null) {
            // Add mode creates a new visit under the alert.
            mTaskPresenter.addVisitDataChanged(mAlertId, mAlertDataId, institution, reason, remark,
                    RESULT_STATES[result], date, images, mDownCategory.getValue(), callback);
        } else {
            // Edit mode sends the same values with the visit id first, so it changes the stored
            // visit.
            mTaskPresenter.postVisitDataChanged(mVisitId, mAlertId, mAlertDataId, institution, reason, remark,
                    RESULT_STATES[result], date, images, mDownCategory.getValue(), callback);
        }
    }

    /** A choice list for a selector; failures show as for any request of the screen. */
    private abstract class ListCallback<T> implements IHttpListCallback<T> {
        /**
         * Choice requests show no progress indicator; only their failures reach the screen.
         */
        @Override
        public void onShowing() {
        }

        @Override
        public void onHideing() {
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            PortfolioChangeVisitResultActivity.this.onFailed(errorCode, errorMessage);
        }
    }
}
