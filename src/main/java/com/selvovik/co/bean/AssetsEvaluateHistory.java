/*
 * Holds one evaluation entry: five amounts as doubles, plus an evaluation time and a remark as
 * strings, each with a getter and setter. Unlike the other beans here, it does not implement
 * Serializable.
 */
package com.selvovik.co.bean;

public class AssetsEvaluateHistory {

    /**
     * Amounts are primitive doubles, so a missing amount reads as 0.0 rather than null.
     */
    private double owner_price;
    private double online_sale_price;
    private double evaluation;
    private String evaluate_time;
    private String remark;
    private double market_price;
    private double force_sale_price;

    public double getOwner_price() {
        return owner_price;
    }

    public void setOwner_price(double owner_price) {
        this.owner_price = owner_price;
    }

    public double getOnline_sale_price() {
        return online_sale_price;
    }

    public void setOnline_sale_price(double online_sale_price) {
        this.online_sale_price = online_sale_price;
    }

    public double getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(double evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getMarket_price() {
        return market_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public double getForce_sale_price() {
        return force_sale_price;
    }

    public void setForce_sale_price(double force_sale_price) {
        this.force_sale_price = force_sale_price;
    }

    /**
     * Reports only evaluation, market_price, force_sale_price, evaluate_time and remark, leaving
     * out owner_price and online_sale_price. market_price is wrapped in quotes even though it is a
     * number, for example market_price='1500.0'.
     */
    @Override
    public String toString() {
        return "AssetsEvaluateHistory{" +
                "evaluation=" + evaluation +
                ", market_price='" + market_price + '\'' +
                ", force_sale_price=" + force_sale_price +
                ", evaluate_time='" + evaluate_time + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
