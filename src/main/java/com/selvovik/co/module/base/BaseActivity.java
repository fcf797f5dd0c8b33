/*
 * Serves as the common base for the app's activities. onCreate inflates the subclass layout, binds
 * views, registers the activity with ActivityCollector, calls initData2 and then makes the status
 * bar transparent, and onDestroy unregisters it. Picture and video selection first check a
 * permission set, then build a list of source choices shown in a DownDialog, and an empty list
 * goes straight to the camera or the recorder. The watermarked camera path stores its request code
 * and callback in fields, opens PhotoLocationActivity, and resumes in onActivityResult. GPS
 * checks, address results and popup menus report back through listeners that callers supply.
 */
package com.selvovik.co.module.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.bean.WatermarkBean;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PopupWindowAdapter;
import com.selvovik.co.bean.PictureUploadSouseBean;
import com.selvovik.co.bean.PopupWindowBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.common.CrashHandler1;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.ActivityCollector;
import com.selvovik.co.module.ac.PhotoLocationActivity;
import com.selvovik.co.module.ac.client.documentlib.SelectPictureLibActivity;
import com.selvovik.co.module.ac.client.documentlib.VideoLibActivity;
import com.selvovik.co.module.listeners.LocationAddressListener;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.permission.PermissionListener;
import com.selvovik.co.permission.PermissionsUtil;
import com.selvovik.co.utils.LanguageUnit;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.MeasureUtils;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.video.TCVideoRecordActivity;
import com.selvovik.co.widget.dialog.DownDialog;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends Activity {

    /**
     * Read in onCreate after initData2 has run, so a subclass that sets it false in initData2 or
     * earlier keeps the default status bar.
     */
    public boolean isSetStatusBar = true;
    /**
     * A new dialog is built on each startSelectPicture call that has choices, and the item
     * listener dismisses it after handling a pick.
     */
    private DownDialog mDownDialog;

    /**
     * Item codes stored in each PictureUploadSouseBean. The picture dialog maps a tapped row back
     * to one of these rather than using the row index, because which rows appear depends on
     * chooseMode and the flags.
     */
    private static int SELECT_CAMERA = 1;
    private static int SELECT_PHOTO_SINGLE = 2;
    private static int SELECT_PHOTO_MULTIPLE = 3;
    private static int SELECT_PHOTO_PICTURE_LIB = 4;
    private static int SELECT_ALBUM = 5;
    private static int SELECT_ALBUM_MULTIPLE = 6;
    private static int SELECT_PHOTO_PICTURE_ASSET_LIB = 7;

    /**
     * Checked as a set through PermissionsUtil before the picture-source dialog opens, and
     * requested together when the check fails.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Set checked before video selection. Unlike PERMISSIONS, it adds RECORD_AUDIO and leaves out
     * location.
     */
    private static final String[] VIDEO_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    };
    /**
     * code and callback hold the takePhoto request code and callback while PhotoLocationActivity
     * runs, so onActivityResult can hand them to GalleryFinal.openCamera. A second watermarked
     * takePhoto before that result arrives overwrites them.
     */
    private int code;
    private GalleryFinal.OnHanlderResultCallback callback;
    private LocationServiceListener mLocationServiceListener;
    private DownDialog mViodeUploadTypeDownDialog;
    private int mRecommendQuality = -1; // 如果该值有效，则采用推荐的视频参数
    /**
     * These are defaults only. startVideoRecordActivity overwrites mRecordResolution, mBiteRate
     * and mAspectRatio and sets mRecommendQuality to 2 before each launch.
     */
    private int mRecordResolution, mBiteRate = 2400;
    private int mAspectRatio;
    private int mFps = 20; // 录制帧率
    private int mGop = 3; // 关键帧间隔
    private List<String> mViodeUploadTypeList = new ArrayList<>();
    private ListView mChooseListView;
    /**
     * Used by AddressResultReceiver when it gets a result with code 0, and set through
     * setLocationAddressListener.
     */
    private LocationAddressListener mLocationAddressListener;
    /**
     * Created on the first switchUnitWindow call and reused afterwards. Its adapter keeps the list
     * that was passed on that first call.
     */
    private PopupWindow mPopupWindow;

    /**
     * Layout resource that onCreate passes to setContentView before views are bound.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Called once from onCreate, after views are bound and the activity is registered, and before
     * the status-bar setup.
     */
    protected abstract void initData2();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.d(getLocalClassName(), "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        initData2();
        if (isSetStatusBar) {
            // On KitKat only the translucent-status flag is available. From Lollipop on, the
            // layout is extended under the status bar, which is then painted transparent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //透明状态栏
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }
        CrashHandler1.getInstance().init(this); // 注册crashHandler
    }

    /**
     * 语言设置
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUnit.attachBaseContext(newBase));
    }

    /**
     * Both checkGpsEnabled and the 887 case in onActivityResult notify the listener set here.
     */
    public void setLocationServiceListener(LocationServiceListener locationServiceListener) {
        mLocationServiceListener = locationServiceListener;
    }

    /**
     * If GPS is on, mLocationServiceListener is told at once. Otherwise the user is asked, and
     * result 1 opens location settings with request code 887 so that onActivityResult can check
     * again.
     */
    protected void checkGpsEnabled() {
        // 检查gps定位是否开启
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocationServiceListener.gpsOpenListener();
        } else {
            PromptDialog promptDialog = new PromptDialog(BaseActivity.this, BaseActivity.this.getString(R.string.you_sure_open_gps_location), false, new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int result) {
                    if (result == 1) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 887 links the return from the settings screen to the
                        // recheck case in onActivityResult.
                        startActivityForResult(intent, 887);
                    }
                }
            });
            promptDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The provider is read again because the user may come back from settings without turning
        // GPS on, and in that case only a toast is shown.
        switch (requestCode) {
            case 887:
                // 回调后再次检测是否开启 gps
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gpsEnabled) {
                    /** 打开gps可以 */
                    mLocationServiceListener.gpsOpenListener();
                } else {
                    ToastUtil.messageToast(BaseActivity.this, getString(R.string.please_open_permissions));
                }
                break;
            default:
        }
        // Second stage of a watermarked takePhoto: PhotoLocationActivity returns a WatermarkBean,
        // and the code and callback stored by takePhoto open the camera. A null data intent ends
        // the flow without opening the camera, and resultCode is not examined.
        if (requestCode == PhotoLocationActivity.INTENT_RESULT_CODES && data != null) {
            WatermarkBean watermarkBean = (WatermarkBean) data.getSerializableExtra("WatermarkBean");
            Logger.d("BaseActivity", "----------" + watermarkBean);
            GalleryFinal.openCamera(code, watermarkBean, callback);
        }
    }

    /**
     * 快照
     *
     * @param isWatermark 是否需要添加到照片上
     */
    public void takePhoto(int code, boolean isWatermark, GalleryFinal.OnHanlderResultCallback callback) {
        // With isWatermark false the camera opens at once with this bean. With true,
        // PhotoLocationActivity is started first, and the camera opens later from
        // onActivityResult.
        WatermarkBean watermarkBean = new WatermarkBean();
        watermarkBean.setAdd(isWatermark);
        if (watermarkBean.isAdd()) {
            this.code = code;
            this.callback = callback;
            Intent photoLocation = new Intent(this, PhotoLocationActivity.class);
            photoLocation.putExtra("WatermarkBean", watermarkBean);
            startActivityForResult(photoLocation, PhotoLocationActivity.INTENT_RESULT_CODES);
        } else {
            GalleryFinal.openCamera(code, watermarkBean, callback);
        }
    }

    /**
     * Delegates with isWater false, so the dialog built from chooseMode leaves out the offline
     * multi-select row and uses the single-album row.
     */
    public void getPicturePath(int photoType, int chooseMode, String memberId, String libId, int requestCode, GalleryFinal.OnHanlderResultCallback callBack) {
        selectPictures(chooseMode, false, memberId, libId, requestCode, callBack);
    }

    /**
     * 选择照片
     *
     * @param memberId member the photos belong to
     */
    public void selectPictures(int chooseMode, final boolean isWater, String memberId, String libId, int requestCode, final GalleryFinal.OnHanlderResultCallback callback) {
        // 检查权限
        if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            // Passes an empty folder name and showAssetsLibs false, so this overload never offers
            // the assets-library row.
            startSelectPicture(chooseMode, isWater, memberId, libId, "", false, requestCode, callback);
        }else {
            // The listener captures the arguments and replays startSelectPicture once permission
            // is granted. Denial only shows a toast, so the callback is not invoked.
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    startSelectPicture(chooseMode, isWater, memberId, libId, "", false, requestCode, callback);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtil.messageToast(BaseActivity.this, BaseActivity.this.getString(R.string.please_open_permissions));
                }
            }, PERMISSIONS);
        }
    }

    /**
     * Same permission gate as the shorter overload, but folderName and showAssetsLibs are passed
     * through, so the assets-library row can appear and open folderName.
     */
    public void selectPictures(int chooseMode, final boolean isWater, String memberId, String libId, String folderName, boolean showAssetsLibs, int requestCode, final GalleryFinal.OnHanlderResultCallback callback) {
        // 检查权限
        if (PermissionsUtil.hasPermission(this, PERMISSIONS)) {
            startSelectPicture(chooseMode, isWater, memberId, libId, folderName, showAssetsLibs, requestCode, callback);
        }else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    startSelectPicture(chooseMode, isWater, memberId, libId, folderName, showAssetsLibs, requestCode, callback);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtil.messageToast(BaseActivity.this, BaseActivity.this.getString(R.string.please_open_permissions));
                }
            }, PERMISSIONS);
        }
    }

    /**
     * Builds the source rows from chooseMode, isWater and showAssetsLibs, and with no rows it
     * skips the dialog and takes a watermarked photo. Each tap maps the row position to its stored
     * item code and launches that source. Example: chooseMode 0 with isWater false gives camera
     * and offline single, and tapping row 1 yields code 2 and opens the single-photo gallery.
     */
    private void startSelectPicture(int chooseMode, final boolean isWater, String memberId, String libId, String folderName, boolean showAssetsLibs, final int requestCode, final GalleryFinal.OnHanlderResultCallback callback) {
        final List<PictureUploadSouseBean> uploadSouses = pictureUploadSouseList(chooseMode, isWater, showAssetsLibs);
        final List<String> uploadSouseList = new ArrayList<>();
        uploadSouseList.clear();
        for (int i = 0; i < uploadSouses.size(); i++) uploadSouseList.add(uploadSouses.get(i).getItemName());
        if (uploadSouseList.size() == 0) {
            // The camera path always passes watermark true here and at the camera row below,
            // whatever isWater was.
            takePhoto(requestCode, true, callback);
            return;
        } else {
            mDownDialog = new DownDialog(BaseActivity.this, BaseActivity.this.getString(R.string.select_photo), uploadSouseList, false);
        }
        mDownDialog.setItemIndexListener(new DownDialog.ItemIndexListener() {
            @Override
            public void onResult(int position) {
                // 根据界面返回的索引值获取List中的值
                int newPosition = uploadSouses.get(position).getItemPosition();
                Log.e("onResult", "onResult: ==========" + memberId + "==" + libId);
                if (newPosition == SELECT_CAMERA) { // 拍照
                    takePhoto(requestCode, true, callback);
                } else if (newPosition == SELECT_PHOTO_SINGLE) { //从线下图库 单张
                    // The offline gallery calls also pass the current user's uid taken from
                    // GlobalModel, along with memberId and libId.
                    GalleryFinal.openGallerySingle(requestCode, GlobalModel.getInstance().getCurUser().getUid(), memberId, libId, callback);
                } else if (newPosition == SELECT_PHOTO_MULTIPLE) { //从线下图库 多张
                    GalleryFinal.openGalleryMuti(requestCode, GlobalModel.getInstance().getCurUser().getUid(), memberId, libId, 10, callback);
                } else if (newPosition == SELECT_PHOTO_PICTURE_LIB) { // 从图库
                    // The library rows start SelectPictureLibActivity and use neither requestCode
                    // nor callback. For the assets row, folderName takes the place libId has for
                    // the normal library.
                    SelectPictureLibActivity.launch(BaseActivity.this, memberId, libId, isWater,false);
                } else if (newPosition == SELECT_ALBUM) { // 相册
                    GalleryFinal.openAlbum(requestCode, callback);
                } else if (newPosition == SELECT_ALBUM_MULTIPLE) { // 相册多张
                    GalleryFinal.openAlbumMulti(requestCode, callback, 10);
                } else if (newPosition == SELECT_PHOTO_PICTURE_ASSET_LIB) { // assets图库
                    SelectPictureLibActivity.launch(BaseActivity.this, memberId, folderName, isWater, true);
                }
                // Runs after every branch, so the dialog is dismissed even after an activity
                // launch.
                if (mDownDialog != null && mDownDialog.isShowing()) {
                    mDownDialog.dismiss();
                }
            }
        });
        mDownDialog.show();
    }

    /**
     * isMuti receives the caller's isWater. Only chooseMode -1 to 3 adds entries. Any other value
     * yields an empty list unless showAssetLibs is set, and an empty list sends
     * startSelectPicture straight to the camera. Example: chooseMode 2 with isMuti true gives
     * camera, offline single, offline multiple, picture lib and multi-album, which is five
     * entries.
     */
    private List<PictureUploadSouseBean> pictureUploadSouseList(int chooseMode, boolean isMuti, boolean showAssetLibs) {
        List<PictureUploadSouseBean> itemDatas = new ArrayList<>();
        itemDatas.clear();
        switch (chooseMode) { //获取按钮点击时传入的类型 并根据类型取相应的选项卡
            case -1:
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.camera), SELECT_CAMERA));
                break;
            case 0:
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.camera), SELECT_CAMERA));
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_from_offline_picture_lib), SELECT_PHOTO_SINGLE));
                if (isMuti) itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_multiple_from_offline_picture_lib), SELECT_PHOTO_MULTIPLE));
                break;
            case 1:
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.camera), SELECT_CAMERA));
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_from_offline_picture_lib), SELECT_PHOTO_SINGLE));
                if (isMuti) itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_multiple_from_offline_picture_lib), SELECT_PHOTO_MULTIPLE));
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.picture_lib), SELECT_PHOTO_PICTURE_LIB));
                break;
            case 2:
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.camera), SELECT_CAMERA));
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_from_offline_picture_lib), SELECT_PHOTO_SINGLE));
                if (isMuti) itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_multiple_from_offline_picture_lib), SELECT_PHOTO_MULTIPLE));
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.picture_lib), SELECT_PHOTO_PICTURE_LIB));
                // Modes 2 and 3 each add exactly one album row, the multi or the single variant
                // depending on isMuti.
                if (isMuti) {
                    itemDatas.add(new PictureUploadSouseBean(getString(R.string.album), SELECT_ALBUM_MULTIPLE));
                } else {
                    itemDatas.add(new PictureUploadSouseBean(getString(R.string.album), SELECT_ALBUM));
                }
                break;
            case 3:
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.camera), SELECT_CAMERA));
                itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_from_offline_picture_lib), SELECT_PHOTO_SINGLE));
                if (isMuti) itemDatas.add(new PictureUploadSouseBean(getString(R.string.select_multiple_from_offline_picture_lib), SELECT_PHOTO_MULTIPLE));
                if (isMuti) {
                    itemDatas.add(new PictureUploadSouseBean(getString(R.string.album), SELECT_ALBUM_MULTIPLE));
                } else {
                    itemDatas.add(new PictureUploadSouseBean(getString(R.string.album), SELECT_ALBUM));
                }
                break;
        }
        // The assets row is added after any chooseMode rows. With an unknown chooseMode and
        // showAssetLibs set, it is the only row and the dialog still opens.
        if (showAssetLibs) itemDatas.add(new PictureUploadSouseBean(BaseActivity.this.getString(R.string.assets_lib_image), SELECT_PHOTO_PICTURE_ASSET_LIB));
        return itemDatas;
    }

    /**
     * 选择视频
     *
     * @param memberId member the video belongs to
     */
    public void selectVideo(String memberId, int sourceMode) {
        // 检查权限
        if (PermissionsUtil.hasPermission(this, VIDEO_PERMISSIONS)) {
            // Runs when PermissionsUtil reports VIDEO_PERMISSIONS as held. Otherwise they are
            // requested, startSelectVideo runs on grant, and denial shows a toast.
            startSelectVideo(memberId, sourceMode);
        }else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    startSelectVideo(memberId, sourceMode);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtil.messageToast(BaseActivity.this, BaseActivity.this.getString(R.string.please_open_permissions));
                }
            }, VIDEO_PERMISSIONS);
        }
    }

    private void startSelectVideo(String memberId, int sourceMode) {
        // sourceMode 2 offers two choices. sourceMode 1 or any other value leaves the list empty,
        // so recording starts at once.
        List<String> uploadSouseList = videoUploadSouseList(sourceMode);
        if (uploadSouseList.size() == 0){
            startVideoRecordActivity();
            return;
        } else {
            // The dialog is created once and reused. Its list is the same mViodeUploadTypeList
            // instance, which is cleared and refilled on each call. The listener is replaced each
            // time so the latest memberId is used.
            if (mViodeUploadTypeDownDialog == null){
                mViodeUploadTypeDownDialog = new DownDialog(BaseActivity.this, BaseActivity.this.getString(R.string.select_video), uploadSouseList, false);
            }
        }
        mViodeUploadTypeDownDialog.setItemIndexListener(new DownDialog.ItemIndexListener() {
            @Override
            public void onResult(int position) {
                // Uses row positions rather than item codes: row 0 records and row 1 opens the
                // video library, matching the order in which videoUploadSouseList adds them.
                switch (position) {
                    case 0:
                        // 拍摄视频
                        startVideoRecordActivity();
                        break;
                    case 1:
                        // 从视频库
                        VideoLibActivity.launch(BaseActivity.this, VideoLibActivity.VIDEO_LIB_ACTIVITY_GET_LIB_DATA, memberId, "0");
                        break;
                    default:
                }
            }
        });
        mViodeUploadTypeDownDialog.show();
    }

    /**
     * Returns the shared field rather than a new list, so a dialog created earlier sees the
     * refilled contents. The list comes back empty for any sourceMode other than 2.
     */
    private List<String> videoUploadSouseList(int sourceMode) {
        mViodeUploadTypeList.clear();
        switch (sourceMode) {
            case 1:
                break;
            case 2:
                mViodeUploadTypeList.add(getString(R.string.take_video));
                mViodeUploadTypeList.add(getString(R.string.video_lib));
                break;
            default:
                break;
        }
        return mViodeUploadTypeList;
    }

    /**
     * 开始视频录制
     */
    private void startVideoRecordActivity() {
        // These assignments fix the recording profile on each launch. Because mRecommendQuality
        // becomes 2, not -1, only record_config_recommend_quality is sent, and the resolution, bit
        // rate, fps and gop extras are left out.
        mAspectRatio = 0;
        mRecommendQuality = 2;
        mRecordResolution = 2;
        mBiteRate = 6500;
        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        // 录制时长
        intent.putExtra("record_config_min_duration", Constants.RECORD_CONFIG_MIN_DURATION * 1000);
        intent.putExtra("record_config_max_duration", Constants.RECORD_CONFIG_MAX_DURATION * 1000);
        // 视频比例
        intent.putExtra("record_config_aspect_ratio", mAspectRatio);
        // 有推荐录制质量时直接使用，否则手动给出分辨率、码率、fps和gop
        if (mRecommendQuality != -1) {
            intent.putExtra("record_config_recommend_quality", mRecommendQuality);
        } else {
            // 手动配置录像参数
            intent.putExtra("record_config_resolution", mRecordResolution);
            intent.putExtra("record_config_bite_rate", mBiteRate);
            intent.putExtra("record_config_fps", mFps);
            intent.putExtra("record_config_gop", mGop);
        }
        // 方向键
        intent.putExtra("record_config_home_orientation", 1);
        // 触屏对焦
        intent.putExtra("record_config_touch_focus", false);
        // 本次录制完成后是否直接跳转到编辑界面
        intent.putExtra("record_config_go_editer", false);
        // Plain startActivity, so no result comes back to this activity from the recorder.
        startActivity(intent);
    }

    /**
     * 添加显示 POP 的内容
     */
    public void addPopupWindowBean(List<PopupWindowBean> data, int drawableImageId, int drawableNameId, int windowPosition) {
        // windowPosition acts as the key. If any entry already has it, the call returns without
        // touching the list, so a second add with different image or name ids is ignored.
        for (int i = 0; i < data.size(); i++) {// 避免插入两次相同的值
            if (windowPosition == (data.get(i).getWindowPosition())) {
                return;
            }
        }
        PopupWindowBean popupWindowBean = new PopupWindowBean();
        popupWindowBean.setDrawableNameId(drawableNameId);
        popupWindowBean.setDrawableImageId(drawableImageId);
        popupWindowBean.setWindowPosition(windowPosition);
        data.add(popupWindowBean);
    }

    /**
     * 移除显示 POP 的内容
     *
     * @param data 数据
     * @param windowPosition 位置
     */
    public void removePopupWindowBean(List<PopupWindowBean> data, int windowPosition) {
        // Entries are matched by windowPosition, the key that addPopupWindowBean keeps unique, and
        // not by list index.
        for (int i = 0; i < data.size(); i++) {
            PopupWindowBean popupWindowBean = data.get(i);
            if (windowPosition == popupWindowBean.getWindowPosition()) {
                data.remove(popupWindowBean);
            }
        }
    }

    /**
     * 长度单位窗
     */
    public void switchUnitWindow(View view, List<PopupWindowBean> mStringList, OnClickPopupWindowListener mOnClickPopupWindowListener) {
        // The content view, list view and adapter are built only on the first call. The popup is
        // 180dp wide and wraps its content height.
        if (mPopupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.layout_popup_window_list, null);
            mChooseListView = contentView.findViewById(R.id.lv_popup_window);
            PopupWindowAdapter adapter = new PopupWindowAdapter(this, mStringList, true);
            mChooseListView.setAdapter(adapter);
            int w = (int) MeasureUtils.dp2px(this, 180.0F);
            mPopupWindow = new PopupWindow(contentView, w, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Focusable, outside-touchable and a background drawable are applied on every show, so a
        // touch outside the popup dismisses it.
        mPopupWindow.setFocusable(true);
        //设置能点击外部关闭窗口
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // xPos centres the popup horizontally. A 1080px screen and a 540px popup give 540 - 270 =
        // 270, used as an offset from the anchor's left edge, while the y offset lifts the popup
        // by 8dp.
        int xPos = windowManager.getDefaultDisplay().getWidth() / 2 - mPopupWindow.getWidth() / 2;
        mPopupWindow.showAsDropDown(view, xPos, (int) (-MeasureUtils.dp2px(this, 8)));
        // The click listener is replaced on each call, so a tap maps row i through this call's
        // mStringList and reports to this call's listener.
        mChooseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                int windowPosition = mStringList.get(i).getWindowPosition();
                mOnClickPopupWindowListener.clickPosition(windowPosition);
                if (mPopupWindow!= null){
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 监听返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down by finishing the activity and returning true. All other keys
        // go to the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        ActivityCollector.removeActivity(this);
    }

    /**
     * Results are delivered on the given handler's thread. The address string is read under a
     * fixed key, and only resultCode 0 is forwarded to mLocationAddressListener.
     */
    protected class AddressResultReceiver extends ResultReceiver {
        private String mAddressOutput;

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            mAddressOutput = resultData.getString("com.example.mylocationdemo.RESULT_DATA_KEY");
            if (resultCode == 0) {
                mLocationAddressListener.addressInfo(mAddressOutput);
            }
        }
    }

    /**
     * Implemented by callers of switchUnitWindow. It receives the windowPosition of the tapped
     * row, not its list index.
     */
    public interface OnClickPopupWindowListener {

        void clickPosition(int position);
    }

    public void setLocationAddressListener(LocationAddressListener locationAddressListener) {
        mLocationAddressListener = locationAddressListener;
    }
}
