/*
 * Gathers the photo, file, staff and place inputs that the task add-log screens share, and keeps
 * the chosen photos and files in the public photos and files lists that the host reads when it
 * submits. The host calls initPhotos and initFiles with its recycler views first, because
 * addPhoto, setEditable and the picker callbacks all work through the two adapters those create.
 * Pickers are started on the host activity, so their results come back to the host, which passes
 * them on to onActivityResult; location results set coordX, coordY and address. isUploading lets
 * the host hold off submitting while either adapter still reports an upload in progress.
 */
package com.selvovik.co.module.ac.task;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.bean.WatermarkBean;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.UploadFileRvAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.PhotoLocationActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.utils.UriUtils;
import com.selvovik.co.widget.GridSpacingItemDecoration;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts the task add-log forms share: new photos (uploaded as they are added), attachment
 * files, the staff who joined the visit and the place of the visit (asked of
 * PhotoLocationActivity). The host forwards onActivityResult.
 */
public class TaskLogForm {
    /**
     * These are request codes for the host's activity results. REQUEST_FILE is matched in
     * onActivityResult, so the host's own request codes must not reuse it; PHOTOS is only passed
     * to selectPictures.
     */
    private static final int REQUEST_FILE = 1002;
    private static final int PHOTOS = 1000;

    private final NetworkBaseActivity activity;
    private final String memberId;
    /**
     * Handed to the adapter in initPhotos and read by the host when it submits; every change made
     * here is followed by a notify on the matching adapter.
     */
    public final List<ImageListBean> photos = new ArrayList<>();
    public final List<UploadFileBean> files = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter photoAdapter;
    private UploadFileRvAdapter fileAdapter;
    private TextView locationView;
    /**
     * coordX holds the longitude and coordY the latitude from the last location result; address is
     * kept non-null and is empty when the result had none.
     */
    public double coordX;
    public double coordY;
    public String address = "";

    public TaskLogForm(NetworkBaseActivity activity, String memberId) {
        this.activity = activity;
        this.memberId = memberId;
    }

    /**
     * Must run before addPhoto, setEditable or any photo result, since those all use the adapter
     * created here.
     */
    public void initPhotos(RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        rv.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        photoAdapter = new PhotosRvSubShowMultipleAdapter(activity, photos, rv);
        photoAdapter.setIsShowCancal(true);
        rv.setAdapter(photoAdapter);
        photoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // A click one past the last photo is treated as the add tile: with three photos,
                // position 3 opens the picker and positions 0 to 2 open the viewer.
                if (position == photos.size()) {
                    addPhoto();
                } else {
                    // The viewer gets every photo, using the uploaded URL when there is one and
                    // the local path otherwise, and starts at the clicked position.
                    List<String> paths = new ArrayList<>();
                    for (ImageListBean bean : photos) {
                        paths.add(TextUtils.isEmpty(bean.getImage_url()) ? bean.getImageLocalPath() : bean.getImage_url());
                    }
                    ImageShowActivity.launch(activity, Constants.SHOW_BIG_IMAGE_REQUEST_CODE, false, 0, false, false, position, paths);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Removes by position and redraws the whole grid, since every later item shifts
                // down by one.
                photos.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });
        photoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Only the uploaded row is redrawn; a failure just shows the error and leaves the
                // item in the list.
                photoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                ToastUtil.messageToast(activity, error);
            }
        });
    }

    /**
     * Lists files one per row; onActivityResult ignores file results until this has run.
     */
    public void initFiles(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(activity));
        fileAdapter = new UploadFileRvAdapter(activity, files, rv);
        rv.setAdapter(fileAdapter);
        fileAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                fileAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int position, String error) {
                ToastUtil.messageToast(activity, error);
            }
        });
        fileAdapter.setOnClickListener(new UploadFileRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only entries marked online are downloaded on tap; tapping a local file that is
                // not yet uploaded does nothing.
                if (files.get(position).isOnlineRes()) {
                    fileAdapter.downloadFile(position);
                }
            }

            @Override
            public void onItemCancelClick(int position) {
                files.remove(position);
                fileAdapter.notifyDataSetChanged();
            }
        });
    }

    /** Opens the picture chooser (camera, gallery or library). */
    public void addPhoto() {
        // photoCallback receives the result and dereferences photoAdapter, so initPhotos must have
        // run.
        activity.selectPictures(1, false, memberId, "0", PHOTOS, photoCallback);
    }

    /** A form only shown hides the add tile and the remove buttons. */
    public void setEditable(boolean editable) {
        // Dereferences both adapters, so it must follow initPhotos and initFiles.
        photoAdapter.setIsShowAdd(editable);
        photoAdapter.setIsShowCancal(editable);
        fileAdapter.setIsShowCancal(editable);
    }

    /** Opens the system file picker; the chosen file is uploaded as soon as it is listed. */
    public void addFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any MIME type, limited to items that can be opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_FILE);
    }

    /** Asks PhotoLocationActivity for the current place; the text view then shows its address. */
    public void locate(TextView target) {
        // Remembered so onActivityResult can write the address into it; a later locate call
        // replaces it.
        locationView = target;
        Intent intent = new Intent(activity, PhotoLocationActivity.class);
        // An empty WatermarkBean goes out under the same key that onActivityResult reads back.
        intent.putExtra("WatermarkBean", new WatermarkBean());
        activity.startActivityForResult(intent, PhotoLocationActivity.INTENT_JUST_GET_ADDRESS);
    }

    /** Fills the staff selector from co/search.officer.php. */
    public void loadOfficers(DownMultiSelectEditor editor) {
        new TaskPresenter().getSearchOfficerList("", new IHttpListCallback<OfficerBean>() {
            @Override
            public void onSuccess(List<OfficerBean> list) {
                editor.setTitle(activity.getString(R.string.select));
                editor.setIsShowSearch(true);
                // A null list gives the selector an empty item array instead of failing.
                editor.setItems(list == null ? new ISelectItem[0] : list.toArray(new ISelectItem[0]));
            }

            @Override
            public void onShowing() {
            }

            @Override
            public void onHideing() {
            }

            @Override
            public void onFailed(int code, String msg) {
                activity.onFailed(code, msg);
            }
        });
    }

    public boolean isUploading() {
        // The null checks let this be asked before either init method has run; it is then false.
        return (photoAdapter != null && photoAdapter.isUploadings()) || (fileAdapter != null && fileAdapter.isUploadings());
    }

    /** Handles the picker and location results; true when the result was one of these. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent is reported as unhandled, even for this form's own request codes.
        if (data == null) {
            return false;
        }
        // The location result is claimed whatever resultCode is; only a present WatermarkBean
        // changes coordX, coordY and address.
        if (requestCode == PhotoLocationActivity.INTENT_JUST_GET_ADDRESS) {
            WatermarkBean bean = (WatermarkBean) data.getSerializableExtra("WatermarkBean");
            if (bean != null) {
                coordX = bean.getLongitude();
                coordY = bean.getLatitude();
                address = bean.getAddress() == null ? "" : bean.getAddress();
                if (locationView != null) {
                    // With no address the view shows latitude then longitude; for example,
                    // latitude 11.5 and longitude 104.9 give (11.5,104.9).
                    locationView.setText(TextUtils.isEmpty(address) ? "(" + coordY + "," + coordX + ")" : address);
                }
            }
            return true;
        }
        // A file result that is not RESULT_OK, or that arrives before initFiles, falls through and
        // returns false.
        if (requestCode == REQUEST_FILE && resultCode == NetworkBaseActivity.RESULT_OK && fileAdapter != null) {
            Uri uri = data.getData();
            // UriUtils turns the content Uri into a file path; when no path comes back nothing is
            // listed, but the result still counts as handled.
            String path = uri == null ? null : new UriUtils(activity).getFilePathByUri(uri);
            if (!TextUtils.isEmpty(path)) {
                files.add(UploadFileBean.createLocalEntity(path));
                fileAdapter.notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }

    /**
     * Turns each picked photo into an ImageListBean with uid -1, the picker's upload source and
     * the file type task_log, appends them all, then redraws the grid once.
     */
    private final GalleryFinal.OnHanlderResultCallback photoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result list adds nothing and leaves the grid as it is.
            if (resultList == null) {
                return;
            }
            for (PhotoInfo pi : resultList) {
                ImageListBean bean = new ImageListBean();
                bean.setUid("-1");
                bean.setImageLocalPath(pi.getPhotoPath());
                bean.setOrientation(pi.getOrientation());
                bean.setUploadSource(uploadSource);
                bean.setFileType("task_log");
                photos.add(bean);
            }
            photoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(activity, errorMsg);
        }
    };
}
