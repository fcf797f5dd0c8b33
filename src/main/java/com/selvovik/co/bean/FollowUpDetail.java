/*
 * Serializable record of one follow-up log: its contract, the interviewer and interviewed type,
 * four situation ids with four free-text fields, a coordinate pair, an address, a remark and
 * photos. Every member is a getter, so nothing here changes the values once they are set, and Java
 * serialisation can pass the whole record at once.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of a loan follow-up log (the fields addFollowUp/editFollowUp send).
 */
public class FollowUpDetail implements Serializable {
    /**
     * Every field is a String, including the ids and type codes, so an absent value reads as null
     * rather than as zero.
     */
    private String uid;
    private String contract_sn;
    private String type_id;
    private String interviewer_name;
    private String interviewed_type;
    private String family_situation_id;
    private String debt_situation_id;
    private String collateral_situation_id;
    private String income_situation_id;
    private String fs_other;
    private String ds_other;
    private String cs_other;
    private String inc_other;
    /**
     * Coordinates are kept as strings here, unlike LocationLib, which holds doubles, so any
     * numeric use has to parse them first and handle a null or a bad value.
     */
    private String coord_x;
    private String coord_y;
    private String address_detail;
    private String remark;
    /**
     * The element type is the package's top-level ImageListBean, not the nested class of the same
     * name in FingerprintBean or PersonalFileHistory.
     */
    private List<ImageListBean> image_list;

    public String getUid() {
        return uid;
    }

    public String getContract_sn() {
        return contract_sn;
    }

    public String getType_id() {
        return type_id;
    }

    public String getInterviewer_name() {
        return interviewer_name;
    }

    public String getInterviewed_type() {
        return interviewed_type;
    }

    public String getFamily_situation_id() {
        return family_situation_id;
    }

    public String getDebt_situation_id() {
        return debt_situation_id;
    }

    public String getCollateral_situation_id() {
        return collateral_situation_id;
    }

    public String getIncome_situation_id() {
        return income_situation_id;
    }

    public String getFs_other() {
        return fs_other;
    }

    public String getDs_other() {
        return ds_other;
    }

    public String getCs_other() {
        return cs_other;
    }

    public String getInc_other() {
        return inc_other;
    }

    public String getCoord_x() {
        return coord_x;
    }

    public String getCoord_y() {
        return coord_y;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getRemark() {
        return remark;
    }

    public List<ImageListBean> getImage_list() {
        return image_list;
    }
}
