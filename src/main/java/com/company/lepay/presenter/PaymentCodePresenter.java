/*
 * Sends a request for the current student with a type and maps its outcome onto a CheckView.
 * requestPaymentCode cancels an earlier call that is still live and shows a loading message. It
 * then builds the call with ApiService.setSex, using the student id from UserSession, and enqueues
 * a PaymentCallback. The callback is a static class that holds its own copies of the view and
 * type, not a reference to the presenter.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.CheckPresenter;
import com.company.lepay.view.CheckView;

import okhttp3.Headers;
import retrofit2.Call;

public class PaymentCodePresenter extends BasePresenter<CheckView> implements CheckPresenter {
    private Call<Result<String>> call = null;

    public void requestPaymentCode(Activity activity, int type) {
        // The previous request is cancelled and dropped unless it was already cancelled, so only
        // the latest call is held.
        if (call != null && !call.isCanceled()) {
            call.cancel();
            call = null;
        }

        view.showLoading(activity.getResources().getString(R.string.logining));
        call = ApiClients.ApiService.setSex(type, UserSession.getInstance(activity).getStudentId());
        call.enqueue(new PaymentCallback(activity, view, type));
    }

    /**
     * Cancellation, server errors, results and onUnhandled each hide loading. The error path
     * returns false and does not call the superclass's toast.
     */
    public static class PaymentCallback extends ErrorCallback<Result<String>> {
        private int type;
        CheckView view;

        public PaymentCallback(Activity activity, CheckView view, int type) {
            super(activity);
            this.view = view;
            this.type = type;
        }

        @Override
        public boolean handleCanceled() {
            view.hideLoading();
            return super.handleCanceled();
        }

        @Override
        public boolean showErrorToast(int code, Headers response, Result.Error error) {
            view.hideLoading();
            return false;
        }

        @Override
        public boolean handleResult(int code, Headers response, Result<String> result) {
            // The type passed to requestPaymentCode is handed back to the view when a result
            // arrives.
            view.showCheckProgress(type);
            view.hideLoading();
            return super.handleResult(code, response, result);
        }

        @Override
        public void onUnhandled() {
            super.onUnhandled();
            view.showCheckDone();
            view.hideLoading();
        }
    }
}
