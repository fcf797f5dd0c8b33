/*
 * Lists VideoListBean items in a RecyclerView, each row with a cover, play icon, source badge and
 * cancel icon, and reports taps to an OnRvVideoItemListeners callback. The showVideo flag, fixed
 * at construction, sets the shape of the list. When it is false, each video shows the cancel icon
 * and a trailing add cell is counted. When it is true, the cancel icon is hidden and there is no
 * add cell. Click handling ignores showVideo and maps the row, play and cancel views each to their
 * own callback.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.VideoListBean;

import java.util.List;

public class VideoListAdapter extends BaseRvAdapter<VideoListBean> {

    private String TAG = "PhotosRvAdapter";
    private boolean showVideo;

    public interface OnRvVideoItemListeners {
        void OnItemClickListener(int position);

        void OnItemClickPlayListener(int position);

        void OnItemClickCancelListener(int position);
    }

    /**
     * This must be set through setOnRvPlayItemListeners before any tap, because onClick calls it
     * without a null check.
     */
    private OnRvVideoItemListeners onRvItemListeners;

    public void setOnRvPlayItemListeners(OnRvVideoItemListeners onRvItemListeners) {
        this.onRvItemListeners = onRvItemListeners;
    }

    public VideoListAdapter(Context context, List<VideoListBean> list, boolean showVideo) {
        super(context, list);
        this.showVideo = showVideo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_video_rv_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
            // In edit mode an extra "add" cell is appended
            if (showVideo) {
                return getListData2().size();
            }
            // For example, with 2 videos and showVideo false, positions 0 and 1 are videos and
            // position 2 is the add cell.
            return getListData2().size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // This branch is reachable only when showVideo is false, since otherwise the item count
        // equals the data size.
        if (position == getListData2().size()) {
            Glide.with(getContext()).load(R.drawable.video_add).into(itemHolder.mIvVideoListCover);
            // Cancel, play and source are hidden for the add cell, and each is set again in the
            // data branch, so a recycled holder shows the right icons.
            itemHolder.mIvVideoListCancel.setVisibility(View.GONE);
            itemHolder.mIvVideoListPlay.setVisibility(View.GONE);
            itemHolder.mIvSource.setVisibility(View.GONE);
        } else {
            if (showVideo) {
                itemHolder.mIvVideoListCancel.setVisibility(View.GONE);
            } else {
                itemHolder.mIvVideoListCancel.setVisibility(View.VISIBLE);
            }
            itemHolder.mIvVideoListPlay.setVisibility(View.VISIBLE);
            VideoListBean videoListBean = getListData2().get(position);
            // Source values 0 and 1 get different badge drawables, and any other value hides the
            // badge.
            if (videoListBean.getVideo_source() == 0) {
                itemHolder.mIvSource.setImageResource(R.drawable.picture_type_take_photo);
                itemHolder.mIvSource.setVisibility(View.VISIBLE);
            } else if (videoListBean.getVideo_source() == 1) {
                itemHolder.mIvSource.setImageResource(R.drawable.picture_type_photo_lib);
                itemHolder.mIvSource.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mIvSource.setVisibility(View.GONE);
            }
            // This check for the text "null" is case-sensitive, and the image string goes to Glide
            // unchanged. Glide.clear cancels any pending load before the error drawable is set.
            if (!TextUtils.isEmpty(videoListBean.getVideo_image()) && !"null".equals(videoListBean.getVideo_image())) {
                Glide.with(getContext()).load(videoListBean.getVideo_image()).into(itemHolder.mIvVideoListCover);
            } else {
                Glide.clear(itemHolder.mIvVideoListCover);
                itemHolder.mIvVideoListCover.setImageResource(R.drawable.video_error);
            }
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.rl_rv_video_item)
        RelativeLayout mRlVideoList;
        @BindView(R.id.iv_rv_video_item)
        ImageView mIvVideoListCover;
        @BindView(R.id.iv_rv_video_cancal_item)
        ImageView mIvVideoListCancel;
        @BindView(R.id.iv_rv_video_play_item)
        ImageView mIvVideoListPlay;
        @BindView(R.id.iv_video_source_item)
        ImageView mIvSource;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }

        @OnClick({R.id.rl_rv_video_item, R.id.iv_rv_video_play_item, R.id.iv_rv_video_cancal_item})
        @Override
        public void onClick(View view) {
            // The nested checks give each clickable id exactly one callback: cancel, then play,
            // then the row. A tap on the add cell's row calls OnItemClickListener with a position
            // equal to the data size.
            int id = view.getId();
            if (id != R.id.iv_rv_video_cancal_item) {
                if (id != R.id.iv_rv_video_play_item) {
                    if (id == R.id.rl_rv_video_item) {
                        onRvItemListeners.OnItemClickListener(getAdapterPosition());
                    }
                } else {
                    onRvItemListeners.OnItemClickPlayListener(getAdapterPosition());
                }
            } else {
                onRvItemListeners.OnItemClickCancelListener(getAdapterPosition());
            }
        }
    }
}
