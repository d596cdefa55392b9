/*
 * Mutable holder with one getter and setter per value and no logic of its own. Nothing ties the
 * four texts to millis, so whoever fills it must set them together. Until they are set, the texts
 * are null and millis is 0.
 */
package com.zaltevio.mall.module_base.count_down_manager;

/**
 * One countdown reading: the remaining time split into two-digit day, hour, minute and second
 * texts, plus the remaining milliseconds it was made from.
 */
public class TimeBean {
    private String day;
    private String hour;
    private String minute;
    private String second;
    private long millis;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public long getMillis() {
        return millis;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }
}
