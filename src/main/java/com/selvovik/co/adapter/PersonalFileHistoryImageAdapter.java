/*
 * Fills one grid cell per image of a history record, showing its key as a label, a thumbnail
 * loaded with Glide and a badge for where the image came from. Clicks on the thumbnail go through
 * the holder's onClick to the listener set by the parent adapter, which receives the cell's
 * adapter position.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFileHistory;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class PersonalFileHistoryImageAdapter extends BaseRvAdapter<PersonalFileHistory.ImageListBean> {

    public PersonalFileHistoryImageAdapter(Context context, List<PersonalFileHistory.ImageListBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_personal_file_history_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PersonalFileHistory.ImageListBean imageListBean = getListData().get(position);
        viewHolder.mTvImage.setText(imageListBean.getImage_key());
        String image_url = imageListBean.getImage_url();
        // Nothing is loaded when the URL is empty or exactly the string "null" (case-sensitive),
        // and the ImageView is then cleared.
        if(!TextUtils.isEmpty(image_url) && !"null".equals(image_url)){
            Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(image_url, Constants.PHOTO_SIZE_240)).into(viewHolder.mIvImage);
        } else {
            Glide.with(getContext()).load((String) null).into(viewHolder.mIvImage);
        }
        // Source 1 shows the photo-library badge and 0 the camera badge. Any other value hides the
        // badge, and GONE lets the cell lay out without it.
        if (imageListBean.getImage_source() == 1) {
            viewHolder.mIvSource.setImageResource(R.drawable.picture_type_photo_lib);
            // Visibility is set in every branch because a recycled cell may have had the badge
            // hidden before.
            viewHolder.mIvSource.setVisibility(View.VISIBLE);
        } else if (imageListBean.getImage_source() == 0) {
            viewHolder.mIvSource.setImageResource(R.drawable.picture_type_take_photo);
            viewHolder.mIvSource.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mIvSource.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the views that ButterKnife binds. The class is package-private, so only code in this
     * package, such as its binding, can set its fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_personal_file_history_image_item_image)
        ImageView mIvImage;
        @BindView(R.id.iv_personal_file_history_image_item_source)
        ImageView mIvSource;
        @BindView(R.id.tv_personal_file_history_image_item_image)
        TextView mTvImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * ButterKnife wires this method to the thumbnail through the binding's debouncing
         * listener.
         */
        @OnClick(R.id.iv_personal_file_history_image_item_image)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_personal_file_history_image_item_image:
                    // getAdapterPosition gives the cell's current position, which the parent
                    // adapter uses to index the record's image list.
                    mOnItemClickListener.OnItemClickListener(getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }
}
