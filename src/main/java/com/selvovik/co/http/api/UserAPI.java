/*
 * Sends officer logout and login requests through HttpUtils.post and maps each response onto a
 * listener callback. Both logout methods read the officer id and token from GlobalModel's current
 * user, so a current user must be set before they are called. Login posts the credentials for a
 * given login type, builds a User from the returned token and user_info object, saves it with
 * PreferenceUtil and then hands it to the listener. Failures are split into transport errors
 * (result code not OK), server refusals (STS false) and, for login only, empty or unparsable data.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.bean.User;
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

public class UserAPI {
    private String TAG = "UserAPI";

    /**
     * 手势登出
     */
    public void gestureLogout(String VERSION, final OnHttpEmptyListener listener) {
        // The officer id and token come from GlobalModel's current user, so a null current user
        // would throw here before any request is sent.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("client_type", "android");
        Logger.d(TAG, "----Constants.URL_USER_LOGIN----https://api.lender.example/microbank/api/v3/officer.login.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.logout.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData d) {
                // Two-level check: resultCode describes the transport and STS is the server's
                // verdict; a bad transport reports resultCode, while an OK transport with STS
                // false reports the server's CODE.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (d.getSTS()) {
                        listener.onSuccess();
                    } else
                        listener.onFailed(d.getCODE(), ("no result"));
                } else
                    listener.onFailed(resultCode, ("plz try again"));
            }
        });
    }

    /**
     * 登出
     */
    public void logout(String VERSION, final OnHttpEmptyListener listener) {
        // Same parameters, endpoint and callback handling as gestureLogout.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("client_type", "android");
        Logger.d(TAG, "----Constants.URL_USER_LOGIN----https://api.lender.example/microbank/api/v3/officer.login.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.logout.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData d) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (d.getSTS()) {
                        listener.onSuccess();
                    } else
                        listener.onFailed(d.getCODE(), ("no result"));
                } else
                    listener.onFailed(resultCode, ("plz try again"));
            }
        });
    }

    /**
     * 客户经理登录
     */
    public void login(int loginType, String userCode, String password, String gesturePassword, String fingerprintPassword, final OnHttpBeanListener<User> listener) {
        Map<String, String> map = new HashMap<>();
        // Appending an empty string turns the uid into text; a null uid would be sent as the text
        // null.
        String officerId = GlobalModel.getInstance().getCurUser().getUid() + "";
        // loginType is sent as decimal text, for example 2 becomes "2".
        map.put("login_type", loginType + "");
        map.put("client_type", "android");
        map.put("user_code", userCode);
        map.put("officer_id", officerId);
        map.put("password", password);
        map.put("gesture_password", gesturePassword);
        map.put("fingerprint_password", fingerprintPassword);
        Logger.d(TAG, "----Constants.URL_USER_LOGIN----https://api.lender.example/microbank/api/v3/officer.login.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.login.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData d) {
                User user;

                // Transport failures report resultCode with a fixed network error message, and
                // DATA is not examined.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "--------" + d.getCODE());

                    String dataStr = d.getDATA();
                    // With STS false, the server's CODE and MSG reach the listener unchanged.
                    if (d.getSTS()) {
                        // DATA is parsed only when it is non-empty and not the word null in any
                        // letter case, such as "NULL"; otherwise the listener gets code 2.
                        if (!TextUtils.isEmpty(dataStr) && !("null".equalsIgnoreCase(dataStr))) {
                            try {
                                // Any exception while parsing or building the user ends in
                                // onFailed with code 1. This includes a missing user_info object,
                                // because optJSONObject then returns null and the next dereference
                                // throws. Since listener.onSuccess also runs inside this try, an
                                // exception thrown by the listener reaches the same catch.
                                JSONObject json = new JSONObject(dataStr);
                                // optString returns an empty string for an absent key, so a
                                // missing token or field yields "" rather than an error.
                                String token = json.optString("token");
                                JSONObject user_info = json.optJSONObject("user_info");
                                user = new User();
                                user.setUid(user_info.optString("uid"));
                                user.setToken(token);
                                user.setUserCode(user_info.optString("user_code"));
                                user.setUserName(user_info.optString("user_name"));
                                user.setUserEmail(user_info.optString("email"));
                                user.setUserImage(user_info.optString("user_image"));
                                user.setUserPhone(user_info.optString("mobile_phone"));
                                user.setUser_position(user_info.optString("user_position"));
                                // The trading-password flag falls back to 0 when the key is absent
                                // or not numeric.
                                user.setIsSetTradingPassword(user_info.optInt("is_set_trading_password", 0));
                                user.setFingerprintPwdCode(user_info.optString("fingerprint_password"));
                                user.setGesturePwdCode(user_info.optString("gesture_password"));
                                // The user is saved before the listener is told of success.
                                PreferenceUtil.getInstance().saveUser(user);
                                listener.onSuccess(user);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }

                        } else
                            listener.onFailed(2, "Return to null data");
                    } else
                        listener.onFailed(d.getCODE(), d.getMSG());
                } else
                    listener.onFailed(resultCode, ("Network request error"));
            }
        });
    }

}
