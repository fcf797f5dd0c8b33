/*
 * Reads repayment history and the contract list for the current officer, and posts a repayment
 * taken from a client, turning each reply into listener callbacks. Each method posts the officer
 * id and token from GlobalModel plus its own fields through HttpUtils.post. Its callback then
 * checks the request code, STS, and that DATA is non-empty and not "null". List replies are read
 * from the "list" field of the DATA object and converted with Gson into typed lists. A missing or
 * "null" list reaches the listener as null rather than as an empty list. Errors use the request
 * code, the server's CODE and MSG, or the local codes 1 (parse error) and 2 (empty data).
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ReceiveContractHistory;
import com.selvovik.co.bean.ReceiveContractItem;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.utils.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReceiveContractAPI{
    /**
     * Log tag for the debug lines in every method of this class.
     */
    private String TAG = "ReceiveContractAPI";

    /**
     * Requests one page of history. page_num and page_size are sent as decimal strings, so page 2
     * of size 10 goes out as "2" and "10". The listener receives the server's total_pages and
     * current_page together with the items.
     */
    public void getHistoryList(int page_num, int page_size, final OnHttpListPageListener<ReceiveContractHistory> listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("page_num", "" + page_num);
        params.put("page_size", "" + page_size);

        Logger.d(TAG, "-------https://api.lender.example/microbank/api/v3/officer.get.receive.from.client.list.php?");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.receive.from.client.list.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {

                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject json = new JSONObject(data);
                                String jsonList = json.optString("list");
                                // optInt gives 0 for a missing or non-numeric value, so the
                                // listener can receive 0 pages and page 0 instead of an error.
                                int totalPages = json.optInt("total_pages");
                                int currentPage = json.optInt("current_page");
                                // Android's org.json gives the text "null" for a JSON null, so a
                                // reply such as {"total_pages":1,"current_page":1,"list":null}
                                // ends in onSuccess(1, 1, null). Callers must therefore handle a
                                // null list.
                                if (!TextUtils.isEmpty(jsonList) && !"null".equalsIgnoreCase(jsonList)) {
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type, so Gson builds ReceiveContractHistory objects instead
                                    // of generic maps.
                                    Type listType = new TypeToken<List<ReceiveContractHistory>>() {
                                    }.getType();
                                    List<ReceiveContractHistory> list = gson.fromJson(jsonList, listType);
                                    listener.onSuccess(totalPages, currentPage, list);
                                } else {
                                    listener.onSuccess(totalPages, currentPage, null);
                                }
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
     * Posts a repayment received from a client for one loan contract. The trading password
     * authorizes it, and amount and currency are sent exactly as given, with no local checks.
     */
    public void receiveLoanFromClient(String loan_contract_id, String trading_password, String amount, String currency, final OnHttpEmptyListener listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("trading_password", trading_password);
        params.put("loan_contract_id", loan_contract_id);
        params.put("amount", amount);
        params.put("currency", currency);

        Logger.d(TAG, "---Constants----https://api.lender.example/microbank/api/v3/officer.receive.loan.from.member.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.receive.loan.from.member.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if(resultCode == HttpResultCode.REQUEST_OK){
                    // MSG and CODE are logged for every reply that reaches this branch, whether or
                    // not STS is true.
                    Logger.d(TAG, "-------" + responseData.getMSG());
                    Logger.d(TAG, "-------" + responseData.getCODE());
                    String data = responseData.getDATA();
                    if(responseData.getSTS()){
                        // DATA has to be present for success, but its content is not read or
                        // passed on.
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)){
                            listener.onSuccess();
                        }else{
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
     * Fetches the whole contract list in one request; no paging fields are sent and none are read
     * back.
     */
    public void getContractList(final OnHttpListListener<ReceiveContractItem> listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "-------https://api.lender.example/microbank/api/v3/officer.get.overdue.contract.list.info.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.overdue.contract.list.info.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if(resultCode == HttpResultCode.REQUEST_OK){
                    String data = responseData.getDATA();
                    if(responseData.getSTS()){
                        if(!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)){
                            try{
                                JSONObject json = new JSONObject(data);
                                String jsonList = json.optString("list");
                                // As in getHistoryList, a missing or JSON-null "list" leads to
                                // onSuccess(null) below, not to a failure.
                                if (!TextUtils.isEmpty(jsonList) && !"null".equalsIgnoreCase(jsonList)) {
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<List<ReceiveContractItem>>() {
                                    }.getType();
                                    List<ReceiveContractItem> list = gson.fromJson(jsonList, listType);
                                    // The whole list is written to the debug log before it is
                                    // handed on; an exception raised here is caught below and
                                    // reported as code 1.
                                    Logger.d(TAG, "-------" + list.toString());
                                    listener.onSuccess(list);
                                }else{
                                    listener.onSuccess(null);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }else{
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

}
