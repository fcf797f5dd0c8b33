package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every call posts a form map that starts with officer_id and token from the current user, so
 * GlobalModel must already hold a user before any call, because getUid() and getToken() are called
 * on it directly. Each callback ends in exactly one of three outcomes. A status other than 200
 * gives onFailed(statusCode, "Network request error"). A 200 with STS false passes on the server's
 * CODE and MSG. A 200 with STS true parses DATA. The listener is called without a null check.
 */
public class ClientAPI {

    /**
     * 搜索工作人员
     */
    public void searchOfficer(String search_text, List<String> user_position, List<String> branch_id, List<String> user_id, OnHttpListListener<OfficerBean> listener) {
        // A null search_text is sent as an empty string, so the key is always present. The three
        // lists are serialized by JsonUtils.stringListToArray and are not checked here.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("search_text", search_text == null ? "" : search_text);
        params.put("user_position", JsonUtils.stringListToArray(user_position));
        params.put("branch_id", JsonUtils.stringListToArray(branch_id));
        params.put("user_id", JsonUtils.stringListToArray(user_id));

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/search.officer.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        String dataString = responseData.getDATA();

                        try {
                            // The anonymous TypeToken subclass keeps the List<OfficerBean> element
                            // type for Gson at runtime. A plain List.class would make Gson build
                            // generic maps instead of OfficerBean items.
                            List<OfficerBean> list = JsonUtils.getGson().fromJson(dataString, new TypeToken<List<OfficerBean>>() {
                            }.getType());
                            // onSuccess runs inside the try block. If the listener itself throws,
                            // the catch then calls onFailed as well, so the caller gets both
                            // callbacks.
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Code -1 marks a local parse failure. The message comes from the
                            // exception and can be null.
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getStaffList(OnHttpListListener<CoListBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.co.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        String dataString = responseData.getDATA();
                        try {
                            // A TypeToken is used here for the same reason as in searchOfficer. An
                            // exception thrown from the listener's onSuccess also ends up in
                            // onFailed(-1, ...).
                            List<CoListBean> staff = JsonUtils.getGson().fromJson(dataString, new TypeToken<List<CoListBean>>() {
                            }.getType());
                            listener.onSuccess(staff);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取客户自定义编码
     */
    public void getCustomCodeInfo(String memberId, OnHttpBeanListener<String> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // memberId goes in unchanged. Unlike the MOU calls, an empty or null value is not replaced
        // with "".
        params.put("member_id", memberId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/officer.get.member.custom.code.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        String dataString = responseData.getDATA();

                        // DATA is passed on as a raw string with no parsing and no empty check, so
                        // the listener may receive an empty string or the text "null".
                        listener.onSuccess(dataString);

                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * 提交 成员自定义编码
     */
    public void submitCustomCodeEdit(String memberId, String member_code_info, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", memberId);
        params.put("member_code_info", member_code_info);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/officer.submit.member.custom.code.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();

                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getAssetsBusinessAddressList(String asset_id, String business_id, OnHttpBeanListener<AssetBusinessAddressBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("asset_id", asset_id);
        // The business_id argument is sent under the key asset_address_id. The endpoint sees only
        // the key.
        params.put("asset_address_id", business_id);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.get.asset.address.detail.by.business.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        String dataString = responseData.getDATA();
                        // An empty DATA, or the literal text "null" in any letter case, is
                        // reported as failure code 2, and a parse error as code 1. These fixed
                        // codes differ from the -1 used by the other calls, so callers of this
                        // method must check for 1 and 2.
                        if (!TextUtils.isEmpty(dataString) && !"null".equalsIgnoreCase(dataString)) {

                            try {
                                AssetBusinessAddressBean mAssetBusinessAddressBean = JsonUtils.getGson().fromJson(dataString, AssetBusinessAddressBean.class);
                                listener.onSuccess(mAssetBusinessAddressBean);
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
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * Each image is sent with its own key and URL inside one JSON array. dataList is read with
     * size() and get(i), so it is expected to be non-null. An empty list produces the encoded
     * empty array "%5B%5D".
     */
    public void submitAssetBusinessAddress(String asset_id,
                                           String business_id,
                                           String asset_address_id,
                                           String asset_extend_location,
                                           List<ImageListBean> dataList,
                                           OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", asset_id);
        params.put("asset_address_id", asset_address_id);
        params.put("business_id", business_id);
        params.put("asset_extend_location", asset_extend_location);

        JSONArray imageArray = new JSONArray();
        try {
            for (int i = 0; i < dataList.size(); i++) {
                ImageListBean imageListBean = dataList.get(i);
                String imageIdentifier = imageListBean.getImage_key();
                if (TextUtils.isEmpty(imageIdentifier)) {
                    // An image without a key gets "image_item_" plus a 14-digit timestamp at
                    // second resolution. Keyless images handled within the same second therefore
                    // receive identical keys.
                    imageIdentifier = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                }

                // The value from getImageUrlPathValue is preferred. getImage_url is used only when
                // that value is empty.
                String ossUrl = imageListBean.getImageUrlPathValue();
                if (TextUtils.isEmpty(ossUrl)) {
                    ossUrl = imageListBean.getImage_url();
                }
                JSONObject imageJson = imageListBean.getUploadPictureJson(ossUrl, imageIdentifier);
                imageArray.put(imageJson);
            }
            // The whole array is URL-encoded as UTF-8 before it goes into the map. For example,
            // [{"a":1}] becomes %5B%7B%22a%22%3A1%7D%5D. image_list is put only after every item
            // has been serialized, so an exception earlier in the loop leaves the key out of
            // params.
            params.put("image_list", URLEncoder.encode(imageArray.toString(), "UTF-8"));
        } catch (Exception e) {
        }
        // the session token is kept out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        Logger.d("Constants.URL_GET_ASSET_SURVEY_DETAIL", "https://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?" + logParams);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.edit.asset.address.by.business.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取抵押物地址的附加列表
     */
    public void getAssetsBusinessAddressHistoryList(String asset_id, String pageNumber, OnHttpBeanListener<AssetAddressAdditionalWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("asset_id", asset_id);
        params.put("page_number", pageNumber);
        // The page size is fixed at 20 for this list. pageNumber is sent exactly as given.
        params.put("page_size", "20");
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.get.asset.address.extend.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            AssetAddressAdditionalWrapper wrapper = JsonUtils.getGson().fromJson(dataString, AssetAddressAdditionalWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMouList(String branch_id,
                           String user_id,
                           String contract_date_state,
                           String mou_state,
                           String search_text,
                           int pageSize,
                           int pageNumber,
                           OnHttpBeanListener<MouListWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // Each filter that is null or empty is sent as "", so every filter key is always present
        // in the request.
        params.put("branch_id", TextUtils.isEmpty(branch_id) ? "" : branch_id);
        params.put("user_id", TextUtils.isEmpty(user_id) ? "" : user_id);
        params.put("contract_date_state", TextUtils.isEmpty(contract_date_state) ? "" : contract_date_state);
        params.put("mou_state", TextUtils.isEmpty(mou_state) ? "" : mou_state);
        params.put("search_text", TextUtils.isEmpty(search_text) ? "" : search_text);
        params.put("page_size", String.valueOf(pageSize));
        params.put("page_number", String.valueOf(pageNumber));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            // An empty or "null" DATA counts as success with a freshly constructed
                            // MouListWrapper. Callers must therefore cope with its default field
                            // values.
                            if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                                listener.onSuccess(new MouListWrapper());
                                return;
                            }

                            // new JSONObject throws if DATA is not a JSON object, for example an
                            // array. The catch reports that as -1.
                            JSONObject wrapperJson = new JSONObject(dataString);
                            // DATA can carry its own status flag. This call reads only the
                            // lower-case "sts" key, and a missing key counts as success.
                            if (!wrapperJson.optBoolean("sts", true)) {
                                listener.onFailed(-1, wrapperJson.optString("msg", "MOU list load failed"));
                                return;
                            }

                            MouListWrapper wrapper = JsonUtils.getGson().fromJson(dataString, MouListWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMouListTotal(String branch_id,
                                String user_id,
                                String contract_date_state,
                                String mou_state,
                                String search_text,
                                OnHttpBeanListener<MouListTotalBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("branch_id", TextUtils.isEmpty(branch_id) ? "" : branch_id);
        params.put("user_id", TextUtils.isEmpty(user_id) ? "" : user_id);
        params.put("contract_date_state", TextUtils.isEmpty(contract_date_state) ? "" : contract_date_state);
        params.put("mou_state", TextUtils.isEmpty(mou_state) ? "" : mou_state);
        params.put("search_text", TextUtils.isEmpty(search_text) ? "" : search_text);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.list.total.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                                listener.onSuccess(new MouListTotalBean());
                                return;
                            }

                            JSONObject wrapperJson = new JSONObject(dataString);
                            // The upper-case "STS" key is checked first, then lower-case "sts",
                            // then true. For example, {"sts":false} fails, but
                            // {"STS":true,"sts":false} succeeds. MSG and msg are resolved in the
                            // same order.
                            if (!wrapperJson.optBoolean("STS", wrapperJson.optBoolean("sts", true))) {
                                listener.onFailed(-1, wrapperJson.optString("MSG", wrapperJson.optString("msg", "MOU list total load failed")));
                                return;
                            }

                            MouListTotalBean total = JsonUtils.getGson().fromJson(dataString, MouListTotalBean.class);
                            listener.onSuccess(total);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMouIndexData(OnHttpBeanListener<MouIndexDataWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.index.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                                listener.onSuccess(new MouIndexDataWrapper());
                                return;
                            }
                            JSONObject wrapperJson = new JSONObject(dataString);
                            // The status check follows the same rule as getMouListTotal: STS, then
                            // sts, then success when neither key is present.
                            if (!wrapperJson.optBoolean("STS", wrapperJson.optBoolean("sts", true))) {
                                listener.onFailed(-1, wrapperJson.optString("MSG", wrapperJson.optString("msg", "MOU index data load failed")));
                                return;
                            }
                            MouIndexDataWrapper wrapper = JsonUtils.getGson().fromJson(dataString, MouIndexDataWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMouDetail(String mou_contract_id,
                             OnHttpBeanListener<MouDetailWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            // Detail is the only MOU call where an empty or "null" DATA is a
                            // failure rather than an empty wrapper.
                            if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                                listener.onFailed(-1, "No detail data");
                                return;
                            }
                            JSONObject wrapperJson = new JSONObject(dataString);
                            // The same STS-then-sts rule applies here. A nested false flag turns a
                            // 200 response with STS true into onFailed(-1, ...).
                            if (!wrapperJson.optBoolean("STS", wrapperJson.optBoolean("sts", true))) {
                                listener.onFailed(-1, wrapperJson.optString("MSG", wrapperJson.optString("msg", "MOU detail load failed")));
                                return;
                            }
                            MouDetailWrapper wrapper = JsonUtils.getGson().fromJson(dataString, MouDetailWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMouMainEditData(String mou_id,
                                   OnHttpBeanListener<MouMainEditWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_id", TextUtils.isEmpty(mou_id) ? "" : mou_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.main.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                                // An empty DATA yields a default MouMainEditWrapper. DATA is not
                                // checked for a nested STS or sts flag before Gson parses it.
                                listener.onSuccess(new MouMainEditWrapper());
                                return;
                            }
                            MouMainEditWrapper wrapper = JsonUtils.getGson().fromJson(dataString, MouMainEditWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void submitMouMainInfo(String mou_id,
                                  String mou_logo,
                                  OnHttpBeanListener<Object> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_id", TextUtils.isEmpty(mou_id) ? "" : mou_id);
        // A null or empty logo is sent as "", which the endpoint receives as an empty value and
        // not as a missing key.
        params.put("mou_logo", TextUtils.isEmpty(mou_logo) ? "" : mou_logo);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/submit.mou.main.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            // The listener is typed Object but receives the raw DATA string, which
                            // may be null or empty. The try only catches exceptions thrown by the
                            // listener, and those lead to onFailed after onSuccess.
                            listener.onSuccess(dataString);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    public void getMouContractEditData(String mou_id,
                                       String mou_contract_id,
                                       OnHttpBeanListener<MouContractEditWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_id", TextUtils.isEmpty(mou_id) ? "" : mou_id);
        params.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.contract.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData responseData) {
                if (statusCode == 200) {
                    if (responseData.getSTS()) {
                        try {
                            String dataString = responseData.getDATA();
                            if (TextUtils.isEmpty(dataString) || "null".equalsIgnoreCase(dataString)) {
                                // As in getMouMainEditData, an empty DATA gives a default wrapper,
                                // and no nested status flag is checked before parsing.
                                listener.onSuccess(new MouContractEditWrapper());
                                return;
                            }
                            MouContractEditWrapper wrapper = JsonUtils.getGson().fromJson(dataString, MouContractEditWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

}
