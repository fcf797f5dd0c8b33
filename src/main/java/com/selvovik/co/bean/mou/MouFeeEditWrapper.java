/*
 * Carries the data for editing a contract's fees: current and previous fee request info,
 * selectable upfront fees, allowed currencies, amount types, an operate flag with its message, and
 * an error code with its message. There are no setters, so fields are filled only by reflection,
 * as Gson does when parsing. The two request-info fields stay as raw JSON trees and become
 * IfcInfoBean objects only when their getters are called. UpfrontFeeBean feeds a picker through
 * ISelectItem, exposing its title as the text and its uid as the value.
 */
package com.selvovik.co.bean.mou;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class MouFeeEditWrapper {
    private String mou_contract_id;

    public String getMou_contract_id() {
        return mou_contract_id;
    }

    /**
     * Kept as a raw JsonElement rather than an IfcInfoBean, so any JSON shape is stored without
     * binding; only the getter below decides whether it can become a bean.
     */
    private JsonElement member_credit_request_ifc_info;

    /**
     * Returns a fresh IfcInfoBean, parsed by a new Gson, on every call, so edits to the result are
     * never stored back here; a missing value, JSON null, an array or a primitive all give null
     * instead of throwing.
     */
    public IfcInfoBean getMember_credit_request_ifc_info() {
        if (member_credit_request_ifc_info != null && member_credit_request_ifc_info.isJsonObject()) {
            return new Gson().fromJson(member_credit_request_ifc_info, IfcInfoBean.class);
        }
        return null;
    }

    /**
     * The earlier request info, stored and converted by the same rule as
     * member_credit_request_ifc_info.
     */
    private JsonElement last_member_credit_request_ifc_info;

    public IfcInfoBean getLast_member_credit_request_ifc_info() {
        if (last_member_credit_request_ifc_info != null && last_member_credit_request_ifc_info.isJsonObject()) {
            return new Gson().fromJson(last_member_credit_request_ifc_info, IfcInfoBean.class);
        }
        return null;
    }

    private List<UpfrontFeeBean> upfront_fee_list;

    public List<UpfrontFeeBean> getUpfront_fee_list() {
        return upfront_fee_list;
    }

    private List<String> allow_currency;

    public List<String> getAllow_currency() {
        return allow_currency;
    }

    /**
     * A plain int read together with can_operate_fee_msg; if the key is absent it stays at Java's
     * default of 0.
     */
    private int can_operate_fee;

    public int getCan_operate_fee() {
        return can_operate_fee;
    }

    private String can_operate_fee_msg;

    public String getCan_operate_fee_msg() {
        return can_operate_fee_msg;
    }

    private List<CommonSelectBean> amount_type_list;

    public List<CommonSelectBean> getAmount_type_list() {
        return amount_type_list;
    }

    /**
     * The error code and error_msg arrive in the same payload as the data; nothing in this class
     * checks them.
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
     * Getter-only bean that Gson builds from the request-info JSON objects; amount is kept as a
     * String while amount_type is an int, so numeric handling of the amount is left to callers.
     */
    public static class IfcInfoBean {
        private String uid;

        public String getUid() {
            return uid;
        }

        private String request_id;

        public String getRequest_id() {
            return request_id;
        }

        private String mou_contract_id;

        public String getMou_contract_id() {
            return mou_contract_id;
        }

        private String ifc_id;

        public String getIfc_id() {
            return ifc_id;
        }

        private String ifc_title;

        public String getIfc_title() {
            return ifc_title;
        }

        private String currency;

        public String getCurrency() {
            return currency;
        }

        private String amount;

        public String getAmount() {
            return amount;
        }

        private int amount_type;

        public int getAmount_type() {
            return amount_type;
        }

        private String remark;

        public String getRemark() {
            return remark;
        }

        private String create_time;

        public String getCreate_time() {
            return create_time;
        }

        private String update_time;

        public String getUpdate_time() {
            return update_time;
        }
    }

    /**
     * Through ISelectItem, an upfront fee entry serves as a selectable item: title becomes the
     * shown text and uid the stored value.
     */
    public static class UpfrontFeeBean implements ISelectItem {
        private String uid;

        public String getUid() {
            return uid;
        }

        private String company;

        public String getCompany() {
            return company;
        }

        private String apply_to;

        public String getApply_to() {
            return apply_to;
        }

        private String apply_mode;

        public String getApply_mode() {
            return apply_mode;
        }

        private String key_code;

        public String getKey_code() {
            return key_code;
        }

        private String title;

        public String getTitle() {
            return title;
        }

        private String state;

        public String getState() {
            return state;
        }

        @Override
        public String getText(Context context) {
            return title;
        }

        @Override
        public String getValue() {
            return uid;
        }
    }

}
