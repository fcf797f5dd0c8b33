package com.selvovik.co.db;

/**
 * A fingerprint collection kept on the device: the officer, the person (a member or a relative)
 * and the collected finger images as FingerInfoWrapper JSON. Table: FingerCollectionData_Table.
 */
public class FingerCollectionData {
    int officerID;
    int targetID;
    boolean member;
    String info;

    public void setOfficerID(int officerID) {
        this.officerID = officerID;
    }

    public void setTargetID(int targetID) {
        this.targetID = targetID;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
