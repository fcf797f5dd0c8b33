/*
 * Gathers everything the MOU contract edit screen needs in one read-only object: the current
 * contract's InfoBean, the previous one in the same shape, and the lists of types, states, custom
 * codes and staff. Any part absent from the response stays null.
 */
package com.selvovik.co.bean.mou;

import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.OfficerBean;

import java.io.Serializable;
import java.util.List;

/**
 * What the MOU contract edit screen is filled with: the contract (info), the last one (last_info)
 * and the choices.
 */
public class MouContractEditWrapper {
    private InfoBean info;
    /**
     * last_info uses the same InfoBean type as info, so the two can be compared field by field.
     */
    private InfoBean last_info;
    private List<CommonSelectBean> type_list;
    private List<CommonSelectBean> state_list;
    private List<CustomDataBean> custom_code_list;
    private List<OfficerBean> all_user_list;

    public InfoBean getInfo() {
        return info;
    }

    public InfoBean getLast_info() {
        return last_info;
    }

    public List<CommonSelectBean> getType_list() {
        return type_list;
    }

    public List<CommonSelectBean> getState_list() {
        return state_list;
    }

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public List<OfficerBean> getAll_user_list() {
        return all_user_list;
    }

    /**
     * Unlike the wrapper around it, InfoBean is Serializable, so one contract's values can be
     * passed on without the choice lists. The int fields read 0 when a key is missing, and the
     * String fields read null.
     */
    public static class InfoBean implements Serializable {
        private String type;
        private String state;
        private int branch_id;
        private int user_id;
        private String mou_title;
        private String start_date;
        private String end_date;
        /**
         * Amounts, the rate and the initial totals are strings with no numeric parsing here, while
         * loan_term is an int.
         */
        private String limit_amount;
        private String interest_rate;
        private int loan_term;
        private String total_init_vehicle;
        private String total_init_staff;

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }

        public int getBranch_id() {
            return branch_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getMou_title() {
            return mou_title;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getLimit_amount() {
            return limit_amount;
        }

        public String getInterest_rate() {
            return interest_rate;
        }

        public int getLoan_term() {
            return loan_term;
        }

        public String getTotal_init_vehicle() {
            return total_init_vehicle;
        }

        public String getTotal_init_staff() {
            return total_init_staff;
        }
    }
}
