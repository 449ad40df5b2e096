/*
 * Holds a response made of a link string, an order hint string, one OrderInfoBean, one
 * QmInfoBeanBean and a list of NamesBean entries, each of them a flat set of fields behind plain
 * getters and setters. No method computes, validates or converts anything: every accessor only
 * reads or writes one field, so values come out exactly as they went in. The three nested classes
 * are static, so each can be built without an outer instance. All four types implement
 * Serializable, so a whole object graph can go through Java serialization together. No call order
 * is needed, and unset references read as null and unset numbers as zero.
 */
package com.brarotix.qimingwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no explicit constructor, so only the default no-argument constructor exists and every field
 * starts unset. Nothing checks that the nested objects or the list are present before they are
 * handed out.
 */
public class NameListBean implements Serializable {

    /**
     * link and orderHint are kept as plain text with no format checks, so an empty string and null
     * are both stored and returned as given.
     */
    private String      link;
    private String      orderHint;
    /**
     * orderInfo and qmInfoBean each hold a single nested object, not a copy; changing that object
     * through either getter's result changes what this bean holds.
     */
    private OrderInfoBean orderInfo;
    private QmInfoBeanBean      qmInfoBean;
    /**
     * Stays null until setNames is called, so a caller must tell "never set" (null) apart from
     * "set but empty" (size 0) before iterating.
     */
    private List<NamesBean> names;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getOrderHint() {
        return orderHint;
    }

    public void setOrderHint(String orderHint) {
        this.orderHint = orderHint;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public QmInfoBeanBean getQmInfoBean() {
        return qmInfoBean;
    }

    public void setQmInfoBean(QmInfoBeanBean qmInfoBean) {
        this.qmInfoBean = qmInfoBean;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's contents directly.
     */
    public List<NamesBean> getNames() {
        return names;
    }

    /**
     * Keeps the caller's list reference as is; later edits to that list show up here. For Java
     * serialization of the whole bean to succeed, the list's runtime class and every NamesBean in
     * it must be serializable.
     */
    public void setNames(List<NamesBean> names) {
        this.names = names;
    }

    /**
     * A flat holder with one field per value, almost all of them String; a handful are numeric,
     * and one is a list. None of its accessors relate one field to another.
     */
    public static class QmInfoBeanBean implements Serializable {

        /**
         * city, day, hour, month and year are strings, so a value such as "08" keeps its leading
         * zero and any arithmetic needs the caller to parse it first.
         */
        private String city;
        private String day;
        private String hour;
        /**
         * lat and lng are text as well; a value like "31.2" must be parsed by the caller before it
         * can be used as a number, and a malformed value is stored without complaint.
         */
        private String lat;
        private String lng;
        private String mini;
        private String month;
        private String mz_info_28su;
        private String mz_info_28sufangwei;
        private String mz_info_baziwx;
        private String mz_info_bmfo;
        private String mz_info_bzpd;
        private String mz_info_bzsz;
        private String mz_info_csweek;
        private String mz_info_dftime;
        private String mz_info_glt;
        private String mz_info_gysc;
        private String mz_info_gzday;
        private String mz_info_gzhour;
        private String mz_info_gzmonth;
        private String mz_info_gzyear;
        /**
         * mz_info_huo, mz_info_jin, mz_info_shui and mz_info_tu are double and mz_info_mu is int,
         * so unlike the string fields they start at zero rather than null; a getter returning 0
         * cannot show whether a value was never set or set to zero.
         */
        private double mz_info_huo;
        private double mz_info_jin;
        private String mz_info_jinji;
        private String mz_info_jqnext;
        private String mz_info_jqpre;
        private String mz_info_jqsyTime;
        private String mz_info_ml;
        private int mz_info_mu;
        private String mz_info_nlt;
        private String mz_info_ny;
        private String mz_info_ny_day;
        private String mz_info_ny_hour;
        private String mz_info_ny_month;
        private String mz_info_ny_year;
        private String mz_info_qidu;
        /**
         * Separate from mz_info_qiming_bu declared further down: this one is a single String, that
         * one a List<String>, and neither accessor pair touches the other field.
         */
        private String mz_info_qimingbu;
        private String mz_info_rizhutg;
        private String mz_info_sesx;
        private double mz_info_shui;
        private String mz_info_sjtime;
        private String mz_info_suntime;
        private String mz_info_szzg;
        private String mz_info_tonglei;
        private double mz_info_tu;
        private String mz_info_wclx;
        private String mz_info_wxgs;
        /**
         * The five mz_info_wxhl fields are numbered individually rather than kept in a list, so
         * each has its own accessor pair and adding another means adding a field plus a getter and
         * setter.
         */
        private String mz_info_wxhl01;
        private String mz_info_wxhl02;
        private String mz_info_wxhl03;
        private String mz_info_wxhl04;
        private String mz_info_wxhl05;
        private String mz_info_wxjd;
        private String mz_info_xiyong;
        private String mz_info_yalsx;
        private String mz_info_yilei;
        private String mz_info_yilsx;
        private String mz_info_zbtime;
        private String mz_info_zgwx;
        private String mz_info_zhqingdu;
        private String sex;
        private String type;
        private String year;
        /**
         * A list field, distinct from the String field mz_info_qimingbu; it stays null until its
         * setter runs.
         */
        private List<String> mz_info_qiming_bu;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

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

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getMini() {
            return mini;
        }

        public void setMini(String mini) {
            this.mini = mini;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMz_info_28su() {
            return mz_info_28su;
        }

        public void setMz_info_28su(String mz_info_28su) {
            this.mz_info_28su = mz_info_28su;
        }

        public String getMz_info_28sufangwei() {
            return mz_info_28sufangwei;
        }

        public void setMz_info_28sufangwei(String mz_info_28sufangwei) {
            this.mz_info_28sufangwei = mz_info_28sufangwei;
        }

        public String getMz_info_baziwx() {
            return mz_info_baziwx;
        }

        public void setMz_info_baziwx(String mz_info_baziwx) {
            this.mz_info_baziwx = mz_info_baziwx;
        }

        public String getMz_info_bmfo() {
            return mz_info_bmfo;
        }

        public void setMz_info_bmfo(String mz_info_bmfo) {
            this.mz_info_bmfo = mz_info_bmfo;
        }

        public String getMz_info_bzpd() {
            return mz_info_bzpd;
        }

        public void setMz_info_bzpd(String mz_info_bzpd) {
            this.mz_info_bzpd = mz_info_bzpd;
        }

        public String getMz_info_bzsz() {
            return mz_info_bzsz;
        }

        public void setMz_info_bzsz(String mz_info_bzsz) {
            this.mz_info_bzsz = mz_info_bzsz;
        }

        public String getMz_info_csweek() {
            return mz_info_csweek;
        }

        public void setMz_info_csweek(String mz_info_csweek) {
            this.mz_info_csweek = mz_info_csweek;
        }

        public String getMz_info_dftime() {
            return mz_info_dftime;
        }

        public void setMz_info_dftime(String mz_info_dftime) {
            this.mz_info_dftime = mz_info_dftime;
        }

        public String getMz_info_glt() {
            return mz_info_glt;
        }

        public void setMz_info_glt(String mz_info_glt) {
            this.mz_info_glt = mz_info_glt;
        }

        public String getMz_info_gysc() {
            return mz_info_gysc;
        }

        public void setMz_info_gysc(String mz_info_gysc) {
            this.mz_info_gysc = mz_info_gysc;
        }

        public String getMz_info_gzday() {
            return mz_info_gzday;
        }

        public void setMz_info_gzday(String mz_info_gzday) {
            this.mz_info_gzday = mz_info_gzday;
        }

        public String getMz_info_gzhour() {
            return mz_info_gzhour;
        }

        public void setMz_info_gzhour(String mz_info_gzhour) {
            this.mz_info_gzhour = mz_info_gzhour;
        }

        public String getMz_info_gzmonth() {
            return mz_info_gzmonth;
        }

        public void setMz_info_gzmonth(String mz_info_gzmonth) {
            this.mz_info_gzmonth = mz_info_gzmonth;
        }

        public String getMz_info_gzyear() {
            return mz_info_gzyear;
        }

        public void setMz_info_gzyear(String mz_info_gzyear) {
            this.mz_info_gzyear = mz_info_gzyear;
        }

        /**
         * Returns a primitive, so it never yields null; 0.0 when the field was never written.
         */
        public double getMz_info_huo() {
            return mz_info_huo;
        }

        public void setMz_info_huo(double mz_info_huo) {
            this.mz_info_huo = mz_info_huo;
        }

        public double getMz_info_jin() {
            return mz_info_jin;
        }

        public void setMz_info_jin(double mz_info_jin) {
            this.mz_info_jin = mz_info_jin;
        }

        public String getMz_info_jinji() {
            return mz_info_jinji;
        }

        public void setMz_info_jinji(String mz_info_jinji) {
            this.mz_info_jinji = mz_info_jinji;
        }

        public String getMz_info_jqnext() {
            return mz_info_jqnext;
        }

        public void setMz_info_jqnext(String mz_info_jqnext) {
            this.mz_info_jqnext = mz_info_jqnext;
        }

        public String getMz_info_jqpre() {
            return mz_info_jqpre;
        }

        public void setMz_info_jqpre(String mz_info_jqpre) {
            this.mz_info_jqpre = mz_info_jqpre;
        }

        public String getMz_info_jqsyTime() {
            return mz_info_jqsyTime;
        }

        public void setMz_info_jqsyTime(String mz_info_jqsyTime) {
            this.mz_info_jqsyTime = mz_info_jqsyTime;
        }

        public String getMz_info_ml() {
            return mz_info_ml;
        }

        public void setMz_info_ml(String mz_info_ml) {
            this.mz_info_ml = mz_info_ml;
        }

        /**
         * Returns a primitive int, 0 when never written.
         */
        public int getMz_info_mu() {
            return mz_info_mu;
        }

        public void setMz_info_mu(int mz_info_mu) {
            this.mz_info_mu = mz_info_mu;
        }

        public String getMz_info_nlt() {
            return mz_info_nlt;
        }

        public void setMz_info_nlt(String mz_info_nlt) {
            this.mz_info_nlt = mz_info_nlt;
        }

        public String getMz_info_ny() {
            return mz_info_ny;
        }

        public void setMz_info_ny(String mz_info_ny) {
            this.mz_info_ny = mz_info_ny;
        }

        public String getMz_info_ny_day() {
            return mz_info_ny_day;
        }

        public void setMz_info_ny_day(String mz_info_ny_day) {
            this.mz_info_ny_day = mz_info_ny_day;
        }

        public String getMz_info_ny_hour() {
            return mz_info_ny_hour;
        }

        public void setMz_info_ny_hour(String mz_info_ny_hour) {
            this.mz_info_ny_hour = mz_info_ny_hour;
        }

        public String getMz_info_ny_month() {
            return mz_info_ny_month;
        }

        public void setMz_info_ny_month(String mz_info_ny_month) {
            this.mz_info_ny_month = mz_info_ny_month;
        }

        public String getMz_info_ny_year() {
            return mz_info_ny_year;
        }

        public void setMz_info_ny_year(String mz_info_ny_year) {
            this.mz_info_ny_year = mz_info_ny_year;
        }

        public String getMz_info_qidu() {
            return mz_info_qidu;
        }

        public void setMz_info_qidu(String mz_info_qidu) {
            this.mz_info_qidu = mz_info_qidu;
        }

        /**
         * Reaches the String field mz_info_qimingbu, not the list reached by getMz_info_qiming_bu.
         */
        public String getMz_info_qimingbu() {
            return mz_info_qimingbu;
        }

        public void setMz_info_qimingbu(String mz_info_qimingbu) {
            this.mz_info_qimingbu = mz_info_qimingbu;
        }

        public String getMz_info_rizhutg() {
            return mz_info_rizhutg;
        }

        public void setMz_info_rizhutg(String mz_info_rizhutg) {
            this.mz_info_rizhutg = mz_info_rizhutg;
        }

        public String getMz_info_sesx() {
            return mz_info_sesx;
        }

        public void setMz_info_sesx(String mz_info_sesx) {
            this.mz_info_sesx = mz_info_sesx;
        }

        public double getMz_info_shui() {
            return mz_info_shui;
        }

        public void setMz_info_shui(double mz_info_shui) {
            this.mz_info_shui = mz_info_shui;
        }

        public String getMz_info_sjtime() {
            return mz_info_sjtime;
        }

        public void setMz_info_sjtime(String mz_info_sjtime) {
            this.mz_info_sjtime = mz_info_sjtime;
        }

        public String getMz_info_suntime() {
            return mz_info_suntime;
        }

        public void setMz_info_suntime(String mz_info_suntime) {
            this.mz_info_suntime = mz_info_suntime;
        }

        public String getMz_info_szzg() {
            return mz_info_szzg;
        }

        public void setMz_info_szzg(String mz_info_szzg) {
            this.mz_info_szzg = mz_info_szzg;
        }

        public String getMz_info_tonglei() {
            return mz_info_tonglei;
        }

        public void setMz_info_tonglei(String mz_info_tonglei) {
            this.mz_info_tonglei = mz_info_tonglei;
        }

        public double getMz_info_tu() {
            return mz_info_tu;
        }

        public void setMz_info_tu(double mz_info_tu) {
            this.mz_info_tu = mz_info_tu;
        }

        public String getMz_info_wclx() {
            return mz_info_wclx;
        }

        public void setMz_info_wclx(String mz_info_wclx) {
            this.mz_info_wclx = mz_info_wclx;
        }

        public String getMz_info_wxgs() {
            return mz_info_wxgs;
        }

        public void setMz_info_wxgs(String mz_info_wxgs) {
            this.mz_info_wxgs = mz_info_wxgs;
        }

        public String getMz_info_wxhl01() {
            return mz_info_wxhl01;
        }

        public void setMz_info_wxhl01(String mz_info_wxhl01) {
            this.mz_info_wxhl01 = mz_info_wxhl01;
        }

        public String getMz_info_wxhl02() {
            return mz_info_wxhl02;
        }

        public void setMz_info_wxhl02(String mz_info_wxhl02) {
            this.mz_info_wxhl02 = mz_info_wxhl02;
        }

        public String getMz_info_wxhl03() {
            return mz_info_wxhl03;
        }

        public void setMz_info_wxhl03(String mz_info_wxhl03) {
            this.mz_info_wxhl03 = mz_info_wxhl03;
        }

        public String getMz_info_wxhl04() {
            return mz_info_wxhl04;
        }

        public void setMz_info_wxhl04(String mz_info_wxhl04) {
            this.mz_info_wxhl04 = mz_info_wxhl04;
        }

        public String getMz_info_wxhl05() {
            return mz_info_wxhl05;
        }

        public void setMz_info_wxhl05(String mz_info_wxhl05) {
            this.mz_info_wxhl05 = mz_info_wxhl05;
        }

        public String getMz_info_wxjd() {
            return mz_info_wxjd;
        }

        public void setMz_info_wxjd(String mz_info_wxjd) {
            this.mz_info_wxjd = mz_info_wxjd;
        }

        public String getMz_info_xiyong() {
            return mz_info_xiyong;
        }

        public void setMz_info_xiyong(String mz_info_xiyong) {
            this.mz_info_xiyong = mz_info_xiyong;
        }

        public String getMz_info_yalsx() {
            return mz_info_yalsx;
        }

        public void setMz_info_yalsx(String mz_info_yalsx) {
            this.mz_info_yalsx = mz_info_yalsx;
        }

        public String getMz_info_yilei() {
            return mz_info_yilei;
        }

        public void setMz_info_yilei(String mz_info_yilei) {
            this.mz_info_yilei = mz_info_yilei;
        }

        public String getMz_info_yilsx() {
            return mz_info_yilsx;
        }

        public void setMz_info_yilsx(String mz_info_yilsx) {
            this.mz_info_yilsx = mz_info_yilsx;
        }

        public String getMz_info_zbtime() {
            return mz_info_zbtime;
        }

        public void setMz_info_zbtime(String mz_info_zbtime) {
            this.mz_info_zbtime = mz_info_zbtime;
        }

        public String getMz_info_zgwx() {
            return mz_info_zgwx;
        }

        public void setMz_info_zgwx(String mz_info_zgwx) {
            this.mz_info_zgwx = mz_info_zgwx;
        }

        public String getMz_info_zhqingdu() {
            return mz_info_zhqingdu;
        }

        public void setMz_info_zhqingdu(String mz_info_zhqingdu) {
            this.mz_info_zhqingdu = mz_info_zhqingdu;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * Hands back the stored list itself, so changes made through the result alter this bean.
         */
        public List<String> getMz_info_qiming_bu() {
            return mz_info_qiming_bu;
        }

        /**
         * Stores the given reference without copying it; passing null clears the field.
         */
        public void setMz_info_qiming_bu(List<String> mz_info_qiming_bu) {
            this.mz_info_qiming_bu = mz_info_qiming_bu;
        }

    }

    /**
     * Date parts are held in mixed types: day, month, selDay, selMonth, selYear, yelar and nWeek
     * are int, while minute, second, time, bzMonth and bzYear are String. Nothing converts between
     * them or keeps related fields in step.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * iDayCn and iMonthCn are read and written by getiDayCn/setiDayCn and getiMonthCn/
         * setiMonthCn; the capitalised fields declared further down by getIDayCn/setIDayCn and
         * getIMonthCn/setIMonthCn.
         */
        private String iDayCn;
        private String iMonthCn;
        /**
         * One field serves two accessor pairs, getnWeek/setnWeek and getNWeek/setNWeek, so writing
         * through either pair is seen by both getters.
         */
        private int    nWeek;
        private String animal;
        private String baDay;
        private String baTime;
        /**
         * An int status with no range check, 0 when never set.
         */
        private int    bornStatus;
        private String bzMonth;
        private String bzYear;
        /**
         * day and month are int and default to 0, which cannot be told apart from an explicit 0.
         */
        private int    day;
        private String gender;
        /**
         * IDayCn and IMonthCn are fields of their own; apart from sharing the same text they have
         * no link to iDayCn and iMonthCn.
         */
        private String IDayCn;
        private String IMonthCn;
        private String minute;
        private int    month;
        private String name;
        private String nameSum;
        private String ncWeek;
        /**
         * The accessors getOredrNo and setOredrNo use the same spelling as the field, so any
         * lookup by name has to use that spelling too.
         */
        private String oredrNo;
        private int    page;
        /**
         * price is kept as text, so it has to be parsed before any arithmetic and is returned
         * unchanged, including any formatting it arrived with.
         */
        private String price;
        private String second;
        /**
         * selDay, selMonth and selYear are separate from day, month and yelar; setting one group
         * leaves the other untouched.
         */
        private int    selDay;
        private int    selMonth;
        private int    selYear;
        private String time;
        private String wuxing;
        /**
         * An int with no range check, 0 when never set.
         */
        private int    yelar;

        /**
         * Lowercase letter after "get" spells out the field name exactly. The getIDayCn pair below
         * reaches the capitalised field.
         */
        public String getiDayCn() {
            return iDayCn;
        }

        /**
         * Writes only the lowercase field; after setiDayCn("a") the value from getIDayCn() is
         * still whatever IDayCn held, null if it was never set.
         */
        public void setiDayCn(String iDayCn) {
            this.iDayCn = iDayCn;
        }

        public String getiMonthCn() {
            return iMonthCn;
        }

        public void setiMonthCn(String iMonthCn) {
            this.iMonthCn = iMonthCn;
        }

        /**
         * Same field as getNWeek further down; both return the value last written by setnWeek or
         * setNWeek.
         */
        public int getnWeek() {
            return nWeek;
        }

        /**
         * Also visible through getNWeek, since both pairs share nWeek.
         */
        public void setnWeek(int nWeek) {
            this.nWeek = nWeek;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getBaDay() {
            return baDay;
        }

        public void setBaDay(String baDay) {
            this.baDay = baDay;
        }

        public String getBaTime() {
            return baTime;
        }

        public void setBaTime(String baTime) {
            this.baTime = baTime;
        }

        public int getBornStatus() {
            return bornStatus;
        }

        public void setBornStatus(int bornStatus) {
            this.bornStatus = bornStatus;
        }

        public String getBzMonth() {
            return bzMonth;
        }

        public void setBzMonth(String bzMonth) {
            this.bzMonth = bzMonth;
        }

        public String getBzYear() {
            return bzYear;
        }

        public void setBzYear(String bzYear) {
            this.bzYear = bzYear;
        }

        /**
         * Returns the int day; 0 when never set.
         */
        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Reads IDayCn, the capitalised field, not iDayCn.
         */
        public String getIDayCn() {
            return IDayCn;
        }

        /**
         * Although its parameter is called iDayCn, it writes this.IDayCn; for example,
         * setIDayCn("x") makes getIDayCn() return "x" while getiDayCn() keeps its earlier value.
         */
        public void setIDayCn(String iDayCn) {
            this.IDayCn = iDayCn;
        }

        /**
         * Reads IMonthCn, the capitalised field, not iMonthCn.
         */
        public String getIMonthCn() {
            return IMonthCn;
        }

        /**
         * Writes this.IMonthCn only; the lowercase iMonthCn read by getiMonthCn is left as it was.
         */
        public void setIMonthCn(String iMonthCn) {
            this.IMonthCn = iMonthCn;
        }

        public String getMinute() {
            return minute;
        }

        public void setMinute(String minute) {
            this.minute = minute;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        /**
         * Reads the same nWeek field as getnWeek, not a separate capitalised field the way
         * getIDayCn does.
         */
        public int getNWeek() {
            return nWeek;
        }

        /**
         * Overwrites the shared nWeek, so a later getnWeek() returns this value as well.
         */
        public void setNWeek(int nWeek) {
            this.nWeek = nWeek;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameSum() {
            return nameSum;
        }

        public void setNameSum(String nameSum) {
            this.nameSum = nameSum;
        }

        public String getNcWeek() {
            return ncWeek;
        }

        public void setNcWeek(String ncWeek) {
            this.ncWeek = ncWeek;
        }

        public String getOredrNo() {
            return oredrNo;
        }

        public void setOredrNo(String oredrNo) {
            this.oredrNo = oredrNo;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public int getSelDay() {
            return selDay;
        }

        public void setSelDay(int selDay) {
            this.selDay = selDay;
        }

        public int getSelMonth() {
            return selMonth;
        }

        public void setSelMonth(int selMonth) {
            this.selMonth = selMonth;
        }

        public int getSelYear() {
            return selYear;
        }

        public void setSelYear(int selYear) {
            this.selYear = selYear;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWuxing() {
            return wuxing;
        }

        public void setWuxing(String wuxing) {
            this.wuxing = wuxing;
        }

        public int getYelar() {
            return yelar;
        }

        public void setYelar(int yelar) {
            this.yelar = yelar;
        }
    }

    /**
     * One name entry. The font1_ fields and font2_ fields form two parallel groups with the same
     * suffixes; nothing ties them to name, so keeping name consistent with font1 and font2 is up
     * to whoever fills the bean.
     */
    public static class NamesBean implements Serializable {

        private String  appreciate;
        /**
         * font1 and its suffixed fields are all strings, stored and returned without checks.
         */
        private String  font1;
        private String  font1_Radical;
        private String  font1_ft;
        private String  font1_ftbh;
        private String  font1_idea;
        private String  font1_jtbh;
        private String  font1_pinyin;
        private String  font1_wuxing;
        /**
         * Mirrors the font1 group field for field; a new suffix added to one group needs a
         * matching field and accessor pair in the other to stay parallel.
         */
        private String  font2;
        private String  font2_Radical;
        private String  font2_ft;
        private String  font2_ftbh;
        private String  font2_idea;
        private String  font2_jtbh;
        private String  font2_pinyin;
        private String  font2_wuxing;
        /**
         * gender is an int here, whereas OrderInfoBean keeps gender as a String; no code converts
         * between the two.
         */
        private int     gender;
        private int     id;
        /**
         * id is an int and ids a separate String; setting one never changes the other.
         */
        private String  ids;
        /**
         * An int flag rather than a boolean, 0 when never set.
         */
        private int     isDisable;
        private String  name;
        private String  poem;
        private String  sense;
        /**
         * The only field in these classes with an initializer, so a new NamesBean reports true
         * until setShowMask(false) is called. Java deserialization restores the stored value
         * instead of rerunning this initializer.
         */
        private boolean showMask = true;

        /**
         * Uses the "is" prefix that boolean getters follow, so code that maps fields by accessor
         * names sees it as showMask.
         */
        public boolean isShowMask() {
            return showMask;
        }

        public void setShowMask(boolean showMask) {
            this.showMask = showMask;
        }

        public String getAppreciate() {
            return appreciate;
        }

        public void setAppreciate(String appreciate) {
            this.appreciate = appreciate;
        }

        public String getFont1() {
            return font1;
        }

        public void setFont1(String font1) {
            this.font1 = font1;
        }

        public String getFont1_Radical() {
            return font1_Radical;
        }

        public void setFont1_Radical(String font1_Radical) {
            this.font1_Radical = font1_Radical;
        }

        public String getFont1_ft() {
            return font1_ft;
        }

        public void setFont1_ft(String font1_ft) {
            this.font1_ft = font1_ft;
        }

        public String getFont1_ftbh() {
            return font1_ftbh;
        }

        public void setFont1_ftbh(String font1_ftbh) {
            this.font1_ftbh = font1_ftbh;
        }

        public String getFont1_idea() {
            return font1_idea;
        }

        public void setFont1_idea(String font1_idea) {
            this.font1_idea = font1_idea;
        }

        public String getFont1_jtbh() {
            return font1_jtbh;
        }

        public void setFont1_jtbh(String font1_jtbh) {
            this.font1_jtbh = font1_jtbh;
        }

        public String getFont1_pinyin() {
            return font1_pinyin;
        }

        public void setFont1_pinyin(String font1_pinyin) {
            this.font1_pinyin = font1_pinyin;
        }

        public String getFont1_wuxing() {
            return font1_wuxing;
        }

        public void setFont1_wuxing(String font1_wuxing) {
            this.font1_wuxing = font1_wuxing;
        }

        public String getFont2() {
            return font2;
        }

        public void setFont2(String font2) {
            this.font2 = font2;
        }

        public String getFont2_Radical() {
            return font2_Radical;
        }

        public void setFont2_Radical(String font2_Radical) {
            this.font2_Radical = font2_Radical;
        }

        public String getFont2_ft() {
            return font2_ft;
        }

        public void setFont2_ft(String font2_ft) {
            this.font2_ft = font2_ft;
        }

        public String getFont2_ftbh() {
            return font2_ftbh;
        }

        public void setFont2_ftbh(String font2_ftbh) {
            this.font2_ftbh = font2_ftbh;
        }

        public String getFont2_idea() {
            return font2_idea;
        }

        public void setFont2_idea(String font2_idea) {
            this.font2_idea = font2_idea;
        }

        public String getFont2_jtbh() {
            return font2_jtbh;
        }

        public void setFont2_jtbh(String font2_jtbh) {
            this.font2_jtbh = font2_jtbh;
        }

        public String getFont2_pinyin() {
            return font2_pinyin;
        }

        public void setFont2_pinyin(String font2_pinyin) {
            this.font2_pinyin = font2_pinyin;
        }

        public String getFont2_wuxing() {
            return font2_wuxing;
        }

        public void setFont2_wuxing(String font2_wuxing) {
            this.font2_wuxing = font2_wuxing;
        }

        /**
         * Returns the int gender, 0 when never set.
         */
        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        /**
         * Returns the int id, 0 when never set, so an unset entry and an id of 0 look the same.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the text field ids, unrelated to the int id.
         */
        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        /**
         * Returns an int rather than a boolean, so callers compare it against a number; 0 when
         * never set.
         */
        public int getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(int isDisable) {
            this.isDisable = isDisable;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPoem() {
            return poem;
        }

        public void setPoem(String poem) {
            this.poem = poem;
        }

        public String getSense() {
            return sense;
        }

        /**
         * Stores the text as given; passing null clears it.
         */
        public void setSense(String sense) {
            this.sense = sense;
        }
    }
}
