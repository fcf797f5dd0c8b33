/*
 * Carries one page of a falling-due contract's log history: the entries plus pageNumber and
 * pageTotal. Each entry repeats the text fields of FallingDueLogBean but has no coordinates,
 * images or choice lists.
 */
package com.selvovik.co.bean.task;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a falling-due contract's logs.
 */
public class FallingDueLogHistoryWrapper {
    /**
     * Only the entry class implements Serializable, so Java serialization of the wrapper itself
     * would fail; a single entry can be serialized.
     */
    private List<FallingDueLogDetailBean> list;
    private int pageNumber;
    private int pageTotal;

    public List<FallingDueLogDetailBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public static class FallingDueLogDetailBean implements Serializable {
        private String uid;
        /**
         * Every entry field is a string, dates and amounts included, and one left out of the data
         * stays null.
         */
        private String reason_late;
        private String promise;
        private String promise_paid_amount;
        private String promise_paid_date;
        private String possibility;
        private String remark;
        private String create_time;

        public String getUid() {
            return uid;
        }

        public String getReason_late() {
            return reason_late;
        }

        public String getPromise() {
            return promise;
        }

        public String getPromise_paid_amount() {
            return promise_paid_amount;
        }

        public String getPromise_paid_date() {
            return promise_paid_date;
        }

        public String getPossibility() {
            return possibility;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
