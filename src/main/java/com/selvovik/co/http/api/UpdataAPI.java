/*
 * Asks the server for the app's version record and copies the returned JSON fields into an
 * UpdateBean for the listener. The app name is fixed in the request URL, and the caller's version
 * code goes in the posted parameters.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdataAPI {
    private String TAG = UpdataAPI.class.getSimpleName();

    /**
     * versionCode is sent as the "version" parameter; the listener receives an UpdateBean, a null
     * bean, or a failure code.
     */
    public void checkAppVersion(String versionCode, final OnHttpBeanListener<UpdateBean> listener){

            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("version", versionCode);
        Log.d(TAG, "--------http://api.example/microbank/api/v3/app.version.php?app_name=credit_officer&" + paramMap);

       String url="https://api.example/microbank/api/v3/app.version.php?app_name=credit_officer";
            HttpUtils.post(url, paramMap, new HttpUtils.OnJsonCallBack() {
                @Override
                public void onResult(int resultCode, ResponseData data) {
                    if (resultCode == HttpResultCode.REQUEST_OK) {
                        Log.d(TAG, "--------"+data.getSTS());
                        Log.d(TAG, "--------"+data.getCODE());
                        Log.d(TAG, "--------"+data.getMSG());
                        Log.d(TAG, "--------"+data.getDATA());
                        String responseData = data.getDATA();
                        // Unlike the other request classes, empty or "null" DATA is reported as
                        // success with a null bean, so listeners must handle null here.
                        if (data.getSTS()) {
                            if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))) {
                                try {
                                    JSONObject json = new JSONObject(responseData);
                                    Log.d(TAG, "--------"+json);
                                    // Each field is read with optInt or optString, so a missing
                                    // key leaves 0 or an empty string in the bean instead of
                                    // failing. Only invalid JSON, or an exception from the
                                    // listener, reaches the catch as code 1.
                                    UpdateBean updateBean = new UpdateBean();
                                    updateBean.setUid(json.optInt("uid"));
                                    updateBean.setAppName(json.optString("app_name"));
                                    updateBean.setVersion(json.optString("version"));
                                    updateBean.setDownloadUrl(json.optString("download_url"));
                                    // is_required is stored as an int and becomes 0 when absent.
                                    updateBean.setIsRequired(json.optInt("is_required"));
                                    updateBean.setRemark(json.optString("remark"));
                                    updateBean.setCreatorId(json.optInt("creator_id"));
                                    updateBean.setCreatorName(json.optString("creator_name"));
                                    // The server's "create_time" field is stored through
                                    // setCreatorTime.
                                    updateBean.setCreatorTime(json.optString("create_time"));
                                    listener.onSuccess(updateBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    listener.onFailed(1, "Failed to data analysis");
                                }
                            } else {
                                listener.onSuccess(null);
                            }
                        } else {
                            listener.onFailed(data.getCODE(), data.getMSG());
                        }
                    } else {
                        listener.onFailed(resultCode , "Network request error");
                    }
                }
            });
    }
}
