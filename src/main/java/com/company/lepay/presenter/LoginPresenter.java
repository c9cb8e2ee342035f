/*
 * Sends one text value for the current student to the server through one of three signed-API
 * calls, depending on the entry point: setAddress, setNumber or setRealName, each paired with the
 * student id from the session. All three share one request field, so starting any of them cancels
 * whichever is still live. Each shows a loading dialog first. The shared LoginCallback hides that
 * dialog on cancel, error, success and in onUnhandled, and logs each stage.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.util.Log;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.view.SleepDayPresenter;
import com.company.lepay.view.SleepDayView;

import okhttp3.Headers;
import retrofit2.Call;

public class LoginPresenter extends BasePresenter<SleepDayView> implements SleepDayPresenter {
    /**
     * Shared by login, loginExternal and loginSecondary, so only one of the three updates is in
     * flight at a time.
     */
    private Call<Result<String>> request = null;


    @Override
    public void login(Activity activity, String charactor) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        // The dialog is shown before the request is built; LoginCallback is responsible for hiding
        // it.
        view.showLoading(activity.getResources().getString(R.string.logining));
        request = ApiClients.signedApi.setAddress(charactor, UserSession.getInstance(activity).getStudentId());
        request.enqueue(new LoginCallback(activity, view));
    }

    public void loginExternal(Activity activity, String charactor) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        view.showLoading(activity.getResources().getString(R.string.logining));
        request = ApiClients.signedApi.setNumber(charactor, UserSession.getInstance(activity).getStudentId());
        request.enqueue(new LoginCallback(activity, view));
    }

    @Override
    public void loginSecondary(Activity activity, String charactor) {
        if (request != null && !request.isCanceled()) {
            request.cancel();
            request = null;
        }
        view.showLoading(activity.getResources().getString(R.string.logining));
        request = ApiClients.signedApi.setRealName(charactor, UserSession.getInstance(activity).getStudentId());
        request.enqueue(new LoginCallback(activity, view));
    }


    /**
     * Public and static, so it carries no presenter reference and can be built outside this class
     * with just an activity and a view.
     */
    public static class LoginCallback extends ErrorCallback<Result<String>> {
        SleepDayView view;

        public LoginCallback(Activity context, SleepDayView view) {
            super(context);
            this.view = view;
        }


        @Override
        public boolean handleCanceled() {
            // Hides loading on cancellation too, so a request replaced by a newer one does not
            // leave its own dialog up.
            view.hideLoading();
            Log.e("", "EditCallBack======onCallCancel====");
            return super.handleCanceled();
        }

        @Override
        public boolean showErrorToast(int code, Headers header, Result.Error error) {
            Log.e("", "EditCallBack======onResultOtherError====" + error);
            view.hideLoading();
            return super.showErrorToast(code, header, error);
        }

        @Override
        public boolean handleResult(int code, Headers header, Result<String> data) {
            Log.e("", "EditCallBack======onResultOk====");
            // The string payload is ignored. The view's showSleepDayEmpty runs before loading is
            // hidden.
            view.showSleepDayEmpty();
            view.hideLoading();
            return super.handleResult(code, header, data);
        }

        @Override
        public void onUnhandled() {
            super.onUnhandled();
            Log.e("", "EditCallBack======onFinish====");
            view.showSleepDayLoading();
            // hideLoading is repeated here as well as in the specific hooks.
            view.hideLoading();
        }
    }

}
