/*
 * Carries an app-version record with plain accessors. Only version, downloadUrl, isRequired and
 * remark can be read back through methods; uid, appName and the creator fields have setters only
 * but still travel with Java serialization.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * A newer app version, from app.version.php (UpdataAPI). Passed to UpdateActivity as the
 * "newBean" extra. is_required 1 means the update cannot be skipped.
 */
public class UpdateBean implements Serializable {
    private int uid;
    private String appName;
    private String version;
    private String downloadUrl;
    /**
     * An int, so a record that never sets it reads as 0.
     */
    private int isRequired;
    private String remark;
    private int creatorId;
    private String creatorName;
    private String creatorTime;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * version is plain text; no comparison against the installed version happens in this class.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Kept as a string; no URL check is made here.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorTime(String creatorTime) {
        this.creatorTime = creatorTime;
    }
}
