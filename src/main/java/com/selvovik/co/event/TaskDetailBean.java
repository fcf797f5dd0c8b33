package com.selvovik.co.event;

import java.io.Serializable;

/**
 * The task part of an overdue detail: whose task it is and the officer's remark on it.
 */
public class TaskDetailBean implements Serializable {
    private String member_id;
    private String remark;

    public String getMember_id() {
        return member_id;
    }

    public String getRemark() {
        return remark;
    }
}
