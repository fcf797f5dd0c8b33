package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client calls for a member's income-business records and extended attachments. Each method builds
 * a form map with the officer's uid and token, posts it with HttpUtils, and reports through
 * exactly one listener callback. The two attachment-submit methods are the exception, since they
 * can call the listener twice.
 */
public class ClientAPI {


    /**
     * Used as the log tag for every Logger call in this class.
     */
    private String TAG = ClientAPI.class.getSimpleName();


    /*
     *
     *  Options for tab client income business information.
     */


    public void getRelativeList(String memberId, OnHttpListListener<Relative> OnHttpListListener) {
        // Returns the member's relatives as a list, which can be null.
        Map map = new HashMap();
        map.put("member_id", memberId);
        // These calls need a current user in GlobalModel. They run before the request is sent, so
        // a missing user throws here instead of reaching a listener.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // keep the session token out of the log
        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_RELATIVE_LIST---https://api.microbank.example/microbank/api/v3/officer.get.member.relative.list.php?" + logMap);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/officer.get.member.relative.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                // Failure codes used across this class: a non-200 HTTP status is passed through as
                // the code. When STS is false, the server's CODE and MSG are passed on. A DATA
                // that is empty or the literal text "null" gives code 2, and a parse exception
                // gives code 1.
                if (httpCode == 200) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(data);
                                String listStr = jsonObject.optString("list");
                                Logger.d(TAG, "------listStr-----" + listStr);
                                // When "list" is missing or not an array, optString returns
                                // something that fails this check. onSuccess is then called with
                                // null rather than an empty list, so listeners must handle null.
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    // The TypeToken subclass keeps the generic element type at
                                    // runtime, so Gson builds Relative objects instead of untyped
                                    // maps.
                                    List<Relative> dataList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<Relative>>() {
                                    }.getType());
                                    OnHttpListListener.onSuccess(dataList);
                                } else {
                                    OnHttpListListener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                OnHttpListListener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            OnHttpListListener.onFailed(2, "Return to null data");
                        }
                    } else {
                        OnHttpListListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpListListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * Submits a research record for one business. Only images still to be uploaded are sent, and
     * delPicUid names the images to remove.
     */
    public void subIncomeBusinessInfo(String requestId, String branchCode, double coordLong, double coordLat,
                                      String addressDetail, String relativeId, String researchId, String memberId,
                                      String industryId, String businessType,
                                      String businessIncome, String businessEmployees, String businessExpense,
                                      String businessProfit, String businessTermLocation, String businessFollowJson,
                                      String businessComment,
                                      List<ImageListBean> imageList, String delPicUid,
                                      OnHttpEmptyListener OnHttpSubmit) {
        HashMap paramMap = new HashMap();
        paramMap.put("branch_code", branchCode);
        paramMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramMap.put("research_id", researchId);
        paramMap.put("member_id", memberId);
        paramMap.put("relative_id", relativeId);
        paramMap.put("request_id", requestId);

        paramMap.put("industry_id", industryId);
        paramMap.put("business_income", businessIncome);
        paramMap.put("business_employees", businessEmployees);
        paramMap.put("business_expense", businessExpense);
        paramMap.put("business_profit", businessProfit);
        paramMap.put("business_term", businessTermLocation);
        // businessFollowJson is put in as given, without the URL-encoding applied to image_list
        // below.
        paramMap.put("industry_research_json", businessFollowJson);
        paramMap.put("research_text_src", businessComment);
        // coord_x carries longitude and coord_y latitude. Double-to-string can switch to exponent
        // form for small values, for example 0.0001 becomes "1.0E-4".
        paramMap.put("coord_x", ""+coordLong);
        paramMap.put("coord_y", ""+coordLat);
        paramMap.put("address_detail", addressDetail);


        paramMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // businessType is sent as industry_place_text.
        paramMap.put("industry_place_text", businessType);
        paramMap.put("delete_image_ids", delPicUid);


        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean upBean = imageList.get(i);
                if (!TextUtils.isEmpty(upBean.getImageUrlPathValue()) && !"null".equalsIgnoreCase(upBean.getImageUrlPathValue())) {
                    // Only entries whose uid is "-1" and whose path is neither empty nor the text
                    // "null" go into image_list; every other entry in imageList is left out of
                    // this request.
                    if ("-1".equals(upBean.getUid())) {
                        // The name has one-second resolution, so every image added in the same
                        // pass within one second gets the same imageName.
                        String imageName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                        array.put(upBean.getUploadPictureJson(upBean.getImageUrlPathValue(), imageName));
                    }
                }
            }
            // The JSON array is URL-encoded as UTF-8 before it goes into the form. With no
            // qualifying images the array is "[]", which is sent as "%5B%5D" rather than being
            // dropped. A null imageList throws inside the try, so the key is then missing.
            paramMap.put("image_list", URLEncoder.encode(array.toString(), "UTF-8"));
        } catch (Exception e) {
            // image_list is left out when it can't be built
        }

        // The token is removed from a copy only. The map that is posted still carries it.
        Map logMap = new HashMap(paramMap);
        logMap.remove("token");
        Logger.d(TAG, "---Constants---https://api.microbank.example/microbank/api/v3/co/submit.member.income.business.v2.php?" + logMap);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/submit.member.income.business.v2.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        OnHttpSubmit.onSuccess();
                    } else {
                        OnHttpSubmit.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpSubmit.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * Delivers the member's businesses together with the total_profit string from the same
     * response.
     */
    public void getIncomeBussinessList(String memberId, String requestId, OnHttpListTypeListener<IncomeBusinessBean> OnHttpListener) {
        Map map = new HashMap();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("request_id", requestId);


        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_INCOME_BUSINESS_LIST--https://api.microbank.example/microbank/api/v3/officer.get.member.industry.list.php?" + logMap);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/officer.get.member.industry.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(data);
                                String listStr = jsonObject.optString("industry_list");
                                String total_profit = jsonObject.optString("total_profit");
                                // When industry_list is not an array, total_profit is still
                                // delivered with a null list.
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    List<IncomeBusinessBean> dataList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<IncomeBusinessBean>>() {
                                    }.getType());
                                    OnHttpListener.onSuccess(dataList,total_profit);
                                } else {
                                    OnHttpListener.onSuccess(null, total_profit);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                OnHttpListener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            OnHttpListener.onFailed(2, "Return to null data");
                        }
                    } else {
                        OnHttpListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * Deletes one business record for the member and reports success or failure only.
     */
    public void deleteIncomeBusiness(String memberId, String industryId, String requestId, OnHttpEmptyListener OnHttpEmptyListener) {
        Map map = new HashMap();
        map.put("member_id", memberId);
        map.put("industry_id", industryId);
        // The caller's requestId is sent under the key research_id here.
        map.put("research_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---------https://api.microbank.example/microbank/api/v3/co/member.income.business.delete.php?" + logMap);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.income.business.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        OnHttpEmptyListener.onSuccess();
                    } else {
                        OnHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpEmptyListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * Updates only the location and address text of one income-business record.
     */
    public void editIncomeBusinessAddress(String id, double coordX, double coordY, String detailAddress, OnHttpEmptyListener OnHttpEmptyListener) {
        Map map = new HashMap();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("income_business_id", id);
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // These use the same string conversion as subIncomeBusinessInfo. Small magnitudes come out
        // in exponent form, for example 0.0001 becomes "1.0E-4".
        map.put("coord_x", String.valueOf(coordX));
        map.put("coord_y", String.valueOf(coordY));
        map.put("address_detail", detailAddress);

        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---URL_EDIT_MEMBER_INCOME_BUSINESS_ADDRESS---https://api.microbank.example/microbank/api/v3/co/edit.member.business.address.php?" + logMap);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/edit.member.business.address.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    Logger.d(TAG, "------" + responseData.getSTS());
                    Logger.d(TAG, "------" + responseData.getCODE());
                    Logger.d(TAG, "------" + responseData.getDATA());
                    Logger.d(TAG, "------" + responseData.getMSG());

                    if (responseData.getSTS()) {
                        OnHttpEmptyListener.onSuccess();
                    } else {
                        OnHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpEmptyListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * Loads the detail form for a business: record, last research, relatives, places and label.
     */
    public void getAddIncomeBusinessInfo(boolean isEdit, String branchCode, String memberId, String requestId, String id, OnIncomeBusinessListener OnHttpListener) {
        Map map = new HashMap();
        // A new record is requested with research_id "0". Only the edit path sends the caller's
        // requestId.
        if (isEdit) {
            map.put("research_id", requestId);
        } else {
            map.put("research_id", "0");
        }
        map.put("branch_code", branchCode);
        map.put("member_id", memberId);
        map.put("industry_id", id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---mUrl-----https://api.microbank.example/microbank/api/v3/co/get.member.income.business.research.detail.php?" + logMap);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/get.member.income.business.research.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    Logger.d(TAG, "--getDATA--" + responseData.getDATA());
                    Logger.d(TAG, "--getSTS--" + responseData.getSTS());
                    Logger.d(TAG, "--getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "--getMSG--" + responseData.getMSG());
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(data);
                                String dataStr1 = jsonObject.optString("member_industry_info");
                                String dataStr2 = jsonObject.optString("last_research_info");
                                String dataStr3 = jsonObject.optString("relative_list");
                                String dataStr4 = jsonObject.optString("business_place");
                                String dataStr5 = jsonObject.optString("label");
                                Gson gson = JsonUtils.getGson();
                                // Each of the five parts is decoded on its own, and a part that
                                // fails its object or array check is passed on as null. The
                                // listener therefore has to accept any mix of null and filled
                                // arguments.
                                IncomeBusiness info = JsonUtils.IsCanJsonObj(dataStr1) ? gson.fromJson(dataStr1, IncomeBusiness.class) : null;
                                List<Relative> relatives = JsonUtils.IsCanJsonArr(dataStr3) ? gson.fromJson(dataStr3, new TypeToken<List<Relative>>() {
                                }.getType()) : null;
                                IncomeBusinessResult result = JsonUtils.IsCanJsonObj(dataStr2) ? gson.fromJson(dataStr2, IncomeBusinessResult.class) : null;
                                List<IncomeBusinessPlace> businessPlaces = JsonUtils.IsCanJsonArr(dataStr4) ? gson.fromJson(dataStr4, new TypeToken<List<IncomeBusinessPlace>>() {
                                }.getType()) : null;
                                IncomeBusinessLabel label = JsonUtils.IsCanJsonObj(dataStr5) ? gson.fromJson(dataStr5, IncomeBusinessLabel.class) : null;
                                OnHttpListener.onSuccess(info, result, relatives, businessPlaces, label);
                            } catch (Exception e) {
                                e.printStackTrace();
                                OnHttpListener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            OnHttpListener.onFailed(2, "Return to null data");
                        }
                    } else {
                        OnHttpListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * The whole DATA object is decoded as one bean. DATA that is not a JSON object yields
     * onSuccess(null).
     */
    public void getExtendAttachmentList(String memberId, String requestId, OnHttpBeanListener<ExtendAttachmentDataBean> OnHttpListener) {
        Map map = new HashMap();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("request_id", requestId);

        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_EXTEND_ATTACHMENT_LIST----https://api.microbank.example/microbank/api/v3/officer.get.member.attachment.list.php?" + logMap);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/officer.get.member.attachment.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                if (JsonUtils.IsCanJsonObj(data)) {
                                    // Any Gson decoding error lands in the catch below as code 1.
                                    ExtendAttachmentDataBean dataBean = JsonUtils.getGson().fromJson(data, ExtendAttachmentDataBean.class);
                                    OnHttpListener.onSuccess(dataBean);
                                } else {
                                    OnHttpListener.onSuccess(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                OnHttpListener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            OnHttpListener.onFailed(2, "Return to null data");
                        }
                    } else {
                        OnHttpListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /**
     * Edits an existing attachment record identified by uid. picDelId lists the images to delete.
     */
    public void editExtendAttachmentSalary(String picDelId, String uid, String memberId, String titleId, int extType,
                                           String relativeId, String extAmount, String remark,
                                           List<ImageListBean> imageList, List<UploadFileBean> attachmentList,
                                           String customInfo, OnHttpEmptyListener OnHttpListener) {
        HashMap paramMap = new HashMap();
        paramMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        paramMap.put("delete_image_ids", picDelId);
        paramMap.put("uid", uid);

        paramMap.put("member_id", memberId);
        paramMap.put("title_id", titleId);
        paramMap.put("ext_type", "" + extType);
        paramMap.put("relative_id", relativeId);
        paramMap.put("ext_amount", extAmount);
        paramMap.put("remark", remark);
        paramMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        paramMap.put("custom_code_info", customInfo);


        // attachment_list is sent only when attachmentList has at least one element. A null or
        // empty list leaves the key out entirely, rather than sending an encoded empty array.
        if (attachmentList != null && !attachmentList.isEmpty()) {
            JSONArray array = new JSONArray();
            JSONObject obj = null;
            try {
                for (UploadFileBean file : attachmentList) {
                    // Only files that already have an online path are listed. attachment_name is
                    // the last segment of the local path, so getFileLocalPath must be non-null for
                    // each of these files.
                    if (!TextUtils.isEmpty(file.getFileOnlinePath())) {
                        obj = new JSONObject();
                        obj.put("attachment_file", file.getFileOnlinePath());
                        obj.put("attachment_key", null);
                        obj.put("attachment_name", new File(file.getFileLocalPath()).getName());

                        array.put(obj);
                    }
                }
                paramMap.put("attachment_list", URLEncoder.encode(array.toString(), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
                // The request below is still posted after this call, so the listener can receive
                // this failure and then a second callback for the same call.
                OnHttpListener.onFailed(0, "parse error");
            }
        }


        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                // This assignment compiles only because ImageListBean is a subtype of UploadBean.
                // Unlike subIncomeBusinessInfo, every entry is sent here, with no uid or path
                // check.
                UploadBean upBean = imageList.get(i);
                String imageName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                array.put(upBean.getUploadPictureJson(upBean.getImageUrlPathValue(), imageName));
            }
            paramMap.put("image_list", URLEncoder.encode(array.toString(), "UTF-8"));
        } catch (Exception e) {
            // image_list is left out when it can't be built
        }


        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/edit.member.attachment.research.v2.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        OnHttpListener.onSuccess();
                    } else {
                        OnHttpListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }


    /**
     * Creates a new attachment record for the request. It takes the same inputs as the edit call,
     * except that there is no uid or picDelId.
     */
    public void subExtendAttachmentSalary(String requestId, String memberId, String titleId, int extType,
                                          String relativeId, String extAmount, String remark,
                                          List<ImageListBean> imageList, List<UploadFileBean> attachmentList,
                                          String customInfo, OnHttpEmptyListener OnHttpListener) {
        HashMap paramMap = new HashMap();
        paramMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        paramMap.put("member_id", memberId);
        paramMap.put("request_id", requestId);
        paramMap.put("title_id", titleId);
        paramMap.put("ext_type", "" + extType);
        paramMap.put("relative_id", relativeId);
        paramMap.put("ext_amount", extAmount);
        paramMap.put("remark", remark);
        paramMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        paramMap.put("custom_code_info", customInfo);


        // attachment_list is sent only when attachmentList has at least one element, and only
        // files with a non-empty online path are listed in it.
        if (attachmentList != null && !attachmentList.isEmpty()) {
            JSONArray array = new JSONArray();
            JSONObject obj = null;
            try {
                for (UploadFileBean file : attachmentList) {
                    if (!TextUtils.isEmpty(file.getFileOnlinePath())) {
                        obj = new JSONObject();
                        obj.put("attachment_file", file.getFileOnlinePath());
                        obj.put("attachment_key", null);
                        obj.put("attachment_name", new File(file.getFileLocalPath()).getName());

                        array.put(obj);
                    }
                }
                paramMap.put("attachment_list", URLEncoder.encode(array.toString(), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
                // The request below is still posted after this call, so the listener can receive
                // this failure and then a second callback for the same call.
                OnHttpListener.onFailed(0, "parse error");
            }
        }


        // Every image entry is sent, with no uid or path filter. An empty list yields "[]", which
        // is encoded as "%5B%5D".
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                UploadBean upBean = imageList.get(i);
                String imageName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                array.put(upBean.getUploadPictureJson(upBean.getImageUrlPathValue(), imageName));
            }
            paramMap.put("image_list", URLEncoder.encode(array.toString(), "UTF-8"));
        } catch (Exception e) {
            // image_list is left out when it can't be built
        }


        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/submit.member.attachment.research.v2.php?", paramMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == 200) {
                    if (responseData.getSTS()) {
                        OnHttpListener.onSuccess();
                    } else {
                        OnHttpListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    OnHttpListener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

}
