/*
 * Pairs one RelativeDetail with a list of PersonalFile results. Both are plain stored references
 * that start as null.
 */
package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

public class GuaranteeDetailBean implements Serializable {

    private RelativeDetail relative_detail;

    public RelativeDetail getRelative_detail() {
        return relative_detail;
    }

    public void setRelative_detail(RelativeDetail relative_detail) {
        this.relative_detail = relative_detail;
    }

    /**
     * Null until setProfile_cert_result is called, and returned as the same reference that was
     * stored.
     */
    private List<PersonalFile> profile_cert_result;

    public List<PersonalFile> getProfile_cert_result() {
        return profile_cert_result;
    }

    public void setProfile_cert_result(List<PersonalFile> profile_cert_result) {
        this.profile_cert_result = profile_cert_result;
    }
}
