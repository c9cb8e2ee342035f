/*
 * Fetches the current student's temperature records for one create time and passes the outcome to
 * the attached view. Each call to loadTemperatureList cancels any request still pending and shows
 * a loading message. It then enqueues a new call whose callback sends results to
 * showTemperatureList and errors or failures to showLoadError.
 */
package com.company.lepay.ui.activity.temperatureMeasurement.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.temperatureMeasurementListModel;
import com.company.lepay.ui.activity.temperatureMeasurement.contract.TemperatureMeasurementPresenter;
import com.company.lepay.ui.activity.temperatureMeasurement.contract.TemperatureMeasurementView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class TemperatureMeasurementPresenterImpl extends BasePresenter<TemperatureMeasurementView> implements TemperatureMeasurementPresenter {
    /**
     * The single in-flight request, kept so a newer load can cancel it and only the latest
     * response reaches the view.
     */
    Call<Result<List<temperatureMeasurementListModel>>> request;

    public void loadTemperatureList(Activity cx, final String createtime) {
        // Cancelling first means a slow earlier response cannot overwrite the list that a later
        // call asked for.
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        view.showLoading(cx.getString(R.string.common_loading));
        // The student id comes from the session; createtime is passed through unchanged as the
        // query value.
        request = ApiClients.ApiService.getTemperatureList(UserSession.getInstance(cx).getStudentId(),createtime);
        // Each override tells the view first and then returns whatever the ErrorCallback default
        // returns, so its own handling still runs; only onUnhandled hides the loading indicator.
        request.enqueue(new ErrorCallback<Result<List<temperatureMeasurementListModel>>>(cx) {
            @Override
            public boolean showErrorToast(int errorCode, Headers errorHttpResp, Result.Error error) {
                view.showLoadError();
                return super.showErrorToast(errorCode, errorHttpResp, error);
            }

            @Override
            public boolean handleResult(int code, Headers httpResp, Result<List<temperatureMeasurementListModel>> result) {
                view.showTemperatureList(result.getDetail());
                return super.handleResult(code, httpResp, result);
            }

            @Override
            public void onUnhandled() {
                view.hideLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showLoadError();
                return super.handleFailure(t, error);
            }
        });
    }

}
