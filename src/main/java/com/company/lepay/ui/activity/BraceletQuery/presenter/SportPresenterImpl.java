/*
 * Loads one page of sport history for the signed-in student and reports each outcome both to a
 * caller-supplied ErrorCallback and to the attached SportView. A new request first cancels a
 * still-pending previous one held in sportHistoryCall. It then enqueues a callback whose hooks
 * forward to the caller, update the view and defer to the base handling.
 */
package com.company.lepay.ui.activity.BraceletQuery.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.braceletQuerySportHistoryData;
import com.company.lepay.ui.activity.BraceletQuery.contract.SportPresenter;
import com.company.lepay.ui.activity.BraceletQuery.contract.SportView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class SportPresenterImpl extends BasePresenter<SportView> implements SportPresenter {

    /**
     * Holds the latest history request, so paging again can cancel one that is still pending.
     */
    private Call<Result<List<braceletQuerySportHistoryData>>> sportHistoryCall;

    @Override
    public void loadSportHistory(int pageNum, int pageSize, String time, final ErrorCallback callback, final Activity activity) {
        if (null != sportHistoryCall && !sportHistoryCall.isCanceled()) {
            sportHistoryCall.cancel();
            sportHistoryCall = null;
        }

        // The paging values come from the arguments, while the student id is read from the
        // activity's UserSession at call time.
        sportHistoryCall = ApiClients.signedApi.getSportHistory(pageNum, pageSize, UserSession.getInstance(activity).getStudentId());
        sportHistoryCall.enqueue(new ErrorCallback<Result<List<braceletQuerySportHistoryData>>>(activity) {
            @Override
            public boolean showLoginExpiredDialog(int errorCode, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(errorCode,response,error);
                view.showSportLoading();
                return super.showLoginExpiredDialog(errorCode, response, error);
            }

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                callback.showErrorToast(errorCode,response,error);
                view.showSportLoading();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t,error);
                view.showSportLoading();
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                view.showSportLoading();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                view.hideRefreshing();
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int errorCode, Headers response, Result<List<braceletQuerySportHistoryData>> result) {
                // On success, the sport loading shown by the failure hooks is hidden.
                view.hideSportLoading();

                // Hand a copy of the result to the caller's callback
                Result<List<braceletQuerySportHistoryData>> localResult = new Result<>();
                localResult.setCode(result.getCode());
                localResult.setDescription(result.getDescription());
                localResult.setSuccess(result.isSuccess());
                localResult.setDetail((List<braceletQuerySportHistoryData>) result.getDetail());

                // The caller receives localResult, while super.handleResult gets the original
                // result and supplies the return value.
                callback.handleResult(errorCode,response,localResult);

                return super.handleResult(errorCode, response, result);
            }
        });

    }

}
