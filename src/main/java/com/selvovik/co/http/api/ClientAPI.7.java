package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpResidentListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户的接口
 */
public class ClientAPI {

    /**
     * Tag used for every Logger call in this class.
     */
    private String TAG = ClientAPI.class.getSimpleName();

    /**
     * Submits the edited credit request for a member, including location, new assets, new images,
     * mortgage assets, relatives and fees. The outcome is reported only through the listener:
     * onSuccess when the HTTP status is 200 and STS is true, onFailed otherwise.
     */
    public void changeClientRequest(String loanPurposeType, int isRepayOldLoan, String repayContractId, String loanCycleType, boolean isSlave, List<LoanSlaveProductBean> loanSlaveProductSelectedList,
                                    String member_category_id, String category_name, String member_id, String uid, String credit_usd, String credit_khr, String credit_terms, String interest_rate,
                                    String purpose, List<AssetsAddRequset> assets_list, List<ImageListBean> image_list, double request_coord_x, double request_coord_y, String request_location,
                                    String total_income, String total_expense, List<IncomeExpenseInterf> business_list, List<String> mortgage_asset_list, List<String> relative_ids, String incomeSourceId,
                                    String subIncomeSourceId, String purposeTypeId, String subPurposeTypeId, String feeStr, final OnHttpEmptyListener listener) throws UnsupportedEncodingException, JSONException {
        Map params = new HashMap();

        params.put("purpose_type", loanPurposeType);
        // The int flag is sent as its decimal text, for example 1 becomes "1".
        params.put("is_repay_old_loan", "" + isRepayOldLoan);
        params.put("repay_contract_id", repayContractId);
        params.put("loan_cycle_type", loanCycleType);
        params.put("member_id", member_id);
        params.put("uid", uid);
        params.put("credit_usd", credit_usd);
        params.put("credit_khr", credit_khr);
        params.put("interest_rate", interest_rate);
        params.put("credit_terms", credit_terms);
        params.put("purpose", purpose);
        // Coordinates are sent as Java double text; for example, 104.9 becomes "104.9" and 0
        // becomes "0.0".
        params.put("request_coord_x", String.valueOf(request_coord_x));
        params.put("request_coord_y", String.valueOf(request_coord_y));
        params.put("request_location", request_location);
        params.put("total_income", total_income);
        params.put("total_expense", total_expense);

        params.put("member_category_id", member_category_id);
        params.put("category_name", category_name);
        // getCurUser() must be non-null before any of these calls. Its uid and token are read on
        // every request.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("income_source_id", incomeSourceId);
        params.put("sub_income_source_id", subIncomeSourceId);
        params.put("purpose_type_id", purposeTypeId);
        params.put("sub_purpose_type_id", subPurposeTypeId);

        // Each id is appended with a leading comma, and the first character is dropped when the
        // map is filled. For example, ["7", "9"] builds ",7,9" and is sent as "7,9"; an empty list
        // sends "". A null list throws before any request is made.
        StringBuffer sb = new StringBuffer();
        for (String s : mortgage_asset_list) {
            sb.append("," + s);
        }

        StringBuffer sb1 = new StringBuffer();
        for (String s : relative_ids) {
            sb1.append("," + s);
        }
        params.put("mortgage_asset_list", sb.length() == 0 ? sb.toString() : sb.substring(1));
        params.put("relative_ids", sb1.length() == 0 ? sb1.toString() : sb1.substring(1));
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // The boolean is sent as "1" or "0", not as "true" or "false".
        params.put("is_slave", isSlave ? "1" : "0");

        JSONArray jsonArray = new JSONArray();
        // Each selected slave product contributes whatever getLoanSlaveProductJson() returns, in
        // list order. An empty list sends "[]".
        for (int i = 0; i < loanSlaveProductSelectedList.size(); i++) {
            jsonArray.put(loanSlaveProductSelectedList.get(i).getLoanSlaveProductJson());
        }
        Logger.d(TAG, "------jsonArray-----" + jsonArray.toString());
        // The JSON arrays are URL-encoded here as UTF-8 before being placed in params. Any further
        // encoding done by HttpUtils applies on top of this.
        params.put("slave_category_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        // feeStr is URL-encoded as UTF-8 before it goes into params, so it must not be null.
        // URLEncoder.encode rejects a null string with a NullPointerException.
        params.put("fee_list", URLEncoder.encode(feeStr, "UTF-8"));
        Logger.d(TAG, "------fee_list-----" + feeStr);
        // 获取资产列表
        JSONArray jsonArray_assetsList = new JSONArray();

        // Entries that already carry a uid are skipped, so asset_list holds only entries whose uid
        // is empty or null. An all-uid list sends "[]".
        for (AssetsAddRequset assets : assets_list) {
            if (!TextUtils.isEmpty(assets.getUid())) {
                continue;
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("asset_type", assets.getAsset_type());
            jsonObject.put("asset_name", assets.getAsset_name());
            jsonObject.put("asset_sn", assets.getAsset_sn());
            jsonObject.put("asset_cert_type", assets.getAsset_cert_type());

            jsonObject.put("size", assets.getSize());
            jsonObject.put("evaluation", assets.getEvaluation());
            jsonObject.put("id1", assets.getId1());
            jsonObject.put("id2", assets.getId2());

            jsonObject.put("id3", assets.getId3());
            jsonObject.put("id4", assets.getId4());
            jsonObject.put("address_group", assets.getAddress_group());
            jsonObject.put("street", assets.getStreet());
            jsonObject.put("house_no", assets.getHouse_no());
            jsonObject.put("coord_x", assets.getCoord_x());
            jsonObject.put("coord_y", assets.getCoord_y());
            jsonArray_assetsList.put(jsonObject);
        }
        Logger.d(TAG, "---AssetsList---" + jsonArray_assetsList);
        params.put("asset_list", URLEncoder.encode(jsonArray_assetsList.toString(), "UTF-8"));

        // Only this block catches its own exceptions. If building business_list fails, the key is
        // left out of params and the request is still posted. Failures while encoding the slave
        // list, fees, assets or images propagate to the caller through the declared throws, and
        // nothing is posted.
        try {
            JSONArray incomeJsonArray = new JSONArray();
            // One object per business entry, in list order, carrying name, income, expense, terms
            // and relative id.
            for (int i = 0; i < business_list.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("business_name", business_list.get(i).getName());
                jsonObject.put("income", business_list.get(i).getIncomeValue());
                jsonObject.put("expense", business_list.get(i).getExpenseValue());
                jsonObject.put("terms", business_list.get(i).getTerms());
                jsonObject.put("relative_id", business_list.get(i).getRelativeId());
                incomeJsonArray.put(jsonObject);
            }
            Logger.d(TAG, "------incomeJsonArray-----" + incomeJsonArray.toString());
            params.put("business_list", URLEncoder.encode(incomeJsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }

        // 获取图片列表
        JSONArray jsonArray_imageList = new JSONArray();
        for (ImageListBean bean : image_list) {
            JSONObject jsonObject = new JSONObject();
            // As with assets, images with a non-empty uid are left out of image_list. The
            // JSONObject built just above is unused on every path, because it is either skipped or
            // replaced by getUploadLibPictureJson().
            if (!TextUtils.isEmpty(bean.getUid())) {
                continue;
            }
            jsonObject = bean.getUploadLibPictureJson();
            // 1存在，代表上传过，需要用到key
            if (!TextUtils.isEmpty(bean.getImage_key())) {
                jsonObject.put("image_key", bean.getImage_key());
            }
            jsonArray_imageList.put(jsonObject);
        }
        Logger.d(TAG, "---ImageList---" + jsonArray_imageList);
        params.put("image_list", URLEncoder.encode(jsonArray_imageList.toString(), "UTF-8"));

        // The log copy drops only the token. The map that is actually posted still carries it.
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "------URL_CHANGE_CLIENT_REQUEST-----https://api.lender.example/microbank/api/v3/officer.edit.member.credit.request.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.edit.member.credit.request.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData data) {
                // For any HTTP code other than 200, that code is passed to onFailed and the body
                // is not read. Only a 200 response reaches the STS check.
                if (code != 200) { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                    return;
                }

                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            }
        });
    }

    /**
     * Same endpoint as the overload above, but without location, assets, images, mortgage assets,
     * relatives or fees, and without checked exceptions. A failure while building
     * slave_category_list or business_list just leaves that key out of the posted params.
     */
    public void changeClientRequest(String loanPurposeType, int isRepayOldLoan, String repayContractId, String loanCycleType,
                                    boolean isSlave, List<LoanSlaveProductBean> loanSlaveProductSelectedList,
                                    String member_category_id, String category_name, String member_id, String uid, String credit_usd, String credit_khr, String credit_terms, String interest_rate,
                                    String purpose, String total_income, String total_expense, List<IncomeExpenseInterf> business_list, String incomeSourceId,
                                    String subIncomeSourceId, String purposeTypeId, String subPurposeTypeId, final OnHttpEmptyListener listener) {
        Map params = new HashMap();
        params.put("purpose_type", loanPurposeType);
        params.put("is_repay_old_loan", "" + isRepayOldLoan);
        params.put("repay_contract_id", repayContractId);
        params.put("loan_cycle_type", loanCycleType);
        params.put("member_id", member_id);
        params.put("uid", uid);
        params.put("credit_usd", credit_usd);
        params.put("credit_khr", credit_khr);
        params.put("interest_rate", interest_rate);
        params.put("credit_terms", credit_terms);
        params.put("purpose", purpose);
        params.put("total_income", total_income);
        params.put("total_expense", total_expense);
        params.put("member_category_id", member_category_id);
        params.put("category_name", category_name);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("income_source_id", incomeSourceId);
        params.put("sub_income_source_id", subIncomeSourceId);
        params.put("purpose_type_id", purposeTypeId);
        params.put("sub_purpose_type_id", subPurposeTypeId);

        params.put("is_slave", isSlave ? "1" : "0");

        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < loanSlaveProductSelectedList.size(); i++) {
                jsonArray.put(loanSlaveProductSelectedList.get(i).getLoanSlaveProductJson());
            }
            Logger.d(TAG, "------jsonArray-----" + jsonArray.toString());
            params.put("slave_category_list", URLEncoder.encode(jsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        try {
            JSONArray incomeJsonArray = new JSONArray();
            for (int i = 0; i < business_list.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("business_name", business_list.get(i).getName());
                jsonObject.put("income", business_list.get(i).getIncomeValue());
                jsonObject.put("expense", business_list.get(i).getExpenseValue());
                jsonObject.put("terms", business_list.get(i).getTerms());
                jsonObject.put("relative_id", business_list.get(i).getRelativeId());
                incomeJsonArray.put(jsonObject);
            }
            Logger.d(TAG, "------incomeJsonArray-----" + incomeJsonArray.toString());
            params.put("business_list", URLEncoder.encode(incomeJsonArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }

        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "------URL_CHANGE_CLIENT_REQUEST-----https://api.lender.example/microbank/api/v3/officer.edit.member.credit.request.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.edit.member.credit.request.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData data) {
                // Same result mapping as the first overload: the HTTP code on network failure, and
                // the server's CODE and MSG when STS is false.
                if (code != 200) { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                    return;
                }

                if (data.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(data.getCODE(), data.getMSG());
                }
            }
        });
    }

    //-------------------------------  AssetsEvaluateList  ---------------------------------//

    /**
     * 获取客户资产测评历史记录列表
     */
    public void getAssetsEvaluateHistoryList(String asset_id, String request_id, final OnHttpListListener<AssetsEvaluateHistory> listener) {
        // Loads the evaluation history for one asset within one request. The result arrives
        // through the listener as a list that may be null.
        Map params = new HashMap();
        params.put("asset_id", asset_id);
        params.put("request_id", request_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_EVALUATE_HISTORY_LIST---https://api.lender.example/microbank/api/v3/officer.get.member.asset.evaluate.history.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.member.asset.evaluate.history.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData data) {
                if (code == 200) {
                    if (data.getSTS()) {
                        String mData = data.getDATA();
                        // A 200 with STS true but a DATA value that is empty or the literal "null"
                        // is reported as failure code 2. A DATA value that cannot be parsed is
                        // reported as code 1.
                        if (TextUtils.isEmpty(mData) || "null".equalsIgnoreCase(mData)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(mData);
                            String listStr = jsonObject.optString("list");
                            List<AssetsEvaluateHistory> list = null;
                            // optString gives "" when "list" is missing, so a missing, empty or
                            // "null" list reaches onSuccess as null, not as an empty list.
                            // Listeners must handle null.
                            if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                Type type = new TypeToken<List<AssetsEvaluateHistory>>() {
                                }.getType();
                                list = JsonUtils.getGson().fromJson(listStr, type);
                            }
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();

                            listener.onFailed(1, "Failed to data analysis");
                        }

                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 客户资产测评提交接口
     */
    public void subAssetsEvaluate(String id, String request_id, String valuation, String force_sale_price, String market_price, String remark, String owner_price, String online_sale_price, final OnHttpEmptyListener listener) {
        // Submits one asset evaluation. All price values are passed through as the caller's
        // strings without checks or conversion.
        Map params = new HashMap();
        params.put("id", id);
        params.put("request_id", request_id);
        params.put("owner_price", owner_price);
        params.put("online_sale_price", online_sale_price);
        params.put("valuation", valuation);
        params.put("force_sale_price", force_sale_price);
        params.put("market_price", market_price);
        params.put("remark", remark);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_SUB_ASSETS_EVALUATE---https://api.lender.example/microbank/api/v3/officer.submit.member.assets.evaluate.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.submit.member.assets.evaluate.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData data) {
                if (code == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 客户资产测评列表接口
     */
    public void getAssetsEvaluateList(String member_id, final OnHttpAssetEvaluateListener<AssetsEvaluate> listener) {
        // Loads the member's evaluated assets together with a total amount.
        Map params = new HashMap();
        params.put("member_id", member_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_EVALUATE_LIST---https://api.lender.example/microbank/api/v3/officer.get.member.assets.evaluate.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.member.assets.evaluate.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData data) {
                if (code == 200) {
                    // DATA is read before STS is checked, but it is used only on the success
                    // branch.
                    String mData = data.getDATA();
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(mData) || "null".equalsIgnoreCase(mData)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(mData);
                            // total_amount falls back to 0 when it is missing or not numeric. A
                            // missing list still yields onSuccess(totalAmount, null).
                            double totalAmount = jsonObject.optDouble("total_amount", 0);
                            String listStr = jsonObject.optString("list");
                            List<AssetsEvaluate> list = null;

                            // The list is parsed only when present and not the literal "null";
                            // otherwise the listener receives null.
                            if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                Type type = new TypeToken<List<AssetsEvaluate>>() {
                                }.getType();
                                list = JsonUtils.getGson().fromJson(listStr, type);
                            }
                            listener.onSuccess(totalAmount, list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }

                } else { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                }

            }

        });

    }


    //-------------------------------  Residence  ---------------------------------//

    /**
     * 修改客户住所_图片
     */
    public void editMemberResidenceImage(String address_id, List<ImageListBean> beanList, final OnHttpEmptyListener listener) {
        // Uploads the image list for one residence address. Each image is sent with its existing
        // key, or with a generated one when it has none.
        Map params = new HashMap();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("address_id", address_id);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // 获取图片列表
        JSONArray jsonArray_imageList = new JSONArray();
        try {

            for (ImageListBean bean : beanList) {
                // 1.异常处理
                if (TextUtils.isEmpty(bean.getImage_url()) || "null".equalsIgnoreCase(bean.getImage_url()))
                    continue;

                // 2.获取key
                String key = "" + bean.getImage_key();
                if (key.isEmpty() || "null".equalsIgnoreCase(key))
                    key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");

                // 3.添加图片数据
                JSONObject jsonObject = bean.getUploadPictureJson(bean.getImage_url(), key);
                jsonArray_imageList.put(jsonObject);
            }
            // If anything in the loop throws, image_list is never put into params, and the request
            // below is still posted without it.
            params.put("image_list", URLEncoder.encode(jsonArray_imageList.toString(), "UTF-8"));
        } catch (Exception e) {
            Logger.d("image_list error", e.getMessage());
            e.getStackTrace();
        }

        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE---https://api.lender.example/microbank/api/v3/officer.get.member.residence.place.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/edit.member.residence.place.image.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData data) {
                if (code == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户的住所信息
     */
    public void getMemberResidence(String member_id, final OnHttpResidentListener listener) {
        // Loads the member's residence details and map location.
        Map params = new HashMap();
        params.put("member_id", member_id);
        // This request sends lang and the token but no officer_id, unlike the other calls in this
        // class.
        params.put("lang", GlobalModel.LANGMODEL);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE---https://api.lender.example/microbank/api/v3/officer.get.member.residence.place.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.member.residence.place.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData data) {
                if (code == 200) {

                    String mData = data.getDATA();
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(mData) || "null".equalsIgnoreCase(mData)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(mData);
                            String address_info_str = jsonObject.optString("address_info");
                            String address_map_info_str = jsonObject.optString("address_map_info");

                            MemberResidence addr = null;
                            MemberResidenceLocation locationBean = null;

                            // address_info and address_map_info are parsed independently, so
                            // either argument of onSuccess may be null while the other is set.
                            if (!TextUtils.isEmpty(address_info_str) && !"null".equalsIgnoreCase(address_info_str))
                                addr = JsonUtils.getGson().fromJson(address_info_str, MemberResidence.class);

                            if (!TextUtils.isEmpty(address_map_info_str) && !"null".equalsIgnoreCase(address_map_info_str))
                                locationBean = JsonUtils.getGson().fromJson(address_map_info_str, MemberResidenceLocation.class);

                            listener.onSuccess(addr, locationBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else { // 网络请求失败
                    listener.onFailed(code, "Network request error");
                }

            }

        });

    }

    /**
     * 删除客户经营信息
     */
    public void deleteBusiness(String uid, final OnHttpEmptyListener listener) {

        // Deletes one business entry by uid. The listener gets onSuccess only for HTTP 200 with
        // STS true.
        Map params = new HashMap();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logParams = new HashMap(params);
        logParams.remove("token");
        Logger.d(TAG, "---Constants.URL_DELETE_MEMBER_BUSINESS_SCENE---https://api.lender.example/microbank/api/v3/officer.delete.business.scene.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.delete.business.scene.php?", params, new HttpUtils.OnJsonCallBack() {

            @Override
            public void onResult(int code, ResponseData data) {
                if (code == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());

                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

}
