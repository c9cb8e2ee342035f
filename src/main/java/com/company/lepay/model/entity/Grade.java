/*
 * Holds one grade record: identifiers, semester, date, exam, name, logo, ranking, title, a grade
 * count and a list of grade strings. Every value, including the count and the ranking, is kept as
 * a String, so callers must parse before comparing or adding.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class Grade {
    private String message_id;
    private String semester;
    private String date;
    private String exam;
    private String name;
    private String logo;
    private String ranking;
    private String title;
    private String id;
    private String grade_count;

    /**
     * Has no access modifier, so any class in the same package can read or replace it directly,
     * bypassing getGrades and setGrades.
     */
    List<String> grades;

    public String getDate() {
        return date;
    }

    public String getExam() {
        return exam;
    }

    public String getGrade_count() {
        return grade_count;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this Grade. It is null until set.
     */
    public List<String> getGrades() {
        return grades;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getName() {
        return name;
    }

    public String getRanking() {
        return ranking;
    }

    public String getSemester() {
        return semester;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setGrade_count(String grade_count) {
        this.grade_count = grade_count;
    }

    public void setGrades(List<String> grades) {
        this.grades = grades;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setSemester(String semester) {
        this.semester = semester;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
