/*
 * Serializable holder for a contract's history index: the contract id, a list of selectable
 * reference tables and the chosen table key, each with a getter and setter.
 */
package com.selvovik.co.bean.mou;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.common.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

public class MouHistoryIndexDataWrapper implements Serializable {

    /**
     * SerializedName repeats each field name, so the JSON keys stay fixed even if a field is
     * renamed.
     */
    @SerializedName("mou_contract_id")
    private String mou_contract_id;
    @SerializedName("ref_table_list")
    private List<CommonSelectBean> ref_table_list;
    @SerializedName("ref_table")
    private String ref_table;


    public List<CommonSelectBean> getRef_table_list() {
        return ref_table_list;
    }

    public void setRef_table_list(List<CommonSelectBean> ref_table_list) {
        this.ref_table_list = ref_table_list;
    }

    public String getMou_contract_id() {
        return mou_contract_id;
    }

    public void setMou_contract_id(String mou_contract_id) {
        this.mou_contract_id = mou_contract_id;
    }

    public String getRef_table() {
        return ref_table;
    }

    public void setRef_table(String ref_table) {
        this.ref_table = ref_table;
    }
}
