/*
 * Serves both to show a stored log (its text fields, time, coordinates and images) and, for the
 * add-log page, to supply the relation, status, result and custom-field choices. No setter or
 * constructor assigns a field, so anything the response leaves out stays null, or 0.0 for the
 * coordinates.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.custom.CustomDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of a falling-due log. Asked without log_id it is the add-log page: the member's
 * contacts (relation_list, by relation_type_list), the status / result choices and the additional
 * fields.
 */
public class FallingDueLogBean implements Serializable {
    private String uid;
    private String reason_late;
    /**
     * promise, promise_paid_amount and promise_paid_date are all strings; no amount or date is
     * parsed here.
     */
    private String promise;
    private String promise_paid_amount;
    private String promise_paid_date;
    private String possibility;
    private String remark;
    private String create_time;
    /**
     * The coordinates are doubles, so a log sent without them reads as 0.0, 0.0 rather than null,
     * and this class alone cannot tell "no location" from that point.
     */
    private double coord_x;
    private double coord_y;
    private List<ImageListBean> image_list;
    /**
     * relation_type_list gives the choices, while each Relation's relation_type is a plain string;
     * nothing here checks that it matches one of them.
     */
    private List<CommonSelectBean> relation_type_list;
    private List<Relation> relation_list;
    /**
     * status_list and result_list hold StatusBean and ResultBean entries, each an item_key with an
     * item_title.
     */
    private List<StatusBean> status_list;
    private List<ResultBean> result_list;
    private List<CustomDataBean> custom_code_list;

    /** A person the officer spoke with: the client or one of the client's relatives. */
    public static class Relation implements Serializable {
        /**
         * Relation fields have getters only, so a contact is read as received; phone_number is a
         * string, which keeps any leading zero or plus sign.
         */
        private String uid;
        private String relation_type;
        private String relation_name;
        private String phone_number;

        public String getUid() {
            return uid;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public String getRelation_name() {
            return relation_name;
        }

        public String getPhone_number() {
            return phone_number;
        }
    }

    public List<CommonSelectBean> getRelation_type_list() {
        return relation_type_list;
    }

    public List<Relation> getRelation_list() {
        return relation_list;
    }

    public List<StatusBean> getStatus_list() {
        return status_list;
    }

    public List<ResultBean> getResult_list() {
        return result_list;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public String getUid() {
        return uid;
    }

    public String getReason_late() {
        return reason_late;
    }

    public String getPromise() {
        return promise;
    }

    public String getPromise_paid_amount() {
        return promise_paid_amount;
    }

    public String getPromise_paid_date() {
        return promise_paid_date;
    }

    public String getPossibility() {
        return possibility;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public double getCoord_x() {
        return coord_x;
    }

    public double getCoord_y() {
        return coord_y;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }
}
