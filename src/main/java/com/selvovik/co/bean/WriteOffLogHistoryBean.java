/*
 * Maps one row of the write-off log history from JSON with Gson and exposes every field read-only.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A write-off collection log in the history list.
 */
public class WriteOffLogHistoryBean {
    /**
     * The JSON uid is read into an int logID.
     */
    @SerializedName("uid")
    private int logID;
    private String reason;
    private String promise;
    @SerializedName("promise_amount")
    private String amount;
    /**
     * promise_paid_date fills date, which is separate from updateTime, the row's update_time.
     */
    @SerializedName("promise_paid_date")
    private String date;
    private String possibility;
    private String remark;
    @SerializedName("update_time")
    private String updateTime;

    public int getLogID() {
        return logID;
    }

    public String getReason() {
        return reason;
    }

    public String getPromise() {
        return promise;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getPossibility() {
        return possibility;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
