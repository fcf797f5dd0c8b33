/*
 * Shows VideoLib items in a RecyclerView with a cover image, play icon and selection marker on
 * each row, and forwards taps to an OnRvItemListeners callback. The mType given at construction
 * chooses the behaviour. In VIDEO_LIB_ACTIVITY_LIB mode a trailing add cell is counted, the marker
 * shows only while isShowSelect is true, and all three tap targets call OnItemClickListener. In
 * any other mode there is no add cell and the marker is always visible. Play and select taps there
 * go to their own callbacks in VIDEO_LIB_ACTIVITY_GET_LIB_DATA mode. Selection is read from the
 * caller's mSelectList on every bind; this adapter only queries that list.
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
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.module.ac.client.documentlib.VideoLibActivity;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class VideoLibShowDeleteAdapter extends BaseRvAdapter<VideoLib> {

    private String TAG = "PhotosRvAdapter";
    private int mType;
    /**
     * setShowSelect does not refresh any rows, so the caller must trigger a rebind before the
     * change appears.
     */
    private boolean isShowSelect = false;
    /**
     * This list is shared with the caller. A row counts as selected when the list contains its
     * item, so the match depends on VideoLib.equals.
     */
    private List<VideoLib> mSelectList;


    public VideoLibShowDeleteAdapter(Context context, int type, List<VideoLib> list, List<VideoLib> selectList) {
        super(context, list);
        mSelectList = selectList;
        this.mType = type;
    }

    public void setShowSelect(boolean isShowSelect) {
        this.isShowSelect = isShowSelect;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }


    /**
     * Each callback receives getAdapterPosition at the time of the tap. In LIB mode, tapping the
     * add cell calls OnItemClickListener with a position equal to the data size.
     */
    public interface OnRvItemListeners {
        void OnItemClickListener(int position);

        void onItemClickPlayListener(int position);

        void onItemClickSelectListener(int position);

    }

    /**
     * This must be set before any tap, because onClick calls it without a null check.
     */
    private OnRvItemListeners onRvItemListeners;

    public void setOnRvItemListeners(OnRvItemListeners onRvItemListeners) {
        this.onRvItemListeners = onRvItemListeners;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_video_lib_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The library screen shows an extra "add" cell at the end
        if (mType == VideoLibActivity.VIDEO_LIB_ACTIVITY_LIB){
            // For example, 4 videos give 5 rows: positions 0 to 3 are videos and position 4 is the
            // add cell.
            return getListData2().size() + 1;
        } else {
            // Outside LIB mode no position equals the data size, so the add-cell branch in
            // onBindViewHolder is never reached.
            return getListData2().size();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // The add cell is recognised only by its position being equal to the data size.
        if (position == getListData2().size()) {
            Glide.with(getContext()).load(R.drawable.video_add).into(itemHolder.mIvCover);
            // Play and select are hidden here and set again in the data branch, because a recycled
            // holder can move between the two kinds of row.
            itemHolder.mIvPlay.setVisibility(View.GONE);
            itemHolder.mIvVideoSelect.setVisibility(View.GONE);
        } else {
            itemHolder.mIvPlay.setVisibility(View.VISIBLE);
            VideoLib videoLib = getListData2().get(position);
            // The cover is loaded only when the image string is non-empty and is not the text
            // "null" in any letter case. Otherwise Glide.clear cancels any pending load first, so
            // a late load cannot replace the error drawable.
            if (!TextUtils.isEmpty(videoLib.getVideo_image()) && !"null".equalsIgnoreCase(videoLib.getVideo_image())) {
                String videoUrl = AppUtil.loadPictureUrlOrSize(videoLib.getVideo_image(), "");
                Glide.with(getContext()).load(videoUrl).into(itemHolder.mIvCover);
            } else {
                Glide.clear(itemHolder.mIvCover);
                itemHolder.mIvCover.setImageResource(R.drawable.video_error);
            }
            if (mType == VideoLibActivity.VIDEO_LIB_ACTIVITY_LIB){
                if (isShowSelect()) {
                    itemHolder.mIvVideoSelect.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.mIvVideoSelect.setVisibility(View.GONE);
                }
            }else {
                itemHolder.mIvVideoSelect.setVisibility(View.VISIBLE);
            }

            // Membership in mSelectList decides the marker's background colour. On API 21 and
            // above it also decides the marker's icon; below that only the colour changes, because
            // Context.getDrawable needs API 21.
            if (mSelectList.contains(videoLib)) {
                itemHolder.mIvVideoSelect.setBackgroundColor(getContext().getResources().getColor(R.color.colorYellow3));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    itemHolder.mIvVideoSelect.setImageDrawable(getContext().getDrawable(R.drawable.done_select));
                }
            } else {
                itemHolder.mIvVideoSelect.setBackgroundColor(GalleryFinal.getGalleryTheme().getCheckNornalColor());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    itemHolder.mIvVideoSelect.setImageDrawable(getContext().getDrawable(R.drawable.not_select));
                }
            }
        }

    }

    /**
     * Each click is dispatched by view id and mType. The position is read with getAdapterPosition
     * when the tap happens, not captured at bind, so it follows later inserts and removals.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_lib_video_item)
        RelativeLayout mRlLibVideo;
        @BindView(R.id.iv_lib_video_cover_item)
        ImageView mIvCover;
        @BindView(R.id.iv_lib_video_play_item)
        ImageView mIvPlay;
        @BindView(R.id.iv_video_select_item)
        ImageView mIvVideoSelect;


        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        @OnClick({R.id.rl_lib_video_item, R.id.iv_lib_video_play_item, R.id.iv_video_select_item})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_lib_video_item:
                    // Outside LIB mode a tap on the row itself, away from the play and select
                    // icons, calls nothing.
                    if(mType == VideoLibActivity.VIDEO_LIB_ACTIVITY_LIB){
                        onRvItemListeners.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                case R.id.iv_lib_video_play_item:
                    if (mType == VideoLibActivity.VIDEO_LIB_ACTIVITY_GET_LIB_DATA) {
                        onRvItemListeners.onItemClickPlayListener(getAdapterPosition());
                    }else {
                        onRvItemListeners.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                case R.id.iv_video_select_item:
                    if (mType == VideoLibActivity.VIDEO_LIB_ACTIVITY_GET_LIB_DATA) {
                        onRvItemListeners.onItemClickSelectListener(getAdapterPosition());
                    }else {
                        onRvItemListeners.OnItemClickListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
