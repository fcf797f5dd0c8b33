/*
 * One entry of a promotion's log: its index, detail text, time, the acting user's name and
 * position, and its photos, exposed only through getters.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One log entry of a client promotion.
 */
public class PromotionLogBean implements Serializable {
    /**
     * idx is a String, so any ordering by it compares text unless it is parsed first.
     */
    private String idx;
    private String promote_detail;
    private String create_time;
    private String user_name;
    private String user_position;
    private List<ImageListBean> image_list;

    public String getIdx() {
        return idx;
    }

    public String getPromote_detail() {
        return promote_detail;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_position() {
        return user_position;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }
}
