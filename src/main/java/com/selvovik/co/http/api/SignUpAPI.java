/*
 * Sends the member sign-up requests: the industry list, login-code and phone existence checks,
 * sending and checking a phone code, and the final registration. Each method builds its
 * parameters, posts them through HttpUtils and turns the ResponseData in the callback into a
 * listener call. The callbacks follow one failure ladder. A transport result other than REQUEST_OK
 * fails with that result code, and a false STS fails with the server's CODE and MSG. Where DATA is
 * parsed, empty or "null" DATA fails with code 2 and a parse exception fails with code 1.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.selvovik.co.bean.Industry;
import com.selvovik.co.bean.SignUpMember;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnGetCodeListener;
import com.selvovik.co.http.listener.OnJudgeCodeListener;
import com.selvovik.co.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.co.http.listener.OnPhoneIsRegisteredListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.Md5Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SignUpAPI {

    /**
     * Log tag built from the class's simple name and shared by every Logger call in the callbacks
     * below.
     */
    private String TAG = SignUpAPI.class.getSimpleName();

    /**
     * Fetches all industries with an empty parameter map; the callback reads DATA as a JSON object
     * and maps its "list" array to Industry beans with Gson.
     */
    public void getIndustryList(final OnHttpListListener<Industry> listener) {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.post("https://api.example/microbank/api/v3/system.industry.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----data----" + data.getCODE());
                    Logger.d(TAG, "-----data----" + data.getMSG());
                    Logger.d(TAG, "-----data----" + data.getDATA());
                    Logger.d(TAG, "-----data----" + data.getSTS());
                    // STS is the server's success flag; when it is false the server's own CODE and
                    // MSG are forwarded instead of a local code.
                    if (data.getSTS()) {
                        // TextUtils.isEmpty covers both null and a zero-length string, and the
                        // case-insensitive "null" check catches the literal word, so all of these
                        // end as failure code 2.
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))) {
                            try {
                                JSONObject json = new JSONObject(responseData);
                                // optString gives an empty string when "list" is missing and
                                // renders a JSON null as the text "null", which is why the next
                                // check tests both.
                                String list = json.optString("list");
                                if (!TextUtils.isEmpty(list) && !("null".equalsIgnoreCase(list))) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<Industry> type at runtime so Gson builds Industry
                                    // objects rather than plain maps.
                                    List<Industry> taskList = gson.fromJson(list, new TypeToken<List<Industry>>() {
                                    }.getType());
                                    listener.onSuccess(taskList);
                                } else {
                                    // A missing or null list still counts as success, so listeners
                                    // must accept a null list here.
                                    listener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                // Any exception in the try block is reported as code 1 instead of
                                // being thrown. This includes malformed JSON, a Gson mismatch, or
                                // an exception from the listener's own onSuccess, since that call
                                // sits inside the try.
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // Transport failures pass HttpUtils' own result code through, paired with a
                    // fixed message.
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Asks whether a login code is already in use; the answer arrives as the integer "is_exist"
     * read from DATA.
     */
    public void loginAccountIsExist(String loginCode, final OnMemberAccountIsExistListener listener) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("login_code",loginCode);

        Logger.d(TAG, "-----resultCode----https://api.example/microbank/api/v3/member.login_account.is.exist.php?" + paramMap);

        HttpUtils.post("https://api.example/microbank/api/v3/member.login_account.is.exist.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))){
                            try {
                                JSONObject json = new JSONObject(responseData);
                                // optInt yields 0 when "is_exist" is absent or not numeric, so a
                                // missing field reads the same as an answer of 0.
                                int isExist = json.optInt("is_exist");
                                listener.onMemberAccountIsExistSuccess(isExist);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onMemberAccountIsExistFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onMemberAccountIsExistFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onMemberAccountIsExistFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onMemberAccountIsExistFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Checks whether a phone number under the given country code is registered, reporting the
     * integer "is_registered" field.
     */
    public void phoneIsRegistered(String countryCode, String phone, final OnPhoneIsRegisteredListener listener) {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("country_code", countryCode);
        paramMap.put("phone", phone);

        HttpUtils.post("https://api.example/microbank/api/v3/phone.is.registered.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))) {
                            try {
                                JSONObject json = new JSONObject(responseData);
                                // As with is_exist, a missing or non-numeric field becomes 0
                                // through optInt.
                                int isRegistered = json.optInt("is_registered");
                                listener.onSuccess(isRegistered);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Starts either an account binding or a phone code send, depending on pageFlag, and reports
     * the verify_id and phone_id fields from DATA. codeType is sent only on the phone path, and
     * accountNumber only on the binding path.
     */
    public void getVerificationCode(int pageFlag, String countryCode, String phone, String accountNumber, final OnGetCodeListener listener, int codeType) {
        // The sign value comes from Md5Util over the country code and phone and is put into the
        // request only on the phone path.
        String sign = Md5Util.getMD5String(countryCode, phone);
        Map<String, String> paramMap = new HashMap<>();
        String url;
        // flag 1 starts an account binding instead of sending a phone code
        if (pageFlag == 1) {
            paramMap.put("account", accountNumber);
            url = "https://api.example/microbank/api/v3/ace.bind.account.start.php?";
        } else {
            paramMap.put("country_code", countryCode);
            paramMap.put("phone", phone);
            paramMap.put("sign", sign);
            // The numeric code type travels as text, so 2 becomes "2".
            paramMap.put("type", String.valueOf(codeType));
            url = "https://api.example/microbank/api/v3/phone.code.send.php?";
        }
        // Both branches share one callback, so binding and phone-code responses are parsed the
        // same way.
        HttpUtils.post(url, paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----data----" + data.getCODE());
                    Logger.d(TAG, "-----data----" + data.getMSG());
                    Logger.d(TAG, "-----data----" + data.getDATA());
                    Logger.d(TAG, "-----data----" + data.getSTS());
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseData);
                                Logger.d(TAG, "-----jsonObject----" + jsonObject);
                                // Each id goes through AppUtil.nullif with the text "null", the
                                // form a JSON null takes through optString; an absent key reaches
                                // it as an empty string.
                                String verifyId = AppUtil.nullif(jsonObject.optString("verify_id"), "null");
                                String phoneId = AppUtil.nullif(jsonObject.optString("phone_id"), "null");
                                listener.onSuccess(verifyId, phoneId);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Submits the code the user entered together with the verify id from the send step. Success
     * depends only on STS and DATA is never parsed, so this method has no code 1 or 2 failures.
     */
    public void isVerificationCode(String verifyId, String verifyCode, int pageFlag, final OnJudgeCodeListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("verify_id", verifyId);
        paramMap.put("verify_code", verifyCode);
        // is_certificate is always sent as "0" by this method.
        paramMap.put("is_certificate", "0");
        Logger.d(TAG, "-----Constants.URL_SIGN_UP_JUDGE_CODE----https://api.example/microbank/api/v3/phone.code.verify.php?" + paramMap);
        HttpUtils.post("https://api.example/microbank/api/v3/phone.code.verify.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                Logger.d(TAG, "-----resultCode----" + resultCode);
                Logger.d(TAG, "-----result----" + data.toString());
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----data----" + data.getCODE());
                    Logger.d(TAG, "-----data----" + data.getMSG());
                    Logger.d(TAG, "-----data----" + data.getDATA());
                    Logger.d(TAG, "-----data----" + data.getSTS());
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Registers a new member under the current officer by sending every SignUpMember field as
     * RequestParams through HttpUtils.uploadFile rather than post.
     */
    public void userSignIn(SignUpMember member, final OnHttpEmptyListener listener) {
        RequestParams params = new RequestParams();
        // officer_id is read from GlobalModel's current user, so a logged-in officer must exist
        // before this is called; member supplies only the applicant's data.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("country_code", member.getCountryCode());
        params.put("phone", member.getPhone());
        // sms_id and sms_code carry the member's verify id and verify code from the phone
        // verification step.
        params.put("sms_id", member.getVerifyId());
        params.put("sms_code", member.getVerifyCode());
        params.put("login_code", member.getLoginCode());
        params.put("password", member.getPassword());
        params.put("civil_status", member.getMaritalStatus());
        params.put("gender", member.getGender());
        params.put("birthday", member.getBirthday());
        params.put("work_type", member.getWorkTypeCode());
        params.put("industry_id", member.getIndustryCode());
        params.put("member_image", member.getSignUpMemberImage());
        // Longitude is sent as register_coord_x and latitude as register_coord_y.
        params.put("register_coord_x", member.getSignUpAddressLongitude());
        params.put("register_coord_y", member.getSignUpAdrressLatitude());
        params.put("register_location", member.getSignUpAddress());
        params.put("display_name", member.getEnglishName());
        params.put("id_sn", member.getIdNumber());
        params.put("id1", member.getId1());
        params.put("id2", member.getId2());
        params.put("id3", member.getId3());
        params.put("id4", member.getId4());
        params.put("address_group", member.getAddressGroup());
        params.put("street", member.getStreet());
        params.put("house_number", member.getHouseNumber());
        Logger.d(TAG, "---Constants.URL_SIGN_UP_MEMBER---https://api.example/microbank/api/v3/officer.member.phone.register.php?");
        HttpUtils.uploadFile("https://api.example/microbank/api/v3/officer.member.phone.register.php?", params, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                Logger.d(TAG, "-----resultCode----" + resultCode);
                Logger.d(TAG, "-----result----" + data.toString());
                // Success is judged on STS alone; DATA is only logged, never parsed.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (data.getSTS()) {
                        Logger.d(TAG, "-----data----" + data.getCODE());
                        Logger.d(TAG, "-----data----" + data.getMSG());
                        Logger.d(TAG, "-----data----" + data.getDATA());
                        Logger.d(TAG, "-----data----" + data.getSTS());
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }

            // Upload progress is not passed on to the listener.
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
            }
        });
    }
}
