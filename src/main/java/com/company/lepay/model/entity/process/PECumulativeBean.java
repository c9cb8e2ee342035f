package com.company.lepay.model.entity.process;

import java.io.Serializable;

/**
 * One student's row in a cumulative ranking. It is Serializable, so PECumulativeListBean can
 * parcel its list. level starts at -1 and keeps that value until setLevel is called; no other
 * field sets it here.
 */
public class PECumulativeBean implements Serializable {

    private int level = -1;

    private long studentId;
    private String name;
    private String portrait;
    private float increaseScore;
    private float reduceScore;
    private float totalScore;

    public long getStudentId() {
        return studentId;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public float getIncreaseScore() {
        return increaseScore;
    }

    public float getReduceScore() {
        return reduceScore;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setIncreaseScore(float increaseScore) {
        this.increaseScore = increaseScore;
    }

    public void setReduceScore(float reduceScore) {
        this.reduceScore = reduceScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }
}
