/*
 * Holds one officer research summary as plain fields: a completion flag, three submit-status
 * records, an asset count and three income totals. Each nested class is static, so it can be
 * created without an outer instance and the object graph can be filled field by field. No method
 * computes or checks anything: every getter returns exactly what the matching setter stored. Unset
 * references stay null and unset ints stay 0.
 */
package com.selvovik.co.bean;

/**
 * Unlike the overdue beans, this class does not implement Serializable, so writing it with
 * ObjectOutputStream throws NotSerializableException.
 */
public class OfficerResearchResult {

    /**
     * The four nested-bean fields start as null and stay null if never set, so callers must check
     * each one before reading its flag or time.
     */
    private InformationBean information;
    private VerificationFileBean verification_file;
    /**
     * As an int, an unset count reads 0, which looks the same as a real count of zero.
     */
    private int total_asset_num;
    private AssetsEvaluateBean assets_evaluate;
    /**
     * The three income totals are text, not numbers. Parse them, for example with BigDecimal,
     * before adding, because "9" + "1" as strings gives "91".
     */
    private String total_income_salary;
    private String total_income_business;
    private String total_income_attachment;
    private SuggestCreditBean suggest_credit;

    public InformationBean getInformation() {
        return information;
    }

    public void setInformation(InformationBean information) {
        this.information = information;
    }

    public VerificationFileBean getVerification_file() {
        return verification_file;
    }

    public void setVerification_file(VerificationFileBean verification_file) {
        this.verification_file = verification_file;
    }

    public int getTotal_asset_num() {
        return total_asset_num;
    }

    public void setTotal_asset_num(int total_asset_num) {
        this.total_asset_num = total_asset_num;
    }

    public AssetsEvaluateBean getAssets_evaluate() {
        return assets_evaluate;
    }

    public void setAssets_evaluate(AssetsEvaluateBean assets_evaluate) {
        this.assets_evaluate = assets_evaluate;
    }

    public String getTotal_income_salary() {
        return total_income_salary;
    }

    public void setTotal_income_salary(String total_income_salary) {
        this.total_income_salary = total_income_salary;
    }

    public String getTotal_income_business() {
        return total_income_business;
    }

    public void setTotal_income_business(String total_income_business) {
        this.total_income_business = total_income_business;
    }

    public String getTotal_income_attachment() {
        return total_income_attachment;
    }

    public void setTotal_income_attachment(String total_income_attachment) {
        this.total_income_attachment = total_income_attachment;
    }

    public SuggestCreditBean getSuggest_credit() {
        return suggest_credit;
    }

    public void setSuggest_credit(SuggestCreditBean suggest_credit) {
        this.suggest_credit = suggest_credit;
    }

    public static class InformationBean {

        /**
         * Accepts any int; nothing here limits it to 0 or 1, and an unset bean reports 0.
         */
        private int is_done;

        public int getIs_done() {
            return is_done;
        }

        public void setIs_done(int is_done) {
            this.is_done = is_done;
        }
    }

    /**
     * This class and the two that follow have the same two fields but are separate types. A value
     * of one cannot be assigned to a field typed as another, and a change to one shape must be
     * repeated by hand to keep the three alike.
     */
    public static class VerificationFileBean {

        private int is_submit;
        private String last_time;

        public int getIs_submit() {
            return is_submit;
        }

        public void setIs_submit(int is_submit) {
            this.is_submit = is_submit;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }
    }

    public static class AssetsEvaluateBean {

        private int is_submit;
        private String last_time;

        public int getIs_submit() {
            return is_submit;
        }

        public void setIs_submit(int is_submit) {
            this.is_submit = is_submit;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }
    }

    public static class SuggestCreditBean {

        private int is_submit;
        private String last_time;

        public int getIs_submit() {
            return is_submit;
        }

        public void setIs_submit(int is_submit) {
            this.is_submit = is_submit;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }
    }
}
