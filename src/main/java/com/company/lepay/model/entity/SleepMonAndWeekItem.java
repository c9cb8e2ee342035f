/*
 * Holds sleep figures for a week or month: long totals for deep, light, wake-up and sleep time,
 * go-to-sleep and get-up strings, the duringDate text and a list of per-day SleepHistoryDetailData
 * rows. Totals are stored apart from the list, so nothing here sums the rows or keeps the two in
 * step.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class SleepMonAndWeekItem {
    /**
     * Totals use long while each SleepHistoryDetailData row uses float, so rows may carry
     * fractions these totals cannot.
     */
    private long deepSleep;
    /**
     * 查询时间区间
     */
    private String duringDate;
    private String getupSleep;
    private String gotoSleep;
    /**
     * 浅睡合计
     */
    private long lightSleep;
    private List<SleepHistoryDetailData> list;
    /**
     * sleepTime is its own field and is not derived from deepSleep plus lightSleep here.
     */
    private long sleepTime;
    private long wakeupSleep;


    public long getDeepSleep() {
        return deepSleep;
    }

    public String getDuringDate() {
        return duringDate;
    }

    public String getGetupSleep() {
        return getupSleep;
    }

    public String getGotoSleep() {
        return gotoSleep;
    }

    public long getLightSleep() {
        return lightSleep;
    }

    public List<SleepHistoryDetailData> getList() {
        return list;
    }

    public long getSleepTime() {
        return sleepTime;
    }

    public long getWakeupSleep() {
        return wakeupSleep;
    }

    public void setDeepSleep(long deepSleep) {
        this.deepSleep = deepSleep;
    }

    public void setDuringDate(String duringDate) {
        this.duringDate = duringDate;
    }

    public void setGetupSleep(String getupSleep) {
        this.getupSleep = getupSleep;
    }

    public void setGotoSleep(String gotoSleep) {
        this.gotoSleep = gotoSleep;
    }

    public void setLightSleep(long lightSleep) {
        this.lightSleep = lightSleep;
    }

    public void setList(List<SleepHistoryDetailData> list) {
        this.list = list;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setWakeupSleep(long wakeupSleep) {
        this.wakeupSleep = wakeupSleep;
    }

    /**
     * SleepHistoryDetailData is a non-static inner class, so each row needs an enclosing
     * SleepMonAndWeekItem instance to be created.
     */
    public class SleepHistoryDetailData {

        /**
         * date is a plain string with no parsing, so rows stay in whatever order the list was
         * given.
         */
        private String date;
        private float deepSleep;
        private float lightSleep;
        private float wakeupTime;

        public String getDate() {
            return date;
        }

        public float getDeepSleep() {
            return deepSleep;
        }

        public float getLightSleep() {
            return lightSleep;
        }

        public float getWakeupTime() {
            return wakeupTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDeepSleep(float deepSleep) {
            this.deepSleep = deepSleep;
        }

        public void setLightSleep(float lightSleep) {
            this.lightSleep = lightSleep;
        }

        public void setWakeupTime(float wakeupTime) {
            this.wakeupTime = wakeupTime;
        }
    }
}
