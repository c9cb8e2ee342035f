/*
 * Fetches bracelet readings for the signed-in student (heart data, today's heart rate, sleep
 * history, location, weekly and daily sport, plus a paged location list) and pushes each result
 * into the attached BraceletMainView. Each load method follows the same order: cancel the previous
 * call of its own kind, build a Retrofit call on ApiClients.signedApi, and enqueue an
 * ErrorCallback subclass whose hooks update the view and then defer to the base handling. All but
 * the paged location list also show a loading dialog before the request is built. The only state
 * kept across calls is one Call field per endpoint plus the EmptyLayout given at construction.
 */
package com.company.lepay.ui.activity.BraceletQuery.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.braceletQueryHeartData;
import com.company.lepay.model.entity.braceletQueryLocationPositionData;
import com.company.lepay.model.entity.braceletQueryLocationPositionListData;
import com.company.lepay.model.entity.braceletQuerySleepData;
import com.company.lepay.model.entity.braceletQuerySportTodayData;
import com.company.lepay.model.entity.braceletQuerySportWeekData;
import com.company.lepay.model.entity.braceletQueryToadyHeartData;
import com.company.lepay.ui.activity.BraceletQuery.contract.BraceletMainPresenter;
import com.company.lepay.ui.activity.BraceletQuery.contract.BraceletMainView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class BraceletQueryPresenter extends BasePresenter<BraceletMainView> implements BraceletMainPresenter{

    /**
     * Each field holds the most recent call for one endpoint, so a repeated load of the same data
     * can cancel the earlier request. Calls for different endpoints are tracked separately and can
     * be in flight at the same time.
     */
    private Call<Result<braceletQuerySportTodayData>> sportTodayCall;
    private Call<Result<braceletQuerySportWeekData>> sportWeekCall;
    private Call<Result<List<braceletQuerySleepData>>> sleepCall;
    private Call<Result<braceletQueryHeartData>> heartCall;
    private Call<Result<braceletQueryToadyHeartData>> todayHeartCall;
    private Call<Result<braceletQueryLocationPositionData>> locationCall;
    private Call<Result<List<braceletQueryLocationPositionListData>>> locationListCall;
    /**
     * Passed to every showLoadingDialog call in this class; loadLocationPositionList is the one
     * load that never uses it.
     */
    private EmptyLayout emptyLayout;

    /**
     * The load methods dereference the inherited view field straight away, so a view must be
     * attached through BasePresenter before any of them is called.
     */
    public BraceletQueryPresenter(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public void loadHeartData(final Activity activity, String name) {
        // A call that is already canceled is skipped and simply replaced below. A live one is
        // canceled first, so at most one heart request is tracked in heartCall.
        if (null != heartCall && !heartCall.isCanceled()) {
            heartCall.cancel();
            heartCall = null;
        }

        // Loading is shown before the request is built. Only the cancel and error-toast hooks
        // below clear it.
        view.showLoadingDialog("加载中...",emptyLayout);

        // The student id is read from the activity's UserSession at call time, so a change of
        // student in the session affects the next load.
        heartCall = ApiClients.signedApi.getHeartData(UserSession.getInstance(activity).getStudentId());
        // Each override below changes the view first and then calls the super implementation,
        // except handleResult, which returns false itself.
        heartCall.enqueue(new ErrorCallback<Result<braceletQueryHeartData>>(activity){
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                view.hideRefreshing();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.hideLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<braceletQueryHeartData> result) {
                view.showHeartData(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
            }
        });
    }

    @Override
    public void loadLocationPosition(final Activity activity, String loadLocationPosition) {
        // Same cancel-and-replace step as in loadHeartData, applied to locationCall.
        if (null != locationCall && !locationCall.isCanceled()) {
            locationCall.cancel();
            locationCall = null;
        }

        view.showLoadingDialog("加载中...",emptyLayout);

        locationCall = ApiClients.signedApi.getLocationPosition(UserSession.getInstance(activity).getStudentId());
        locationCall.enqueue(new ErrorCallback<Result<braceletQueryLocationPositionData>>(activity){
            // Unlike the heart flow, cancellation and errors here signal the view through
            // showSportHistoryLoading rather than hideLoading.
            @Override
            public boolean handleCanceled() {
                view.showSportHistoryLoading();
                view.hideRefreshing();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.showSportHistoryLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<braceletQueryLocationPositionData> result) {
                // The location detail object goes to the view as returned by the server.
                view.showLocationPosition(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
            }
        });

    }

    @Override
    public void loadSleepHistory(final Activity activity, String day) {
        // Same cancel-and-replace step, applied to sleepCall.
        if (null != sleepCall && !sleepCall.isCanceled()) {
            sleepCall.cancel();
            sleepCall = null;
        }

        view.showLoadingDialog("加载中...", emptyLayout);

        sleepCall = ApiClients.signedApi.getSleepHistory(UserSession.getInstance(activity).getStudentId());
        // The response detail is a list of sleep records. The failure hooks in this flow call
        // showLoading rather than hiding it.
        sleepCall.enqueue(new ErrorCallback<Result<List<braceletQuerySleepData>>>(activity){
            @Override
            public boolean handleCanceled() {
                view.showLoading();
                view.hideRefreshing();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.showLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<List<braceletQuerySleepData>> result) {
                // The whole list goes to showSleepHistory in one call, whether it is empty or not.
                view.showSleepHistory(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
            }
        });

    }

    @Override
    public void loadTodayHeart(final Activity activity, String time) {
        // Same cancel-and-replace step, applied to todayHeartCall.
        if (null != todayHeartCall && !todayHeartCall.isCanceled()) {
            todayHeartCall.cancel();
            todayHeartCall = null;
        }

        view.showLoadingDialog("加载中...",emptyLayout);

        todayHeartCall = ApiClients.signedApi.getTodayHeart(UserSession.getInstance(activity).getStudentId());
        todayHeartCall.enqueue(new ErrorCallback<Result<braceletQueryToadyHeartData>>(activity){
            // In this flow, cancellation and errors call hideSportHistoryLoading.
            @Override
            public boolean handleCanceled() {
                view.hideSportHistoryLoading();
                view.hideRefreshing();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.hideSportHistoryLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<braceletQueryToadyHeartData> result) {
                view.showTodayHeart(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
            }
        });


    }

    @Override
    public void loadSportWeek(final Activity activity, String day) {
        // Same cancel-and-replace step, applied to sportWeekCall.
        if (null != sportWeekCall && !sportWeekCall.isCanceled()) {
            sportWeekCall.cancel();
            sportWeekCall = null;
        }

        view.showLoadingDialog("加载中...",emptyLayout);

        sportWeekCall = ApiClients.signedApi.getSportWeek(UserSession.getInstance(activity).getStudentId());
        sportWeekCall.enqueue(new ErrorCallback<Result<braceletQuerySportWeekData>>(activity){
            // These hooks match the heart flow: hideLoading runs on cancellation and on an error
            // toast.
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                view.hideRefreshing();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.hideLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<braceletQuerySportWeekData> result) {
                view.showSportWeek(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
            }
        });


    }

    @Override
    public void loadSportToday(final Activity activity, String day) {
        // Same cancel-and-replace step, applied to sportTodayCall.
        if (null != sportTodayCall && !sportTodayCall.isCanceled()) {
            sportTodayCall.cancel();
            sportTodayCall = null;
        }

        view.showLoadingDialog("加载中...",emptyLayout);

        sportTodayCall = ApiClients.signedApi.getSportToday(UserSession.getInstance(activity).getStudentId());
        sportTodayCall.enqueue(new ErrorCallback<Result<braceletQuerySportTodayData>>(activity){
            @Override
            public boolean handleCanceled() {
                view.showError();
                view.hideRefreshing();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.showError();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<braceletQuerySportTodayData> result) {
                view.showSportToday(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
            }
        });

    }


    @Override
    public void loadLocationPositionList(ErrorCallback callback, final Activity activity, String startDate, String endDate,final int page, int totalPage) {
        // For example, requesting page 2 while page 1 is still pending cancels the page 1 call.
        // With rapid paging, only the latest page's call is kept in locationListCall.
        if (null != locationListCall && !locationListCall.isCanceled()) {
            locationListCall.cancel();
            locationListCall = null;
        }

        locationListCall = ApiClients.signedApi.getLocationPositionList(startDate, endDate, page, totalPage);
        locationListCall.enqueue(new ErrorCallback<Result<List<braceletQueryLocationPositionListData>>>(activity){
            @Override
            public boolean showLoginExpiredDialog(int errorCode, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(errorCode,response,error);
                view.hideSleepLoading();
                return super.showLoginExpiredDialog(errorCode, response, error);
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                callback.showErrorToast(errorCode,response,error);
                view.hideSleepLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t,error);
                view.hideSleepLoading();
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                view.hideSleepLoading();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<List<braceletQueryLocationPositionListData>> result) {
                // On success, showSleepLoading is called, the opposite of the hideSleepLoading
                // calls in the failure hooks.
                view.showSleepLoading();

                // Hand a copy of the result to the caller's callback
                Result<List<braceletQueryLocationPositionListData>> localResult = new Result<>();
                // The new Result takes over the code, description, success flag and detail of the
                // server response.
                localResult.setCode(result.getCode());
                localResult.setDescription(result.getDescription());
                localResult.setSuccess(result.isSuccess());
                localResult.setDetail((List<braceletQueryLocationPositionListData>) result.getDetail());

                // The caller receives localResult, while super.handleResult below still receives
                // the original result and supplies the return value.
                callback.handleResult(errorCode,response,localResult);

                return super.handleResult(errorCode, response, result);
            }
        });

    }
}
