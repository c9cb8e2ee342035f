/*
 * Submits a comment on an activity, together with a list of picture URLs, and reports the outcome
 * to an AnswerListBasicView. Only one submission is tracked: a new publish cancels the previous
 * one if it has not finished. Each outcome clears loading, and failure and success also switch the
 * view to its error or empty state.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListBasicView;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListHost;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class PublishPresenter extends BasePresenter<AnswerListBasicView> implements AnswerListHost {

    private Call<Result<Object>> publishCall;

    public void publish(Activity context, String studentId, String type, int activityId, List<String> pictureUrlList, String comment) {
        if (publishCall != null && !publishCall.isCanceled()) {
            publishCall.cancel();
            publishCall = null;
        }
        // This view's showLoading takes only a message, with no empty layout.
        view.showLoading("加载中...");
        // RequestFactory builds the request from the student id, type, activity id, picture URLs
        // and comment text.
        publishCall = RequestFactory.submitActivityComment(studentId, type, activityId, pictureUrlList, comment);
        publishCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                // On failure the view shows its error state and clears loading. The base class
                // then shows its toast.
                view.showError();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // Success is reported through showEmpty before loading is cleared.
                view.showEmpty();
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }
}
