/*
 * Loads the current student's activity detail for a campus and item code and shows it on the view.
 * A loading indicator appears before the request, and a pending request is cancelled first. The
 * unhandled path reports an empty load and hides the indicator.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.dailyRecord.TodayActivitieDetail;

import okhttp3.Headers;

import retrofit2.Call;

public class TodayActivityDetailPresenter extends BasePresenter<DailyRecordDetailView> implements DailyRecordDetailPresenter {

    private Call<Result<TodayActivitieDetail>> call;

    @Override
    public void loadTodayActivityDetail(Activity activity, long campusId, String itemCode) {
        // Drop any request that is still running before starting a new one
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
        view.showLoading(activity.getString(R.string.common_loading));
        // The session is looked up through the application context, not the activity.
        call = ApiClients.service.getTodayActivityDetail(UserSession.getInstance(activity.getApplicationContext()).getStudentId(), campusId, itemCode);
        call.enqueue(new ErrorCallback<Result<TodayActivitieDetail>>(activity) {
            @Override
            public boolean handleResult(int code, Headers header, Result<TodayActivitieDetail> body) {
                TodayActivitieDetail detail = body.getDetail();
                // A body without a detail leaves the view unchanged, with no empty state shown.
                if (detail != null) {
                    view.showDetail(detail);
                }
                return false;
            }
            @Override
            public void onUnhandled() {
                // The empty state is reported before the loading indicator is hidden.
                view.onLoadEmpty();
                view.hideLoading();
            }
        });
    }
}
