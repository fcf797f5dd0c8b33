/*
 * Adds a fingerprint sequence string to the upload data inherited from UploadBean.
 */
package com.selvovik.co.bean;

import java.io.Serializable;

public class CollectFingerprintBean extends UploadBean implements Serializable {

    /**
     * Stored as one opaque string, with no parsing or checks here.
     */
    private String fingerprintSequence;

    public String getFingerprintSequence() {
        return fingerprintSequence;
    }

    public void setFingerprintSequence(String fingerprintSequence) {
        this.fingerprintSequence = fingerprintSequence;
    }
}
