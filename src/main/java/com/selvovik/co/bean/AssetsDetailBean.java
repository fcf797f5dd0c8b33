/*
 * Pairs an asset record with its survey data and derives two things from them. getSurveyTag joins
 * three JSON texts key by key into SingleSurveyTagBean entries: the language-dependent survey
 * JSON, the survey type JSON and the asset's research text. changeToVerAllAssetsFile calls
 * changeToSurveyInfoBean, so converting needs both asset_info and asset_survey_data to be set.
 * getSurveyTag tolerates missing survey data but still needs asset_info.
 */
package com.selvovik.co.bean;

import android.text.TextUtils;

import com.selvovik.co.common.GlobalModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class AssetsDetailBean implements Serializable {
    private AssetInformationBean asset_info;

    private AssetSurveyDataBean asset_survey_data;

    public AssetInformationBean getAsset_info() {
        return asset_info;
    }

    public void setAsset_info(AssetInformationBean asset_info) {
        this.asset_info = asset_info;
    }

    public AssetSurveyDataBean getAsset_survey_data() {
        return asset_survey_data;
    }

    public void setAsset_survey_data(AssetSurveyDataBean asset_survey_data) {
        this.asset_survey_data = asset_survey_data;
    }

    /**
     * Each key of the survey JSON yields one tag of (key, research value, type value, survey
     * value), and keys found only in the research or type JSON are ignored. Example: survey
     * {"floor":"F"}, research {"floor":3} and type {"floor":100} give the tag ("floor", "3",
     * "100", "F"). A key missing from research or type gives "" in that slot.
     */
    public List<SingleSurveyTagBean> getSurveyTag() {
        List<SingleSurveyTagBean> tagBeanArrayList = new ArrayList<>();

        String surveyType = "";
        String surveyJson = "";
        if (asset_survey_data == null) {
            surveyType = "";
            surveyJson = "";
        } else {
            // "" + null gives "null". Below, a "null" survey type is defaulted like "", but only ""
            // is defaulted for the survey JSON. A null survey JSON therefore reaches the JSONObject
            // parser, which throws, and an empty list is returned.
            surveyType = "" + asset_survey_data.getSurvey_json_type();
            // The _kh survey JSON is chosen only when GlobalModel.LANGMODEL equals "kh" exactly.
            // Any other value, including null, selects the default survey JSON.
            if ("kh".equals(GlobalModel.LANGMODEL)) {
                surveyJson = "" + asset_survey_data.getSurvey_json_kh();
            } else {
                surveyJson = "" + asset_survey_data.getSurvey_json();
            }
        }

        // This line runs outside the try block, so a null asset_info throws NullPointerException
        // to the caller instead of returning an empty list. A null research text becomes "null"
        // and is treated as empty below.
        String research_text = "" + this.asset_info.getResearch_text();

        try {
            JSONObject info_research = !research_text.equals("") && !research_text.equals("null") ? new JSONObject(research_text) : new JSONObject();

            // All three texts are parsed before the loop starts. Malformed research, type or
            // survey text therefore throws here, and the method returns an empty list rather than
            // a partial one.
            JSONObject type_dataDic = surveyType.equals("") || surveyType.equals("null") ? new JSONObject() : new JSONObject(surveyType);
            JSONObject survey_dataDic = surveyJson.equals("") ? new JSONObject() : new JSONObject(surveyJson);

            Iterator iterator = survey_dataDic.keys();

            while (iterator.hasNext()) {
                String keyName = "" + iterator.next();
                // Values are converted to their text form, so a number or nested object under a
                // key gives its JSON text.
                String keyValue = info_research.has(keyName) ? "" + info_research.get(keyName) : "";
                String keyPrice = type_dataDic.has(keyName) ? "" + type_dataDic.get(keyName) : "";
                // This get cannot fail because the key came from this object's own keys.
                String keyPrice2 = "" + survey_dataDic.get(keyName);
                SingleSurveyTagBean tagBean = new SingleSurveyTagBean(keyName, keyValue, keyPrice, keyPrice2);
                tagBeanArrayList.add(tagBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tagBeanArrayList;
    }


    /**
     * Maps asset_info onto a new VerAllAssetsFile. TextUtils.isEmpty counts both null and "" as
     * empty, so those parse as 0. The text "null" is not defaulted and makes the parser throw
     * NumberFormatException. Text fields, including nulls, are passed through unchanged.
     */
    public VerAllAssetsFile changeToVerAllAssetsFile() {
        VerAllAssetsFile verAllAssetsFile = new VerAllAssetsFile();

        verAllAssetsFile.setUid(Long.parseLong(TextUtils.isEmpty(getAsset_info().getUid()) ? "0" : getAsset_info().getUid()));
        verAllAssetsFile.setCert_id(Long.parseLong(TextUtils.isEmpty(getAsset_info().getCert_id()) ? "0" : getAsset_info().getCert_id()));
        verAllAssetsFile.setMember_id(Long.parseLong(TextUtils.isEmpty(getAsset_info().getMember_id()) ? "0" : getAsset_info().getMember_id()));
        verAllAssetsFile.setAsset_name(getAsset_info().getAsset_name());
        verAllAssetsFile.setAsset_type(Integer.parseInt(TextUtils.isEmpty(getAsset_info().getAsset_type()) ? "0" : getAsset_info().getAsset_type()));
        verAllAssetsFile.setAsset_sn(getAsset_info().getAsset_sn());
        verAllAssetsFile.setAsset_cert_type(getAsset_info().getAsset_cert_type());
        verAllAssetsFile.setValuation(Double.parseDouble(TextUtils.isEmpty(getAsset_info().getValuation()) ? "0" : getAsset_info().getValuation()));
        verAllAssetsFile.setValuate_time(getAsset_info().getValuate_time());
        verAllAssetsFile.setValuate_user_id(getAsset_info().getValuate_user_id());
        verAllAssetsFile.setValuate_user_name(getAsset_info().getValuate_user_name());
        verAllAssetsFile.setMortgage_state(Integer.parseInt(TextUtils.isEmpty(getAsset_info().getMortgage_state()) ? "0" : getAsset_info().getMortgage_state()));
        verAllAssetsFile.setMortgage_time(getAsset_info().getMortgage_time());
        verAllAssetsFile.setAsset_state(Integer.parseInt(TextUtils.isEmpty(getAsset_info().getAsset_state()) ? "0" : getAsset_info().getAsset_state()));
        verAllAssetsFile.setRemark(getAsset_info().getRemark());
        verAllAssetsFile.setCreate_time(getAsset_info().getCreate_time());
        verAllAssetsFile.setUpdate_time(getAsset_info().getUpdate_time());
        verAllAssetsFile.setCredit(getAsset_info().getCredit());
        verAllAssetsFile.setMonthly_rent(getAsset_info().getMonthly_rent());
        // The research image list is shared by reference, not copied, so edits made through either
        // object show in both.
        verAllAssetsFile.setImage_list(getAsset_info().getResearch_image_list());
        verAllAssetsFile.setOfficer_evaluation(TextUtils.isEmpty(getAsset_info().getOfficer_evaluation()) ? "0" : getAsset_info().getOfficer_evaluation());
        verAllAssetsFile.setOfficer_rent(Double.parseDouble(TextUtils.isEmpty(getAsset_info().getOfficer_rent()) ? "0" : getAsset_info().getOfficer_rent()));
        verAllAssetsFile.setAsset_type_name(getAsset_info().getAsset_type_name());
        // Needs asset_survey_data to be non-null, because changeToSurveyInfoBean reads it without
        // a check.
        verAllAssetsFile.setSurvey_info(changeToSurveyInfoBean());
        verAllAssetsFile.setResearch_text(getAsset_info().getResearch_text());

        return verAllAssetsFile;
    }

    /**
     * Copies six survey fields as they are, with no parsing or defaulting, into a new
     * SurveyInfoBean.
     */
    public VerAllAssetsFile.SurveyInfoBean changeToSurveyInfoBean() {
        VerAllAssetsFile.SurveyInfoBean surveyInfo = new VerAllAssetsFile.SurveyInfoBean();
        surveyInfo.setUid(getAsset_survey_data().getUid());
        surveyInfo.setAsset_type(getAsset_survey_data().getAsset_type());
        surveyInfo.setSurvey_json(getAsset_survey_data().getSurvey_json());
        surveyInfo.setSurvey_json_kh(getAsset_survey_data().getSurvey_json_kh());
        surveyInfo.setSurvey_json_type(getAsset_survey_data().getSurvey_json_type());
        surveyInfo.setSurvey_json_select(getAsset_survey_data().getSurvey_json_select());

        return surveyInfo;
    }

}
