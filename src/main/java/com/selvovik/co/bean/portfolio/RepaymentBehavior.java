package com.selvovik.co.bean.portfolio;

import java.io.Serializable;

/**
 * One period of a client's repayment history and its score.
 */
public class RepaymentBehavior implements IRepaymentBehavior, Serializable {
    private String period;
    private int score;

    @Override
    public String getPeriod() {
        return period;
    }

    @Override
    public int getScore() {
        return score;
    }
}
