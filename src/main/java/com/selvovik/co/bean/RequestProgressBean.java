package com.selvovik.co.bean;

/**
 * One step of a credit request's progress and its state.
 */
public class RequestProgressBean {
    private String content;
    private int process;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }
}
