package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.OverdueFallingBean;
import com.selvovik.co.bean.OverdueListBean;
import com.selvovik.co.bean.OverdueListWrapper;
import com.selvovik.co.bean.OverdueLogBean;
import com.selvovik.co.bean.SurveyBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.event.OverdueDetailBean;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpBeanAndListListener;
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
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {
    private String TAG = "ClientAPI";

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
                        String imageJson = bean.getUploadPictureJson(bean.getImageUrlPathValue(),imageNameKey);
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

        Logger.d("ss", "http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/submit.overdue.contract.dun.info.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        String url = "http://api.lender.example/microbank/api/v3/co/get.check.overdue.detail.php?" + "officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&token=" + GlobalModel.getInstance().getCurUser().getToken() + "&task_id=" + taskId;

        Logger.d(TAG, "---Constants.URL_GET_OVERDUE_DETAIL---task_id=" + taskId);
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
                                if (JsonUtils.IsCanJsonObj(detailStr)) {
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
    public void getOverdueFallingDetail(String type, String uid, final OnHttpBeanListener<OverdueFallingBean> listener) {
        String url = "http://api.lender.example/microbank/api/v3/trace_log/get.falling.and.overdue.search.item.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid()
                + "&type=" + type
                + "&search_type=" + uid;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        HttpUtils.get("http://api.lender.example/microbank/api/v3/co/get.overdue.dun.log.detail.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken() + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&uid=" + dunLogId, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        String url = "http://api.lender.example/microbank/api/v3/co/get.overdue.task.log.list.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken()
                + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&task_id=" + taskId + "&will_paid_from=" + willPaidFrom + "&will_paid_to=" + willPaidTo;
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        Logger.d("URL_GET_OVERDUE_LIST", "http://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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

        String url = "http://api.lender.example/microbank/api/v3/co/get.check.overdue.list.php?" + "token=" + GlobalModel.getInstance().getCurUser().getToken() + "&type=" + typeStr + "&officer_id=" + GlobalModel.getInstance().getCurUser().getUid() + "&page_number=" + currentPage;

        Logger.d(TAG, "---Constants.URL_GET_OVERDUE_LIST---type=" + typeStr + "&page_number=" + currentPage);
        HttpUtils.get(url, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_ADDRESS---" + "http://api.lender.example/microbank/api/v3/co/co.edit.asset.address.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/co.edit.asset.address.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        Logger.d(TAG, "---Constants.URL_EDIT_ASSET_STAR---" + "http://api.lender.example/microbank/api/v3/co/edit.asset.grade.star.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/edit.asset.grade.star.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        Logger.d(TAG, "--- Constants.URL_MEMBER_ADD_SOCIAL_SURVEY ---" + "http://api.lender.example/microbank/api/v3/co/member.social.survey.add.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/member.social.survey.add.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        Logger.d(TAG, "------" + "http://api.lender.example/microbank/api/v3/co/get.member.social.survey.list.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/get.member.social.survey.list.php?", params, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
        Logger.d(TAG, "---Constants.URL_GET_GUARANTEE_LIST---" + "http://api.lender.example/microbank/api/v3/co/member.relative.get.list.v3.php?");
        HttpUtils.post("http://api.lender.example/microbank/api/v3/co/member.relative.get.list.v3.php?", param, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int statusCode, ResponseData den) {
                if (statusCode == 200) {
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
}
