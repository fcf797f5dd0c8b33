package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * The survey definition of an asset type: field names, prices and select options as JSON text.
 */
public class AssetSurveyDataBean implements Serializable {
    private String uid;
    private String asset_type;
    private String survey_json;
    private String survey_json_kh;
    private String survey_json_type;
    private String survey_json_select;

    public String getUid() {
        return uid;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public String getSurvey_json() {
        return survey_json;
    }

    public String getSurvey_json_kh() {
        return survey_json_kh;
    }

    public String getSurvey_json_type() {
        return survey_json_type;
    }

    public String getSurvey_json_select() {
        return survey_json_select;
    }
}
