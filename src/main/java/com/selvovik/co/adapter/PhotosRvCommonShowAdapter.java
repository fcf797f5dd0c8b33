/*
 * Shows photos in a list, each cell holding a rotating progress image that displays a thumbnail
 * sized by Constants.PHOTO_SIZE_240 and, if enabled, a name label. Thumbnail loading is handed to
 * the bean's displayThumbImage. Clicks on the photo reach the adapter's item listener with the
 * cell's position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.ProgressImageView;

import java.util.List;

public class PhotosRvCommonShowAdapter extends BaseRvAdapter<ImageListBean> {
    /**
     * Stays false unless it is set by the three-argument constructor, and decides whether the name
     * label is shown.
     */
    private boolean isShowPhotoName;

    public PhotosRvCommonShowAdapter(Context context, List<ImageListBean> list) {
        super(context, list);
    }

    public PhotosRvCommonShowAdapter(Context context, List<ImageListBean> list, boolean isShowPhotoName) {
        super(context, list);
        this.isShowPhotoName = isShowPhotoName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_photo_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ImageListBean imageListBean = getListData().get(position);

        viewHolder.mIvPhoto.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.photo_rotate));
        // Here "null" is compared ignoring case, so "NULL" and "Null" are skipped too, and so is
        // an empty URL.
        if (!TextUtils.isEmpty(imageListBean.getImage_url()) && !("null").equalsIgnoreCase(imageListBean.getImage_url())) {
            imageListBean.displayThumbImage(getContext(), AppUtil.loadPictureUrlOrSize(imageListBean.getImage_url(), Constants.PHOTO_SIZE_240), viewHolder.mIvPhoto, getContext().getDrawable(R.drawable.photo_error), 600, 600);

        }
        //控制证件照片名称显示与否
        if (isShowPhotoName) {
            viewHolder.mTvName.setVisibility(View.VISIBLE);
            // An empty key clears the label.
            if (!TextUtils.isEmpty(imageListBean.getShow_image_key())) {
                viewHolder.mTvName.setText(imageListBean.getShow_image_key());
            } else {
                viewHolder.mTvName.setText("");
            }
        } else {
            viewHolder.mTvName.setVisibility(View.GONE);
        }
    }

    /**
     * The class and its mIvPhoto field are public, so code outside this package can reach a cell's
     * photo view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_item_photo_show_photo_url)
        public ProgressImageView mIvPhoto;
        @BindView(R.id.tv_item_photo_show_photo_name)
        TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Because this runs after ButterKnife.bind, the holder handles clicks directly.
            // onClick then acts only on the photo's id.
            mIvPhoto.setOnClickListener(this);
        }

        @OnClick({R.id.iv_item_photo_show_photo_url})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_item_photo_show_photo_url:
                    // Taps are dropped while no listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
