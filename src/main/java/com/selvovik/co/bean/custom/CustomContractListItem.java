/*
 * Contract list row that Gson fills from snake_case keys and that implements
 * ICustomContractListItem for display. Most getters return the stored strings. The two amount
 * getters format raw numeric text together with the currency. They first replace a missing amount
 * with "0" and a missing currency with "USD", writing those defaults back into the fields. They
 * then use two decimals for USD and none for other currencies. getDisbursedBalance and
 * getRequestId are interface aliases that route to getDisbursablePrincipal and getRequestID.
 */
package com.selvovik.co.bean.custom;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class CustomContractListItem implements  ICustomContractListItem{

    private String classification;
    @SerializedName("contract_id")
    private String contractID;
    @SerializedName("contract_sn")
    private String contractSn;
    private String currency;
    @SerializedName("disbursable_date")
    private String disbursableDate;
    /**
     * Holds the raw amount text; getDisbursablePrincipal and setDisbursablePrincipal read and
     * write this field despite the different name.
     */
    @SerializedName("disbursed_principal")
    private String disbursedPrincipal;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("member_id")
    private String memberID;
    @SerializedName("obj_guid")
    private String objGuid;
    @SerializedName("overdue_state")
    private String overdueState;
    @SerializedName("principal_balance")
    private String principalBalance;
    @SerializedName("request_id")
    private String requestID;
    @SerializedName("request_status")
    private String requestStatus;
    @SerializedName("state")
    private String state;

    @Override
    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    @Override
    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    @Override
    public String getContractSn() {
        return contractSn;
    }

    /**
     * Returns formatted text with the currency suffix, not a raw number, because it delegates to
     * getDisbursablePrincipal.
     */
    @Override
    public String getDisbursedBalance() {
        return getDisbursablePrincipal();
    }

    public void setContractSn(String contractSn) {
        this.contractSn = contractSn;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String getDisbursableDate() {
        return disbursableDate;
    }

    public void setDisbursableDate(String disbursableDate) {
        this.disbursableDate = disbursableDate;
    }

    /**
     * Mutates state: a null amount or currency is replaced in the field itself, so after this call
     * getCurrency returns "USD" instead of null.
     */
    public String getDisbursablePrincipal() {
        if (disbursedPrincipal == null)
            disbursedPrincipal = "0";

        if (currency == null)
            currency = "USD";

        // Text that is not a plain decimal number, for example one containing grouping commas,
        // makes this constructor throw NumberFormatException.
        BigDecimal amount = new BigDecimal(disbursedPrincipal);
        DecimalFormat df = null;
        // The defaulting above leaves currency non-null, so df is always assigned before format is
        // called.
        if (currency  != null) {
            if (currency .equals("USD")) {
                // USD keeps two decimals: "1234567.5" formats as "1,234,567.50". The separator
                // symbols follow the default locale.
                df = new DecimalFormat(",###,##0.00");
            } else {
                // Other currencies drop the fraction using DecimalFormat's default half-even
                // rounding: "2500.5" becomes "2,500" and "2501.5" becomes "2,502".
                df = new DecimalFormat(",###,##0");
            }
        }
        // Produces text such as "1,234.00 (USD)", with no trailing space.
        return df.format(amount) + " (" +currency  + ")";
    }

    public void setDisbursablePrincipal(String disbursablePrincipal) {
        this.disbursedPrincipal = disbursablePrincipal;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    @Override
    public String getObjGuid() {
        return objGuid;
    }

    public void setObjGuid(String objGuid) {
        this.objGuid = objGuid;
    }

    /**
     * Not declared in ICustomContractListItem, so callers need this concrete type to read it.
     */
    public String getOverdueState() {
        return overdueState;
    }

    public void setOverdueState(String overdueState) {
        this.overdueState = overdueState;
    }

    @Override
    public String getPrincipalBalance() {
        // Same defaulting as getDisbursablePrincipal, including writing "0" and "USD" back into
        // the fields.
        if (principalBalance == null)
            principalBalance = "0";

        if (currency == null)
            currency = "USD";

        BigDecimal amount = new BigDecimal(principalBalance);
        DecimalFormat df = null;
        if (currency  != null) {
            if (currency .equals("USD")) {
                df = new DecimalFormat(",###,##0.00");
            } else {
                df = new DecimalFormat(",###,##0");
            }
        }

        // Unlike getDisbursablePrincipal, this result ends with a space after the closing
        // parenthesis, e.g. "500 (EUR) ".
        return df.format(amount) + " (" +currency  + ") ";
    }

    public void setPrincipalBalance(String principalBalance) {
        this.principalBalance = principalBalance;
    }

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    @Override
    public String getRequestStatus() {
        return requestStatus;
    }

    /**
     * Interface alias that returns the same value as getRequestID.
     */
    @Override
    public String getRequestId() {
        return getRequestID();
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
