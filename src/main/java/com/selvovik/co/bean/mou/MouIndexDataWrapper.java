/*
 * Serializable holder for three option lists read from JSON: contract states and date states as
 * CommonSelectBean, and all users as UserSelectBean, each with a getter and setter.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.common.UserSelectBean;

import java.io.Serializable;
import java.util.List;

public class MouIndexDataWrapper implements Serializable {
    /**
     * Keys are pinned with SerializedName to the same names as the fields, so renaming a field
     * does not change the JSON it binds to.
     */
    @SerializedName("mou_state_list")
    private List<CommonSelectBean> mou_state_list;
    @SerializedName("date_state_list")
    private List<CommonSelectBean> date_state_list;
    @SerializedName("all_user_list")
    private List<UserSelectBean> all_user_list;

    public List<CommonSelectBean> getMou_state_list() {
        return mou_state_list;
    }

    public void setMou_state_list(List<CommonSelectBean> mou_state_list) {
        this.mou_state_list = mou_state_list;
    }

    public List<CommonSelectBean> getDate_state_list() {
        return date_state_list;
    }

    public void setDate_state_list(List<CommonSelectBean> date_state_list) {
        this.date_state_list = date_state_list;
    }

    public List<UserSelectBean> getAll_user_list() {
        return all_user_list;
    }

    public void setAll_user_list(List<UserSelectBean> all_user_list) {
        this.all_user_list = all_user_list;
    }
}
