/*
 * Holds eight string fields tied to a contract and an asset; the getters and setters store and
 * return values unchanged.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so Java derives one from the class structure.
 * Adding, removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class VehicleLastLogBean implements Serializable{
    // latest log
    private String uid;
    /**
     * contract_id, asset_id, vehicle_result and the three date fields share names and String type
     * with fields in VehicleTrackingBean, so values can be copied between the two by name without
     * conversion. location_business_id has no same-named counterpart there.
     */
    private String contract_id;
    private String asset_id;
    private String vehicle_result;
    private String next_visit_date;
    private String take_out_date;
    private String take_in_date;
    private String location_business_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getVehicle_result() {
        return vehicle_result;
    }

    public void setVehicle_result(String vehicle_result) {
        this.vehicle_result = vehicle_result;
    }

    public String getNext_visit_date() {
        return next_visit_date;
    }

    public void setNext_visit_date(String next_visit_date) {
        this.next_visit_date = next_visit_date;
    }

    public String getTake_out_date() {
        return take_out_date;
    }

    public void setTake_out_date(String take_out_date) {
        this.take_out_date = take_out_date;
    }

    public String getTake_in_date() {
        return take_in_date;
    }

    public void setTake_in_date(String take_in_date) {
        this.take_in_date = take_in_date;
    }

    public String getLocation_business_id() {
        return location_business_id;
    }

    public void setLocation_business_id(String location_business_id) {
        this.location_business_id = location_business_id;
    }
}
