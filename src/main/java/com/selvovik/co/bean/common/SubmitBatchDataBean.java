package com.selvovik.co.bean.common;

import android.text.TextUtils;

/**
 * The outcome of a batch submit: how many items were sent, saved and refused, and the server's
 * message.
 */
public class SubmitBatchDataBean {
    private int total_num;
    private int success_num;
    private int fail_num;
    private String msg;

    /**
     * The server's message when it sent one, else a count of what was saved.
     */
    public String getFormattedMessage() {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        if (total_num == 0 && success_num == 0 && fail_num == 0) {
            return "Submitted successfully";
        }
        return "Submitted: " + total_num + ", succeeded: " + success_num + ", failed: " + fail_num;
    }
}
