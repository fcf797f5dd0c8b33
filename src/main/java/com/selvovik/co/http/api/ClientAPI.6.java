package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.ClientBaseInfoBean;
import com.selvovik.co.bean.ClientRequest;
import com.selvovik.co.bean.ClientRequestAssetsBean;
import com.selvovik.co.bean.ClientRequestPageWrapper;
import com.selvovik.co.bean.ClientRequestSettingInfoBean;
import com.selvovik.co.bean.ClientRequestV2;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IncomeExpenseBean;
import com.selvovik.co.bean.LoanProductBean;
import com.selvovik.co.bean.OldLoanContractBean;
import com.selvovik.co.bean.clientrequest.ClientSuggestProductBean;
import com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.OnHttpClientRequestListenerV2;
import com.selvovik.co.http.listener.OnHttpListRelativeListenerV2;
import com.selvovik.co.http.listener.OnHttpLoanCategoryListListener;
import com.selvovik.co.http.listener.OnHttpOldLoanPageListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientAPI {

    private String TAG = ClientAPI.class.getSimpleName();

    public void getClientRequest(String requestId, String memberId,
                                 final OnHttpListRelativeListenerV2<ClientRequest> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d("Constants.URL_GET_CLIENT_REQUEST",
                "http://loans.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/co/get.member.credit.request.setting.info.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {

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
                            listener.onFailed(state, "Network request error");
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
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_PAGE_LIST---http://loans.example/microbank/api/v3/co/get.member.credit.request.page.list.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/co/get.member.credit.request.page.list.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {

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
                            listener.onFailed(state, "Network request error");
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
        Logger.d(TAG, "---Constants.URL_UPDATE_GUARANTEE_RELATIVE_LIST---http://loans.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/co/member.credit.request.add.relative.v3.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {
                            if (response.getSTS()) {
                                listener.onSuccess();
                            } else {
                                listener.onFailed(response.getCODE(), response.getMSG());
                            }
                        } else {
                            listener.onFailed(state, "network failed");
                        }
                    }
                });
    }

    public void getClientRequestDetail(String requestId, final OnHttpClientRequestListenerV2 listener) {
        Map<String, String> params = new HashMap<>();
        params.put("request_id", requestId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---Constants.URL_GET_CLIENT_REQUEST_DETAIL---http://loans.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/co/get.member.credit.request.detail.v2.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {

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
                                    } catch (NumberFormatException | JSONException e) {
                                        e.printStackTrace();
                                        listener.onFailed(1, "Failed to data analysis");
                                    }
                                }
                            } else {
                                listener.onFailed(response.getCODE(), response.getMSG());
                            }
                        } else {
                            listener.onFailed(state, "Network request error");
                        }
                    }
                });
    }

    public void getLoanCategoryList(String memberId, final OnHttpLoanCategoryListListener<LoanProductBean> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        params.put("token", GlobalModel.getInstance().getCurUser().getToken());
        Logger.d(TAG, "---URL_CHANGE_CLIENT_GET_LOAN_CATEGORY_LIST---http://loans.example/microbank/api/v3/co/get.member.loan.category.list.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/co/get.member.loan.category.list.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {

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
                            listener.onFailed(state, "Network request error");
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
        Logger.d(TAG, "---URL_GET_OLD_LOAN_PAGE_DATA---http://loans.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/credit_request/get.member.add.request.old.loan.page.data.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {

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
                            listener.onFailed(state, "Network request error");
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
        Logger.d(TAG, "---URL_CREDIT_DEFAULT_FEE---http://loans.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?");
        HttpUtils.post("http://loans.example/microbank/api/v3/co/get.member.credit.request.fee.default.php?", params,
                new HttpUtils.OnJsonCallBack() {
                    @Override
                    public void onResult(int state, ResponseData response) {
                        if (state == 200) {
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
                            listener.onFailed(state, "Network request error");
                        }
                    }
                });
    }

}
