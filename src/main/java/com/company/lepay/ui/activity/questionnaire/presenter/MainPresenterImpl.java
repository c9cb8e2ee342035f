/*
 * Fetches a page of questionnaires and passes every outcome to a callback supplied by the caller
 * rather than to the attached view. A new request cancels any earlier one still pending. The
 * anonymous ErrorCallback forwards each hook to the caller's callback and then runs its own base
 * handling, so the caller owns all loading and error display.
 */
package com.company.lepay.ui.activity.questionnaire.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.questionnaireMainModle;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.ui.activity.questionnaire.contract.MainPresenter;
import com.company.lepay.ui.activity.questionnaire.contract.MainView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MainPresenterImpl extends BasePresenter<MainView> implements MainPresenter {
    private Call<Result<List<questionnaireMainModle>>> listCall;

    /**
     * The two ints and the string go unchanged to getQuestionnaireList. errorCallback is
     * dereferenced on every path, so it must not be null.
     */
    public void loadList(int i, int i2, String str, final ErrorCallback errorCallback, Activity activity) {
        Call<Result<List<questionnaireMainModle>>> call = this.listCall;
        if (call != null && !call.isCanceled()) {
            this.listCall.cancel();
            this.listCall = null;
        }
        this.listCall = ApiClients.signedApi.getQuestionnaireList(i, i2, str);
        // Forwards every callback event to the caller's callback
        this.listCall.enqueue(new ErrorCallback<Result<List<questionnaireMainModle>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int i, Headers sVar, Result.Error error) {
                errorCallback.showLoginExpiredDialog(i, sVar, error);
                return super.showLoginExpiredDialog(i, sVar, error);
            }

            @Override
            public boolean showErrorToast(int i, Headers sVar, Result.Error error) {
                errorCallback.showErrorToast(i, sVar, error);
                return super.showErrorToast(i, sVar, error);
            }

            @Override
            public boolean handleFailure(Throwable th, Result.Error error) {
                errorCallback.handleFailure(th, error);
                return super.handleFailure(th, error);
            }

            @Override
            public boolean handleCanceled() {
                errorCallback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // Here the base handling runs before the caller is told, the reverse of the other
                // hooks.
                super.onUnhandled();
                errorCallback.onUnhandled();
            }

            @Override
            public boolean handleResult(int i, Headers sVar, Result<List<questionnaireMainModle>> result) {
                // The response is copied field by field into a new untyped Result, so the caller's
                // callback receives the code, description, success flag and list in that plain
                // wrapper.
                Result result2 = new Result<>();
                result2.setCode(result.getCode());
                result2.setDescription(result.getDescription());
                result2.setSuccess(result.isSuccess());
                result2.setDetail((List<questionnaireMainModle>) result.getDetail());
                errorCallback.handleResult(i, sVar, result2);
                return super.handleResult(i, sVar, result);
            }
        });
    }
}
