/*
 * Represents the officer's session and profile as mutable fields with accessors. The String fields
 * start as null and isSetTradingPassword starts at 0, which is why an instance with nothing set
 * can stand for an empty session. The class is Serializable with no transient field, so token and
 * the stored password codes are written along with the profile whenever the object is serialized.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * The logged-in officer, built by UserAPI.login from DATA.token and DATA.user_info and kept by
 * PreferenceUtil. An empty User (all null) stands for "nobody logged in".
 */
public class User implements Serializable {
    private String uid;
    /**
     * token is stored next to the profile fields; this class never checks or expires it.
     */
    private String token;
    private String userCode;
    private String userName;
    private String userEmail;
    private String userImage;
    private String userPhone;
    /**
     * The underscored field name is kept in its accessors, getUser_position and setUser_position.
     */
    private String user_position;
    /**
     * An int rather than a boolean: 0 is the default until it is set, and callers compare the
     * number themselves.
     */
    private int isSetTradingPassword;
    /**
     * Both codes are opaque strings stored as given, with no validation here.
     */
    private String fingerprintPwdCode;
    private String gesturePwdCode;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Email, image and phone have setters but no getters in this class.
     */
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUser_position() {
        return user_position;
    }

    public void setUser_position(String user_position) {
        this.user_position = user_position;
    }

    public int getIsSetTradingPassword() {
        return isSetTradingPassword;
    }

    public void setIsSetTradingPassword(int isSetTradingPassword) {
        this.isSetTradingPassword = isSetTradingPassword;
    }

    public String getFingerprintPwdCode() {
        return fingerprintPwdCode;
    }

    public void setFingerprintPwdCode(String fingerprintPwdCode) {
        this.fingerprintPwdCode = fingerprintPwdCode;
    }

    public String getGesturePwdCode() {
        return gesturePwdCode;
    }

    public void setGesturePwdCode(String gesturePwdCode) {
        this.gesturePwdCode = gesturePwdCode;
    }
}
