package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.ActivateBean;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.FeeType;
import com.selvovik.co.bean.FingerprintBean;
import com.selvovik.co.bean.InterestFeeBean;
import com.selvovik.co.bean.InterestFeeMixtureBean;
import com.selvovik.co.bean.custom.CustomContractListItem;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.custom.ICustomContractListItem;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request except changePassword adds officer_id and token from GlobalModel's current user,
 * so a user must be set before any call or building the map throws. Each callback reports in the
 * same way: an HTTP code other than 200 gives onFailed(httpCode, "Network request error"), STS
 * false gives onFailed with the server's CODE and MSG, and a parse failure gives a local code (1,
 * 2 or -1 depending on the method).
 */
public class ClientAPI {

    /**
     * Used only by the guarantor fingerprint upload's log line.
     */
    private String TAG = "ClientAPI";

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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
                    if (resData.getSTS()) {
                        String datas = resData.getDATA();
                        try {
                            JSONObject object = new JSONObject(datas);
                            String ifc_list = object.optString("ifc_list");
                            // ifc_list arrives as a JSON object keyed by id, read here as a map.
                            // Only map.values() is passed on, so the keys are dropped and the
                            // order is whatever the map gives. If ifc_list is absent, optString
                            // gives "", Gson returns null and map.values() cannot run.
                            Map<String, FeeType> map = JsonUtils.getGson().fromJson(ifc_list,
                                    new TypeToken<Map<String, FeeType>>(){}.getType());

                            String request_fee_list = object.optString("request_fee_list");
                            List<InterestFeeBean> requestList = JsonUtils.getGson().fromJson(request_fee_list,
                                    new TypeToken<List<InterestFeeBean>>(){}.getType());

                            // The third argument is the custom code list, which this call never
                            // loads. It is filled only by getInterestFeeCustomCodeList.
                            InterestFeeMixtureBean bean = new InterestFeeMixtureBean(map.values(), requestList, null);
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
            if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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
                if (httpCode == 200) {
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

}
