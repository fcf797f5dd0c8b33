/*
 * Wraps one follow-up agreement row and presents it through IFollowUp, mapping snake_case fields
 * such as display_name and create_time onto the interface's accessor names.
 */
package com.selvovik.co.bean;

/**
 * A loan follow-up agreement in the new/pending/agree lists.
 */
public class FollowUp implements IFollowUp {
    private String uid;
    private String cid;
    private String display_name;
    private String create_time;
    private String contract_sn;
    private String obj_guid;

    /**
     * The interface names differ from the field names, so code working with IFollowUp reads
     * display_name only through this method.
     */
    @Override
    public String displayName() {
        return display_name;
    }

    @Override
    public String createTime() {
        return create_time;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public String getContractSn() {
        return contract_sn;
    }

    @Override
    public String getObjGuid() {
        return obj_guid;
    }
}
