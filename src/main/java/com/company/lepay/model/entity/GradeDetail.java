/*
 * Pairs a subject name with its score, both stored as strings, so a score must be parsed before
 * numeric use.
 */
package com.company.lepay.model.entity;

public class GradeDetail {
    private String score;
    private String subjects;

    public String getScore() {
        return score;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }
}
