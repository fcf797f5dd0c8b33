/*
 * Holds the four fields of the server's common JSON reply: a success flag, a payload, a message
 * and a numeric code; callers check the flag first and read code and message only on failure.
 */
package com.selvovik.co.http;

import java.io.Serializable;

/**
 * 默认HTTP 返回参数
 */
public class ResponseData implements Serializable {
    // {"STS":true,"DATA":null,"MSG":null,"CODE":0}
    private boolean STS;
    /**
     * Kept as a raw string; callers parse it again as JSON and treat an empty value or the text
     * "null" as no data.
     */
    private String DATA;
    private String MSG;
    private int CODE;

    public boolean getSTS() {
        return STS;
    }

    public void setSTS(boolean STS) {
        this.STS = STS;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String data) {
        this.DATA = data;
    }

    public String getMSG() {
        return MSG;
    }

    public void setMSG(String MSG) {
        this.MSG = MSG;
    }

    public int getCODE() {
        return CODE;
    }

    public void setCODE(int CODE) {
        this.CODE = CODE;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "STS=" + STS +
                ", DATA='" + DATA + '\'' +
                ", MSG='" + MSG + '\'' +
                ", CODE=" + CODE +
                '}';
    }
}
