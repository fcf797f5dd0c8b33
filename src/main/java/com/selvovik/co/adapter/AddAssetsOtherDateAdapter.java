/*
 * Shows a list of AssetsAddOther entries, each row with a picture, an editable caption and a
 * delete control. User actions are reported by adapter position through addOtherImageDateListener.
 * onBindViewHolder picks the picture source from the item's local path and upload flag, then
 * writes the caption into the field. The holder sends every caption edit, picture tap and delete
 * tap back to the listener, which must first be set with setListener or those events are dropped.
 * Items come from the base adapter's list through getListData2.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsAddOther;
import com.selvovik.co.common.Constants;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.ProgressImageView;

import java.util.List;

public class AddAssetsOtherDateAdapter extends BaseRvAdapter<AssetsAddOther> {

    /**
     * Null until setListener is called; every holder callback checks it before use.
     */
    private addOtherImageDateListener listener;

    public void setListener(addOtherImageDateListener listener) {
        this.listener = listener;
    }

    public AddAssetsOtherDateAdapter(Context context, List<AssetsAddOther> listData) {
        super(context, listData);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("create holder", "onCreateViewHolder: " + viewType);
        View view = getLayoutInflater().inflate(R.layout.layout_add_assets_other_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("bind holder", "onBindViewHolder" + position);
        ViewHolder viewHolder = (ViewHolder) holder;
        AssetsAddOther assetsAddOther = getListData2().get(position);
        final String mImagePath = assetsAddOther.getImageLocalPath();
        // Image choice: a local path of "-1" loads the remote image from getImageUrlPathValue at
        // size PHOTO_SIZE_240. An empty or "null" path shows the add-photo placeholder. Any other
        // path shows the local file when getIsUploadSuccess is true, and the error image
        // otherwise.
        if ("-1".equals(assetsAddOther.getImageLocalPath())) {
            Glide.with(getContext()).load(AppUtil.loadPictureUrlOrSize(assetsAddOther.getImageUrlPathValue(), Constants.PHOTO_SIZE_240)).into(viewHolder.mIvImage);
        } else {
            if (TextUtils.isEmpty(mImagePath) || "null".equals(mImagePath)) {
                Glide.with(getContext()).load(R.drawable.photo_image_add).into(viewHolder.mIvImage);
            } else {
                if (assetsAddOther.getIsUploadSuccess()) {
                    Glide.with(getContext()).load(mImagePath).into(viewHolder.mIvImage);
                } else {
                    Glide.with(getContext()).load(R.drawable.photo_error).into(viewHolder.mIvImage);
                }
                // Reached only for a real local path, whether or not the earlier upload succeeded,
                // so that row's position, item and image view go to uploadPicture.
                uploadPicture(position,assetsAddOther,viewHolder.mIvImage);
            }
        }
        // The text watcher is already attached when this runs, so setText also fires onTextChanged
        // and reports this item's caption to the listener during binding.
        viewHolder.mEditText.setText(assetsAddOther.getImageEditValue());
    }

    /**
     * Holds one row's views; picture and delete taps arrive through onClick, caption edits through
     * onTextChanged.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_add_assets_other_image_item)
        ProgressImageView mIvImage;

        @BindView(R.id.edit_add_assets_other_text_item)
        EditText mEditText;

        @BindView(R.id.tv_add_assets_other_delete)
        TextView mTvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mIvImage.setOnClickListener(this);
            mEditText.setOnClickListener(this);
            mTvDelete.setOnClickListener(this);
        }

        @OnTextChanged(value = R.id.edit_add_assets_other_text_item, callback = OnTextChanged.Callback.TEXT_CHANGED)
        void onTextChanged(CharSequence s, int start, int before, int count) {
            if (listener != null) {
                // Reports the whole trimmed caption rather than the changed slice, keyed by
                // getAdapterPosition, so the listener can overwrite its stored value for that row.
                listener.editOtherImageDateClick(getAdapterPosition(), mEditText.getText().toString().trim());
            }
        }

        @Override
        public void onClick(View v) {
            // The caption field is also registered for clicks but has no case here, so clicking it
            // reports nothing to the listener.
            switch (v.getId()) {
                case R.id.iv_add_assets_other_image_item:
                    if (listener != null) {
                        listener.ivOtherImageDateClick(getAdapterPosition());
                    }
                    break;
                case R.id.tv_add_assets_other_delete:
                    if (listener != null) {
                        listener.deleteOtherImageDate(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        Log.e("Recycle", "onViewRecycled ");
        super.onViewRecycled(holder);
    }

    /**
     * Every callback receives the adapter position of the row acted on; editOtherImageDateClick
     * also receives the trimmed caption.
     */
    public interface addOtherImageDateListener {
        void ivOtherImageDateClick(int position);

        void editOtherImageDateClick(int position, String str);

        void deleteOtherImageDate(int position);
    }
}
