/*
 * Holds one order record as a graph of three parts: an OrderBean with the order's own fields, an
 * InfoBeanBean with location and date strings plus a long run of mz_info_ values, and a list of
 * NamesBean entries. Each type only stores and returns what it is given. Nothing is computed,
 * validated or copied, so the caller decides what gets set. All four classes implement
 * Serializable, so the whole graph can pass through Java serialization as one object, provided
 * each list stored in it is itself serializable at runtime. Callers fill the parts with setters in
 * any order and read back the same references.
 */
package com.brarotix.qimingwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ties the three nested parts together. A freshly constructed instance has all three references
 * null, so readers must check getInfoBean, getOrder and getNames before dereferencing them. No
 * serialVersionUID is declared, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field changes that value and stops copies serialized earlier from being read back.
 */
public class OrderInfoBean implements Serializable {

    /**
     * Returns the stored reference itself, so edits made through it show up in this holder and
     * anywhere else that shares the object.
     */
    public InfoBeanBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBeanBean infoBean) {
        this.infoBean = infoBean;
    }

    /**
     * Returns null until setOrder has run, because the constructor creates no OrderBean.
     */
    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }
    /**
     * The three parts are independent. Nothing links names to order or to infoBean, and any of
     * them may stay null while the others are set.
     */
    private InfoBeanBean infoBean;
    private OrderBean order;
    /**
     * Declared as the List interface, which is not Serializable itself. Serializing the holder
     * succeeds only if the list object actually stored is serializable, as ArrayList is, and every
     * NamesBean in it serializes too.
     */
    private List<NamesBean> names;

    /**
     * Hands back the live list, not a copy, so adding or removing entries through it changes this
     * holder. It returns null until setNames runs.
     */
    public List<NamesBean> getNames() {
        return names;
    }

    /**
     * Stores the reference as given. A null or empty list is accepted unchanged, and later reads
     * return exactly that.
     */
    public void setNames(List<NamesBean> names) {
        this.names = names;
    }
    /**
     * The date parts selDay, selMonth, selYear, day, month, yelar and nWeek are ints and read as 0
     * when never set, which cannot be told apart from a real 0. The time, minute and second fields
     * are Strings and read as null when unset.
     */
    public static class OrderBean implements Serializable{

        /**
         * The price is a String, so it is kept exactly as given, with no parsing, rounding or
         * numeric checks in this class.
         */
        private String orderTitle;
        private String price;
        /**
         * The property name follows this field's spelling, getOredrNo and setOredrNo, so anything
         * that addresses it by name must use that exact spelling.
         */
        private String oredrNo;
        /**
         * Any text is accepted here; this class enforces no fixed set of status values.
         */
        private String status;
        private int selDay;
        private int selMonth;
        private int selYear;
        private String time;
        private String minute;
        private String second;
        private String animal;
        /**
         * Kept as a String, unlike the int date parts, so no arithmetic is done on it here.
         */
        private String nameSum;


        /**
         * An int that defaults to 0. Nothing in this class checks its range, so negative values
         * are stored as given.
         */
        private int page;
        private String bzYear;
        private String bzMonth;
        /**
         * Two field pairs differ only in the case of the first letter: IMonthCn/iMonthCn and
         * IDayCn/iDayCn. Java treats each pair as two separate fields, so both can hold different
         * values at the same time.
         */
        private String IMonthCn;
        private String IDayCn;
        private String iMonthCn;
        private String iDayCn;
        private String ncWeek;
        /**
         * The fields name, name1, name2 and name3 are four unrelated slots. Setting one never
         * fills or clears the others.
         */
        private String name1;
        private String name2;
        private String name3;
        private String name;
        /**
         * This is a single String on the order. NamesBean has its own font1_wuxing and
         * font2_wuxing fields, which are not linked to this one.
         */
        private String wuxing;

        /**
         * bornStatus is an int that defaults to 0. The gender field here is a String, whereas
         * NamesBean stores its gender as an int, so a value cannot move between them without the
         * caller converting it.
         */
        private int bornStatus;
        private String gender;
        private int day;
        private int month;
        /**
         * nWeek is reachable through two accessor pairs, getnWeek/setnWeek and getNWeek/setNWeek.
         * Both pairs read and write this one field, so whichever setter is called last decides the
         * value.
         */
        private int nWeek;
        /**
         * Exposed as the property yelar through getYelar and setYelar, and stored separately from
         * selYear. Setting one leaves the other unchanged.
         */
        private int yelar;
        private String baDay;

        /**
         * The getter is isAlipay and the setter is setAlipay, which fits the JavaBean pattern for
         * a boolean property named alipay. The backing field is also called isAlipay.
         */
        public boolean isAlipay() {
            return isAlipay;
        }

        public void setAlipay(boolean alipay) {
            isAlipay = alipay;
        }

        /**
         * A primitive boolean, so it reads as false until setAlipay(true) is called, never null.
         */
        private boolean isAlipay;

        /**
         * baDay and baTime are Strings kept apart from the int day field and the String time
         * field. Setting any one of them does not change the others.
         */
        private String baTime;

        /**
         * Reads the lowercase field; getIDayCn and setIDayCn reach the capitalised one.
         */
        public String getiDayCn() {
            return iDayCn;
        }

        public void setiDayCn(String iDayCn) {
            this.iDayCn = iDayCn;
        }

        /**
         * Reads the lowercase field; getIMonthCn and setIMonthCn reach the capitalised one.
         */
        public String getiMonthCn() {
            return iMonthCn;
        }

        public void setiMonthCn(String iMonthCn) {
            this.iMonthCn = iMonthCn;
        }

        public int getnWeek() {
            return nWeek;
        }

        public void setnWeek(int nWeek) {
            this.nWeek = nWeek;
        }

        public String getOrderTitle() {
            return orderTitle;
        }

        public void setOrderTitle(String orderTitle) {
            this.orderTitle = orderTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOredrNo() {
            return oredrNo;
        }

        public void setOredrNo(String oredrNo) {
            this.oredrNo = oredrNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getBzYear() {
            return bzYear;
        }

        public void setBzYear(String bzYear) {
            this.bzYear = bzYear;
        }

        public String getBzMonth() {
            return bzMonth;
        }

        public void setBzMonth(String bzMonth) {
            this.bzMonth = bzMonth;
        }

        /**
         * Reads the capitalised IMonthCn field, not iMonthCn.
         */
        public String getIMonthCn() {
            return IMonthCn;
        }

        /**
         * Writes IMonthCn, not the iMonthCn field that setiMonthCn writes.
         */
        public void setIMonthCn(String IMonthCn) {
            this.IMonthCn = IMonthCn;
        }

        /**
         * Reads the capitalised IDayCn field, not iDayCn.
         */
        public String getIDayCn() {
            return IDayCn;
        }

        /**
         * Writes IDayCn, not the iDayCn field that setiDayCn writes.
         */
        public void setIDayCn(String IDayCn) {
            this.IDayCn = IDayCn;
        }

        public String getNcWeek() {
            return ncWeek;
        }

        public void setNcWeek(String ncWeek) {
            this.ncWeek = ncWeek;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getBornStatus() {
            return bornStatus;
        }

        public void setBornStatus(int bornStatus) {
            this.bornStatus = bornStatus;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        /**
         * Reads the same nWeek field as getnWeek, so the two getters always return the same
         * number.
         */
        public int getNWeek() {
            return nWeek;
        }

        /**
         * Writes nWeek and overwrites any value stored earlier by setnWeek. For example,
         * setnWeek(3) followed by setNWeek(5) leaves both getters returning 5.
         */
        public void setNWeek(int NWeek) {
            this.nWeek = NWeek;
        }

        public int getYelar() {
            return yelar;
        }

        public void setYelar(int yelar) {
            this.yelar = yelar;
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

        public String getWuxing() {
            return wuxing;
        }

        public void setWuxing(String wuxing) {
            this.wuxing = wuxing;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getNameSum() {
            return nameSum;
        }

        public void setNameSum(String nameSum) {
            this.nameSum = nameSum;
        }
    }
    /**
     * Holds location, date and a long list of mz_info_ values, nearly all as Strings. Here day,
     * month, year, hour and mini are Strings, while OrderBean keeps its day and month as ints, so
     * copying between the two needs parsing or formatting by the caller. Like the other beans, it
     * stores values without any checks.
     */
    public static class InfoBeanBean implements Serializable{

        private String city;
        private String day;
        private String hour;
        /**
         * lat and lng are Strings, so no numeric range is enforced and any text is kept as is.
         */
        private String lat;
        private String lng;
        private String mini;
        private String month;
        /**
         * Each mz_info_ field has a matching getter and setter whose names keep the underscores,
         * such as getMz_info_28su and setMz_info_28su. Code that addresses these properties by
         * name must match that spelling exactly.
         */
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
         * The only double fields in this class are mz_info_huo, mz_info_jin, mz_info_shui and
         * mz_info_tu, each 0.0 until set. mz_info_mu, declared among them, is an int and defaults
         * to 0.
         */
        private double mz_info_huo;
        private double mz_info_jin;
        private String mz_info_jinji;
        private String mz_info_jqnext;
        private String mz_info_jqpre;
        private String mz_info_jqsyTime;
        private String mz_info_ml;
        /**
         * Because this is an int, passing a double to setMz_info_mu needs an explicit cast, which
         * drops any fraction. For example, 2.7 becomes 2.
         */
        private int mz_info_mu;
        private String mz_info_nlt;
        private String mz_info_ny;
        private String mz_info_ny_day;
        private String mz_info_ny_hour;
        private String mz_info_ny_month;
        private String mz_info_ny_year;
        private String mz_info_qidu;
        /**
         * A List field that sits beside the String field mz_info_qimingbu. The two are stored
         * independently, and setting one leaves the other untouched.
         */
        private List<String> mz_info_qiming_bu;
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
         * mz_info_wxhl01 to mz_info_wxhl05 are five separate String fields rather than a list, so
         * code that walks them must name each one in turn.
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
        /**
         * sex is a String here, while OrderBean uses a String gender and NamesBean an int gender.
         * No code in these classes converts between them.
         */
        private String sex;
        private String type;
        private String year;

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
         * Returns the live list reference, which is null until set. Callers that change the list
         * change this bean.
         */
        public List<String> getMz_info_qiming_bu() {
            return mz_info_qiming_bu;
        }

        /**
         * Keeps the list as given. If the bean will be serialized, the stored list must be a
         * serializable implementation holding serializable elements.
         */
        public void setMz_info_qiming_bu(List<String> mz_info_qiming_bu) {
            this.mz_info_qiming_bu = mz_info_qiming_bu;
        }
    }

    /**
     * One element of the outer names list. It has two character slots, font1 and font2, each with
     * the same set of attached fields. The two sets never share data, so code that handles both
     * must read each set separately.
     */
    public static class NamesBean implements Serializable{

        private String appreciate;
        private String font1;
        private String font1_Radical;
        private String font1_ft;
        private String font1_ftbh;
        private String font1_idea;
        private String font1_jtbh;
        private String font1_pinyin;
        private String font1_wuxing;
        private String font2;
        private String font2_Radical;
        private String font2_ft;
        private String font2_ftbh;
        private String font2_idea;
        private String font2_jtbh;
        private String font2_pinyin;
        private String font2_wuxing;
        /**
         * gender, id and isDisable are ints and read as 0 when never set, so a zero id cannot be
         * told apart from an absent one within this class.
         */
        private int gender;
        private int id;
        /**
         * ids is a String stored separately from the int id. No code here keeps the two in step.
         */
        private String ids;
        /**
         * An int rather than a boolean, so any integer, not only 0 or 1, can be stored and
         * returned.
         */
        private int isDisable;
        private String name;
        private String poem;
        private String sense;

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

        /**
         * The property name keeps the capital R, so the accessors are getFont1_Radical and
         * setFont1_Radical. The same holds for the font2 pair.
         */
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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public int getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(int isDisable) {
            this.isDisable = isDisable;
        }

        /**
         * NamesBean keeps a single name, separate from font1 and font2. Setting the character
         * fields does not rebuild it, and setting it does not split it into them.
         */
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

        public void setSense(String sense) {
            this.sense = sense;
        }
    }

}
