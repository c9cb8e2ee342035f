/*
 * Runs the three network requests behind the trusteeship detail screen: loading one trusteeship,
 * enrolling the current student in it, and cancelling that enrolment. Each method first cancels
 * its own previous call if that call is still pending. It then shows a loading message and sends
 * the request with the student id from UserSession. The outcome goes to the attached view before
 * ErrorCallback's base handling runs. The overridden error, result, cancel and unhandled callbacks
 * each hide the loading message. The three calls are tracked separately, so requests of different
 * kinds may overlap.
 */
package com.company.lepay.ui.activity.trusteeship.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TrusteeshipHomeDetailData;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.trusteeship.contract.TrusteeshipDetailPresenter;
import com.company.lepay.ui.activity.trusteeship.contract.TrusteeshipDetailView;

import okhttp3.Headers;

import retrofit2.Call;

public class TrusteeshipDetailPresenterImpl extends BasePresenter<TrusteeshipDetailView>
        implements TrusteeshipDetailPresenter {

    /**
     * One slot per request kind; each field holds only the latest call of that kind.
     */
    private Call<Result<TrusteeshipHomeDetailData>> detailCall;
    private Call<Result<Object>> enrolCall;
    private Call<Result<Object>> cancelCall;

    /**
     * view is dereferenced at once, so a view must already be attached to this presenter.
     */
    public void loadDetail(final Activity activity, int trusteeshipid) {
        // A superseded call that has not finished is cancelled before the new one is created, so
        // two detail requests are not left running together.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }

        view.showLoading("加载中...");
        detailCall = ApiClients.signedApi.getTrusteeshipDetail(
                UserSession.getInstance(activity).getStudentId(), trusteeshipid);
        detailCall.enqueue(new ErrorCallback<Result<TrusteeshipHomeDetailData>>(activity) {

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // The view hears of the failure before loading hides; super still runs so the base
                // error toast handling is kept, and its return value is passed on.
                view.onDetailFailed();
                view.hideLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<TrusteeshipHomeDetailData> result) {
                // Only the result's detail payload reaches the view; the code and description are
                // left to the base handling.
                view.showDetail(result.getDetail());
                view.hideLoading();
                return super.handleResult(code, response, result);
            }

            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // Unlike the other callbacks, the base handling runs here before hideLoading.
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    /**
     * Parameters come in id-then-activity order, the reverse of loadDetail. The whole Result goes
     * to showEnrolResult, so the view reads the outcome itself.
     */
    public void enrol(int trusteeshipid, final Activity activity) {
        if (enrolCall != null && !enrolCall.isCanceled()) {
            enrolCall.cancel();
            enrolCall = null;
        }
        view.showLoading("报名中...");
        enrolCall = ApiClients.signedApi.enrolTrusteeship(UserSession.getInstance(activity).getStudentId(), trusteeshipid);
        enrolCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.onEnrolFailed();
                view.hideLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                view.showEnrolResult(result);
                view.hideLoading();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    /**
     * Sends the cancelTrusteeship request for the student; Call.cancel is used only to abort a
     * previous pending cancelCall.
     */
    public void cancel(int trusteeshipid, final Activity activity) {
        if (cancelCall != null && !cancelCall.isCanceled()) {
            cancelCall.cancel();
            cancelCall = null;
        }

        view.showLoading("加载中...");
        cancelCall = ApiClients.signedApi.cancelTrusteeship(
                UserSession.getInstance(activity).getStudentId(), trusteeshipid);
        cancelCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.onCancelFailed();
                view.hideLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                // The result body is not inspected before onCancelSucceeded.
                view.onCancelSucceeded();
                view.hideLoading();
                return super.handleResult(code, response, result);
            }

            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }


}
