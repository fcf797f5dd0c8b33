/*
 * Uploads images and files to one of two backends, chosen on every call by whether OSSConfig names
 * "upyun": the UpYun form-upload engine, or HttpUpLoadUtil for anything else. Each public entry
 * first reports a failure through the callback when there is no connection or a proxy is
 * configured, before any file is touched. On the UpYun side a parameter map is built (bucket, save
 * key, length, an MD5 in two of the three uploads, one thumbnail task), and the engine's
 * completion and progress events become OnUpLoadFileCallBack calls. For UploadBean images,
 * prepareImageForUpload, createCompressedUploadFile and compressBitmapToTargetFile re-encode the
 * picture as JPEG, lowering quality until it fits the bean's size limit.
 */
package com.selvovik.co.http;

import android.graphics.Bitmap;

import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.BitmapUtil;
import com.selvovik.co.utils.Logger;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.xiaoxiang.oss.OSSConfig;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpupyunUtil {
    public static String TAG = "HttpupyunUtils";

    /**
     * Sent as the "bucket" parameter in all three UpYun uploads.
     */
    public static String SPACE = "bank-demo";
    /**
     * 空间操作员
     **/
    public static String OPERATER = "YOUR_UPYUN_OPERATOR";
    /**
     * 空间操作员密码
     **/
    public static String PASSWORD = "YOUR_UPYUN_PASSWORD";

    /**
     * Appended to a per-call prefix (the bean's file type, "file/<uid>/" or "finger") to form the
     * "save-key"; its brace tokens are sent as written, since nothing here substitutes them.
     */
    private static String savePath = "/{year}{mon}{day}{random32}{.suffix}";// 可替换设置常用参数

    /**
     * Reports 103 with no connection, 3 when a proxy is configured, 0 for a local write,
     * compression or parse failure, and -1 with the raw response body when the engine reports
     * failure.
     */
    public static void uploadImage(UploadBean uploadBean, final OnUpLoadFileCallBack callback) {
        if (!AppUtil.isConnected()) {
            callback.onUploadFailure(103, null);
            return;
        }
        if (HttpUtils.isProxyConfigured()) {
            callback.onUploadFailure(3, null);
            return;
        }
        // The backend is read from OSSConfig on each call, and equals is invoked on the configured
        // name, so that name must not be null.
        if (OSSConfig.getInstance().getOss().equals("upyun")) {
            File uploadFile = new File(uploadBean.getImageLocalPath());
            // With no size limit (zero or negative) the image is decoded and scaled by bitmapZoom
            // with the bean's orientation and written back over the file at imageLocalPath at JPEG
            // quality 100, so what is uploaded is that re-encoded file; if decoding gives null the
            // file is uploaded as it is.
            if (uploadBean.getUploadMaxSizeKB() <= 0) {
                Bitmap bitmap = BitmapUtil.bitmapZoom(uploadBean.getImageLocalPath(), uploadBean.getOrientation());
                if (bitmap != null) {
                    try {
                        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(uploadFile));
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.flush();
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onUploadFailure(0, e.getMessage());
                        return;
                    }
                }
            }
            // With a positive limit the image is re-encoded into a new size-capped file whose path
            // is stored in the bean; a null return means writing it failed.
            if (uploadBean.getUploadMaxSizeKB() > 0) {
                uploadFile = prepareImageForUpload(uploadBean, true);
                if (uploadFile == null) {
                    callback.onUploadFailure(0, "upload error");
                    return;
                }
            }

            // content-length-range and content-md5 are both computed from the final uploadFile, so
            // they must be taken after the re-encoding above or they would describe the old file.
            Map<String, Object> paramsMap = new HashMap<>();
            //空间名
            paramsMap.put("bucket", SPACE);
            //文件保存路径及文件名
            paramsMap.put("save-key", uploadBean.getFileType() + savePath);
            //content-length-range
            paramsMap.put("content-length-range", uploadFile.length());
            //如果提供了，将会进行文件合法性校验
            paramsMap.put("content-md5", UpYunUtils.md5Hex(uploadFile));
            //成功后跳转 URL
            paramsMap.put("return-url", "httpbin.org/post");
            //apps
            JSONArray appArray = new JSONArray();
            // The thumbnail task uses fixed strings, identical in all three UpYun uploads.
            JSONObject object = new JSONObject();
            try {
                object.put("name", "thumb");
                object.put("x-gmkerl-thumb", "/watermark/url/L2dta2VybC5qcGc=/align/center");
                object.put("save_as", "/path/to/wm_102.jpg");
                object.put("notify_url", "http://httpbin.org/post");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The object is added even if a put above threw, keeping whichever keys were set
            // before the failure.
            appArray.put(object);
            //添加任务集
            paramsMap.put("apps", appArray);

            UpProgressListener progressListener = new UpProgressListener() {
                @Override
                public void onRequestProgress(final long bytesWrite, final long contentLength) {
                    callback.onProgress(bytesWrite, contentLength);
                }
            };
            // The result text is parsed as JSON whatever the outcome; on success only its "url"
            // field is used, passed through AppUtil.loadPictureUrlOrSize with an empty second
            // argument. A body that is not valid JSON ends in code 0 even when isSuccess is true,
            // and on failure the whole raw body reaches the caller with code -1.
            UpCompleteListener completeListener = new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, final String result) {
                    Logger.d(TAG, isSuccess + "-----onComplete------" + result);
                    try {
                        JSONObject jformdata = new JSONObject(result);
                        String url = jformdata.optString("url");
                        int code = jformdata.optInt("code", 0);
                        String meg = jformdata.optString("message");
                        if (isSuccess) {
                            callback.onUploadSuccess(AppUtil.loadPictureUrlOrSize(url, ""));
                        } else {
                            callback.onUploadFailure(-1, result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onUploadFailure(0, e.getMessage());
                    }
                }
            };

            // Hands the file, parameters and both listeners to the engine's shared instance; the
            // operator password is passed as the MD5 digest computed by UpYunUtils.md5.
            UploadEngine.getInstance().formUpload(uploadFile, paramsMap, OPERATER, UpYunUtils.md5(PASSWORD), completeListener, progressListener);
        } else {
            // The returned file is only checked for failure. What this call contributes is the bean's image path,
            // which is updated when a size limit is set and is then read by HttpUpLoadUtil.
            if (prepareImageForUpload(uploadBean, false) == null) {
                callback.onUploadFailure(0, "upload error");
                return;
            }
            HttpUpLoadUtil.uploadFile(uploadBean, callback);
        }
    }

    /**
     * Prepare an image for upload by compressing it to the target size if needed.
     */
    private static File prepareImageForUpload(UploadBean uploadBean, boolean forceUseCompressedFile) {
        // Reading the original path first means that once the bean's image path has been replaced
        // by a compressed copy, a later call still starts from the source image; with no original
        // set the current image path is used.
        String sourcePath = uploadBean.getOriginalImageLocalPath();
        if (sourcePath == null) {
            sourcePath = uploadBean.getImageLocalPath();
        }
        File sourceFile = new File(sourcePath);

        // Without a limit and without forcing, the source file is returned untouched; the
        // non-UpYun branch takes this case when no limit is set.
        if (uploadBean.getUploadMaxSizeKB() <= 0 && !forceUseCompressedFile) {
            return sourceFile;
        }

        File uploadFile = sourceFile;
        // Only a positive limit sends output to a new file beside the source and records it in the
        // bean; a forced call with no limit writes back over the source itself.
        if (uploadBean.getUploadMaxSizeKB() > 0) {
            uploadFile = createCompressedUploadFile(sourceFile);
            uploadBean.setImageLocalPath(uploadFile.getAbsolutePath());
        }

        // The bitmap is always decoded from sourcePath, never from the compressed copy; if
        // decoding fails, uploadFile is returned with nothing written to it.
        Bitmap bitmap = BitmapUtil.bitmapZoom(sourcePath, uploadBean.getOrientation());
        if (bitmap == null) {
            return uploadFile;
        }

        try {
            if (uploadBean.getUploadMaxSizeKB() > 0) {
                compressBitmapToTargetFile(bitmap, uploadFile, uploadBean.getUploadMaxSizeKB());
            } else {
                BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(uploadFile));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Both callers turn this null into failure code 0 with "upload error".
            return null;
        }

        return uploadFile;
    }

    /**
     * Names the compressed copy in the source's folder: the extension is dropped, "compress_" and
     * the current time in milliseconds go in front, and ".jpg" at the end, so "IMG_01.png" at time
     * 1700 gives "compress_1700_IMG_01.jpg". With no parent folder the source file itself is
     * returned and is then overwritten.
     */
    private static File createCompressedUploadFile(File sourceFile) {
        File parent = sourceFile.getParentFile();
        if (parent == null) {
            return sourceFile;
        }

        String originName = sourceFile.getName();
        // dotIndex > 0 keeps a name whose only dot is its first character, such as ".hidden",
        // whole instead of leaving an empty stem.
        int dotIndex = originName.lastIndexOf(".");
        String nameWithoutExt = dotIndex > 0 ? originName.substring(0, dotIndex) : originName;
        String targetName = "compress_" + System.currentTimeMillis() + "_" + nameWithoutExt + ".jpg";
        return new File(parent, targetName);
    }

    /**
     * Encodes into memory first so the size can be checked before anything is written. A 200 KB
     * limit gives a cap of 204800 bytes; quality steps from 100 down by 5, so at most 19 encodings
     * are tried (100, 95, ..., 10), and the last one is written even if it is still over the cap.
     */
    private static void compressBitmapToTargetFile(Bitmap bitmap, File targetFile, int maxUploadSizeKB) throws IOException {
        int maxSizeBytes = maxUploadSizeKB * 1024;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // The quality > 10 test stops the loop once quality reaches 10: from 15 it drops to 10 and
        // the loop ends.
        while (baos.size() > maxSizeBytes && quality > 10) {
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        // Only the final encoding reaches the file; an exception from opening or writing it
        // propagates as IOException to prepareImageForUpload.
        FileOutputStream fos = new FileOutputStream(targetFile);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
        baos.close();
    }

    /**
     * Uploads any file by path with the same connection and proxy checks but no re-encoding; the
     * UpYun save key is built from the current user's uid read from GlobalModel.
     */
    public static void uploadFile(String uploadFilePath, final OnUpLoadFileCallBack callback) {
        if (!AppUtil.isConnected()) {
            callback.onUploadFailure(103, null);
            return;
        }
        if (HttpUtils.isProxyConfigured()) {
            callback.onUploadFailure(3, null);
            return;
        }
        if (OSSConfig.getInstance().getOss().equals("upyun")) {
            File uploadFile = new File(uploadFilePath);

            Map<String, Object> paramsMap = new HashMap<>();
            //空间名
            paramsMap.put("bucket", SPACE);
            //文件保存路径及文件名
            paramsMap.put("save-key", "file/" + GlobalModel.getInstance().getCurUser().getUid() + "/" + savePath);
            //content-length-range
            paramsMap.put("content-length-range", uploadFile.length());
            //如果提供了，将会进行文件合法性校验
            paramsMap.put("content-md5", UpYunUtils.md5Hex(uploadFile));
            //成功后跳转 URL
            paramsMap.put("return-url", "httpbin.org/post");
            //apps
            JSONArray appArray = new JSONArray();
            JSONObject object = new JSONObject();
            try {
                object.put("name", "thumb");
                object.put("x-gmkerl-thumb", "/watermark/url/L2dta2VybC5qcGc=/align/center");
                object.put("save_as", "/path/to/wm_102.jpg");
                object.put("notify_url", "http://httpbin.org/post");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            appArray.put(object);
            //添加任务集
            paramsMap.put("apps", appArray);

            UpProgressListener progressListener = new UpProgressListener() {
                @Override
                public void onRequestProgress(final long bytesWrite, final long contentLength) {
                    callback.onProgress(bytesWrite, contentLength);
                }
            };
            UpCompleteListener completeListener = new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, final String result) {
                    Logger.d(TAG, isSuccess + "-----onComplete------" + result);
                    try {
                        JSONObject jformdata = new JSONObject(result);
                        String url = jformdata.optString("url");
                        int code = jformdata.optInt("code", 0);
                        String meg = jformdata.optString("message");
                        if (isSuccess) {
                            callback.onUploadSuccess(AppUtil.loadPictureUrlOrSize(url, ""));
                        } else {
                            callback.onUploadFailure(-1, result);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onUploadFailure(0, e.getMessage());
                    }
                }
            };

            UploadEngine.getInstance().formUpload(uploadFile, paramsMap, OPERATER, UpYunUtils.md5(PASSWORD), completeListener, progressListener);
        } else {
            HttpUpLoadUtil.uploadFile(uploadFilePath, callback);
        }
    }

    /**
     * The bitmap is written over uploadFile at quality 100 for both backends before upload. A
     * failed write is reported as a failure, and nothing is uploaded.
     */
    public static void uploadImage(Bitmap bitmap, File uploadFile, final OnUpLoadFileCallBack callback) {
        if (!AppUtil.isConnected()) {
            callback.onUploadFailure(103, null);
            return;
        }
        if (HttpUtils.isProxyConfigured()) {
            callback.onUploadFailure(3, null);
            return;
        }

        try {
            BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(uploadFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
            callback.onUploadFailure(0, e.getMessage());
            return;
        }

        // This UpYun request differs from the other two: it sends no content-md5 and saves under
        // the "finger" prefix.
        if (OSSConfig.getInstance().getOss().equals("upyun")) {
            Map<String, Object> paramsMap = new HashMap<>();
            //空间名
            paramsMap.put("bucket", SPACE);
            //文件保存路径及文件名
            paramsMap.put("save-key", "finger" + savePath);
            //content-length-range
            paramsMap.put("content-length-range", uploadFile.length());
            //成功后跳转 URL
            paramsMap.put("return-url", "httpbin.org/post");
            //apps
            JSONArray appArray = new JSONArray();
            JSONObject object = new JSONObject();
            try {
                object.put("name", "thumb");
                object.put("x-gmkerl-thumb", "/watermark/url/L2dta2VybC5qcGc=/align/center");
                object.put("save_as", "/path/to/wm_102.jpg");
                object.put("notify_url", "http://httpbin.org/post");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            appArray.put(object);
            //添加任务集
            paramsMap.put("apps", appArray);

            UpProgressListener progressListener = new UpProgressListener() {
                @Override
                public void onRequestProgress(final long bytesWrite, final long contentLength) {
                    callback.onProgress(bytesWrite, contentLength);
                }
            };
            // On failure this listener passes the response's own "code" (0 when absent) and
            // "message" instead of the raw body, and any exception, not only JSONException,
            // becomes code 0 with "upload error".
            UpCompleteListener completeListener = new UpCompleteListener() {
                @Override
                public void onComplete(boolean isSuccess, final String result) {
                    Logger.d(TAG, isSuccess + "-----onComplete------" + result);
                    try {
                        JSONObject jformdata = new JSONObject(result);
                        String url = jformdata.optString("url");
                        int code = jformdata.optInt("code", 0);
                        String meg = jformdata.optString("message");
                        if (isSuccess) {
                            callback.onUploadSuccess(AppUtil.loadPictureUrlOrSize(url, ""));
                        } else {
                            callback.onUploadFailure(code, meg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onUploadFailure(0, "upload error");
                    }
                }
            };

            UploadEngine.getInstance().formUpload(uploadFile, paramsMap, OPERATER, UpYunUtils.md5(PASSWORD), completeListener, progressListener);
        } else {
            HttpUpLoadUtil.uploadFile(uploadFile, callback);
        }
    }

    /**
     * Receives every outcome from this class: success gets the URL processed by
     * AppUtil.loadPictureUrlOrSize; failure gets a status code with a message that is null for the
     * connection and proxy checks.
     */
    public interface OnUpLoadFileCallBack {
        void onUploadSuccess(String result);

        void onUploadFailure(int statusCode, String error);

        void onProgress(long currentBytes, long totalBytes);
    }
}
