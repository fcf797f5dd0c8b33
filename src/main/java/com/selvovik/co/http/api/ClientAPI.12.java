package com.selvovik.co.http.api;

import android.text.TextUtils;
import com.selvovik.co.bean.mou.MouHistoryIndexDataWrapper;
import com.selvovik.co.bean.mou.MouHistoryListWrapper;
import com.selvovik.co.bean.mou.MouLocationAddressEditWrapper;
import com.selvovik.co.bean.mou.MouLocationEditWrapper;
import com.selvovik.co.bean.mou.SearchMemberWrapper;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.HttpUtils;
import com.selvovik.co.http.ResponseData;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.utils.JsonUtils;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

/**
 * Each method posts a form map to one member_co endpoint and reports the outcome through the given
 * listener. The map always starts with officer_id and token, followed by the call's own fields.
 */
public class ClientAPI {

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
            public void onResult(int type, ResponseData responseJson) {
                // Only type 200 reaches the server status. Any other type is forwarded unchanged
                // as the failure code with a fixed message, so listeners get either a transport
                // code or a server CODE.
                if (type == 200) {
                    // A false STS passes the server's own CODE and MSG to the listener without
                    // changing them.
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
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
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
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
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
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
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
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
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
                    if (responseJson.getSTS()) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(responseJson.getCODE(), responseJson.getMSG());
                    }
                } else {
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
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
                    listener.onFailed(type, "Network request error");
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
            public void onResult(int type, ResponseData responseJson) {
                if (type == 200) {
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
                    listener.onFailed(type, "Network request error");
                }
            }
        });
    }
}
