/*
 * Bundles fee types, fee records and a custom code list into one object so they travel together.
 * feeTypes and feeBeans are set only through the constructor and have no setters, while
 * custom_code_list can be replaced later. The collections passed in are stored as given, not
 * copied.
 */
package com.selvovik.co.bean;

import com.selvovik.co.bean.custom.CustomDataBean;

import java.util.Collection;
import java.util.List;

public class InterestFeeMixtureBean {

    private Collection<FeeType> feeTypes;
    private Collection<InterestFeeBean> feeBeans;
    private List<CustomDataBean> custom_code_list;

    public Collection<FeeType> getFeeTypes() {
        return feeTypes;
    }

    public Collection<InterestFeeBean> getFeeBeans() {
        return feeBeans;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    public InterestFeeMixtureBean(Collection<FeeType> feeTypes, Collection<InterestFeeBean> feeBeans, List<CustomDataBean> custom_code_list) {
        this.feeTypes = feeTypes;
        this.feeBeans = feeBeans;
        this.custom_code_list = custom_code_list;
    }
}
