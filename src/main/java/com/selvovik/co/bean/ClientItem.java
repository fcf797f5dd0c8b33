/*
 * Holds one client list entry as a plain value object: ids, names, phone, grade, images, state,
 * creation time and two credit figures, each with a getter and setter. No method derives or checks
 * anything, and toString lists every field in declaration order.
 */
package com.selvovik.co.bean;

/**
 * Without equals or hashCode overrides, two entries with the same uid are still different keys in
 * sets and maps.
 */
public class ClientItem {


    /**
     * uid :
     * obj_guid :
     * login_code :
     * initials :
     * display_name :
     * kh_display_name :
     * alias_name :
     * phone_country : 855
     * phone_number :
     * is_verify_phone : 0
     * member_grade : C
     * member_image :
     * member_icon :
     * member_state : 1
     * create_time : 2019-12-19 17:25:18
     * credit : 4400
     * credit_balance : 50.00
     * client_credit_handle_state : 0
     */

    private String uid;
    private String obj_guid;
    private String login_code;
    private String initials;
    private String display_name;
    private String kh_display_name;
    private String alias_name;
    private String phone_country;
    private String phone_number;
/**
 * is_verify_phone is a flag held as String, so test it by text; unset it is null.
 */
private String is_verify_phone;
    /**
     * member_grade is free text, and the class does not limit it to any set of grades.
     */
    private String member_grade;
    private String member_image;
    private String member_icon;
    /**
     * member_state is an int, so an unset entry reads 0.
     */
    private int member_state;
    private String create_time;
    /**
     * credit and credit_balance are doubles, so 4400 prints as 4400.0 and 50.00 as 50.0. Adding
     * them can also pick up binary rounding, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double credit;
    private double credit_balance;

    /**
     * A code held as String, so an unset value is null rather than "0"; compare it with equals.
     */
    private String client_credit_handle_state;

    public String getClient_credit_handle_state() {
        return client_credit_handle_state;
    }

    public void setClient_credit_handle_state(String client_credit_handle_state) {
        this.client_credit_handle_state = client_credit_handle_state;
    }

    /**
     * uid is a String here, as in ClientBaseInfoBean, but a long in CashOnHandBalanceFlow.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getObj_guid() {
        return obj_guid;
    }

    public void setObj_guid(String obj_guid) {
        this.obj_guid = obj_guid;
    }

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }

    /**
     * initials is stored on its own and not derived from display_name, so it must be set
     * separately when the name changes.
     */
    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    /**
     * display_name and kh_display_name are independent; setting one leaves the other untouched.
     */
    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getKh_display_name() {
        return kh_display_name;
    }

    public void setKh_display_name(String kh_display_name) {
        this.kh_display_name = kh_display_name;
    }

    public String getAlias_name() {
        return alias_name;
    }

    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public String getPhone_country() {
        return phone_country;
    }

    public void setPhone_country(String phone_country) {
        this.phone_country = phone_country;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getIs_verify_phone() {
        return is_verify_phone;
    }

    public void setIs_verify_phone(String is_verify_phone) {
        this.is_verify_phone = is_verify_phone;
    }

    public String getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(String member_grade) {
        this.member_grade = member_grade;
    }

    public String getMember_image() {
        return member_image;
    }

    public void setMember_image(String member_image) {
        this.member_image = member_image;
    }

    public String getMember_icon() {
        return member_icon;
    }

    public void setMember_icon(String member_icon) {
        this.member_icon = member_icon;
    }

    public int getMember_state() {
        return member_state;
    }

    public void setMember_state(int member_state) {
        this.member_state = member_state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getCredit_balance() {
        return credit_balance;
    }

    public void setCredit_balance(double credit_balance) {
        this.credit_balance = credit_balance;
    }

    /**
     * member_state, credit and credit_balance print unquoted and every other field prints in
     * single quotes, so a null String shows as 'null'.
     */
    @Override
    public String toString() {
        return "ClientItem{" +
                "uid='" + uid + '\'' +
                ", obj_guid='" + obj_guid + '\'' +
                ", login_code='" + login_code + '\'' +
                ", initials='" + initials + '\'' +
                ", display_name='" + display_name + '\'' +
                ", kh_display_name='" + kh_display_name + '\'' +
                ", alias_name='" + alias_name + '\'' +
                ", phone_country='" + phone_country + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", is_verify_phone='" + is_verify_phone + '\'' +
                ", member_grade='" + member_grade + '\'' +
                ", member_image='" + member_image + '\'' +
                ", member_icon='" + member_icon + '\'' +
                ", member_state=" + member_state +
                ", create_time='" + create_time + '\'' +
                ", credit=" + credit +
                ", credit_balance=" + credit_balance +
                ", client_credit_handle_state='" + client_credit_handle_state + '\'' +
                '}';
    }
}
