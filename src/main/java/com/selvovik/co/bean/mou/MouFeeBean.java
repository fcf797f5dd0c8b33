/*
 * Describes one MOU fee with its title, currency, amount and remark, plus a list of custom
 * title/value pairs. Every value, amount included, is kept as a String and exposed through getters
 * only.
 */
package com.selvovik.co.bean.mou;

import java.io.Serializable;
import java.util.List;

public class MouFeeBean implements Serializable {
    private String uid;
    private String ifc_title;
    private String currency;
    private String amount;
    private String amount_type;
    private String remark;
    private List<CustomValueBean> custom_value_list;

    public String getUid() {
        return uid;
    }

    public String getIfc_title() {
        return ifc_title;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmount_type() {
        return amount_type;
    }

    public String getRemark() {
        return remark;
    }

    public List<CustomValueBean> getCustom_value_list() {
        return custom_value_list;
    }

    /**
     * One custom field, held as its title and the entered value, both as plain text.
     */
    public static class CustomValueBean implements Serializable {
        private String code_title;
        private String input_value;

        public String getCode_title() {
            return code_title;
        }

        public String getInput_value() {
            return input_value;
        }
    }

}
