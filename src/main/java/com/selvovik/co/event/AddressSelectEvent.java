/*
 * Holds two lists picked together, one of IDs and one of names, in a mutable object whose toString
 * prints both.
 */
package com.selvovik.co.event;

import java.util.List;

public class AddressSelectEvent {

    private List<String> mSelectResultId;                                                            //选中的省、市、区地址ID
    private List<String> mSelectResultName;                                                          //选中的省、市、区地址名称

    /**
     * Keeps the caller's list references without copying them or checking that their sizes match.
     */
    public AddressSelectEvent(List<String> mSelectResultId, List<String> mSelectResultName) {
        this.mSelectResultId = mSelectResultId;
        this.mSelectResultName = mSelectResultName;
    }


    public List<String> getmSelectResultId() {
        return mSelectResultId;
    }

    public void setmSelectResultId(List<String> mSelectResultId) {
        this.mSelectResultId = mSelectResultId;
    }

    public List<String> getmSelectResultName() {
        return mSelectResultName;
    }

    public void setmSelectResultName(List<String> mSelectResultName) {
        this.mSelectResultName = mSelectResultName;
    }

    @Override
    public String toString() {
        // String concatenation renders each list with its toString, so an empty list prints as []
        // and a null one as null.
        return "AddressSelectEvent{" +
                "mSelectResultId=" + mSelectResultId +
                ", mSelectResultName=" + mSelectResultName +
                '}';
    }
}
