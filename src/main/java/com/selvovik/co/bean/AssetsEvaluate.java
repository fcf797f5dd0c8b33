/*
 * Serializable record of one asset's evaluation: its uid, name and type, its mortgage state, two
 * amounts and a remark, each with a getter and setter.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class AssetsEvaluate implements Serializable {

    /**
     * The uid stays a string here, while asset type and mortgage state are ints and the two
     * amounts are doubles. This differs from AssetInformationBean, where all of these are strings.
     */
    private String uid;

    private String asset_name;
    private String asset_type_name;
    /**
     * Primitive fields default to 0 or 0.0 when never set, so an unset value cannot be told apart
     * from a real zero.
     */
    private int asset_type;
    private int mortgage_state;
    private double evaluation;
    private double valuation;

    private String remark;



    public String getAsset_type_name() {
        return asset_type_name;
    }

    public void setAsset_type_name(String asset_type_name) {
        this.asset_type_name = asset_type_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAsset_name() {
        return asset_name;
    }

    public void setAsset_name(String asset_name) {
        this.asset_name = asset_name;
    }

    public int getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(int asset_type) {
        this.asset_type = asset_type;
    }

    public int getMortgage_state() {
        return mortgage_state;
    }

    public void setMortgage_state(int mortgage_state) {
        this.mortgage_state = mortgage_state;
    }

    public double getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(double evaluation) {
        this.evaluation = evaluation;
    }

    public double getValuation() {
        return valuation;
    }

    public void setValuation(double valuation) {
        this.valuation = valuation;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Lists all eight fields. String values are quoted and numbers are not, and a null string
     * prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "AssetsEvaluate{" +
                "uid='" + uid + '\'' +
                ", asset_name='" + asset_name + '\'' +
                ", asset_type_name='" + asset_type_name + '\'' +
                ", asset_type=" + asset_type +
                ", mortgage_state=" + mortgage_state +
                ", evaluation=" + evaluation +
                ", valuation=" + valuation +
                ", remark='" + remark + '\'' +
                '}';
    }
}
