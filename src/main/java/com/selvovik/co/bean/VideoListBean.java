/*
 * Describes one video of a client's file, with every field readable and writable. uid is a String,
 * so the marker for an unsent video has to be compared as text, and video_source is an int that
 * reads 0 until it is set.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A video of a client's file; uid "-1" marks one recorded here and not yet sent.
 */
public class VideoListBean implements Serializable {
    private String uid;
    private String video_id;
    private String video_image;
    private String video_url;
    /**
     * Stored as a bare int; this class attaches no meaning to its values.
     */
    private int video_source;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_source() {
        return video_source;
    }

    public void setVideo_source(int video_source) {
        this.video_source = video_source;
    }
}
