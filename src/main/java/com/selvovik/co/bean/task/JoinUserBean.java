package com.selvovik.co.bean.task;

import java.io.Serializable;

/**
 * A staff member who joined an overdue visit.
 */
public class JoinUserBean implements Serializable {
    private String user_id;
    private String user_name;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }
}
