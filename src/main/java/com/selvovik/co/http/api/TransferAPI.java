/*
 * Sends the officer's transfer-to-teller requests: paging through past transfers, submitting a new
 * transfer and listing the branch's tellers. Each request carries the current officer's id and a
 * session token. Each callback follows one failure ladder. A transport error passes its result
 * code, and a false STS gives the server's CODE and MSG. Empty or "null" DATA gives code 2, and an
 * exception while parsing gives code 1.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.Teller;
import com.selvovik.co.bean.TellerHistory;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TransferAPI {

    private String TAG = TransferAPI.class.getSimpleName();

    /**
     * Fetches one page of transfer history; pageNum and pageSize are sent as decimal strings, so a
     * pageNum of 3 becomes "3".
     */
    public void getHistoryList(int pageNum, int pageSize, final OnHttpListPageListener<TellerHistory> listener){
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // This method takes the token from GlobalModel's current user, while transferToTeller and
        // getBranchTellerList read it from PreferenceUtil's stored user.
        paramMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        paramMap.put("page_num", pageNum+"");
        paramMap.put("page_size", pageSize+"");

        Logger.d(TAG, "-------https://api.example/microbank/api/v3/officer.get.transfer.to.teller.list.php?");
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.transfer.to.teller.list.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))){
                            try {
                                JSONObject json = new JSONObject(responseData);
                                String list = json.optString("list");
                                // total_pages and current_page fall back to 0 through optInt when
                                // absent, and both are passed on even when the list is missing or
                                // null.
                                int total_pages = json.optInt("total_pages");
                                int current_page = json.optInt("current_page");
                                if (!TextUtils.isEmpty(list) && !("null".equalsIgnoreCase(list))) {
                                    Gson gson = new Gson();
                                    // The TypeToken keeps the element type so Gson builds
                                    // TellerHistory objects instead of maps.
                                    List<TellerHistory> historyList = gson.fromJson(list,  new TypeToken<List<TellerHistory>>() {}.getType());
                                    listener.onSuccess( total_pages, current_page, historyList);
                                } else {
                                    listener.onSuccess(total_pages, current_page, null);
                                }
                            } catch (Exception e) {
                                // The catch also covers an exception thrown by the listener's own
                                // onSuccess, which then turns into a code 1 failure.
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
                    // Here resultCode is the transport result from HttpUtils, not a server code.
                    listener.onFailed(resultCode , "Network request error");
                }
            }
        });
    }

    /**
     * Submits a transfer of the given amount and currency to one teller, authorised by the trading
     * password. amount and currency are forwarded as the caller's strings without parsing or
     * checks here.
     */
    public void transferToTeller(String tradingPassword, String tellerId, String amount, String currency, String remark, final OnHttpBeanListener<String> listener){
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // The token comes from PreferenceUtil's stored user while officer_id comes from
        // GlobalModel, so both must hold a user when this runs.
        paramMap.put("token", PreferenceUtil.getInstance().getUser().getToken());
        paramMap.put("trading_password", tradingPassword);
        paramMap.put("teller_id", tellerId);
        paramMap.put("amount", amount);
        paramMap.put("currency", currency);
        paramMap.put("remark", remark);

        Logger.d(TAG, "----Constants.URL_TRANSFER_TO_TELLER----https://api.example/microbank/api/v3/officer.transfer.to.teller.submit.php?");

        HttpUtils.post("https://api.example/microbank/api/v3/officer.transfer.to.teller.submit.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))){
                            try {
                                JSONObject json = new JSONObject(responseData);
                                // The only field read back is "qrcode_content", delivered as a
                                // string; optString makes it empty when the key is absent.
                                String qrCodeContent = json.optString("qrcode_content");
                                listener.onSuccess(qrCodeContent);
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
                    listener.onFailed(resultCode , "Network request error");
                }
            }
        });
    }

    /**
     * Lists the tellers of the officer's branch for choosing a transfer target.
     */
    public void getBranchTellerList( final OnHttpListListener<Teller> listener){
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramMap.put("token", PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post("https://api.example/microbank/api/v3/officer.get.branch.teller.list.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData data) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String responseData = data.getDATA();
                    if (data.getSTS()) {
                        if (!TextUtils.isEmpty(responseData) && !("null".equalsIgnoreCase(responseData))){
                            try {
                                JSONObject json = new JSONObject(responseData);
                                String list = json.optString("list");
                                if (!TextUtils.isEmpty(list) && !("null".equalsIgnoreCase(list))) {
                                    Gson gson = new Gson();
                                    List<Teller> historyList = gson.fromJson(list, new TypeToken<List<Teller>>() {
                                    }.getType());
                                    listener.onSuccess(historyList);
                                } else {
                                    // As with the history list, a missing or null "list" counts as
                                    // success with a null list rather than a failure.
                                    listener.onSuccess(null);
                                }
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
                    listener.onFailed(resultCode , "Network request error");
                }
            }
        });

    }
}
