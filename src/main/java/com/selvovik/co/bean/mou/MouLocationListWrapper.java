/*
 * Carries one page of location records as parsed by Gson: the page counters come from the
 * camelCase keys pageNumber, pageSize and pageTotal, the records from data, and a total that may
 * arrive as a JSON number or a string. Each LocationItemBean keeps its address as a raw
 * JsonElement and turns it into an AddressInfoBean again on every getter call. For Java
 * serialization the item writes that element as its JSON text after the default fields and parses
 * it back on read, so writeObject and readObject must keep the same order.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.List;

public class MouLocationListWrapper implements Serializable {
    @SerializedName("pageNumber")
    private int page_number;

    @SerializedName("pageSize")
    private int page_size;

    @SerializedName("pageTotal")
    private int page_total;

    /**
     * Filled from the JSON key data; it stays null when the key is absent, so callers must
     * null-check getList.
     */
    @SerializedName("data")
    private List<MouLocationListWrapper.LocationItemBean> list;

    public List<MouLocationListWrapper.LocationItemBean> getList() {
        return list;
    }

    public int getPage_number() {
        return page_number;
    }

    public int getPage_size() {
        return page_size;
    }

    public int getPage_total() {
        return page_total;
    }

    /**
     * Declared as Object so that both a JSON number and a string parse. Gson stores a number here
     * as a Double by default, and getTotal turns either form into an int.
     */
    private Object total;

    public int getTotal() {
        if (total == null) return 0;
        // Truncates toward zero, so 12.0 gives 12 and 12.7 also gives 12.
        if (total instanceof Number) return ((Number) total).intValue();
        if (total instanceof String) {
            try {
                // A numeric string such as "12" gives 12, while "12.0" or "abc" throws and falls
                // back to 0.
                return Integer.parseInt((String) total);
            } catch (Exception ignored) {
                return 0;
            }
        }
        // Any other parsed type, such as a JSON boolean or object, also counts as 0.
        return 0;
    }

    public static class LocationItemBean implements Serializable{

        /**
         * State codes are kept as strings and compared to state by isInvalid and isValid; a state
         * matching neither makes both return false.
         */
        public static final String STATE_INVALID = "-1";
        public static final String STATE_VALID = "100";

        private String uid;
        private String mou_id;
        private String mou_contract_id;
        private String state;
        private String state_msg;//状态值描述

        private String company_name;//企业名称
        private String company_phone;//企业电话
        private String company_ownership;
        private String company_ownership_msg;//企业性质
        private String location_type_id;
        private String location_type;//办公类型
        private String total_vehicle;//车辆总数
        private String total_staff;//员工总数
        private String size;//办公面积
        private String rental_start_date;//租赁起始日
        private String rental_end_date;//租赁到期日
        private String notice_rental;//提前通知天数
        private String remark;//备注

        private String residence_address_id;
        /**
         * Held unparsed; getAddress_info converts it on demand, and the serialization hooks below
         * store it as text.
         */
        private JsonElement address_info;//地址信息，JSONObject

        private String update_time;
        private List<LocationAttachmentBean> mou_attachment_list;//附件列表

        private String update_user_id;
        private String update_user_name;
        private String update_name_time;


        public String getUid() {
            return uid;
        }

        public String getMou_id() {
            return mou_id;
        }

        public String getMou_contract_id() {
            return mou_contract_id;
        }

        public String getState() {
            return state;
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public String getCompany_ownership() {
            return company_ownership;
        }

        public String getCompany_ownership_msg() {
            return company_ownership_msg;
        }

        public String getLocation_type() {
            return location_type;
        }

        public String getLocation_type_id() {
            return location_type_id;
        }

        public String getTotal_vehicle() {
            return total_vehicle;
        }

        public String getTotal_staff() {
            return total_staff;
        }

        public String getSize() {
            return size;
        }

        public String getRental_start_date() {
            return rental_start_date;
        }

        public String getRental_end_date() {
            return rental_end_date;
        }

        public String getNotice_rental() {
            return notice_rental;
        }

        public String getRemark() {
            return remark;
        }

        public String getResidence_address_id() {
            return residence_address_id;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public String getUpdate_user_name() {
            return update_user_name;
        }

        public String getUpdate_name_time() {
            return update_name_time;
        }

        /**
         * Calling equals on the constant means a null state returns false instead of throwing.
         */
        public boolean isInvalid(){
            return  STATE_INVALID .equals(state);
        }

        public boolean isValid(){
            return  STATE_VALID .equals(state);
        }

        /**
         * Builds a new AddressInfoBean with a fresh Gson on every call, so changes to a returned
         * object are not kept. Returns null when the address is absent or is not a JSON object,
         * such as an array or a plain string.
         */
        public MouLocationListWrapper.AddressInfoBean getAddress_info() {
            if (address_info != null && address_info.isJsonObject()) {
                return new Gson().fromJson(address_info,MouLocationListWrapper.AddressInfoBean.class);
            }
            return null;
        }

        public List<MouLocationListWrapper.LocationAttachmentBean> getMou_attachment_list() {
            return mou_attachment_list;
        }

        /**
         * Nulls address_info only while defaultWriteObject runs, so the default pass skips the
         * element. It restores the field in finally even if writing fails, then appends the JSON
         * text, or null, as one extra object.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            JsonElement info = address_info;
            address_info = null;
            try {
                out.defaultWriteObject();
            } finally {
                address_info = info;
            }
            out.writeObject(info == null ? null : info.toString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Reads the default fields first, then the extra object that writeObject appended
            // after them.
            in.defaultReadObject();
            String info;
            try {
                info = (String) in.readObject();
            } catch (OptionalDataException e) {
                // An OptionalDataException with eof set means the stream ends right after the
                // default fields, and the address is then left null; any other optional-data case
                // is rethrown.
                if (!e.eof) throw e;
                info = null;
            }
            address_info = info == null ? null : new JsonParser().parse(info);
        }

    }

    public static class AddressInfoBean implements Serializable{

        private String uid;
        private String full_text;
        private String address_detail;//详细地址
        private String coord_x;//lng
        private String coord_y;//lat

        public String getUid() {
            return uid;
        }

        public String getFull_text() {
            return full_text;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public String getCoord_x() {
            return coord_x;
        }

        public String getCoord_y() {
            return coord_y;
        }

        /**
         * Joins latitude first, then longitude: coord_y 11.5 and coord_x 104.9 give "11.5,104.9".
         * If either is null the result is an empty string.
         */
        public String getCoord_code(){
            if (coord_y != null && coord_x != null){
                return coord_y + "," + coord_x;
            }else
                return "";
        }
    }

    public static class LocationAttachmentBean implements Serializable{

        private String uid;
        private String title;
        private String remark;

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }
    }

}
