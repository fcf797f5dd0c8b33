/*
 * Contract for one client row in a portfolio list: identity, names, avatar, credit score and
 * states, follow-up details, alert ids and aging. It also carries a show-detail flag that callers
 * set and read back, along with the row's sub-items.
 */
package com.selvovik.co.bean.portfolio;

import java.util.List;

public interface IPortfolioClient {

    String getClientId();

    String getClientName();

    String getClientKhName();

    String getAvatar();

    int getCreditScore();

    String getSupportBy();//谁在跟进

    String getSupportExpired();//跟进截至日期

    String getCreditState();

    int getClientState();

    void setShowDetail(boolean show);

    boolean showDetail();

    List<PortfolioClientListSubItem> getSubItems();

    String getAlertId();

    String getMemberID();

    int getAging();

    String getAlertDataID();

}
