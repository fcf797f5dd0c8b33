/*
 * Sends the current officer's password changes and password checks to the server, and turns each
 * reply into a success or failure callback. Every method builds a form map with the officer id and
 * token of GlobalModel's current user, adds its own fields, and posts it through HttpUtils.post
 * with an anonymous callback. Each callback checks in a fixed order: first the request result
 * code, then the reply's STS flag, then, where data is needed, that DATA is non-empty and not the
 * text "null", and only after that reads it. Failures carry either the request code, the server's
 * CODE and MSG, or the local codes 1 (parse or handling error) and 2 (empty data). Successful
 * trading and gesture calls also write to PreferenceUtil, so later local checks see the new state.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PasswordAPI {
    /**
     * Log tag, used only by the debug line in resetLoginPassword.
     */
    private String TAG = "PasswordAPI";

    /**
     * Sends the login password together with the new trading password. On success it only checks
     * that DATA is present and does not read its content, then records the trading-password flag
     * locally before notifying the listener.
     */
    public void setTradingPassword(String login_password, String trading_password, final OnHttpEmptyListener listener){
        Map<String, String> params = new HashMap<>();
        // If getCurUser() returns null, these lines throw a NullPointerException before anything
        // is posted, so a logged-in user must exist when any method here is called.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("login_password", login_password);
        params.put("trading_password", trading_password);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.set.trading.password.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // resultCode carries the HTTP status here. Any value other than 200 is passed on
                // as the failure code.
                if(resultCode == HttpResultCode.REQUEST_OK){
                    String data = responseData.getDATA();
                    // A false STS means the server refused the request; its own CODE and MSG are
                    // handed to the listener unchanged.
                    if(responseData.getSTS()){
                        // DATA that is empty or the literal text "null" in any letter case, such
                        // as "NULL", counts as no data and is reported with code 2, even though
                        // STS was true.
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)){
                            try{
                                // The flag is saved before onSuccess, so a listener that reads
                                // preferences inside onSuccess already sees 1. Any exception
                                // thrown in this block, including one from inside the listener's
                                // onSuccess, is caught below and reported as code 1.
                                PreferenceUtil.getInstance().saveIsSetTradingPassword(1);
                                listener.onSuccess();
                            }catch (Exception e){
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }else {
                            listener.onFailed(2, "Return to null data");
                        }
                    }else{
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                }else{
                    listener.onFailed(resultCode, "Network request error");
                }

            }
        });
    }

    /**
     * Sends the new gesture password. The value stored locally afterwards is the gesture_password
     * field from the server's DATA object, not the argument passed in.
     */
    public void setGesturePassword(String gesture_password, final OnHttpEmptyListener listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("gesture_password", gesture_password);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.set.gesture.password.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if(resultCode == HttpResultCode.REQUEST_OK){
                    String data = responseData.getDATA();
                    if(responseData.getSTS()){
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)){
                            try{
                                JSONObject json = new JSONObject(data);
                                // optString does not throw when the key is absent; it gives an
                                // empty value, which is then still saved.
                                String gesture_password = json.optString("gesture_password");
                                // The old stored gesture is removed first, so the next line leaves
                                // only the value just returned by the server.
                                PreferenceUtil.getInstance().removeGesturePassword();
                                PreferenceUtil.getInstance().saveGesturePassword(gesture_password);
                                listener.onSuccess();
                            }catch (Exception e){
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }else {
                            listener.onFailed(2, "Return to null data");
                        }
                    }else{
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                }else{
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Asks the server to clear the gesture password. Only STS is checked here; DATA is neither
     * required nor read.
     */
    public void forgotGesturePassword(final OnHttpEmptyListener listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.forgot.gesture.password.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if(resultCode == HttpResultCode.REQUEST_OK){
                    if(responseData.getSTS()){
                        // The listener runs before the local gesture password is removed, so code
                        // inside onSuccess that reads preferences still finds the old value.
                        listener.onSuccess();
                        PreferenceUtil.getInstance().removeGesturePassword();
                    }else{
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                }else{
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Checks a login password against the server. A wrong password is reported as
     * onSuccess(false), not through onFailed; onFailed is kept for request, server or parse
     * errors.
     */
    public void verifyLoginPassword(String password, final OnHttpBeanListener<Boolean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("password", password);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.verify.login.password.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject json = new JSONObject(data);
                                // Only an is_ok of exactly 1 gives true. For example 0, 2, or a
                                // missing key (optInt then gives 0) all give false.
                                boolean is_ok = json.optInt("is_ok") == 1;
                                listener.onSuccess(is_ok);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Changes the login password from old_pwd to new_pwd. Only STS decides the result; DATA is not
     * read and no local preference is changed.
     */
    public void resetLoginPassword(String old_pwd, String new_pwd, final OnHttpEmptyListener listener) {
         Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("old_pwd", old_pwd);
        params.put("new_pwd", new_pwd);

        Logger.d(TAG, "-------https://api.lender.example/microbank/api/v3/officer.edit.login.password.php?");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.edit.login.password.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {

                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }
}
