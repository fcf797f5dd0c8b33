/*
 * Sets up a RecyclerView adapter with a context, a shared list and an inflater, and adds two
 * helpers that upload a local image or file through HttpupyunUtil while a ProgressImageView shows
 * progress. uploadPicture keeps its state on the UploadBean: the uploading flag, the success flag
 * and the view to update. A bean is therefore not re-sent while it is uploading or after it has
 * succeeded. uploadFile checks only whether the file is already online. Both upload callbacks
 * update the bean and the view first. They then report to the one adapter-wide
 * OnUpyunUploadListener: the position on success, or the status code and message on failure.
 */
package com.selvovik.co.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.http.HttpupyunUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.widget.ProgressImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶级RecyclerView的Adapter
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter {

    private Context mContext;
    private List<T> mListData;
    private LayoutInflater mLayoutInflater;
    /**
     * Both listeners are public and shared by every item; the upload callbacks read
     * mOnUpyunUploadListener when they run, not when the upload starts, so replacing it redirects
     * results of uploads already in flight.
     */
    public OnItemClickListener mOnItemClickListener;
    public OnUpyunUploadListener mOnUpyunUploadListener;

    private String TAG = "BaseRvAdapter";

    public BaseRvAdapter(Context context, List<T> listData) {
        setContext(context);
        setListData(listData);
        setLayoutInflater();
    }

    /**
     * Returns attribute: context
     *
     * @return Context context instance
     */
    protected final Context getContext() {
        return mContext;
    }

    private void setContext(Context context) {
        // A null context is rejected here, so getContext and the inflater never see null.
        if (context == null) throw new IllegalArgumentException("");
        this.mContext = context;
    }

    private void setListData(List<T> listData) {
        // A null list is replaced by an empty ArrayList; otherwise the caller's list object is
        // kept and shared.
        this.mListData = listData == null ? new ArrayList<T>() : listData;
    }

    protected final List<T> getListData() {
        return mListData;
    }

    /**
     * getListData2 and getDataList return the same list object as getListData.
     */
    protected final List<T> getListData2() {
        return mListData;
    }

    protected final List<T> getDataList() {
        return mListData;
    }

    private void setLayoutInflater() {
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    protected final LayoutInflater getLayoutInflater() {
        return mLayoutInflater;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so after changing the list the RecyclerView
        // still has to be told through one of its notify methods.
        return getListData().size();
    }

    /**
     * 设置BaseRvAdapter类中的全局变量mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnUpyunUploadListener(OnUpyunUploadListener mOnUpyunUploadListener) {
        this.mOnUpyunUploadListener = mOnUpyunUploadListener;
    }

    public void uploadPicture(final int position, final UploadBean bean, final ProgressImageView view) {
        // Skips beans that are already uploading or already uploaded successfully, so repeated
        // calls for the same bean don't start a second request.
        if (!bean.isUploading() && !bean.getIsUploadSuccess()) {
            bean.setUploading(true);
            // The view is stored on the bean, and the callbacks prefer the bean's stored view over
            // the parameter, so the bean can be pointed at a newer view before the result arrives.
            bean.setUploadingView(view);
            view.startProgress();
            HttpupyunUtil.uploadImage(bean, new HttpupyunUtil.OnUpLoadFileCallBack() {
                @Override
                public void onUploadSuccess(String url) {
                    Logger.d(TAG, "-----onUploadSuccess----");
                    bean.setImageUrlPathValue(url);
                    bean.setIsUploaded(true);
                    // The success flag set here is what the guard above checks, so this bean is
                    // never uploaded again through this method.
                    bean.setIsUploadSuccess(true);
                    bean.setUploading(false);
                    ProgressImageView imageView = bean.getUploadingView();
                    if (imageView != null) {
                        imageView.closeProgress();
                    } else {
                        view.closeProgress();
                    }
                    if (mOnUpyunUploadListener != null) {
                        mOnUpyunUploadListener.onUpyunUploadSuccess(position);
                    }
                }

                @Override
                public void onUploadFailure(int statusCode, String message) {
                    ProgressImageView imageView = bean.getUploadingView();
                    if (imageView == null) {
                        imageView = view;
                    }
                    imageView.closeProgress();
                    // Only the uploading flag is cleared and success stays false, so a later call
                    // to uploadPicture retries the bean.
                    bean.setUploading(false);
                    //重新加载占位图
                    Glide.with(getContext()).load(R.drawable.photo_error).into(imageView);
                    if (mOnUpyunUploadListener != null) {
                        mOnUpyunUploadListener.onUpyunUploadFailure(statusCode, message);
                    }

                }

                @Override
                public void onProgress(long bytesWritten, long contentLength) {
                    // Whole percent, multiplied before dividing so the fraction isn't lost: 512 of
                    // 2048 bytes gives 51200 / 2048 = 25; a contentLength of 0 makes the long
                    // division throw ArithmeticException.
                    int pro = (int) (bytesWritten * 100 / contentLength);
                    ProgressImageView imageView = bean.getUploadingView();
                    if (imageView != null) {
                        imageView.setProgress(pro);
                    } else {
                        view.setProgress(pro);
                    }
                }
            });
        }
    }

    public void uploadFile(final int position, final UploadFileBean fileBean, final ProgressImageView progressView) {
        // Only files not yet marked online are sent; this method never sets the uploading flag at
        // start, it only clears it in the callbacks.
        if (!fileBean.isOnlineRes()) {
            progressView.startProgress();
            HttpupyunUtil.uploadFile(fileBean.getFileLocalPath(), new HttpupyunUtil.OnUpLoadFileCallBack() {
                @Override
                public void onUploadSuccess(String url) {
                    Logger.d(TAG, "-----onUploadSuccess----");
                    progressView.closeProgress();
                    fileBean.setFileOnlinePath(url);
                    // Marking the file online makes later calls skip it.
                    fileBean.setOnlineRes(true);
                    fileBean.setUploading(false);
                    if (mOnUpyunUploadListener != null) {
                        mOnUpyunUploadListener.onUpyunUploadSuccess(position);
                    }
                }

                @Override
                public void onUploadFailure(int statusCode, String message) {
                    progressView.closeProgress();
                    // isOnlineRes stays false on failure, so calling uploadFile again sends the
                    // file again.
                    fileBean.setUploading(false);
                    if (mOnUpyunUploadListener != null) {
                        mOnUpyunUploadListener.onUpyunUploadFailure(statusCode, message);
                    }

                }

                @Override
                public void onProgress(long bytesWritten, long contentLength) {
                    int pro = (int) (bytesWritten * 100 / contentLength);
                    progressView.setProgress(pro);
                }
            });
        }
    }

    /**
     * The single method carries the same name as the interface.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    public interface OnUpyunUploadListener {
        void onUpyunUploadSuccess(int position);

        void onUpyunUploadFailure(int statusCode, String message);
    }

}
