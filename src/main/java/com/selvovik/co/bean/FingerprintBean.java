/*
 * Holds a list of fingerprint photo entries, each pairing an image key with its URL, exposed only
 * through getters.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * The fingerprint photos collected for a client or guarantor.
 */
public class FingerprintBean {
    private List<ImageListBean> image_list;

    /**
     * Returns the field itself, so a caller that changes the list changes this bean; it is null
     * until a value is filled in.
     */
    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    public static class ImageListBean {
        private String image_key;
        private String image_url;

        public String getImage_key() {
            return image_key;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
