/*
 * Records an officer's sign-in with a position and reads back sign-in records, either the points
 * for one date or a paged list. Each method posts the officer id from GlobalModel plus its own
 * fields through HttpUtils.post. The callbacks check the request code, then STS, then that DATA is
 * non-empty and not "null". The readers parse by hand with org.json, field by field, using opt
 * methods, so missing fields become default values instead of errors. Failures use the request
 * code, the server's CODE and MSG, or the local codes 1 (parse error) and 2 (empty data).
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.bean.SignInDetail;
import com.selvovik.co.bean.SignInListItem;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignInAPI {

    /**
     * Returns the sign-in points for one date. Here DATA is a bare JSON array, and each element
     * becomes a SignInDetail holding uid, coordinates and location. An empty array "[]" gives an
     * empty list, not null.
     */
    public void signInDetail(String date, final OnHttpListListener<SignInDetail> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("date", date);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co.sign.in.footprint.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {

                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String data = responseData.getDATA();
                    // The list is created before STS is checked but is filled and passed on only
                    // on the success path.
                    List<SignInDetail> list = new ArrayList<>();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONArray jsonArray = new JSONArray(data);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // An element that is not an object makes optJSONObject return
                                    // null, so the next reads throw; the catch then reports code 1
                                    // for the whole reply.
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    SignInDetail item = new SignInDetail();
                                    item.setUid(jsonObject.optLong("uid"));
                                    // optDouble gives NaN for a missing or non-numeric coordinate,
                                    // so items can carry NaN positions.
                                    item.setCoordX(jsonObject.optDouble("coord_x"));
                                    item.setCoordY(jsonObject.optDouble("coord_y"));
                                    item.setLocation(jsonObject.optString("location"));
                                    list.add(item);
                                }
                                listener.onSuccess(list);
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
     * Requests one page of sign-in records with a fixed page size of 20, so page_num 3 asks for
     * items 41 to 60 if the server pages by that size.
     */
    public void signInList(int page_num, final OnHttpListPageListener<SignInListItem> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("page_num", "" + page_num);
        params.put("page_size", "20");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co.get.footprint.list.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {

                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String data = responseData.getDATA();
                    List<SignInListItem> list = new ArrayList<>();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                int total_pages = jsonObject.optInt("total_pages");
                                int current_page = jsonObject.optInt("current_page");
                                String jsonList = jsonObject.optString("list");
                                // Unlike the contract lists, a missing list here leaves the list
                                // empty, so the listener always gets a non-null list.
                                if (!TextUtils.isEmpty(jsonList) && !"null".equalsIgnoreCase(jsonList)) {
                                    JSONArray jsonArray = new JSONArray(jsonList);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject json = jsonArray.optJSONObject(i);
                                        SignInListItem item = new SignInListItem();
                                        item.setSignInTime(json.optString("sign_time"));
                                        item.setSignInMonth(json.optString("sign_month"));
                                        item.setSignInDay(json.optString("sign_day"));
                                        list.add(item);
                                    }
                                }
                                // For example, {"total_pages":3,"current_page":1,"list":null} ends
                                // in onSuccess(3, 1, empty list). Missing page fields become 0
                                // through optInt.
                                listener.onSuccess(total_pages, current_page, list);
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
     * Posts a sign-in at the given position. The coordinates are turned into text by Java's double
     * formatting, so 11.5 becomes "11.5" and 0.0001 becomes "1.0E-4". location and remark are sent
     * as given.
     */
    public void signIn(String phone, double coordX, double coordY, String location, String remark, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("coord_x", "" + coordX);
        params.put("coord_y", "" + coordY);
        params.put("location", location);
        params.put("remark", remark);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co.sign.in.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int resultCode, ResponseData responseData) {

                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // Only STS decides the result; DATA is not checked or read.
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
