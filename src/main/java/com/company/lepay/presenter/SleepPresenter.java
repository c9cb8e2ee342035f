/*
 * Loads a student's sleep data for the sleep screen: a paged list of daily records, and a weekly
 * or monthly summary for a given date. The user id is fixed at construction. The view is held in
 * sleepView, which every callback uses instead of the inherited view field. Each request kind has
 * its own Call field, which is cancelled if still live before a new call replaces it. A list load
 * and a summary load can therefore run together, but not two of the same kind.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.SleepDayItem;
import com.company.lepay.model.entity.SleepMonAndWeekItem;
import com.company.lepay.view.SleepWeekPresenter;
import com.company.lepay.view.SleepWeekView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * 我的睡眠。
 */
public class SleepPresenter extends BasePresenter<SleepWeekView> implements SleepWeekPresenter {
    private Activity activity;
    /**
     * Every callback in this class uses this reference; the BasePresenter view field is not read
     * here.
     */
    private SleepWeekView sleepView;
    private Call<Result<List<SleepDayItem>>> listRequest;
    private Call<Result<SleepMonAndWeekItem>> summaryRequest;
    /**
     * Set once in the constructor and sent with every list and summary request.
     */
    private String userId;

    public SleepPresenter(Activity activity, String userId, SleepWeekView view) {
        this.activity = activity;
        this.sleepView = view;
        this.userId = userId;
    }


    @Override
    public void bindSleepWeek(int page, int size, SwipeRefreshLayout refreshLayout) {
        if (listRequest != null && !listRequest.isCanceled()) {
            listRequest.cancel();
            listRequest = null;
        }
        listRequest = ApiClients.signedApi.getSleepDays(userId, page, size);
        // A pull-to-refresh already shows its own spinner, so the dialog is added only when the
        // layout is not refreshing.
        if (!refreshLayout.isRefreshing()) {
            sleepView.showLoading(activity.getString(R.string.common_loading));
        }
        listRequest.enqueue(new ErrorCallback<Result<List<SleepDayItem>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                sleepView.showSleepWeekLoading();
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<List<SleepDayItem>> data) {
                sleepView.showSleepDays(data.getDetail());
                return super.handleResult(code, header, data);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // Resets the spinner only when it is running, so loads started with the dialog and
                // loads started by a refresh share one path.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                sleepView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                sleepView.showSleepWeekLoading();
                return super.handleFailure(t, error);
            }
        });
    }

    @Override
    public void onSleepDate(String date, int mode) {
        if (summaryRequest != null && !summaryRequest.isCanceled()) {
            summaryRequest.cancel();
            summaryRequest = null;
        }
        // mode 1 selects the weekly summary; any other value, such as 0 or 2, selects the monthly
        // one.
        if (mode == 1) {
            summaryRequest = ApiClients.signedApi.getSleepWeekSummary(userId, date);
        } else {
            summaryRequest = ApiClients.signedApi.getSleepMonthSummary(userId, date);
        }
        // The summary always shows the dialog, because it has no refresh layout of its own.
        sleepView.showLoading(activity.getString(R.string.common_loading));
        summaryRequest.enqueue(new ErrorCallback<Result<SleepMonAndWeekItem>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers header, Result.Error error) {
                // Server errors and network failures both show the summary's empty state.
                sleepView.showSleepWeekEmpty();
                return super.showErrorToast(code, header, error);
            }

            @Override
            public boolean handleResult(int code, Headers header, Result<SleepMonAndWeekItem> data) {
                // The summary detail reaches the view before the base handling decides the
                // returned flag.
                sleepView.showSleepWeek(data.getDetail());
                return super.handleResult(code, header, data);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                sleepView.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                sleepView.showSleepWeekEmpty();
                return super.handleFailure(t, error);
            }
        });
    }


}
