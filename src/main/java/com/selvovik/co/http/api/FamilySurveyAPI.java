/*
 * Wraps the server calls behind the family-survey screens: reading a member's family summary and
 * one family member's details, and adding, editing or deleting family members, their education and
 * work records, transports, and indoor or family-member photos. Each public method fills a fresh
 * string map with the officer's uid and session token plus its own fields. It then hands the map
 * and a fixed endpoint to HttpUtils.post and turns the ResponseData it gets back into calls on the
 * caller's listener. The three photo uploads first pack the image list into one URL-encoded JSON
 * array field. No state is kept between calls, so the methods may be called in any order.
 */
package com.selvovik.co.http.api;

import android.text.TextUtils;

import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.bean.FamilySurveyBean;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpResultCode;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.PreferenceUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Holds no fields, and every method is self-contained, so one instance can serve any number of
 * requests. A new endpoint can follow the same map, post and callback pattern used below.
 */
public class FamilySurveyAPI {
    /**
     * get the member's family summary data.
     */
    public void getFamilySurveyData(String memberId, OnHttpBeanListener<FamilySurveyBean> listener) {
        // Fetches the summary for one member. The result reaches the caller only through the
        // listener: a parsed FamilySurveyBean, null when the server succeeds with no data, or a
        // failure code and message.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        // The officer id comes from the logged-in user held by GlobalModel. getCurUser() must
        // already be set, since its result is dereferenced directly.
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // This method reads the token from the user saved through PreferenceUtil. The transport,
        // family-member delete, education and work methods read it from GlobalModel's current user
        // instead, so any change to session storage has to keep both sources filled.
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/get.member.family.summary.data.php?";
        // The anonymous callback is the only place the listener hears about the server's answer;
        // the method itself returns nothing.
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                // Three outcomes are told apart: a transport code other than REQUEST_OK, a
                // response whose STS flag is false, and an accepted response. Each branch calls
                // exactly one listener method.
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        // A successful response may carry an empty DATA field or the literal text
                        // null in any letter case. Both are passed on as onSuccess(null) instead
                        // of being parsed. For example, DATA "NULL" yields null, while DATA "{}"
                        // yields a FamilySurveyBean with no fields filled from the JSON. Listeners
                        // must therefore handle a null bean.
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            // Gson maps the DATA JSON text onto FamilySurveyBean's fields.
                            FamilySurveyBean familySurveyBean = JsonUtils.getGson().fromJson(data, FamilySurveyBean.class);
                            listener.onSuccess(familySurveyBean);
                        } else {
                            // Null here means success with nothing to show, not failure.
                            listener.onSuccess(null);
                        }
                    } else {
                        // The server refused the request; its own CODE and MSG are forwarded
                        // unchanged, so the caller can show the server's reason.
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    // Transport failure: the HttpUtils code is forwarded with a fixed English
                    // message, and the ResponseData is not read in this branch.
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * add the member's family members data.
     */
    public void addFamilyMember(String memberId, String name,
                                String gender, String birthday,
                                String relationType,
                                List<ImageListBean> imageItems,
                                OnHttpEmptyListener listener) {
        // Creates a family member under memberId with name, relation type, gender, birthday and
        // any photos. The photo list is encoded before the request, so an encoding failure stops
        // the call before the server is contacted.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", memberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());

        map.put("name", name);
        // HashMap keeps no order, so the order of these puts does not matter; only the key names
        // the endpoint reads do.
        map.put("relation_type", relationType);
        map.put("gender", gender);
        map.put("birthday", birthday);

        // Builds one JSON array with an entry per image. Each entry comes from
        // UploadBean.getUploadPictureJson, given the image's path value and a positional key, so
        // the server receives all photos in a single field.
        JSONArray imageListJson = new JSONArray();
        try {
            for (int i = 0; i < imageItems.size(); i++) {
                // Each ImageListBean is used as an UploadBean, which is how its path value and its
                // JSON entry are obtained.
                UploadBean uploadBean = imageItems.get(i);
                String url = uploadBean.getImageUrlPathValue();
                // Keys are 1-based in list order: a list of three images gives image_item_1,
                // image_item_2 and image_item_3. Reordering the list changes which key each photo
                // gets.
                String keyValue = "image_item_" + (i + 1);
                imageListJson.put(uploadBean.getUploadPictureJson(url, keyValue));
            }
            // The array is serialized to text and URL-encoded as UTF-8 before it goes into the
            // map. An empty list still sends an array, with "[]" becoming "%5B%5D".
            String value = URLEncoder.encode(imageListJson.toString(), "UTF-8");
            map.put("image_list", value);
        } catch (Exception e) {
            listener.onFailed(102, "Date parse error ");
            return;
        }
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/member.family.members.add.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                // The add endpoint's DATA is never read; success only needs STS to be true.
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * edit the member's family members basic info.
     * [gender, name, birthday, relation_type]
     */
    public void editFamilyMemberBasicInfo(String familyMemberId,
                                          String name, String gender,
                                          String birthday, String relationType,
                                          OnHttpEmptyListener listener) {
        // Updates the basic fields of an existing family member, identified by family_member_id
        // rather than by the owning member's id. The name, relation type, gender and birthday are
        // always sent together.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", familyMemberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("name", name);
        map.put("relation_type", relationType);
        map.put("gender", gender);
        map.put("birthday", birthday);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/edit.member.family.member.info.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * add the member's family transports item data.
     */
    public void addFamilyTransport(String member_id,
                                   String transport_type, String brand,
                                   String model, String license_number,
                                   String price, String buy_time,
                                   OnHttpEmptyListener listener) {
        // Adds a transport record to a member's household. Price and buy_time go out as the
        // caller's strings, with no parsing or checks here.
        Map<String, String> map = new HashMap<>();
        map.put("member_id", member_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        // The transport calls take the token from GlobalModel's current user, the same object that
        // supplies officer_id.
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("transport_type", transport_type);
        map.put("brand", brand);
        map.put("model", model);
        map.put("license_number", license_number);
        map.put("price", price);
        map.put("buy_time", buy_time);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/member.family.transport.add.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * edit the member's family transport item data.
     * 实际入参：[
     * "transport_id",
     * "transport_type",
     * "brand",
     * "model",
     * "license_number",
     * "price",
     * "buy_time",
     * ]
     */
    public void editFamilyTransport(String transport_id, String transport_type,
                                    String brand, String model,
                                    String license_number, String price,
                                    String buy_time,
                                    OnHttpEmptyListener listener) {
        // Edits an existing transport record found by transport_id. The member id is not sent, and
        // every descriptive field is sent on each call.
        Map<String, String> map = new HashMap<>();
        map.put("transport_id", transport_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("transport_type", transport_type);

        map.put("brand", brand);
        map.put("model", model);
        map.put("license_number", license_number);
        map.put("price", price);
        map.put("buy_time", buy_time);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/edit.member.family.transport.info.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * delete the member's family transport item data.
     */
    public void deleteFamilyTransport(String id, OnHttpEmptyListener listener) {
        // Deleting a transport needs only its id and the officer credentials, and success carries
        // no data.
        Map<String, String> map = new HashMap<>();
        map.put("transport_id", id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/delete.member.family.transport.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * add the member's family summary indoor photos.
     */
    public void addFamilyIndoorPhoto(String memberId, List<ImageListBean> imageItems,
                                     OnHttpEmptyListener listener) {
        // Uploads indoor photos for a member's household with the same array encoding and
        // image_item_N numbering as addFamilyMember. Here the list is the only payload besides the
        // credentials and member_id.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("member_id", memberId);
        JSONArray imageListJson = new JSONArray();
        try {
            for (int i = 0; i < imageItems.size(); i++) {
                UploadBean uploadBean = imageItems.get(i);
                String url = uploadBean.getImageUrlPathValue();
                String keyValue = "image_item_" + (i + 1);
                imageListJson.put(uploadBean.getUploadPictureJson(url, keyValue));
            }
            String value = URLEncoder.encode(imageListJson.toString(), "UTF-8");
            map.put("image_list", value);
        } catch (Exception e) {
            // The same early failure as addFamilyMember: code 102 is reported and no request is
            // made.
            listener.onFailed(102, "Date parse error ");
            return;
        }
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/member.family.image.add.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * Removes one indoor photo, sending only its image_id with the officer credentials.
     * Family-member photos go through deleteFamilyMemberPhoto, which posts the same three fields
     * to a different endpoint.
     */
    public void deleteFamilyIndoorPhoto(String imageId,
                                        OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("image_id", imageId);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/delete.member.family.image.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * get the member's family member data.
     */
    public void getFamilyMemberData(String familyMemberId,
                                    OnHttpBeanListener<FamilyMembersBean> listener) {
        // Loads the detail for one family member. Handling mirrors getFamilySurveyData, including
        // onSuccess(null) when DATA is empty or the text null.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", familyMemberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/get.family.member.detail.info.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        String data = bean.getDATA();
                        if (!TextUtils.isEmpty(data) && !"null".equalsIgnoreCase(data)) {
                            // Gson maps the DATA JSON onto FamilyMembersBean; listeners still
                            // receive null through the branch below when DATA is empty.
                            FamilyMembersBean familyMembersBean = JsonUtils.getGson().fromJson(data, FamilyMembersBean.class);
                            listener.onSuccess(familyMembersBean);
                        } else {
                            listener.onSuccess(null);
                        }
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * delete the member's family member data.
     */
    public void deleteFamilyMember(String familyMemberId,
                                   OnHttpEmptyListener listener) {
        // Deletes a family member record by family_member_id. The token comes from GlobalModel
        // here, unlike in getFamilyMemberData.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", familyMemberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/delete.member.family.member.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * add the member's family member education data.
     */
    public void addFamilyMemberEducation(String familyMemberId,
                                         String degreeType,
                                         String schoolTypeCode,
                                         String schoolName, String tuitionFee,
                                         String startDate, String endDate,
                                         String remark,
                                         OnHttpEmptyListener listener) {
        // Adds an education record to a family member. degreeType and schoolTypeCode are passed
        // through as the caller's codes, and the tuition fee, dates and remark as plain strings,
        // with no conversion here.
        Map<String, String> map = new HashMap<>();
        map.put("family_member_id", familyMemberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("degree_type", degreeType);
        map.put("school_type_code", schoolTypeCode);
        map.put("school_name", schoolName);
        map.put("tuition_fee", tuitionFee);
        map.put("start_date", startDate);
        map.put("end_date", endDate);
        map.put("remark", remark);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/add.family.member.education.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * edit the member's family member education data.
     * 实际入参：[
     * "education_id",
     * "degree_type",
     * "school_type_code",
     * "school_name",
     * "tuition_fee",
     * "start_date",
     * "end_date",
     * "remark"
     * ]
     */
    public void editFamilyMemberEducation(String education_id,
                                          String degree_type,
                                          String school_type_code,
                                          String school_name,
                                          String tuition_fee,
                                          String start_date, String end_date,
                                          String remark,
                                          OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Edits an education record located by education_id. The family member id is not resent,
        // and all descriptive fields go out together.
        map.put("education_id", education_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("degree_type", degree_type);
        map.put("school_type_code", school_type_code);
        map.put("school_name", school_name);
        map.put("tuition_fee", tuition_fee);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        map.put("remark", remark);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/edit.family.member.education.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * delete the member's family member education data.
     */
    public void deleteFamilyMemberEducation(String educationId,
                                            OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Deletes an education record by education_id alone.
        map.put("education_id", educationId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/delete.family.member.education.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * add the member's family member working experiences data.
     */
    public void addFamilyMemberWorkExperience(String familyMemberId,
                                              String companyName,
                                              String companyPhone,
                                              String position, String salary,
                                              String startDate,
                                              String endDate,
                                              OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Adds a work record for a family member. Salary, phone and dates are sent as the caller's
        // strings, with no formatting or validation here.
        map.put("family_member_id", familyMemberId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("company_name", companyName);
        map.put("company_phone", companyPhone);
        map.put("position", position);
        map.put("salary", salary);
        map.put("start_date", startDate);
        map.put("end_date", endDate);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/add.family.member.work.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * edit the member's family member working experiences data.
     * 实际入参：[
     * "work_id",
     * "company_name",
     * "company_phone",
     * "position",
     * "salary",
     * "start_date",
     * "end_date"
     * ]
     */
    public void editFamilyMemberWorkExperience(String work_id,
                                               String company_name,
                                               String company_phone,
                                               String position, String salary,
                                               String start_date,
                                               String end_date,
                                               OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Edits a work record located by work_id, sending every descriptive field on each call.
        map.put("work_id", work_id);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        map.put("company_name", company_name);
        map.put("company_phone", company_phone);
        map.put("position", position);
        map.put("salary", salary);
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/edit.family.member.work.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * delete the member's family member working experience data.
     */
    public void deleteFamilyMemberWorkExperience(String workId,
                                                 OnHttpEmptyListener listener) {
        Map<String, String> map = new HashMap<>();
        // Deletes a work record by work_id alone.
        map.put("work_id", workId);
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", GlobalModel.getInstance().getCurUser().getToken());
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/delete.family.member.work.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }


    /**
     * add the member's family members photos.
     */
    public void addFamilyMemberPhoto(String member_id,
                                     List<ImageListBean> imageItems,
                                     OnHttpEmptyListener listener) {
        // Uploads photos of one family member. The parameter named member_id is sent under the
        // family_member_id key, so callers pass the family member's id, not the owning member's.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("family_member_id", member_id);

        // Uses the same JSON array and image_item_N numbering as the other uploads, so an empty
        // list still posts an encoded "[]".
        JSONArray imageListJson = new JSONArray();
        try {
            for (int i = 0; i < imageItems.size(); i++) {
                UploadBean uploadBean = imageItems.get(i);
                String url = uploadBean.getImageUrlPathValue();
                String keyValue = "image_item_" + (i + 1);
                imageListJson.put(uploadBean.getUploadPictureJson(url, keyValue));
            }
            String value = URLEncoder.encode(imageListJson.toString(), "UTF-8");
            map.put("image_list", value);
        } catch (Exception e) {
            // On any error while encoding, code 102 is reported at once and no request is made.
            listener.onFailed(102, "Date parse error ");
            return;
        }
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/add.family.member.image.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }

    /**
     * delete the member's family members photos.
     */
    public void deleteFamilyMemberPhoto(String imageId,
                                        OnHttpEmptyListener listener) {
        // Removes a single family-member photo by image_id. It posts to the family-member image
        // endpoint rather than the indoor-photo one.
        Map<String, String> map = new HashMap<>();
        map.put("officer_id", GlobalModel.getInstance().getCurUser().getUid());
        map.put("token", PreferenceUtil.getInstance().getUser().getToken());
        map.put("image_id", imageId);
        String reqUrl = "https://api.microbank.example/microbank/api/v3/co/delete.family.member.image.php?";
        HttpUtils.post(reqUrl, map, new HttpUtils.OnJsonCallBack() {
            @Override
            public void onResult(int code, ResponseData bean) {
                // As in every method without a result bean, DATA is never read, and STS alone
                // decides success.
                if (code == HttpResultCode.REQUEST_OK) {
                    if (bean.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(bean.getCODE(), bean.getMSG());
                    }
                } else {
                    String errorMessage = "Network request error";
                    listener.onFailed(code, errorMessage);
                }
            }
        });
    }
}
