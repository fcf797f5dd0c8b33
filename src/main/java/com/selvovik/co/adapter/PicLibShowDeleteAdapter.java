/*
 * Shows the photo library as a RecyclerView grid. Each PictureLib cell shows a thumbnail, a badge
 * for where the picture came from, and an optional selection marker. The selection state comes
 * from the shared mSelectList passed to the constructor, which this adapter only reads. Callers
 * change that list and showSelect, then refresh the adapter. Taps on a photo are passed to
 * OnRvItemListeners by adapter position, so the listener must be set before any cell is tapped.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;

import java.util.List;

/**
 * 照片库中通用的adapter
 */
public class PicLibShowDeleteAdapter extends BaseRvAdapter<PictureLib> {
    private String TAG = "PhotosRvAdapter";
    private OnRvItemListeners onRvItemListeners;
    /**
     * Toggles the selection marker on every cell at the next bind; it does not change which
     * pictures count as selected.
     */
    private boolean isShowSelect = false;
    /**
     * Same list object the caller passed in; membership is tested with contains, so selection
     * depends on PictureLib equality.
     */
    private List<PictureLib> mSelectList;
    /**
     * 定义接口
     */
    public interface OnRvItemListeners {
        public abstract void OnItemClickListener(int position);
    }

    public void setOnRvItemListeners(OnRvItemListeners onRvItemListeners) {
        this.onRvItemListeners = onRvItemListeners;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public PicLibShowDeleteAdapter(Context context, List<PictureLib> list, List<PictureLib> selectList) {
        super(context, list);
        mSelectList = selectList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_photo_lib_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getListData2().size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        Logger.d(TAG, "---position---" + position);
        Logger.d(TAG, "---getListData()---" + getListData2().size());
        PictureLib pictureLib = getListData2().get(position);
        // Only a path that is not empty and is not the text "null" is turned into a PHOTO_SIZE_240
        // URL and loaded.
        if (!TextUtils.isEmpty(pictureLib.getImg_path())&&(!"null".equalsIgnoreCase(pictureLib.getImg_path()))) {
            String pictureUrl = AppUtil.loadPictureUrlOrSize(pictureLib.getImg_path(), Constants.PHOTO_SIZE_240);
            Glide.with(getContext())
                    .load(pictureUrl)
                    .into(viewHolder.mIvPhoto);
        } else {
            // Loading a null model into the view cancels any earlier request on this recycled
            // cell, so it does not keep showing another picture.
            Glide.with(getContext())
                    .load((String) null)
                    .into(viewHolder.mIvPhoto);
        }
        /**
         * 是否显示选中按钮
         */
        if (isShowSelect()) {
            viewHolder.mIvPhotoSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mIvPhotoSelect.setVisibility(View.GONE);
        }
        // Selected pictures get the yellow background and the done icon. Others get the
        // GalleryFinal theme's unchecked colour and the not-selected icon.
        if (mSelectList.contains(pictureLib)) {
            viewHolder.mIvPhotoSelect.setBackgroundColor(getContext().getResources().getColor(R.color.colorYellow3));
            // Context.getDrawable(int) exists only from Lollipop on, so older devices change just
            // the background colour and keep whatever icon the view already had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.mIvPhotoSelect.setImageDrawable(getContext().getDrawable(R.drawable.done_select));
            }
        } else {
            viewHolder.mIvPhotoSelect.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckNornalColor());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.mIvPhotoSelect.setImageDrawable(getContext().getDrawable(R.drawable.not_select));
            }
        }

        // An image_source of 1 shows the library badge and 0 shows the take-photo badge; any other
        // value hides the badge.
        if(pictureLib.getImage_source()==1){
            viewHolder.mIvType.setImageResource(R.drawable.picture_type_photo_lib);
            viewHolder.mIvType.setVisibility(View.VISIBLE);
        }else if(pictureLib.getImage_source()==0){
            viewHolder.mIvType.setImageResource(R.drawable.picture_type_take_photo);
            viewHolder.mIvType.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mIvType.setVisibility(View.GONE);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.rl_lib_photo_item)
        RelativeLayout mRlPhoto;

        @BindView(R.id.iv_lib_photo_item)
        ImageView mIvPhoto;
        @BindView(R.id.iv_lib_photo_type_item)
        ImageView mIvType;
        @BindView(R.id.iv_lib_select_item)
        ImageView mIvPhotoSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @OnClick({R.id.iv_lib_photo_item})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_lib_photo_item:
                    // Reports getAdapterPosition at click time, so the index matches the current
                    // list even after changes.
                    onRvItemListeners.OnItemClickListener(getAdapterPosition());
                    break;

                default:
                    break;
            }
        }
    }
}
