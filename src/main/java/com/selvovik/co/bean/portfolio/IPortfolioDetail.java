/*
 * Contract for a portfolio detail view: identifiers, plus contact and loan fields as strings. It
 * also pairs a repayment-behavior list with a show-more flag; PortfolioClientDetail uses that flag
 * to choose between a short list and the full one.
 */
package com.selvovik.co.bean.portfolio;

import java.util.List;

public interface IPortfolioDetail {

    String getMemberId();

    String getAlertId();

    String getCreditRequestId();

    String getClientName();

    String getPhoneNum();

    String getLocation();

    String getAccountId();

    String getLoanAmount();

    String getCurrency();

    String getPenalty();

    String getEnquiryType();

    String getInstitution();

    String getProductType();

    String getCBCCurrency();

    String getCBCAmount();

    String getVisitId();

    List<IRepaymentBehavior> getShowBehaviorList();

    void setShowMore(boolean isMore);

    boolean showMoreState();

    String getHitDate();//查询日期

    String getEvaluationRealEstate();//不动产评估值

    String getCreditClassification();//授信部分推荐等级

    String getIsMainBorrower();//是否主贷人

    String getAlertDataID();
}
