/*
 * Pairs one asset's location record with a list of business entries. The field names match
 * snake_case keys, so a reflection-based mapper can fill the object without annotations. The
 * nested AssetInfoBean carries the asset's identifiers and an extended location object.
 */
package com.selvovik.co.bean.asset;

import java.util.List;

public class AssetBusinessAddressBean {

    private AssetInfoBean asset_info;
    /**
     * Null until set or filled from a business_list key. The getter hands back this same list
     * reference.
     */
    private List<BusinessBean> business_list;

    public AssetInfoBean getAsset_info() {
        return asset_info;
    }

    public void setAsset_info(AssetInfoBean asset_info) {
        this.asset_info = asset_info;
    }

    public List<BusinessBean> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<BusinessBean> business_list) {
        this.business_list = business_list;
    }

    /**
     * Declared static, so it can be created without an outer AssetBusinessAddressBean instance,
     * which reflection-based mappers need.
     */
    public static class AssetInfoBean {

        private String uid;
        private String address_ref_id;
        private String address_ref_type;
        private AssetAdditionAddressBean extend_location_info;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAddress_ref_id() {
            return address_ref_id;
        }

        public void setAddress_ref_id(String address_ref_id) {
            this.address_ref_id = address_ref_id;
        }

        public String getAddress_ref_type() {
            return address_ref_type;
        }

        public void setAddress_ref_type(String address_ref_type) {
            this.address_ref_type = address_ref_type;
        }

        public AssetAdditionAddressBean getExtend_location_info() {
            return extend_location_info;
        }

        public void setExtend_location_info(AssetAdditionAddressBean extend_location_info) {
            this.extend_location_info = extend_location_info;
        }

    }
}
