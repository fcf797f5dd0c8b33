/*
 * Base for activities that upload pictures. It owns a progress dialog that shows a percentage
 * while an upload runs and a separate plain loading dialog. upyunLoadPicture starts one upload
 * through HttpupyunUtil.uploadImage for an UploadBean that has not yet succeeded. It shows
 * progress on the given ProgressImageView and, when the upload ends, reports the item position or
 * the error to mOnUpyunUploadListener. Both upload callbacks call that listener directly, so it
 * has to be set before any upload finishes.
 */
package com.selvovik.co.module.base;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.http.HttpupyunUtil;
import com.selvovik.co.presenter.imp.base.IUpLoadBaseCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.widget.ProgressImageView;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.dialog.ProgressDialog;

public abstract class NetworkBaseUploadActivity extends BaseActivity implements IUpLoadBaseCallback {
   private boolean mIsLoading = false;
   private ProgressDialog mProgressDialog;
   private LoadingDialog mLoadingDialog;
   /**
    * Receives per-item results from upyunLoadPicture; it can be assigned directly or through
    * setOnUpyunUploadListener.
    */
   public BaseRvAdapter.OnUpyunUploadListener mOnUpyunUploadListener;

   @Override
   public void onShowProgressLoading() {
      mIsLoading = true;
      if (mProgressDialog == null) {
         // Created once with the uploading text and reused on later calls.
         mProgressDialog = new ProgressDialog(this, getString(R.string.photos_uploading));
      }
      mProgressDialog.show();
   }

   @Override
   public void onHideProgressLoading() {
      mIsLoading = false;
      if (mProgressDialog != null && mProgressDialog.isShowing()) {
         mProgressDialog.dismiss();
      }
   }

   /**
    * Plain loading dialog, separate from the upload progress dialog; it is created once and kept
    * after dismissal.
    */
   public void onShowing() {
      if (mLoadingDialog == null) {
         mLoadingDialog = new LoadingDialog(this, false);
      }
      mLoadingDialog.show();
   }

   public void onHideing() {
      if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
         mLoadingDialog.dismiss();
      }
   }

   @Override
   public void onUploadProgress(long current, long total) {
      // Uses the dialog built by onShowProgressLoading, so that must run first. The percent is
      // current over total, truncated and capped at 100. For example, 512 of 1024 gives 50.0 and
      // shows "50%", three tabs and the uploading text, while 1100 of 1000 gives 110 and shows
      // 100.
      double percent = current * 1.0 / total * 100;
      int percentInt = (int) percent;
      if (percentInt >= 100) {
         percentInt = 100;
      }
      mProgressDialog.setMsg(percentInt + "%" + "\t\t\t" + getString(R.string.photos_uploading));
   }

   @Override
   public void onUploadFailed(int errorCode, String errorMessage) {
      AppUtil.errorHint(this, errorCode, errorMessage, getWindow().getDecorView());
   }

   public void setOnUpyunUploadListener(BaseRvAdapter.OnUpyunUploadListener onUpyunUploadListener) {
      mOnUpyunUploadListener = onUpyunUploadListener;
   }

   public void upyunLoadPicture(final int position, final UploadBean bean, final ProgressImageView progressImageView) {
      // Beans already uploaded successfully are skipped, so calling this again for the same bean
      // only uploads it if no earlier attempt succeeded.
      if (bean.getIsUploadSuccess() == false) {
         // The view stays disabled until the upload succeeds or fails.
         progressImageView.setEnabled(false);
         progressImageView.startProgress();
         HttpupyunUtil.uploadImage(bean, new HttpupyunUtil.OnUpLoadFileCallBack() {
            @Override
            public void onUploadSuccess(String url) {
               // Stores the returned url on the bean and marks it uploaded and successful, which
               // makes later calls skip it.
               bean.setImageUrlPathValue(url);
               bean.setIsUploaded(true);
               bean.setIsUploadSuccess(true);
               progressImageView.closeProgress();
               progressImageView.setEnabled(true);
               mOnUpyunUploadListener.onUpyunUploadSuccess(position);
            }

            @Override
            public void onUploadFailure(int errorCode, String message) {
               // The bean's flags are left as they were, so the picture can be uploaded again.
               progressImageView.closeProgress();
               progressImageView.setEnabled(true);
               mOnUpyunUploadListener.onUpyunUploadFailure(errorCode, message);
            }

            @Override
            public void onProgress(long ptotal, long pcount) {
               // Integer percent of ptotal over pcount, computed in long before the cast: 300 of
               // 1200 gives 25.
               int percent = (int) (ptotal * 100 / pcount);
               progressImageView.setProgress(percent);
            }
         });
      }

   }
}
