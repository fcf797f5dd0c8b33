package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * The survey form set up for an asset's type (asset_survey of AssetInformationBean).
 */
public class AssetSurveyBean implements Serializable {
    private String uid;
    private String asset_type;
    private String survey_json;
}
