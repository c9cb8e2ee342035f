/*
 * Carries one student's evaluation figures for display: name, class, personId and portrait
 * alongside score and count values. Each accessor reads or writes one field with no conversion, so
 * nothing here keeps the numbers consistent with each other.
 */
package com.company.lepay.model.entity;

public class technologyMuseumEvaluateSudentModel {
    /**
     * averageScore : 0
     * className : string
     * commentCount : 0
     * name : string
     * personId : 0
     * portrait : string
     * score : 0
     * totalCount : 0
     * totalScore : 0
     */

    private float averageScore;
    private String className;
    private int commentCount;
    private String name;
    private int personId;
    private String portrait;
    /**
     * score and the two score totals are floats while the counts are ints, so callers mixing them
     * get float arithmetic.
     */
    private float score;
    private int totalCount;
    private float totalScore;

    /**
     * Returns the stored value, not totalScore divided by totalCount. No division happens here, so
     * a totalCount of 0 causes no error; setting totalScore or totalCount leaves this value
     * unchanged.
     */
    public float getAverageScore() {
        return averageScore;
    }

    public String getClassName() {
        return className;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getName() {
        return name;
    }

    public int getPersonId() {
        return personId;
    }

    public String getPortrait() {
        return portrait;
    }

    public float getScore() {
        return score;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setAverageScore(float averageScore) {
        this.averageScore = averageScore;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }
}
