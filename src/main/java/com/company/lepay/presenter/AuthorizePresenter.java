/*
 * Runs three authorization requests (delete, grant by phone, load current) and routes each outcome
 * to the AuthorizeView. Every method follows the same sequence: cancel any call of the same kind
 * still held in its field, build a new Retrofit call, show a loading message on the view, then
 * enqueue an ErrorCallback whose overrides update the view before delegating to the base handling.
 * The loading message is cleared in onUnhandled. The Activity supplies string resources and is
 * handed to each ErrorCallback.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.Authorize;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.AuthorizeView;
import com.company.lepay.view.ReportPresenter;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class AuthorizePresenter extends BasePresenter<AuthorizeView> implements ReportPresenter {

    /**
     * Used for getString and as the context of every ErrorCallback created here.
     */
    private Activity activity;

    public AuthorizePresenter(Activity activity) {
        this.activity = activity;
    }


    /**
     * Holds the latest delete request so that a repeat call can cancel it. Each request kind has
     * its own field, so requests of different kinds never cancel each other.
     */
    private Call<Result<String>> deleteAuthorizeCall;

    /**
     * view must already be set, because showLoading is called synchronously before the request is
     * enqueued.
     */
    public void deleteAuthorize(String id) {
        // Cancelling the earlier call keeps two deletes from running side by side. The isCanceled
        // check skips a redundant cancel.
        if (deleteAuthorizeCall != null) {
            if (!deleteAuthorizeCall.isCanceled()) {
                deleteAuthorizeCall.cancel();
            }
            deleteAuthorizeCall = null;
        }
        deleteAuthorizeCall = ApiClients.ApiService.deleteAuthorize(id);
        view.showLoading(activity.getString(R.string.common_author_dele_loading));
        deleteAuthorizeCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.onUnauthorized();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                view.onAuthorized();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.onUnauthorized();
                return super.handleFailure(t, error);
            }
        });

    }


    private Call<Result<String>> authorizeCall;

    /**
     * Sends the phone number together with the DirectBean list through RequestFactory. On success
     * the view shows the result's detail text, and both errors and failures call
     * showAuthorizeError.
     */
    public void authorize(String phone, List<DirectBean> list) {
        if (authorizeCall != null) {
            if (!authorizeCall.isCanceled()) {
                authorizeCall.cancel();
            }
            authorizeCall = null;
        }
        authorizeCall = RequestFactory.authorizePhone(phone,list);
        view.showLoading(activity.getString(R.string.common_author_loading));
        authorizeCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showAuthorizeError();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                view.showAuthorizeMessage(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showAuthorizeError();
                return super.handleFailure(t, error);
            }
        });
    }


    private Call<Result<Authorize>> authorizeInfoCall;

    /**
     * Loads the current authorization with a fixed argument and passes its detail to
     * showAuthorize. On errors or failures the view's authorizing state is hidden instead.
     */
    public void loadAuthorizeInfo() {

        if (authorizeInfoCall != null) {
            if (!authorizeInfoCall.isCanceled()) {
                authorizeInfoCall.cancel();
            }
            authorizeInfoCall = null;
        }
        authorizeInfoCall = ApiClients.ApiService.getAuthorize("111111111");
        view.showLoading(activity.getString(R.string.common_loading));
        authorizeInfoCall.enqueue(new ErrorCallback<Result<Authorize>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.hideAuthorizing();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Authorize> result) {
                view.showAuthorize(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.hideAuthorizing();
                return super.handleFailure(t, error);
            }
        });
    }
}
