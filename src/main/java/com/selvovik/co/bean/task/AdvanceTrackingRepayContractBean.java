/*
 * Links a repayment contract number to the assets under it; RepayContractAssetBean holds each
 * asset's serial and frame number, and both classes only store and return their values.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;
import java.util.List;

public class AdvanceTrackingRepayContractBean implements Serializable {

    private String contract_sn;

    /**
     * Returned by reference and null until set; an empty list and an absent one are not told apart
     * here.
     */
    private List<RepayContractAssetBean> asset_list;

    public String getContract_sn() {
        return contract_sn;
    }

    public void setContract_sn(String contract_sn) {
        this.contract_sn = contract_sn;
    }

    public List<RepayContractAssetBean> getAsset_list() {
        return asset_list;
    }

    public void setAsset_list(List<RepayContractAssetBean> asset_list) {
        this.asset_list = asset_list;
    }

    public static class RepayContractAssetBean implements Serializable {

        private String asset_sn;

        private String asset_frame_no;

        public String getAsset_sn() {
            return asset_sn;
        }

        public void setAsset_sn(String asset_sn) {
            this.asset_sn = asset_sn;
        }

        public String getAsset_frame_no() {
            return asset_frame_no;
        }

        public void setAsset_frame_no(String asset_frame_no) {
            this.asset_frame_no = asset_frame_no;
        }
    }
}
