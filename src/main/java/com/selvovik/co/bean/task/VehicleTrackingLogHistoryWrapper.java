/*
 * Carries one page of a vehicle's tracking log entries with pageNumber and pageTotal; an absent
 * list stays null and absent counts stay 0.
 */
package com.selvovik.co.bean.task;

import java.util.List;

/**
 * One page of a vehicle's tracking logs.
 */
public class VehicleTrackingLogHistoryWrapper {
    private List<VehicleTrackingLogDetailBean> list;
    private int pageNumber;
    private int pageTotal;

    public List<VehicleTrackingLogDetailBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageTotal() {
        return pageTotal;
    }
}
