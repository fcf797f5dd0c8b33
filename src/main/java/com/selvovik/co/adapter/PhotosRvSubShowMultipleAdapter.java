/*
 * Shows a RecyclerView grid of photos that can be uploaded, deleted or added, for screens built on
 * NetworkBaseUploadActivity. The item count can include one extra trailing cell that shows an add
 * icon. onBindViewHolder picks one of several display paths for each ImageListBean: server URL,
 * URL path value, error image, uploaded local file, new upload, or reattaching an upload already
 * in progress. Taps on a photo either retry a pending upload or go to OnRvItemListeners, and taps
 * on the cancel icon always go there. The listener must be set before any cell is tapped.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvUploadMultipleAdapter;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.List;

/**
 * 多张图单张图删除通用的adapter
 */
public class PhotosRvSubShowMultipleAdapter extends BaseRvUploadMultipleAdapter<ImageListBean> {
    private String TAG = "PhotosRvAdapter";
    private OnRvItemListeners onRvItemListeners;
    private PromptDialog promptDialog;
    private NetworkBaseUploadActivity mActivity;
    private DeleteCallback callback;
    private String mRequestId;
    private List<ImageListBean> mListData;

    /**
     * Controls whether each photo cell shows its delete icon; it is read during every bind, so
     * call notifyDataSetChanged after changing it.
     */
    private boolean isShowCancel = false;
    /**
     * When true, getItemCount reports one extra cell for the add tile.
     */
    private boolean isShowAdd = true;


    public PhotosRvSubShowMultipleAdapter(Context context, List<ImageListBean> list, final RecyclerView recyclerView) {
        super(context, list, recyclerView);
    }

    public PhotosRvSubShowMultipleAdapter(NetworkBaseUploadActivity activity, String requestId, List<ImageListBean> list, final RecyclerView recyclerView) {
        super(activity, list, recyclerView);
        this.mActivity = activity;
        this.mRequestId = requestId;
        this.mListData = list;
    }

    public void setCallback(DeleteCallback callback) {
        this.callback = callback;
    }

    /**
     * 定义接口
     */
    public interface OnRvItemListeners {
        public abstract void OnItemClickListener(int position);
        public abstract void OnItemClickCancelListener(int position);
    }

    public void setOnRvItemListeners(OnRvItemListeners onRvItemListeners) {
        this.onRvItemListeners = onRvItemListeners;
    }

    /**
     * 是否显示删除图标
     */
    public void setIsShowCancal(boolean isShowCancel){
        this.isShowCancel = isShowCancel;
    }

    public boolean getIsShowCancal(){
        return this.isShowCancel;
    }

    /**
     * 是否显示添加条目
     */
    public void setIsShowAdd(boolean isShowAdd){
        this.isShowAdd = isShowAdd;
    }

    public boolean getIsShowAdd( ){
        return this.isShowAdd;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.layout_photo_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // With isShowAdd on, 3 photos give 4 items, and position 3 becomes the add tile in
        // onBindViewHolder.
        if (getIsShowAdd()){
            return getListData2().size() + 1;
        }
        return getListData2().size();
    }

    /**
     * 判断是否存在正在上传的照片
     */
    public boolean isUploadings() {
        // A photo counts as uploading when it has no server URL and has not been marked
        // successful, so a failed upload that was never retried also returns true.
        for (int i =0;i<getListData2().size();i++){
            ImageListBean mUploadBean = getListData2().get(i);
            if (TextUtils.isEmpty(mUploadBean.getImage_url())&&(!mUploadBean.getIsUploadSuccess())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The position equal to the list size can only exist when isShowAdd adds the extra slot;
        // that cell gets the add drawable and never shows a delete icon.
        if(position == getListData2().size()) {
            Glide.with(getContext()).load(R.drawable.photo_image_add).into(viewHolder.mIvPhoto);
            viewHolder.mIvPhotoCancel.setVisibility(View.GONE);
        }else {
            ImageListBean mUploadBean = getListData2().get(position);
            // Each photo cell gets the rotate animation before its image source is decided, so it
            // is in place if an upload progress starts below.
            viewHolder.mIvPhoto.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.photo_rotate));
            //是否显示取消按钮
            if (getIsShowCancal()){
                viewHolder.mIvPhotoCancel.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mIvPhotoCancel.setVisibility(View.GONE);
            }
            // The position is read at click time through getAdapterPosition rather than captured
            // from bind, so it stays correct after items are inserted or removed.
            viewHolder.mIvPhotoCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    onRvItemListeners.OnItemClickCancelListener(adapterPosition);
                }
            });

            // The branches are tried in order, and the first one that matches wins. A server URL
            // (not empty and not the text "null") takes priority, so an uploaded photo is never
            // uploaded again.
            if (!TextUtils.isEmpty(mUploadBean.getImage_url()) && !"null".equalsIgnoreCase(mUploadBean.getImage_url())) {

                //============展示要显示的网络图片=======
                String mPhotoServerUrl = mUploadBean.getImage_url();
                // Requests the PHOTO_SIZE_240 variant of the server image for the thumbnail.
                mPhotoServerUrl = AppUtil.loadPictureUrlOrSize(mPhotoServerUrl, Constants.PHOTO_SIZE_240);

                mUploadBean.displayThumbImage(getContext(), mPhotoServerUrl, viewHolder.mIvPhoto,getContext().getResources().getDrawable(R.drawable.photo_error), 600, 600);

            } else if ("-1".equals(""+mUploadBean.getImage_source())){
                String mPhotoServerUrl = mUploadBean.getImageUrlPathValue();
                mPhotoServerUrl = AppUtil.loadPictureUrlOrSize(mPhotoServerUrl, Constants.PHOTO_SIZE_240);
                mUploadBean.displayThumbImage(getContext(), mPhotoServerUrl, viewHolder.mIvPhoto,getContext().getResources().getDrawable(R.drawable.photo_error), 300, 300);

            }else if (TextUtils.isEmpty(mUploadBean.getImageLocalPath())||"null".equals(mUploadBean.getImageLocalPath())){
                //============无图片时显示错误图片=======
                Glide.clear(viewHolder.mIvPhoto);
                // Glide.clear cancels any pending load on this recycled view, so a late result
                // cannot replace the error drawable set here.
                viewHolder.mIvPhoto.setImageDrawable(getContext().getResources().getDrawable(R.drawable.photo_error));

            } else if (!TextUtils.isEmpty(mUploadBean.getImageLocalPath())&&(!"null".equals(mUploadBean.getImageLocalPath()))&&mUploadBean.getIsUploadSuccess()){
                // A local file that has already uploaded successfully is shown straight from disk,
                // centre-cropped.
                Glide.with(getContext())
                        .load(mUploadBean.getImageLocalPath())
                        .centerCrop()
                        .into(viewHolder.mIvPhoto);
            } else if(!mUploadBean.isUploading()) {
                // No upload is running for this bean, so binding the cell starts one with this
                // cell's image view.
                uploadPicture(position, mUploadBean, viewHolder.mIvPhoto);
            }else{
                // An upload is already running, so it is pointed at the newly bound view and its
                // progress display is restarted there.
                mUploadBean.setUploadingView(viewHolder.mIvPhoto);
                viewHolder.mIvPhoto.startProgress();
            }
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.rl_rv_photo_item)
        RelativeLayout mRlPhoto;

        @BindView(R.id.iv_item_photo_show_photo_url)
        public ProgressImageView mIvPhoto;
        @BindView(R.id.iv_item_photo_show_photo_source)
        ImageView mIvSource;
        @BindView(R.id.iv_item_photo_show_cancel)
        ImageView mIvPhotoCancel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

        @OnClick({ R.id.iv_item_photo_show_photo_url})
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_item_photo_show_photo_url:
                    // A tap retries the upload only for a real photo (not the add tile, whose
                    // position equals the list size) that has neither succeeded nor received a
                    // server URL. Any other tap, including one on the add tile, goes to
                    // OnItemClickListener.
                    if (getListData2().size() != 0 && getListData2().size() > getAdapterPosition() && !getListData2().get(getAdapterPosition()).getIsUploadSuccess() && TextUtils.isEmpty(getListData2().get(getAdapterPosition()).getImage_url())) {
                        uploadPicture(getAdapterPosition(), getListData2().get(getAdapterPosition()), mIvPhoto);
                    } else {
                        onRvItemListeners.OnItemClickListener(getAdapterPosition());
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 删除照片回调
     */
    public interface DeleteCallback{
        void deleteSuccess(int position);
        void deleteFailed(String message);
    }
}
