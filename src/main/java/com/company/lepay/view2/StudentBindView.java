/*
 * Callbacks for binding a student: the bound Student, an error message, the Retrofit call, and
 * success.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;

import retrofit2.Call;

public interface StudentBindView {
    void showBoundStudent(Student student);

    void showBindError(String message);

    void handleBindResponse(Call<Result<Student>> call);

    void onBindSuccess();
}
