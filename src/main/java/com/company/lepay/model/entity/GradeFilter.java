/*
 * Holds the choices for filtering grades: one list of GradeFilterItem for semesters and one for
 * exams, each null until its setter runs.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class GradeFilter {
    private List<GradeFilterItem> semester;
    private List<GradeFilterItem> exam;

    public List<GradeFilterItem> getExam() {
        return exam;
    }

    public List<GradeFilterItem> getSemester() {
        return semester;
    }

    public void setExam(List<GradeFilterItem> exam) {
        this.exam = exam;
    }

    public void setSemester(List<GradeFilterItem> semester) {
        this.semester = semester;
    }
}
