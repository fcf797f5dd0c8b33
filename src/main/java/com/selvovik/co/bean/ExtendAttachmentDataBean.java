/*
 * Groups the data for one extended-attachment response: a total income string, a custom code list,
 * a title list and an attachment list. Each list is stored and returned as the same reference.
 */
package com.selvovik.co.bean;

import com.selvovik.co.bean.custom.CustomDataBean;

import java.util.List;

public class ExtendAttachmentDataBean {

    /**
     * Kept as text, with no parsing here.
     */
    private String total_income;
    private List<CustomDataBean> custom_code_list;

    private List<ExtendAttachmentTitleListBean> title_list;

    public List<CustomDataBean> getCustom_code_list() {
        return custom_code_list;
    }

    public void setCustom_code_list(List<CustomDataBean> custom_code_list) {
        this.custom_code_list = custom_code_list;
    }

    /**
     * Returns null until setList is called or the field is filled from outside.
     */
    public List<ExtendAttachment> getList() {
        return list;
    }

    public void setList(List<ExtendAttachment> list) {
        this.list = list;
    }

    /**
     * Declared after its accessors. Java does not care where a field is placed, so this changes
     * nothing.
     */
    private List<ExtendAttachment> list;

    public List<ExtendAttachmentTitleListBean> getTitle_list() {
        return title_list;
    }

    public void setTitle_list(List<ExtendAttachmentTitleListBean> title_list) {
        this.title_list = title_list;
    }





    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

}
