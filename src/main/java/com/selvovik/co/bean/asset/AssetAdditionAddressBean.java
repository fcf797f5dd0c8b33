package com.selvovik.co.bean.asset;

import com.selvovik.co.bean.ImageListBean;

import java.io.Serializable;
import java.util.List;

/**
 * An additional address recorded for an asset, with its photos.
 */
public class AssetAdditionAddressBean implements Serializable {
    private String uid;
    private String extend_location;
    private List<ImageListBean> image_list;

    public String getExtend_location() {
        return extend_location;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }
}
