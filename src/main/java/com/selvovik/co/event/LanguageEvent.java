/*
 * Carries a single int status whose allowed values and meaning are set by whoever creates it, with
 * no checking here.
 */
package com.selvovik.co.event;

public class LanguageEvent {

    private int isSetSccess;

    public LanguageEvent(int isSetSccess) {
        this.isSetSccess = isSetSccess;
    }

    public int getIsSetSccess() {
        return isSetSccess;
    }

    public void setIsSetSccess(int isSetSccess) {
        this.isSetSccess = isSetSccess;
    }
}
