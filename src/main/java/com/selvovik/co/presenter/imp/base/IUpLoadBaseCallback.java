/*
 * Base upload callback with loading hooks, a coded failure, and progress given as a long count out
 * of a long total.
 */
package com.selvovik.co.presenter.imp.base;

public interface IUpLoadBaseCallback {

    void onShowProgressLoading();
    void onHideProgressLoading();
    void onUploadFailed(int code,String errmsg);
    void onUploadProgress(long progress,long total);

}
