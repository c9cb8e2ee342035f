/*
 * Loads two heart readings for the current student, the Lastest and the Seven sets, and routes
 * each to its own HeartDataView callbacks. Each load method has its own Call field, so reloading
 * one cancels only its own earlier request and leaves the other untouched. Both share the
 * constructor's EmptyLayout for showLoading and the view's single dismissLoading, so either
 * request finishing on cancel or an unhandled path dismisses the shared dialog. The view must be
 * attached before either load is called.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletLastestHeartData;
import com.company.lepay.model.entity.sswBraceletSevenHeartData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.HeartDataPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.HeartDataView;
import com.company.lepay.ui.widget.EmptyLayout;

import okhttp3.Headers;

import retrofit2.Call;

public class HeartDataPresenterImpl extends BasePresenter<HeartDataView> implements HeartDataPresenter {
    /**
     * Shared by both loads as the area showLoading covers.
     */
    private EmptyLayout emptyLayout;
    /**
     * Tracked separately from sevenHeartCall so the two requests never cancel each other.
     */
    private Call<Result<sswBraceletLastestHeartData>> lastestHeartCall;
    private Call<Result<sswBraceletSevenHeartData>> sevenHeartCall;
    public HeartDataPresenterImpl(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void loadLastestHeart(Activity context, String pageSize) {
        // Only a still-live Lastest request is canceled; an already-canceled one is simply
        // replaced.
        if (lastestHeartCall != null && !lastestHeartCall.isCanceled()) {
            lastestHeartCall.cancel();
            lastestHeartCall = null;
        }

        view.showLoading("加载中...", emptyLayout);
        // The request carries only the student id from the UserSession for this context.
        lastestHeartCall = ApiClients.signedApi.getLastestHeartData(
                UserSession.getInstance(context).getStudentId());

        lastestHeartCall.enqueue(new ErrorCallback<Result<sswBraceletLastestHeartData>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLastestHeartLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideLastestHeartLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletLastestHeartData> data) {
                HeartDataPresenterImpl.this.view.showLastestHeart(data.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }
    public void loadSevenHeart(Activity context, String pageSize) {
        // Same cancel-then-replace step, applied only to the Seven request.
        if (sevenHeartCall != null && !sevenHeartCall.isCanceled()) {
            sevenHeartCall.cancel();
            sevenHeartCall = null;
        }

        view.showLoading("加载中...", emptyLayout);
        sevenHeartCall = ApiClients.signedApi.getSevenHeartData(
                UserSession.getInstance(context).getStudentId());

        sevenHeartCall.enqueue(new ErrorCallback<Result<sswBraceletSevenHeartData>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideSevenHeartLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideSevenHeartLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletSevenHeartData> data) {
                HeartDataPresenterImpl.this.view.showSevenHeart(data.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }
}
