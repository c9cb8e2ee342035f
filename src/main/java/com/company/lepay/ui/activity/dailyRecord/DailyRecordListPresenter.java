/*
 * Fetches one page of the current student's daily records for an item code and passes every
 * outcome to a callback the caller supplies. Only one request is tracked, in the call field, and
 * each new load cancels the one before it. Nothing is pushed to the view directly, so the caller's
 * callback decides how results, errors and cancellation appear.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.DailyItem;
import com.company.lepay.model.entity.Result;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class DailyRecordListPresenter extends BasePresenter<DailyRecordListView> implements DailyRecordListContract {

    /**
     * Latest request. It is replaced on each load, so only the newest page request stays active.
     */
    private Call<Result<List<DailyItem>>> call;

    public void loadDailyRecords(String itemCode, int pageNumber, ErrorCallback errorCallback, Activity activity) {

        // Drop any request that is still running before starting a new one
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }

        // The student id is read from the session on every load, so a change of student is picked
        // up by the next request.
        call = ApiClients.service.getDailyRecords(pageNumber, 20, itemCode, UserSession.getInstance(activity).getStudentId());

        // Forward every callback step to the caller's callback
        call.enqueue(new ErrorCallback<Result<List<DailyItem>>>(activity) {
            // Each override hands the event to the caller's callback first, then returns whatever
            // the base class decides, so default handling still runs.
            @Override
            public boolean showLoginExpiredDialog(int code, Headers header, Result.Error error) {
                errorCallback.showLoginExpiredDialog(code, header, error);
                return super.showLoginExpiredDialog(code, header, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                errorCallback.showErrorToast(code, header, error);
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<List<DailyItem>> body) {
                errorCallback.handleResult(code, header, body);
                // Unlike the other overrides, this returns a fixed false instead of the base
                // class's answer.
                return false;
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                errorCallback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                errorCallback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // Here the base handling runs before the caller's hook, the reverse of the other
                // overrides.
                super.onUnhandled();
                errorCallback.onUnhandled();
            }
        });
    }
}
