/*
 * Loads and saves notification switch settings for the session's student and drives a
 * NoticeStatusView. Save and load each keep their own call field, cancel their own pending call
 * before starting, show a loading message that is hidden in onUnhandled, and enqueue an
 * ErrorCallback. Both pass the returned NotifyStatus list to showNoticeStatus, so the list
 * returned by a save is shown the same way as a loaded one.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.NotifyStatus;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.NoticeStatusPresenter;
import com.company.lepay.view.NoticeStatusView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class NotifySettingPresenter extends BasePresenter<NoticeStatusView> implements NoticeStatusPresenter {

    private Activity activity;

    public NotifySettingPresenter(Activity activity) {
        this.activity = activity;
    }


    private Call<Result<List<NotifyStatus>>> saveStatusCall;

    /**
     * Sends one setting's id and its new status. Errors and failures call hideNoticeBar, while
     * showNoticeEmpty is used only on the load path.
     */
    public void saveNotifySetting(int id, int status) {

        if (saveStatusCall != null) {
            if (!saveStatusCall.isCanceled()) {
                saveStatusCall.cancel();
            }
            saveStatusCall = null;
        }
        saveStatusCall = ApiClients.ApiService.updateNotifyStatus(id, status);
        view.showLoading("同步设置中...");
        saveStatusCall.enqueue(new ErrorCallback<Result<List<NotifyStatus>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.hideNoticeBar();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<NotifyStatus>> result) {
                view.showNoticeStatus(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                // super runs before the loading message is hidden.
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.hideNoticeBar();
                return super.handleFailure(t, error);
            }
        });
    }


    /**
     * Kept separate from saveStatusCall, so starting a load does not cancel an in-flight save, and
     * starting a save does not cancel a load.
     */
    private Call<Result<List<NotifyStatus>>> loadStatusCall;

    public void loadNotifyStatus() {

        if (loadStatusCall != null) {
            if (!loadStatusCall.isCanceled()) {
                loadStatusCall.cancel();
            }
            loadStatusCall = null;
        }
        // The student id is read from UserSession at call time, so a change of student takes
        // effect on the next load.
        loadStatusCall = ApiClients.ApiService.getNotifyStatus(UserSession.getInstance(activity).getStudentId());
        view.showLoading(activity.getString(R.string.common_loading));
        loadStatusCall.enqueue(new ErrorCallback<Result<List<NotifyStatus>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // Errors and failures both switch the view to its empty state.
                view.showNoticeEmpty();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<NotifyStatus>> result) {
                view.showNoticeStatus(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showNoticeEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
