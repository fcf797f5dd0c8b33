/*
 * Holds a member's credit verification summary: credit and balance, a product id, one string each
 * for identity, family book, work certification, resident book, car, land, house and moto, plus
 * family relationship, phone contact, an evaluation time and a boolean isCivil flag. Every value
 * is stored and returned unchanged; nothing is parsed, compared or validated. It implements
 * Serializable, and since its fields are Strings and a boolean, Java serialization needs no extra
 * code.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class MemberCreditVerInfo implements Serializable {

    private String credit;
    /**
     * Kept as text; no arithmetic with credit happens in this class.
     */
    private String balance;
    private String productId;
    private String identity;
    private String familyBook;
    private String workCertification;
    private String residentBook;
    /**
     * A String; no date format is applied or checked here.
     */
    private String evaluationTime;
    private String car;
    private String land;
    private String house;
    private String moto;
    private String familyRelationship;
    private String phoneContact;
    /**
     * A primitive, so it reads false until set, while every String field starts as null.
     */
    private boolean isCivil;

    public boolean getIsCivil() {
        return isCivil;
    }

    /**
     * The parameter is named civil, so the bare field name on the left needs no this.
     */
    public void setIsCivil(boolean civil) {
        isCivil = civil;
    }

    public String getMoto() {
        return moto;
    }

    public void setMoto(String moto) {
        this.moto = moto;
    }

    public String getResidentBook() {
        return residentBook;
    }

    public void setResidentBook(String residentBook) {
        this.residentBook = residentBook;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getFamilyBook() {
        return familyBook;
    }

    public void setFamilyBook(String familyBook) {
        this.familyBook = familyBook;
    }

    public String getWorkCertification() {
        return workCertification;
    }

    public void setWorkCertification(String workCertification) {
        this.workCertification = workCertification;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getLand() {
        return land;
    }

    public void setLand(String land) {
        this.land = land;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getFamilyRelationship() {
        return familyRelationship;
    }

    public void setFamilyRelationship(String familyRelationship) {
        this.familyRelationship = familyRelationship;
    }

    public String getPhoneContact() {
        return phoneContact;
    }

    public void setPhoneContact(String phoneContact) {
        this.phoneContact = phoneContact;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    @Override
    public String toString() {
        // Labelled MemberCreditInfo and leaves out isCivil; every String field appears, null ones
        // as the text null.
        return "MemberCreditInfo{" +
                "credit='" + credit + '\'' +
                ", balance='" + balance + '\'' +
                ", productId='" + productId + '\'' +
                ", identity='" + identity + '\'' +
                ", familyBook='" + familyBook + '\'' +
                ", workCertification='" + workCertification + '\'' +
                ", residentBook='" + residentBook + '\'' +
                ", evaluationTime='" + evaluationTime + '\'' +
                ", car='" + car + '\'' +
                ", land='" + land + '\'' +
                ", house='" + house + '\'' +
                ", moto='" + moto + '\'' +
                ", familyRelationship='" + familyRelationship + '\'' +
                ", phoneContact='" + phoneContact + '\'' +
                '}';
    }
}
