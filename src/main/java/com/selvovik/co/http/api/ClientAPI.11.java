package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.mou.MouBusinessBean;
import com.selvovik.co.bean.mou.MouBusinessEditWrapper;
import com.selvovik.co.bean.mou.MouContractListWrapper;
import com.selvovik.co.bean.mou.MouFeeBean;
import com.selvovik.co.bean.mou.MouFeeEditWrapper;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListListener;
import com.selvovik.co.utils.JsonUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Each method posts to one member_co endpoint with officer_id and token added, and reports through
 * the listener. Failure codes mean different things: -1 for a local parse or listener failure, the
 * HTTP status when it is not 200, and the server's CODE when STS is false.
 */
public class ClientAPI {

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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
                if (code == 200) {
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
}
