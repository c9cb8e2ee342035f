/*
 * Callbacks that show a list of Student or report an empty one.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Student;

import java.util.List;

public interface StudentListView {
    void showNoStudents();

    void showStudents(List<Student> studentList);
}
