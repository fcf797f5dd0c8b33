/*
 * Holds one page of vehicle tracking results from a list response, with paging counts, search
 * filter lists and a visit summary. Gson maps the JSON keys list, pageTotal, total,
 * total_client_num, total_garage_num, pageNumber and pageSize to differently named fields through
 * @SerializedName. The search lists and vehicle_log match their own field names under Gson's
 * default naming. Business filter entries parse into the nested searchBusinessBean, which works as
 * an ISelectItem, and the visit figures parse into VehicleLog.
 */
package com.selvovik.co.bean.task;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.common.CommonExtendFiledBean;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class VehicleTrackingListWrapper {

    /**
     * Elements are parsed as the declared VehicleTrackingBean, so fields that only
     * VehicleTrackingConfigBean adds are not filled here; the list is null when the key is absent.
     */
    @SerializedName("list")
    private List<VehicleTrackingBean> vehicleTrackingList;
    /**
     * Key pageTotal holds the page count, while key total below holds the item count. Ints stay 0
     * when a key is missing, and nothing checks currentPage against this value.
     */
    @SerializedName("pageTotal")
    private int totalPage;

    @SerializedName("total")
    private int totalCount;
    @SerializedName("total_client_num")
    private int totalClientNum;
    @SerializedName("total_garage_num")
    private int totalGarageNum;

    /**
     * Stored exactly as received with no range check, so a caller building the next request from
     * it must cope with 0 when the key was missing.
     */
    @SerializedName("pageNumber")
    private int currentPage;
    @SerializedName("pageSize")
    private int pageSize;

    /**
     * 搜索条件
     */
    private List<CommonExtendFiledBean> search_is_plan;
    /**
     * Entries parse into searchBusinessBean rather than CommonExtendFiledBean, so each one can be
     * passed straight to a selector as an ISelectItem.
     */
    private List<searchBusinessBean> search_business_list;//-业务记录
    private List<CommonExtendFiledBean> search_visit_result;//上次到访结果

    private List<CommonExtendFiledBean> search_text_type;

    private List<CommonExtendFiledBean> search_log_type;

    private List<CommonExtendFiledBean> search_vehicle_result;//车辆拖车结果

    private List<CommonExtendFiledBean> search_asset_type;//资产类型

    /**
     * 车辆到访信息
     */
    private VehicleLog vehicle_log;


    public List<CommonExtendFiledBean> getSearch_text_type() {
        return search_text_type;
    }

    public void setSearch_text_type(List<CommonExtendFiledBean> search_text_type) {
        this.search_text_type = search_text_type;
    }

    public List<CommonExtendFiledBean> getSearch_log_type() {
        return search_log_type;
    }

    public void setSearch_log_type(List<CommonExtendFiledBean> search_log_type) {
        this.search_log_type = search_log_type;
    }

    public List<CommonExtendFiledBean> getSearch_vehicle_result() {
        return search_vehicle_result;
    }

    public void setSearch_vehicle_result(List<CommonExtendFiledBean> search_vehicle_result) {
        this.search_vehicle_result = search_vehicle_result;
    }

    public List<CommonExtendFiledBean> getSearch_asset_type() {
        return search_asset_type;
    }

    public void setSearch_asset_type(List<CommonExtendFiledBean> search_asset_type) {
        this.search_asset_type = search_asset_type;
    }

    public List<CommonExtendFiledBean> getSearch_is_plan() {
        return search_is_plan;
    }

    public void setSearch_is_plan(List<CommonExtendFiledBean> search_is_plan) {
        this.search_is_plan = search_is_plan;
    }

    public List<searchBusinessBean> getSearch_business_list() {
        return search_business_list;
    }

    public void setSearch_business_list(List<searchBusinessBean> search_business_list) {
        this.search_business_list = search_business_list;
    }

    public List<CommonExtendFiledBean> getSearch_visit_result() {
        return search_visit_result;
    }

    public void setSearch_visit_result(List<CommonExtendFiledBean> search_visit_result) {
        this.search_visit_result = search_visit_result;
    }

    public List<VehicleTrackingBean> getVehicleTrackingList() {
        return vehicleTrackingList;
    }

    public void setVehicleTrackingList(List<VehicleTrackingBean> vehicleTrackingList) {
        this.vehicleTrackingList = vehicleTrackingList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalClientNum() {
        return totalClientNum;
    }

    public void setTotalClientNum(int totalClientNum) {
        this.totalClientNum = totalClientNum;
    }

    public int getTotalGarageNum() {
        return totalGarageNum;
    }

    public void setTotalGarageNum(int totalGarageNum) {
        this.totalGarageNum = totalGarageNum;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public VehicleLog getVehicle_log() {
        return vehicle_log;
    }

    public void setVehicle_log(VehicleLog vehicle_log) {
        this.vehicle_log = vehicle_log;
    }

    /**
     * Adapts a business filter entry to ISelectItem, with branch_code as the shown text and uid as
     * the value.
     */
    public static class searchBusinessBean implements ISelectItem {
        private String uid;
        private String branch_code;
        private String address_detail;

        /**
         * Gson builds instances without running this constructor when no InstanceCreator is
         * registered, because there is no no-argument constructor. Parsed entries therefore get
         * their fields only from the uid, branch_code and address_detail keys.
         */
        public searchBusinessBean(String uid, String branch_code, String address_detail) {
            this.uid = uid;
            this.branch_code = branch_code;
            this.address_detail = address_detail;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getBranch_code() {
            return branch_code;
        }

        public void setBranch_code(String branch_code) {
            this.branch_code = branch_code;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        /**
         * Ignores context and returns branch_code, so address_detail never appears; for uid "u7"
         * and branch_code "B01" a selector shows "B01".
         */
        @Override
        public String getText(Context context) {
            return branch_code;
        }

        /**
         * Returns uid, so two entries with the same branch_code still give different values when
         * their uids differ.
         */
        @Override
        public String getValue() {
            return uid;
        }
    }

    /**
     * Four visit log figures kept as strings; nothing here adds or checks plan, actual, remain and
     * miss against each other.
     */
    public static class VehicleLog {
        private String plan_log;
        private String actual_log;
        private String remain_log;
        private String miss_log;

        public String getPlan_log() {
            return plan_log;
        }

        public void setPlan_log(String plan_log) {
            this.plan_log = plan_log;
        }

        public String getActual_log() {
            return actual_log;
        }

        public void setActual_log(String actual_log) {
            this.actual_log = actual_log;
        }

        public String getRemain_log() {
            return remain_log;
        }

        public void setRemain_log(String remain_log) {
            this.remain_log = remain_log;
        }

        public String getMiss_log() {
            return miss_log;
        }

        public void setMiss_log(String miss_log) {
            this.miss_log = miss_log;
        }
    }
}
