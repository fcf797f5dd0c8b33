package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetSocialSurveyBean;
import com.selvovik.co.bean.ClientRequestAssetSelectBean;
import com.selvovik.co.bean.DocumentDetail;
import com.selvovik.co.bean.FollowUp;
import com.selvovik.co.bean.FollowUpDetail;
import com.selvovik.co.bean.IAssetSocialSurvey;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.bean.IFollowUp;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.asset.AssetSimpleInfoBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin wrappers over the officer API. Each method builds a form map, sends one request through
 * HttpUtils and reports back through the listener. A non-200 HTTP status becomes onFailed(status,
 * text), a 200 with STS false becomes onFailed(CODE, MSG), and local JSON trouble is usually
 * reported with code -1.
 */
public class ClientAPI {
    /**
     * Log tag for the raw DATA payloads written through Logger.d below.
     */
    private String TAG = "ClientAPI";

    /*
     * 删除营业照
	 */
    public void deleteBusinessPicture(String uid, final OnHttpEmptyListener listener) {
        // Every authenticated call starts with the current user's uid as officer_id and their
        // token. getCurUser() is dereferenced directly, so it must not be null when any of these
        // methods runs.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("uid", uid);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.delete.business.scene.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                // The HTTP status is checked before the envelope, so STS, CODE and MSG are only
                // read from a 200 response. Otherwise the status code itself is passed to
                // onFailed.
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
     * 删除跟踪图片
	 */
    public void deleteFollowUpPic(String imageId, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // image_id names a single follow-up picture; the follow-up record itself is not part of
        // this request.
        map.put("image_id", imageId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.image.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

	/*
     * 提交跟踪
	 *
	 */
    public void submitFollowUp(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("uid", uid);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.submit.audit.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
    * 跟踪详情
    * */
    public void getFollowUpDetail(String uid, final OnHttpBeanListener<FollowUpDetail> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("uid", uid);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.loan.follow.up.log.detail.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    String dataStr = data.getDATA();
                    Logger.d(TAG, dataStr);
                    if (data.getSTS()) {
                        // An empty DATA or the literal text "null" counts as no record and is
                        // reported as onSuccess(null), not as a failure. Callers must accept a
                        // null detail.
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject json = new JSONObject(dataStr);
                                // optString returns "" when detail_info is absent, and Gson turns
                                // "" into null, so a missing key also ends in onSuccess(null).
                                // Malformed JSON falls into the catch below and is reported with
                                // code -1.
                                String detailInfo = json.optString("detail_info");
                                FollowUpDetail followUpDetail =
                                        JsonUtils.getGson().fromJson(detailInfo, FollowUpDetail.class);
                                listener.onSuccess(followUpDetail);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, "json error");
                            }
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
     * 编辑跟踪
	 */
    public void editFollowUp(String uid, String contractSn, String typeId, String familySituation, String debtSituation, String collateralSituation, String incomeSituation, String coordX, String coordY, String addressDetail, String remark, List<ImageListBean> list, String interviewerName, String interviewedType, String fsOther, String dsOther, String csOther, String incOther, final OnHttpEmptyListener listener) {
        // The request matches addFollowUp with two differences: it adds uid, and it tags each new
        // image with image_key. Both go to the same add endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("contract_sn", contractSn);
        map.put("follow_up_type_id", typeId);
        map.put("family_situation_id", familySituation);
        map.put("debt_situation_id", debtSituation);
        map.put("collateral_situation_id", collateralSituation);
        map.put("income_situation_id", incomeSituation);
        map.put("coord_x", coordX);
        map.put("coord_y", coordY);
        map.put("address_detail", addressDetail);
        map.put("uid", uid);
        map.put("remark", remark);
        map.put("interviewer_name", interviewerName);
        map.put("interviewed_type", interviewedType);
        map.put("fs_other", fsOther);
        map.put("ds_other", dsOther);
        map.put("cs_other", csOther);
        map.put("inc_other", incOther);
        // image_list stays an empty string when the list is null or empty, so the key is always
        // present in the request.
        String imageListStr = "";
        if (list != null && !list.isEmpty()) {
            JSONArray jsonArr = new JSONArray();
            try {
                for (ImageListBean bean : list) {
                    // Images whose path is empty or the literal "null" have nothing to upload and
                    // are skipped.
                    if (TextUtils.isEmpty(bean.getImageUrlPathValue()) ||
                            "null".equalsIgnoreCase(bean.getImageUrlPathValue())) {//为空或者为null，跳过
                    } else {
                        // Only images without a uid are sent, meaning a uid that is null, empty or
                        // the text "null". Images that already carry a uid are left out of
                        // image_list.
                        if (bean.getUid() == null || bean.getUid().equals("null") || bean.getUid().isEmpty()) {
                            JSONObject json = bean.getUploadLibPictureJson();
                            // Each newly added image is tagged with image_key follow_up.
                            // addFollowUp sends the same picture JSON without this key.
                            json.put("image_key", "follow_up");
                            jsonArr.put(json);
                        }
                    }
                }
                // The JSON array is percent-encoded as UTF-8 before it goes into the form map. For
                // example, [{"a":1}] becomes %5B%7B%22a%22%3A1%7D%5D. If every image was filtered
                // out, the result is %5B%5D (an encoded []), not an empty string.
                imageListStr = URLEncoder.encode(jsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        map.put("image_list", imageListStr);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.add.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
     * 添加跟踪
	 */
    public void addFollowUp(String contractSn, String typeId, String familySituation, String debtSituation, String collateralSituation, String incomeSituation, String coordX, String coordY, String addressDetail, String remark, List<ImageListBean> list, String interviewerName, String interviewedType, String fsOther, String dsOther, String csOther, String incOther, final OnHttpEmptyListener listener) {
        // This creates a new follow-up. Unlike editFollowUp, it sends no uid.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("contract_sn", contractSn);
        map.put("follow_up_type_id", typeId);
        map.put("family_situation_id", familySituation);
        map.put("debt_situation_id", debtSituation);
        map.put("collateral_situation_id", collateralSituation);
        map.put("income_situation_id", incomeSituation);
        map.put("coord_x", coordX);
        map.put("coord_y", coordY);
        map.put("address_detail", addressDetail);
        map.put("remark", remark);
        map.put("interviewer_name", interviewerName);
        map.put("interviewed_type", interviewedType);
        map.put("fs_other", fsOther);
        map.put("ds_other", dsOther);
        map.put("cs_other", csOther);
        map.put("inc_other", incOther);
        String imageListStr = "";
        // The same image filtering as editFollowUp applies: a null or empty list leaves image_list
        // as "", and a list that is filtered to nothing sends an encoded [].
        if (list != null && !list.isEmpty()) {
            JSONArray jsonArr = new JSONArray();
            try {
                for (ImageListBean bean : list) {
                    if (TextUtils.isEmpty(bean.getImageUrlPathValue()) ||
                            "null".equalsIgnoreCase(bean.getImageUrlPathValue())) {//为空或者为null，跳过
                    } else {
                        // As in editFollowUp, only images without a uid (null, empty or "null")
                        // are included.
                        if (bean.getUid() == null || bean.getUid().equals("null") || bean.getUid().isEmpty()) {//无id
                            // No image_key is added here, unlike editFollowUp.
                            jsonArr.put(bean.getUploadLibPictureJson());
                        }
                    }
                }
                imageListStr = URLEncoder.encode(jsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        map.put("image_list", imageListStr);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/loan.follow.up.log.add.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
     * 获取跟踪列表
	 *
	 */
    public void getFollowUpList(final int type, final OnHttpListListener<IFollowUp> listener) {
        // type is final so the callback can use it. It selects one bucket of the response: 1 reads
        // new, 2 reads pending and 3 reads agree. No other value maps to a key.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.loan.follow.up.log.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    String dataStr = data.getDATA();
                    Logger.d(TAG, dataStr);
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            // Only an empty DATA or the text "null" gives onSuccess(null). Every
                            // parsed response gives a list.
                            listener.onSuccess(null);
                        } else {
                            try {
                                // The list starts empty, so a missing bucket key still yields an
                                // empty list rather than null.
                                List<IFollowUp> list = new ArrayList<>();
                                JSONObject json = new JSONObject(dataStr);
                                String listStr = "";
                                switch (type) {
                                    case 1://新添加
                                        // optString gives "" for a missing key and Gson parses ""
                                        // to null, which is why each bucket is null-checked before
                                        // addAll.
                                        listStr = json.optString("new");
                                        List<FollowUp> newList =
                                                JsonUtils.getGson().fromJson(listStr, new TypeToken<List<FollowUp>>() {
                                                }.getType());
                                        if (newList != null) {
                                            list.addAll(newList);
                                        }
                                        break;
                                    case 2://待审核
                                        listStr = json.optString("pending");
                                        List<FollowUp> pendingList =
                                                JsonUtils.getGson().fromJson(listStr, new TypeToken<List<FollowUp>>() {
                                                }.getType());
                                        if (pendingList != null) {
                                            list.addAll(pendingList);
                                        }
                                        break;
                                    case 3://已审核
                                        listStr = json.optString("agree");
                                        List<FollowUp> agreeList =
                                                JsonUtils.getGson().fromJson(listStr, new TypeToken<List<FollowUp>>() {
                                                }.getType());
                                        if (agreeList != null) {
                                            list.addAll(agreeList);
                                        }
                                        break;
                                    default:
                                        listener.onFailed(-1, "json error");
                                        break;
                                }
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, "json error");
                            }
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /**
     * Sent as a GET with no officer_id or token, so it does not depend on the current user. Empty
     * DATA gives onSuccess(null); a missing list key gives an empty list.
     */
    public void getDocumentList(final OnHttpListListener<IDocumentDetail> listener) {
        HttpUtils.get("https://api.lender.example/microbank/api/v3/co/get.client.document.required.help.php?", new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    String dataStr = data.getDATA();
                    Logger.d(TAG, dataStr);
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject json = new JSONObject(dataStr);
                                String documentListStr = json.optString("list");
                                Logger.d(TAG, "---documentListStr---" + documentListStr);
                                List<DocumentDetail> documentDetailList =
                                        JsonUtils.getGson().fromJson(documentListStr, new TypeToken<List<DocumentDetail>>() {
                                        }.getType());
                                // The parsed items are copied into a List<IDocumentDetail> because
                                // a List<DocumentDetail> cannot be assigned to the interface-typed
                                // list the listener expects.
                                List<IDocumentDetail> list = new ArrayList<>();
                                if (documentDetailList != null) {
                                    list.addAll(documentDetailList);
                                }
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, "json error");
                            }
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
     * 资产简单信息
	 */
    public void getAssetSimpleInfo(String assetId, final OnHttpBeanListener<AssetSimpleInfoBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("asset_id", assetId);
        // There is no empty-DATA check here. DATA goes straight to Gson, where an empty or null
        // string gives a null bean and therefore onSuccess(null). Parse exceptions are reported as
        // -1 with the exception message.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.member.asset.simple.info.php", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        try {
                            String dataStr = data.getDATA();
                            AssetSimpleInfoBean assetSimpleInfoBean = JsonUtils.getGson().fromJson(dataStr, AssetSimpleInfoBean.class);
                            listener.onSuccess(assetSimpleInfoBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    // The non-200 text in this method is spelled "NetWork request error", unlike
                    // the methods above. Match the exact string if any caller compares it.
                    listener.onFailed(status, "NetWork request error");
                }
            }
        });
    }

    /*
    * 删除实地核查
    * */
    public void deleteAssetSurvey(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("uid", uid);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.asset.social.survey.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /**
     * Lists the social surveys for one asset. Empty DATA gives onSuccess(null); a missing list key
     * gives an empty list.
     */
    public void getAssetSurveyList(String assetId, final OnHttpListListener<IAssetSocialSurvey> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("asset_id", assetId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.asset.social.survey.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    String dataStr = data.getDATA();
                    Logger.d(TAG, dataStr);
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject json = new JSONObject(dataStr);
                                String surveyListStr = json.optString("list");
                                Logger.d(TAG, "---surveyListStr---" + surveyListStr);
                                List<AssetSocialSurveyBean> surveyList =
                                        JsonUtils.getGson().fromJson(surveyListStr, new TypeToken<List<AssetSocialSurveyBean>>() {
                                        }.getType());
                                // The same interface-typed copy as in getDocumentList, for the
                                // same generics reason.
                                List<IAssetSocialSurvey> assetSocialSurveyList = new ArrayList<>();
                                if (surveyList != null) {
                                    assetSocialSurveyList.addAll(surveyList);
                                }
                                listener.onSuccess(assetSocialSurveyList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "NetWork request error");
                }
            }
        });
    }

    /*
     * 实地核查
	 */
    public void updateAssetSurvey(String assetId, String name, String type, String evaluation, String remark, String uid, final OnHttpEmptyListener listener) {
        // Every argument, including uid, is put into the map as given. This method checks none of
        // them itself.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("asset_id", assetId);
        map.put("respondent_name", name);
        map.put("respondent_type", type);
        map.put("evaluation", evaluation);
        map.put("remark", remark);
        map.put("uid", uid);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.asset.social.survey.add.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    if (data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "Network request error");
                }
            }
        });
    }

    /*
     * 获取会员请求贷款资产页面数据
	 */
    public void getMemberAddRequestAssetPageData(String repay_contract_id, final OnHttpListListener<ClientRequestAssetSelectBean> listener) {
        // Unlike the list methods above, an empty DATA here gives an empty list instead of null.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("repay_contract_id", repay_contract_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.member.add.request.asset.page.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    String dataStr = data.getDATA();
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(new ArrayList<>());
                        } else {
                            try {
                                JSONObject json = new JSONObject(dataStr);
                                // A missing default_asset_list key reaches Gson as "" and becomes
                                // null. That null is passed to onSuccess without a check, so
                                // callers must handle both an empty list and null.
                                String defaultAssetList = json.optString("default_asset_list");
                                List<ClientRequestAssetSelectBean> clientRequestAssetSelectBeans =
                                        JsonUtils.getGson().fromJson(defaultAssetList, new TypeToken<List<ClientRequestAssetSelectBean>>() {
                                        }.getType());
                                listener.onSuccess(clientRequestAssetSelectBeans);
                            } catch (JSONException e) {
                                // A JSON error is reported with the envelope's CODE and the
                                // exception message, not with -1 as in the methods above.
                                listener.onFailed(data.getCODE(), e.getMessage());
                            }
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "NetWork request error");
                }
            }
        });
    }


    /*
     * 获取会员请求贷款家属页面数据
	 */
    public void getMemberAddRequestRelativePageData(String repay_contract_id, final OnHttpListListener<String> listener) {
        // Empty DATA gives an empty list. Otherwise default_relative_id_arr is read as a list of
        // id strings, and a missing key yields null through the same optString-to-Gson path as
        // above.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("repay_contract_id", repay_contract_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/credit_request/get.member.add.request.relative.page.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status, ResponseData data) {
                if (status == 200) {
                    String dataStr = data.getDATA();
                    if (data.getSTS()) {
                        if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                            listener.onSuccess(new ArrayList<>());
                        } else {
                            try {
                                JSONObject json = new JSONObject(dataStr);
                                String defaultRelativeArr = json.optString("default_relative_id_arr");
                                List<String> defaultIds = JsonUtils.getGson().fromJson(defaultRelativeArr, new TypeToken<List<String>>() {
                                }.getType());
                                listener.onSuccess(defaultIds);
                            } catch (JSONException e) {
                                // As in getMemberAddRequestAssetPageData, a JSON error reuses the
                                // envelope's CODE with the exception message.
                                listener.onFailed(data.getCODE(), e.getMessage());
                            }
                        }
                    } else {
                        listener.onFailed(data.getCODE(), data.getMSG());
                    }
                } else {
                    listener.onFailed(status, "NetWork request error");
                }
            }
        });
    }


}
