/*
 * Holds form settings for a client request: whether the income source and loan purpose inputs are
 * shown, whether each is required, and a purpose string, each read and written exactly as stored.
 */
package com.selvovik.co.bean;

/**
 * Unlike ClientRequest, it does not implement Serializable.
 */
public class ClientRequestSettingInfoBean {

    /**
     * The show and require flags are separate ints with no check tying them, so a field can be
     * marked required while not shown; unset flags read 0.
     */
    private int income_source_is_show;
    private int income_source_is_require;
    private int loan_purpose_is_show;
    private int loan_purpose_is_require;
    /**
     * Plain text kept as given; nothing here relates it to the loan_purpose flags.
     */
    private String purpose;

    public int getIncome_source_is_show() {
        return income_source_is_show;
    }

    public void setIncome_source_is_show(int income_source_is_show) {
        this.income_source_is_show = income_source_is_show;
    }

    public int getIncome_source_is_require() {
        return income_source_is_require;
    }

    public void setIncome_source_is_require(int income_source_is_require) {
        this.income_source_is_require = income_source_is_require;
    }

    public int getLoan_purpose_is_show() {
        return loan_purpose_is_show;
    }

    public void setLoan_purpose_is_show(int loan_purpose_is_show) {
        this.loan_purpose_is_show = loan_purpose_is_show;
    }

    public int getLoan_purpose_is_require() {
        return loan_purpose_is_require;
    }

    public void setLoan_purpose_is_require(int loan_purpose_is_require) {
        this.loan_purpose_is_require = loan_purpose_is_require;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
