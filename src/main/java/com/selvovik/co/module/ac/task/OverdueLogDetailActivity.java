/*
 * Shows one overdue collection log read-only. launch starts the screen with the log's uid;
 * initData2 sets up three lists (photos, files, extra fields) whose adapters share the activity's
 * list objects, then requests the log by that uid. On success the callback fills the text views,
 * parses and keeps the coordinates, joins the staff names and refills the three lists before
 * notifying their adapters. onViewClicked later reads the kept coordinates to open a map, treating
 * the pair 0,0 as no location.
 */
package com.selvovik.co.module.ac.task;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.adapter.PhotosRvCommonShowAdapter;
import com.selvovik.co.adapter.UploadFileRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.AttachmentBean;
import com.selvovik.co.bean.task.JoinUserBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.widget.AutoMarqueeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One overdue dun log (co/get.overdue.dun.log.detail.php): reason, promise, paid amount and date,
 * possibility, status, result, remark, place (opens the map), files, photos, joined staff and the
 * additional fields.
 */
public class OverdueLogDetailActivity extends NetworkBaseActivity {
    /**
     * These view fields are dereferenced directly in initData2 and in the request callback, so
     * they must be non-null by the time initData2 runs.
     */
    AutoMarqueeTextView tvTopbarTitle;
    TextView tvReason;
    TextView tvPromise;
    TextView tvPaidAmount;
    TextView tvPossibility;
    TextView tvPaidDate;
    TextView tvStatus;
    TextView tvResult;
    TextView tvRemark;
    TextView tvLocation;
    RecyclerView rvFile;
    RecyclerView rvImageShowPhoto;
    TextView tvOfficer;
    RecyclerView rvAdditionalField;

    /**
     * The adapters hold these same list objects, so the callback must clear and refill them in
     * place and then notify; replacing a list would leave its adapter showing the old one.
     */
    private final List<ImageListBean> mImages = new ArrayList<>();
    private final List<UploadFileBean> mFiles = new ArrayList<>();
    private final List<CustomDataBean> mFields = new ArrayList<>();
    private PhotosRvCommonShowAdapter mImageAdapter;
    private UploadFileRvAdapter mFileAdapter;
    private CustomContractInfoRvAdapter mFieldAdapter;
    /**
     * Stay 0 until a response arrives, and parse also yields 0 for missing or bad input, so 0,0
     * stands for no location.
     */
    private double mCoordX;
    private double mCoordY;

    /**
     * The uid goes into the "uid" extra that initData2 reads back; launching without it sends a
     * null uid to the request.
     */
    public static void launch(Context context, String logUid) {
        Intent intent = new Intent(context, OverdueLogDetailActivity.class);
        intent.putExtra("uid", logUid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_overdue_log_detail;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.log_detail);
        rvImageShowPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mImageAdapter = new PhotosRvCommonShowAdapter(this, mImages);
        rvImageShowPhoto.setAdapter(mImageAdapter);
        // The URL list is rebuilt at click time, so it follows mImages as last refilled, and
        // position picks the first image to show.
        mImageAdapter.setOnItemClickListener(position -> {
            List<String> paths = new ArrayList<>();
            for (ImageListBean bean : mImages) {
                paths.add(bean.getImage_url());
            }
            ImageShowActivity.launch(this, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, paths);
        });
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        mFileAdapter = new UploadFileRvAdapter(this, mFiles, rvFile);
        mFileAdapter.setIsShowCancal(false);
        mFileAdapter.setOnClickListener(new UploadFileRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a file row downloads that file through the adapter.
                mFileAdapter.downloadFile(position);
            }

            // Cancel clicks are ignored, so files cannot be removed from this screen.
            @Override
            public void onItemCancelClick(int position) {
            }
        });
        rvFile.setAdapter(mFileAdapter);
        mFieldAdapter = new CustomContractInfoRvAdapter(this, mFields);
        mFieldAdapter.setOnlyShow(true);
        rvAdditionalField.setLayoutManager(new LinearLayoutManager(this));
        rvAdditionalField.setAdapter(mFieldAdapter);

        // The request is sent only after all three adapters exist, because the success callback
        // notifies each of them.
        new ClientPresenter().getOverdueLogDetail(getIntent().getStringExtra("uid"), new IHttpBeanCallback<OverdueLogBean>() {
            @Override
            public void onSuccess(OverdueLogBean data) {
                tvReason.setText(data.getReason_late());
                tvPromise.setText(data.getClient_promise());
                tvPaidAmount.setText(data.getPromise_paid_amount());
                tvPossibility.setText(data.getPossibility());
                tvPaidDate.setText(data.getPaid_date());
                tvStatus.setText(data.getStatus_title());
                tvResult.setText(data.getResult_title());
                tvRemark.setText(data.getDun_response());
                // For example coord_x "104.9" and coord_y "11.55" give mCoordX 104.9 and mCoordY
                // 11.55.
                mCoordX = parse(data.getCoord_x());
                mCoordY = parse(data.getCoord_y());
                // The label puts y before x, so the example above shows "(11.55,104.9)"; the same
                // text later becomes the map's label, and both zero gives an empty label.
                tvLocation.setText(mCoordX == 0 && mCoordY == 0 ? "" : "(" + mCoordY + "," + mCoordX + ")");
                StringBuilder staff = new StringBuilder();
                if (data.getJoin_user_list() != null) {
                    for (JoinUserBean user : data.getJoin_user_list()) {
                        // A separator is added only before the second and later names, so users A
                        // and B give "A, B"; a null list leaves the label empty.
                        staff.append(staff.length() == 0 ? "" : ", ").append(user.getUser_name());
                    }
                }
                tvOfficer.setText(staff.toString());
                // Clearing before adding keeps a repeated success from duplicating rows.
                mImages.clear();
                if (data.getImage_list() != null) {
                    mImages.addAll(data.getImage_list());
                }
                mImageAdapter.notifyDataSetChanged();
                mFiles.clear();
                if (data.getAttachment_list() != null) {
                    for (AttachmentBean file : data.getAttachment_list()) {
                        // Each attachment becomes an online file entry from its file value, shown
                        // under its attachment name.
                        UploadFileBean bean = UploadFileBean.createOnlineEntity(file.getAttachment_file());
                        bean.setFileName(file.getAttachment_name());
                        mFiles.add(bean);
                    }
                }
                mFileAdapter.notifyDataSetChanged();
                mFields.clear();
                if (data.getCustom_code_list() != null) {
                    mFields.addAll(data.getCustom_code_list());
                }
                mFieldAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                OverdueLogDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                OverdueLogDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                OverdueLogDetailActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * Null or empty text and text that is not a number all give 0, so a real coordinate of exactly
     * 0 cannot be told from a missing one.
     */
    private static double parse(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Clicks are told apart by view id; unknown ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_location:
                // The map opens only if at least one coordinate is non-zero, which matches when
                // the label was filled.
                if (mCoordX != 0 || mCoordY != 0) {
                    // The current user's uid, both coordinates and the label shown on screen are
                    // passed to the map screen.
                    LocationMapActivity.launch(this, GlobalModel.getInstance().getCurUser().getUid(), mCoordX, mCoordY,
                            tvLocation.getText().toString(), 0, false, false);
                }
                break;
            default:
                break;
        }
    }
}
