/*
 * Callbacks that show one Student, hand over its Retrofit call, or report that none exists.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;

import retrofit2.Call;

public interface StudentInfoView {
    void showStudent(Student student);

    void handleStudentResponse(Call<Result<Student>> call);

    void showStudentEmpty();
}
