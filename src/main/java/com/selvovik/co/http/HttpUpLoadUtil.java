/*
 * Uploads local files to object storage through PutTaskFactory and reports progress, the resulting
 * URL or a failure to an HttpupyunUtil.OnUpLoadFileCallBack. The three overloads differ in how
 * they build the object key: folder plus file name from an UploadBean, a per-user folder, or a
 * fixed folder for a File. On success the URL is the download base from OSSConfig followed by that
 * same key.
 */
package com.selvovik.co.http;

import android.os.Handler;
import android.os.Looper;

import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.GlobalModel;
import com.xiaoxiang.oss.OSSConfig;
import com.xiaoxiang.oss.OssUploadListener;
import com.xiaoxiang.oss.PutTaskFactory;

import java.io.File;

public class HttpUpLoadUtil {

    /**
     * Bound to the main looper, so the first two overloads deliver every callback on the UI thread
     * whatever thread the upload listener fires on.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());


    /**
     * 文件上传
     *
     * @param uploadBean      上传的的实体地址
     * @param callBack        上传回来的回调
     */
    public static void uploadFile(UploadBean uploadBean, HttpupyunUtil.OnUpLoadFileCallBack callBack) {
        // The key is folderName + file name, with no separator added, so the folder must carry its
        // own trailing slash: "img/" and "/sdcard/a.jpg" give "img/a.jpg".
        PutTaskFactory.create(uploadBean.getFolderName() + getFileName(uploadBean.getImageLocalPath()), uploadBean.getImageLocalPath(), new OssUploadListener() {
            @Override
            public void onProgress(long current, long total) {
                handler.post(() -> callBack.onProgress(current, total));

            }

            @Override
            public void onSuccess() {
                handler.post(() -> callBack.onUploadSuccess(OSSConfig.getInstance().getOssDownlaodUrl() + uploadBean.getFolderName() + getFileName(uploadBean.getImageLocalPath())));
            }

            @Override
            public void onError(Throwable e) {

                // Failures always report code -1 with the throwable's message.
                handler.post(() -> callBack.onUploadFailure(-1, e.getMessage()));
            }
        });
    }

    public static void uploadFile(String localFile, HttpupyunUtil.OnUpLoadFileCallBack callBack) {
        // The key is scoped per user as "co/upload_file/<uid>/<name>". The key is computed once,
        // so the success URL names the same object that was uploaded.
        String objectKey = "co/upload_file/" + GlobalModel.getInstance().getCurUser().getUid() + "/" + getFileName(localFile);
        PutTaskFactory.create(objectKey, localFile, new OssUploadListener() {
            @Override
            public void onProgress(long current, long total) {
                handler.post(() -> callBack.onProgress(current, total));
            }

            @Override
            public void onSuccess() {

                handler.post(() -> callBack.onUploadSuccess(OSSConfig.getInstance().getOssDownlaodUrl() + objectKey));
            }

            @Override
            public void onError(Throwable error) {
                handler.post(() -> callBack.onUploadFailure(-1, error.getMessage()));
            }
        });
    }

    public static void uploadFile(File file, HttpupyunUtil.OnUpLoadFileCallBack callBack) {
        // Unlike the other overloads, this one does not post through handler, so the callback runs
        // on whatever thread the upload listener uses.
        PutTaskFactory.create("co_default/finger/" + file.getName(), file.getAbsolutePath(), new OssUploadListener() {
            @Override
            public void onProgress(long current, long total) {
                callBack.onProgress(current, total);
            }

            @Override
            public void onSuccess() {

                callBack.onUploadSuccess(OSSConfig.getInstance().getOssDownlaodUrl() + "co_default/finger/" + file.getName());

            }

            @Override
            public void onError(Throwable error) {
                callBack.onUploadFailure(-1, error.getMessage());
            }
        });

    }

    /**
     * Returns the last path segment, for example "/sdcard/DCIM/a.jpg" gives "a.jpg", so files with
     * the same name in different folders map to the same key.
     */
    private static String getFileName(String fileLocalPatsh) {
        return new File(fileLocalPatsh).getName();
    }
}
