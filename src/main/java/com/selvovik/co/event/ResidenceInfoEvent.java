/*
 * Pairs an address ID with a member ID. Either constructor may be used, and the no-argument one
 * leaves both fields null until the setters run.
 */
package com.selvovik.co.event;

//住所信息发生改变的事件
public class ResidenceInfoEvent {

    private String addreddId;                                        // 地址ID
    private String memberId;

    public ResidenceInfoEvent(){
    }

    public ResidenceInfoEvent(String addreddId, String memberId) {
        this.addreddId = addreddId;
        this.memberId = memberId;
    }

    public String getAddreddId() {
        return addreddId;
    }

    public void setAddreddId(String addreddId) {
        this.addreddId = addreddId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null' and an empty one as
        // ''.
        return "ResidenceInfoEvent{" +
                "addreddId='" + addreddId + '\'' +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
