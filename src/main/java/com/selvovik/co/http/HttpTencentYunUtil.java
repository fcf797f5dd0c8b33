/*
 * Uploads a video and an optional cover through the video publish SDK, first fetching an upload
 * signature when none is cached. startUploadVideo is the entry point: with a stored signature it
 * goes straight to transferTencentUploadVideo; otherwise getSignatureRequest posts to the server,
 * saves the returned sign value and then starts the transfer. Progress and results reach the
 * caller through OnUploadVideoHttpListener, while an UploadProgressDialog shows the percentage.
 * The static mVideoPublish keeps the latest publisher so that cancleUploadVideo can stop it.
 */
package com.selvovik.co.http;

import android.content.Context;
import android.text.TextUtils;

import com.selvovik.co.R;
import com.selvovik.co.http.listener.OnUploadVideoHttpListener;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.video.videoupload.TXUGCPublish;
import com.selvovik.co.video.videoupload.TXUGCPublishTypeDef;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.dialog.UploadProgressDialog;

import java.util.HashMap;

import org.json.JSONObject;

public class HttpTencentYunUtil {

    private static String TAG = "HttpTencentYunUtil";

    /**
     * Shared by all calls, and each transfer replaces it, so a cancel reaches only the most
     * recently started upload.
     */
    private static TXUGCPublish mVideoPublish;

    private static LoadingDialog mLoadingDialog;

    public static void startUploadVideo(BaseActivity activity, String videoPath, String coverPath,OnUploadVideoHttpListener onUploadVideoCallBack) {
        String uploadVideoSignature = PreferenceUtil.getInstance().getUploadVideoSignature();
        Logger.d(TAG,"-----uploadVideoSignature----" + !TextUtils.isEmpty(uploadVideoSignature));
        // An empty value or the text "null" in any letter case counts as no signature and triggers
        // a fresh request.
        if (!TextUtils.isEmpty(uploadVideoSignature) && !"null".equalsIgnoreCase(uploadVideoSignature)) {
            transferTencentUploadVideo(activity, videoPath, coverPath,onUploadVideoCallBack);
        } else {
            getSignatureRequest(activity, videoPath, coverPath,onUploadVideoCallBack);
        }
    }

    /**
     * Posts an empty form; HttpUtils.post adds the lang field. On REQUEST_OK it reads DATA as JSON
     * and takes its sign field, and the result arrives on HttpUtils' handler looper. On any other
     * code, onFailed gets the code and the dialog is closed.
     */
    private static void getSignatureRequest(Context context, String videoPath, String coverPath,OnUploadVideoHttpListener onUploadVideoCallBack) {
        // A new loading dialog is built for each call, with the context passed in.
        LoadingDialog loadingDialog = new LoadingDialog(context,false);
        loadingDialog.show();
        HashMap<String, String> hashMap = new HashMap<>();
        HttpUtils.post("https://api.upload.example/microbank/api/v3/common/get.tencent.video.client.upload.sign.php", hashMap, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK){
                    Logger.d(TAG,"-----resultCode----"+ resultCode);
                    Logger.d(TAG,"-----data----"+ responseData.getCODE());
                    Logger.d(TAG,"-----data----"+ responseData.getMSG());
                    Logger.d(TAG,"-----data----"+ responseData.getDATA());
                    Logger.d(TAG,"-----data----"+ responseData.getSTS());
                    String data = responseData.getDATA();
                    String result = "";
                    if (JsonUtils.IsCanJsonObj(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            result = jsonObject.optString("sign");
                        } catch (Exception e) {
                            result = "";
                        }
                    }
                    // The value is saved even when it is empty or unparsable, and it must be saved
                    // before the transfer, because transferTencentUploadVideo reads the signature
                    // back from preferences instead of taking it as an argument.
                    PreferenceUtil.getInstance().saveUploadVideoSignature(result);
                    transferTencentUploadVideo(context, videoPath, coverPath,onUploadVideoCallBack);
                    loadingDialog.dismiss();
                } else {
                    onUploadVideoCallBack.onFailed(resultCode, "Network request error");
                    loadingDialog.dismiss();
                }
            }

        });
    }

    /**
     * Each call builds a new progress dialog and publisher. The return code of publishVideo is
     * only logged; outcomes reach the listener through the publish listener set below.
     */
    private static void transferTencentUploadVideo(Context context, String videoPath, String coverPath,OnUploadVideoHttpListener listener) {
        UploadProgressDialog dialog = new UploadProgressDialog(context,context.getString(R.string.photos_uploading),false);
        //显示进度条
        dialog.show();

        mVideoPublish = new TXUGCPublish(context, "independence_android");
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = PreferenceUtil.getInstance().getUploadVideoSignature();
        param.videoPath = videoPath;//必填
        param.coverPath = coverPath;//选填
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                listener.onPublishProgress(uploadBytes,totalBytes);
                // The percentage is computed in long arithmetic before the cast, for example 512
                // of 2048 bytes gives 512*100/2048 = 25. A totalBytes of 0 would throw
                // ArithmeticException.
                int progress = (int) (uploadBytes * 100 / totalBytes);
                if (dialog != null){
                    dialog.setProgress(progress);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                Logger.d(TAG,"---videoURL--"+result.videoURL);
                Logger.d(TAG,"---coverURL--"+result.coverURL);
                Logger.d(TAG,"---videoId--"+result.videoId);
                Logger.d(TAG,"---retCode--"+result.retCode);
                Logger.d(TAG,"---descMsg--"+result.descMsg);
                //隐藏进度条
                if (dialog != null){
                    dialog.dismiss();
                }
                // retCode 0 passes the video id and URLs to the listener. 1001 requests a new
                // signature and restarts the whole transfer with a new dialog and publisher. Any
                // other code goes to onPublishError with the SDK's description.
                if (result.retCode == 0) {
                    listener.onPublishComplete(result.videoId,result.videoURL,result.coverURL);
                } else if (result.retCode == 1001){
                    getSignatureRequest(context, videoPath, coverPath,listener);
                } else {
                    listener.onPublishError(result.retCode,result.descMsg);
                }
            }
        });
        int publishCode = mVideoPublish.publishVideo(param);
        Logger.d(TAG,"-----publishCode---"+publishCode);
    }

    /**
     * An instance method acting on the static publisher, so any instance cancels the latest
     * upload; it does nothing before the first transfer.
     */
    public void cancleUploadVideo() {
        if (mVideoPublish != null) {
            mVideoPublish.canclePublish();
        }
    }
}
