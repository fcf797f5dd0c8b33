/*
 * Holds an app state pair, an int is_closed flag and its closed_reason text, with plain accessors
 * and a toString that quotes the reason.
 */
package com.selvovik.co.bean;

public class COAppState {


    /**
     * is_closed : 0
     * closed_reason :
     */

    private int is_closed;
    /**
     * closed_reason stays null until set, and toString then prints 'null' inside the quotes.
     */
    private String closed_reason;

    public int getIs_closed() {
        return is_closed;
    }

    public void setIs_closed(int is_closed) {
        this.is_closed = is_closed;
    }

    public String getClosed_reason() {
        return closed_reason;
    }

    public void setClosed_reason(String closed_reason) {
        this.closed_reason = closed_reason;
    }

    @Override
    public String toString() {
        return "COAppState{" +
                "is_closed=" + is_closed +
                ", closed_reason='" + closed_reason + '\'' +
                '}';
    }
}
