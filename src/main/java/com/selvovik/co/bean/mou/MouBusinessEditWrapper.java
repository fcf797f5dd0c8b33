/*
 * Holds the form data for editing an MOU business entry: the current InfoBean, a second InfoBean
 * under last_info, and the contract id. Amount-like fields in InfoBean are typed Object so that
 * either a JSON string or a number can land in them, and their getters turn both into text through
 * objectToString.
 */
package com.selvovik.co.bean.mou;

/**
 * 功能描述: 编辑 MOU 业务表单数据
 */
public class MouBusinessEditWrapper {

    private InfoBean info;
    private InfoBean last_info;
    private String mou_contract_id;

    public InfoBean getInfo() {
        return info;
    }

    public InfoBean getLast_info() {
        return last_info;
    }

    public String getMou_contract_id() {
        return mou_contract_id;
    }

    public static class InfoBean {
        private String uid;
        private String request_id;
        private String mou_contract_id;
        private String business_name;
        private Object income;
        private Object expense;
        private Object profit;
        private Object terms;
        private String relative_id;
        private String relative_name;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public String getRequest_id() {
            return request_id;
        }

        public String getMou_contract_id() {
            return mou_contract_id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getIncome() {
            return objectToString(income);
        }

        public String getExpense() {
            return objectToString(expense);
        }

        public String getProfit() {
            return objectToString(profit);
        }

        public String getTerms() {
            return objectToString(terms);
        }

        public String getRelative_id() {
            return relative_id;
        }

        public String getRelative_name() {
            return relative_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        /**
         * Returns strings unchanged and prints whole numbers without a fractional part, so 1500.0
         * gives "1500" while 12.5 gives "12.5". Infinity and NaN fall through to String.valueOf of
         * the double, e.g. "Infinity", and any other type uses its own String.valueOf.
         */
        private static String objectToString(Object value) {
            if (value == null) {
                return null;
            }
            if (value instanceof String) {
                return (String) value;
            }
            if (value instanceof Number) {
                double d = ((Number) value).doubleValue();
                if (d == Math.floor(d) && !Double.isInfinite(d)) {
                    return String.valueOf((long) d);
                }
                return String.valueOf(d);
            }
            return String.valueOf(value);
        }
    }
}
