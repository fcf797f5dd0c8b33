/*
 * Records one follow-up entry on a contract: the officer, the type and time of contact, the
 * response, the client's promise, coordinates, images and attachments. It also holds status,
 * result, custom-code and joined-user lists. The chosen status and result are stored as id and
 * title pairs beside their option lists, and nothing here checks that a chosen id appears in its
 * list. Every method is a plain store or return.
 */
package com.selvovik.co.bean;

import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.AttachmentBean;
import com.selvovik.co.bean.task.JoinUserBean;
import com.selvovik.co.bean.task.ResultBean;
import com.selvovik.co.bean.task.StatusBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization succeeds only if ImageListBean, ResultBean, StatusBean, CustomDataBean,
 * JoinUserBean and AttachmentBean are all Serializable. If any is not, writeObject throws
 * NotSerializableException once its list holds an element. No serialVersionUID is declared, so any
 * change to the fields changes the computed one.
 */
public class OverdueLogBean implements Serializable {


    private String uid;
    private String contract_id;
    private String scheme_id;
    private String branch_id;
    private String officer_id;
    private String officer_name;
    private String dun_type;
    private String dun_time;
    private String dun_response;
    private String create_time;
    /**
     * Coordinates are text. Parse them with Double.parseDouble before use, and expect null when no
     * position was stored.
     */
    private String coord_x;
    private String coord_y;
    private List<ImageListBean> image_list;
    /**
     * status_id and status_title are set independently, so a title can be left stale after the id
     * changes. result_id and result_title behave the same way.
     */
    private String status_id;
    private String status_title;
    private String result_id;
    private String result_title;
    private String reason_late;
    private String client_promise;
    /**
     * A promised amount kept as text; parse it with BigDecimal before comparing it to amounts
     * paid.
     */
    private String promise_paid_amount;
    private String paid_date;
    private List<ResultBean> result_list;
    private List<StatusBean> status_list;
    private List<CustomDataBean> custom_code_list;
    private List<JoinUserBean> join_user_list;
    private String possibility;

    private List<AttachmentBean> attachment_list;

    public String getPossibility() {
        return possibility;
    }

    public void setPossibility(String possibility) {
        this.possibility = possibility;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public String getOfficer_id() {
        return officer_id;
    }

    public void setOfficer_id(String officer_id) {
        this.officer_id = officer_id;
    }

    public String getOfficer_name() {
        return officer_name;
    }

    public void setOfficer_name(String officer_name) {
        this.officer_name = officer_name;
    }

    public String getDun_type() {
        return dun_type;
    }

    public void setDun_type(String dun_type) {
        this.dun_type = dun_type;
    }

    public String getDun_time() {
        return dun_time;
    }

    public void setDun_time(String dun_time) {
        this.dun_time = dun_time;
    }

    public String getDun_response() {
        return dun_response;
    }

    public void setDun_response(String dun_response) {
        this.dun_response = dun_response;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean.
     */
    public List<ImageListBean> getImage_list() {
        return image_list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list by the caller show up here.
     */
    public void setImage_list(List<ImageListBean> image_list) {
        this.image_list = image_list;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public void setCoord_x(String coord_x) {
        this.coord_x = coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }

    public void setCoord_y(String coord_y) {
        this.coord_y = coord_y;
    }

    public String getReason_late() {
        return reason_late;
    }

    public void setReason_late(String reason_late) {
        this.reason_late = reason_late;
    }

    public String getClient_promise() {
        return client_promise;
    }

    public void setClient_promise(String client_promise) {
        this.client_promise = client_promise;
    }

    public String getPromise_paid_amount() {
        return promise_paid_amount;
    }

    public void setPromise_paid_amount(String promise_paid_amount) {
        this.promise_paid_amount = promise_paid_amount;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getResult_id() {
        return result_id;
    }

    public void setResult_id(String result_id) {
        this.result_id = result_id;
    }

    public String getResult_title() {
        return result_title;
    }

    public void setResult_title(String result_title) {
        this.result_title = result_title;
    }

    public List<StatusBean> getStatus_list() {
        return status_list;
    }

    public void setStatus_list(List<StatusBean> status_list) {
        this.status_list = status_list;
    }

    public List<ResultBean> getResult_list() {
        return result_list;
    }

    public void setResult_list(List<ResultBean> result_list) {
        this.result_list = result_list;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    public List<JoinUserBean> getJoin_user_list() {
        return join_user_list;
    }

    public void setJoin_user_list(List<JoinUserBean> join_user_list) {
        this.join_user_list = join_user_list;
    }

    public List<AttachmentBean> getAttachment_list() {
        return attachment_list;
    }

    public void setAttachment_list(List<AttachmentBean> attachment_list) {
        this.attachment_list = attachment_list;
    }
}
