package com.selvovik.co.bean.task;

import java.io.Serializable;

/**
 * A status choice of an overdue log.
 */
public class StatusBean implements Serializable {
    private String item_key;
    private String item_title;

    public String getItem_key() {
        return item_key;
    }

    public String getItem_title() {
        return item_title;
    }
}
