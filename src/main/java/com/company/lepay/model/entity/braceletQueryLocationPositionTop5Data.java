/*
 * Holds one entry of the frequently visited places ranking: a position and the time spent there as
 * a long, with plain accessors.
 */
package com.company.lepay.model.entity;

//常去位置排行榜
public class braceletQueryLocationPositionTop5Data {
    // 时长
    private long duration;
    //位置
    private String position ;

    public long getDuration() {
        return duration;
    }

    public String getPosition() {
        return position;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
