/*
 * Reports a chosen Student or index, and a saved record with its error code and message.
 */
package com.company.lepay.view;

import com.company.lepay.model.entity.Student;

/**
 * 学生选择事件
 */

public interface StudentSelectCallback {
    void onStudentSelected(Student student);
    void onSelectIndex(int index);
    void onRecordSaved(String stuId, int errcode, String errmsg);
}
