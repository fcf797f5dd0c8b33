/*
 * A three-column photo grid used by the client-file screens. The photos list is public and the
 * adapter is built from it. Grid taps either open the chooser (the tile just after the last photo)
 * or open a full-screen preview of all URLs. The cross removes a photo and saves its uid if it has
 * one. Picked photos are added to the list, and upload results come back through the adapter's
 * listener. Hosts call isUploading() and newPhotos() before submitting, and setPhotos() to load
 * server images.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * A three-column photo grid for the client-file screens. With canAdd the last tile opens the
 * photo chooser and picked photos upload at once (PhotosRvSubShowMultipleAdapter); the cross
 * removes one. Removed server images (those with a uid) are kept in removedIds for the edit
 * calls that take delete_image_ids.
 */
public class PhotoGridHelper {

    /**
     * Public so host screens can read it. The picker, the cross and setPhotos all change this one
     * list and then notify the adapter.
     */
    public final List<ImageListBean> photos = new ArrayList<>();
    public final PhotosRvSubShowMultipleAdapter adapter;
    /**
     * Comma-separated uids of removed server photos. Removing uid 7 and then uid 9 gives "7,9". It
     * is never cleared here, including by setPhotos.
     */
    public final StringBuilder removedIds = new StringBuilder();

    public PhotoGridHelper(final NetworkBaseUploadActivity activity, RecyclerView recyclerView, final boolean canAdd,
                           final int chooseMode, final String memberId, final String fileType) {
        adapter = new PhotosRvSubShowMultipleAdapter(activity, photos, recyclerView);
        adapter.setIsShowAdd(canAdd);
        adapter.setIsShowCancal(true);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns with 2 pixels between tiles and no spacing at the outer edges.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 2, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        final GalleryFinal.OnHanlderResultCallback picked = new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
                if (resultList == null) {
                    return;
                }
                // Every picked photo is added to the end of the list. Multi-select is requested in
                // the chooser call below.
                for (PhotoInfo info : resultList) {
                    ImageListBean bean = new ImageListBean();
                    bean.setImageLocalPath(info.getPhotoPath());
                    bean.setOrientation(info.getOrientation());
                    bean.setUploadSource(uploadSource);
                    bean.setFileType(fileType);
                    photos.add(bean);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
            }
        };
        adapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // The add tile comes right after the last photo. With 2 photos it is at position
                // 2, which equals photos.size().
                if (canAdd && position == photos.size()) {
                    // A multi-select chooser with request code 1000; results go to picked.
                    activity.selectPictures(chooseMode, true, memberId, "0", 1000, picked);
                    return;
                }
                List<String> paths = new ArrayList<>();
                for (ImageListBean bean : photos) {
                    // A photo still uploading has no URL yet, so its entry in the preview list is
                    // empty.
                    paths.add(url(bean));
                }
                // The tapped position is also the photo's index in paths, so the preview opens on
                // that photo.
                ImageShowActivity.launch(activity, 0, false, 0, false, false, position, paths);
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                ImageListBean bean = photos.remove(position);
                // Only photos loaded from the server have a uid. Removing a photo picked here is
                // not recorded.
                if (!TextUtils.isEmpty(bean.getUid())) {
                    removedIds.append(removedIds.length() == 0 ? "" : ",").append(bean.getUid());
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String message) {
                // The failure code and message go to the host's upload error hint.
                activity.onUploadFailed(code, message);
            }
        });
    }

    /** The server URL of a photo: the one it came with, else the one its upload returned. */
    public static String url(ImageListBean bean) {
        // image_url is set on photos loaded from the server; imageUrlPathValue is filled in when a
        // picked photo's upload finishes.
        return TextUtils.isEmpty(bean.getImage_url()) ? bean.getImageUrlPathValue() : bean.getImage_url();
    }

    /** True while a picked photo has no URL yet. */
    public boolean isUploading() {
        for (ImageListBean bean : photos) {
            // Any photo with neither URL counts as pending, and a single one is enough to return
            // true.
            if (TextUtils.isEmpty(url(bean))) {
                return true;
            }
        }
        return false;
    }

    /** The photos picked here (not the ones loaded from the server), each with its URL. */
    public List<ImageListBean> newPhotos() {
        List<ImageListBean> out = new ArrayList<>();
        for (ImageListBean bean : photos) {
            // An empty uid marks a photo picked here. The URL is copied into imageUrlPathValue so
            // that senders only need to read that one field. This changes the beans in the list on
            // every call.
            if (TextUtils.isEmpty(bean.getUid()) && !TextUtils.isEmpty(url(bean))) {
                bean.setImageUrlPathValue(url(bean));
                out.add(bean);
            }
        }
        return out;
    }

    public void setPhotos(List<ImageListBean> list) {
        // Replaces the contents in place so the adapter's list stays valid. A null list just
        // empties the grid.
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
