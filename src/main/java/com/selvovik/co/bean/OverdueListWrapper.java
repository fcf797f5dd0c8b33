/*
 * One page of a paged task list: the tasks plus the total and current page numbers, which let a
 * caller tell whether more pages remain.
 */
package com.selvovik.co.bean;

import java.util.List;

/**
 * One page of overdue tasks.
 */
public class OverdueListWrapper {
    private List<OverdueListBean> task_list;
    private int total_pages;
    private int current_page;

    public List<OverdueListBean> getTask_list() {
        return task_list;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public int getCurrent_page() {
        return current_page;
    }
}
