/*
 * Holds the data for editing a contract location: the current and previous location info, the
 * contract id, four option lists and an error code with its message. Getters return the stored
 * objects directly; only info has a setter, so the other fields are filled by reflection, as Gson
 * does. The nested InfoBean keeps every location value as a String, including counts, sizes and
 * dates.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.common.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

public class MouLocationEditWrapper implements Serializable {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * The previous info, shaped like info but with no setter.
     */
    private InfoBean last_info;

    public InfoBean getLast_info() {
        return last_info;
    }

    /**
     * An int here, unlike InfoBean's String mou_contract_id, so the two compare only after
     * conversion; an absent key leaves 0.
     */
    private int mou_contract_id;

    public int getMou_contract_id() {
        return mou_contract_id;
    }

    private List<CommonSelectBean> ownership_list;

    public List<CommonSelectBean> getOwnership_list() {
        return ownership_list;
    }

    private List<CommonSelectBean> location_type_list;

    public List<CommonSelectBean> getLocation_type_list() {
        return location_type_list;
    }

    private List<CommonSelectBean> phone_code_list;

    public List<CommonSelectBean> getPhone_code_list() {
        return phone_code_list;
    }

    /**
     * Gson accepts any of the three keys for this list; if a payload carries more than one, the
     * value read last in the JSON wins.
     */
    @SerializedName(value = "state_list", alternate = {"approve_state_list", "common_approve_state_list"})
    private List<CommonSelectBean> state_list;

    public List<CommonSelectBean> getState_list() {
        return state_list;
    }

    /**
     * The error code and message come in the same payload as the data; nothing in this class reads
     * them.
     */
    private int error;

    public int getError() {
        return error;
    }

    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }

    /**
     * Getter-only record of one location: ids, state, company contact and ownership, location
     * type, staff and vehicle totals, size, rental dates, remark, address id and update details.
     * Every value is a String, so totals and dates need parsing before arithmetic or comparison;
     * the *_msg fields sit beside their codes as separate strings.
     */
    public static class InfoBean implements Serializable {
        private String uid;

        public String getUid() {
            return uid;
        }

        private String mou_id;

        public String getMou_id() {
            return mou_id;
        }

        private String mou_contract_id;

        public String getMou_contract_id() {
            return mou_contract_id;
        }

        private String state;

        public String getState() {
            return state;
        }

        private String company_name;

        public String getCompany_name() {
            return company_name;
        }

        private String company_phone;

        public String getCompany_phone() {
            return company_phone;
        }

        private String phone_country;

        public String getPhone_country() {
            return phone_country;
        }

        private String phone_number;

        public String getPhone_number() {
            return phone_number;
        }

        private String company_ownership;

        public String getCompany_ownership() {
            return company_ownership;
        }

        private String company_ownership_msg;

        public String getCompany_ownership_msg() {
            return company_ownership_msg;
        }

        private String location_type;

        public String getLocation_type() {
            return location_type;
        }

        private String location_type_id;

        public String getLocation_type_id() {
            return location_type_id;
        }

        /**
         * The totals arrive as text, and this bean checks nothing, so an empty or non-numeric
         * value passes through unchanged.
         */
        private String total_vehicle;

        public String getTotal_vehicle() {
            return total_vehicle;
        }

        private String total_staff;

        public String getTotal_staff() {
            return total_staff;
        }

        private String size;

        public String getSize() {
            return size;
        }

        private String rental_start_date;

        public String getRental_start_date() {
            return rental_start_date;
        }

        private String rental_end_date;

        public String getRental_end_date() {
            return rental_end_date;
        }

        private String notice_rental;

        public String getNotice_rental() {
            return notice_rental;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        private String residence_address_id;

        public String getResidence_address_id() {
            return residence_address_id;
        }

        private String update_time;

        public String getUpdate_time() {
            return update_time;
        }

        private String update_user_id;

        public String getUpdate_user_id() {
            return update_user_id;
        }

        private String update_user_name;

        public String getUpdate_user_name() {
            return update_user_name;
        }

        private String state_msg;

        public String getState_msg() {
            return state_msg;
        }

        /**
         * update_name_time is a string separate from update_user_name and update_time; nothing
         * here builds it from the other two.
         */
        private String update_name_time;

        public String getUpdate_name_time() {
            return update_name_time;
        }
    }

}
