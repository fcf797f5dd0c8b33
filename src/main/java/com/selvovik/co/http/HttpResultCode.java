/*
 * Holds the integer codes that HttpUtils and its callers exchange through result callbacks, and
 * turns network exceptions into user-facing messages. Several single-digit codes also serve as
 * internal handler message kinds in HttpUtils. HttpUtils maps some of those kinds to 1xx codes
 * before a callback sees them, and REQUEST_OK marks success.
 */
package com.selvovik.co.http;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class HttpResultCode {
    public final static int REQUEST_OK = 200;               //请求成功返回
    public static final int ANALYSIS_DATA_FAILED = 1;       //解析异常value
    public static final int RETURN_DATA_NULL = 2;           //返回数据为空value
    public static final int NETWORK_DISCONNECTED = 3;        //网络异常value
    public static final int NETWORK_TIMEOUT = 5; //请求超时 value
    public static final int NETWORK_CONNERCTION_FAILED = 6; //请求网络失败 value

    public static final int SERVICE_ERROR = 101;             //服务器异常message
    public static final int RESPONSE_PARSE_ERROR = 102;      //数据解析异常message
    public static final int NET_UNCONNECTED = 103; //网络未连接message
    public static final int NET_OVER_TIME = 104;//服务器响应超时


    /**
     * Exception types are tested in order, and ConnectException extends SocketException, so it is
     * caught by the first branch rather than the generic "连接异常" branch. Both timeout types share
     * code 104. Any other throwable returns getMessage(), which may be null.
     */
    public static String handleException(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "当前网络未连接,请检查网络ERRORCODE:" + NET_UNCONNECTED;
        } else if (e instanceof SocketTimeoutException) {
            return "服务器响应超时ERRORCODE：" + NET_OVER_TIME;
        } else if (e instanceof ConnectTimeoutException) {
            return "连接服务器超时ERRORCODE：" + NET_OVER_TIME;
        } else if (e instanceof SocketException) {
            return "连接异常";
        } else {
            return e.getMessage();
        }
    }

}
