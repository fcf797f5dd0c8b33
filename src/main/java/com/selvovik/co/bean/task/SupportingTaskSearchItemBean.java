/*
 * Gathers four lists of CommonSelectBean choices for filtering the supporting-task list: task
 * types, exceptions, applicants and assigned staff. A list missing from the data stays null, not
 * empty, so a caller must check before iterating.
 */
package com.selvovik.co.bean.task;

import com.selvovik.co.bean.common.CommonSelectBean;

import java.util.List;

/**
 * The filter choices of the supporting-task list.
 */
public class SupportingTaskSearchItemBean {
    private List<CommonSelectBean> task_type_list;
    private List<CommonSelectBean> exception_list;
    private List<CommonSelectBean> applicant_list;
    private List<CommonSelectBean> assign_staff_list;

    public List<CommonSelectBean> getTask_type_list() {
        return task_type_list;
    }

    public List<CommonSelectBean> getException_list() {
        return exception_list;
    }

    public List<CommonSelectBean> getApplicant_list() {
        return applicant_list;
    }

    public List<CommonSelectBean> getAssign_staff_list() {
        return assign_staff_list;
    }
}
