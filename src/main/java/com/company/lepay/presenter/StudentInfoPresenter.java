/*
 * Looks up a student from text as it changes and shows the student on a StudentInfoView. Each
 * change builds a getStudent call with true as the second argument and no local validation, hands
 * it to the view and enqueues it. Earlier calls are neither kept nor cancelled. A result shows the
 * detail, and onUnhandled shows the empty state without calling the superclass.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.TextCallback;
import com.company.lepay.view2.StudentInfoView;

import okhttp3.Headers;
import retrofit2.Call;

public class StudentInfoPresenter implements TextCallback {
    private final Activity activity;
    private final StudentInfoView view;

    public StudentInfoPresenter(Activity activity, StudentInfoView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTextChanged(String text) {
        Call<Result<Student>> call = ApiClients.ApiService.getStudent(text, true);
        view.handleStudentResponse(call);
        call.enqueue(new ErrorCallback<Result<Student>>(activity) {
            @Override
            public void onUnhandled() {
                view.showStudentEmpty();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Student> result) {
                view.showStudent(result.getDetail());
                return false;
            }
        });
    }
}
