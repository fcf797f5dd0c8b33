package com.selvovik.co.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推广详情
 */
public class PromotionDetailBean extends PromotionListBean implements Serializable {

    /**
     * Null until set; the getter hands back this same list, not a copy.
     */
    private List<PromotionLogBean> detail_list;

    public List<PromotionLogBean> getDetail_list() {
        return detail_list;
    }

    public void setDetail_list(List<PromotionLogBean> detail_list) {
        this.detail_list = detail_list;
    }
}
