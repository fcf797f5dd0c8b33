/*
 * Groups the default fee data for one credit category: a category description, two fee settings of
 * the same type (one plain, one _khr), per-field flags, and two lists of size-bounded service fee
 * entries. The outer class only holds references to these nested objects. Each one is null until
 * its setter runs, so a reader must check before dereferencing it. All nested classes are static,
 * so they can be built on their own and attached afterward through the outer setters.
 */
package com.selvovik.co.bean.clientrequest;

import java.util.List;

public class CreditDefaultFeeBean {

    private CategoryInfoBean category_info;
    /**
     * The plain and _khr settings share FeeSettingBean, so the split between them comes from which
     * field holds the object, not from anything inside the object.
     */
    private FeeSettingBean fee_setting;
    private FeeSettingBean fee_khr_setting;
    private FeeFieldSettingBean fee_field_setting;
    /**
     * Both lists are stored by reference: the setter keeps the list it is given and the getter
     * returns that same object, so later changes made by either side show through here. A null or
     * empty list is accepted as is.
     */
    private List<InterestListBean> interest_list;
    private List<InterestListBean> interest_khr_list;

    public CategoryInfoBean getCategory_info() {
        return category_info;
    }

    public void setCategory_info(CategoryInfoBean category_info) {
        this.category_info = category_info;
    }

    public FeeSettingBean getFee_setting() {
        return fee_setting;
    }

    public void setFee_setting(FeeSettingBean fee_setting) {
        this.fee_setting = fee_setting;
    }

    public FeeSettingBean getFee_khr_setting() {
        return fee_khr_setting;
    }

    public void setFee_khr_setting(FeeSettingBean fee_khr_setting) {
        this.fee_khr_setting = fee_khr_setting;
    }

    public FeeFieldSettingBean getFee_field_setting() {
        return fee_field_setting;
    }

    public void setFee_field_setting(FeeFieldSettingBean fee_field_setting) {
        this.fee_field_setting = fee_field_setting;
    }

    public List<InterestListBean> getInterest_list() {
        return interest_list;
    }

    public void setInterest_list(List<InterestListBean> interest_list) {
        this.interest_list = interest_list;
    }

    public List<InterestListBean> getInterest_khr_list() {
        return interest_khr_list;
    }

    public void setInterest_khr_list(List<InterestListBean> interest_khr_list) {
        this.interest_khr_list = interest_khr_list;
    }

    /**
     * Describes the category itself. Every field is a String, including the timestamps, the is_
     * flags and the credit amounts, so dates and numbers arrive unparsed and a flag has no fixed
     * true/false form here.
     */
    public static class CategoryInfoBean {

        private String uid;
        private String member_id;
        private String category_id;
        private String category_name;
        private String sub_product_id;
        private String interest_package_id;
        private String operator_id;
        private String operator_name;
        /**
         * create_time and update_time are plain text; no format, and no ordering between the two,
         * is enforced.
         */
        private String create_time;
        private String update_time;
        private String is_close;
        private String is_one_time;
        private String category_code;
        /**
         * product_code_usd and product_code_khr are separate fields, so a category can carry one
         * without the other.
         */
        private String product_code_usd;
        private String product_code_khr;
        private String is_special;
        private String special_key;
        private String is_only_loan_by_app;
        private String category_lang;
        /**
         * credit, credit_usd and credit_khr share their names with fields in
         * ClientSuggestProductBean but are not linked to them; nothing here copies values between
         * the two beans.
         */
        private String credit;
        private String credit_usd;
        private String credit_khr;
        private String credit_terms;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getSub_product_id() {
            return sub_product_id;
        }

        public void setSub_product_id(String sub_product_id) {
            this.sub_product_id = sub_product_id;
        }

        public String getInterest_package_id() {
            return interest_package_id;
        }

        public void setInterest_package_id(String interest_package_id) {
            this.interest_package_id = interest_package_id;
        }

        public String getOperator_id() {
            return operator_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public String getOperator_name() {
            return operator_name;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_close() {
            return is_close;
        }

        public void setIs_close(String is_close) {
            this.is_close = is_close;
        }

        public String getIs_one_time() {
            return is_one_time;
        }

        public void setIs_one_time(String is_one_time) {
            this.is_one_time = is_one_time;
        }

        public String getCategory_code() {
            return category_code;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        public String getProduct_code_usd() {
            return product_code_usd;
        }

        public void setProduct_code_usd(String product_code_usd) {
            this.product_code_usd = product_code_usd;
        }

        public String getProduct_code_khr() {
            return product_code_khr;
        }

        public void setProduct_code_khr(String product_code_khr) {
            this.product_code_khr = product_code_khr;
        }

        public String getIs_special() {
            return is_special;
        }

        public void setIs_special(String is_special) {
            this.is_special = is_special;
        }

        public String getSpecial_key() {
            return special_key;
        }

        public void setSpecial_key(String special_key) {
            this.special_key = special_key;
        }

        public String getIs_only_loan_by_app() {
            return is_only_loan_by_app;
        }

        public void setIs_only_loan_by_app(String is_only_loan_by_app) {
            this.is_only_loan_by_app = is_only_loan_by_app;
        }

        public String getCategory_lang() {
            return category_lang;
        }

        public void setCategory_lang(String category_lang) {
            this.category_lang = category_lang;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getCredit_usd() {
            return credit_usd;
        }

        public void setCredit_usd(String credit_usd) {
            this.credit_usd = credit_usd;
        }

        public String getCredit_khr() {
            return credit_khr;
        }

        public void setCredit_khr(String credit_khr) {
            this.credit_khr = credit_khr;
        }

        public String getCredit_terms() {
            return credit_terms;
        }

        public void setCredit_terms(String credit_terms) {
            this.credit_terms = credit_terms;
        }
    }

    /**
     * Holds one set of defaults. The outer class keeps two instances of it, fee_setting and
     * fee_khr_setting, and this class itself has no _khr fields.
     */
    public static class FeeSettingBean {

        /**
         * default_interest_rate and default_operation_fee each have a matching _unit String, the
         * same pairing ClientSuggestProductBean uses for interest_rate and operation_fee.
         */
        private String default_interest_rate;
        private String default_operation_fee;
        private String default_interest_rate_unit;
        private String default_operation_fee_unit;
        private String loan_fee;
        /**
         * Each fee carries an int type beside it; an unset type reads as 0 and no code range is
         * checked here.
         */
        private int loan_fee_type;
        private String admin_fee;
        private int admin_fee_type;
        /**
         * annual_fee is a float while loan_fee and admin_fee are Strings. It therefore defaults to
         * 0.0 rather than null, cannot show that it was never set, and is held in binary floating
         * point; for example, 0.1f is stored as the nearest float, not exactly 0.1. Moving it into
         * a String field, such as ClientSuggestProductBean's annual_fee, needs an explicit
         * conversion.
         */
        private float annual_fee;
        private int annual_fee_type;

        public String getLoan_fee() {
            return loan_fee;
        }

        public void setLoan_fee(String loan_fee) {
            this.loan_fee = loan_fee;
        }

        public int getLoan_fee_type() {
            return loan_fee_type;
        }

        public void setLoan_fee_type(int loan_fee_type) {
            this.loan_fee_type = loan_fee_type;
        }

        public String getAdmin_fee() {
            return admin_fee;
        }

        public void setAdmin_fee(String admin_fee) {
            this.admin_fee = admin_fee;
        }

        public int getAdmin_fee_type() {
            return admin_fee_type;
        }

        public void setAdmin_fee_type(int admin_fee_type) {
            this.admin_fee_type = admin_fee_type;
        }

        /**
         * Returns a primitive, so callers never see null here, unlike getLoan_fee and
         * getAdmin_fee.
         */
        public float getAnnual_fee() {
            return annual_fee;
        }

        public void setAnnual_fee(float annual_fee) {
            this.annual_fee = annual_fee;
        }

        public int getAnnual_fee_type() {
            return annual_fee_type;
        }

        public void setAnnual_fee_type(int annual_fee_type) {
            this.annual_fee_type = annual_fee_type;
        }

        public String getDefault_interest_rate() {
            return default_interest_rate;
        }

        public void setDefault_interest_rate(String default_interest_rate) {
            this.default_interest_rate = default_interest_rate;
        }

        public String getDefault_operation_fee() {
            return default_operation_fee;
        }

        public void setDefault_operation_fee(String default_operation_fee) {
            this.default_operation_fee = default_operation_fee;
        }

        public String getDefault_interest_rate_unit() {
            return default_interest_rate_unit;
        }

        public void setDefault_interest_rate_unit(String default_interest_rate_unit) {
            this.default_interest_rate_unit = default_interest_rate_unit;
        }

        public String getDefault_operation_fee_unit() {
            return default_operation_fee_unit;
        }

        public void setDefault_operation_fee_unit(String default_operation_fee_unit) {
            this.default_operation_fee_unit = default_operation_fee_unit;
        }
    }

    /**
     * Carries one FieldSettingBean per value: interest and operator_fee, each also in a _khr form.
     * All four slots are independent and may be null, and no check makes the plain and _khr
     * entries agree.
     */
    public static class FeeFieldSettingBean {

        private FieldSettingBean interest;
        private FieldSettingBean operator_fee;
        private FieldSettingBean interest_khr;
        private FieldSettingBean operator_fee_khr;

        public FieldSettingBean getInterest() {
            return interest;
        }

        public void setInterest(FieldSettingBean interest) {
            this.interest = interest;
        }

        public FieldSettingBean getOperator_fee() {
            return operator_fee;
        }

        public void setOperator_fee(FieldSettingBean operator_fee) {
            this.operator_fee = operator_fee;
        }

        public FieldSettingBean getInterest_khr() {
            return interest_khr;
        }

        public void setInterest_khr(FieldSettingBean interest_khr) {
            this.interest_khr = interest_khr;
        }

        public FieldSettingBean getOperator_fee_khr() {
            return operator_fee_khr;
        }

        public void setOperator_fee_khr(FieldSettingBean operator_fee_khr) {
            this.operator_fee_khr = operator_fee_khr;
        }

        /**
         * Describes one field by name with two flags. is_editable and is_required are ints, so an
         * unset flag reads as 0, and any int, not only 0 or 1, is stored without complaint.
         */
        public static class FieldSettingBean {

            /**
             * field_name is free text; nothing ties it to the slot in FeeFieldSettingBean that
             * holds this object.
             */
            private String field_name;
            private int is_editable;
            private int is_required;

            public String getField_name() {
                return field_name;
            }

            public void setField_name(String field_name) {
                this.field_name = field_name;
            }

            public int getIs_editable() {
                return is_editable;
            }

            public void setIs_editable(int is_editable) {
                this.is_editable = is_editable;
            }

            public int getIs_required() {
                return is_required;
            }

            public void setIs_required(int is_required) {
                this.is_required = is_required;
            }
        }
    }

    /**
     * One entry pairing a minimum and maximum loan size with a service fee and its int type. The
     * bounds are Strings, so no check ensures loan_size_min is below loan_size_max. The lists that
     * hold these entries are not sorted or checked for overlap here.
     */
    public static class InterestListBean {

        private String loan_size_min;
        private String loan_size_max;
        private String service_fee;
        /**
         * service_fee_type follows the same int-type pattern as the fee types in FeeSettingBean
         * and reads 0 until set.
         */
        private int service_fee_type;
        /**
         * loanSizeTitle and serviceFeeTitle use camelCase unlike the other fields, so their
         * JavaBean property names are loanSizeTitle and serviceFeeTitle rather than underscore
         * forms.
         */
        private String loanSizeTitle;
        private String serviceFeeTitle;

        public String getLoan_size_min() {
            return loan_size_min;
        }

        public void setLoan_size_min(String loan_size_min) {
            this.loan_size_min = loan_size_min;
        }

        public String getLoan_size_max() {
            return loan_size_max;
        }

        public void setLoan_size_max(String loan_size_max) {
            this.loan_size_max = loan_size_max;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public int getService_fee_type() {
            return service_fee_type;
        }

        public void setService_fee_type(int service_fee_type) {
            this.service_fee_type = service_fee_type;
        }

        /**
         * Nothing in the class derives this title from loan_size_min or loan_size_max; it holds
         * whatever text was set.
         */
        public String getLoanSizeTitle() {
            return loanSizeTitle;
        }

        public void setLoanSizeTitle(String loanSizeTitle) {
            this.loanSizeTitle = loanSizeTitle;
        }

        public String getServiceFeeTitle() {
            return serviceFeeTitle;
        }

        public void setServiceFeeTitle(String serviceFeeTitle) {
            this.serviceFeeTitle = serviceFeeTitle;
        }
    }
}
