/*
 * Loads two kinds of position data for the current student, the latest position and a page of
 * location info, and routes each to its own PositionView callbacks. Each load has its own Call
 * field, so reloading one cancels only its own earlier request. Both share the constructor's
 * EmptyLayout and the view's single dismissLoading, so a cancel or unhandled outcome on either
 * request dismisses the shared dialog. The view must be attached before either load is called.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletLatestPositionData;
import com.company.lepay.model.entity.sswBraceletLocationInfoData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.PositionPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.PositionView;
import com.company.lepay.ui.widget.EmptyLayout;

import okhttp3.Headers;

import retrofit2.Call;

public class PositionPresenterImpl extends BasePresenter<PositionView> implements PositionPresenter {
    /**
     * Shared by both loads as the area showLoading covers.
     */
    private EmptyLayout emptyLayout;
    /**
     * Tracked apart from locationInfoCall so the two requests never cancel each other.
     */
    private Call<Result<sswBraceletLatestPositionData>> latestPositionCall;
    private Call<Result<sswBraceletLocationInfoData>> locationInfoCall;
    public PositionPresenterImpl(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void loadLatestPosition(Activity context, String pageSize) {
        // Only a still-live latest-position request is canceled; an already-canceled one is simply
        // replaced.
        if (latestPositionCall != null && !latestPositionCall.isCanceled()) {
            latestPositionCall.cancel();
            latestPositionCall = null;
        }

        view.showLoading("加载中...", emptyLayout);
        // This request carries only the student id from the UserSession for this context.
        latestPositionCall = ApiClients.signedApi.getLatestPositionData(
                UserSession.getInstance(context).getStudentId());

        latestPositionCall.enqueue(new ErrorCallback<Result<sswBraceletLatestPositionData>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLatestPositionLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideLatestPositionLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletLatestPositionData> data) {
                PositionPresenterImpl.this.view.showLatestPosition(data.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
                view.dismissLoading();
                super.onUnhandled();
            }
        });
    }


    /**
     * Unlike the latest-position load, this request is paged: besides the student id it sends
     * pageSize and catalogId, in that order, so a call with pageSize 20 and catalogId 3 asks for
     * 20 entries of catalog 3.
     */
    public void loadLocationInfo(Activity context,String pageIndex,int pageSize,final int catalogId) {
        // Same cancel-then-replace step, applied only to the location-info request.
        if (locationInfoCall != null && !locationInfoCall.isCanceled()) {
            locationInfoCall.cancel();
            locationInfoCall = null;
        }

        view.showLoading("加载中...", emptyLayout);
        locationInfoCall = ApiClients.signedApi.getLocationInfoData(
                UserSession.getInstance(context).getStudentId(),
                pageSize,
                catalogId);

        locationInfoCall.enqueue(new ErrorCallback<Result<sswBraceletLocationInfoData>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLocationInfoLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideLocationInfoLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletLocationInfoData> data) {
                PositionPresenterImpl.this.view.showLocationInfo(data.getDetail());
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
