/*
 * Fetches the current student's main bracelet info and routes each outcome to the attached
 * MainInfoView. loadMainInfo cancels any live request, shows loading over the EmptyLayout given to
 * the constructor, builds the call from the session's student id and enqueues it with an
 * ErrorCallback. Its overrides clear the main-info loading on cancel or error, dismiss the dialog
 * on cancel and unhandled paths, and pass the response detail on success.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.sswBraceletInfoMainData;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.MainInfoPresenter;
import com.company.lepay.ui.activity.sswBraceletInfo.contract.MainInfoView;
import com.company.lepay.ui.widget.EmptyLayout;

import okhttp3.Headers;

import retrofit2.Call;

public class MainInfoPresenterImpl extends BasePresenter<MainInfoView> implements MainInfoPresenter {
    /**
     * Given at construction and passed to showLoading so loading covers this layout.
     */
    private EmptyLayout emptyLayout;
    /**
     * The latest request, kept so the next load can cancel it.
     */
    private Call<Result<sswBraceletInfoMainData>> mainInfoCall;
    public MainInfoPresenterImpl(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void loadMainInfo(Activity context, String pageSize) {
        // A still-live call is canceled and cleared; an already-canceled one is just overwritten.
        if (mainInfoCall != null && !mainInfoCall.isCanceled()) {
            mainInfoCall.cancel();
            mainInfoCall = null;
        }

        view.showLoading("加载中...", emptyLayout);
        // The request carries only the student id from the UserSession for this context.
        mainInfoCall = ApiClients.signedApi.getBraceletInfoMainData(
                UserSession.getInstance(context).getStudentId());

        mainInfoCall.enqueue(new ErrorCallback<Result<sswBraceletInfoMainData>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideMainInfoLoading();
                view.dismissLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers response, Result.Error error) {
                view.hideMainInfoLoading();
                return super.showErrorToast(statusCode, response, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers response, Result<sswBraceletInfoMainData> data) {
                MainInfoPresenterImpl.this.view.showMainInfo(data.getDetail());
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
