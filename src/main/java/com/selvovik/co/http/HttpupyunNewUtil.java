/*
 * Recompresses an image in place and sends it by form upload to a cloud storage bucket. It reports
 * start, percent progress, the returned URL or a failure through OnUpyunUploadImageCallBack.
 * upyunUploadFile checks network and proxy state and rewrites the local file as a JPEG from
 * BitmapUtil.bitmapZoom. It then builds the upload parameters (bucket, save key, size, MD5, return
 * URL and one thumbnail app) and hands the file to UploadEngine. Of the callback's methods, it
 * never calls onUploading.
 */
package com.selvovik.co.http;

import android.graphics.Bitmap;

import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.BitmapUtil;
import com.upyun.library.common.UploadEngine;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 又拍新又拍云
 */

@Deprecated
public class HttpupyunNewUtil {
    /**
     * Public mutable statics read at upload time; the password is passed to the engine as its MD5
     * hash.
     */
    public static String OPERATER = "YOUR_UPYUN_OPERATOR";
    public static String PASSWORD = "YOUR_UPYUN_PASSWORD";
    public static String SPACE = "YOUR_UPYUN_BUCKET";
    public static String TAG = "HttpupyunUtils";
    /**
     * Save-key template with year, month, day, a random part and the suffix as placeholders,
     * appended to the file type from UploadBean.
     */
    private static String savePath = "/{year}{mon}{day}{random32}{.suffix}";

    /**
     * 上传图片
     */
    public static void upyunUploadFile(UploadBean uploadBean, final OnUpyunUploadImageCallBack callBack) {
        // Offline, the failure callback gets NET_UNCONNECTED with a null message right away, and
        // onUploadStart is never called.
        if (!AppUtil.isConnected()) {
            //未联网
            callBack.onUploadFailure(HttpResultCode.NET_UNCONNECTED, null);
            return;
        }
        if (HttpUtils.isProxyConfigured()) {
            //不支持代理
            callBack.onUploadFailure(HttpResultCode.NETWORK_DISCONNECTED, null);
            return;
        }
        File localImageFile = new File(uploadBean.getImageLocalPath());
        //需要上传文件压缩再上传
        Bitmap bitmap = BitmapUtil.bitmapZoom(uploadBean.getImageLocalPath(), uploadBean.getOrientation());
        BufferedOutputStream bos = null;
        try {
            // The stream overwrites the original file, so the bytes uploaded, their size and their
            // MD5 all come from the recompressed JPEG.
            bos = new BufferedOutputStream(new FileOutputStream(localImageFile));
            // Quality 100 keeps full JPEG quality, so any size reduction comes from bitmapZoom. A
            // false return becomes an IOException so that it shares the failure path with code 0.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {//把压缩后的图片输出到指定的文件中
                throw new IOException("compress failed");
            }
            bos.flush();
            bos.close();
            // Clearing bos after a successful close keeps the finally block from closing it a
            // second time.
            bos = null;

        } catch (IOException e) {
            e.printStackTrace();
            callBack.onUploadFailure(0, e.getMessage());
            return;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
        }
        Map<String, Object> paramsMap = new HashMap<>();
        //空间名
        paramsMap.put("bucket", SPACE);
        //上传到服务端的路径
        paramsMap.put("save-key", uploadBean.getFileType() + savePath);
        //上传的文件大小
        paramsMap.put("content-length-range", localImageFile.length());
        //文件内容的MD5校验码
        paramsMap.put("content-md5", UpYunUtils.md5Hex(localImageFile));
        //上传结果返回的地址
        paramsMap.put("return-url", "httpbin.org/post");

        JSONArray apps = new JSONArray();
        JSONObject app = new JSONObject();
        try {
            app.put("name", "thumb");
            app.put("x-gmkerl-thumb", "/watermark/url/L2dta2VybC5qcGc=/align/center");
            app.put("save_as", "/path/to/wm_102.jpg");
            app.put("notify_url", "http://httpbin.org/post");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apps.put(app);
        // 根据需求，配置apps
        paramsMap.put("apps", apps);
        UpProgressListener upProgressListener = new UpProgressListener() {
            public void onRequestProgress(long bytesWrite, long contentLength) {
                // The percentage is computed in long arithmetic before the cast, for example 300
                // of 1200 bytes gives 25. A contentLength of 0 would throw ArithmeticException.
                int progress = (int) (bytesWrite * 100 / contentLength);
                callBack.onUploadProgress(progress);
            }
        };

        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                // The result is parsed as JSON for both success and failure. If it is not JSON,
                // the failure callback fires.
                try {
                    JSONObject object = new JSONObject(result);
                    String imgUrl = object.optString("url");
                    //返回错误代码
                    int code = object.optInt("code", 0);
                    String message = object.optString("message");
                    if (isSuccess) {
                        callBack.onUploadSuccess(imgUrl);
                    } else {
                        callBack.onUploadFailure(code, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.onUploadFailure(0, result);
                }
            }
        };
        // Fires only after the network, proxy and compression steps have succeeded, so those
        // earlier failures never call onUploadStart.
        callBack.onUploadStart();
        UploadEngine.getInstance().formUpload(localImageFile, paramsMap, OPERATER, UpYunUtils.md5(PASSWORD), completeListener, upProgressListener);
    }


    /**
     * 又拍云回调接口
     */
    public interface OnUpyunUploadImageCallBack {

        /**
         * 开始上传
         */
        void onUploadStart();

        /**
         * 上传成功
         *
         * @param imgUrl 返回的文件地址
         */
        void onUploadSuccess(String imgUrl);

        /**
         * 上传失败
         *
         * @param resultCode 错误状态码
         * @param msg        错误信息
         */
        void onUploadFailure(int resultCode, String msg);

        /**
         * 上传中
         */
        void onUploading();

        /**
         * 上传文件进度回调
         *
         * @param progress 上传进度百分比
         */
        void onUploadProgress(int progress);
    }

}
