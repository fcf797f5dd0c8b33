/*
 * Describes one library video by uid, video_id, image and URL, all strings. uid has a getter but
 * no setter, so it can only come from outside deserialization or reflection; the other three
 * fields can be read and replaced.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A video in a client's video library.
 */
public class VideoLib implements Serializable {
    private String uid;
    private String video_id;
    private String video_image;
    private String video_url;

    public String getUid() {
        return uid;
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
}
