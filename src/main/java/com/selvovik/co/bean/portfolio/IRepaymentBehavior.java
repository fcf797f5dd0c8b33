/*
 * One repayment entry: a period label and an int score.
 */
package com.selvovik.co.bean.portfolio;

public interface IRepaymentBehavior {

    String getPeriod();

    int getScore();
}
