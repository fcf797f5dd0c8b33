/*
 * Describes one fee line with its title, type, currency, amount, payment way, remark and two
 * optional lists of custom fields. Three getters derive display values: getDisplayFeeType picks
 * the first non-empty title, getPayment_way_msg maps a payment way held as text or number to Cash,
 * Balance or empty, and getDisplayCustomFieldList picks whichever custom list has entries.
 * FeeCustomBean holds one custom field as a code title and an input value.
 */
package com.selvovik.co.bean.task;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 费用项（含自定义字段列表）。
 */
public class AdvanceTrackingFeeBean implements Serializable {

    private String title;

    private String ifc_title;

    private String fee_type;

    private String currency;

    /**
     * Primitive double, so an unset amount reads 0.0.
     */
    private double amount;

    /**
     * 支付方式：可能为字符串或数字。
     */
    private Object payment_way;

    private String remark;

    private List<FeeCustomBean> custom_code_info;

    private List<FeeCustomBean> custom_value_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIfc_title() {
        return ifc_title;
    }

    public void setIfc_title(String ifc_title) {
        this.ifc_title = ifc_title;
    }

    public String getFee_type() {
        return fee_type;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    /** 展示标题：依次取 title、ifc_title、fee_type，都没有时返回空串 */
    public String getDisplayFeeType() {
        // TextUtils.isEmpty treats null and "" alike, but a title made only of spaces counts as
        // present and wins.
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        if (!TextUtils.isEmpty(ifc_title)) {
            return ifc_title;
        }
        // fee_type is the last fallback and is returned even when empty; only null becomes "".
        return fee_type != null ? fee_type : "";
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * 支付方式展示："0" -> Cash，null -> 空串，其他 -> Balance。
     */
    public String getPayment_way_msg() {
        // The string "0" or any numeric zero counts as Cash, including a Double 0.0 from the
        // JSON parser.
        if ("0".equals(String.valueOf(payment_way))
                || (payment_way instanceof Number && ((Number) payment_way).doubleValue() == 0)) {
            return "Cash";
        }
        // Reached only after the zero checks; String.valueOf(null) gives "null", so a null value
        // never matched "0" above and is turned into an empty string here.
        if (payment_way == null) {
            return "";
        }
        // Everything else is Balance, including the text "0.0" or " 0", since text must equal "0"
        // exactly and only Number values get the numeric test.
        return "Balance";
    }

    public Object getPayment_way() {
        return payment_way;
    }

    public void setPayment_way(Object payment_way) {
        this.payment_way = payment_way;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FeeCustomBean> getCustom_code_info() {
        return custom_code_info;
    }

    public void setCustom_code_info(List<FeeCustomBean> custom_code_info) {
        this.custom_code_info = custom_code_info;
    }

    public List<FeeCustomBean> getCustom_value_list() {
        return custom_value_list;
    }

    public void setCustom_value_list(List<FeeCustomBean> custom_value_list) {
        this.custom_value_list = custom_value_list;
    }

    /** 展示用：优先 custom_code_info，其次 custom_value_list，均为空时返回 null */
    public List<FeeCustomBean> getDisplayCustomFieldList() {
        // An empty list counts as missing, so an empty custom_code_info falls back to
        // custom_value_list.
        if (custom_code_info != null && !custom_code_info.isEmpty()) {
            return custom_code_info;
        }
        // The chosen list is returned by reference, and null rather than an empty list comes back
        // when neither has entries, so callers must check for null.
        return (custom_value_list != null && !custom_value_list.isEmpty()) ? custom_value_list : null;
    }

    public static class FeeCustomBean implements Serializable {
        private String code_title;
        private String input_value;

        public String getCode_title() {
            return code_title;
        }

        public void setCode_title(String code_title) {
            this.code_title = code_title;
        }

        public String getInput_value() {
            return input_value;
        }

        public void setInput_value(String input_value) {
            this.input_value = input_value;
        }
    }
}
