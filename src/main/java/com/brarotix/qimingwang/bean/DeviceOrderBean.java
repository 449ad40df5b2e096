/*
 * Carries one order's inputs as a mutable value object with a getter and setter per field; unlike
 * ArticleBean it is not Serializable.
 */
package com.brarotix.qimingwang.bean;

public class DeviceOrderBean {
    /**
     * Package-private, so code in this package can read it directly; an unset value is 0.
     */
    int deviceType;
    /**
     * All text fields default to null; the accessors for born_status keep the underscore in their
     * names.
     */
    String name,gender,dateTime,calendar,born_status, gudingType, selGudingzi, time;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSelGudingzi() {
        return selGudingzi;
    }

    public void setSelGudingzi(String selGudingzi) {
        this.selGudingzi = selGudingzi;
    }

    public String getGudingType() {
        return gudingType;
    }

    public void setGudingType(String gudingType) {
        this.gudingType = gudingType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBorn_status() {
        return born_status;
    }

    public void setBorn_status(String born_status) {
        this.born_status = born_status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
