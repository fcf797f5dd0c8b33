/*
 * Mutable holder for a record's edit data: a list of selectable states, an InfoBean with the
 * record's fields, and a mou_id string. Each is exposed through a plain getter and setter with no
 * checks or copying.
 */
package com.selvovik.co.bean.mou;

import com.selvovik.co.bean.common.CommonSelectBean;

import java.util.List;

public class MouMainEditWrapper {

    /**
     * Options for the state choice. The setter stores the given list reference, so later changes
     * to that list show through getState_list.
     */
    private List<CommonSelectBean> state_list;

    /**
     * Stays null until setInfo is called or a value is filled in; getInfo does no defaulting.
     */
    private MouMainEditWrapper.InfoBean info;

    private String mou_id;

    public MouMainEditWrapper.InfoBean getInfo() {
        return info;
    }

    /**
     * Accepts null and replaces the whole InfoBean reference at once.
     */
    public void setInfo(MouMainEditWrapper.InfoBean info) {
        this.info = info;
    }

    public List<CommonSelectBean> getState_list() {
        return state_list;
    }

    public void setState_list(List<CommonSelectBean> state_list) {
        this.state_list = state_list;
    }

    public String getMou_id() {
        return mou_id;
    }

    public void setMou_id(String mou_id) {
        this.mou_id = mou_id;
    }

    /**
     * Flat record of the entry's fields. uid, state and last_contract_id are ints, so an unset
     * value reads as 0 rather than null, while every String field reads as null.
     */
    public static class InfoBean {

        private int uid;
        private String obj_guid;
        /**
         * Numeric here, unlike the String state codes used by location items, so those string
         * constants cannot be compared with it directly.
         */
        private int state;
        private int last_contract_id;
        private String mou_logo;

        /**
         * Timestamps are kept as the strings they were set with; nothing here parses or validates
         * their format.
         */
        private String create_time;
        private String create_user_id;
        private String create_user_name;

        private String update_time;
        private String update_user_id;
        private String update_user_name;

        /**
         * Separate text for the state; nothing in this class keeps it in step with the numeric
         * state field.
         */
        private String state_msg;
        private String model;
        private String list_instance;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getObj_guid() {
            return obj_guid;
        }

        public void setObj_guid(String obj_guid) {
            this.obj_guid = obj_guid;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getLast_contract_id() {
            return last_contract_id;
        }

        public void setLast_contract_id(int last_contract_id) {
            this.last_contract_id = last_contract_id;
        }

        public String getMou_logo() {
            return mou_logo;
        }

        public void setMou_logo(String mou_logo) {
            this.mou_logo = mou_logo;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreate_user_name() {
            return create_user_name;
        }

        public void setCreate_user_name(String create_user_name) {
            this.create_user_name = create_user_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_user_id() {
            return update_user_id;
        }

        public void setUpdate_user_id(String update_user_id) {
            this.update_user_id = update_user_id;
        }

        public String getUpdate_user_name() {
            return update_user_name;
        }

        public void setUpdate_user_name(String update_user_name) {
            this.update_user_name = update_user_name;
        }

        public String getState_msg() {
            return state_msg;
        }

        public void setState_msg(String state_msg) {
            this.state_msg = state_msg;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getList_instance() {
            return list_instance;
        }

        public void setList_instance(String list_instance) {
            this.list_instance = list_instance;
        }
    }
}
