/*
 * Client calls to the loan-officer backend. Each public method fills a fresh HashMap of form
 * fields, posts it with HttpUtils.post, and turns the ResponseData into listener callbacks. The
 * fields usually include the current officer id and a session token, both read at call time from
 * GlobalModel or PreferenceUtil. A non-OK transport code becomes onFailed(error, message), and a
 * false STS flag passes the server's CODE and MSG through. A true flag has DATA parsed with Gson
 * or org.json into the requested bean or list. Calls share no state apart from the log tag, so
 * they can run in any order once a user is logged in.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.WriteOffListWrapper;
import com.selvovik.co.WriteOffLogHistoryWrapper;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.RequestRegisterBean;
import com.selvovik.co.bean.Task;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.WriteOffDetailBean;
import com.selvovik.co.bean.WriteOffLogDetailBean;
import com.selvovik.co.bean.common.SubmitBatchDataBean;
import com.selvovik.co.bean.portfolio.CategoryListItem;
import com.selvovik.co.bean.portfolio.IPortfolioClient;
import com.selvovik.co.bean.portfolio.InstitutionListItem;
import com.selvovik.co.bean.portfolio.PortfolioClientListItem;
import com.selvovik.co.bean.portfolio.PortfolioContact;
import com.selvovik.co.bean.portfolio.VisitDetail;
import com.selvovik.co.bean.task.AdvanceTrackingAttachmentWrapperBean;
import com.selvovik.co.bean.task.AdvanceTrackingDetailBean;
import com.selvovik.co.bean.task.AdvanceTrackingIndexBean;
import com.selvovik.co.bean.task.AdvanceTrackingListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckAddPageBean;
import com.selvovik.co.bean.task.AuditPostCheckBean;
import com.selvovik.co.bean.task.AuditPostCheckDetailBean;
import com.selvovik.co.bean.task.AuditPostCheckHistoryWrapper;
import com.selvovik.co.bean.task.AuditPostCheckIndexBean;
import com.selvovik.co.bean.task.AuditPostCheckListWrapper;
import com.selvovik.co.bean.task.AuditPostCheckLogDetailBean;
import com.selvovik.co.bean.task.FallingDueBean;
import com.selvovik.co.bean.task.FallingDueListWrapper;
import com.selvovik.co.bean.task.FallingDueLogBean;
import com.selvovik.co.bean.task.FallingDueLogHistoryWrapper;
import com.selvovik.co.bean.task.LocationDetailBean;
import com.selvovik.co.bean.task.OfficerBean;
import com.selvovik.co.bean.task.SupportingTaskDetailParamsBean;
import com.selvovik.co.bean.task.SupportingTaskListBean;
import com.selvovik.co.bean.task.SupportingTaskSearchItemBean;
import com.selvovik.co.bean.task.VehicleTrackingBean;
import com.selvovik.co.bean.task.VehicleTrackingConfigBean;
import com.selvovik.co.bean.task.VehicleTrackingListWrapper;
import com.selvovik.co.bean.task.VehicleTrackingLogDetailBean;
import com.selvovik.co.bean.task.VehicleTrackingLogHistoryWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.PreferenceUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskAPI {

    /**
     * Log tag passed to Logger.d only by deleteClientRequestImage, subAddClientReuqestImage and
     * getContractNumber; every other method logs under its own literal tag. It is an instance
     * field, so each TaskAPI object carries its own copy of the same text.
     */
    private String TAG = "TaskAPI";

    // Params as text for logging, without the session token
    private static String paramsForLog(Map<String, String> params) {
        // Works on a copy so that the caller's map still holds the token for the real request;
        // removing it from params itself would send the call without a session. For example
        // {token=abc, uid=7} logs as {uid=7}, and a map without a token key is printed unchanged.
        Map<String, String> copy = new HashMap<>(params);
        copy.remove("token");
        return copy.toString();
    }

    /**
     * Fetches the officer's pending-work counters in one call and packs them into a single Task
     * bean. Callers get onFailed(1, ...) when the payload is not a JSON object, onFailed(2, ...)
     * when DATA is empty or the literal text null, the server's CODE and MSG when STS is false,
     * and the transport code on network failure.
     */
    public void checkApplicationTaskNumber(final OnHttpBeanListener<Task> listener) {

        Map<String, String> params = new HashMap<String, String>();
        // The officer id comes from GlobalModel's current user while the token comes from
        // PreferenceUtil's stored user, so both must be populated before this runs.
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/officer.get.task.summary.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        // The text check is case-insensitive, so a DATA string of "NULL" or "Null"
                        // is treated like an empty body and reported as code 2 rather than handed
                        // to the JSON parser.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                Task bean = new Task();
                                // Each counter uses optInt with a default of 0, so a key missing
                                // from the payload, or holding text that cannot be read as a
                                // number, becomes a zero count instead of a parse failure; only a
                                // body that is not a JSON object reaches the catch block.
                                bean.setTaskOldWritOffCount(jsonObject.optInt("task_old_write_off", 0));//余额为0的计提中待办数量
                                bean.setTaskWriteOffCount(jsonObject.optInt("task_write_off", 0));//计提中待办数量
                                bean.setTaskLoanApply(jsonObject.optInt("task_loan_apply", 0));//贷款申请待办数量
                                bean.setTaskLoanConsult(jsonObject.optInt("task_loan_consult", 0));//贷款意向待办数量
                                bean.setTaskOverContract(jsonObject.optInt("task_overdue_contract", 0));//逾期待办务数量
                                bean.setTaskPmsProtfolio(jsonObject.optInt("task_pms_protfolio", 0));//客户回访待办务数量
                                bean.setTaskFallingDue(jsonObject.optInt("task_falling_due", 0));//给到期待办
                                bean.setVehicleTrackingLogNum(jsonObject.optInt("vehicle_tracking_log", 0));//车辆追踪的待办
                                bean.setVehiclePlanNum(jsonObject.optInt("vehicle_plan_num", 0));//车辆追踪的待规划数量
                                bean.setSupportTask(jsonObject.optInt("support_task", 0));//审核支援待办
                                // The bean is delivered only after all ten counters are set. Any
                                // exception thrown before this point, including one from the Task
                                // setters, is reported as code 1.
                                listener.onSuccess(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }



    //获取CO跑客流水列表
    public void getRequestRegisterList(int state,final OnHttpListListener<RequestRegisterBean> listener) {
        // Loads the registration list for the logged-in officer, filtered by the numeric state.
        // The int is turned into text by string concatenation, so state 3 is sent as "3". Empty or
        // null DATA is reported as code 2 and malformed JSON as code 1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("state", state+"");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.get.loan.request.register.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // The anonymous TypeToken subclass carries the generic
                                // List<RequestRegisterBean> type to Gson at runtime. Without it
                                // Gson would build plain maps. A JSON array with no items yields
                                // an empty list, which is passed to onSuccess.
                                List<RequestRegisterBean> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<RequestRegisterBean>>() {
                                }.getType());
                                listener.onSuccess(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    //CO端删除跑客信息
    //request_id 跑客id
    //token 登陆凭证
    public void deleteRequestRegister(final String requestId, final  OnHttpEmptyListener listener) {
        // Deletion sends only the request id and the token, with no officer id. Success carries no
        // payload, so the listener is told only that STS was true.
        Map<String, String> params = new HashMap<String, String>();
        params.put("request_id",requestId);
        params.put("token",PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.delete.request.register.php?",params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK){
                    if (response.getSTS()){
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(error,"Network request error");
                }
            }
        });
    }

    //跑客填写资料完毕后，确认提交副创建跑客
    //request_id 跑客id
    //token 登陆凭证
    public void submitNewRequestRegister(String requestId, final OnHttpEmptyListener listener) {
        // Confirms a registration already filled in on the server by posting just its id and
        // token. It shares its name with the longer overload below, which edits the registration
        // fields, and Java picks between the two by argument count.
        Map<String, String> params = new HashMap<String, String>();
        params.put("request_id",requestId);
        params.put("token",PreferenceUtil.getInstance().getUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.submit.request.register.php?",params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK){
                    if (response.getSTS()){
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(error,"Network request error");
                }
            }
        });
    }

    //获取跑客详情
    public void getRequestRegisterDetail(String requestId, final  OnHttpBeanListener<RequestRegisterBean> listener) {
        // Fetches one registration for the current officer. The id is concatenated with an empty
        // string, so a null requestId is sent as the text "null" instead of being left out of the
        // map.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id", requestId + "");
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.get.loan.request.register.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    String data = response.getDATA();
                    if (response.getSTS()) {
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            try {
                                // Parsing here goes through JsonUtils.getObj rather than the
                                // shared Gson instance. Any exception it throws is reported to the
                                // listener as code 1, "Failed to data analysis".
                                RequestRegisterBean obj = JsonUtils.getObj(data, RequestRegisterBean.class);
                                listener.onSuccess(obj);
                            } catch (Exception e) {
                                e.printStackTrace();
                                listener.onFailed(1, "Failed to data analysis");
                            }
                        } else {
                            listener.onFailed(2, "Return to null data");
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    //CO创建会员跑客信息
    //client_name 跑客名字
    //phone_country 国家代码 +855
    //phone_number  电话号码
    //loan_amount   期望贷款金额
    //currency  期望贷款币种
    //purpose   贷款用途
    //id_sn id编号
    //business_list CO端上传地址的职业
    //id1、id2、id3、id4  id类型和图片地址
    //id1_text、id2_text、id3_text、id4_text --> 另一种语言的id类型
    //address_group,street,house_number 地址
    //image_list    上传的图片


    public void subRequestRegister(final String clientName, final String phoneCountry, String phoneNumber, String loanAmount, String currency,
                                   String purpose, String idSn, String businessList, List<String> idList, List<String> idTextList,
                                   String addressGroup, String street, String houseNumber, List<ImageListBean> imageList, final OnHttpEmptyListener listener) {
        // Builds and posts a new loan-request registration from the form values. idList,
        // idTextList and imageList must be non-null, because their sizes are read without a guard.
        // The image list and business text are URL-encoded JSON, and any failure while encoding
        // them ends with onFailed(0, "parse error") and no network call.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("client_name", clientName);
        params.put("phone_country", phoneCountry);
        params.put("phone_number", phoneNumber);
        params.put("loan_amount", loanAmount);
        params.put("currency", currency);
        params.put("purpose", purpose);
        params.put("id_sn", idSn);
        params.put("address_group", addressGroup);
        params.put("street", street);
        params.put("house_number", houseNumber);
        // The four id slots are filled as a block. Once the list has any entry it must hold at
        // least four, because indexes 0 to 3 are read unconditionally. For example, a two-entry
        // list would throw IndexOutOfBoundsException here, before the try block, so the listener
        // is not called.
        if (idList.size() > 0){
            params.put("id1", idList.get(0));
            params.put("id2", idList.get(1));
            params.put("id3", idList.get(2));
            params.put("id4", idList.get(3));
        }

        // The localized id texts follow the same rule as idList. The list is either empty, so no
        // idN_text keys are sent, or it holds at least four entries, which map in order to
        // id1_text through id4_text.
        if (idTextList.size() > 0){
            params.put("id1_text", idTextList.get(0));
            params.put("id2_text", idTextList.get(1));
            params.put("id3_text", idTextList.get(2));
            params.put("id4_text", idTextList.get(3));
        }

        // Each image becomes one JSON object built by the bean itself from its local path and a
        // generated name. The objects are collected into a single array, sent as the image_list
        // field.
        JSONArray picJsonArr = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                UploadBean uploadBean = imageList.get(i);
                // The name suffix is the current time in the 14-digit pattern yyyyMMddHHmmss, so
                // names depend only on the clock second in which each loop step runs.
                String residuePicStr = AppUtil.currentTime("yyyyMMddHHmmss");
                String picName = "image_item_" + residuePicStr;
                JSONObject picJson = uploadBean.getUploadPictureJson(uploadBean.getImageUrlPathValue(), picName);
                picJsonArr.put(picJson);
            }
            // The JSON text is URL-encoded as UTF-8 before being put in the map, so brackets,
            // quotes and non-ASCII characters are sent percent-escaped inside the single form
            // value.
            params.put("image_list",  URLEncoder.encode(picJsonArr.toString(),"UTF-8"));
            // The business list is already JSON text from the caller and is only URL-encoded here.
            // A null businessList makes URLEncoder.encode throw NullPointerException, which lands
            // in the catch below and reports code 0 without sending anything.
            params.put("business_list", URLEncoder.encode(businessList, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // The early return keeps a half-built parameter map from being posted after an
            // encoding failure; the listener receives code 0 and nothing is sent.
            listener.onFailed(0, "parse error");
            return;
        }
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.add.loan.request.register.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK){
                    if (response.getSTS()){
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(error,"Network request error");
                }
            }
        });
    }

    //提交编辑的跑客信息
    //Request_id 跑客id
    //client_name 跑客名字
    //phone_country 国家代码 +855
    //phone_number  电话号码
    //loan_amount   期望贷款金额
    //currency  期望贷款币种
    //purpose   贷款用途
    //id_sn id编号
    //id1、id2、id3、id4  id类型和图片地址
    //address_group,street,house_number 地址
    //del_image 删除图片
    //del_business 删除职业
    public void submitNewRequestRegister(String clientName, String phoneCountry, String phoneNumber, String loanAmount, String currency,
                                   String purpose, String idSn,List<String> idList,
                                   String addressGroup, String street, String houseNumber, String requestId,String delImage, String delBusiness,final OnHttpEmptyListener listener) {
        // Edit overload that saves changed registration fields for an existing request id. Unlike
        // subRequestRegister it sends no images, business list or localized id texts. The deletion
        // lists delImage and delBusiness are passed through as given, without URL encoding.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id",requestId);
        params.put("client_name", clientName);
        params.put("phone_country", phoneCountry);
        params.put("phone_number", phoneNumber);
        params.put("loan_amount", loanAmount);
        params.put("currency", currency);
        params.put("purpose", purpose);
        params.put("id_sn", idSn);
        params.put("address_group", addressGroup);
        params.put("street", street);
        params.put("house_number", houseNumber);
        // As when creating a registration, a non-empty idList must contain at least four entries,
        // because slots id1 to id4 are read by fixed index.
        if (idList.size() > 0){
            params.put("id1", idList.get(0));
            params.put("id2", idList.get(1));
            params.put("id3", idList.get(2));
            params.put("id4", idList.get(3));
        }
        params.put("del_image",delImage);
        params.put("del_business",delBusiness);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.edit.loan.request.register.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK){
                    if (response.getSTS()){
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(error,"Network request error");
                }
            }
        });
    }

        //删除客户信贷申请图片
    public void deleteClientRequestImage(String requestId, String uid, final OnHttpEmptyListener listener) {
        // Removes a single image, identified by uid, from a member credit request. The token here
        // is taken from GlobalModel's current user, and a transport failure is reported with the
        // lower-case text "network request failed" rather than the wording used by most other
        // methods.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("request_id", requestId);
        params.put("uid", uid);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());

        Logger.d(TAG, "------" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.credit.request.delete.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "network request failed");
                }
            }
        });
    }

    //添加客户信贷申请图片
    public void subAddClientReuqestImage(String requestId, List<ImageListBean> imageList, final OnHttpEmptyListener listener) {
        // Sends only the images not yet stored on the server, meaning those whose uid is empty,
        // for an existing member credit request. If none qualify, the call ends locally with
        // onFailed(-2, ...) and no request is posted.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("request_id", requestId);
        params.put("token",GlobalModel.getInstance().getCurUser().getToken());
        JSONArray picJsonArr = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                ImageListBean imageBean = imageList.get(i);
                // A non-empty uid marks an image the server already knows. Filtering on it keeps a
                // re-save from uploading the same picture twice. The JSON for new images comes
                // from getUploadLibPictureJson, not from the path-and-name builder used elsewhere
                // in this class.
                if (TextUtils.isEmpty(imageBean.getUid())) {
                    picJsonArr.put(imageBean.getUploadLibPictureJson());
                }
            }
            // An encoding failure here is only printed. The method still continues to the size
            // check below, which decides whether anything is sent.
            params.put("image_list", URLEncoder.encode(picJsonArr.toString(), "UTF-8"));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Example: a list of three images that all carry server uids leaves picJsonArr empty, so
        // the caller gets code -2, "No image to submit", instead of an empty upload.
        if (picJsonArr.length() == 0) {
            listener.onFailed(-2, "No image to submit");
            return;
        }

        Logger.d(TAG, "---Constants.URL_ADD_CLIENT_REQUEST_IMAGE---" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/member.credit.request.add.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "network request failed");
                }
            }
        });
    }

    //编辑CO客户信贷申请图片 add_image为新提交的图片
    public void subEditRequestRegisterAddImage(String requestId, List<ImageListBean> imageList,String del_image, final OnHttpEmptyListener listener) {
        // Adds images to a registration being edited and removes the ids listed in del_image, in
        // one request. Unlike subAddClientReuqestImage, every image in the list is sent with no
        // uid filter, and no officer id is included.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id",requestId);
        params.put("del_image",del_image);
        JSONArray picJsonArr = new JSONArray();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                // ImageListBean values are handled through the UploadBean type, which supplies
                // both the local path accessor and the JSON builder used for each picture.
                UploadBean uploadBean = imageList.get(i);
                String residuePicStr = AppUtil.currentTime("yyyyMMddHHmmss");
                String picName = "image_item_" + residuePicStr;
                JSONObject picJson = uploadBean.getUploadPictureJson(uploadBean.getImageUrlPathValue(), picName);
                picJsonArr.put(picJson);
            }
            // New pictures travel under the add_image key, not image_list, as a URL-encoded JSON
            // array. An encoding failure returns code 0 before any request is made.
            params.put("add_image", URLEncoder.encode(picJsonArr.toString(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(0, "parse error");
            return;
        }
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.edit.loan.request.register.image.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK){
                    if (response.getSTS()){
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(error,"Network request error");
                }
            }
        });
    }



    public void subEditRequestRegisterAddOccupation(String requestId,String add_business,String del_business, final OnHttpEmptyListener listener) {
        // Adds and removes occupation entries on a registration in one call. del_business is sent
        // as is, while add_business is URL-encoded first.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", PreferenceUtil.getInstance().getUser().getToken());
        params.put("request_id",requestId);
        params.put("del_business",del_business);
        try {
            // If encoding throws, for example on a null add_business, the add_business key is
            // simply left out. The request still goes out carrying only the deletions.
            params.put("add_business", URLEncoder.encode(add_business, "UTF-8"));
        }catch (Exception ignored){

        }
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/co.edit.loan.request.register.business.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK){
                    if (response.getSTS()){
                        listener.onSuccess();
                    }else {
                        listener.onFailed(response.getCODE(),response.getMSG());
                    }
                }else {
                    listener.onFailed(error,"Network request error");
                }
            }
        });
    }


    	//查询逾期废单数量
    public void getContractNumber(final OnHttpBeanListener<String> listener){
        // Reads the menu counters endpoint and passes on only the overdue_contract value, as a
        // string. optString gives an empty string when the key is absent. JSON that cannot be
        // parsed into an object is reported as -1 with the parser's message.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id",  GlobalModel.getInstance().getCurUser().getUid());
        params.put("token",  GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_GET_MAIN_MENU_ITEM_NUMBER---" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.main.menu.item.number.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            JSONObject object = new JSONObject(response.getDATA());
                            String contractNum = object.optString("overdue_contract");
                            listener.onSuccess(contractNum);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getPortfolioClientInfoList(final OnHttpListListener<IPortfolioClient> listener) {
        // Loads the daily enquiry member list using only the session token.
        // searchPortfolioClientInfoList posts to the same endpoint and adds login code and date
        // filters.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d("requst", "https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.enquiry.member.list.daily.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.enquiry.member.list.daily.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            // Gson cannot instantiate the IPortfolioClient interface, so the
                            // TypeToken names the concrete PortfolioClientListItem class. The
                            // resulting list is then handed to the listener typed by the
                            // interface.
                            List<IPortfolioClient> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<PortfolioClientListItem>>() {
                            }.getType());
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    //token
    //login_code  会员id
    //start_date  开始时间
    //end_date 结束时间
    public void searchPortfolioClientInfoList(String loginCode, String startDate, String endDate, final OnHttpListListener<IPortfolioClient> listener) {
        // Filtered form of the daily member list. The login code and the start and end dates go
        // straight into the map without checking or formatting, so they must already be in the
        // form the endpoint expects.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("login_code",loginCode);
        params.put("start_date",startDate);
        params.put("end_date",endDate);
        Logger.d("request", "https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.enquiry.member.list.daily.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.enquiry.member.list.daily.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            List<IPortfolioClient> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<PortfolioClientListItem>>() {
                            }.getType());
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }


    //    token     是   string	托肯
//    alert_data_id   是   int 拜访id
    public void getContractList(String token,String candidate_id, final OnHttpBeanListener<PortfolioContact> listener) {
        // Loads the detail of one enquiry member. The candidate_id argument is sent under the key
        // alert_data_id. The token in the request is read from GlobalModel's current user, not
        // taken from the token argument.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("alert_data_id",candidate_id);
        Logger.d("request", "https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.enquiry.member.detail.v1.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.enquiry.member.detail.v1.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            // DATA is parsed straight into a PortfolioContact with no empty-body
                            // check. Any Gson exception is reported as -1 with the exception
                            // message.
                            PortfolioContact contact = JsonUtils.getGson().fromJson(data, PortfolioContact.class);
                            listener.onSuccess(contact);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }


    public void getVisitRecordDetail(String visitId, final OnHttpBeanListener<VisitDetail> listener) {
        // Fetches one visit record by id and parses it into VisitDetail. On parse trouble the
        // listener receives -1 and the exception message.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("visit_id",visitId);
        Logger.d("request", "https://api.lender.example/microbank/api/v3/cbc_pms/get.visit.record.detail.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/get.visit.record.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            VisitDetail contact = JsonUtils.getGson().fromJson(data, VisitDetail.class);
                            listener.onSuccess(contact);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getInstitutionList(final OnHttpListListener<InstitutionListItem> listener) {
        // Loads the institution choices with the token alone. The TypeToken gives Gson the element
        // type, so the list holds InstitutionListItem objects rather than maps.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/get.cbc.institution.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            List<InstitutionListItem> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<InstitutionListItem>>() {
                            }.getType());
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getCategoryList(final OnHttpListListener<CategoryListItem> listener) {
        // Loads the visit category choices, following the same token-only request and list-parsing
        // path as getInstitutionList.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/get.visit.category.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            List<CategoryListItem> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<CategoryListItem>>() {
                            }.getType());
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }

                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void postVisitDataChanged(String uid, String  alertId,String alertDataId, String institutionId, String client_reason, String remark,
                                     String result_state,String visitDate,String visitImages,String visitCategorys, OnHttpEmptyListener listener) {
        // Saves changes to an existing visit record, which is identified by uid. It posts to the
        // same endpoint as addVisitDataChanged; the extra uid field is the only difference between
        // the two requests. Images and categories are passed through as prepared text, not encoded
        // here.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);
        params.put("alert_id", alertId);
        params.put("alert_data_id", alertDataId);
        params.put("institution_id",institutionId);
        params.put("client_reason",client_reason);
        params.put("remark",remark);
        params.put("result_state",result_state);
        params.put("visit_date",visitDate);
        params.put("visit_images",visitImages);
        params.put("visit_categorys",visitCategorys);
        Logger.d("Edit visit", "params: " + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/post.visit.record.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }


    public void addVisitDataChanged(String  alertId,String alertDataId, String institutionId, String client_reason, String remark,
                                     String result_state,String visitDate,String visitImages,String visitCategorys, OnHttpEmptyListener listener) {
        // Creates a new visit record. It sends the same fields as postVisitDataChanged except uid,
        // so the endpoint receives no record id for a new entry.
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("alert_id", alertId);
        params.put("alert_data_id", alertDataId);
        params.put("institution_id",institutionId);
        params.put("client_reason",client_reason);
        params.put("remark",remark);
        params.put("result_state",result_state);
        params.put("visit_date",visitDate);
        params.put("visit_images",visitImages);
        params.put("visit_categorys",visitCategorys);
        Logger.d("test", "params " + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/cbc_pms/post.visit.record.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    //不带时间条件的查询
    public void getWriteOffList(String type, String coName, String pageNumber, String pageSize, String clientName, String phone, String clientCid, String contractNo, String branch_id, final OnHttpBeanListener<WriteOffListWrapper> listener) {
        // Convenience overload without date filters. Note the differing argument order: here type
        // comes first and coName second, while the full overload takes coName first, then the two
        // dates, then type. Empty strings are passed for both dates.
        getWriteOffList(coName, "", "", type, pageNumber, pageSize, clientName, phone, clientCid, contractNo, branch_id, listener);
    }

    //token	托肯
    //type  审核类型
    //page_number	页码
    //page_size	页大小
    //co_name	搜索条件姓名
    //start_date   搜索条件开始时间
    //end_date   搜索条件结束时间
    public void getWriteOffList(String coName, String startDate, String endDate, String type, String pageNumber, String pageSize, String clientName , String phone, String clientCid, String contractNo, String branch_id, final OnHttpBeanListener<WriteOffListWrapper> listener) {

        // Branch id normalisation. null, "-1" or any casing of "null" all become an empty string,
        // so for example "-1" from a selector with no choice is sent as branch_id="". The null
        // test comes first, which keeps the equals calls from running on a null reference.
        if (branch_id == null || branch_id.equals("-1")|| branch_id.equalsIgnoreCase("null")){
            branch_id = "";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("co_name", coName);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("type", type);
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        params.put("client_name", clientName);
        params.put("phone", phone);
        params.put("client_cid", clientCid);
        params.put("contract_no", contractNo);
        params.put("branch_id", branch_id);
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        Logger.d("get_write_off_list", "https://api.lender.example/microbank/api/v3/co/get.check.write.off.list.php?" + paramsForLog(params));
        // The callback is written as a lambda but follows the same three-way path as the anonymous
        // callbacks: transport error, server failure with CODE and MSG, or Gson parse into the
        // page wrapper.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.write.off.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        WriteOffListWrapper result = JsonUtils.getGson().fromJson(data, WriteOffListWrapper.class);
                        listener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }

                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    //token	是	string	托肯
    //contract_id	是	int	合同id
    public void getWriteOffDetail(String contract_id, OnHttpBeanListener<WriteOffDetailBean> listener){
        // Fetches the detail of one write-off contract by id and parses DATA into
        // WriteOffDetailBean. A parse exception becomes -1 with its message.
        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contract_id);
        Logger.d("write_off_detail", "https://api.lender.example/microbank/api/v3/co/get.check.write.off.detail.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.write.off.detail.php?", params, ((error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        WriteOffDetailBean result = JsonUtils.getGson().fromJson(data, WriteOffDetailBean.class);
                        listener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        }));
    }

    public void submitWriteOffDetailInfo(String contractId, String stateId, String remark, List<ImageListBean> imageList, List<UploadFileBean> fileList, OnHttpEmptyListener listener){

        // Submits a state change for a write-off contract, with optional photos and attachments.
        // Only entries that already carry a non-empty online URL are sent, so images and files
        // must be uploaded before this call. Both lists must be non-null because they are iterated
        // without a guard.
        List<String> imageUrlList = new ArrayList<>();
        List<String> fileUrlList = new ArrayList<>();
        //过滤空地址
        for (ImageListBean bean : imageList){
            if (bean.getImage_url() != null && !bean.getImage_url().isEmpty()) {
                imageUrlList.add(bean.getImage_url());
            }
        }
        for (UploadFileBean uploadFileBean : fileList){
            if (uploadFileBean.getFileOnlinePath() != null && !uploadFileBean.getFileOnlinePath().isEmpty()){
                fileUrlList.add(uploadFileBean.getFileOnlinePath());
            }
        }

        // Gson writes the collected URLs as a JSON array of strings. For example two URLs become
        // ["u1","u2"], and an empty list becomes [], so the field is always present even with no
        // pictures.
        String imageListJson = JsonUtils.getGson().toJson(imageUrlList);
        // The one-argument URLEncoder.encode uses the platform default charset rather than naming
        // UTF-8 as the other methods here do.
        imageListJson = URLEncoder.encode(imageListJson);
        String attachmentFileJson = JsonUtils.getGson().toJson(fileUrlList);
        attachmentFileJson = URLEncoder.encode(attachmentFileJson);

        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contractId);
        params.put("state_id", stateId);
        params.put("remark", remark);
        params.put("image_list", imageListJson);
        params.put("attachment_file", attachmentFileJson);
        Logger.d("submit_write_off_detail_info", "https://api.lender.example/microbank/api/v3/co/submit.write.off.contract.info.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.write.off.contract.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });

    }

    public void addWriteOffLog(String contract_id,String reason_late, String promise, String promise_paid_amount, String promise_paid_date, String remark, String coord_x, String coord_y, List<ImageListBean> imageFile, String possibility, OnHttpEmptyListener listener){
        // Adds a follow-up log to a write-off contract. Only images with a non-empty image URL are
        // included, as a URL-encoded JSON array of strings. The promise, amount, date, coordinates
        // and possibility values are sent exactly as the caller passes them.
        List<String> imgFileList = new ArrayList<>();
        for (ImageListBean bean : imageFile){
            if (bean.getImage_url() != null && !bean.getImage_url().isEmpty()){
                imgFileList.add(bean.getImage_url());
            }
        }

        String imgFileJson = JsonUtils.getGson().toJson(imgFileList);
        imgFileJson = URLEncoder.encode(imgFileJson);

        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contract_id);
        params.put("reason_late", reason_late);
        params.put("promise", promise);
        params.put("promise_paid_amount", promise_paid_amount);
        params.put("promise_paid_date", promise_paid_date);
        params.put("remark", remark);
        params.put("coord_x", coord_x);
        params.put("coord_y", coord_y);
        params.put("possibility", possibility);
        params.put("image_list", imgFileJson);

        Logger.d("add_write_off_log", "https://api.lender.example/microbank/api/v3/co/submit.write.off.contract.trace.log.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.write.off.contract.trace.log.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });

    }

    public void getWriteOffLogHistory(String contract_id, int page_number, int page_size, final OnHttpBeanListener<WriteOffLogHistoryWrapper> listener){
        // Loads one page of a contract's write-off logs. The int page number and size are turned
        // into decimal text, so page 2 of size 20 goes out as "2" and "20".
        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contract_id);
        params.put("page_number", String.valueOf(page_number));
        params.put("page_size", String.valueOf(page_size));
        Logger.d("get_write_off_log_history", "https://api.lender.example/microbank/api/v3/co/get.write.off.contract.log.list.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.write.off.contract.log.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            WriteOffLogHistoryWrapper result = JsonUtils.getGson().fromJson(data, WriteOffLogHistoryWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getWriteOffLogDetail(String log_id, final OnHttpBeanListener<WriteOffLogDetailBean> listener){
        // Fetches a single write-off log entry by its log id and parses it into
        // WriteOffLogDetailBean.
        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("log_id", log_id);
        Logger.d("get_write_off_log_detail", "https://api.lender.example/microbank/api/v3/co/get.write.off.contract.log.detail.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.write.off.contract.log.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            WriteOffLogDetailBean result = JsonUtils.getGson().fromJson(data, WriteOffLogDetailBean.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getOldWriteOffList(String type, String page_number, String page_size, String coName, String startDate, String end_date, String clientName , String phone,  String clientCid, String contractNo, String branch_id, final OnHttpBeanListener<WriteOffListWrapper> listener) {
        // List for the older write-off category. Its parameter order differs from getWriteOffList:
        // type, page number and page size come first, then the officer name, dates and client
        // filters. The branch id gets the same normalisation, turning null, "-1" or "null" into an
        // empty string.
        if (branch_id == null || branch_id.equals("-1")|| branch_id.equalsIgnoreCase("null")){
            branch_id = "";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("co_name", coName);
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("type", type);
        params.put("page_number", page_number);
        params.put("page_size", page_size);
        params.put("client_name", clientName);
        params.put("phone", phone);
        params.put("client_cid", clientCid);
        params.put("contract_no", contractNo);
        params.put("branch_id", branch_id);
        params.put("start_date", startDate);
        params.put("end_date", end_date);
        Logger.d("get_old_write_off_list", "https://api.lender.example/microbank/api/v3/co/get.check.write.off.old.list.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.write.off.old.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        WriteOffListWrapper result = JsonUtils.getGson().fromJson(data, WriteOffListWrapper.class);
                        listener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }

                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    public void getOldWriteOffList(String type, String page_number, String page_size, String coName, String clientName , String phone,  String clientCid, String contractNo, String branch_id, final OnHttpBeanListener<WriteOffListWrapper> listener) {
        // Overload without date filters. It forwards to the full version with empty start and end
        // dates, keeping the rest of its arguments in order.
        getOldWriteOffList(type, page_number, page_size, coName, "", "", clientName, phone, clientCid, contractNo, branch_id, listener);
    }

    public void getOldWriteOffDetail(String contract_id, OnHttpBeanListener<WriteOffDetailBean> listener){
        // Detail of one older write-off contract. It mirrors getWriteOffDetail and parses into the
        // same WriteOffDetailBean type.
        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contract_id);
        Logger.d("old_write_off_detail", "https://api.lender.example/microbank/api/v3/co/get.check.write.off.old.detail.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.write.off.old.detail.php?", params, ((error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        WriteOffDetailBean result = JsonUtils.getGson().fromJson(data, WriteOffDetailBean.class);
                        listener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        }));
    }

    public void submitOldWriteOffDetailInfo(String contractId, String stateId, String remark, List<ImageListBean> imageList, List<UploadFileBean> fileList, OnHttpEmptyListener listener){

        // Same filtering and encoding as submitWriteOffDetailInfo, with only the endpoint changed.
        // Entries without an online URL are dropped, and both lists are sent as URL-encoded JSON
        // arrays.
        List<String> imageUrlList = new ArrayList<>();
        List<String> fileUrlList = new ArrayList<>();
        //过滤空地址
        for (ImageListBean bean : imageList){
            if (bean.getImage_url() != null && !bean.getImage_url().isEmpty()) {
                imageUrlList.add(bean.getImage_url());
            }
        }
        for (UploadFileBean uploadFileBean : fileList){
            if (uploadFileBean.getFileOnlinePath() != null && !uploadFileBean.getFileOnlinePath().isEmpty()){
                fileUrlList.add(uploadFileBean.getFileOnlinePath());
            }
        }

        String imageListJson = JsonUtils.getGson().toJson(imageUrlList);
        imageListJson = URLEncoder.encode(imageListJson);
        String attachmentFileJson = JsonUtils.getGson().toJson(fileUrlList);
        attachmentFileJson = URLEncoder.encode(attachmentFileJson);

        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contractId);
        params.put("state_id", stateId);
        params.put("remark", remark);
        params.put("image_list", imageListJson);
        params.put("attachment_file", attachmentFileJson);
        Logger.d("submit_old_write_off_detail_info", "https://api.lender.example/microbank/api/v3/co/submit.write.off.old.info.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.write.off.old.info.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });

    }

    public void addOldWriteOffLog(String contract_id,String reason_late, String promise, String promise_paid_amount, String promise_paid_date, String remark, String coord_x, String coord_y, List<ImageListBean> imageFile, String possibility, OnHttpEmptyListener listener){
        // Older write-off counterpart of addWriteOffLog, with the same field set and image URL
        // filtering but posted to the old-contract trace log endpoint.
        List<String> imgFileList = new ArrayList<>();
        for (ImageListBean bean : imageFile){
            if (bean.getImage_url() != null && !bean.getImage_url().isEmpty()){
                imgFileList.add(bean.getImage_url());
            }
        }

        String imgFileJson = JsonUtils.getGson().toJson(imgFileList);
        imgFileJson = URLEncoder.encode(imgFileJson);

        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contract_id);
        params.put("reason_late", reason_late);
        params.put("promise", promise);
        params.put("promise_paid_amount", promise_paid_amount);
        params.put("promise_paid_date", promise_paid_date);
        params.put("remark", remark);
        params.put("coord_x", coord_x);
        params.put("coord_y", coord_y);
        params.put("possibility", possibility);
        params.put("image_list", imgFileJson);

        Logger.d("add_old_write_off_log", "https://api.lender.example/microbank/api/v3/co/submit.write.off.old.trace.log.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.write.off.old.trace.log.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getOldWriteOffLogHistory(String contract_id, int page_number, int page_size, final OnHttpBeanListener<WriteOffLogHistoryWrapper> listener){
        // Paged log history for an older write-off contract. The int page values are turned into
        // strings exactly as in getWriteOffLogHistory.
        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contract_id);
        params.put("page_number", String.valueOf(page_number));
        params.put("page_size", String.valueOf(page_size));
        Logger.d("get_old_write_off_log_history", "https://api.lender.example/microbank/api/v3/co/get.write.off.old.log.list.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.write.off.old.log.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            WriteOffLogHistoryWrapper result = JsonUtils.getGson().fromJson(data, WriteOffLogHistoryWrapper.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getOldWriteOffLogDetail(String log_id, final OnHttpBeanListener<WriteOffLogDetailBean> listener){
        // Single log entry for an older write-off contract, parsed into the same
        // WriteOffLogDetailBean type used for current contracts.
        Map<String, String> params = new HashMap<>();
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("log_id", log_id);
        Logger.d("get_old_write_off_log_detail", "https://api.lender.example/microbank/api/v3/co/get.write.off.old.log.detail.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.write.off.old.log.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            WriteOffLogDetailBean result = JsonUtils.getGson().fromJson(data, WriteOffLogDetailBean.class);
                            listener.onSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getFallingDueList(String type, String preLogDue, String dueDateType, String dueDay, String dateStart, String dateEnd, String creditScoreType, String creditScoreStart,
                                  String creditScoreEnd, String lastRepaymentBehavior, String availeSettlement, String branchId, String clientName, String coId, String phone, String clientCid, String contractNo,
                                  String searchText, String logAndPayState, String pageNumber, String pageSize, final OnHttpBeanListener<FallingDueListWrapper> listener){
        // Searches contracts with upcoming due dates. Every filter goes into the map as given by
        // the caller, with no normalisation here: unlike the write-off lists, a branch id of "-1"
        // is sent as is. The officer id and token are added from GlobalModel.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("type", type);
        params.put("pre_log_due", preLogDue);
        params.put("due_date_type", dueDateType);
        params.put("due_day", dueDay);
        params.put("date_start", dateStart);
        params.put("date_end", dateEnd);
        params.put("credit_score_type", creditScoreType);
        params.put("credit_score_start", creditScoreStart);
        params.put("credit_score_end", creditScoreEnd);
        params.put("last_repayment_behavior", lastRepaymentBehavior);
        params.put("availe_settlement", availeSettlement);
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        params.put("branch_id", branchId);
        params.put("client_name", clientName);
        params.put("co_id", coId);
        params.put("phone", phone);
        params.put("client_cid", clientCid);
        params.put("contract_no", contractNo);
        params.put("search_text", searchText);
        params.put("log_and_pay_state", logAndPayState);
        Logger.d("getFallingDueList", "https://api.lender.example/microbank/api/v3/co/get.check.falling.due.list.php?" + paramsForLog(params));
        // The response is parsed as one FallingDueListWrapper object rather than a bare list, so
        // the page data sits inside that wrapper.
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.falling.due.list.php?", params, ((error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        FallingDueListWrapper bean = JsonUtils.getGson().fromJson(data, FallingDueListWrapper.class);
                        listener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        }));
    }

    public void getFallingDueDetail(String schemeId, final OnHttpBeanListener<FallingDueBean> listener){
        // Detail of one falling-due scheme. It is looked up by scheme id and parsed into
        // FallingDueBean.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("scheme_id", schemeId);

        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.falling.due.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            FallingDueBean bean = JsonUtils.getGson().fromJson(data, FallingDueBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getFallingDueOfficerList(String searchText, final OnHttpListListener<OfficerBean> listener){
        // Officer search by free text for falling-due filters. DATA is parsed as a list of
        // OfficerBean through a TypeToken.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("search_text", searchText);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/search.officer.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            List<OfficerBean> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<OfficerBean>>() {}.getType());
                            listener.onSuccess(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getFallingDueLogDetail(String logid, String memberId, String schemeId, final OnHttpBeanListener<FallingDueLogBean> listener){
        // Loads one falling-due trace log, identified together by log id, member id and scheme id.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("log_id", logid);
        params.put("member_id", memberId);
        params.put("scheme_id", schemeId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.falling.due.trace.log.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            FallingDueLogBean bean = JsonUtils.getGson().fromJson(data, FallingDueLogBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void submitFallingDueLog(String state, String schemeId, String logId, String relationId, String unionId, String name,  String phone, String reasonLate,
                                    String promise, String promiseAmount, String promiseDate, String remark, double coordX, double coordY, String possibility,
                                    String status, String result, String customCodeInfo, List<ImageListBean> imageList, List<UploadFileBean> fileList, List<String> joinUsers, OnHttpEmptyListener listener){
        // Image handling: this string stays empty when no images are given, so image_list is then
        // sent as an empty value. An encoding failure ends the call with code 0 before anything is
        // posted.
        String imageListJson = "";
        if (imageList != null && !imageList.isEmpty()) {
            JSONArray picJsonArr = new JSONArray();
            try {
                for (ImageListBean bean : imageList) {
                    // An image is skipped when its path is empty or the text null, or when its uid
                    // is anything other than "-1". For example, uid "35" is skipped and uid "-1"
                    // with a path is included, so only pictures carrying the -1 uid are uploaded
                    // here.
                    if (TextUtils.isEmpty(bean.getImageUrlPathValue()) || "null".equalsIgnoreCase(bean.getImageUrlPathValue())
                            || !"-1".equals(bean.getUid())) {
                        continue;
                    }
                    String path = bean.getImageUrlPathValue();
                    // Each included picture is named image_item_ followed by the current time in
                    // yyyyMMddHHmmss form.
                    String picName = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                    JSONObject picJson = bean.getUploadPictureJson(path, picName);
                    picJsonArr.put(picJson);
                }
                imageListJson = URLEncoder.encode(picJsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
                return;
            }
        }

        // Attachments are sent as a JSON array of their online paths, with empty paths dropped,
        // then URL-encoded as UTF-8 into the attachment_files key.
        String attachmentFileJson = "";
        if (fileList != null && !fileList.isEmpty()){
            JSONArray fileJsonArr = new JSONArray();
            try {
                for (UploadFileBean uploadFileBean : fileList){
                    if (!TextUtils.isEmpty(uploadFileBean.getFileOnlinePath())){
                        fileJsonArr.put(uploadFileBean.getFileOnlinePath());
                    }
                }
                attachmentFileJson = URLEncoder.encode(fileJsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }

        // User ids joined to the log go out as a URL-encoded JSON array of strings, with empty ids
        // left out. With no users, join_user_id is an empty string.
        String joinUsersJson = "";
        if (joinUsers != null && !joinUsers.isEmpty()) {
            {
                JSONArray fileJsonArr = new JSONArray();
                try {
                    for (String str : joinUsers) {
                        if (!TextUtils.isEmpty(str)) {
                            fileJsonArr.put(str);
                        }
                    }
                    joinUsersJson = URLEncoder.encode(fileJsonArr.toString(), "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailed(0, "parse error");
                }
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("state", state);
        params.put("scheme_id", schemeId);
        params.put("log_id", logId);
        params.put("relation_id", relationId);
        // The caller's unionId is sent under relation_type and name under relation_name, so the
        // contact's relation kind travels in the unionId argument.
        params.put("relation_type", unionId);
        params.put("relation_name", name);
        params.put("input_phone_number", phone);
        params.put("reason_late", reasonLate);
        params.put("promise", promise);
        params.put("promise_paid_amount", promiseAmount);
        params.put("promise_paid_date", promiseDate);
        params.put("remark", remark);
        // The coordinates are turned into text by concatenation, so 11.55 becomes "11.55" and 0.0
        // becomes "0.0", not an empty value.
        params.put("coord_x", "" + coordX);
        params.put("coord_y", "" + coordY);
        params.put("possibility", possibility);
        params.put("status_id", status);
        params.put("result_id", result);
        params.put("custom_code_info", customCodeInfo);
        params.put("join_user_id", joinUsersJson);
        params.put("image_list", imageListJson);
        params.put("attachment_files", attachmentFileJson);
        Logger.d("getFallingDueList", "https://api.lender.example/microbank/api/v3/co/submit.falling.due.trace.log.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/submit.falling.due.trace.log.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getFallingDueLogHistoryList(String schemeId, String type, String pageNumber, String pageSize, final OnHttpBeanListener<FallingDueLogHistoryWrapper> listener){
        // Paged trace log history for one scheme. The type argument is passed through unchanged to
        // filter the logs.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("scheme_id", schemeId);
        params.put("type", type);
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.check.falling.due.trace.log.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        FallingDueLogHistoryWrapper bean = JsonUtils.getGson().fromJson(data, FallingDueLogHistoryWrapper.class);
                        listener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    public void getVehicleTrackingList(String isToDo, String is_plan, String searchTextType, String searchText, String garageName, String garageId, String visitResult, String vehicleResult,
                                       String logType, String assetType, String branchId, String clientCid, String contractNo, String clientName, String phone, String searchCoName,
                                       String assetSn, String assetName, String frameNo, String pageNumber, String pageSize, final OnHttpBeanListener<VehicleTrackingListWrapper> listener){
        // Searches tracked assets. Every filter is passed as given, while co_id is always sent as
        // an empty string. The result is parsed into VehicleTrackingListWrapper.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("is_to_do", isToDo);
        params.put("search_text_type", searchTextType);
        params.put("search_text", searchText);
        params.put("is_plan", is_plan);
        params.put("garage_name", garageName);
        params.put("garage_id", garageId);
        params.put("visit_result", visitResult);
        params.put("vehicle_result", vehicleResult);
        params.put("co_id", "");
        params.put("asset_type", assetType);
        params.put("log_type", logType);
        params.put("branch_id", branchId);
        params.put("client_cid", clientCid);
        params.put("contract_no", contractNo);
        params.put("frame_no", frameNo);
        params.put("client_name", clientName);
        params.put("phone", phone);
        params.put("search_co_name", searchCoName);
        params.put("asset_sn", assetSn);
        params.put("asset_name", assetName);
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        Logger.d("getVehicleTrackingList", "https://api.lender.example/microbank/api/v3/schedule_task/get.schedule.task.asset.list.php" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/schedule_task/get.schedule.task.asset.list.php", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        VehicleTrackingListWrapper list = JsonUtils.getGson().fromJson(data, VehicleTrackingListWrapper.class);
                        listener.onSuccess(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    public void getVehicleTrackingDetail(String assetId, String contractId, final OnHttpBeanListener<VehicleTrackingBean> listener){
        // Loads one tracked asset, identified by asset id and contract id together, and parses it
        // into VehicleTrackingBean.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        params.put("contract_id", contractId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/schedule_task/get.schedule.task.asset.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            VehicleTrackingBean bean = JsonUtils.getGson().fromJson(data, VehicleTrackingBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });

    }

    //获取车辆追踪跟踪详情
    public void getVehicleTrackingAddLogConfig(String assetId, String contractId, final OnHttpBeanListener<VehicleTrackingConfigBean> listener) {
        // Fetches the data needed to fill in a new tracking log for an asset and contract, parsed
        // into VehicleTrackingConfigBean.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", assetId);
        params.put("contract_id", contractId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/schedule_task/get.vehicle.log.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            VehicleTrackingConfigBean bean = JsonUtils.getGson().fromJson(data, VehicleTrackingConfigBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void submitVehicleTrackingLog(String uid, String memberId, String contractId, String assetId, String businessId, String currentMileage, String vehicleResult, String nextVisitDate, double coordX, double coordY, String logAddressDetail, String takeInDate,
                                         String takeOutDate, String totalVehicle, String customCodeInfo, List<ImageListBean> imageBeans, List<String> userUidBeans, OnHttpEmptyListener listener){
        // Images with an empty or null-text path are skipped. The rest are sent with the image key
        // they already carry, or a timestamp name when they have none. The join user list is
        // handled as in submitFallingDueLog.
        String imageListJson = "";
        if (imageBeans != null && !imageBeans.isEmpty()) {
            JSONArray picJsonArr = new JSONArray();
            try {
                for (ImageListBean uploadBean : imageBeans) {
                    if (TextUtils.isEmpty(uploadBean.getImageUrlPathValue()) || "null".equalsIgnoreCase(uploadBean.getImageUrlPathValue())) {
                        continue;
                    }
                    String path =uploadBean.getImageUrlPathValue();
                    // Concatenating with "" turns a null key into the four-letter text "null",
                    // which is why the check below compares against that word as well as the empty
                    // string.
                    String image_key = uploadBean.getImage_key() + "";
                    if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)) {
                        // Fallback key: image_item_ plus the current time in yyyyMMddHHmmss form.
                        image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                    }
                    JSONObject picJson = uploadBean.getUploadPictureJson(path, image_key);
                    picJsonArr.put(picJson);
                }
                imageListJson = URLEncoder.encode(picJsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }

        String joinUsersJson = "";
        if (userUidBeans != null && !userUidBeans.isEmpty()) {
            JSONArray usersJsonArr = new JSONArray();
            try {
                for (String userUid : userUidBeans) {
                    if (!TextUtils.isEmpty(userUid)) {
                        usersJsonArr.put(userUid);
                    }
                }
                joinUsersJson = URLEncoder.encode(usersJsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }

        // The coordinates go out as log_coord_x and log_coord_y rather than the coord_x and
        // coord_y keys used by the falling-due log.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);
        params.put("member_id", memberId);
        params.put("contract_id", contractId);
        params.put("asset_id", assetId);
        params.put("business_id", businessId);
        params.put("current_mileage", currentMileage);
        params.put("vehicle_result", vehicleResult);
        params.put("next_visit_date", nextVisitDate);
        params.put("log_coord_x", "" + coordX);
        params.put("log_coord_y", "" + coordY);
        params.put("log_address_detail", logAddressDetail);
        params.put("take_in_date", takeInDate);
        params.put("take_out_date", takeOutDate);
        params.put("total_vehicle", totalVehicle);
        params.put("image_list", imageListJson);
        params.put("join_user_id", joinUsersJson);
        params.put("custom_code_info", customCodeInfo);
        Logger.d("URL_SUBMIT_VEHICLE_TRACKING_LOG", "https://api.lender.example/microbank/api/v3/schedule_task/add.vehicle.tracking.log.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/schedule_task/add.vehicle.tracking.log.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    /**
     * Paged history of tracking logs for one contract asset. is_plan is passed through to choose
     * which kind of log is listed.
     */
    public void getVehicleTrackingLogHistoryList(String contractId, String assetId, String isPlan, String pageNumber, String pageSize, final OnHttpBeanListener<VehicleTrackingLogHistoryWrapper> listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contractId);
        params.put("asset_id", assetId);
        params.put("is_plan", isPlan);
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/schedule_task/get.vehicle.tracking.history.log.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        VehicleTrackingLogHistoryWrapper bean = JsonUtils.getGson().fromJson(data, VehicleTrackingLogHistoryWrapper.class);
                        listener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    /**
     * One tracking log, looked up by vehicle log id and parsed into VehicleTrackingLogDetailBean.
     */
    public void getVehicleTrackingLogDetail(String vehicleId, final OnHttpBeanListener<VehicleTrackingLogDetailBean> listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("vehicle_id", vehicleId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/schedule_task/get.vehicle.tracking.history.log.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            VehicleTrackingLogDetailBean bean = JsonUtils.getGson().fromJson(data, VehicleTrackingLogDetailBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    //审核

    //初始化抽查
    public void getAuditSpotCheckLogIndex(final OnHttpBeanListener<AuditPostCheckIndexBean> listener) {
        // Loads the spot-check index data for the current officer, parsed into
        // AuditPostCheckIndexBean.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.audit.spot.check.log.index.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        AuditPostCheckIndexBean bean = JsonUtils.getGson().fromJson(data, AuditPostCheckIndexBean.class);
                        listener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    //抽查计划列表
    public void getAuditSpotCheckLogList(String assetType, int is_plan, int is_to_do, int is_own, List<String> branch_id,
                                                String searchType, String searchText, String visitResult,
                                                String vehicleResult, List<String> searchCoId, int pageNumber, int pageSize,
                                                final OnHttpBeanListener<AuditPostCheckListWrapper> listener) {
        // Paged spot-check list. The int flags and page values become decimal text, and the branch
        // and officer id lists go through JsonUtils.stringListToArray instead of being URL-encoded
        // here.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_type", assetType);
        params.put("is_plan", String.valueOf(is_plan));
        params.put("is_to_do", String.valueOf(is_to_do));
        params.put("is_own", String.valueOf(is_own));
        // Both id lists are converted by the same helper, so branch_id and search_co_id share one
        // encoded form.
        params.put("branch_id", JsonUtils.stringListToArray(branch_id));
        params.put("search_type", searchType);
        params.put("search_text", searchText);
        params.put("visit_result", visitResult != null ? visitResult : "");//visitResult为空上传时要传空不能为null
        params.put("vehicle_result", vehicleResult);
        params.put("search_co_id", JsonUtils.stringListToArray(searchCoId));
        params.put("page_number", String.valueOf(pageNumber));
        params.put("page_size", String.valueOf(pageSize));

        Logger.d("spotCheckList", "Params: " + paramsForLog(params));

        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.audit.spot.check.log.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        AuditPostCheckListWrapper bean = JsonUtils.getGson().fromJson(data, AuditPostCheckListWrapper.class);
                        listener.onSuccess(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    //抽查详情
    public void getAuditSpotCheckLogDetail(String asset_id, String contract_id, final OnHttpBeanListener<AuditPostCheckDetailBean> listener) {
        // Detail of one spot-check item, identified by asset id and contract id together.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("asset_id", asset_id);
        params.put("contract_id", contract_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.audit.spot.check.log.detail.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            AuditPostCheckDetailBean bean = JsonUtils.getGson().fromJson(data, AuditPostCheckDetailBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    //跟踪的初始化填写数据
    //officer_id    是  int 操作者id
    //token 是  string  托肯
    //contract_asset_id_arr 是  array 合同抵押物id
    public void getAuditSpotCheckLogAddPageDataByList(List<AuditPostCheckBean> auditPostCheckBeans, final OnHttpBeanListener<AuditPostCheckAddPageBean> listener) {
        // Fetches form defaults for spot-checking several selected items at once. The items go out
        // as one JSON array built by buildContractAssetIdArr, which turns a null or empty
        // selection into an empty string.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String contract_asset_id_arr =buildContractAssetIdArr(auditPostCheckBeans);
        params.put("contract_asset_id_arr", contract_asset_id_arr);
        Log.i("SpotCheckAddData", paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.audit.spot.check.log.add.page.data.by.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            // 检查返回数据是否有效
                            if (TextUtils.isEmpty(data) || "[]".equals(data) || "null".equalsIgnoreCase(data)) {
                                // An empty DATA, an empty JSON array or the null text all mean the
                                // selection produced nothing, and this is reported as code 2
                                // rather than parsed into an empty bean.
                                listener.onFailed(2, "No data available for selected items");
                                return;
                            }
                            // 检查JSON格式是否有效
                            if (JsonUtils.IsCanJsonArr(data)) {
                                // If JsonUtils.IsCanJsonArr returns true for the payload, the call
                                // fails with code 2 instead of being parsed into the single
                                // AuditPostCheckAddPageBean object.
                                listener.onFailed(2, "Invalid data format returned");
                                return;
                            }
                            AuditPostCheckAddPageBean bean = JsonUtils.getGson().fromJson(data, AuditPostCheckAddPageBean.class);
                            listener.onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    private String buildContractAssetIdArr(List<AuditPostCheckBean> auditPostCheckBeans) {
        // Returns an empty string for a null or empty list, so callers send
        // contract_asset_id_arr="" in that case.
        if (auditPostCheckBeans == null || auditPostCheckBeans.isEmpty()) {
            return "";
        }

        List<JSONObject> jsonObjects = new ArrayList<>();
        for (AuditPostCheckBean bean : auditPostCheckBeans) {
            // Each bean supplies its own contract and asset JSON. Beans that return null are
            // dropped, so the array can be shorter than the input list.
            JSONObject json = bean.toContractAssetJson();
            if (json != null) {
                jsonObjects.add(json);
            }
        }

        // The surviving objects are joined into one JSON array text by JsonUtils.
        return JsonUtils.jsonObjectListToArray(jsonObjects);
    }

    public void submitAuditSpotCheckLog(String uid, List<AuditPostCheckBean> dataBeans, String businessId, String vehicleResult, String nextVisitDate, String takeInDate, String takeOutDate, double coordX, double coordY, String logAddressDetail, String customCodeInfo, List<ImageListBean> imageBeans, List<String> userUids, OnHttpBeanListener<SubmitBatchDataBean> listener){
        // Submits one spot-check log for one or more contract assets. It returns a
        // SubmitBatchDataBean, and on a true STS the listener gets a non-null bean even when DATA
        // is missing or cannot be parsed.
        String resultImageStr = "";
        if (imageBeans != null && !imageBeans.isEmpty()) {
            JSONArray picJsonArr = new JSONArray();
            try {
                for (ImageListBean uploadBean : imageBeans) {
                    if (TextUtils.isEmpty(uploadBean.getImageUrlPathValue()) || "null".equalsIgnoreCase(uploadBean.getImageUrlPathValue())) {
                        continue;
                    }
                    String path =uploadBean.getImageUrlPathValue();
                    // As in submitVehicleTrackingLog, a null key becomes the text "null" and is
                    // then replaced by a timestamp name.
                    String image_key = uploadBean.getImage_key() + "";
                    if (image_key.isEmpty() || "null".equalsIgnoreCase(image_key)) {
                        image_key = "image_item_" + AppUtil.currentTime("yyyyMMddHHmmss");
                    }
                    JSONObject picJson = uploadBean.getUploadPictureJson(path, image_key);
                    picJsonArr.put(picJson);
                }
                resultImageStr = URLEncoder.encode(picJsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
                // Returning here stops the submit from going out without its pictures after an
                // image encoding failure.
                return;
            }
        }

        String joinUserListStr = "";
        if (userUids != null && !userUids.isEmpty()) {
            JSONArray usersJsonArr = new JSONArray();
            try {
                for (String userUid : userUids) {
                    if (!TextUtils.isEmpty(userUid)) {
                        usersJsonArr.put(userUid);
                    }
                }
                joinUserListStr = URLEncoder.encode(usersJsonArr.toString(), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFailed(0, "parse error");
            }
        }

        // The same builder as the add-page request is used, so even a single item is sent as a
        // one-element array.
        String contractAssetIdArr = buildContractAssetIdArr(dataBeans);

        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("uid", uid);
        //单个提交也要使用批量提交的格式提交 JSON array 格式
        params.put("contract_asset_id_arr", contractAssetIdArr);

        params.put("business_id", businessId);
        params.put("vehicle_result", vehicleResult);
        params.put("next_visit_date", nextVisitDate);
        params.put("log_coord_x", "" + coordX);
        params.put("log_coord_y", "" + coordY);
        params.put("log_address_detail", logAddressDetail);
        params.put("take_in_date", takeInDate);
        params.put("take_out_date", takeOutDate);
        params.put("image_list", resultImageStr);//最终提交数据
        params.put("join_user_id_list", joinUserListStr);
        params.put("custom_code_info", customCodeInfo);
        Logger.d("postCheckSubmit", "https://api.lender.example/microbank/api/v3/trace_log/submit.audit.spot.check.log.by.list.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/submit.audit.spot.check.log.by.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            // Gson may return null for an empty body. The null check and the catch
                            // below both fall back to a fresh SubmitBatchDataBean, so callers need
                            // not test for null after a successful STS.
                            SubmitBatchDataBean batchData = JsonUtils.getGson().fromJson(data, SubmitBatchDataBean.class);
                            // 如果返回的数据为null，创建一个默认的SubmitBatchDataBean
                            if (batchData == null) {
                                batchData = new SubmitBatchDataBean();
                            }
                            listener.onSuccess(batchData);
                        } catch (Exception e) {
                            // 即使解析失败，也返回成功，但使用默认的SubmitBatchDataBean
                            listener.onSuccess(new SubmitBatchDataBean());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }

    public void getAuditTrackingHistoryLogList(String contractId, String assetId, String pageNumber, String pageSize, final OnHttpBeanListener<AuditPostCheckHistoryWrapper> listener){
        // Paged audit tracking history for one contract asset. The endpoint URL is given without a
        // trailing question mark, unlike most endpoints in this class.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("contract_id", contractId);
        params.put("asset_id", assetId);
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.audit.tracking.history.log.list.php", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        AuditPostCheckHistoryWrapper list = JsonUtils.getGson().fromJson(data, AuditPostCheckHistoryWrapper.class);
                        listener.onSuccess(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    public void getAuditTrackingHistoryLogDetail(String logId, final OnHttpBeanListener<AuditPostCheckLogDetailBean> listener){
        // One audit tracking log, looked up by log id and parsed into AuditPostCheckLogDetailBean.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("log_id", logId);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.audit.tracking.history.log.detail.php", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int error, ResponseData response) {
                if (error == HttpResultCode.REQUEST_OK) {
                    if (response.getSTS()) {
                        try {
                            String data = response.getDATA();
                            AuditPostCheckLogDetailBean log = JsonUtils.getGson().fromJson(data, AuditPostCheckLogDetailBean.class);
                            listener.onSuccess(log);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFailed(-1, e.getMessage());
                        }
                    } else {
                        listener.onFailed(response.getCODE(), response.getMSG());
                    }
                } else {
                    listener.onFailed(error, "Network request error");
                }
            }
        });
    }


    public void getBranchList(String isSearch, final OnHttpListListener<Branch> listener) {
        // Loads branches for the current officer. Empty DATA or the exact lower-case text null is
        // delivered as onSuccess(null) rather than as a failure, so callers must handle a null
        // list.
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("is_search", isSearch);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/co/get.branch.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            List<Branch> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<Branch>>() {
                            }.getType());
                            listener.onSuccess(list);
                        } else {
                            // Other spellings such as "NULL" are not caught by the equals test
                            // above and go on to the Gson parse.
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    //获取支援任务搜索数据
    public void getSupportingTaskSearchItem(final OnHttpBeanListener<SupportingTaskSearchItemBean> listener) {
        // Loads the support-task filter choices. Like getBranchList, it reports an empty body as
        // onSuccess(null).
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.support.task.search.item.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            SupportingTaskSearchItemBean list = JsonUtils.getGson().fromJson(data,SupportingTaskSearchItemBean.class);
                            listener.onSuccess(list);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    //获取任务列表
    public void getSupportingTaskList(int page_size, int page_number, List<String> main_branch_id, List<String> branch_id, List<String> state,
                                             List<String> task_type, String search_text, final OnHttpBeanListener<SupportingTaskListBean> listener) {
        // Paged support-task list. The four id and state lists are converted with
        // JsonUtils.stringListToArray, and the int page values are turned into text by
        // concatenation, so 20 becomes "20".
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("page_size", "" + page_size);
        params.put("page_number", "" + page_number);
        params.put("main_branch_id", JsonUtils.stringListToArray(main_branch_id));
        params.put("branch_id", JsonUtils.stringListToArray(branch_id));
        params.put("state", JsonUtils.stringListToArray(state));
        params.put("task_type", JsonUtils.stringListToArray(task_type));
        params.put("search_text", search_text);
        Logger.d("URL_GET_SUPPORT_TASK_ITEM", "https://api.lender.example/microbank/api/v3/trace_log/get.support.task.list.php?" + paramsForLog(params));

        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.support.task.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK) {
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            SupportingTaskListBean list = JsonUtils.getGson().fromJson(data, SupportingTaskListBean.class);
                            listener.onSuccess(list);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    /**
     * All address records for a member and request. An empty body gives onSuccess(null); otherwise
     * DATA is parsed as a list of LocationDetailBean.
     */
    public void getLocationDetailList(String member_id, String request_id, final OnHttpListListener<LocationDetailBean> listener){
        Map<String, String> params = new HashMap<String, String>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("member_id", member_id);
        params.put("request_id", request_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/member_co/get.member.address.all.base.info.list.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK){
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            List<LocationDetailBean> list = JsonUtils.getGson().fromJson(data, new TypeToken<List<LocationDetailBean>>() {}.getType());
                            listener.onSuccess(list);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    /**
     * Fetches the detail parameters for one support task. An empty or null-text body gives
     * onSuccess(null), and DATA is otherwise parsed into SupportingTaskDetailParamsBean.
     */
    public void getSupportingTaskDetailParams(String support_id, final OnHttpBeanListener<SupportingTaskDetailParamsBean> listener){
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("support_id", support_id);
        Logger.d("URL_GET_SUPPORT_TASK_DETAIL_PARAMS", "https://api.lender.example/microbank/api/v3/trace_log/check.support.task.detail.params.php?" + paramsForLog(params));
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/check.support.task.detail.params.php?", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK){
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            SupportingTaskDetailParamsBean bean = JsonUtils.getGson().fromJson(data, SupportingTaskDetailParamsBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }



    ////////////////////早期贷款跟踪/////////////////
    //查询条件列表获取
    public void getAdvanceTrackingIndex(final OnHttpBeanListener<AdvanceTrackingIndexBean> listener) {
        // Loads the advance tracking search choices, with the same null-on-empty success rule as
        // the support task calls.
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.advance.tracking.report.index.php", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK){
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            AdvanceTrackingIndexBean bean = JsonUtils.getGson().fromJson(data, AdvanceTrackingIndexBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    /**
     * Paged advance tracking report. Several arguments are sent under different key names:
     * creditScoreType as loan_cycle_type, overdueStatus as quick_state, followHistoryStatus as
     * credit_request_process_state, and orderBySlot as order_by_type. Renaming a key must keep
     * this mapping in step with the server.
     */
    public void getAdvanceTrackingList(String branchId, String userId, String currency, String dateStart,
                                              String dateEnd, String creditScoreType, String overdueStatus, String followHistoryStatus,
                                              String orderBySlot, String search_text, int page_size, int page_number,
                                              final OnHttpBeanListener<AdvanceTrackingListWrapper> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("branch_id", branchId);//分行
        params.put("user_id", userId);//co
        params.put("currency", currency);//币种
        params.put("date_start", dateStart);//起始日期
        params.put("date_end", dateEnd);//结束日期
        params.put("loan_cycle_type", creditScoreType);//评分类型
        params.put("quick_state", overdueStatus);//逾期状态
        params.put("credit_request_process_state", followHistoryStatus);//跟踪状态
        params.put("order_by_type", orderBySlot);//排序
        params.put("search_text", search_text);
        params.put("page_size", String.valueOf(page_size));//页大小
        params.put("page_number", String.valueOf(page_number));//页码
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.advance.tracking.report.list.php", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK){
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            AdvanceTrackingListWrapper list = JsonUtils.getGson().fromJson(data, AdvanceTrackingListWrapper.class);
                            listener.onSuccess(list);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    /**
     * Advance tracking detail for one request id. An empty body yields onSuccess(null) and a parse
     * exception yields -1.
     */
    public void getAdvanceTrackingDetail(String request_id, final OnHttpBeanListener<AdvanceTrackingDetailBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", request_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.advance.tracking.report.detail.php", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK){
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            AdvanceTrackingDetailBean bean = JsonUtils.getGson().fromJson(data, AdvanceTrackingDetailBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }

    /**
     * Attachment list for one advance tracking request, parsed as a wrapper bean rather than a
     * bare list. An empty body gives onSuccess(null).
     */
    public void getAdvanceTrackingAttachmentList(String request_id, final OnHttpBeanListener<AdvanceTrackingAttachmentWrapperBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        params.put("request_id", request_id);
        HttpUtils.post("https://api.lender.example/microbank/api/v3/trace_log/get.advance.tracking.report.attachment.list.php", params, (error, response) -> {
            if (error == HttpResultCode.REQUEST_OK){
                if (response.getSTS()) {
                    try {
                        String data = response.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                            AdvanceTrackingAttachmentWrapperBean bean = JsonUtils.getGson().fromJson(data, AdvanceTrackingAttachmentWrapperBean.class);
                            listener.onSuccess(bean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed(-1, e.getMessage());
                    }
                } else {
                    listener.onFailed(response.getCODE(), response.getMSG());
                }
            } else {
                listener.onFailed(error, "Network request error");
            }
        });
    }
}
