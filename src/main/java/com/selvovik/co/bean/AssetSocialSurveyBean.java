/*
 * Exposes an asset's social survey entry through the IAssetSocialSurvey getters, and each getter
 * returns one snake_case field unchanged.
 */
package com.selvovik.co.bean;

/**
 * A social survey entry of an asset.
 */
public class AssetSocialSurveyBean implements IAssetSocialSurvey {
    private String asset_id;
    private String uid;
    private String evaluate;
    private String comment;
    private String type;
    private String creator_name;
    private String name;

    @Override
    public String getAssetId() {
        return asset_id;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getEvaluate() {
        return evaluate;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * The getter name differs from the field it reads, creator_name, so renaming either one means
     * keeping the two in step.
     */
    @Override
    public String getCreator() {
        return creator_name;
    }

    @Override
    public String getName() {
        return name;
    }
}
