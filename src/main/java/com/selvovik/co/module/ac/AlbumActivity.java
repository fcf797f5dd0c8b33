/*
 * Lists the photos under the officer's album folder, newest first, in a three-column grid. The
 * officer can tick photos to delete them, or take new ones, which are moved into the folder. The
 * folder is fixed once in initData2, and every change (taking or deleting) ends in load, which
 * rescans the folder recursively and rebuilds mPhotos with all ticks cleared. mPhotos is shared
 * with the adapter, which only reports ticks back; the tick state lives in each pair's second
 * value and decides whether the delete button shows.
 */
package com.selvovik.co.module.ac;

import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.ImageMultiSelectRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.MyPair;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.FileUtils;
import com.selvovik.co.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The offline album: photos taken in the field and kept on the phone until they are uploaded
 * (the photo chooser offers them as the "offline picture library"). The folder is
 * com.selvovik.co/files/Album/&lt;officer&gt;/&lt;member, else library&gt;/ under external storage; without
 * extras "member_id"/"lib_id" the album shows all of the officer's photos. Photos are taken with
 * the watermarking camera; tapped photos are checked and can be deleted.
 */
public class AlbumActivity extends BaseActivity {

    private static final int REQUEST_TAKE = 9101;

    private final List<MyPair<ImageListBean, Boolean>> mPhotos = new ArrayList<>();
    private File mDir;
    private ImageMultiSelectRvAdapter mAdapter;
    private TextView mTvEmpty;
    private TextView mTvDelete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album;
    }

    @Override
    protected void initData2() {
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.media_album_title));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        TextView take = findViewById(R.id.tv_topbar_right);
        take.setText(getString(R.string.media_take_photo));
        // mTakeCallback is an instance field, initialized when the activity is constructed, so it
        // is already set here even though it is declared further down.
        take.setOnClickListener(v -> takePhoto(REQUEST_TAKE, true, mTakeCallback));
        mTvEmpty = findViewById(R.id.tv_album_no_data);
        mTvDelete = findViewById(R.id.tv_album_delete);
        mTvDelete.setOnClickListener(v -> deleteChecked());
        // Must be set before load below, which scans this folder.
        mDir = albumDir(getIntent().getStringExtra("member_id"), getIntent().getStringExtra("lib_id"));

        RecyclerView rv = findViewById(R.id.rv_album);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new ImageMultiSelectRvAdapter(this, mPhotos);
        // the adapter only toggles the check box; the state is kept in the pair
        mAdapter.setListener((isCheck, position) -> {
            mPhotos.get(position).second = isCheck;
            showDelete();
        });
        rv.setAdapter(mAdapter);
        load();
    }

    private static File albumDir(String memberId, String libId) {
        File dir = new File(Environment.getExternalStorageDirectory(),
                "com.selvovik.co/files/Album/" + GlobalModel.getInstance().getCurUser().getUid());
        // A member id wins over a library id, and an empty or "0" id is skipped. For example,
        // member_id "0" with lib_id "15" gives Album/<uid>/15. When neither is set, the officer's
        // folder is used, and load also scans its subfolders.
        if (!TextUtils.isEmpty(memberId) && !memberId.trim().equals("0")) {
            dir = new File(dir, memberId);
        } else if (!TextUtils.isEmpty(libId) && !libId.trim().equals("0")) {
            dir = new File(dir, libId);
        }
        return dir;
    }

    private void load() {
        List<File> files = new ArrayList<>();
        collect(mDir, files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        mPhotos.clear();
        for (File f : files) {
            ImageListBean photo = new ImageListBean();
            photo.setImageLocalPath(f.getAbsolutePath());
            // Every photo starts unticked, so a reload drops earlier ticks.
            mPhotos.add(new MyPair<>(photo, false));
        }
        mTvEmpty.setVisibility(mPhotos.isEmpty() ? View.VISIBLE : View.GONE);
        showDelete();
        mAdapter.notifyDataSetChanged();
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder does not exist yet (nothing taken) or cannot be
        // read, which leaves the album empty.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, out);
            } else if (FileUtils.isPicturePath(f.getPath())) {
                out.add(f);
            }
        }
    }

    private void showDelete() {
        boolean any = false;
        for (MyPair<ImageListBean, Boolean> photo : mPhotos) {
            any |= photo.second;
        }
        mTvDelete.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    private void deleteChecked() {
        for (MyPair<ImageListBean, Boolean> photo : mPhotos) {
            // Each failed delete shows its own toast and the remaining files are still tried; the
            // reload then shows whatever is left.
            if (photo.second && !new File(photo.first.getImageLocalPath()).delete()) {
                ToastUtil.messageToast(this, getString(R.string.media_album_delete_failed));
            }
        }
        load();
    }

    private final GalleryFinal.OnHanlderResultCallback mTakeCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // Creates the folder on first use, since renameTo into a missing folder fails.
            mDir.mkdirs();
            for (PhotoInfo photo : resultList) {
                File taken = new File(photo.getPhotoPath());
                // The photo is moved and keeps its file name. renameTo fails, for example, across
                // storage volumes; that leaves the photo where the camera put it and shows a
                // toast.
                if (!taken.renameTo(new File(mDir, taken.getName()))) {
                    ToastUtil.messageToast(AlbumActivity.this, getString(R.string.media_album_save_failed));
                }
            }
            load();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.messageToast(AlbumActivity.this, errorMsg);
        }
    };
}
