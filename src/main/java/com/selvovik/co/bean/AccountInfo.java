/*
 * Carries the signed-in user's account profile as a Serializable bean with plain getters and
 * setters, plus two helpers that read the balance field as JSON text keyed by currency code.
 * amountCurrency returns one currency's formatted amount or falls back to "0.00", and
 * getAllCurrency turns each positive entry into a CashOnHandBalance. Both parse banlance again on
 * every call, so they reflect whatever setBanlance last stored. toString masks the two password
 * fields.
 */
package com.selvovik.co.bean;

import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AccountInfo implements Serializable{
    private String uid;
    private String user_code;
    private String user_name;
    private String gesture_password;
    private String branch_id;
    private String branch_name;
    private String fingerprint_password;
    private String depart_id;
    private String user_image;
    private String user_icon;
    private String email;
    private String mobile_phone;
    private String user_position;
    private String user_status;
    private String remark;
    private String last_login_time;
    private String create_time;
    private String update_time;
    private String obj_guid;
    private String last_login_ip;
    private String last_login_area;
    private String profile;
    private String creator_id;
    private String creator_name;
    private String trading_pwd_update_time;
    private String is_system_account;
    /**
     * Unlike other flags such as is_system_account, this one is an int, so an unset value reads as
     * 0.
     */
    private int is_setting_trading_password;
    private String nbc_rate;
    private ExchangeRateInfo exchange_rate;
    /**
     * Expected to hold JSON object text that maps currency codes to amounts, for example
     * {"USD":12.5,"KHR":0}; it is kept as a raw string and parsed only by the two helpers below.
     */
    private String banlance;
    /**
     * An instance field rather than a constant, so it is part of each object's state, including
     * its serialized form.
     */
    private String TAG = "AccountInfo";

    public String getNbc_rate() {
        return nbc_rate;
    }

    public void setNbc_rate(String nbc_rate) {
        this.nbc_rate = nbc_rate;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getGesture_password() {
        return gesture_password;
    }

    public void setGesture_password(String gesture_password) {
        this.gesture_password = gesture_password;
    }

    public String getFingerprint_password() {
        return fingerprint_password;
    }

    public void setFingerprint_password(String fingerprint_password) {
        this.fingerprint_password = fingerprint_password;
    }

    public String getDepart_id() {
        return depart_id;
    }

    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getUser_icon() {
        return user_icon;
    }

    public void setUser_icon(String user_icon) {
        this.user_icon = user_icon;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public String getUser_position() {
        return user_position;
    }

    public void setUser_position(String user_position) {
        this.user_position = user_position;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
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

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public String getLast_login_area() {
        return last_login_area;
    }

    public void setLast_login_area(String last_login_area) {
        this.last_login_area = last_login_area;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public String getTrading_pwd_update_time() {
        return trading_pwd_update_time;
    }

    public void setTrading_pwd_update_time(String trading_pwd_update_time) {
        this.trading_pwd_update_time = trading_pwd_update_time;
    }

    public String getIs_system_account() {
        return is_system_account;
    }

    public void setIs_system_account(String is_system_account) {
        this.is_system_account = is_system_account;
    }

    public int getIs_setting_trading_password() {
        return is_setting_trading_password;
    }

    public void setIs_setting_trading_password(int is_setting_trading_password) {
        this.is_setting_trading_password = is_setting_trading_password;
    }

    public ExchangeRateInfo getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(ExchangeRateInfo exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getBanlance() {
        return banlance;
    }

    public void setBanlance(String banlance) {
        this.banlance = banlance;
    }

    /**
     * Looks up one currency in the parsed balance object and formats it with
     * AppUtil.formatAmountString; for {"USD":12.5}, "USD" formats the string "12.5", while "KHR"
     * is absent and yields "0.00".
     */
    public String amountCurrency(String currency) {
        String formatAmount = "0.00";
        String amount;
        try {
            JSONObject balances = new JSONObject(getBanlance());
            // String.valueOf accepts whatever JSON type is stored, so a number, a string or a
            // nested value all become text before formatting.
            amount = String.valueOf(balances.get(currency));
        } catch (Exception e) {

            // Any failure here, whether banlance is null, is not valid JSON or lacks the key,
            // returns "0.00" without formatting or logging.
            return formatAmount;
        }
        // Runs only after a successful lookup; anything the formatter throws is outside the try
        // and reaches the caller.
        formatAmount = AppUtil.formatAmountString(amount);
        return formatAmount;

    }

    /**
     * Builds one CashOnHandBalance for each currency whose amount is above zero, in the order the
     * key iterator yields them; for {"USD":10,"KHR":0,"EUR":-2} the list holds only USD with 10.0.
     */
    public List<CashOnHandBalance> getAllCurrency() {

        List<CashOnHandBalance> list = new ArrayList<>();
        try {
            JSONObject balances = new JSONObject(getBanlance());
            Logger.d(TAG, "--getBanlance()---" + getBanlance());
            Iterator<String> iter = balances.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // getDouble also accepts numeric strings; a value that cannot be read as a number
                // throws, which ends the loop.
                double value = balances.getDouble(key);
                Logger.d(TAG, "--key---" + key);
                Logger.d(TAG, "--value---" + value);
                // Zero and negative amounts are skipped, so an account with no positive balance
                // yields an empty list.
                if (value > 0) {
                    CashOnHandBalance bean = new CashOnHandBalance();
                    bean.setCurrency(key);
                    bean.setAmount(value);
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            // The exception is swallowed: entries added before the failure stay in the list, and a
            // null or malformed balance gives an empty one.
            Logger.d(TAG, "--Exception---");
        }
        // Returns a list in every case, never null.
        return list;
    }

    /**
     * Lists most fields but prints the gesture and fingerprint passwords as '***' and leaves out
     * branch_id, branch_name, nbc_rate, exchange_rate and TAG.
     */
    @Override
    public String toString() {
        return "AccountInfo{" +
                "uid='" + uid + '\'' +
                ", user_code='" + user_code + '\'' +
                ", user_name='" + user_name + '\'' +
                ", gesture_password='***'" +
                ", fingerprint_password='***'" +
                ", depart_id='" + depart_id + '\'' +
                ", user_image='" + user_image + '\'' +
                ", user_icon='" + user_icon + '\'' +
                ", email='" + email + '\'' +
                ", mobile_phone='" + mobile_phone + '\'' +
                ", user_position='" + user_position + '\'' +
                ", user_status='" + user_status + '\'' +
                ", remark='" + remark + '\'' +
                ", last_login_time='" + last_login_time + '\'' +
                ", create_time='" + create_time + '\'' +
                ", update_time='" + update_time + '\'' +
                ", obj_guid='" + obj_guid + '\'' +
                ", last_login_ip='" + last_login_ip + '\'' +
                ", last_login_area='" + last_login_area + '\'' +
                ", profile='" + profile + '\'' +
                ", creator_id='" + creator_id + '\'' +
                ", creator_name='" + creator_name + '\'' +
                ", trading_pwd_update_time='" + trading_pwd_update_time + '\'' +
                ", is_system_account='" + is_system_account + '\'' +
                ", is_setting_trading_password=" + is_setting_trading_password +
                ", banlance='" + banlance + '\'' +
                '}';
    }


}
