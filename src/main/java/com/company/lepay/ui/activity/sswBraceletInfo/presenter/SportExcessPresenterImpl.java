/*
 * Loads a page of sport-excess data for the current student and reports each outcome twice: to the
 * attached SportExcessView and to an ErrorCallback the caller passes in. Unlike the other
 * presenters it shows no loading itself; each failure override first forwards to the caller's
 * callback, then hides the excess loading, then returns the superclass result. On success the view
 * gets the full detail, while the caller's callback gets a copy of the Result whose detail is only
 * the records.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletSportExcessData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.SportExcessPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.SportExcessView;

import okhttp3.Headers;

import retrofit2.Call;

public class SportExcessPresenterImpl extends BasePresenter<SportExcessView> implements SportExcessPresenter {

    /**
     * The latest request, kept so the next load can cancel it first.
     */
    private Call<Result<sswBraceletSportExcessData>> excessCall;

    /**
     * callback is dereferenced in every override, so it must not be null; pageIndex and pageSize
     * go to the request after the student id.
     */
    public void loadExcessSport(Activity context, final ErrorCallback callback,
                                String tag,
                                int pageIndex,
                                int pageSize) {
        // A still-live call is canceled and cleared; an already-canceled one is just replaced.
        if (excessCall != null && !excessCall.isCanceled()) {
            excessCall.cancel();
            excessCall = null;
        }
        excessCall = ApiClients.signedApi.getSportExcessData(
                UserSession.getInstance(context).getStudentId(),
                pageIndex,
                pageSize);

        excessCall.enqueue(new ErrorCallback<Result<sswBraceletSportExcessData>>(context) {
            @Override
            public boolean showLoginExpiredDialog(int statusCode, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(statusCode,response,error);
                view.hideSportExcessLoading();
                return super.showLoginExpiredDialog(statusCode, response, error);
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                callback.showErrorToast(statusCode,response,error);
                view.hideSportExcessLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t,error);
                view.hideSportExcessLoading();
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                view.hideSportExcessLoading();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
                callback.onUnhandled();
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletSportExcessData> data) {
                SportExcessPresenterImpl.this.view.showSportExcess(data.getDetail());
                // Hand the caller's callback a copy of the result that carries only the records
                Result recordsResult=new Result();
                // Code, description and success flag are copied so the caller sees the same status
                // as the original response.
                recordsResult.setCode(data.getCode());
                recordsResult.setDescription(data.getDescription());
                recordsResult.setSuccess(data.isSuccess());
                // Requires a non-null detail, since getRecords is called on it directly.
                recordsResult.setDetail(data.getDetail().getRecords());
                // The caller's callback receives the records-only copy; the view has already
                // received the full detail above.
                callback.handleResult(statusCode,response,recordsResult);
                return super.handleResult(statusCode, response, data);
            }
        });
    }
}
