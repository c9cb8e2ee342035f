/*
 * Loads a child's attendance list from the API and sends the outcome to the view. Each call to
 * loadAttendanceList first cancels any request still held, then shows a loading indicator. It
 * builds a new request from the session's student id and the given child id and enqueues it. The
 * overridden callback hooks send success to showAttendanceList and both error paths to
 * onLoadFailed.
 */
package com.company.lepay.ui.activity.mobileAttendance.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.MobileAttendanceItemData;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.mobileAttendance.contract.MobileAttendancePresenter;
import com.company.lepay.ui.activity.mobileAttendance.contract.MobileAttendanceView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class MobileAttendancePresenterImpl extends BasePresenter<MobileAttendanceView> implements MobileAttendancePresenter {
    /**
     * Holds the latest request so that a later load can cancel it.
     */
    Call<Result<List<MobileAttendanceItemData>>> call;
    public void loadAttendanceList(Activity context, String ChildId) {
        if (call != null) {
            if (!call.isCanceled()) {
                call.cancel();
                call = null;
            }
        }
        // The indicator is shown before the request starts and is dismissed only in the
        // onUnhandled hook below.
        view.showLoading(context.getString(R.string.common_loading));
        call = ApiClients.ApiService.getMobileAttendanceList(UserSession.getInstance(context).getStudentId(),ChildId);
        call.enqueue(new ErrorCallback<Result<List<MobileAttendanceItemData>>>(context) {
            @Override
            public boolean showErrorToast(int errCode, Headers response, Result.Error error) {
                // The view is told first. The base callback's own error handling then still runs,
                // and its return value is passed on.
                MobileAttendancePresenterImpl.this.view.onLoadFailed();
                return super.showErrorToast(errCode, response, error);
            }
            @Override
            public boolean handleResult(int status, Headers response, Result<List<MobileAttendanceItemData>> result) {
                // The record list is handed to the view exactly as the result holds it.
                MobileAttendancePresenterImpl.this.view.showAttendanceList(result.getDetail());
                return super.handleResult(status, response, result);
            }
            @Override
            public void onUnhandled() {
                MobileAttendancePresenterImpl.this.view.dismissLoading();
                super.onUnhandled();
            }
            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                // Network or parse failures end the same way as server errors: the view gets
                // onLoadFailed, then the base handling runs.
                MobileAttendancePresenterImpl.this.view.onLoadFailed();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
