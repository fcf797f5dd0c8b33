/*
 * Holds the same six address values as AddressDetailEvent in a separate mutable type with plain
 * accessors: a list of IDs, a list of names, group, street, house number and full text.
 */
package com.selvovik.co.event;

import java.util.List;

public class AssetsAddressEvent {
    /**
     * Stored by reference with no size match against mAddressName, so an empty or null list passes
     * straight through to getmAddressId.
     */
    private List<String> mAddressId;
    private List<String> mAddressName;

    private String mGroup;
    private String mStreet;
    private String mHouseNo;
    /**
     * Set independently of the three parts above. Nothing keeps it consistent with them when one
     * of their setters is called alone.
     */
    private String fullText;

    /**
     * Takes its arguments in field order, and any of them may be null.
     */
    public AssetsAddressEvent(List<String> mAddressId, List<String> mAddressName, String mGroup, String mStreet, String mHouseNo, String fullText) {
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
