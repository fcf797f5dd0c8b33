/*
 * Feeds a RecyclerView with one row per upload image entry, each showing a main photo, a sample
 * picture, a label and a required or optional hint. onBindViewHolder picks the main image from the
 * local path first, then the prefilled path, then a placeholder, and hands rows that have a local
 * path to uploadPicture. Taps on either image go to OnImageDateListener with the holder's current
 * adapter position, so nothing is reported until setImageDateListener has been called.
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

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.ProgressImageView;

import java.util.List;

public class AddPersonalFileImageDataAdapter extends BaseRvAdapter<PersonalFile.UploadImageListBean> {

    private static final String TAG = "AddPersonalFileImageDataAdapter";

    /**
     * Stays null until setImageDateListener is called; clicks are ignored while it is null.
     */
    private OnImageDateListener mImageDateListener;

    public AddPersonalFileImageDataAdapter(Context context, List<PersonalFile.UploadImageListBean> listData) {
        super(context, listData);
        Logger.d(TAG, "-------AddPersonalFileImageDataAdapter-------");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView supplies the layout params but
        // still adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.layout_add_asset_image_item, parent, false);

        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        PersonalFile.UploadImageListBean uploadImageBean = getListData2().get(position);
        String imagePath = uploadImageBean.getImageLocalPath();
        // The literal string "null" counts as no local path, the same as empty. For example, an
        // imagePath of "null" falls through to the prefilled image. This check is case-sensitive,
        // unlike the one for the prefilled path below.
        if (TextUtils.isEmpty(imagePath) || "null".equals(imagePath)) {
            String fillImagePath = uploadImageBean.getFill_image();
            Logger.d(TAG, "-------fillImagePath-------" + fillImagePath);
            Logger.d(TAG, "-------fillImagePath-------" + fillImagePath);
            if (TextUtils.isEmpty(fillImagePath) || "null".equalsIgnoreCase(fillImagePath)) {
                // With neither a local nor a prefilled image, the add-photo drawable is shown as
                // the row's placeholder.
                Glide.with(getContext()).load(R.drawable.photo_image_add).into(imageViewHolder.mIvImage);
            } else {
                // The prefilled path is first passed through AppUtil.loadPictureUrlOrSize with
                // Constants.PHOTO_SIZE_240, and the result is what Glide loads.
                Glide.with(getContext())
                        .load(AppUtil.loadPictureUrlOrSize(fillImagePath, Constants.PHOTO_SIZE_240))
                        .into(imageViewHolder.mIvImage);
            }
        } else {
            // A local file is shown only once its upload flag is true; until then the row shows
            // the error drawable.
            if (uploadImageBean.getIsUploadSuccess()) {
                Glide.with(getContext()).load(imagePath).into(imageViewHolder.mIvImage);
            } else {
                Glide.with(getContext()).load(R.drawable.photo_error).into(imageViewHolder.mIvImage);
            }
            // Reached on every bind of a row with a local path, including rebinds after scrolling.
            // It receives the position, the bean and this row's image view.
            uploadPicture(position, uploadImageBean, imageViewHolder.mIvImage);
        }
        Logger.d(TAG, "-------uploadImageBean.getFiled_label()-------" + uploadImageBean.getFiled_label());
        imageViewHolder.mTvImageName.setText(uploadImageBean.getFiled_label());

        Glide.with(getContext())
                .load(uploadImageBean.getSample_image())
                .into(imageViewHolder.mIvDisplayPicture);

        // Only the value 1 counts as required; any other value, such as 0 or 2, shows the optional
        // text in the other colour.
        if (uploadImageBean.getIs_required() == 1) {
            imageViewHolder.mTvHint.setText("( " + getContext().getString(R.string.required) + " )");
            imageViewHolder.mTvHint.setTextColor(getContext().getResources().getColor(R.color.colorRed1));
        } else {
            imageViewHolder.mTvHint.setText("( " + getContext().getString(R.string.optional) + " )");
            imageViewHolder.mTvHint.setTextColor(getContext().getResources().getColor(R.color.colorTextColor5));
        }
    }

    /**
     * Both callbacks receive the adapter position the holder had at the moment of the click.
     */
    public interface OnImageDateListener {
        void onSelectImageDateListener(int position);

        void onDisplayImageDateListener(int position);
    }

    public void setImageDateListener(OnImageDateListener imageDateListener) {
        this.mImageDateListener = imageDateListener;
    }

    /**
     * A non-static inner class, so onClick can read the adapter's mImageDateListener.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_add_asset_image)
        ProgressImageView mIvImage;
        @BindView(R.id.iv_add_asset_show_picture)
        ImageView mIvDisplayPicture;
        @BindView(R.id.tv_add_asset_image_name)
        TextView mTvImageName;
        @BindView(R.id.tv_add_asset_image_hint)
        TextView mTvHint;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; it must run before the setOnClickListener calls below,
            // because those fields are null until then.
            ButterKnife.bind(this, itemView);

            mIvImage.setOnClickListener(this);
            mIvDisplayPicture.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // One listener serves both images, and the view id decides whether the select or the
            // display callback runs.
            switch (v.getId()) {
                case R.id.iv_add_asset_image:
                    if (mImageDateListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION while a layout is
                        // pending; the value is passed on as it is.
                        mImageDateListener.onSelectImageDateListener(getAdapterPosition());
                    }
                    break;
                case R.id.iv_add_asset_show_picture:
                    if (mImageDateListener != null) {
                        mImageDateListener.onDisplayImageDateListener(getAdapterPosition());
                    }
                    break;
            }
        }
    }
}
