/*
 * Holds one flow participant and the outcome of that person's check, all as plain strings. Every
 * field has a setter that stores the value unchanged, so a caller can build or edit an entry as
 * well as read one. No setter checks or trims its input, and each accepts null.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;

/**
 * A user in an advance-tracking flow (responsible user or voter), read by FlowUserBeanAdapter.
 */
public class AdvanceTrackingFlowUserBean implements Serializable {
    private String user_name;
    private String user_id;
    private String user_code;
    private String user_position;
    private String remark;
    /**
     * check_result_msg, check_time and check_msg are three separate strings. The time is kept as
     * text, not as a parsed date, so sorting entries by time needs a parse first.
     */
    private String check_result_msg;
    private String check_time;
    private String check_msg;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_position() {
        return user_position;
    }

    public void setUser_position(String user_position) {
        this.user_position = user_position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheck_result_msg() {
        return check_result_msg;
    }

    public void setCheck_result_msg(String check_result_msg) {
        this.check_result_msg = check_result_msg;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCheck_msg() {
        return check_msg;
    }

    public void setCheck_msg(String check_msg) {
        this.check_msg = check_msg;
    }
}
