/*
 * Collects the values of a sign-up form, one String field per input, each with a plain getter and
 * setter. Nothing here parses, checks or converts a value, so dates, coordinates, codes and ids
 * keep exactly the text the caller set, and an unset field stays null. Because the class is
 * Serializable and no field is transient, the whole filled form can travel as one object and comes
 * back with every field intact.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * What a new member enters while signing up.
 */
public class SignUpMember implements Serializable {
    /**
     * Country code and phone are kept apart, so anything that needs the full number has to join
     * them itself.
     */
    private String countryCode;
    private String phone;
    /**
     * The verification id and code are two independent strings; this class neither pairs them nor
     * checks that both are present.
     */
    private String verifyId;
    private String verifyCode;
    private String loginCode;
    private String password;
    /**
     * Marital status, gender and birthday are free strings with no enforced format, so a birthday
     * is never parsed or range-checked here.
     */
    private String maritalStatus;
    private String gender;
    private String birthday;
    /**
     * Work type and industry are stored as code strings, not as choice objects, so only the
     * selected code survives on this form.
     */
    private String workTypeCode;
    private String industryCode;
    private String signUpMemberImage;
    /**
     * Both coordinates are strings rather than numbers, so an empty or non-numeric value is stored
     * unchanged and any conversion is left to the reader. The latitude accessors are
     * getSignUpAdrressLatitude and setSignUpAdrressLatitude, and callers must match that exact
     * spelling.
     */
    private String signUpAddressLongitude;
    private String signUpAdrressLatitude;
    /**
     * signUpAddress sits beside the separate addressGroup, street and houseNumber fields; nothing
     * here keeps the single string and the parts consistent.
     */
    private String signUpAddress;
    private String englishName;
    private String idNumber;
    /**
     * id1 to id4 are four more string slots stored as given, with no relation enforced between
     * them or to idNumber.
     */
    private String id1;
    private String id2;
    private String id3;
    private String id4;
    private String addressGroup;
    private String street;
    private String houseNumber;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getSignUpMemberImage() {
        return signUpMemberImage;
    }

    public void setSignUpMemberImage(String signUpMemberImage) {
        this.signUpMemberImage = signUpMemberImage;
    }

    public String getSignUpAddressLongitude() {
        return signUpAddressLongitude;
    }

    public void setSignUpAddressLongitude(String signUpAddressLongitude) {
        this.signUpAddressLongitude = signUpAddressLongitude;
    }

    public String getSignUpAdrressLatitude() {
        return signUpAdrressLatitude;
    }

    public void setSignUpAdrressLatitude(String signUpAdrressLatitude) {
        this.signUpAdrressLatitude = signUpAdrressLatitude;
    }

    public String getSignUpAddress() {
        return signUpAddress;
    }

    public void setSignUpAddress(String signUpAddress) {
        this.signUpAddress = signUpAddress;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        this.id2 = id2;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getId4() {
        return id4;
    }

    public void setId4(String id4) {
        this.id4 = id4;
    }

    public String getAddressGroup() {
        return addressGroup;
    }

    public void setAddressGroup(String addressGroup) {
        this.addressGroup = addressGroup;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }
}
