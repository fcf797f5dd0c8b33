/*
 * Records one history entry between a sender and a receiver, holding type and guid references for
 * each side and its handler, an amount with currency and fee, a state code and timestamps. The
 * class only stores values through getters and setters and implements Serializable; it does no
 * arithmetic, formatting or validation, and the sender and receiver groups are filled
 * independently of each other.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class TellerHistory implements Serializable {
    /**
     * A primitive long, so an entry that was never given a uid reads 0.
     */
    private long uid;
    private String biz_code;
    private String scene_code;
    /**
     * The sender block (object type and guid, handler type, guid and name) mirrors the receiver
     * block below; nothing checks that both sides are filled or that a type matches its guid.
     */
    private String sender_obj_type;
    private String sender_obj_guid;
    private String sender_handler_obj_type;
    private String sender_handler_obj_guid;
    private String sender_handler_name;
    private String receiver_obj_type;
    private String receiver_obj_guid;
    private String receiver_handler_obj_type;
    private String receiver_handler_obj_guid;
    private String receiver_handler_name;
    /**
     * A double, so decimal amounts are held as binary approximations; fee is a String and has to
     * be parsed before it can be combined with amount.
     */
    private double amount;
    private String currency;
    private String fee;
    private String remark;
    /**
     * A primitive int defaulting to 0, so an unset state cannot be told apart from an explicit
     * state 0.
     */
    private int state;
    /**
     * Timestamps are plain strings with no format check, and update_time is not touched when other
     * setters run.
     */
    private String create_time;
    private String update_time;

    /**
     * Each of the last three fields reads null until set; is_outstanding is text rather than a
     * boolean, so any value can be stored in it.
     */
    private String passbook_trading_id;
    private String is_outstanding;
    /**
     * Stored verbatim; the content is neither parsed nor checked here.
     */
    private String qrcode_content;

    public long getUid() {
        return uid;
    }

    /**
     * Replaces the value directly; no uniqueness is enforced across instances.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getBiz_code() {
        return biz_code;
    }

    public void setBiz_code(String biz_code) {
        this.biz_code = biz_code;
    }

    public String getScene_code() {
        return scene_code;
    }

    public void setScene_code(String scene_code) {
        this.scene_code = scene_code;
    }

    public String getSender_obj_type() {
        return sender_obj_type;
    }

    public void setSender_obj_type(String sender_obj_type) {
        this.sender_obj_type = sender_obj_type;
    }

    public String getSender_obj_guid() {
        return sender_obj_guid;
    }

    public void setSender_obj_guid(String sender_obj_guid) {
        this.sender_obj_guid = sender_obj_guid;
    }

    public String getSender_handler_obj_type() {
        return sender_handler_obj_type;
    }

    public void setSender_handler_obj_type(String sender_handler_obj_type) {
        this.sender_handler_obj_type = sender_handler_obj_type;
    }

    public String getSender_handler_obj_guid() {
        return sender_handler_obj_guid;
    }

    public void setSender_handler_obj_guid(String sender_handler_obj_guid) {
        this.sender_handler_obj_guid = sender_handler_obj_guid;
    }

    public String getSender_handler_name() {
        return sender_handler_name;
    }

    public void setSender_handler_name(String sender_handler_name) {
        this.sender_handler_name = sender_handler_name;
    }

    public String getReceiver_obj_type() {
        return receiver_obj_type;
    }

    public void setReceiver_obj_type(String receiver_obj_type) {
        this.receiver_obj_type = receiver_obj_type;
    }

    public String getReceiver_obj_guid() {
        return receiver_obj_guid;
    }

    public void setReceiver_obj_guid(String receiver_obj_guid) {
        this.receiver_obj_guid = receiver_obj_guid;
    }

    public String getReceiver_handler_obj_type() {
        return receiver_handler_obj_type;
    }

    public void setReceiver_handler_obj_type(String receiver_handler_obj_type) {
        this.receiver_handler_obj_type = receiver_handler_obj_type;
    }

    public String getReceiver_handler_obj_guid() {
        return receiver_handler_obj_guid;
    }

    public void setReceiver_handler_obj_guid(String receiver_handler_obj_guid) {
        this.receiver_handler_obj_guid = receiver_handler_obj_guid;
    }

    public String getReceiver_handler_name() {
        return receiver_handler_name;
    }

    public void setReceiver_handler_name(String receiver_handler_name) {
        this.receiver_handler_name = receiver_handler_name;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Accepts any double, including negative values, zero, NaN or infinity.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getPassbook_trading_id() {
        return passbook_trading_id;
    }

    public void setPassbook_trading_id(String passbook_trading_id) {
        this.passbook_trading_id = passbook_trading_id;
    }

    public String getIs_outstanding() {
        return is_outstanding;
    }

    public void setIs_outstanding(String is_outstanding) {
        this.is_outstanding = is_outstanding;
    }

    public String getQrcode_content() {
        return qrcode_content;
    }

    public void setQrcode_content(String qrcode_content) {
        this.qrcode_content = qrcode_content;
    }
}
