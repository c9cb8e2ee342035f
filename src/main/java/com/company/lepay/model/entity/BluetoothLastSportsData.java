/*
 * Holds a step summary made of a time, total steps, calorie and distance as floats, and a step
 * target, plus a list of LastSportList entries, each pairing an hour with a step count.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class BluetoothLastSportsData {
    private long time;

    private int totalStep;
    /**
     * 卡路里
     */
    private float calorie;
    /**
     * 距离
     */
    private float distance;

    /**
     * target is stored apart from totalStep; nothing here compares them or computes progress.
     */
    private int target;

    /**
     * Held by reference and null until setList is called; totalStep is not summed from it.
     */
    private List<LastSportList> list;

    public float getCalorie() {
        return calorie;
    }

    public float getDistance() {
        return distance;
    }

    public List<LastSportList> getList() {
        return list;
    }

    public int getTarget() {
        return target;
    }

    public long getTime() {
        return time;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setList(List<LastSportList> list) {
        this.list = list;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    /**
     * Non-static inner class, so code that builds one needs an enclosing instance, as in data.new
     * LastSportList().
     */
    public class LastSportList{
        /**
         * 小时
         */
        private int hour;
        /**
         * 步数
         */
        private int step;

        public int getHour() {
            return hour;
        }

        public int getStep() {
            return step;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }

}
