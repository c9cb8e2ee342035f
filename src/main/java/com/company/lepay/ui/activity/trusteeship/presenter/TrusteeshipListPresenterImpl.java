/*
 * Runs the requests behind the trusteeship list screen: fetching pages of trusteeships, enrolling
 * the current student in one, and cancelling an enrolment. The two list loaders forward each
 * outcome to the ErrorCallback the caller passes in, then to this class's own base handling. They
 * leave the view's loading state alone, except that loadListPage hides it when a result goes
 * unhandled. Enrol and cancel show a loading message, send the request, report to the view and
 * hide loading. Every request carries the student id from UserSession, and list pages hold 20
 * entries.
 */
package com.company.lepay.ui.activity.trusteeship.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TrusteeshipHomeListData;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.trusteeship.contract.TrusteeshipListPresenter;
import com.company.lepay.ui.activity.trusteeship.contract.TrusteeshipListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class TrusteeshipListPresenterImpl extends BasePresenter<TrusteeshipListView>
        implements TrusteeshipListPresenter {

    /**
     * Either loader cancels both of these before starting, so at most one list request is pending
     * at a time.
     */
    private Call<Result<List<TrusteeshipHomeListData>>> listCall;
    private Call<Result<List<TrusteeshipHomeListData>>> pagedListCall;
    private Call<Result<Object>> enrolCall;
    private Call<Result<Object>> cancelCall;

    /**
     * No view method is called on any path here; errorCallback must not be null, since every
     * forwarded callback dereferences it.
     */
    public void loadList(int pageIndex, final ErrorCallback errorCallback, final Activity activity) {
        if (listCall != null && !listCall.isCanceled()) {
            listCall.cancel();
            listCall = null;
        }

        if (pagedListCall != null && !pagedListCall.isCanceled()) {
            pagedListCall.cancel();
            pagedListCall = null;
        }

        // Sends the student id, the page index and a page size of 20, without the type argument
        // that loadListPage sends.
        listCall = ApiClients.signedApi.getTrusteeshipList(
                UserSession.getInstance(activity).getStudentId(), pageIndex, 20);

        listCall.enqueue(new ErrorCallback<Result<List<TrusteeshipHomeListData>>>(activity) {

            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                // Each forward calls the caller's callback first and ignores its return value; the
                // base method's return is what this callback reports.
                errorCallback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                errorCallback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                errorCallback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            // Cancellation is not forwarded, so a list request superseded by a newer one stays
            // silent to the caller's errorCallback.
            @Override
            public boolean handleCanceled() {
                return super.handleCanceled();
            }

            // The base handling runs before the caller is told.
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                errorCallback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<TrusteeshipHomeListData>> result) {
                // The caller's errorCallback is raw-typed; it receives a fresh Result carrying
                // only the code, description, success flag and detail, while the original result
                // goes on to the base handler.
                Result<List<TrusteeshipHomeListData>> ruserTeacherLabels = new Result<>();
                ruserTeacherLabels.setCode(result.getCode());
                ruserTeacherLabels.setDescription(result.getDescription());
                ruserTeacherLabels.setSuccess(result.isSuccess());
                ruserTeacherLabels.setDetail(result.getDetail());
                errorCallback.handleResult(code, response, ruserTeacherLabels);
                return super.handleResult(code, response, result);
            }
        });
    }

    /**
     * Same flow as the detail presenter's enrol: it needs an attached view, and its result and
     * failure go to showEnrolResult and onEnrolFailed.
     */
    public void enrol(int trusteeshipid, final Activity activity) {
        if (enrolCall != null && !enrolCall.isCanceled()) {
            enrolCall.cancel();
            enrolCall = null;
        }
        // The loading message is shown before the request is created, and every overridden
        // callback below hides it.
        view.showLoading("报名中...");
        enrolCall = ApiClients.signedApi.enrolTrusteeship(UserSession.getInstance(activity).getStudentId(), trusteeshipid);
        enrolCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.onEnrolFailed();
                view.hideLoading();
                return super.showErrorToast(code, response, error);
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
     * Works like loadList but also passes a type. Its onUnhandled also hides the view's loading
     * message, so a view must be attached if that path is reached.
     */
    public void loadListPage(int pageIndex, int type, final ErrorCallback errorCallback, final Activity activity) {
        if (listCall != null && !listCall.isCanceled()) {
            listCall.cancel();
            listCall = null;
        }
        if (pagedListCall != null && !pagedListCall.isCanceled()) {
            pagedListCall.cancel();
            pagedListCall = null;
        }
        // Sends the student id, the type, the page index and a page size of 20.
        pagedListCall = ApiClients.signedApi.getTrusteeshipList(
                UserSession.getInstance(activity).getStudentId(), type, pageIndex, 20);

        pagedListCall.enqueue(new ErrorCallback<Result<List<TrusteeshipHomeListData>>>(activity) {

            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error error) {
                errorCallback.showLoginExpiredDialog(code, response, error);
                return super.showLoginExpiredDialog(code, response, error);
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                errorCallback.showErrorToast(code, response, error);
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                errorCallback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
                errorCallback.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<TrusteeshipHomeListData>> result) {
                Result<List<TrusteeshipHomeListData>> ruserTeacherLabels = new Result<>();
                ruserTeacherLabels.setCode(result.getCode());
                ruserTeacherLabels.setDescription(result.getDescription());
                ruserTeacherLabels.setSuccess(result.isSuccess());
                ruserTeacherLabels.setDetail(result.getDetail());
                errorCallback.handleResult(code, response, ruserTeacherLabels);
                return super.handleResult(code, response, result);
            }
        });
    }

    /**
     * Sends the cancelTrusteeship request for the student; Call.cancel above only aborts a
     * previous pending one. The view gets onCancelSucceeded without the result body being
     * inspected.
     */
    public void cancel(int trusteeshipid, final Activity activity) {
        if (cancelCall != null && !cancelCall.isCanceled()) {
            cancelCall.cancel();
            cancelCall = null;
        }
        view.showLoading("加载中...");
        cancelCall = ApiClients.signedApi.cancelTrusteeship(UserSession.getInstance(activity).getStudentId(), trusteeshipid);
        cancelCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.onCancelFailed();
                view.hideLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                view.onCancelSucceeded();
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
}
