package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.AssetsRental;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpListTypeListener;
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
 * Wraps the officer-side client endpoints. Each method builds a flat string form map, posts it
 * through HttpUtils and turns the outcome into a single listener callback. Every request carries
 * the current user's uid as officer_id and that user's token, both read at call time.
 */
public class ClientAPI {
    private String TAG = "ClientAPI";

    // Submit a client's salary income
    public void subClientIncomeSalary(String requestId, String serviceMonth, List<String> id123, String addressGroup, String street, String houseNumber, double coordX, double coordY, String addressDetail, String relativeId, String relativeName, String memberId, String companyName, String companyPhone, String position, String salary, List<ImageListBean> smallList, OnHttpEmptyListener listener) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("request_id", requestId);
        hashMap.put("service_month", serviceMonth);
        // The four ids and the address_group, street and house_number fields are sent only when at
        // least four ids are given. Only the first four are used, so any extras are ignored. With
        // fewer than four ids, none of these seven keys is sent. A null list throws before any
        // request is made.
        if (id123.size() >= 4) {
            hashMap.put("id1", id123.get(0));
            hashMap.put("id2", id123.get(1));
            hashMap.put("id3", id123.get(2));
            hashMap.put("id4", id123.get(3));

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
                if (resultCode == 200) {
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
    public void editClientIncomeSalary(String serviceMonth, List<String> id123, String addressGroup, String street, String houseNumber, String relativeId, String relativeName, double coordX, double coordY,
                                       String addressDetail, String deleteImageIds, String uid, String memberId, String companyName, String companyPhone, String position, String salary,
                                       List<ImageListBean> smallList, OnHttpEmptyListener listener) {
        // Unlike the submit call, this sends no request_id. Instead it carries uid, and
        // delete_image_ids is forwarded exactly as the caller formatted it. The id, address and
        // image rules are the same as in subClientIncomeSalary.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("service_month", serviceMonth);
        if (id123.size() >= 4) {
            hashMap.put("id1", id123.get(0));
            hashMap.put("id2", id123.get(1));
            hashMap.put("id3", id123.get(2));
            hashMap.put("id4", id123.get(3));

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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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
                if (resultCode == 200) {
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

}
