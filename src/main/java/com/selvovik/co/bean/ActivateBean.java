/*
 * Holds the activation data of one member in two parts: a list of ActivateListBean items and a
 * CertInfoBeam. An ActivateListBean gives one check item and its int state, while the CertInfoBeam
 * carries the ID-card photos as an ImgListBean list. The fields use the snake_case names as they
 * stand.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * Activation state of a member's account items and the photos of the member's ID card.
 */
public class ActivateBean {
    /**
     * One entry per check item; the list can be null if nothing has set it.
     */
    private List<ActivateListBean> activate_list;
    private CertInfoBeam cert_info;

    public List<ActivateListBean> getActivate_list() {
        return activate_list;
    }

    public void setActivate_list(List<ActivateListBean> activate_list) {
        this.activate_list = activate_list;
    }

    public CertInfoBeam getCert_info() {
        return cert_info;
    }

    public void setCert_info(CertInfoBeam cert_info) {
        this.cert_info = cert_info;
    }

    /**
     * One check item of the activation. From this class only check_item and state can be read
     * back; the uid, member, operator, time and remark fields have setters but no getters.
     */
    public static class ActivateListBean {
        private String uid;
        private String check_item;
        private String member_id;
        /**
         * Kept as an int code; this class gives no meaning to its values.
         */
        private int state;
        private String create_time;
        private String target_task_id;
        private String operator_id;
        private String operator_name;
        private String update_time;
        private String remark;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCheck_item() {
            return check_item;
        }

        public void setCheck_item(String check_item) {
            this.check_item = check_item;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTarget_task_id(String target_task_id) {
            this.target_task_id = target_task_id;
        }

        public void setOperator_id(String operator_id) {
            this.operator_id = operator_id;
        }

        public void setOperator_name(String operator_name) {
            this.operator_name = operator_name;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Has no setter, so img_list stays null unless code that writes fields directly fills it.
     */
    public static class CertInfoBeam {
        private List<ImgListBean> img_list;

        public List<ImgListBean> getImg_list() {
            return img_list;
        }

        /**
         * One photo, given as a key together with the URL from which it loads.
         */
        public static class ImgListBean {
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
}
