/*
 * Holds one day's horoscope reading as strings: a short summary, lucky number and colour, two
 * indexes, and five luck areas that each pair a score with its description. Fields are
 * package-private and each has a plain getter and setter.
 */
package com.brarotix.qimingwang.bean;

public class HoroscopeBean {
    /**
     * Every value, even numbers and index scores, is a String, so callers must parse them before
     * doing arithmetic; unset fields read as null.
     */
    String luck_num,              // 幸运数字
           luck_color,            // 幸运颜色
           short_comment,         // 一句话概括
           adaptive,
           discuss_index,         // 讨论指数
           health_index,
            time, // 日期
           zh_luck,          // 综合运势
           zh_luck_text,     // 综合运势文字描述

           aq_luck,          // 爱情运
           aq_luck_text,     // 爱情运文字描述

           sy_luck,          // 事业运
           sy_luck_text,     // 事业运文字描述

           cf_luck,          // 财富运
           cf_luck_text,     // 财富运文字描述

           jk_luck,          // 健康运
           jk_luck_text;     // 健康运文字描述

    /**
     * The date is kept as text with no format enforced, and defaults to null.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returned as the stored text, not converted to a number.
     */
    public String getLuck_num() {
        return luck_num;
    }

    public void setLuck_num(String luck_num) {
        this.luck_num = luck_num;
    }

    public String getLuck_color() {
        return luck_color;
    }

    public void setLuck_color(String luck_color) {
        this.luck_color = luck_color;
    }

    public String getShort_comment() {
        return short_comment;
    }

    public void setShort_comment(String short_comment) {
        this.short_comment = short_comment;
    }

    public String getAdaptive() {
        return adaptive;
    }

    public void setAdaptive(String adaptive) {
        this.adaptive = adaptive;
    }

    /**
     * Index values come back as text exactly as set.
     */
    public String getDiscuss_index() {
        return discuss_index;
    }

    public void setDiscuss_index(String discuss_index) {
        this.discuss_index = discuss_index;
    }

    public String getHealth_index() {
        return health_index;
    }

    public void setHealth_index(String health_index) {
        this.health_index = health_index;
    }

    /**
     * Each luck area has a score getter and a _text getter; the two are set separately and nothing
     * keeps them consistent.
     */
    public String getZh_luck() {
        return zh_luck;
    }

    public void setZh_luck(String zh_luck) {
        this.zh_luck = zh_luck;
    }

    public String getZh_luck_text() {
        return zh_luck_text;
    }

    public void setZh_luck_text(String zh_luck_text) {
        this.zh_luck_text = zh_luck_text;
    }

    public String getAq_luck() {
        return aq_luck;
    }

    public void setAq_luck(String aq_luck) {
        this.aq_luck = aq_luck;
    }

    public String getAq_luck_text() {
        return aq_luck_text;
    }

    public void setAq_luck_text(String aq_luck_text) {
        this.aq_luck_text = aq_luck_text;
    }

    public String getSy_luck() {
        return sy_luck;
    }

    public void setSy_luck(String sy_luck) {
        this.sy_luck = sy_luck;
    }

    public String getSy_luck_text() {
        return sy_luck_text;
    }

    public void setSy_luck_text(String sy_luck_text) {
        this.sy_luck_text = sy_luck_text;
    }

    public String getCf_luck() {
        return cf_luck;
    }

    public void setCf_luck(String cf_luck) {
        this.cf_luck = cf_luck;
    }

    public String getCf_luck_text() {
        return cf_luck_text;
    }

    public void setCf_luck_text(String cf_luck_text) {
        this.cf_luck_text = cf_luck_text;
    }

    public String getJk_luck() {
        return jk_luck;
    }

    public void setJk_luck(String jk_luck) {
        this.jk_luck = jk_luck;
    }

    /**
     * Like the other accessors, this returns the reference exactly as stored, with no copy or
     * trimming.
     */
    public String getJk_luck_text() {
        return jk_luck_text;
    }

    public void setJk_luck_text(String jk_luck_text) {
        this.jk_luck_text = jk_luck_text;
    }
}
