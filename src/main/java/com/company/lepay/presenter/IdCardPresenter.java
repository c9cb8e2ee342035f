/*
 * Turns a scanned or typed identity-card number into a student lookup for a StudentBindView.
 * DateUtils.isValidIdCard checks the number first; if it fails, a bind error is shown and nothing
 * is sent. A valid number goes to getStudent with false as the second argument, and the call is
 * handed to the view and enqueued.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.view.ScanCallback;
import com.company.lepay.view2.StudentBindView;
import com.company.lepay.util.DateUtils;

import okhttp3.Headers;
import retrofit2.Call;

public class IdCardPresenter implements ScanCallback {
    private final Activity activity;
    private final StudentBindView view;

    public IdCardPresenter(Activity activity, StudentBindView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCodeScanned(String result) {
        if (!DateUtils.isValidIdCard(result)) {
            view.showBindError("请输入正确的身份证号");
            return;
        }

        Call<Result<Student>> call = ApiClients.ApiService.getStudent(result, false);
        view.handleBindResponse(call);
        call.enqueue(new ErrorCallback<Result<Student>>(activity) {
            @Override
            public void onUnhandled() {
                // onUnhandled reports onBindSuccess to the view without calling the superclass.
                view.onBindSuccess();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Student> result) {
                // The qualified IdCardPresenter.this.view is the same field the other override
                // uses without qualification.
                IdCardPresenter.this.view.showBoundStudent(result.getDetail());
                return false;
            }
        });
    }
}
