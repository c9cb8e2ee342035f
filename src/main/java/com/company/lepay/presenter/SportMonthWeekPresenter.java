/*
 * Fetches weekly or monthly sports summaries for a date and date type and shows them on the
 * SportsWeekView passed in. Both endpoints return SpoMonAndWeekItem, so they share one call field.
 * Switching between week and month therefore cancels the other's pending request, and success
 * always goes to showSportsWeek.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.SpoMonAndWeekItem;
import com.company.lepay.view.SportsMonthPresenter;
import com.company.lepay.view.SportsWeekView;

import okhttp3.Headers;
import retrofit2.Call;

public class SportMonthWeekPresenter extends BasePresenter<SportsWeekView> implements SportsMonthPresenter {
    private SportsWeekView view;
    private Activity activity;
    /**
     * Single slot for both the week and the month request.
     */
    private Call<Result<SpoMonAndWeekItem>> monthWeekCall;

    public SportMonthWeekPresenter(Activity activity, SportsWeekView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void bindSportsMonth(String date, String dateType, int wType) {
        if (null != this.monthWeekCall && !this.monthWeekCall.isCanceled()) {
            this.monthWeekCall.cancel();
            this.monthWeekCall = null;
        }
        // Only wType 1 selects the week endpoint; any other value, such as 2 or 0, selects the
        // month endpoint.
        if (wType == 1) {
            this.monthWeekCall = ApiClients.signedApi.getSpoWeekData(date, dateType);
        } else {
            this.monthWeekCall = ApiClients.signedApi.getSpoMonthData(date, dateType);
        }
        // The loading message is shown for every request; there is no refresh check here.
        view.showLoading(activity.getString(R.string.common_loading));
        this.monthWeekCall.enqueue(new ErrorCallback<Result<SpoMonAndWeekItem>>(activity) {

            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                // Both error paths call showSportsEmpty before returning the base hook's value.
                view.showSportsEmpty();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<SpoMonAndWeekItem> result) {
                view.showSportsWeek(result.getDetail());
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                view.showSportsEmpty();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
