/*
 * Response of the photo specification list call. ClientRequestAPI.getRequestPhotoSpecList parses
 * the response data into this wrapper, which names the request and the category and holds one
 * PhotoSpecBean per specification in list.
 */
package com.selvovik.co.bean.photospec;

import java.io.Serializable;
import java.util.List;

public class PhotoSpecListWrapper implements Serializable {
    private int request_id;
    private int category_id;
    private String category_name;
    /**
     * total_specs is stored as sent and is not tied to list.size(), so the two may disagree.
     */
    private int total_specs;

    /**
     * Null when the JSON has no list key, because the field has no default value, so iterate it
     * only after a null check.
     */
    private List<PhotoSpecBean> list;

    /**
     * @return request_id
     */
    public int getRequest_id() {
        return request_id;
    }

    /**
     * @param request_id request_id
     */
    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    /**
     * @return category_id
     */
    public int getCategory_id() {
        return category_id;
    }

    /**
     * @param category_id category_id
     */
    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    /**
     * @return category_name
     */
    public String getCategory_name() {
        return category_name;
    }

    /**
     * @param category_name category_name
     */
    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * @return total_specs
     */
    public int getTotal_specs() {
        return total_specs;
    }

    /**
     * @param total_specs total_specs
     */
    public void setTotal_specs(int total_specs) {
        this.total_specs = total_specs;
    }

    /**
     * @return list
     */
    public List<PhotoSpecBean> getList() {
        return list;
    }

    /**
     * @param list list
     */
    public void setList(List<PhotoSpecBean> list) {
        this.list = list;
    }


}
