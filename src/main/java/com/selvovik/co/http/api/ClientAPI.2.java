package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {
    private String TAG = "ClientAPI";


    /**
     * 客户资产列表接口v3(分页)
     *
     * @param member_id 客户id
     * @param key
     * @param page_number
     * @param page_size
     * @param listener
     */
    public void getMemberAssetListPage(String member_id, String key, int page_number, int page_size, final OnHttpBeanListener<ClientRequestAssetPageWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("member_id", member_id);
        params.put("search_text", key);
        params.put("page_number", String.valueOf(page_number));
        params.put("page_size", String.valueOf(page_size));

        HttpUtils.post("http://api.lender.example/microbank/api/v3/officer.get.member.asset.list.page.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                            listener.onSuccess(null);
                        } else {
                            ClientRequestAssetPageWrapper assetListBeanList = JsonUtils.getGson().fromJson(data, ClientRequestAssetPageWrapper.class);
                            listener.onSuccess(assetListBeanList);
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "NetWork request error");
                }
            }
        });
    }


    public void deleteAssetSurveyImage(String asset_id, String uid, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("uid", uid);
        params.put("asset_id", asset_id);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/delete.credit.request.asset.research.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    if (responseData.getSTS()) {//获取数据成功
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

    /**
     * 获取申请单下的资产详情
     *
     * @param request_id 申请单id
     * @param asset_id   资产id
     * @param listener
     */
    public void getAssetSurveyDetail(String request_id, String asset_id, final OnHttpBeanListener<AssetsDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("request_id", request_id);
        params.put("asset_id", asset_id);

        Logger.d("Constants.URL_GET_ASSET_SURVEY_DETAIL", "http://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?"
                + "request_id=" + request_id + "&asset_id=" + asset_id);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            AssetsDetailBean assetBean = null;
                            if (JsonUtils.IsCanJsonObj(data))
                                assetBean = JsonUtils.getGson().fromJson(data, AssetsDetailBean.class);

                            listener.onSuccess(assetBean);
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 提交资产质押选中结果
     *
     * @param request_id 申请单id
     * @param asset_list 质押资产id集合
     * @param listener
     */
    public void submitAssetSelectResult(String request_id, List<String> asset_list, final OnHttpEmptyListener listener) {
        String splitStr = "";
        try {
            splitStr = URLEncoder.encode(",", "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String mortgage_asset_list = "";
        for (String uid : asset_list) {
            if (uid != null) {
                mortgage_asset_list = mortgage_asset_list + splitStr + uid;
            }
        }
        mortgage_asset_list = mortgage_asset_list.replaceFirst(splitStr, "");

        //officer_id，token，request_id，mortgage_asset_list
        String url = "http://api.lender.example/microbank/api/v3/co/edit.credit.request.mortgage.asset.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&request_id=" + request_id + "&mortgage_asset_list=" + mortgage_asset_list;

        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    if (responseData.getSTS()) {//获取数据成功
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

    /**
     * 加载客户名下资产列表
     *
     * @param member_id 客户id
     * @param listener
     */
    public void getRequestAssetSelectList(String member_id, String key, final OnHttpListListener<ClientRequestAssetSelectBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", member_id);
        params.put("search_text", key);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/get.member.asset.list.v3.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String listStr = jsonObject.optString("list");
                                Logger.d(TAG, "---listStr---" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    List<ClientRequestAssetSelectBean> assetListBeanList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<ClientRequestAssetSelectBean>>() {
                                    }.getType());
                                    listener.onSuccess(assetListBeanList);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 获取质押信息数据
     *
     * @param request_id 申请单id
     * @param listener
     */
    public void getRequestMortgageAsset(String request_id, final OnHttpListListener<ClientRequestAssetGroupBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", request_id);

        Logger.d("Constants.URL_GET_REQUEST_MORTGAGE_ASSET", "http://api.lender.example/microbank/api/v3/co/get.credit.request.mortgage.asset.php?"
                + "request_id=" + request_id);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/get.credit.request.mortgage.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String typeListStr = jsonObject.optString("type_list");
                                Logger.d(TAG, "---listStr---" + typeListStr);
                                if (JsonUtils.IsCanJsonArr(typeListStr)) {
                                    List<ClientRequestAssetGroupBean> typeList = JsonUtils.getGson().fromJson(typeListStr, new TypeToken<List<ClientRequestAssetGroupBean>>() {
                                    }.getType());
                                    listener.onSuccess(typeList);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 更新信息
     *
     * @param uid            信息id
     * @param client_name
     * @param phone_country
     * @param phone_number
     * @param loan_amount
     * @param currency
     * @param id1
     * @param id2
     * @param id3
     * @param id4
     * @param address_group
     * @param street
     * @param house_number
     * @param state
     * @param promote_detail
     * @param image_list
     * @param listener
     */
    public void submitPromotionEdit(String uid, String client_name, String phone_country, String phone_number, String loan_amount, String currency,
                                    String id1, String id2, String id3, String id4, String address_group, String street, String house_number, String state,
                                    String promote_detail, List<ImageListBean> image_list, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("client_name", client_name);
        params.put("phone_country", phone_country);
        params.put("phone_number", phone_number);
        params.put("loan_amount", loan_amount);
        params.put("currency", currency);

        params.put("id1", id1);
        params.put("id2", id2);
        params.put("id3", id3);
        params.put("id4", id4);

        params.put("address_group", address_group);
        params.put("street", street);
        params.put("house_number", house_number);
        params.put("state", state);

        params.put("promote_detail", promote_detail);

        String uploadLibPictureJsonStr = "";
        if (image_list != null && !image_list.isEmpty()) {
            JSONArray uploadLibPictureJsonList = new JSONArray();
            try {
                for (ImageListBean item : image_list) {
                    if (!TextUtils.isEmpty(item.getImageUrlPathValue()) && !"null".equalsIgnoreCase(item.getImageUrlPathValue())
                            && "-1".equals(item.getUid()))
                        uploadLibPictureJsonList.put(item.getUploadLibPictureJson());
                }
                uploadLibPictureJsonStr = URLEncoder.encode(uploadLibPictureJsonList.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("image_list", uploadLibPictureJsonStr);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/client.promotion.edit.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    if (responseData.getSTS()) listener.onSuccess();
                    else listener.onFailed(responseData.getCODE(), responseData.getMSG());
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

    public void getPromotionDetailInfo(String uid, final OnHttpBeanListener<PromotionDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("uid", uid);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/client.promotion.get.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String detailStr = jsonObject.optString("detail");
                                Logger.d(TAG, "---detailStr---" + detailStr);
                                PromotionDetailBean promotionDetailBean = null;
                                if (JsonUtils.IsCanJsonObj(detailStr))
                                    promotionDetailBean = JsonUtils.getGson().fromJson(detailStr, PromotionDetailBean.class);

                                listener.onSuccess(promotionDetailBean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 推广列表
     *
     * @param position
     * @param listener
     */
    public void getPromotionList(int position, final OnHttpListListener<PromotionListBean> listener) {
        String field = "";
        switch (position) {
            case 1:
                field = "pending";
                break;
            case 2:
                field = "approve";
                break;
            case 3:
                field = "reject";
                break;
            default:
                return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        final String finalField = field;
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/client.promotion.get.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String listStr = jsonObject.optString(finalField);
                                Logger.d(TAG, "---listStr---" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    List<PromotionListBean> promotionList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<PromotionListBean>>() {
                                    }.getType());
                                    listener.onSuccess(promotionList);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(responseCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 客户推广添加接口
     *
     * @param client_name
     * @param phone_country
     * @param phone_number
     * @param loan_amount
     * @param currency
     * @param id1
     * @param id2
     * @param id3
     * @param id4
     * @param address_group
     * @param street
     * @param house_number
     * @param state
     * @param promote_detail
     * @param image_list
     * @param listener
     */
    public void addNewPromotion(String client_name, String phone_country, String phone_number, String loan_amount, String currency,
                                String id1, String id2, String id3, String id4, String address_group, String street, String house_number, String state,
                                String promote_detail, List<ImageListBean> image_list, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("client_name", client_name);
        params.put("phone_country", phone_country);
        params.put("phone_number", phone_number);
        params.put("loan_amount", loan_amount);
        params.put("currency", currency);

        params.put("id1", id1);
        params.put("id2", id2);
        params.put("id3", id3);
        params.put("id4", id4);

        params.put("address_group", address_group);
        params.put("street", street);
        params.put("house_number", house_number);
        params.put("state", state);

        params.put("promote_detail", promote_detail);

        String uploadLibPictureJsonStr = "";
        if (image_list != null && !image_list.isEmpty()) {
            JSONArray uploadLibPictureJsonList = new JSONArray();
            try {
                for (ImageListBean item : image_list) {
                    if (!TextUtils.isEmpty(item.getImageUrlPathValue()) && !"null".equalsIgnoreCase(item.getImageUrlPathValue())
                            && "-1".equals(item.getUid()))
                        uploadLibPictureJsonList.put(item.getUploadLibPictureJson());
                }
                uploadLibPictureJsonStr = URLEncoder.encode(uploadLibPictureJsonList.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        params.put("image_list", uploadLibPictureJsonStr);

        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/client.promotion.add.new.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    if (responseData.getSTS()) listener.onSuccess();
                    else listener.onFailed(responseData.getCODE(), responseData.getMSG());
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

    /**
     * co催收功能，
     *
     * @param task_id    工单id
     * @param type       提交类型
     * @param remark     备注：提交信息备注
     * @param image_list 图片
     * @param listener
     */
    public void submitOverdueLog(String task_id, int type, String remark, List<ImageListBean> image_list, final OnHttpEmptyListener listener) {
        String uploadLibPictureJsonStr = "";
        if (image_list != null && !image_list.isEmpty()) {
            JSONArray uploadLibPictureJsonList = new JSONArray();
            try {
                for (ImageListBean item : image_list) {
                    if (!TextUtils.isEmpty(item.getImageUrlPathValue()) && !"null".equalsIgnoreCase(item.getImageUrlPathValue())
                            && "-1".equals(item.getUid()))
                        uploadLibPictureJsonList.put(item.getUploadLibPictureJson());
                }
                uploadLibPictureJsonStr = "&image_list=" + URLEncoder.encode(uploadLibPictureJsonList.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String url = "http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + task_id
                + "&type=" + type
                + "&remark=" + remark + uploadLibPictureJsonStr;
        Logger.d(TAG, "---Constants.URL_SUBMIT_OVERDUE_LOG---" + "task_id=" + task_id + "&type=" + type);

        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    if (responseData.getSTS()) listener.onSuccess();
                    else listener.onFailed(responseData.getCODE(), responseData.getMSG());
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

    /**
     * co催收功能，
     *
     * @param task_id    工单id
     * @param type       提交类型
     * @param remark     备注：提交信息备注
     * @param image_list 图片
     * @param coord_x
     * @param coord_y
     * @param listener
     */
    public void submitOverdueLog(String task_id, int type, String remark, List<ImageListBean> image_list, double coord_x, double coord_y, final OnHttpEmptyListener listener) {
        String uploadLibPictureJsonStr = "";
        if (image_list != null && !image_list.isEmpty()) {
            JSONArray uploadLibPictureJsonList = new JSONArray();
            try {
                for (ImageListBean item : image_list) {
                    if (!TextUtils.isEmpty(item.getImageUrlPathValue()) && !"null".equalsIgnoreCase(item.getImageUrlPathValue())
                            && "-1".equals(item.getUid()))
                        uploadLibPictureJsonList.put(item.getUploadLibPictureJson());
                }
                uploadLibPictureJsonStr = "&image_list=" + URLEncoder.encode(uploadLibPictureJsonList.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String url = "http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + task_id
                + "&type=" + type
                + "&remark=" + remark
                + "&coord_x=" + coord_x
                + "&coord_y=" + coord_y + uploadLibPictureJsonStr;
        Logger.d(TAG, "---Constants.URL_SUBMIT_OVERDUE_LOG---" + "task_id=" + task_id + "&type=" + type);

        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == 200) {//请求成功
                    if (responseData.getSTS()) listener.onSuccess();
                    else listener.onFailed(responseData.getCODE(), responseData.getMSG());
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

}
