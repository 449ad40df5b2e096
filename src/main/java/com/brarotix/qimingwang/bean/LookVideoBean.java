/*
 * Two-field getter and setter bean. Both values are strings, so the time travels in whatever text
 * form the caller chooses.
 */
package com.brarotix.qimingwang.bean;

/**
 * What OrderActivity encrypts and sends to lookVideo once the video has been watched.
 */
public class LookVideoBean {
    private String orderId;
    private String time;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
