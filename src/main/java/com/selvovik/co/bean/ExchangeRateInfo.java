/*
 * Gives the buy and sell prices, mapped from buy_price and sell_price.
 */
package com.selvovik.co.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Today's USD/KHR exchange rate.
 */
public class ExchangeRateInfo implements Serializable {
    /**
     * Kept as Strings, so parse them before doing any arithmetic.
     */
    @SerializedName("buy_price")
    private String buyPrice;
    @SerializedName("sell_price")
    private String sellPrice;

    public String getBuyPrice() {
        return buyPrice;
    }

    public String getSellPrice() {
        return sellPrice;
    }
}
