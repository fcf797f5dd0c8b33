/*
 * Sends the three photo specification requests (list, detail and submit) as form posts through
 * HttpUtils.post and turns each reply into an OnHttpBeanListener callback. Each request starts
 * from the current user's uid and token taken from GlobalModel and logs its parameters with the
 * token masked. Each reply then passes through the same branch: transport failure, server refusal,
 * empty data, or a Gson parse of the data into the wrapper type. Detail and submit both answer
 * with PhotoSpecDetailWrapper, so a submit reply has the same shape as a detail reply.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.bean.photospec.PhotoSpecDetailWrapper;
import com.selvovik.co.bean.photospec.PhotoSpecListWrapper;
import com.selvovik.co.bean.photospec.SubmitRequestPhotoBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientRequestAPI {
    private static final String TAG = "ClientRequestAPI";

    private static ClientRequestAPI clientRequestAPI;

    /**
     * Lazily created singleton; synchronized stops two first callers on different threads from
     * building two instances.
     */
    public static synchronized ClientRequestAPI getInstance() {
        if (clientRequestAPI == null) {
            clientRequestAPI = new ClientRequestAPI();
        }
        return clientRequestAPI;
    }

    /**
     * Copy of the request parameters for logging, with the token masked.
     */
    private static Map<String, String> maskToken(Map<String, String> map) {
        // Works on a copy, so the map that is actually posted keeps the real token; put also adds
        // a token key of *** when the input had none.
        Map<String, String> copy = new HashMap<>(map);
        copy.put("token", "***");
        return copy;
    }

    /**
     * 获取申请书照片规格列表
     *
     * @param requestId
     * @param searchKeyword
     */
    public void getRequestPhotoSpecList(String requestId, String searchKeyword, OnHttpBeanListener<PhotoSpecListWrapper> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("request_id", requestId);
        // TextUtils.isEmpty is true for both null and "", so either one leaves search_keyword out
        // of the request entirely.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("search_keyword", searchKeyword);
        }
        // The log joins the URL with the masked copy's toString, so it shows every parameter
        // except the token.
        Logger.d(TAG, "---Constants.URL_GET_REQUEST_PHOTO_SPEC_LIST---https://api.example/microbank/api/v3/credit_request/get.request.photo.spec.list.php" + maskToken(map));
        HttpUtils.post("https://api.example/microbank/api/v3/credit_request/get.request.photo.spec.list.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData json) {
                // The order of checks is transport code, then the server's STS flag, then the data
                // string. For example, REQUEST_OK with STS false and CODE 5 reaches onFailed(5,
                // MSG), and any other transport code reaches onFailed with that code and a fixed
                // message.
                if (code == HttpResultCode.REQUEST_OK) {
                    String data = json.getDATA();
                    if (json.getSTS()) {
                        // Empty data, or the literal text null in any case such as "NULL", counts
                        // as success without a body, so onSuccess receives null and listeners must
                        // allow for it.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                PhotoSpecListWrapper t = JsonUtils.getGson().fromJson(data, PhotoSpecListWrapper.class);
                                callback.onSuccess(t);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            callback.onSuccess(null);
                        }
                    } else {
                        callback.onFailed(json.getCODE(), json.getMSG());
                    }
                } else {
                    callback.onFailed(code, "Network request error");
                }

            }
        });
    }


    /**
     * 获取申请书照片规格详情
     *
     * @param requestId 申请编号 (request_id)
     * @param specId    规格编号 (spec_id)
     */
    public void getRequestPhotoSpecDetail(String requestId, String specId, OnHttpBeanListener<PhotoSpecDetailWrapper> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("request_id", requestId);
        // Unlike the list call, spec_id is always sent and there is no search filter; a null
        // specId goes into the map as a null value, which HashMap accepts.
        map.put("spec_id", specId);
        Logger.d(TAG, "---Constants.URL_GET_REQUEST_PHOTO_SPEC_DETAIL---https://api.example/microbank/api/v3/credit_request/get.request.photo.spec.detail.php" + maskToken(map));
        HttpUtils.post("https://api.example/microbank/api/v3/credit_request/get.request.photo.spec.detail.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData json) {
                if (code == HttpResultCode.REQUEST_OK) {
                    String data = json.getDATA();
                    if (json.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                PhotoSpecDetailWrapper t = JsonUtils.getGson().fromJson(data, PhotoSpecDetailWrapper.class);
                                callback.onSuccess(t);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            callback.onSuccess(null);
                        }
                    } else {
                        callback.onFailed(json.getCODE(), json.getMSG());
                    }
                } else {
                    callback.onFailed(code, "Network request error");
                }

            }
        });
    }


    /**
     * 提交申请书照片
     *
     * @param requestId                        申请编号 (request_id)
     * @param specId                           规格编号 (spec_id)
     * @param submitRequestPhotoListWrapperBean 照片列表，以 JSON 字符串提交为 photo_list；为 null 时提交空列表
     */
    public void submitRequestPhoto(String requestId, String specId, List<SubmitRequestPhotoBean> submitRequestPhotoListWrapperBean, OnHttpBeanListener<PhotoSpecDetailWrapper> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("request_id", requestId);
        map.put("spec_id", specId);
        // A null list is replaced by an empty ArrayList, so the JSON sent is "[]" rather than
        // "null".
        String photoListJson = JsonUtils.getGson().toJson(submitRequestPhotoListWrapperBean == null ? new ArrayList<>() : submitRequestPhotoListWrapperBean);
        try { //photo_list is json string
            // photo_list is URL-encoded before it goes into the map; for example, "[]" becomes
            // "%5B%5D". If encoding throws, the raw JSON is stored instead, so the parameter may
            // arrive in either form.
            map.put("photo_list", URLEncoder.encode(photoListJson, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            map.put("photo_list", photoListJson);
        }
        Logger.d(TAG, "---Constants.URL_SUBMIT_REQUEST_PHOTO---https://api.example/microbank/api/v3/credit_request/submit.request.photo.php" + maskToken(map));
        HttpUtils.post("https://api.example/microbank/api/v3/credit_request/submit.request.photo.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData json) {
                // Parsed as PhotoSpecDetailWrapper, the type the detail call returns, so the
                // success value has the detail call's shape, or is null when data is empty.
                if (code == HttpResultCode.REQUEST_OK) {
                    String data = json.getDATA();
                    if (json.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                PhotoSpecDetailWrapper t = JsonUtils.getGson().fromJson(data, PhotoSpecDetailWrapper.class);
                                callback.onSuccess(t);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            callback.onSuccess(null);
                        }
                    } else {
                        callback.onFailed(json.getCODE(), json.getMSG());
                    }
                } else {
                    callback.onFailed(code, "Network request error");
                }
            }
        });
    }


}
