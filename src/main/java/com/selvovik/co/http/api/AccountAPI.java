/*
 * Wraps the officer account endpoints: each method sends the current user's officer_id and token
 * from GlobalModel plus its own fields through HttpUtils, then maps the reply onto the given
 * listener. Replies are handled in three tiers: a non-OK HTTP status gives that status with
 * "Network request error", a false STS gives the server's CODE and MSG, and only a true STS counts
 * as success. The two methods that return data also parse DATA themselves, reporting code 2 for
 * empty or "null" data and code 1 when parsing throws. The class keeps no request state, so its
 * methods can be called in any order.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.selvovik.co.bean.AccountInfo;
import com.selvovik.co.bean.CashOnHandBalanceFlow;
import com.selvovik.co.bean.ExchangeRateInfo;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.http.listener.commonlistener.OnUpLoadFileListener;
import com.selvovik.co.utils.BitmapUtil;
import com.selvovik.co.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AccountAPI {
    /**
     * Tag for the debug lines logged by the phone edit, photo upload and account info calls.
     */
    private String TAG = "AccountAPI";

    /**
     * Changes the login account; the listener learns only success or failure, since onSuccess
     * takes no arguments.
     */
    public void editCoLoginAccount(String loginAccount, final OnHttpEmptyListener callback) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("login_account", loginAccount);
        HttpUtils.post("https://api.example/microbank/api/v3/co/user.edit.login.account.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData result) {
                // The HTTP status is checked before result is read, so result is dereferenced only
                // for replies with an OK status.
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    callback.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * Same request and reply handling as the login account change, with the email as the only
     * extra field.
     */
    public void editCoEmail(String email, final OnHttpEmptyListener callback) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("email", email);
        HttpUtils.post("https://api.example/microbank/api/v3/co/user.edit.email.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData result) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    callback.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * The SMS id and code travel with the country code and number; whether the change is accepted
     * is decided only by the server's STS.
     */
    public void editCoPhone(String countryCode, String phone, String smsId, String smsCode, final OnHttpEmptyListener callback) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("country_code", countryCode);
        params.put("phone_number", phone);
        params.put("sms_id", smsId);
        params.put("sms_code", smsCode);

        Logger.d(TAG, "-------https://api.example/microbank/api/v3/co/user.edit.phone.php?");

        HttpUtils.post("https://api.example/microbank/api/v3/co/user.edit.phone.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData result) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (result.getSTS()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    callback.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * Uploads a new profile photo as multipart data through HttpUtils.uploadFile, reporting
     * progress as well as the outcome.
     */
    public void editCoPhotos(PhotoInfo photoInfo, final OnUpLoadFileListener callback) {
        RequestParams params = new RequestParams();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // Fallback name used when reading the photo path throws; otherwise the text after the last
        // slash is taken, so "/photos/a.png" gives "a.png", and a path with no slash is used whole
        // because lastIndexOf returns -1 and -1 + 1 is 0.
        String path = "image.jpg";
        try {
            path = photoInfo.getPhotoPath().substring(photoInfo.getPhotoPath().lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The photo is decoded with its orientation by bitmapZoom and turned into a stream; it is
        // labelled "image/jpg" whatever the file name, and the final true has RequestParams close
        // the stream once it is sent.
        params.put("user_image", BitmapUtil.bitmapToIn(BitmapUtil.bitmapZoom(photoInfo.getPhotoPath(), photoInfo.getOrientation())), path, "image/jpg", true);

        HttpUtils.uploadFile("https://api.example/microbank/api/v3/co/user.edit.avator.php?", params, new HttpUtils.OnFileUpLoadCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData result) {
                Logger.d(TAG, "-----resultCode----" + statusCode);
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----result.getCODE----" + result.getCODE());
                    Logger.d(TAG, "-----getMSG----" + result.getMSG());
                    Logger.d(TAG, "-----getDATA----" + result.getDATA());
                    Logger.d(TAG, "-----getSTS----" + result.getSTS());
                    if (result.getSTS()) {
                        callback.onLoadSuccess();
                    } else {
                        callback.onLoadFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    callback.onLoadFailed(statusCode, "Network request error");
                }
            }

            // Progress reaches the listener unchanged as bytes written and total length.
            @Override
            public void onProgress(long bytesWrite, long contentLength) {
                callback.onLoadProgress(bytesWrite, contentLength);
            }
        });
    }

    /**
     * type and the page numbers are sent as strings.
     */
    public void getBalanceFlowDescription(String currency, int pageNumber, int pageSize, int type, final OnHttpListPageListener<CashOnHandBalanceFlow> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("currency", currency);
        params.put("page_num", pageNumber + "");
        params.put("page_size", pageSize + "");
        params.put("type", type + "");
        // The reply's DATA carries "list", "total_pages" and "current_page"; a missing page field
        // reads as 0 through optInt.
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.passbook.flow.by.type.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData result) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String strData = result.getDATA();
                    if (result.getSTS()) {
                        // A true STS with no DATA is treated as a failure with code 2, not as an
                        // empty page.
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)) {
                            try {
                                JSONObject responseObject = new JSONObject(strData);
                                String strList = responseObject.optString("list");
                                int totalLength = responseObject.optInt("total_pages");
                                int currentLength = responseObject.optInt("current_page");
                                // An empty or "null" list is still a success: the listener gets
                                // the page numbers with a null list, so it must handle null rather
                                // than an empty list.
                                if (!TextUtils.isEmpty(strList) && !("null".equalsIgnoreCase(strList))) {
                                    // The anonymous TypeToken subclass keeps the List element
                                    // type, which erasure would otherwise lose, so Gson builds
                                    // CashOnHandBalanceFlow objects.
                                    List<CashOnHandBalanceFlow> beanList = new Gson().fromJson(strList, new TypeToken<List<CashOnHandBalanceFlow>>() {
                                    }.getType());
                                    callback.onSuccess(totalLength, currentLength, beanList);

                                } else {
                                    callback.onSuccess(totalLength, currentLength, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            callback.onFailed(2, "Return to null data");
                        }
                    } else {
                        callback.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    callback.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * Fetches the officer's profile and merges four parts of DATA into one AccountInfo: user_info
     * is the base object, balance and nbc_rate are stored as raw strings, and exchange_rate is
     * parsed into ExchangeRateInfo.
     */
    public void getAccountInfo(final OnHttpBeanListener<AccountInfo> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "-------https://api.example/microbank/api/v3/officer.base.info.php?");

        HttpUtils.post("https://api.example/microbank/api/v3/officer.base.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData result) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String strData = result.getDATA();
                    if (result.getSTS()) {
                        if (!TextUtils.isEmpty(strData) && !"null".equalsIgnoreCase(strData)) {
                            try {
                                JSONObject responseObject = new JSONObject(strData);
                                String strUserInfo = responseObject.optString("user_info");
                                String strBalance = responseObject.optString("balance");
                                String strExchangeRate = responseObject.optString("exchange_rate");
                                String strNBCRate = responseObject.optString("nbc_rate");

                                Gson gson = new Gson();
                                // If user_info is absent, optString gives an empty string, Gson
                                // returns null for it, and the setter below throws; the catch
                                // turns that into code 1.
                                AccountInfo accountInfo = gson.fromJson(strUserInfo, AccountInfo.class);
                                accountInfo.setBanlance(strBalance);
                                // An absent exchange_rate leaves a null ExchangeRateInfo on the
                                // account rather than causing an error.
                                accountInfo.setExchange_rate(gson.fromJson(strExchangeRate, ExchangeRateInfo.class));
                                accountInfo.setNbc_rate(strNBCRate);
                                callback.onSuccess(accountInfo);
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            callback.onFailed(2, "Return to null data");
                        }
                    } else {
                        callback.onFailed(result.getCODE(), result.getMSG());
                    }
                } else {
                    callback.onFailed(statusCode, "Network request error");
                }
            }
        });
    }
}
