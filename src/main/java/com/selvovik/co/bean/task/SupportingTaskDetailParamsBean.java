/*
 * Carries five string identifiers together as one parameter set, with plain getters and setters
 * and no checks, so any of them may be null.
 */
package com.selvovik.co.bean.task;

public class SupportingTaskDetailParamsBean {
    /**
     * The fields have package access, not private, so other classes in com.selvovik.co.bean.task
     * can read or assign them directly, bypassing the setters.
     */
    String task_id;
    String alert_data_id;
    String asset_id;
    String contract_id;
    String scheme_id;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getAlert_data_id() {
        return alert_data_id;
    }

    public void setAlert_data_id(String alert_data_id) {
        this.alert_data_id = alert_data_id;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getScheme_id() {
        return scheme_id;
    }

    public void setScheme_id(String scheme_id) {
        this.scheme_id = scheme_id;
    }
}
