/*
 * Carries one page of supporting tasks: data holds the rows, pageNumber and pageTotal the paging.
 * Each Data row describes one contract and its client (branch, name, phone, contract number,
 * currency, balance, officers, end date, a detail link) and lists its task types as TaskTypeList
 * entries. Only the rows and their task types implement Serializable.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * One page of supporting tasks.
 */
public class SupportingTaskListBean {
    private List<Data> data;
    private int pageNumber;
    private int pageTotal;

    public List<Data> getData() {
        return data;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public static class Data implements Serializable {
        private String uid;
        private String list_branch_code;
        private String display_name;
        private String phone_id;
        private String contract_sn;
        private String currency;
        /**
         * The balance is a string, with its currency in the separate currency field; no arithmetic
         * happens here.
         */
        private String settlement_balance;
        private String primary_user_code_name;
        private String to_user_code_name;
        /**
         * date_end is text, not a parsed date.
         */
        private String date_end;
        private String client_detail_url;
        private List<TaskTypeList> task_type_list;

        public String getUid() {
            return uid;
        }

        public String getList_branch_code() {
            return list_branch_code;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getPhone_id() {
            return phone_id;
        }

        public String getContract_sn() {
            return contract_sn;
        }

        public String getCurrency() {
            return currency;
        }

        public String getSettlement_balance() {
            return settlement_balance;
        }

        public String getPrimary_user_code_name() {
            return primary_user_code_name;
        }

        public String getTo_user_code_name() {
            return to_user_code_name;
        }

        public String getDate_end() {
            return date_end;
        }

        /**
         * client_detail_url is returned as received; nothing here checks it.
         */
        public String getClient_detail_url() {
            return client_detail_url;
        }

        public List<TaskTypeList> getTask_type_list() {
            return task_type_list;
        }

        public static class TaskTypeList implements Serializable {
            private String uid;
            private String title;
            /**
             * can_add_log is a raw int held per task type, so two task types of one row can
             * differ; absent from the data, it reads 0.
             */
            private int can_add_log;

            public String getUid() {
                return uid;
            }

            public String getTitle() {
                return title;
            }

            public int getCan_add_log() {
                return can_add_log;
            }
        }
    }
}
