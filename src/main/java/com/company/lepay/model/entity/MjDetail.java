/*
 * Activity record whose natural order runs by its `time` string, latest first. `compareTo` parses
 * both times with the pattern "yyyy-MM-dd HH:mm:ss" into milliseconds and returns 1 when the other
 * record is later. Sorting a list of these ascending therefore places newer entries ahead of older
 * ones. The remaining members only store the display fields and the `showEndLine` flag.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;

/**
 * 活动实体类
 */
public class MjDetail implements Serializable, Comparable<MjDetail> {
    /**活动时间*/
    private String time;
    /**活动标题 */
    private String title;
    /**活动状态 */
    private String status;
    /**活动地点 */
    private String address;
    /**活动类型*/
    private String type;
    /**节次 */
    private int section;
    /**是否显示结束线 */
    private boolean showEndLine = false;

    public boolean isShowEndLine() {
        return showEndLine;
    }

    public void setShowEndLine(boolean showEndLine) {
        this.showEndLine = showEndLine;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One formatter per instance; `compareTo` uses the receiving object's formatter to parse both
     * its own time and the other record's time.
     */
    SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public int compareTo(MjDetail another) {

        // Both start at 0, and the catch keeps whatever was assigned before a parse failed. If the
        // other record's time fails, both stay 0 and the result is 0. If only this record's time
        // fails, `otherTime` holds a value and `currenTtime` stays 0, so the other record counts
        // as later.
        long otherTime = 0;
        long currenTtime = 0;
        try {
            otherTime = myFmt.parse(another.getTime()).getTime();
            currenTtime = myFmt.parse(getTime()).getTime();
        } catch (Exception e) {
            // 时间无法解析时按已取得的值比较
        }
        // Reversed comparison, which gives a descending order: with `otherTime` 2000 and
        // `currenTtime` 1000 the result is 1, so this record sorts after the later one.
        if (otherTime > currenTtime) {
            return 1;
        } else if (otherTime == currenTtime) {
            return 0;
        } else {
            return -1;
        }
    }
}
