/*
 * Carries one sign-in entry as three independent strings (a time, a month and a day) with no check
 * that they agree with each other.
 */
package com.selvovik.co.bean;

public class SignInListItem {

    public SignInListItem() {

    }

    private String signInTime;
    private String signInMonth;
    private String signInDay;

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignInMonth() {
        return signInMonth;
    }

    public void setSignInMonth(String signInMonth) {
        this.signInMonth = signInMonth;
    }

    public String getSignInDay() {
        return signInDay;
    }

    public void setSignInDay(String signInDay) {
        this.signInDay = signInDay;
    }

    /**
     * Wraps each value in single quotes; an unset field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "SignInListItem{" +
                "signInTime='" + signInTime + '\'' +
                ", signInMonth='" + signInMonth + '\'' +
                ", signInDay='" + signInDay + '\'' +
                '}';
    }
}
