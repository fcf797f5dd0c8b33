/*
 * Read-only contract for one visit record: its category, date, status, creator, reason, result and
 * remark as strings, plus image and category lists.
 */
package com.selvovik.co.bean.portfolio;

import com.selvovik.co.bean.ImageListBean;

import java.util.List;

public interface IVisitDetail {

    String getSurveyCategory();

    String getDate();

    String getReviewStatus();

    String getCreatorName();

    String getReason();

    String getVisitResult();

    String getRequestInstitution();

    String getHitByAll();

    String getQueryStatusAll();

    String getRemark();

    List<ImageListBean> getImageList();

    List<VisitCategory> getCategoryList();
}
