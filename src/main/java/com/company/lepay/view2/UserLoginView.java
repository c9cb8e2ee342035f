/*
 * Callbacks for login: progress, error messages, the Retrofit login call, navigation home, and
 * showing a student list.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;

import java.util.List;

import retrofit2.Call;

public interface UserLoginView  {
    void showStudentList(List<Student> studentList);

    void handleLoginResponse(Call<Result<User>> call);

    void showErrorMessage(String message);
    void navigateToHome();
    void showProgress();
    void hideProgress();
    void showAccountError(String error);
}
