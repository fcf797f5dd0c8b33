/*
 * Bundles a picked address in a mutable holder: two lists, one of IDs and one of names, plus
 * group, street, house number and a full text string. Each value is read and replaced through its
 * own accessor pair.
 */
package com.selvovik.co.event;

import java.util.List;

public class AddressDetailEvent {

    /**
     * Neither list is copied or checked against mAddressName for equal size. The caller's list
     * object is shared, so later edits to it show here.
     */
    private List<String> mAddressId;
    private List<String> mAddressName;
    private String mGroup;
    private String mStreet;
    private String mHouseNo;
    /**
     * Not built from mGroup, mStreet and mHouseNo. After any of their setters runs, fullText keeps
     * its old value unless setFullText is also called.
     */
    private String fullText;

    public AddressDetailEvent(List<String> mAddressId, List<String> mAddressName, String mGroup, String mStreet, String mHouseNo, String fullText) {
        this.mAddressId = mAddressId;
        this.mAddressName = mAddressName;
        this.mGroup = mGroup;
        this.mStreet = mStreet;
        this.mHouseNo = mHouseNo;
        this.fullText = fullText;
    }

    public List<String> getmAddressId() {
        return mAddressId;
    }

    public void setmAddressId(List<String> mAddressId) {
        this.mAddressId = mAddressId;
    }

    public List<String> getmAddressName() {
        return mAddressName;
    }

    public void setmAddressName(List<String> mAddressName) {
        this.mAddressName = mAddressName;
    }

    public String getmGroup() {
        return mGroup;
    }

    public void setmGroup(String mGroup) {
        this.mGroup = mGroup;
    }

    public String getmStreet() {
        return mStreet;
    }

    public void setmStreet(String mStreet) {
        this.mStreet = mStreet;
    }

    public String getmHouseNo() {
        return mHouseNo;
    }

    public void setmHouseNo(String mHouseNo) {
        this.mHouseNo = mHouseNo;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

}
