/*
 * Binds relations and loads the bound list, following one pattern per request. Each method cancels
 * the previous call held in that request's field, creates a new call, shows a loading message, and
 * enqueues an ErrorCallback that updates the DirectView before deferring to the base behaviour.
 * The loading message is hidden in onUnhandled after super runs.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.DirectBean;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.DirectPresenter;
import com.company.lepay.view.DirectView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class BindPresenter extends BasePresenter<DirectView> implements DirectPresenter {

    private Activity activity;

    public BindPresenter(Activity activity) {
        this.activity = activity;
    }


    private Call<Result<String>> bindCall;

    /**
     * On a handled result the view appends the same directs list the caller passed in, not data
     * from the response, so what is shown is exactly what was sent.
     */
    public void bindRelation(List<DirectBean> directs) {

        if (bindCall != null) {
            if (!bindCall.isCanceled()) {
                bindCall.cancel();
            }
            bindCall = null;
        }

        // RequestFactory builds the call from the list. The call is stored in bindCall so that a
        // later bindRelation can cancel it.
        bindCall = RequestFactory.authorizeChildren(directs);
        view.showLoading(activity.getString(R.string.common_bind_relation_ship));
        bindCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // Errors and failures hide only the direct-specific loading state; the general
                // loading message is hidden in onUnhandled.
                view.hideDirectLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                view.appendDirectList(directs);
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.hideDirectLoading();
                return super.handleFailure(t, error);
            }
        });
    }


    private Call<Result<List<DirectBean>>> bindListCall;

    /**
     * json is passed unchanged to getDirectList. The response detail goes to showDirectList, and
     * any error or failure calls clearDirect so no stale entries stay on screen.
     */
    public void loadBindList(String json) {
        if (bindListCall != null) {
            if (!bindListCall.isCanceled()) {
                bindListCall.cancel();
            }
            bindListCall = null;
        }
        bindListCall = ApiClients.ApiService.getDirectList(json);
        view.showLoading(activity.getString(R.string.common_loading));
        bindListCall.enqueue(new ErrorCallback<Result<List<DirectBean>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.clearDirect();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<DirectBean>> result) {
                view.showDirectList(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.clearDirect();
                return super.handleFailure(t, error);
            }
        });
    }
}
