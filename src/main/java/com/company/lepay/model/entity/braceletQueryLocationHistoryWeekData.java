/*
 * Holds one day of a week of location history: a weekday label, a month/day string, a full date
 * string and a selected flag.
 */
package com.company.lepay.model.entity;

public class braceletQueryLocationHistoryWeekData {
   private String weeknum;//周几
    private String date;//月/日 例如 04/06
    private String YMdDate;//年-月-日 例如 2017-04-06
    /**
     * The selected flag, spelled seletced. The constructor does not set it, so every new instance
     * starts unselected.
     */
    private boolean seletced;

    /**
     * Stores the three strings as given, without checking that they describe the same day.
     */
    public braceletQueryLocationHistoryWeekData(String weeknum,String date,String YMdDate) {
        this.weeknum=weeknum;
        this.date=date;
        this.YMdDate=YMdDate;
    }

    public String getDate() {
        return date;
    }

    public String getWeeknum() {
        return weeknum;
    }

    public String getYMdDate() {
        return YMdDate;
    }

    public boolean isSeletced() {
        return seletced;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSeletced(boolean seletced) {
        this.seletced = seletced;
    }

    public void setWeeknum(String weeknum) {
        this.weeknum = weeknum;
    }

    public void setYMdDate(String YMdDate) {
        this.YMdDate = YMdDate;
    }
}
