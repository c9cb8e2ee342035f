/*
 * Sends a homework submission made of text, selected media and the student id, and reports success
 * or failure to SubmitHomeworkView. RequestFactory builds the call from the raw inputs, and the
 * presenter keeps it so a repeated commit cancels one still pending. A loading indicator with the
 * committing text is shown before the request goes out and hidden in onUnhandled.
 */
package com.company.lepay.ui.activity.homework.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.homework.contract.SubmitHomeworkPresenter;
import com.company.lepay.ui.activity.homework.contract.SubmitHomeworkView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class SubmitHomeworkPresenterImpl extends BasePresenter<SubmitHomeworkView> implements SubmitHomeworkPresenter {
    private Activity activity;
    private Call<Result<Object>> commitCall;

    public SubmitHomeworkPresenterImpl(Activity activity) {
        this.activity = activity;
    }

    public void commitHomework(String homeworkId, List<LocalMedia> selectList, String studentId, String content) {
        if (commitCall != null && !commitCall.isCanceled()) {
            commitCall.cancel();
            commitCall = null;
        }

        // RequestFactory, not the signed API, builds this request from the homework id, the
        // selected media list, the student id and the text; no session id is passed here.
        commitCall = RequestFactory.submitHomeworkInfo(homeworkId, selectList, studentId, content);
        view.showLoading(activity.getString(R.string.committing));
        commitCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                view.showSubmitError();
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showSubmitError();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                view.showSubmitSuccess();
                return false;
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }
}
