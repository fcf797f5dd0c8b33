/*
 * Holds a creation time, an int verify state and photos, using its own nested ImageListBean that
 * adds an image_source code to the key and URL.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * A past version of a client's personal file and its photos.
 */
public class PersonalFileHistory {
    private String uid;
    private String create_time;
    private int verify_state;
    private List<ImageListBean> image_list;

    public String getCreate_time() {
        return create_time;
    }

    public int getVerify_state() {
        return verify_state;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    /**
     * Inside this file this nested class hides the package-level ImageListBean, so image_list
     * holds these three-field entries and not the top-level type.
     */
    public static class ImageListBean {
        private String image_key;
        private String image_url;
        private int image_source;

        public String getImage_key() {
            return image_key;
        }

        public String getImage_url() {
            return image_url;
        }

        public int getImage_source() {
            return image_source;
        }
    }
}
