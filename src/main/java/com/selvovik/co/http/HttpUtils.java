/*
 * Wraps OkHttp GET and form POST requests and an AsyncHttpClient multipart upload, each reporting
 * an integer result code and a ResponseData parsed from a JSON body with STS, DATA, MSG and CODE
 * fields. OkHttp callbacks run on a worker thread, so getOkhttpCallback packs each outcome into a
 * Message: its what is an internal kind and its obj is the caller's callback. resultHandler then
 * maps the kind to a code and calls onResult on its looper. An empty URL returns with no callback
 * at all, while no network or, for post and uploadFile, a configured proxy calls back
 * synchronously. The static call field holds the most recently enqueued OkHttp call for cancel().
 */
package com.selvovik.co.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.net.FileNameMap;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * java HttpUtils
 */
public class HttpUtils {


    /*************************private extend*******************************/
    private static String TAG = "HttpUtils";
    /**
     * Bundle key under which the parsed ResponseData travels from the OkHttp thread to
     * resultHandler.
     */
    private static final String RESPONSE_DATE = "response_date";
    /**
     * Lazily built shared client, used only by get(); post builds its own client per request.
     */
    private static OkHttpClient instance = null;
    /**
     * Only the latest enqueued call is kept, so cancel() can stop just that one. Writes and reads
     * happen under the class lock.
     */
    private static volatile Call call;

    /**
     * 回调接口
     */
    public interface OnJsonCallBack {
        void onResult(int resultCode, ResponseData responseData);
    }

    /**
     * http上传文件
     */
    public interface OnFileUpLoadCallBack {

        void onProgress(long current, long total);

        void onResult(int resultCode, ResponseData responseData);
    }

    /**
     * 单例设计
     *
     * @return OkHttpClient
     */
    public static OkHttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // The connect timeout unit here is milliseconds, so the value is 50 seconds.
                    instance = new OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(50000, TimeUnit.MILLISECONDS).build();
                }
            }
        }
        return instance;
    }


    /**
     * get请求
     *
     * @param urlAddress   http路径
     * @param onJsonCallBack 回调的引用
     */
    public static void get(String urlAddress, final OnJsonCallBack onJsonCallBack) {
        if (TextUtils.isEmpty(urlAddress)) {
            return;
        }
        if (!AppUtil.isConnected()) {
            //未联网
            onJsonCallBack.onResult(HttpResultCode.NET_UNCONNECTED, null);
            return;
        }
        try {
            Request request = new Request.Builder()
                    .url(urlAddress)
                    .build();
            OkHttpClient instance = getInstance();
            // Creating and enqueuing under the class lock keeps cancel() from seeing a call that
            // has been assigned but not yet enqueued.
            synchronized (HttpUtils.class) {
                call = instance.newCall(request);
                call.enqueue(getOkhttpCallback(onJsonCallBack));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The kind -1 has no case in resultHandler, so the callback receives SERVICE_ERROR
            // through the default branch.
            resultHandler.sendMessage(Message.obtain(resultHandler, -1, onJsonCallBack));
        }

    }

    /**
     * post请求
     *
     * @param urlAddress 请求的地址集合
     * @param fromData   请求的集合
     * @param callBack   请求回调
     */

    public static void post(final String urlAddress, Map<String, String> fromData, OnJsonCallBack callBack) {

        if (TextUtils.isEmpty(urlAddress)) {
            return;
        }
        if (!AppUtil.isConnected()) {
            callBack.onResult(HttpResultCode.NET_UNCONNECTED, null);
            return;
        }
        // When the system properties name a proxy host and port, the request is refused and the
        // callback gets NETWORK_DISCONNECTED directly, without the handler's mapping.
        if (isProxyConfigured()) {
            callBack.onResult(HttpResultCode.NETWORK_DISCONNECTED, null);
            return;
        }
        try {
            // Writes "lang" into the caller's map, so the map must be mutable and changes for the
            // caller. A null map lands in the catch block, which reports SERVICE_ERROR.
            fromData.put("lang", GlobalModel.LANGMODEL);
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            for (String key : fromData.keySet()) {
                // Entries whose value is null are skipped, so such keys are not sent at all.
                if (fromData.get(key)!=null){
                    formBodyBuilder.add(key, fromData.get(key));
                }
            }
            // A fresh client per post, with 60-second connect and read timeouts. It does not use
            // the logging interceptor of getInstance().
            OkHttpClient client=new OkHttpClient().newBuilder().connectTimeout(60000L, TimeUnit.MILLISECONDS).readTimeout(60000L, TimeUnit.MILLISECONDS).build();
            Request.Builder builderRequest = new Request.Builder();
            builderRequest.url(urlAddress).post(formBodyBuilder.build());
            synchronized (HttpUtils.class) {
                call = client.newCall(builderRequest.build());
                call.enqueue(getOkhttpCallback(callBack));
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultHandler.sendMessage(Message.obtain(resultHandler, -1, callBack));
        }
    }


    /**
     * 实现网络回调 接口
     *
     * @param onJsonCallBack h回调
     * @return okhttp  回调接口
     */
    private static okhttp3.Callback getOkhttpCallback(final OnJsonCallBack onJsonCallBack) {

        return new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.d(TAG,"------call------"+call.toString());
                if (e instanceof SocketTimeoutException) {
                    Message message = Message.obtain();
                    message.what = HttpResultCode.NETWORK_TIMEOUT;
                    message.obj = onJsonCallBack;
                    resultHandler.sendMessage(message);
                } else {
                    Message message = Message.obtain();
                    message.what = -1;
                    message.obj = onJsonCallBack;
                    resultHandler.sendMessage(message);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.e(TAG, response.message());
                if (response != null) {
                    // string() reads the whole body. The HTTP status is not examined, so any body
                    // that parses as a JSON object yields kind 1 and reaches the caller as
                    // REQUEST_OK.
                    String responseResult = response.body().string();
                    if (!TextUtils.isEmpty(responseResult) && !"null".equalsIgnoreCase(responseResult)) {
                        // Drops a leading byte-order mark so that the text starts with the JSON
                        // itself.
                        if (responseResult.startsWith("\ufeff")) {
                            responseResult = responseResult.substring(1);
                        }
                        // Removes every line feed and carriage return, including any inside JSON
                        // string values.
                        responseResult = responseResult.replaceAll("\\x0a|\\x0d", "");
                        Logger.d(TAG,"------responseResult------"+responseResult);
                        try {
                            JSONObject jsonObject = new JSONObject(responseResult);
                            Logger.d(TAG,"--obj---"+jsonObject.toString());
                            ResponseData result = httpJsonParse(jsonObject);
                            Message message = Message.obtain();
                            // 1 表示解析成功
                            message.what = 1;
                            message.obj = onJsonCallBack;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(RESPONSE_DATE, result);
                            message.setData(bundle);
                            resultHandler.sendMessage(message);
                            Logger.d(TAG,"--1---");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Logger.d(TAG,"--2---");
                            Message message = Message.obtain();
                            message.what = HttpResultCode.RETURN_DATA_NULL;
                            message.obj = onJsonCallBack;
                            resultHandler.sendMessage(message);
                        }
                    } else {
                        Logger.d(TAG,"--3---");
                        Message message = Message.obtain();
                        message.what = HttpResultCode.NETWORK_DISCONNECTED;
                        message.obj = onJsonCallBack;
                        resultHandler.sendMessage(message);
                    }
                } else {
                    Logger.d(TAG,"--4---");
                    Message message = Message.obtain();
                    // Kind 4 has no case in resultHandler and ends as SERVICE_ERROR.
                    message.what = 4;
                    message.obj = onJsonCallBack;
                    resultHandler.sendMessage(message);
                }
            }
        };
    }

    /**
     * Created with the looper of the thread that initializes this class, so OkHttp results for get
     * and post are delivered on that thread.
     */
    static Handler resultHandler = new Handler(Looper.myLooper()) {
        @SuppressWarnings("null")
        @Override
        public void handleMessage(Message msg) {
            OnJsonCallBack callback = (OnJsonCallBack) msg.obj;
            // Maps kinds to caller codes: 1 gives REQUEST_OK with the bundled ResponseData, and
            // RETURN_DATA_NULL (invalid JSON) becomes SERVICE_ERROR. NETWORK_DISCONNECTED (empty
            // body) becomes RESPONSE_PARSE_ERROR, timeouts and connection failures pass through
            // unchanged, and anything else becomes SERVICE_ERROR.
            switch (msg.what) {
                case 1:
                    callback.onResult(HttpResultCode.REQUEST_OK, (ResponseData) msg.getData().getSerializable(RESPONSE_DATE));
                    break;

                case HttpResultCode.RETURN_DATA_NULL:
                    callback.onResult(HttpResultCode.SERVICE_ERROR, null);
                    break;

                case HttpResultCode.NETWORK_DISCONNECTED:
                    callback.onResult(HttpResultCode.RESPONSE_PARSE_ERROR, null);
                    break;
                case HttpResultCode.NETWORK_TIMEOUT:
                    callback.onResult(HttpResultCode.NETWORK_TIMEOUT, null);
                    break;

                case HttpResultCode.NETWORK_CONNERCTION_FAILED:
                    callback.onResult(HttpResultCode.NETWORK_CONNERCTION_FAILED, null);
                    break;
                default:
                    callback.onResult(HttpResultCode.SERVICE_ERROR, null);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    /**
     * 上传文件
     *
     * @param urlAddress   只能是post才能上传文件
     * @param params       上传文件
     * @param callBackFile 上传接口
     */
    public static void uploadFile(String urlAddress, RequestParams params, final OnFileUpLoadCallBack callBackFile) {
        if (TextUtils.isEmpty(urlAddress) || params == null || callBackFile == null) {
            return;
        }
        if (!AppUtil.isConnected()) {
            callBackFile.onResult(HttpResultCode.NET_UNCONNECTED, null);
            return;
        }
        if (isProxyConfigured()) {
            callBackFile.onResult(HttpResultCode.NETWORK_DISCONNECTED, null);
            return;
        }
        AsyncHttpClient mAysnHttpClient = new AsyncHttpClient();
        mAysnHttpClient.setTimeout(300000);
        mAysnHttpClient.post(urlAddress, params, new TextHttpResponseHandler() {

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Status 0 means no HTTP response reached the handler, so it is reported as
                // NET_OVER_TIME; any HTTP error status becomes SERVICE_ERROR.
                if (statusCode == 0) {
                    callBackFile.onResult(HttpResultCode.NET_OVER_TIME, null);
                } else {
                    callBackFile.onResult(HttpResultCode.SERVICE_ERROR, null);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseResult) {
                // Only an exact 200 is parsed, and other 2xx statuses become SERVICE_ERROR. Unlike
                // the OkHttp path, no byte-order mark is stripped.
                if (statusCode == 200) {
                    if (!TextUtils.isEmpty(responseResult) && !"null".equalsIgnoreCase(responseResult)) {
                        responseResult = responseResult.replaceAll("\\x0a|\\x0d", "");
                        try {
                            JSONObject obj = new JSONObject(responseResult);
                            ResponseData result = httpJsonParse(obj);
                            callBackFile.onResult(HttpResultCode.REQUEST_OK, result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callBackFile.onResult(HttpResultCode.SERVICE_ERROR, null);
                        }
                    } else {
                        callBackFile.onResult(HttpResultCode.SERVICE_ERROR, null);
                    }
                } else {
                    callBackFile.onResult(HttpResultCode.SERVICE_ERROR, null);
                }
            }

            @Override
            public void onProgress(long current, long total) {
                super.onProgress(current, total);
                callBackFile.onProgress(current, total);
            }

        });
    }


    /**
     * 适配代理
     *
     * @return boolean
     */
    protected static boolean isProxyConfigured() {
        String proxyHost = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return !TextUtils.isEmpty(proxyHost) && (proxyPort != -1);
    }


    /**
     * 判断文件的MIME的Type
     */
    private static String judgeType(String filePath) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = fileNameMap.getContentTypeFor(filePath);
        if (type == null) {
            type = "application/octet-stream"; // 此为无法识别的类型，标记为二进制流
        }
        return type;
    }


    /**
     * 解析json
     */
    private static ResponseData httpJsonParse(JSONObject obj) {
        ResponseData result = new ResponseData();
        String STS = obj.optString("STS");
        if ("true".equalsIgnoreCase(STS)) {
            result.setSTS(true);
        } else {
            result.setSTS(false);
        }
        result.setDATA(obj.optString("DATA"));
        result.setMSG(obj.optString("MSG"));
        result.setCODE(obj.optInt("CODE"));
        return result;
    }

    /**
     * 取消请求
     */
    public static void cancel() {
        synchronized (HttpUtils.class) {
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
            call = null;
        }
    }
}
