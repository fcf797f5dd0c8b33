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
import com.selvovik.co.http.HttpResultCode;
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
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.bean.AddressSelect;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.AssetsDetailBean;
import com.selvovik.co.bean.AssetsEvaluate;
import com.selvovik.co.bean.AssetsEvaluateHistory;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetGroupBean;
import com.selvovik.co.bean.ClientRequestAssetPageWrapper;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.ClientWrapper;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.ContactBean;
import com.selvovik.co.bean.ExtendAttachmentDataBean;
import com.selvovik.co.bean.FeeType;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessBean;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.InterestFeeBean;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.bean.MemberResidence;
import com.selvovik.co.bean.MemberResidenceLocation;
import com.selvovik.co.bean.OfficerResearchResult;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.PlaceOfResidenceHistory;
import com.selvovik.co.bean.PromotionDetailBean;
import com.selvovik.co.bean.PromotionListBean;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.asset.AssetAddressAdditionalWrapper;
import com.selvovik.co.bean.asset.AssetBusinessAddressBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.bean.custom.CustomContractListItem;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.custom.ICustomContractListItem;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.bean.mou.MouContractEditWrapper;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.bean.mou.MouDetailWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.bean.mou.MouIndexDataWrapper;
import com.selvovik.co.bean.mou.MouListTotalBean;
import com.selvovik.co.bean.mou.MouListWrapper;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.bean.mou.MouMainEditWrapper;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.http.listener.OnHttpAssetEvaluateListener;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.OnHttpResidentListener;
import com.selvovik.co.http.listener.OnIncomeBusinessListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListPageListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
import com.selvovik.co.utils.AppUtil;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Iterator;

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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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
                if (status == HttpResultCode.REQUEST_OK) {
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

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.member.asset.list.page.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/delete.credit.request.asset.research.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        Logger.d("Constants.URL_GET_ASSET_SURVEY_DETAIL", "https://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?"
                + "request_id=" + request_id + "&asset_id=" + asset_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.credit.request.asset.research.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
                    String data = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            AssetsDetailBean assetBean = null;
                            if (JsonUtils.IsCanJsonObj(data))
                                assetBean = JsonUtils.getGson().fromJson(data, AssetsDetailBean.class);

                            listener.onSuccess(assetBean);
                        } else {
                            listener.onSuccess(null);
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
        String url = "https://api.lender.example/microbank/api/v3/co/edit.credit.request.mortgage.asset.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&request_id=" + request_id + "&mortgage_asset_list=" + mortgage_asset_list;

        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.member.asset.list.v3.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        Logger.d("Constants.URL_GET_REQUEST_MORTGAGE_ASSET", "https://api.lender.example/microbank/api/v3/co/get.credit.request.mortgage.asset.php?"
                + "request_id=" + request_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.credit.request.mortgage.asset.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/client.promotion.edit.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/client.promotion.get.detail.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/client.promotion.get.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/client.promotion.add.new.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        String url = "https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + task_id
                + "&type=" + type
                + "&remark=" + encodeQueryValue(remark) + uploadLibPictureJsonStr;
        Logger.d(TAG, "---Constants.URL_SUBMIT_OVERDUE_LOG---" + "task_id=" + task_id + "&type=" + type);

        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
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

        String url = "https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&task_id=" + task_id
                + "&type=" + type
                + "&remark=" + encodeQueryValue(remark)
                + "&coord_x=" + coord_x
                + "&coord_y=" + coord_y + uploadLibPictureJsonStr;
        Logger.d(TAG, "---Constants.URL_SUBMIT_OVERDUE_LOG---" + "task_id=" + task_id + "&type=" + type);

        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int responseCode, ResponseData responseData) {
                if (responseCode == HttpResultCode.REQUEST_OK) {//请求成功
                    if (responseData.getSTS()) listener.onSuccess();
                    else listener.onFailed(responseData.getCODE(), responseData.getMSG());
                } else {
                    listener.onFailed(responseCode, "Network request error");
                }
            }
        });
    }

    private String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public void submitOverdueLog(String taskId, int type,
                                 String reasonLate, String clientPromise, String promisePaidAmount,
                                 String paidDate, String remark, List<ImageListBean> imageListBeans, double coord_x, double coord_y,
                                 String possibility, String status_id, String result_id,String custom_code_info,
                                 List<UploadFileBean> fileList, List<String> joinUserIdList,
                                 final OnHttpEmptyListener listener) {
        String uploadImageListStr = "";
        if (null != imageListBeans && !imageListBeans.isEmpty()) {
            JSONArray imageArr = new JSONArray();
            try {
                for (ImageListBean bean : imageListBeans) {
                    if (!TextUtils.isEmpty(bean.getImageUrlPathValue()) && !"null".equalsIgnoreCase(bean.getImageUrlPathValue())&& "-1".equals(bean.getUid())
                    ) {
                        String imageNameKey = "image_item" + "_" + AppUtil.currentTime("yyyyMMddHHmmss");
                        JSONObject imageJson = bean.getUploadPictureJson(bean.getImageUrlPathValue(),imageNameKey);
                        imageArr.put(imageJson);
                    }
                }
                uploadImageListStr = URLEncoder.encode(imageArr.toString(), "UTF-8");//编码表
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //attachment_files
        String attachFileIdStr = "";
        if (null != fileList && !fileList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (UploadFileBean bean : fileList) {
                    if (!TextUtils.isEmpty(bean.getFileOnlinePath())) {
                        jsonArray.put(bean.getFileOnlinePath());
                    }
                }
                //编码表
                attachFileIdStr = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }
        String joinUserIdListStr = "";
        if (null != joinUserIdList && !joinUserIdList.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (String bean : joinUserIdList) {
                    if (!TextUtils.isEmpty(bean)) {
                        jsonArray.put(bean);
                    }
                }
                //编码表
                joinUserIdListStr = URLEncoder.encode(jsonArray.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }


        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        param.put("task_id", taskId);
        param.put("type", type + "");
        param.put("remark", remark);//Remark
        param.put("image_list", uploadImageListStr);    //上传图片，json字符串格式
        param.put("reason_late", reasonLate);     //收款过程
        param.put("client_promise", clientPromise);  // 客户承诺
        param.put("promise_paid_amount", promisePaidAmount);//允诺金额
        param.put("paid_date", paidDate);//承诺还款日期
        param.put("possibility", possibility);//可能还款状态
        param.put("status_id", status_id);//逾期状态标签
        param.put("result_id", result_id); //下次可能还款阶段
        param.put("join_user_id", joinUserIdListStr); //添加参与人ID
        param.put("attachment_files", attachFileIdStr); //附件

        //客户反馈
        param.put("custom_code_info", custom_code_info);

        param.put("coord_x", coord_x + "");
        param.put("coord_y", coord_y + "");

        Logger.d("ss", "https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (den.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }


    /***
     * 获取已催款详情
     */
    public void getOverdueDetailData(String taskId, final OnHttpBeanAndListListener<OverdueDetailBean, OverdueLogBean> listener) {
        String url = "https://api.lender.example/microbank/api/v3/co/get.check.overdue.detail.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken() + "&task_id=" + taskId;

        Logger.d(TAG, "---Constants.URL_GET_OVERDUE_DETAIL---task_id=" + taskId);
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = den.getDATA();
                    if (den.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                OverdueDetailBean detailBean = null;
                                JSONObject dataObj = new JSONObject(dataStr);
                                String detailStr = dataObj.optString("detail");
                                Logger.d(TAG, "---detailStr---" + detailStr);
                                if (JsonUtils.IsCanJsonObj(detailStr))
                                    detailBean = JsonUtils.getGson().fromJson(detailStr, OverdueDetailBean.class);
                                
                                List<OverdueLogBean> overdueLogBeanList = null;
                                String listStr = dataObj.optString("list");
                                Logger.d(TAG, "---listStr---" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    overdueLogBeanList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<OverdueLogBean>>() {
                                    }.getType());
                                }

                                listener.onSuccess(detailBean, overdueLogBeanList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }

    /**
     * 获取 Falling / Overdue 搜索项详情
     */
    public void getOverdueFallingDetail(String type, String searchType, final OnHttpBeanListener<OverdueFallingBean> listener) {
        String url = "https://api.lender.example/microbank/api/v3/trace_log/get.falling.and.overdue.search.item.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&type=" + type
                + "&search_type=" + searchType;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (den.getSTS()) {
                        String dataStr = den.getDATA();
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                OverdueFallingBean bean = new Gson().fromJson(dataStr, OverdueFallingBean.class);
                                listener.onSuccess(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, e.getMessage());
                            }
                        }
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }


    /**
     *获取催款详情
     *
     * @param dunLogId
     * @param listener
     */
    public void getOverdueLogDetail(String dunLogId, final OnHttpBeanListener<OverdueLogBean> listener) {
        HttpUtils.get("https://api.lender.example/microbank/api/v3/co/get.overdue.dun.log.detail.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken() + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&uid=" + dunLogId, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (den.getSTS()) {
                        String dataStr = den.getDATA();
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                OverdueLogBean priceModelMainBean = null;
                                priceModelMainBean = JsonUtils.getGson().fromJson(dataStr, OverdueLogBean.class);

                                listener.onSuccess(priceModelMainBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(-1, e.getMessage());
                            }
                        }

                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }



    /***
     * 获取客户跟进列表
     * @param taskId
     * @param willPaidFrom
     * @param willPaidTo
     * @param listener
     */
    public void getOverdueLogListByDate(String taskId, String willPaidFrom, String willPaidTo,
                                        final OnHttpListListener<OverdueLogBean> listener) {
        String url = "https://api.lender.example/microbank/api/v3/co/get.overdue.task.log.list.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&task_id=" + taskId + "&will_paid_from=" + willPaidFrom + "&will_paid_to=" + willPaidTo;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = den.getDATA();
                    if (den.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                JSONObject dataObj = new JSONObject(dataStr);
                                String listStr = dataObj.optString("list");
                                Logger.d(TAG, "---listStr---" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    List<OverdueLogBean> overdueLogBeanList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<OverdueLogBean>>() {
                                    }.getType());
                                    listener.onSuccess(overdueLogBeanList);
                                } else
                                    listener.onSuccess(null);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }


    /***
     * @param type
     * @param pageNumber
     * @param willPaidFrom
     * @param willPaidTo
     * @param dayLateType
     * @param dayLateStart
     * @param dayLateEnd
     * @param coId
     * @param dayLateListType
     * @param logAndPayState
     * @param listener
     */
    public void getOverdueListWithDate(String type, String pageNumber,
                                       String willPaidFrom, String willPaidTo, String dayLateType, String dayLateStart, String dayLateEnd,
                                       String branchId, String name, String coId,
                                       String phone, String clientCid, String loanNo, String searchText,
                                       String dayLateListType,
                                       String logAndPayState,
                                       final OnHttpBeanListener<OverdueListWrapper> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        param.put("type", type);
        param.put("will_paid_from", willPaidFrom);
        param.put("will_paid_to", willPaidTo);
        param.put("day_late_type", dayLateType);
        param.put("day_late_start", dayLateStart);
        param.put("day_late_end", dayLateEnd);
        param.put("branch_id", branchId);
        param.put("client_name", name);
        param.put("co_id", coId);
        param.put("phone", phone);
        param.put("client_cid", clientCid);
        param.put("contract_no", loanNo);
        param.put("page_number", pageNumber);
        param.put("page_size", "20");
        param.put("search_text", searchText);
        param.put("day_late_list_type", dayLateListType);
        param.put("log_and_pay_state", logAndPayState);
        Logger.d("URL_GET_OVERDUE_LIST", "https://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = den.getDATA();
                    if (den.getSTS()) {
                        OverdueListWrapper overdueListBeanList = JsonUtils.getGson().
                                fromJson(dataStr, OverdueListWrapper.class);
                        listener.onSuccess(overdueListBeanList);

                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }


    /*** 获取逾期列表
     * @param type 1 pending，2 done，3 promise，其他传空
     * */
    public void getOverdueList(int type, int currentPage, final OnHttpListListener<OverdueListBean> listener) {
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "pending";
                break;
            case 2:
                typeStr = "done";
                break;
            case 3:
                typeStr = "promise";
                break;
        }

        String url = "https://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken() + "&type=" + typeStr + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&page_number=" + currentPage;

        Logger.d(TAG, "---Constants.URL_GET_OVERDUE_LIST---type=" + typeStr + "&page_number=" + currentPage);
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = den.getDATA();
                    if (den.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                List<OverdueListBean> overdueListBeans = null;
                                JSONObject dataObj = new JSONObject(dataStr);
                                String listStr = dataObj.optString("task_list");
                                Logger.d(TAG, "---listStr---" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    overdueListBeans = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<OverdueListBean>>() {
                                    }.getType());
                                    listener.onSuccess(overdueListBeans);
                                } else
                                    listener.onSuccess(null);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "NetWork request error");
                }
            }
        });
    }


    //更改固定资产地址
    public void changeAssetAddress(String assetId, String id1, String id2, String id3, String id4, String addressGroup, String street, String house_number, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("asset_id", assetId);
        param.put("id1", id1);
        param.put("id2", id2);
        param.put("id3", id3);
        param.put("id4", id4);
        param.put("street", street);
        param.put("house_number", house_number);
        param.put("address_group", addressGroup);
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_ADDRESS---" + "https://api.lender.example/microbank/api/v3/co/co.edit.asset.address.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.edit.asset.address.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (den.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }


    public void changeAssetGrade(String assetsId, String gradeStar, final OnHttpEmptyListener listener) {
        Map<String, String> param = new HashMap<>();
        param.put("assets_id", assetsId);
        param.put("asset_grade_id", gradeStar);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_STAR---" + "https://api.lender.example/microbank/api/v3/co/edit.asset.grade.star.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/edit.asset.grade.star.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (den.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }


    /**
     * 会员社会调查问卷保存
     *
     * @param requestId
     * @param memberId
     * @param bean
     * @param listener
     */
    public void submitMemberSocialSurvey(String requestId, String memberId, SurveyBean bean, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        params.put("request_id", requestId);
        params.put("respondent_name", bean.getRespondent_name()); // 被调查人姓名
        params.put("respondent_type", bean.getRespondent_type());
        params.put("country_code", bean.getCountry_code());
        params.put("phone_number", bean.getPhone_number());

        params.put("evaluation", bean.getEvaluation());
        params.put("remark", bean.getRemark());
        params.put("client_attitude", bean.getClient_attitude());
        Logger.d(TAG, "--- Constants.URL_MEMBER_ADD_SOCIAL_SURVEY ---" + "https://api.lender.example/microbank/api/v3/co/member.social.survey.add.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.social.survey.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    if (den.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }


    //获取会员社会调查列表
    public void getMemberSurveyList(String memberId, String requestId, final OnHttpListListener<SurveyBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId); // 会员账号
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId); // 贷款编号
        Logger.d(TAG, "------" + "https://api.lender.example/microbank/api/v3/co/get.member.social.survey.list.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.member.social.survey.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = den.getDATA();
                    if (den.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                List<SurveyBean> dataBeanList = null;
                                JSONObject dataObj = new JSONObject(dataStr);
                                String listStr = dataObj.optString("list");
                                Logger.d(TAG, "------listStr-----" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    dataBeanList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<SurveyBean>>() {
                                    }.getType());
                                    listener.onSuccess(dataBeanList);
                                } else {
                                    listener.onSuccess(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }




    /**
     * 获取担保人列表 v2
     *
     * @param clientId
     * @param listener
     */
    public void getGuaranteeListV2(String clientId, final OnHttpListListener<GuaranteeRelativeV2> listener) {
        Map<String, String> param = new HashMap<>();
        param.put("member_id", clientId);
        param.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        param.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_GET_GUARANTEE_LIST---" + "https://api.lender.example/microbank/api/v3/co/member.relative.get.list.v3.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.relative.get.list.v3.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == HttpResultCode.REQUEST_OK) {
                    String dataStr = den.getDATA();
                    if (den.getSTS()) {
                        if (!TextUtils.isEmpty(dataStr) && !"null".equalsIgnoreCase(dataStr)) {
                            try {
                                List<GuaranteeRelativeV2> relativeBeanList = null;
                                JSONObject object = new JSONObject(dataStr);
                                String listStr = object.optString("relative_list");
                                Logger.d(TAG, "---listStr---" + listStr);
                                if (JsonUtils.IsCanJsonArr(listStr)) {
                                    relativeBeanList = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<GuaranteeRelativeV2>>() {
                                    }.getType());
                                    listener.onSuccess(relativeBeanList);
                                } else {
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
                        listener.onFailed(den.getCODE(), den.getMSG());
                    }
                } else {
                    listener.onFailed(statusCode, "Network request error");
                }
            }
        });
    }

    /*
     * Client calls for a member's income-business records and extended attachments. Each method builds
     * a form map with the officer's uid and token, posts it with HttpUtils, and reports through
     * exactly one listener callback.
     */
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
    public void deleteIncomeBusiness(String memberId, String industryId, String researchId, OnHttpEmptyListener OnHttpEmptyListener) {
        Map map = new HashMap();
        map.put("member_id", memberId);
        map.put("industry_id", industryId);
        // The caller's requestId is sent under the key research_id here.
        map.put("research_id", researchId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Map logMap = new HashMap(map);
        logMap.remove("token");
        Logger.d(TAG, "---------https://api.microbank.example/microbank/api/v3/co/member.income.business.delete.php?" + logMap);
        HttpUtils.post("https://api.microbank.example/microbank/api/v3/co/member.income.business.delete.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData responseData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
    public void getAddIncomeBusinessInfo(boolean isEdit, String branchCode, String memberId, String researchId, String id, OnIncomeBusinessListener OnHttpListener) {
        Map map = new HashMap();
        // A new record is requested with research_id "0". Only the edit path sends the caller's
        // requestId.
        if (isEdit) {
            map.put("research_id", researchId);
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
                                String industryInfoStr = jsonObject.optString("member_industry_info");
                                String lastResearchStr = jsonObject.optString("last_research_info");
                                String relativeListStr = jsonObject.optString("relative_list");
                                String businessPlaceStr = jsonObject.optString("business_place");
                                String labelStr = jsonObject.optString("label");
                                Gson gson = JsonUtils.getGson();
                                // Each of the five parts is decoded on its own, and a part that
                                // fails its object or array check is passed on as null. The
                                // listener therefore has to accept any mix of null and filled
                                // arguments.
                                IncomeBusiness info = JsonUtils.IsCanJsonObj(industryInfoStr) ? gson.fromJson(industryInfoStr, IncomeBusiness.class) : null;
                                List<Relative> relatives = JsonUtils.IsCanJsonArr(relativeListStr) ? gson.fromJson(relativeListStr, new TypeToken<List<Relative>>() {
                                }.getType()) : null;
                                IncomeBusinessResult result = JsonUtils.IsCanJsonObj(lastResearchStr) ? gson.fromJson(lastResearchStr, IncomeBusinessResult.class) : null;
                                List<IncomeBusinessPlace> businessPlaces = JsonUtils.IsCanJsonArr(businessPlaceStr) ? gson.fromJson(businessPlaceStr, new TypeToken<List<IncomeBusinessPlace>>() {
                                }.getType()) : null;
                                IncomeBusinessLabel label = JsonUtils.IsCanJsonObj(labelStr) ? gson.fromJson(labelStr, IncomeBusinessLabel.class) : null;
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
                // The request below is not posted after this failure.
                OnHttpListener.onFailed(0, "parse error");
                return;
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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
                // The request below is not posted after this failure.
                OnHttpListener.onFailed(0, "parse error");
                return;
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
                if (httpCode == HttpResultCode.REQUEST_OK) {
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

    /*
     * Wraps the officer-side client endpoints. Each method builds a flat string form map, posts it
     * through HttpUtils and turns the outcome into a single listener callback. Every request carries
     * the current user's uid as officer_id and that user's token, both read at call time.
     */
    // Submit a client's salary income
    public void subClientIncomeSalary(String requestId, String serviceMonth, List<String> addressIds, String addressGroup, String street, String houseNumber, double coordX, double coordY, String addressDetail, String relativeId, String relativeName, String memberId, String companyName, String companyPhone, String position, String salary, List<ImageListBean> smallList, OnHttpEmptyListener listener) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("request_id", requestId);
        hashMap.put("service_month", serviceMonth);
        // The four ids and the address_group, street and house_number fields are sent only when at
        // least four ids are given. Only the first four are used, so any extras are ignored. With
        // fewer than four ids, none of these seven keys is sent. A null list throws before any
        // request is made.
        if (addressIds.size() >= 4) {
            hashMap.put("id1", addressIds.get(0));
            hashMap.put("id2", addressIds.get(1));
            hashMap.put("id3", addressIds.get(2));
            hashMap.put("id4", addressIds.get(3));

            hashMap.put("address_group", addressGroup);
            hashMap.put("street", street);
            hashMap.put("house_number", houseNumber);
        }
        // Concatenating a double gives Java's default text form, so 104.9 becomes "104.9" and a
        // whole value like 11 becomes "11.0".
        hashMap.put("coord_x",  coordX + "");
        hashMap.put("coord_y", + coordY + "");
        hashMap.put("address_detail", addressDetail);
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());

        hashMap.put("relative_id", relativeId);
        hashMap.put("relative_name", relativeName);
        hashMap.put("member_id", memberId);
        hashMap.put("company_name", companyName);
        hashMap.put("company_phone", companyPhone);
        hashMap.put("position", position);
        hashMap.put("salary", salary);

        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        JSONArray arr = new JSONArray();

        // The image list is built inside one try. If any entry fails, or smallList is null, the
        // exception is swallowed and image_list is left out entirely, but the request below is
        // still sent.
        try {
            for (int i = 0; i < smallList.size(); i++) {
                ImageListBean picBean = smallList.get(i);
                // The name is "image_item_" followed by 14 digits of the current time down to the
                // second. Images handled within the same second therefore get identical names.
                String smallName = "image_item" + "_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject jsonObj = picBean.getUploadPictureJson(picBean.getImageUrlPathValue(), smallName);
                arr.put(jsonObj);
            }
            // The JSON array text is URL-encoded as UTF-8 before it goes into the form map. An
            // empty list still sends "[]", which encodes to "%5B%5D".
            hashMap.put("image_list", URLEncoder.encode(arr.toString(), "UTF-8"));
        } catch (Exception e) {
        }


        Logger.d(TAG, "---123456---" + "https://api.lender.example/microbank/api/v3/co/submit.member.income.salary.v2.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.member.income.salary.v2.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                // Success needs both HTTP 200 and a true STS. A false STS passes the server's CODE
                // and MSG through. Any other HTTP status is reported with its own code and a fixed
                // message.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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

    // Edit a client's salary income
    public void editClientIncomeSalary(String serviceMonth, List<String> addressIds, String addressGroup, String street, String houseNumber, String relativeId, String relativeName, double coordX, double coordY,
                                       String addressDetail, String deleteImageIds, String uid, String memberId, String companyName, String companyPhone, String position, String salary,
                                       List<ImageListBean> smallList, OnHttpEmptyListener listener) {
        // Unlike the submit call, this sends no request_id. Instead it carries uid, and
        // delete_image_ids is forwarded exactly as the caller formatted it. The id, address and
        // image rules are the same as in subClientIncomeSalary.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("service_month", serviceMonth);
        if (addressIds.size() >= 4) {
            hashMap.put("id1", addressIds.get(0));
            hashMap.put("id2", addressIds.get(1));
            hashMap.put("id3", addressIds.get(2));
            hashMap.put("id4", addressIds.get(3));

            hashMap.put("address_group", addressGroup);
            hashMap.put("street", street);
            hashMap.put("house_number", houseNumber);
        }
        hashMap.put("coord_x", coordX + "");
        hashMap.put("coord_y", coordY + "");
        hashMap.put("address_detail", addressDetail);
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("uid", uid);
        hashMap.put("relative_id", relativeId);
        hashMap.put("relative_name", relativeName);

        hashMap.put("delete_image_ids", deleteImageIds);
        hashMap.put("member_id", memberId);
        hashMap.put("company_name", companyName);
        hashMap.put("company_phone", companyPhone);
        hashMap.put("position", position);
        hashMap.put("salary", salary);

        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray arr = new JSONArray();
        try {
            // Images keep the order of smallList. A null list or a failing entry drops image_list
            // from the request without stopping it.
            for (int i = 0; i < smallList.size(); i++) {
                ImageListBean picBean = smallList.get(i);
                String smallName = "image_item" + "_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject jsonObj = picBean.getUploadPictureJson(picBean.getImageUrlPathValue(), smallName);
                arr.put(jsonObj);
            }
            hashMap.put("image_list", URLEncoder.encode(arr.toString(), "UTF-8"));
        } catch (Exception e) {
        }

        Logger.d(TAG, "---123456---" + "https://api.lender.example/microbank/api/v3/co/edit.member.income.salary.v2.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/edit.member.income.salary.v2.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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

    // Edit the captured location of a salary income
    public void editIncomeSalaryAddress(String incomeSalaryId, double coordX, double coordY, String addressDetail, OnHttpEmptyListener listener) {
        // Sends only the location fields and the income_salary_id, so the rest of the income
        // record is not part of this request. String.valueOf gives the same text as concatenation,
        // for example 11 becomes "11.0".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("income_salary_id", incomeSalaryId);
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        paramsMap.put("coord_x", String.valueOf(coordX));
        paramsMap.put("coord_y", String.valueOf(coordY));
        paramsMap.put("address_detail", addressDetail);

        Logger.d(TAG, "---Constants.URL_EDIT_MEMBER_INCOME_SALARY_ADDRESS---" + "https://api.lender.example/microbank/api/v3/co/edit.member.income.salary.address.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/edit.member.income.salary.address.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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

    //客户收入
    public void getClientIncomeSalaryList(String memberId, String requestId, OnHttpListTypeListener<IncomeSalary> listener) {
        // Fetches the income list for a member and request and reports it together with the
        // server's total_income string.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("member_id", memberId);
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        hashMap.put("request_id", requestId);
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_INCOME_SALARY_LIST---" + "https://api.lender.example/microbank/api/v3/officer.get.last.member.income.salary.php?");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.last.member.income.salary.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String DATA = responseData.getDATA();
                    if (responseData.getSTS()) {
                        // An empty DATA, or the literal text "null" in any letter case, counts as
                        // no data and is reported as local code 2 even though STS was true.
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject jsonObject = new JSONObject(DATA);
                                String list = jsonObject.optString("list");
                                // optString yields "" when total_income is absent, so callers may
                                // receive an empty total rather than null.
                                String total_income = jsonObject.optString("total_income");
                                if (!TextUtils.isEmpty(list) && !"null".equalsIgnoreCase(list)) {
                                    // The TypeToken subclass keeps the generic List<IncomeSalary>
                                    // type, which Gson needs because the type argument is erased
                                    // at runtime.
                                    List<IncomeSalary> incomeData = JsonUtils.getGson().fromJson(list, new TypeToken<List<IncomeSalary>>() {
                                    }.getType());
                                    listener.onSuccess(incomeData, total_income);
                                } else {
                                    // A missing or "null" list is still a success. Callers must
                                    // accept a null list alongside the total.
                                    listener.onSuccess(null, total_income);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Codes 1 and 2 are produced locally but arrive through the same
                                // onFailed as the server's CODE and the HTTP status.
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

    //客户资产
    public void subClientAssetsRental(String requestId, String asset_id, String renter, String monthly_rent, String remark, List<ImageListBean> smallList, OnHttpEmptyListener listener) {
        // Submits a rental record for an asset. The image handling follows the salary submit: the
        // images go in as URL-encoded JSON, and the field is dropped if building or encoding
        // fails.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("request_id", requestId);
        hashMap.put("asset_id", asset_id);
        hashMap.put("renter", renter);
        hashMap.put("monthly_rent", monthly_rent);
        hashMap.put("remark", remark);
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        JSONArray arr = new JSONArray();

        try {
            for (int i = 0; i < smallList.size(); i++) {
                UploadBean picBean = smallList.get(i);
                String smallName = "image_item" + "_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject jsonObj = picBean.getUploadPictureJson(picBean.getImageUrlPathValue(), smallName);
                arr.put(jsonObj);
            }
            hashMap.put("image_list", URLEncoder.encode(arr.toString(), "UTF-8"));
        } catch (Exception e) {
        }


        Logger.d(TAG, "---123456---" + "https://api.lender.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.asset.rental.research.v2.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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

    /**
     * Edits an existing rental record identified by uid. delete_image_ids is forwarded unchanged,
     * and the new images are built the same way as on submit.
     */
    public void editClientAssetsRental(String requestId, String deleteImageIds, String uid, String asset_id, String renter, String monthly_rent, String remark, List<ImageListBean> smallList, OnHttpEmptyListener listener) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("delete_image_ids", deleteImageIds);
        hashMap.put("uid", uid);
        hashMap.put("request_id", requestId);
        hashMap.put("asset_id", asset_id);
        hashMap.put("renter", renter);
        hashMap.put("monthly_rent", monthly_rent);
        hashMap.put("remark", remark);
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        JSONArray arr = new JSONArray();
        try {
            for (int i = 0; i < smallList.size(); i++) {
                UploadBean picBean = smallList.get(i);
                String smallName = "image_item" + "_" + AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject jsonObj = picBean.getUploadPictureJson(picBean.getImageUrlPathValue(), smallName);
                arr.put(jsonObj);
            }
            hashMap.put("image_list", URLEncoder.encode(arr.toString(), "UTF-8"));
        } catch (Exception e) {
        }

        Logger.d(TAG, "---123456---" + "https://api.lender.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/edit.asset.rental.research.v2.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "-----resultCode----" + resultCode);
                    Logger.d(TAG, "-----result.getCODE----" + responseData.getCODE());
                    Logger.d(TAG, "-----getMSG----" + responseData.getMSG());
                    Logger.d(TAG, "-----getDATA----" + responseData.getDATA());
                    Logger.d(TAG, "-----getSTS----" + responseData.getSTS());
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

    //客户资产
    public void getClientAssetsRental(String asset_id, OnHttpBeanListener<AssetsRental> listener) {
        // Fetches the latest rental record for one asset and hands it to the listener as a single
        // bean.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("asset_id", asset_id);
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_ASSETS_RENTAL---" + "https://api.lender.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.last.member.asset.rental.research.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    String DATA = responseData.getDATA();
                    if (responseData.getSTS()) {
                        if (!TextUtils.isEmpty(DATA) && !"null".equalsIgnoreCase(DATA)) {
                            try {
                                JSONObject jsonObject = new JSONObject(DATA);
                                String detail = jsonObject.optString("detail");
                                if (!TextUtils.isEmpty(detail) && !"null".equalsIgnoreCase(detail)) {
                                    // This rewrites every occurrence of "image_path" in the raw
                                    // JSON text, keys and values alike, before Gson parses it. The
                                    // pattern has no regex metacharacters, so replaceAll matches
                                    // it literally.
                                    detail = detail.replaceAll("image_path", "image_url");
                                    AssetsRental assetsRental = JsonUtils.getGson().fromJson(detail, AssetsRental.class);
                                    listener.onSuccess(assetsRental);
                                } else {
                                    // A missing or "null" detail is a success with a null bean, so
                                    // callers must check for null.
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
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Deletes the rental record with the given uid. Only the STS flag matters here and no response
     * data is read.
     */
    public void deleteClientAssetsRental(String uid, OnHttpEmptyListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("uid", uid);
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "---123456---" + "https://api.lender.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.delete.member.asset.rental.research.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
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

    //激活和无效资产
    public void updateMemberAssetsState(String asset_id, int is_invalid, OnHttpEmptyListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("asset_id", asset_id);
        // The flag is sent as decimal text, so 1 becomes "1" and 0 becomes "0". Which value means
        // invalid is decided by the server.
        paramsMap.put("is_invalid", is_invalid + "");
        paramsMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "---Constants.URL_UPDATE_MEMBER_ASSETS_STATE---" + "https://api.lender.example/microbank/api/v3/officer.update.member.asset.state.php?");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.update.member.asset.state.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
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

    //提交客户复制资产
    public void copyMemberAssets(String asset_id, OnHttpEmptyListener onHttpEmptyListener) {
        // Asks the server to copy the given asset. Only asset_id and the officer credentials are
        // sent.
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("asset_id", asset_id);
        paramsMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.asset.copy.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "--getSTS--" + responseData.getSTS());
                    Logger.d(TAG, "--getCODE--" + responseData.getCODE());
                    Logger.d(TAG, "--getMSG--" + responseData.getMSG());
                    Logger.d(TAG, "--getDATA--" + responseData.getDATA());

                    if (responseData.getSTS()) {
                        onHttpEmptyListener.onSuccess();
                    } else {
                        onHttpEmptyListener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    onHttpEmptyListener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    // Edit the captured location of an asset
    public void editAssetsAddress(String asset_id, double coord_x, double coord_y, String address_detail, OnHttpEmptyListener listener) {
        // Updates only the captured coordinates and address text of the asset. The doubles are
        // sent in Java's default text form.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        hashMap.put("asset_id", asset_id);
        hashMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        hashMap.put("coord_x", coord_x + "");
        hashMap.put("coord_y", coord_y + "");
        hashMap.put("address_detail", address_detail);
        Logger.d(TAG, "---URL_EDIT_ASSETS_ADDRESS----" + "https://api.lender.example/microbank/api/v3/co/edit.member.asset.address.php?");

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/edit.member.asset.address.php?", hashMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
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

    //客户任务删除照片
    public void deleteAssetsImg(String assetId, String image_ids, OnHttpEmptyListener listener) {
        // image_ids is forwarded as one string, in whatever format the caller built it.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        paramsMap.put("asset_id", assetId);
        paramsMap.put("image_ids", image_ids);
        paramsMap.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.asset.image.delete.php?", paramsMap, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseData) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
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

    public void getClientRequest(String requestId, String memberId,
                                 final OnHttpListRelativeListenerV2<ClientRequest> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d("Constants.URL_GET_CLIENT_REQUEST",
                "https://loans.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {

                            String dataStr = response.getDATA();
                            if (response.getSTS()) {
                                if (TextUtils.isEmpty(dataStr)
                                        || "null".equalsIgnoreCase(dataStr)) {
                                    listener.onFailed(2,
                                            "Return to null data");
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(dataStr);
                                        String listStr = jsonObject.optString("last_request");

                                        int isAdvanceShowMenu = jsonObject.optInt("is_advance_show_menu", 0);
                                        int isShowOtherMenu = jsonObject.optInt("is_show_other_menu", 0);
                                        int isShowSuggestMenu = jsonObject.optInt("is_show_suggest_menu", 0);
                                        int isShowToApproverMenu = jsonObject.optInt("is_show_to_approver_menu", 0);
                                        int isEdit = jsonObject.optInt("is_lock_for_co_edit_request", 0);//是否锁定编辑

                                        //bit(0)=is_advance_show_menu、bit(1)=is_show_other_menu
                                        int auditMenu = isShowOtherMenu << 1;
                                        auditMenu += isAdvanceShowMenu;


                                        String note = jsonObject.optString("show_remark");
                                        JSONObject clientInfoJson = jsonObject.optJSONObject("client_info");

                                        ClientBaseInfoBean clientBaseInfoBean = null;
                                        if (clientInfoJson != null) {
                                            clientBaseInfoBean = JsonUtils.getGson().fromJson(clientInfoJson.toString(),
                                                    ClientBaseInfoBean.class);
                                        }

                                        List<ClientRequest> lastRequestList = new ArrayList<>();
                                        if (TextUtils.isEmpty(listStr) || "null".equalsIgnoreCase(listStr)) {
                                            lastRequestList = null;
                                        } else {
                                            ClientRequest clientRequest = JsonUtils.getGson().fromJson(listStr,
                                                    ClientRequest.class);
                                            lastRequestList.add(clientRequest);
                                        }

                                        listener.onSuccess(isEdit, auditMenu, isShowSuggestMenu, isShowToApproverMenu, note, lastRequestList, clientBaseInfoBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(1,
                                                "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(),
                                        response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "Network request error");
                        }
                    }
                });
    }

    public void getClientRequestPageList(String memberId, String state, String comment, int onlyQuick,
                                         int pageNumber, int pageSize, final OnHttpBeanListener<ClientRequestPageWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("state", state);
        params.put("request_remark", TextUtils.isEmpty(comment) ? "" : comment);
        params.put("is_only_quick", String.valueOf(onlyQuick));
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_PAGE_LIST---https://loans.example/microbank/api/v3/co/get.member.credit.request.page.list.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/co/get.member.credit.request.page.list.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {

                            String dataStr = response.getDATA();
                            if (response.getSTS()) {
                                if (TextUtils.isEmpty(dataStr)
                                        || "null".equalsIgnoreCase(dataStr)) {
                                    listener.onSuccess(null);
                                } else {
                                    try {
                                        ClientRequestPageWrapper listResult = JsonUtils.getGson().fromJson(dataStr, ClientRequestPageWrapper.class);
                                        listener.onSuccess(listResult);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(1,
                                                "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(),
                                        response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "Network request error");
                        }
                    }
                });
    }

    public void updateGuaranteeRelativeList(String requestId, List<String> selectedGuarantees, final OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", requestId);
        String relativeIds = "";
        for (String data : selectedGuarantees) {
            relativeIds = "," + data + relativeIds;
        }
        String relativeIdsStrNew = relativeIds.replaceFirst(",", "").trim();
        Logger.d(TAG, "---relative_ids---" + relativeIdsStrNew);
        params.put("relative_ids", relativeIdsStrNew);
        Logger.d(TAG, "---Constants.URL_UPDATE_GUARANTEE_RELATIVE_LIST---https://loans.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {
                            if (response.getSTS()) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed(response.getCODE(), response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "network failed");
                        }
                    }
                });
    }

    public void getClientRequestDetail(String requestId, final OnHttpClientRequestListenerV2 listener) {
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_DETAIL---https://loans.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {

                            String dataStr = response.getDATA();
                            if (response.getSTS()) {
                                if (TextUtils.isEmpty(dataStr)
                                        || "null".equalsIgnoreCase(dataStr)) {
                                    listener.onFailed(2, "Return to null data");
                                } else {
                                    try {

                                        JSONObject jsonObject = new JSONObject(dataStr);
                                        String listStr = jsonObject.optString("detail_info");
                                        JSONObject listJSON = jsonObject.getJSONObject("detail_info");

                                        ClientRequestV2 detailInfo = null;
                                        if (!TextUtils.isEmpty(listStr) && !"null".equalsIgnoreCase(listStr)) {
                                            detailInfo = JsonUtils.getGson().fromJson(listStr, ClientRequestV2.class);
                                        }

                                        List<LoanProductBean> categoryList;
                                        String categoryListStr = jsonObject.optString("category_list");
                                        if (TextUtils.isEmpty(categoryListStr) || "null".equalsIgnoreCase(categoryListStr)) {
                                            categoryList = null;
                                        } else {
                                            categoryList = JsonUtils.getGson().fromJson(categoryListStr, new TypeToken<List<LoanProductBean>>() {
                                            }.getType());
                                        }


                                        List<LoanProductBean> slaveList;
                                        String slaveListStr = jsonObject.optString("slave_list");
                                        if (TextUtils.isEmpty(slaveListStr) || "null".equalsIgnoreCase(slaveListStr)) {
                                            slaveList = null;
                                        } else {
                                            slaveList = JsonUtils.getGson().fromJson(slaveListStr, new TypeToken<List<LoanProductBean>>() {
                                            }.getType());
                                        }

                                        List<OldLoanContractBean> selectedOldLoanList;
                                        String selectedOldLoanListStr = jsonObject.optString("selected_old_loan_list");
                                        if (TextUtils.isEmpty(selectedOldLoanListStr) || "null".equalsIgnoreCase(selectedOldLoanListStr)) {
                                            selectedOldLoanList = null;
                                        } else {
                                            selectedOldLoanList = JsonUtils.getGson().fromJson(selectedOldLoanListStr, new TypeToken<List<OldLoanContractBean>>() {
                                            }.getType());
                                        }

                                        String assetListStr = listJSON.optString("asset_list");
                                        Logger.d(TAG, "---assetListStr---" + assetListStr);
                                        String selectedAssetListStr = listJSON.optString("mortgage_asset_list");
                                        Logger.d(TAG, "---selectedAssetListStr---" + selectedAssetListStr);
                                        String incomeListStr = listJSON.optString("business_list");
                                        Logger.d(TAG, "---incomeListStr---" + incomeListStr);

                                        List<AssetsAddRequset> assetList;
                                        if (TextUtils.isEmpty(assetListStr) || "null".equalsIgnoreCase(assetListStr)) {
                                            assetList = null;
                                        } else {
                                            assetList = JsonUtils.getGson().fromJson(assetListStr, new TypeToken<List<AssetsAddRequset>>() {
                                            }.getType());
                                        }

                                        List<ClientRequestAssetsBean> selectedAssetList;
                                        if (TextUtils.isEmpty(selectedAssetListStr) || "null".equalsIgnoreCase(selectedAssetListStr)) {
                                            selectedAssetList = null;
                                        } else {
                                            selectedAssetList = JsonUtils.getGson().fromJson(selectedAssetListStr, new TypeToken<List<ClientRequestAssetsBean>>() {
                                            }.getType());
                                        }

                                        List<IncomeExpenseBean> incomeList;
                                        if (TextUtils.isEmpty(incomeListStr) || "null".equalsIgnoreCase(incomeListStr)) {
                                            incomeList = null;
                                        } else {
                                            incomeList = JsonUtils.getGson().fromJson(incomeListStr, new TypeToken<List<IncomeExpenseBean>>() {
                                            }.getType());
                                        }

                                        //获取建议产品
                                        List<ClientSuggestProductBean> clientSuggestProductList;
                                        String clientSuggestProductListStr = listJSON.getJSONObject("suggest").optString("suggest_product");
                                        if (TextUtils.isEmpty(clientSuggestProductListStr)) {
                                            clientSuggestProductList = null;
                                        } else {
                                            clientSuggestProductList = JsonUtils.getGson().fromJson(clientSuggestProductListStr, new TypeToken<List<ClientSuggestProductBean>>() {
                                            }.getType());
                                        }

                                        listener.onSuccess(detailInfo, categoryList, slaveList, selectedOldLoanList, assetList, selectedAssetList, incomeList, clientSuggestProductList);
                                    } catch (NumberFormatException | JSONException | JsonParseException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(), response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "Network request error");
                        }
                    }
                });
    }

    public void getLoanCategoryList(String memberId, final OnHttpLoanCategoryListListener<LoanProductBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---URL_CHANGE_CLIENT_GET_LOAN_CATEGORY_LIST---https://loans.example/microbank/api/v3/co/get.member.loan.category.list.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/co/get.member.loan.category.list.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {

                            String dataStr = response.getDATA();
                            if (response.getSTS()) {
                                if (TextUtils.isEmpty(dataStr)
                                        || "null".equalsIgnoreCase(dataStr)) {
                                    listener.onFailed(2,
                                            "Return to null data");
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(dataStr);
                                        String listStr = jsonObject.optString("list");
                                        List<LoanProductBean> list;
                                        if (TextUtils.isEmpty(listStr) || "null".equalsIgnoreCase(listStr)) {
                                            list = null;
                                        } else {
                                            list = JsonUtils.getGson().fromJson(listStr, new TypeToken<List<LoanProductBean>>() {
                                            }.getType());
                                        }

                                        List<LoanProductBean> slaveList;
                                        String slaveListStr = jsonObject.optString("slave_list");
                                        if (TextUtils.isEmpty(slaveListStr) || "null".equalsIgnoreCase(slaveListStr)) {
                                            slaveList = null;
                                        } else {
                                            slaveList = JsonUtils.getGson().fromJson(slaveListStr, new TypeToken<List<LoanProductBean>>() {
                                            }.getType());
                                        }

                                        List<OldLoanContractBean> selectedOldLoanList;
                                        int activeContractNum = jsonObject.optInt("active_contract_num", 0);
                                        String selectedOldLoanListStr = jsonObject.optString("active_contract_list");
                                        if (TextUtils.isEmpty(selectedOldLoanListStr) || "null".equalsIgnoreCase(selectedOldLoanListStr)) {
                                            selectedOldLoanList = null;
                                        } else {
                                            selectedOldLoanList = JsonUtils.getGson().fromJson(selectedOldLoanListStr, new TypeToken<List<OldLoanContractBean>>() {
                                            }.getType());
                                        }

                                        ClientRequestSettingInfoBean clientRequestSettingInfo;
                                        String detailInfoStr = jsonObject.optString("detail_info");
                                        if (TextUtils.isEmpty(detailInfoStr) || "null".equalsIgnoreCase(detailInfoStr)) {
                                            clientRequestSettingInfo = null;
                                        } else {
                                            clientRequestSettingInfo = JsonUtils.getGson().fromJson(detailInfoStr, ClientRequestSettingInfoBean.class);
                                        }

                                        List<GuaranteeRelativeV2> relativeList;
                                        String relativeListStr = jsonObject.optString("relative_list");
                                        if (TextUtils.isEmpty(relativeListStr) || "null".equalsIgnoreCase(relativeListStr)) {
                                            relativeList = null;
                                        } else {
                                            relativeList = JsonUtils.getGson().fromJson(relativeListStr, new TypeToken<List<GuaranteeRelativeV2>>() {
                                            }.getType());
                                        }

                                        listener.onSuccess(list, slaveList, activeContractNum, selectedOldLoanList, clientRequestSettingInfo, relativeList);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(1,
                                                "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(),
                                        response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "Network request error");
                        }
                    }
                });
    }

    public void getOldLoanPageData(String memberId, String contractSn, String loanState, int pageNumber, int pageSize, final OnHttpOldLoanPageListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("loan_state", TextUtils.isEmpty(loanState) ? "active" : loanState);
        if (!TextUtils.isEmpty(contractSn)) {
            params.put("contract_sn", contractSn);
        }
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));
        Logger.d(TAG, "---URL_GET_OLD_LOAN_PAGE_DATA---https://loans.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {

                            String dataStr = response.getDATA();
                            if (response.getSTS()) {
                                if (TextUtils.isEmpty(dataStr)
                                        || "null".equalsIgnoreCase(dataStr)) {
                                    listener.onFailed(2,
                                            "Return to null data");
                                } else {
                                    try {
                                        JSONObject jsonObject = new JSONObject(dataStr);

                                        List<OldLoanContractBean> selectedOldLoanList;
                                        String selectedOldLoanListStr = jsonObject.optString("data");
                                        if (TextUtils.isEmpty(selectedOldLoanListStr) || "null".equalsIgnoreCase(selectedOldLoanListStr)) {
                                            selectedOldLoanList = null;
                                        } else {
                                            selectedOldLoanList = JsonUtils.getGson().fromJson(selectedOldLoanListStr, new TypeToken<List<OldLoanContractBean>>() {
                                            }.getType());
                                        }

                                        int total = jsonObject.optInt("total", 0);
                                        int pageTotal = jsonObject.optInt("pageTotal", 0);
                                        int currentPageNumber = jsonObject.optInt("pageNumber", pageNumber);

                                        listener.onSuccess(selectedOldLoanList == null ? new ArrayList<>() : selectedOldLoanList, total, pageTotal, currentPageNumber);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(1,
                                                "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(),
                                        response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "Network request error");
                        }
                    }
                });
    }

    public void getCreditDefaultFee(String memberId, String categoryId, String creditUsd, String creditKhr, String terms,
                                    final OnHttpBeanListener<CreditDefaultFeeBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_category_id", categoryId);
        params.put("credit_usd", creditUsd);
        params.put("credit_khr", creditKhr);
        params.put("credit_terms", terms);
        Logger.d(TAG, "---URL_CREDIT_DEFAULT_FEE---https://loans.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?");
        HttpUtils.post("https://loans.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int resultCode, ResponseData response) {
                        if (resultCode == HttpResultCode.REQUEST_OK) {
                            String dataStr = response.getDATA();
                            if (response.getSTS()) {
                                if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                    listener.onSuccess(null);
                                } else {
                                    try {
                                        CreditDefaultFeeBean info = JsonUtils.getGson().fromJson(dataStr, CreditDefaultFeeBean.class);
                                        listener.onSuccess(info);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        listener.onFailed(1,
                                                "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(),
                                        response.getMSG());
                            }
                        } else {
                            listener.onFailed(resultCode, "Network request error");
                        }
                    }
                });
    }

    /*
     * 客户的接口
     */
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
        StringBuffer assetIdBuffer = new StringBuffer();
        for (String s : mortgage_asset_list) {
            assetIdBuffer.append("," + s);
        }

        StringBuffer relativeIdBuffer = new StringBuffer();
        for (String s : relative_ids) {
            relativeIdBuffer.append("," + s);
        }
        params.put("mortgage_asset_list", assetIdBuffer.length() == 0 ? assetIdBuffer.toString() : assetIdBuffer.substring(1));
        params.put("relative_ids", relativeIdBuffer.length() == 0 ? relativeIdBuffer.toString() : relativeIdBuffer.substring(1));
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
                if (code != HttpResultCode.REQUEST_OK) { // 网络请求失败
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
                if (code != HttpResultCode.REQUEST_OK) { // 网络请求失败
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
                if (code == HttpResultCode.REQUEST_OK) {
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
                if (code == HttpResultCode.REQUEST_OK) {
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
                if (code == HttpResultCode.REQUEST_OK) {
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
                if (code == HttpResultCode.REQUEST_OK) {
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
                if (code == HttpResultCode.REQUEST_OK) {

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
                if (code == HttpResultCode.REQUEST_OK) {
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

    /**
     * to get member business scene
     *
     * @param industry_id
     * @param member_id
     * @param page_num
     * @param page_size
     * @param listener
     */
    public void getBusinessList(String industry_id, String member_id,int page_num, int page_size,final OnHttpListPageListener<ImageListBean> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("member_id", member_id);
        maps.put("industry_id", industry_id);
        maps.put("page_num", page_num+"");
        maps.put("page_size", page_size+"");
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BUSINESS_SCENE---https://api.microlender.example/microbank/api/v3/officer.get.member.business.scene.php?" + logMaps);

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.get.member.business.scene.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                int total_pages=rtnDataObj.optInt("total_pages",0);
                                int current_page=rtnDataObj.optInt("current_page",0);

                                String businessListStr = rtnDataObj.optString("list");


                                Logger.d(TAG, "-----businessListStr-----" + businessListStr);

                                if (TextUtils.isEmpty(businessListStr) || "null".equalsIgnoreCase(businessListStr)) {
                                    listener.onSuccess(total_pages,current_page,null);
                                } else {
                                    Type type = new TypeToken<List<ImageListBean>>() {
                                    }.getType();
                                    List<ImageListBean> businessList = JsonUtils.getGson().fromJson(businessListStr, type);

                                    Logger.d(TAG, "-----businessList-----" + businessList.toString());

                                    listener.onSuccess(total_pages,current_page,businessList);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }


    /**
     * search Member
     *
     * @param type
     * @param guid
     * @param country_code
     * @param phone_number
     */
    public void searchMember(int type, String guid, String country_code, String phone_number, final OnHttpBeanListener<String> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", type + "");
        maps.put("guid", guid);
        maps.put("country_code", country_code);
        maps.put("phone_number", phone_number);

        Logger.d(TAG, "------Constants.URL_SEARCH_MEMBER------https://api.microlender.example/microbank/api/v3/officer.search.member.php?" + maps);

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.search.member.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    Logger.d(TAG, "------------" + response_data.getDATA());
                    Logger.d(TAG, "------------" + response_data.getDATA());
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                String searchStr = rtnDataObj.optString("uid");

                                Logger.d(TAG, "------------" + searchStr);

                                listener.onSuccess(searchStr);

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * get member base info
     *
     * @param member_id
     * @param listener
     */
    public void getClientInfo(String member_id, final OnHttpBeanListener<ClientBaseInfoBean> listener, final OnHttpListListener<ContactBean> listContactBeanListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("member_id", member_id);
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_BASE_INFO---https://api.microlender.example/microbank/api/v3/officer.get.member.detail.info.php?" + logMaps);

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.get.member.detail.info.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                String detailStr = rtnDataObj.optString("member_detail");
                                String analysisStr = rtnDataObj.optString("officer_research_result");
                                String contactListStr = rtnDataObj.optString("active_contract_list");
                                ClientBaseInfoBean infoBean = JsonUtils.getObj(detailStr, ClientBaseInfoBean.class);
                                OfficerResearchResult officerResearchResult = JsonUtils.getObj(analysisStr, OfficerResearchResult.class);

                                Type type = new TypeToken<List<ContactBean>>() {
                                }.getType();
                                List<ContactBean> contactBeans = JsonUtils.getGson().fromJson(contactListStr, type);

                                infoBean.setOfficerResearchResult(officerResearchResult);
                                listener.onSuccess(infoBean);

                                listContactBeanListener.onSuccess(contactBeans);

                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * get home client list
     *
     * @param page_number
     * @param phone_country
     * @param phone_number
     * @param obj_guid
     * @param login_code
     * @param listener
     */
    public void getClientHomeList(String page_number, String phone_country, String phone_number, String obj_guid, String login_code, String search_branch_id, final OnHttpBeanListener<ClientWrapper> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());
        maps.put("page_number", page_number);
        maps.put("page_size", "20");

        maps.put("phone_country", phone_country);
        maps.put("phone_number", phone_number);
        maps.put("obj_guid", obj_guid);
        maps.put("login_code", login_code);
        maps.put("search_branch_id", search_branch_id);

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_HOME_LIST---https://api.microlender.example/microbank/api/v3/officer.followed.member.php?" + logMaps);

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.followed.member.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        try {
                            String rtn_data = response_data.getDATA();
                            ClientWrapper clientWrapper = JsonUtils.getGson().fromJson(rtn_data, ClientWrapper.class);
                            listener.onSuccess(clientWrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     *  查询会员居住地址历史数据
     */
    public void getPlaceOfResidenceHistory(String member_id, final OnHttpListListener<PlaceOfResidenceHistory> listListener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("member_id", member_id);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---Constants.URL_GET_MEMBER_REDIDENCE_ADDRESS_HISTOEY---https://api.microlender.example/microbank/api/v3/co/get.client.residence.address.history.php?" + logMaps);

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/co/get.client.residence.address.history.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    String rtnData = response_data.getDATA();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listListener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONObject rtnDataObj = new JSONObject(rtnData);
                                String houseAddressStr = rtnDataObj.optString("list");
                                if (TextUtils.isEmpty(houseAddressStr) || "null".equalsIgnoreCase(houseAddressStr)) {
                                    listListener.onSuccess(null);
                                } else {
                                    Type type = new TypeToken<List<PlaceOfResidenceHistory>>() {
                                    }.getType();
                                    List<PlaceOfResidenceHistory> houseAddressHistory = JsonUtils.getGson().fromJson(houseAddressStr, type);
                                    listListener.onSuccess(houseAddressHistory);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listListener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listListener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listListener.onFailed(status_code, "Network request error");
                }
            }
        });
    }


    /**
     * 修改会员居住位置信息
     *
     * @param address_id
     * @param location
     * @param cord_x
     * @param cord_y
     */
    public void uploadMemberResidenceAddressLocation( String address_id,  String location,  String cord_x,
                                                      String cord_y,final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("address_id", address_id);
        maps.put("cord_x", cord_x);
        maps.put("cord_y", cord_y);
        maps.put("location", location);
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        // the session token is kept out of the log
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("token");
        Logger.d(TAG, "---URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS_LOCATION---https://api.microlender.example/microbank/api/v3/co/edit.client.address.map.info.php?" + logMaps);

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/co/edit.client.address.map.info.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * 修改会员家庭住址信息
     * @param member_id
     * @param address_id
     * @param id1
     * @param id2
     * @param id3
     * @param id4
     * @param address_detail
     * @param cord_x
     * @param cord_y
     * @param listener
     */
    public void uploadMemberResidenceAddress(String member_id, String address_id, String id1,String id2,String id3,String id4,String full_text,String address_detail, String cord_x, String cord_y,String street,String address_group,String house_number,List<ImageListBean> pictures, final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("member_id", member_id);
        maps.put("address_id", address_id);
        maps.put("id1", id1);
        maps.put("id2", id2);
        maps.put("id3", id3);
        maps.put("id4", id4);
        maps.put("address_detail", address_detail);
        maps.put("full_text", full_text);
        maps.put("cord_x", cord_x);
        maps.put("cord_y", cord_y);
        maps.put("street", street);
        maps.put("address_group", address_group);
        maps.put("house_number", house_number);
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        JSONArray pictureListArray = new JSONArray();
        try {
            for (int i = 0;i<pictures.size();i++){
                ImageListBean  imageListBean = pictures.get(i);
                String image_url_path = !"-1".equals(imageListBean.getUid())?imageListBean.getImage_url():imageListBean.getImageUrlPathValue();
                String image_url_name = "image_item_"+ AppUtil.currentTime("yyyyMMddHHmmss");
                JSONObject pictureJsonObject = imageListBean.getUploadPictureJson(image_url_path,image_url_name);
                pictureListArray.put(pictureJsonObject);
            }
            maps.put("image_list", URLEncoder.encode(pictureListArray.toString(), "UTF-8"));
        }catch (Exception e){}

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.edit.member.residence.place.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }




    /**
     * Loads the address nodes under the given parent id.
     */
    public void getSelectAddress(String pid, final OnHttpListListener<AddressSelect> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pid", pid);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/system.address.list.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    String rtnData = response_data.getDATA();
                    List<AddressSelect> list = new ArrayList<>();
                    if (response_data.getSTS()) {
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                JSONArray rtnDataArray = new JSONArray(rtnData);
                                for (int i = 0; i < rtnDataArray.length(); i++) {
                                    JSONObject rtnDataObj = rtnDataArray.optJSONObject(i);
                                    AddressSelect item = new AddressSelect();
                                    item.setUid(rtnDataObj.optString("uid"));
                                    item.setPid(rtnDataObj.optString("uid"));
                                    item.setNodeTextAlias(rtnDataObj.optString("node_text_alias"));
                                    list.add(item);
                                }
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /**
     * Loads the address nodes under the given parent id, with their en / zh_cn / kh alias texts.
     */
    public void getSelectAddress1(String pid, final OnHttpListListener<AddressSelectBean> listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pid", pid);

        HttpUtils.post("http://api.microlender.example/microbank/api/v3/system.address.list.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        String rtn_data = response_data.getDATA();
                        if (TextUtils.isEmpty(rtn_data) || "null".equalsIgnoreCase(rtn_data)) {
                            listener.onFailed(2, "Return to null data");
                        } else {
                            try {
                                List<AddressSelectBean> addressList = new ArrayList<AddressSelectBean>();
                                JSONArray addressJsonArray = new JSONArray(rtn_data);
                                for (int i = 0; i < addressJsonArray.length(); i++) {
                                    JSONObject addressJson = addressJsonArray.optJSONObject(i);
                                    AddressSelectBean addressSelectBean = new AddressSelectBean();
                                    addressSelectBean.setUid(addressJson.optString("uid"));
                                    addressSelectBean.setNodeText(addressJson.optString("node_text"));

                                    String nodeTextAlias = addressJson.optString("node_text_alias");
                                    addressSelectBean.setNodeTextAlias(nodeTextAlias);
                                    if (!TextUtils.isEmpty(nodeTextAlias)) {
                                        JSONObject nodeTextAliasObj = new JSONObject(nodeTextAlias);
                                        Iterator<String> itnodeTextAlias = nodeTextAliasObj.keys();
                                        while (itnodeTextAlias.hasNext()) {
                                            String key = itnodeTextAlias.next() + "";
                                            switch (key) {
                                                case "en":
                                                    addressSelectBean.setEn("" + nodeTextAliasObj.get(key));
                                                    break;

                                                case "zh_cn":
                                                    addressSelectBean.setZh_cn("" + nodeTextAliasObj.get(key));
                                                    break;
                                                case "kh":
                                                    addressSelectBean.setKh("" + nodeTextAliasObj.get(key));
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }
                                    addressList.add(addressSelectBean);
                                }
                                listener.onSuccess(addressList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    public void deleteClientIncomeSalary(String incomeId,final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", incomeId);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.delete.member.income.salary.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    public void deleteExtendAttachment(String extendAttachmentid, final OnHttpEmptyListener listener) {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", extendAttachmentid);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/officer.delete.member.attachment.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    public void getGuaranteeCollectFingerprintList(String guaranteeMemberId,final OnHttpBeanListener<FingerprintBean> listener){
        Map<String, String> maps = new HashMap<>();
        maps.put("relative_id", guaranteeMemberId);
        maps.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        maps.put("token", GlobalModel.getInstance().getCurUser().getToken());

        HttpUtils.post("https://api.microlender.example/microbank/api/v3/co/get.member.relative.collect.fingerprint.by.co.php?", maps, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int status_code, ResponseData response_data) {
                if (status_code == HttpResultCode.REQUEST_OK) {
                    if (response_data.getSTS()) {
                        String rtnData=response_data.getDATA();
                        if (TextUtils.isEmpty(rtnData) || "null".equalsIgnoreCase(rtnData)) {
                            listener.onSuccess(null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(rtnData);
                                String strCoPhone = jsonObject.optString("data");
                                if (TextUtils.isEmpty(strCoPhone) || "null".equalsIgnoreCase(strCoPhone)) {
                                    listener.onSuccess(null);
                                } else {
                                    FingerprintBean pic = JsonUtils.getGson().fromJson(strCoPhone, FingerprintBean.class);
                                    listener.onSuccess(pic);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        }
                    } else {
                        listener.onFailed(response_data.getCODE(), response_data.getMSG());
                    }
                } else {
                    listener.onFailed(status_code, "Network request error");
                }
            }
        });
    }

    /*
     * Every request except changePassword adds officer_id and token from GlobalModel's current user,
     * so a user must be set before any call or building the map throws. Each callback reports in the
     * same way: an HTTP code other than 200 gives onFailed(httpCode, "Network request error"), STS
     * false gives onFailed with the server's CODE and MSG, and a parse failure gives a local code (1,
     * 2 or -1 depending on the method).
     */
    // 客户的指纹数据
    public void getCollectFingerprintList(String memberId, final OnHttpBeanListener<FingerprintBean> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/get.member.collect.fingerprint.by.co.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        // Empty DATA, or DATA that is the text "null", means the member has no
                        // fingerprint yet. It is reported as onSuccess(null), so callers must
                        // accept a null bean.
                        if (TextUtils.isEmpty(datas)  || "null".equalsIgnoreCase(datas)) {
                            listener.onSuccess(null);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(datas);
                            // The bean sits one level down, under "data" inside DATA. optString
                            // returns that nested object as JSON text for Gson to read.
                            String data = jsonObject.optString("data");
                            if (TextUtils.isEmpty(data) || "null".equalsIgnoreCase(data)) {
                                // empty json data
                                listener.onSuccess(null);
                            } else {
                                FingerprintBean imageBean = JsonUtils.getGson().fromJson(data, FingerprintBean.class);
                                listener.onSuccess(imageBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 客户提交录入指纹图片（担保人）
    public void submitGuaranteeFingerprintData(String relativeId, String imageList, final OnHttpEmptyListener listener) {
        Map<String,String> map = new HashMap<>();
        map.put("relative_id", relativeId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // finger_index is always sent as "0"; the caller cannot choose it.
        map.put("finger_index", "0");
        try {
            // image_list is percent-encoded as UTF-8 before it goes into the form map, so the
            // server receives it in encoded form.
            map.put("image_list", URLEncoder.encode(imageList, "UTF-8"));
        } catch (Exception e) {
            listener.onFailed(1, "Failed to data analysis");
        }

        String url = "https://api.lender.example/microbank/api/v3/co/submit.member.relative.collect.fingerprint.by.co.php?";
        Logger.d(TAG, "---URL_GUARANTEE_SUBMIT_COLLECT_FINGERPRINT---" + url);
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 客户提交录入指纹图片（客户）
    public void submitFingerprintData(String memberId, String imageList, final OnHttpEmptyListener listener) {
        Map<String,String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("finger_index", "0");
        try {
            // As in the guarantor upload, image_list is sent URL-encoded in UTF-8 and finger_index
            // is fixed at "0".
            map.put("image_list", URLEncoder.encode(imageList, "UTF-8"));
        } catch (Exception e) {
            listener.onFailed(1, "Failed to data analysis");
        }

        String url = "https://api.lender.example/microbank/api/v3/co/submit.member.collect.fingerprint.by.co.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 获取客户的激活数据
    public void getActivateData(String memberId, final OnHttpBeanListener<ActivateBean> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/get.member.activate.list.state.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {

                        String datas = resData.getDATA();
                        // Unlike getCollectFingerprintList, empty or "null" DATA counts as a
                        // failure here (code 2), not a null success.
                        if (TextUtils.isEmpty(datas) || "null".equalsIgnoreCase(datas)) {
                            listener.onFailed(2, "Return to null data");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(datas);

                            ActivateBean bean = new ActivateBean();
                            List<ActivateBean.ActivateListBean> list = new ArrayList<>();
                            JSONObject activateList = jsonObject.optJSONObject("activate_list");
                            // activate_list is an object whose values are the items. The keys are
                            // read only to fetch the values and are not stored. A missing
                            // activate_list makes optJSONObject return null, so keys() throws and
                            // the catch reports onFailed(1).
                            Iterator<String> it = activateList.keys();
                            while(it.hasNext()){
                                String key = it.next();
                                String msg = activateList.optString(key);
                                // Entries that are empty or the literal text "null" (how optString
                                // renders a JSON null) are skipped, so the list can be shorter
                                // than the key count, or empty.
                                if (TextUtils.isEmpty(msg) || "null".equalsIgnoreCase(msg)) {
                                    continue;
                                }

                                JSONObject msgObject = new JSONObject(msg);
                                ActivateBean.ActivateListBean b = new ActivateBean.ActivateListBean();
                                b.setUid(AppUtil.nullif(msgObject.optString("uid"), "null"));
                                b.setCheck_item(AppUtil.nullif(msgObject.optString("check_item"), "null"));

                                b.setMember_id(AppUtil.nullif(msgObject.optString("member_id"), "null"));
                                // optInt returns 0 when state is missing or not numeric, so 0
                                // cannot be told apart from an absent state.
                                b.setState(msgObject.optInt("state"));
                                b.setCreate_time(AppUtil.nullif(msgObject.optString("create_time"), "null"));

                                b.setTarget_task_id(AppUtil.nullif(msgObject.optString("target_task_id"), "null"));
                                b.setOperator_id(AppUtil.nullif(msgObject.optString("operator_id"), "null"));
                                b.setOperator_name(AppUtil.nullif(msgObject.optString("operator_name"), "null"));

                                b.setUpdate_time(AppUtil.nullif(msgObject.optString("update_time"), "null"));
                                b.setRemark(AppUtil.nullif(msgObject.optString("remark"), "null"));
                                list.add(b);
                            }
                            bean.setActivate_list(list);


                            String msg = jsonObject.optString("cert_info");
                            // Only an empty string is checked here. A JSON null comes back as
                            // "null", which Gson parses to null, so that case also ends with no
                            // cert info.
                            if (TextUtils.isEmpty(msg)) {
                                bean.setCert_info(null);
                            } else {
                                // A new default Gson is used, so any settings on
                                // JsonUtils.getGson() do not apply to CertInfoBeam.
                                Gson gson = new Gson();
                                ActivateBean.CertInfoBeam certBean = gson.fromJson(msg, ActivateBean.CertInfoBeam.class);
                                bean.setCert_info(certBean);
                            }
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, "Failed to data analysis");
                        }
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(提交审核物)
    public void submitClientRequestToAudit(String requestId, final OnHttpEmptyListener listener) {
        Map<String,String> map = new HashMap<>();
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/member.credit.request.submit.to.audit.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(取消提交审核物)
    public void cancelClientRequestToAudit(String requestId, final OnHttpEmptyListener listener) {
        Map<String,String> map = new HashMap<>();
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/member.credit.request.cancel.submit.to.audit.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(获取利息费用列表)
    public void getInterestFeeList(String requestId, final OnHttpBeanListener<InterestFeeMixtureBean> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/credit.request.ifc.list.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        try {
                            JSONObject object = new JSONObject(datas);
                            String ifc_list = object.optString("ifc_list");
                            // ifc_list arrives as a JSON object keyed by id, read here as a map.
                            // Only map.values() is passed on, so the keys are dropped and the
                            // order is whatever the map gives. If ifc_list is absent, optString
                            // gives "", Gson returns null and an empty list is passed instead.
                            Map<String, FeeType> map = JsonUtils.getGson().fromJson(ifc_list,
                                    new TypeToken<Map<String, FeeType>>(){}.getType());

                            String request_fee_list = object.optString("request_fee_list");
                            List<InterestFeeBean> requestList = JsonUtils.getGson().fromJson(request_fee_list,
                                    new TypeToken<List<InterestFeeBean>>(){}.getType());

                            // The third argument is the custom code list, which this call never
                            // loads. It is filled only by getInterestFeeCustomCodeList.
                            InterestFeeMixtureBean bean = new InterestFeeMixtureBean(map == null ? new ArrayList<FeeType>() : map.values(), requestList, null);
                            listener.onSuccess(bean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(获取特殊编号列表)
    public void getInterestFeeCustomCodeList(String ifcSettingId, String requestIfcId, final OnHttpBeanListener<InterestFeeMixtureBean> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("ifc_setting_id", ifcSettingId);
        // request_ifc_id is sent only for an existing fee entry. Null, empty or "0" leave the
        // parameter out entirely, so the server gets no id at all rather than 0.
        if (requestIfcId != null && !requestIfcId.isEmpty() && !requestIfcId.equals("0")) {
            map.put("request_ifc_id", requestIfcId);
        }
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/credit_request/credit.request.ifc.custom.code.list.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        List<CustomDataBean> customCodeList = null;
                        try {
                            // Empty DATA is not an error. The bean is still delivered, with empty
                            // fee lists and a null custom code list.
                            if (!TextUtils.isEmpty(datas)) {
                                customCodeList = JsonUtils.getGson().fromJson(datas,
                                        new TypeToken<List<CustomDataBean>>(){}.getType());
                            }

                            InterestFeeMixtureBean bean = new InterestFeeMixtureBean(new ArrayList<FeeType>(),
                                    new ArrayList<InterestFeeBean>(), customCodeList);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(添加利息费用)
    public void addInterestFee(String requestId, String ifcId, String currency, String amount, String remark,
                                       String customCodeInfo, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // The fee is attached to the request by request_id. The edit call instead targets the fee
        // entry's own uid.
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("ifc_id", ifcId);
        map.put("currency", currency);
        map.put("amount", amount);
        // remark and custom_code_info are put in the map as given, with no encoding, unlike
        // image_list in the fingerprint uploads.
        map.put("remark", remark);
        map.put("custom_code_info", customCodeInfo);

        String url = "https://api.lender.example/microbank/api/v3/co/credit.request.add.ifc.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(删除利息费用)
    public void deleteInterestFee(String uid, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/credit.request.delete.ifc.php?";
        // OnJsonCallBack has a single method, so a lambda works the same as the anonymous classes
        // used in the other methods.
        HttpUtils.post(url, map, (httpCode, resData) -> {
            if (httpCode == HttpResultCode.REQUEST_OK) {
                if (resData.getSTS()) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(resData.getCODE(), resData.getMSG());
                }
            } else {
                listener.onFailed(httpCode, "Network request error");
            }

        });
    }

    // 申请物到(编辑利息费用)
    public void editInterestFee(String uid, String ifcId, String currency, String amount, String remark,
                                       String customCodeInfo, final OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);// 某条申请物上的交易费用的UID
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("ifc_id", ifcId);
        map.put("currency", currency);
        map.put("amount", amount);
        map.put("remark", remark);
        map.put("custom_code_info", customCodeInfo);

        String url = "https://api.lender.example/microbank/api/v3/co/credit.request.edit.ifc.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 申请物到(客户的物提交不动产)
    public void submitAssetToRealEstate(String requestId, final OnHttpBeanListener<String> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/member.credit.request.submit.real.estate.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        try {
                            JSONObject object = new JSONObject(datas);
                            // optString returns "" when submit_time is missing, so success can
                            // carry an empty time.
                            String submit_time = object.optString("submit_time");

                            listener.onSuccess(submit_time);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse failures here report -1, not the 1 used by the fee and
                            // fingerprint calls.
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 修改密码
    public void changePassword(String loginCode, String oldPassword, String newPassword, String confirmNewPassword,
                                        final OnHttpEmptyListener listener) {
        // This is the one request without officer_id and token; login_code and old_password
        // identify the account instead. confirm_new_password is not compared with new_password
        // here, it is passed on as given.
        Map<String,String> map = new HashMap<>();
        map.put("login_code", loginCode);
        map.put("old_password", oldPassword);
        map.put("new_password", newPassword);
        map.put("confirm_new_password", confirmNewPassword);

        String url = "https://api.lender.example/microbank/api/v3/co/change.login.password.by.account.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 获取契约品列表
    public void getContractListData(String memberId, final OnHttpListListener<ICustomContractListItem> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.list.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        try {
                            // Gson cannot build an interface, so the list is read as the concrete
                            // CustomContractListItem and handed out as ICustomContractListItem.
                            // Changing the TypeToken to the interface type would make every
                            // element fail to deserialize. Empty DATA makes Gson return null,
                            // which reaches onSuccess as a null list.
                            List<ICustomContractListItem> list = JsonUtils.getGson().fromJson(datas, new TypeToken<List<CustomContractListItem>>(){}.getType());

                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 获取契约品详细内容
    public void getContractDataDetail(String requestId, final OnHttpBeanListener<String> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/officer.get.member.credit.request.contract.code.info.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        // The catch only covers exceptions thrown from inside listener.onSuccess.
                        // DATA is handed over raw and is not parsed here, so the caller does its
                        // own parsing.
                        try {
                            listener.onSuccess(datas);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // 编辑完成契约品列表
    // request_id 申请物的ID
    // contract_code_info 编辑完成的契约品列表
    public void submitCustomContractEdit(String requestId, String contractCodeInfo, final OnHttpEmptyListener listener) {
        Map<String,String> map = new HashMap<>();
        // contractCodeInfo is sent as the caller built it, with no encoding or checking here.
        map.put("contract_code_info", contractCodeInfo);
        map.put("request_id", requestId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/officer.submit.credit.request.contract.code.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    // CO列表
    public void getCoList(final OnHttpListListener<CoListBean> listener) {
        Map<String,String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());

        String url = "https://api.lender.example/microbank/api/v3/co/get.co.list.php?";
        HttpUtils.post(url, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int httpCode, ResponseData resData) {
                if (httpCode == HttpResultCode.REQUEST_OK) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        try {
                            // Empty DATA makes Gson return null, so onSuccess can receive a null
                            // list rather than an empty one.
                            List<CoListBean> list = JsonUtils.getGson().fromJson(datas, new TypeToken<List<CoListBean>>(){}.getType());

                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(resData.getCODE(), resData.getMSG());
                    }
                } else {
                    listener.onFailed(httpCode, "Network request error");
                }
            }
        });
    }

    /*
     * Every call posts a form map that starts with officer_id and token from the current user, so
     * GlobalModel must already hold a user before any call, because getUid() and getToken() are called
     * on it directly. Each callback ends in exactly one of three outcomes. A status other than 200
     * gives onFailed(statusCode, "Network request error"). A 200 with STS false passes on the server's
     * CODE and MSG. A 200 with STS true parses DATA. The listener is called without a null check.
     */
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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
                if (statusCode == HttpResultCode.REQUEST_OK) {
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

    /*
     * Each method posts to one member_co endpoint with officer_id and token added, and reports through
     * the listener. Failure codes mean different things: -1 for a local parse or listener failure, the
     * HTTP status when it is not 200, and the server's CODE when STS is false.
     */
    public void submitMouContractInfo(String mouId, String mouContractId, String type, String branchId, String userId, String state, String startDate, String endDate, String term, String limitAmount, String interestRate, String loanTerm, String totalInitVehicle, String totalInitStaff, String mouTitle, String customCodeInfo, OnHttpBeanListener<Object> listener) {
        Map<String, String> params = new HashMap<>();
        // uid and token are read from the current user on every call. A null current user throws
        // here, before any request is made, and the listener is never called.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        // null and empty both become "", so every key is present and no null value enters the map.
        params.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        params.put("type", TextUtils.isEmpty(type) ? "" : type);
        params.put("branch_id", TextUtils.isEmpty(branchId) ? "" : branchId);
        params.put("user_id", TextUtils.isEmpty(userId) ? "" : userId);
        params.put("state", TextUtils.isEmpty(state) ? "" : state);
        params.put("start_date", TextUtils.isEmpty(startDate) ? "" : startDate);
        params.put("end_date", TextUtils.isEmpty(endDate) ? "" : endDate);
        params.put("term", TextUtils.isEmpty(term) ? "" : term);
        params.put("limit_amount", TextUtils.isEmpty(limitAmount) ? "" : limitAmount);
        params.put("interest_rate", TextUtils.isEmpty(interestRate) ? "" : interestRate);
        params.put("loan_term", TextUtils.isEmpty(loanTerm) ? "" : loanTerm);
        params.put("total_init_vehicle", TextUtils.isEmpty(totalInitVehicle) ? "" : totalInitVehicle);
        params.put("total_init_staff", TextUtils.isEmpty(totalInitStaff) ? "" : totalInitStaff);
        params.put("mou_title", TextUtils.isEmpty(mouTitle) ? "" : mouTitle);
        params.put("custom_code_info", TextUtils.isEmpty(customCodeInfo) ? "" : customCodeInfo);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/submit.mou.contract.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        // The try also covers the listener's onSuccess. An exception thrown inside
                        // it is reported as onFailed(-1, ...), so one response can reach both
                        // callbacks.
                        try {
                            // DATA is handed over unparsed, in whatever form ResponseData holds
                            // it.
                            Object result = responseData.getDATA();
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // e.getMessage() can be null and is passed on as it is.
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        // STS false: the server's CODE and MSG are passed on unchanged.
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    // Non-200: the code is the HTTP status, the message is this fixed text, and
                    // the body is not read.
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouContractList(String mouId, String contractDateState, int pageNumber, int pageSize, OnHttpBeanListener<MouContractListWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_id", TextUtils.isEmpty(mouId) ? "" : mouId);
        params.put("contract_date_state", TextUtils.isEmpty(contractDateState) ? "" : contractDateState);
        // The paging ints are sent as decimal text with no range check; page 1 with size 20 sends
        // "1" and "20".
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.contract.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            // "null" is matched case-insensitively, so "NULL" also counts as no
                            // data.
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new MouContractListWrapper());
                                return;
                            }
                            String trimmed = dataStr.trim();
                            // startsWith("[") already covers "[]". Any top-level JSON array, even
                            // a non-empty one, is answered with an empty wrapper and never reaches
                            // Gson, which would throw on an array when the target is an object
                            // type.
                            if ("[]".equals(trimmed) || trimmed.startsWith("[")) {
                                MouContractListWrapper emptyResult = new MouContractListWrapper();
                                listener.onSuccess(emptyResult);
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            // Whitespace-only data passes the checks above and Gson returns null
                            // for it, so this call can deliver a null wrapper.
                            MouContractListWrapper result = gson.fromJson(dataStr, MouContractListWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouFeeList(String mouContractId, OnHttpListListener<MouFeeBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.fee.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            // Only the "[]" test trims. " null " with padding goes on to Gson,
                            // which returns null for it, and the fallback below then supplies the
                            // empty list.
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr) || "[]".equals(dataStr.trim())) {
                                listener.onSuccess(new ArrayList<MouFeeBean>());
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<MouFeeBean>>() {}.getType();
                            List<MouFeeBean> result = gson.fromJson(dataStr, type);
                            // Gson returns null for input holding no JSON value, such as
                            // whitespace only. The fallback keeps a successful call from
                            // delivering a null list.
                            listener.onSuccess(result != null ? result : new ArrayList<MouFeeBean>());
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouFeeEditData(String mouContractId, String feeId, OnHttpBeanListener<MouFeeEditWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        // fee_id is left out entirely when empty rather than sent as "", so the server receives no
        // such key.
        if (!TextUtils.isEmpty(feeId)) {
            params.put("fee_id", feeId);
        }

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.fee.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                // Empty or "null" data reaches the listener as null, so onSuccess
                                // must accept a null wrapper.
                                listener.onSuccess(null);
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            MouFeeEditWrapper result = gson.fromJson(dataStr, MouFeeEditWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void submitMouFeeAdd(String mouContractId, String ifcId, String currency, String amount, String amountType, String remark, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        params.put("ifc_id", TextUtils.isEmpty(ifcId) ? "" : ifcId);
        params.put("currency", TextUtils.isEmpty(currency) ? "" : currency);
        params.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // An empty amount_type is sent as "1", never as "".
        params.put("amount_type", TextUtils.isEmpty(amountType) ? "1" : amountType);
        params.put("remark", TextUtils.isEmpty(remark) ? "" : remark);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/submit.mou.fee.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        // No try here. An exception thrown by the listener propagates into the
                        // HttpUtils callback instead of becoming onFailed.
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void submitMouFeeEdit(String feeId, String ifcId, String currency, String amount, String amountType, String remark, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("fee_id", TextUtils.isEmpty(feeId) ? "" : feeId);
        params.put("ifc_id", TextUtils.isEmpty(ifcId) ? "" : ifcId);
        params.put("currency", TextUtils.isEmpty(currency) ? "" : currency);
        params.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // An empty amount_type is sent as "1", the same default as the add call.
        params.put("amount_type", TextUtils.isEmpty(amountType) ? "1" : amountType);
        params.put("remark", TextUtils.isEmpty(remark) ? "" : remark);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/submit.mou.fee.edit.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void deleteMouFee(String feeId, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("fee_id", TextUtils.isEmpty(feeId) ? "" : feeId);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/delete.mou.fee.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouBusinessList(String mouContractId, OnHttpListListener<MouBusinessBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.business.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            // Same empty-data rules as the fee list: missing, "null" or "[]" all
                            // give an empty list, never null.
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr) || "[]".equals(dataStr.trim())) {
                                listener.onSuccess(new ArrayList<MouBusinessBean>());
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            Type type = new com.google.gson.reflect.TypeToken<List<MouBusinessBean>>() {
                            }.getType();
                            List<MouBusinessBean> result = gson.fromJson(dataStr, type);
                            // Gson returns null for whitespace-only input; the fallback keeps the
                            // delivered list non-null.
                            listener.onSuccess(result != null ? result : new ArrayList<MouBusinessBean>());
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouBusinessEditData(String mouContractId, String businessId, OnHttpBeanListener<MouBusinessEditWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        // business_id is omitted when empty rather than sent as "". submitMouBusiness, by
        // contrast, always sends the key.
        if (!TextUtils.isEmpty(businessId)) {
            params.put("business_id", businessId);
        }

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.business.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                // Empty or "null" data reaches the listener as null, so onSuccess
                                // must accept a null wrapper.
                                listener.onSuccess(null);
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            MouBusinessEditWrapper result = gson.fromJson(dataStr, MouBusinessEditWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void submitMouBusiness(String mouContractId, String businessId, String businessName,
                                  String terms, String income, String expense, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        params.put("business_id", TextUtils.isEmpty(businessId) ? "" : businessId);
        params.put("business_name", TextUtils.isEmpty(businessName) ? "" : businessName);
        params.put("terms", TextUtils.isEmpty(terms) ? "" : terms);
        params.put("income", TextUtils.isEmpty(income) ? "" : income);
        params.put("expense", TextUtils.isEmpty(expense) ? "" : expense);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/submit.mou.business.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouLocationList(String mouContractId, int pageNumber, int pageSize, int isActive,
                                   OnHttpBeanListener<MouLocationListWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));
        // isActive is sent as its decimal text, so 1 becomes "1"; no other mapping is applied.
        params.put("is_active", String.valueOf(isActive));

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.location.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new MouLocationListWrapper());
                                return;
                            }
                            String trimmed = dataStr.trim();
                            // As in the contract list, any top-level array, empty or not, yields
                            // an empty location wrapper and is never parsed.
                            if ("[]".equals(trimmed) || trimmed.startsWith("[")) {
                                MouLocationListWrapper emptyResult = new MouLocationListWrapper();
                                listener.onSuccess(emptyResult);
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            // Whitespace-only data passes the checks above and Gson returns null
                            // for it, so this call can deliver a null wrapper.
                            MouLocationListWrapper result = gson.fromJson(dataStr, MouLocationListWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void getMouMemberEditData(String mouContractId, String mouMemberId, OnHttpBeanListener<MouMemberEditWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        // mou_member_id is always sent here, as "" when empty, unlike submitMouMember, which omits
        // it.
        params.put("mou_member_id", TextUtils.isEmpty(mouMemberId) ? "" : mouMemberId);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/get.mou.member.edit.data.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        try {
                            String dataStr = responseData.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                // Empty or "null" data yields an empty wrapper rather than null,
                                // unlike the fee and business edit-data calls.
                                listener.onSuccess(new MouMemberEditWrapper());
                                return;
                            }
                            // DATA must be a JSON object. An array or other text makes the
                            // JSONObject constructor throw, which ends in onFailed(-1, ...).
                            JSONObject rootJson = new JSONObject(dataStr);
                            // DATA carries its own status flag here. "STS" is read first, "sts"
                            // only when "STS" is absent, and a missing flag counts as success, so
                            // only an explicit false stops the parse.
                            boolean isOk = rootJson.optBoolean("STS", rootJson.optBoolean("sts", true));
                            if (!isOk) {
                                // The message lookup mirrors the flag: "MSG", then "msg", then the
                                // fixed text. The code is -1 because no code is read from DATA.
                                listener.onFailed(-1, rootJson.optString("MSG", rootJson.optString("msg", "MOU member edit data load failed")));
                                return;
                            }
                            Gson gson = JsonUtils.getGson();
                            // Gson reads the same full DATA string, status keys included, into the
                            // wrapper.
                            MouMemberEditWrapper result = gson.fromJson(dataStr, MouMemberEditWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    public void submitMouMember(String mouContractId, String mouMemberId, String memberId, String type,
                                String relationNameCode, String sort, OnHttpEmptyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("mou_contract_id", TextUtils.isEmpty(mouContractId) ? "" : mouContractId);
        // mou_member_id is omitted when empty, while getMouMemberEditData always sends it, as ""
        // if empty.
        if (!TextUtils.isEmpty(mouMemberId)) {
            params.put("mou_member_id", mouMemberId);
        }
        params.put("member_id", TextUtils.isEmpty(memberId) ? "" : memberId);
        params.put("type", TextUtils.isEmpty(type) ? "" : type);
        params.put("relation_name_code", TextUtils.isEmpty(relationNameCode) ? "" : relationNameCode);
        // An empty sort is sent as "999" rather than "".
        params.put("sort", TextUtils.isEmpty(sort) ? "999" : sort);

        HttpUtils.post("https://api.microbank.example/microbank/api/v3/member_co/submit.mou.member.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData responseData) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (responseData.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseData.getCODE(), responseData.getMSG());
                    }
                } else {
                    listener.onFailed(code, "Network request error");
                }
            }
        });
    }

    /*
     * Each method posts a form map to one member_co endpoint and reports the outcome through the given
     * listener. The map always starts with officer_id and token, followed by the call's own fields.
     */
    /**
     * mou_member_id is always sent, as "" when empty.
     */
    public void deleteMouMember(String mou_member_id, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // The current user must already be set in GlobalModel. These credentials are read on the
        // calling thread before any request is built, on every call in this class.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        // TextUtils.isEmpty covers both null and "", so the key is always present and never
        // carries a null value.
        map.put("mou_member_id", TextUtils.isEmpty(mou_member_id) ? "" : mou_member_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/delete.mou.member.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                // Only resultCode 200 reaches the server status. Any other resultCode is forwarded unchanged
                // as the failure code with a fixed message, so listeners get either a transport
                // code or a server CODE.
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    // A false STS passes the server's own CODE and MSG to the listener without
                    // changing them.
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void getMouLocationEditData(String mou_contract_id, String mou_location_id, OnHttpBeanListener<MouLocationEditWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        // mou_location_id is sent only when present. Otherwise the request carries no such key at
        // all.
        if (!TextUtils.isEmpty(mou_location_id)) {
            map.put("mou_location_id", mou_location_id);
        }

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.location.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        try {
                            String dataStr = responseJson.getDATA();
                            // Empty DATA and the literal text "null" in any letter case both count
                            // as success, and the listener gets a freshly constructed, unfilled
                            // wrapper.
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new MouLocationEditWrapper());
                                return;
                            }

                            JSONObject dataObj = new JSONObject(dataStr);
                            // The status inside DATA is read even though the outer STS was already
                            // true. Uppercase "STS" takes precedence over lowercase "sts", and if
                            // neither key exists the payload counts as successful.
                            boolean outerSts = dataObj.optBoolean("STS", dataObj.optBoolean("sts", true));
                            if (!outerSts) {
                                // The message lookup mirrors the status lookup: "MSG" first, then
                                // "msg", then a fixed fallback text. onFailed then receives code
                                // -1.
                                String errMsg = dataObj.optString("MSG", dataObj.optString("msg", "Location edit data load failed"));
                                listener.onFailed(-1, errMsg);
                                return;
                            }

                            // Gson parses the whole DATA string, so the STS or MSG keys checked
                            // above stay in the input and map only if the wrapper declares
                            // matching fields.
                            MouLocationEditWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, MouLocationEditWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // e.getMessage() can be null, so listeners must accept a null message
                            // alongside code -1.
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Only mou_contract_id, location_type_id, state, company_name and size are always sent, as ""
     * when empty. Every other field is left out of the request entirely when empty. The server
     * therefore sees an absent key, not a blank value, and an empty argument cannot clear one of
     * those fields.
     */
    public void submitMouLocation(String mou_contract_id, String mou_location_id,
                                  String location_type_id, String state, String company_name,
                                  String phone_country, String phone_number, String company_ownership,
                                  String total_vehicle, String total_staff, String size,
                                  String rental_start_date, String rental_end_date, String notice_rental,
                                  String remark, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        if (!TextUtils.isEmpty(mou_location_id)) {
            map.put("mou_location_id", mou_location_id);
        }
        map.put("location_type_id", TextUtils.isEmpty(location_type_id) ? "" : location_type_id);
        map.put("state", TextUtils.isEmpty(state) ? "" : state);
        map.put("company_name", TextUtils.isEmpty(company_name) ? "" : company_name);
        if (!TextUtils.isEmpty(phone_country)) {
            map.put("phone_country", phone_country);
        }
        if (!TextUtils.isEmpty(phone_number)) {
            map.put("phone_number", phone_number);
        }
        if (!TextUtils.isEmpty(company_ownership)) {
            map.put("company_ownership", company_ownership);
        }
        if (!TextUtils.isEmpty(total_vehicle)) {
            map.put("total_vehicle", total_vehicle);
        }
        if (!TextUtils.isEmpty(total_staff)) {
            map.put("total_staff", total_staff);
        }
        map.put("size", TextUtils.isEmpty(size) ? "" : size);
        if (!TextUtils.isEmpty(rental_start_date)) {
            map.put("rental_start_date", rental_start_date);
        }
        if (!TextUtils.isEmpty(rental_end_date)) {
            map.put("rental_end_date", rental_end_date);
        }
        if (!TextUtils.isEmpty(notice_rental)) {
            map.put("notice_rental", notice_rental);
        }
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/submit.mou.location.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Both ids are always sent, blank when empty. The response is assembled by hand through the
     * parse helpers below.
     */
    public void getMouLocationAddressEditData(String mou_location_id, String location_address_id,
                                              OnHttpBeanListener<MouLocationAddressEditWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("mou_location_id", TextUtils.isEmpty(mou_location_id) ? "" : mou_location_id);
        map.put("location_address_id", TextUtils.isEmpty(location_address_id) ? "" : location_address_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.location.address.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        try {
                            String dataStr = responseJson.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new MouLocationAddressEditWrapper());
                                return;
                            }

                            JSONObject jsonObject = new JSONObject(dataStr);
                            // The payload may be wrapped in a nested "DATA" object
                            JSONObject dataObj = jsonObject.optJSONObject("DATA");
                            // If "DATA" is missing or is not a JSON object, the top-level object
                            // is read directly. Both payload shapes are therefore accepted.
                            if (dataObj == null) {
                                dataObj = jsonObject;
                            }

                            // The wrapper is filled field by field instead of through Gson.
                            // Missing sections become empty AddressData or MapData objects, so no
                            // setter here ever receives null.
                            MouLocationAddressEditWrapper wrapper = new MouLocationAddressEditWrapper();
                            wrapper.setAddress_data(parseAddressData(dataObj.optJSONObject("address_data")));
                            wrapper.setMap_data(parseMapData(dataObj.optJSONObject("map_data")));
                            wrapper.setLast_address_data(parseAddressData(dataObj.optJSONObject("last_address_data")));
                            wrapper.setLast_map_data(parseMapData(dataObj.optJSONObject("last_map_data")));
                            wrapper.setMou_member_id_str(dataObj.optString("mou_member_id_str", ""));
                            // A missing is_edit yields 0. optInt also converts a numeric string,
                            // so "1" becomes 1.
                            wrapper.setIs_edit(dataObj.optInt("is_edit", 0));
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            // Only this parser prefixes "Parse error: " to the exception text and
                            // skips printing the stack trace.
                            listener.onFailed(-1, "Parse error: " + e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Turns one address section into AddressData. Null input gives an empty object, and every
     * absent key becomes "". optString turns a non-string value into text, so a number 12 arrives
     * as "12".
     */
    private MouLocationAddressEditWrapper.AddressData parseAddressData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return new MouLocationAddressEditWrapper.AddressData();
        }
        MouLocationAddressEditWrapper.AddressData data = new MouLocationAddressEditWrapper.AddressData();
        data.setUid(jsonObject.optString("uid", ""));
        data.setObj_type(jsonObject.optString("obj_type", ""));
        data.setObj_guid(jsonObject.optString("obj_guid", ""));
        data.setAddress_category(jsonObject.optString("address_category", ""));
        data.setId1(jsonObject.optString("id1", ""));
        data.setId1_text(jsonObject.optString("id1_text", ""));
        data.setId2(jsonObject.optString("id2", ""));
        data.setId2_text(jsonObject.optString("id2_text", ""));
        data.setId3(jsonObject.optString("id3", ""));
        data.setId3_text(jsonObject.optString("id3_text", ""));
        data.setId4(jsonObject.optString("id4", ""));
        data.setId4_text(jsonObject.optString("id4_text", ""));
        data.setCoord_x(jsonObject.optString("coord_x", ""));
        data.setCoord_y(jsonObject.optString("coord_y", ""));
        data.setAddress_detail(jsonObject.optString("address_detail", ""));
        data.setStreet(jsonObject.optString("street", ""));
        data.setHouse_number(jsonObject.optString("house_number", ""));
        data.setAddress_group(jsonObject.optString("address_group", ""));
        data.setFull_text(jsonObject.optString("full_text", ""));
        return data;
    }

    /**
     * Same contract as parseAddressData, limited to the four map fields.
     */
    private MouLocationAddressEditWrapper.MapData parseMapData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return new MouLocationAddressEditWrapper.MapData();
        }
        MouLocationAddressEditWrapper.MapData data = new MouLocationAddressEditWrapper.MapData();
        data.setLocation_lib_id(jsonObject.optString("location_lib_id", ""));
        data.setCoord_x(jsonObject.optString("coord_x", ""));
        data.setCoord_y(jsonObject.optString("coord_y", ""));
        data.setAddress_detail(jsonObject.optString("address_detail", ""));
        return data;
    }

    /**
     * Every address field is always sent, with "" standing in for null or empty. Passing an empty
     * value therefore submits a blank instead of omitting the key.
     */
    public void submitMouLocationAddress(String mou_location_id, String id1, String id2, String id3, String id4,
                                         String street, String house_number, String address_group,
                                         String coord_x, String coord_y, String address_detail,
                                         String location_lib_id, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("mou_location_id", TextUtils.isEmpty(mou_location_id) ? "" : mou_location_id);
        map.put("id1", TextUtils.isEmpty(id1) ? "" : id1);
        map.put("id2", TextUtils.isEmpty(id2) ? "" : id2);
        map.put("id3", TextUtils.isEmpty(id3) ? "" : id3);
        map.put("id4", TextUtils.isEmpty(id4) ? "" : id4);
        map.put("street", TextUtils.isEmpty(street) ? "" : street);
        map.put("house_number", TextUtils.isEmpty(house_number) ? "" : house_number);
        map.put("address_group", TextUtils.isEmpty(address_group) ? "" : address_group);
        map.put("coord_x", TextUtils.isEmpty(coord_x) ? "" : coord_x);
        map.put("coord_y", TextUtils.isEmpty(coord_y) ? "" : coord_y);
        map.put("address_detail", TextUtils.isEmpty(address_detail) ? "" : address_detail);
        map.put("location_lib_id", TextUtils.isEmpty(location_lib_id) ? "" : location_lib_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/submit.mou.location.address.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    public void searchMemberPage(String search_text, int page_number, int page_size, OnHttpBeanListener<SearchMemberWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("search_text", TextUtils.isEmpty(search_text) ? "" : search_text);
        // Page values are sent as plain decimal text, so 2 becomes "2". No range check is applied
        // here, and zero or negative values go out unchanged.
        map.put("page_number", String.valueOf(page_number));
        map.put("page_size", String.valueOf(page_size));

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/search.member.page.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        try {
                            String dataStr = responseJson.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new SearchMemberWrapper());
                                return;
                            }
                            JSONObject dataObj = new JSONObject(dataStr);
                            // Same nested status check as the location edit data call, with its
                            // own fallback message.
                            boolean outerSts = dataObj.optBoolean("STS", dataObj.optBoolean("sts", true));
                            if (!outerSts) {
                                String errMsg = dataObj.optString("MSG", dataObj.optString("msg", "Search member failed"));
                                listener.onFailed(-1, errMsg);
                                return;
                            }
                            SearchMemberWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, SearchMemberWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * ref_table is always sent. attachment_id and ref_table_id are sent only when non-empty, so an
     * empty id leaves the key out.
     */
    public void getMouAttachmentEditData(String attachment_id, String ref_table, String ref_table_id, OnHttpBeanListener<Object> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        if (!TextUtils.isEmpty(attachment_id)) {
            map.put("attachment_id", attachment_id);
        }
        map.put("ref_table", TextUtils.isEmpty(ref_table) ? "" : ref_table);
        if (!TextUtils.isEmpty(ref_table_id)) {
            map.put("ref_table_id", ref_table_id);
        }

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.attachment.edit.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        try {
                            String dataStr = responseJson.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(null);
                                return;
                            }

                            // The raw DATA string is handed over unparsed as the Object result.
                            // Callers must parse it themselves and must handle null when DATA is
                            // empty.
                            listener.onSuccess(responseJson.getDATA());
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * image_list and attachment_list are passed through as the caller's pre-built strings and are
     * omitted when empty. The other fields are always sent, blank when empty.
     */
    public void submitMouAttachment(String mou_contract_id, String attachment_id, String ref_table,
                                    String ref_table_id, String title_id, String remark,
                                    String image_list, String attachment_list, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        if (!TextUtils.isEmpty(attachment_id)) {
            map.put("attachment_id", attachment_id);
        }
        map.put("ref_table", TextUtils.isEmpty(ref_table) ? "" : ref_table);
        map.put("ref_table_id", TextUtils.isEmpty(ref_table_id) ? "" : ref_table_id);
        map.put("title_id", TextUtils.isEmpty(title_id) ? "" : title_id);
        map.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
        if (!TextUtils.isEmpty(image_list)) {
            map.put("image_list", image_list);
        }
        if (!TextUtils.isEmpty(attachment_list)) {
            map.put("attachment_list", attachment_list);
        }

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/submit.mou.attachment.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * attachment_id is always sent, as "" when empty.
     */
    public void deleteMouAttachment(String attachment_id, OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());

        map.put("attachment_id", TextUtils.isEmpty(attachment_id) ? "" : attachment_id);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/delete.mou.attachment.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * Sends only the credentials, with no filter parameters.
     */
    public void getMouHistoryIndexData(OnHttpBeanListener<MouHistoryIndexDataWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());


        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.history.index.data.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        try {
                            String dataStr = responseJson.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new MouHistoryIndexDataWrapper());
                                return;
                            }
                            // Unlike the location edit and member search calls, no nested STS
                            // check happens before Gson parses DATA.
                            MouHistoryIndexDataWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, MouHistoryIndexDataWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }

    /**
     * All filters are always sent, with "" for an empty contract, table or date. Page values are
     * sent as decimal text.
     */
    public void getMouHistoryList(String mou_contract_id, String ref_table, String date_start,
                                  String date_end, int page_number, int page_size,
                                  OnHttpBeanListener<MouHistoryListWrapper> listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token",GlobalModel.getInstance().getCurUser().getToken());


        map.put("mou_contract_id", TextUtils.isEmpty(mou_contract_id) ? "" : mou_contract_id);
        map.put("ref_table", TextUtils.isEmpty(ref_table) ? "" : ref_table);
        map.put("date_start", TextUtils.isEmpty(date_start) ? "" : date_start);
        map.put("date_end", TextUtils.isEmpty(date_end) ? "" : date_end);
        map.put("page_number", String.valueOf(page_number));
        map.put("page_size", String.valueOf(page_size));

        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.mou.history.list.php?", map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int resultCode, ResponseData responseJson) {
                if (resultCode == HttpResultCode.REQUEST_OK) {
                    if (responseJson.getSTS()) {
                        try {
                            String dataStr = responseJson.getDATA();
                            if (TextUtils.isEmpty(dataStr) || "null".equalsIgnoreCase(dataStr)) {
                                listener.onSuccess(new MouHistoryListWrapper());
                                return;
                            }
                            // An array payload is treated as an empty result
                            String trimmed = dataStr.trim();
                            // Any payload starting with "[" (after trimming), including "[]",
                            // yields an empty wrapper and never reaches Gson. Only an object
                            // payload is parsed into MouHistoryListWrapper.
                            if ("[]".equals(trimmed) || trimmed.startsWith("[")) {
                                MouHistoryListWrapper wrapper = new MouHistoryListWrapper();
                                listener.onSuccess(wrapper);
                                return;
                            }
                            MouHistoryListWrapper wrapper = JsonUtils.getGson().fromJson(dataStr, MouHistoryListWrapper.class);
                            listener.onSuccess(wrapper);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(resultCode, "Network request error");
                }
            }
        });
    }
}
