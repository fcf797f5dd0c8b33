/*
 * Binds a list of photo-spec items to rows that show a numbered title, a count rule hint,
 * thumbnails of server-uploaded and locally pending photos, an upload box and an optional sample
 * photo. Each bind rebuilds the thumbnail strip from the item's two image lists. It then decides
 * the upload box state by comparing their combined size with the item's maximum. Every click is
 * forwarded to the OnItemActionListener given to setOnItemActionListener, and clicks do nothing
 * while none is set. The adapter only renders and reports, so the listener has to change the
 * item's lists and refresh the adapter for a change to show.
 */
package com.selvovik.co.module.ac.client.documentrequired;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.photospec.PhotoSpecItemBean;
import com.selvovik.co.bean.photospec.UploadedPhotoBean;
import com.selvovik.co.utils.AppUtil;

import java.util.List;

public class DocumentRequiredDetailAdapter extends BaseRvAdapter<PhotoSpecItemBean> {

    /**
     * This field is read when a click happens, not when a row is bound, so setting or replacing
     * the listener later also affects rows already on screen.
     */
    private OnItemActionListener mActionListener;

    /**
     * Delete callbacks get the item and the index within that item's uploaded or pending list.
     * Preview callbacks get the whole list and the tapped index. The sample preview gets the
     * sample URL as stored on the item.
     */
    public interface OnItemActionListener {
        void onUploadPhotoClick(PhotoSpecItemBean itemBean);
        void onDeleteUploadedPhotoClick(PhotoSpecItemBean itemBean, int index);
        void onDeletePendingPhotoClick(PhotoSpecItemBean itemBean, int index);
        void onPreviewUploadedPhotoClick(List<UploadedPhotoBean> uploadedImages, int index);
        void onPreviewPendingPhotoClick(List<String> pendingImages, int index);
        void onPreviewSamplePhotoClick(String sampleImageUrl);
    }

    public DocumentRequiredDetailAdapter(Context c, List<PhotoSpecItemBean> list) {
        super(c, list);
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.mActionListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType is.
        View view = getLayoutInflater().inflate(R.layout.item_document_required_detail_item, parent, false);
        return new DetailItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof DetailItemViewHolder) {
            DetailItemViewHolder viewHolder = (DetailItemViewHolder) holder;
            final PhotoSpecItemBean itemBean = getListData().get(position);

            // Set Required Star
            if (viewHolder.mTvRequiredStar != null) {
                // The star marks items that need at least one photo; a min_count of 0 hides it.
                viewHolder.mTvRequiredStar.setVisibility(itemBean.getMin_count() >= 1 ? View.VISIBLE : View.GONE);
            }

            // Set Title with numbered index
            String title = (position + 1) + ". " + (TextUtils.isEmpty(itemBean.getItem_title()) ? "" : itemBean.getItem_title());
            // The number comes from the adapter position, so position 0 with the title "ID card"
            // shows "1. ID card". A null or empty title leaves just "1. ".
            viewHolder.mTvItemTitle.setText(title);

            // Check uploaded/pending photos combined count
            final List<UploadedPhotoBean> uploadedImages = itemBean.getUploaded_images();
            int uploadedCount = uploadedImages != null ? uploadedImages.size() : 0;
            final List<String> local_pending_images = itemBean.getLocal_pending_images();
            int pendingCount = local_pending_images != null ? local_pending_images.size() : 0;
            // Uploaded and pending photos share one limit. For example, 2 uploaded plus 1 pending
            // gives 3, and that value feeds both the rule hint and the upload box check. A null
            // list counts as 0.
            int current_count = uploadedCount + pendingCount;

            // Set Rule Hint
            if (itemBean.getMax_count() == 0) {
                // A max_count of 0 marks the item as taking no uploads, and this check comes
                // before the required/optional choice below.
                viewHolder.mTvItemRuleHint.setText(getContext().getString(R.string.disabled_rule_hint));
            } else if (itemBean.getMin_count() >= 1) {
                // The required and optional hint strings are formatted with the same four values,
                // in this order: min, max, current count, then max again.
                String hintText = String.format(getContext().getString(R.string.required_rule_hint),
                        itemBean.getMin_count(), itemBean.getMax_count(), current_count, itemBean.getMax_count());
                viewHolder.mTvItemRuleHint.setText(hintText);
            } else {
                String hintText = String.format(getContext().getString(R.string.optional_rule_hint),
                        itemBean.getMin_count(), itemBean.getMax_count(), current_count, itemBean.getMax_count());
                viewHolder.mTvItemRuleHint.setText(hintText);
            }

            // --- Render Thumbnails ---
            viewHolder.mLlUploadedPhotosContainer.removeAllViews();
            // The strip was cleared just above because holders are reused. Without that step,
            // thumbnails from the row last bound to this holder would stay, and the new ones would
            // be added after them.
            LayoutInflater inflater = LayoutInflater.from(getContext());

            // 1. Render Persisted Server Uploaded Photos
            if (uploadedImages != null && !uploadedImages.isEmpty()) {
                for (int i = 0; i < uploadedImages.size(); i++) {
                    // The index is copied into a final local so each click listener reports its
                    // own thumbnail's position in uploadedImages.
                    final int index = i;
                    UploadedPhotoBean photo = uploadedImages.get(i);

                    View itemView = inflater.inflate(R.layout.item_document_required_uploaded_photo, viewHolder.mLlUploadedPhotosContainer, false);
                    ImageView ivThumbnail = itemView.findViewById(R.id.iv_uploaded_thumbnail);
                    ImageView ivDelete = itemView.findViewById(R.id.iv_delete_photo);
                    TextView tvPendingBadge = itemView.findViewById(R.id.tv_photo_pending_badge);

                    // Uploaded and pending thumbnails share one layout, so the badge, if present,
                    // is hidden here and shown only for pending ones.
                    if (tvPendingBadge != null) {
                        tvPendingBadge.setVisibility(View.GONE);
                    }

                    // Load server thumbnail
                    String displayedUrl = AppUtil.loadPictureUrlOrSize(photo.getImage_url(), "");
                    Glide.with(getContext()).load(displayedUrl).into(ivThumbnail);

                    ivThumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActionListener != null) mActionListener.onPreviewUploadedPhotoClick(uploadedImages, index);
                        }
                    });

                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActionListener != null) {
                                mActionListener.onDeleteUploadedPhotoClick(itemBean, index);
                            }
                        }
                    });

                    // Server photos are added first, so in the strip they always come before
                    // pending ones.
                    viewHolder.mLlUploadedPhotosContainer.addView(itemView);
                }
            }

            // 2. Render Locally Pending thumbnails
            if (local_pending_images != null && !local_pending_images.isEmpty()) {
                for (int i = 0; i < local_pending_images.size(); i++) {
                    // Pending indices restart at 0. With 2 uploaded and 1 pending, the third
                    // thumbnail reports index 0 to the pending callbacks.
                    final int index = i;
                    // Pending entries are strings that Glide loads directly, without the AppUtil
                    // URL conversion used for server photos.
                    String imageUri = local_pending_images.get(i);

                    View itemView = inflater.inflate(R.layout.item_document_required_uploaded_photo, viewHolder.mLlUploadedPhotosContainer, false);
                    ImageView ivThumbnail = itemView.findViewById(R.id.iv_uploaded_thumbnail);
                    ImageView ivDelete = itemView.findViewById(R.id.iv_delete_photo);
                    TextView tvPendingBadge = itemView.findViewById(R.id.tv_photo_pending_badge);

                    // Showing the badge here marks these thumbnails as pending.
                    if (tvPendingBadge != null) {
                        tvPendingBadge.setVisibility(View.VISIBLE);
                    }

                    // Load pending thumbnail with Glide
                    Glide.with(getContext()).load(imageUri).into(ivThumbnail);

                    ivThumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActionListener != null) mActionListener.onPreviewPendingPhotoClick(local_pending_images, index);
                        }
                    });

                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActionListener != null) {
                                mActionListener.onDeletePendingPhotoClick(itemBean, index);
                            }
                        }
                    });

                    viewHolder.mLlUploadedPhotosContainer.addView(itemView);
                }
            }

            // Handle Upload Button Visibility & Disabled rule handling
            if (itemBean.getMax_count() == 0) {
                // If max count is 0, hide upload box & show disabled hint
                viewHolder.mRlUploadBox.setVisibility(View.GONE);
                // The disabled notice takes the place of the upload box, matching the disabled
                // rule hint set above.
                viewHolder.mTvUploadDisabledNotice.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvUploadDisabledNotice.setVisibility(View.GONE);
                // The box stays visible only while the combined count is below the maximum. With 3
                // photos and a max of 5 the subtitle shows "3/5", while 3 photos with a max of 3
                // hide the box.
                if (current_count < itemBean.getMax_count()) {
                    viewHolder.mRlUploadBox.setVisibility(View.VISIBLE);
                    // The subtitle is optional in the layout, so it is set only when the binding
                    // found it.
                    if (viewHolder.mTvUploadSubtitle != null) {
                        viewHolder.mTvUploadSubtitle.setVisibility(View.VISIBLE);
                        viewHolder.mTvUploadSubtitle.setText(current_count + "/" + itemBean.getMax_count());
                    }
                    // The listener is attached again on every bind so it captures this position's
                    // itemBean rather than the item the holder showed before.
                    viewHolder.mRlUploadBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActionListener != null) {
                                mActionListener.onUploadPhotoClick(itemBean);
                            }
                        }
                    });
                } else {
                    // Max limit reached, hide upload button
                    viewHolder.mRlUploadBox.setVisibility(View.GONE);
                }
            }

            // Sample Photo Preview Action
            if (!TextUtils.isEmpty(itemBean.getSample_image_url())) {
                // The sample section appears only when the item has a non-empty sample URL. The
                // thumbnail loads the converted URL, while the preview callback gets the raw one.
                viewHolder.mRlSampleContainer.setVisibility(View.VISIBLE);
                String viewUrl = AppUtil.loadPictureUrlOrSize(itemBean.getSample_image_url(), "");
                Glide.with(getContext()).load(viewUrl).into(viewHolder.mIvSamplePhoto);
                viewHolder.mRlSampleContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionListener != null) {
                            mActionListener.onPreviewSamplePhotoClick(itemBean.getSample_image_url());
                        }
                    }
                });
            } else {
                // The section is hidden explicitly because a reused holder may still show the
                // previous item's sample.
                viewHolder.mRlSampleContainer.setVisibility(View.GONE);
            }
        }
    }

    static class DetailItemViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        @BindView(R.id.tv_required_star)
        TextView mTvRequiredStar;

        @BindView(R.id.tv_item_title)
        TextView mTvItemTitle;

        @BindView(R.id.tv_item_rule_hint)
        TextView mTvItemRuleHint;

        @BindView(R.id.ll_uploaded_photos_container)
        LinearLayout mLlUploadedPhotosContainer;

        @BindView(R.id.rl_upload_box)
        RelativeLayout mRlUploadBox;

        @Nullable
        @BindView(R.id.tv_upload_subtitle)
        TextView mTvUploadSubtitle;

        @BindView(R.id.tv_upload_disabled_notice)
        TextView mTvUploadDisabledNotice;

        @BindView(R.id.rl_sample_container)
        RelativeLayout mRlSampleContainer;

        @BindView(R.id.iv_sample_photo)
        ImageView mIvSamplePhoto;

        public DetailItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
