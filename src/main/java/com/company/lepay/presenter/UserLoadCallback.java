/*
 * Handles the user request started by HomePresenter.onToggle and starts the rest of the homepage
 * chain. A success, or a fail with code 100013, stores that code in resultCode, and onFinish then
 * requests config through PrivacyCallback. Any other outcome leaves resultCode at -1 and just
 * re-enables the view's buttons. It also owns the helpers that start the archive check and enqueue
 * the four homepage requests, passing itself so those callbacks can reach the presenter, the code
 * and the enabled and loading values.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Ad;
import com.company.lepay.model.entity.HomepageAttention;
import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.model.entity.MainTitleModel;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;

import java.util.List;

import retrofit2.Call;

class UserLoadCallback extends ErrorCallback<Result<User>> {
    /**
     * -1 means no usable code has been stored; onFinish checks this value to decide whether to
     * continue the chain.
     */
    int resultCode = -1;
    final boolean enabled;
    final boolean loading;
    final HomePresenter presenter;
    UserLoadCallback(HomePresenter presenter, Activity activity,boolean enabled,
              boolean loading) {
        super(activity);
        this.presenter=presenter;
        this.enabled=enabled;
        this.loading=loading;
    }

    /**
     * Static bridge to the private enqueueAds; the raw Call is passed straight through.
     */
    static void requestAds(UserLoadCallback callback, boolean[] array, Call call) {
        callback.enqueueAds(array, call);
    }

    @Override
    public boolean onSuccess(int code, okhttp3.Headers response, Result<User> result) {
        resultCode = code;
        presenter.view.showUser(result.getDetail());
        // A logged-in session only updates its stored user; otherwise the returned detail is used
        // to log in.
        if(UserSession.getInstance(presenter.activity).isLoggedIn()){
            UserSession.getInstance(presenter.activity).saveUser(result.getDetail());
        }else{
            UserSession.getInstance(presenter.activity).login(result.getDetail());
        }
        return super.onSuccess(code, response, result);
    }

    @Override
    public boolean onHttpError(int code, okhttp3.Headers response, Result.Error error) {
        presenter.view.setButtonsEnabled(enabled,loading);
        return super.onHttpError(code, response, error);
    }

    @Override
    public void onFinish() {
        // Still -1 means onSuccess did not run and onFail saw no 100013, for example after an HTTP
        // error or a network failure.
        if (resultCode == -1) {
            presenter.view.setButtonsEnabled(enabled,loading);
        } else {
            presenter.configCall = ApiClients.signedApi.getConfig(UserSession.getInstance(presenter.activity).getStudentId());
            presenter.configCall.enqueue(new PrivacyCallback(this, presenter.activity));
        }
    }
    final void loadArchiveStatus() {
        // A previous archive check that is not yet cancelled is cancelled and dropped; the device
        // is then reported before the new check is enqueued.
        if(presenter.archiveCheckCall !=null){
            if(!presenter.archiveCheckCall.isCanceled()){
                presenter.archiveCheckCall.cancel();
                presenter.archiveCheckCall =null;
            }
        }
        presenter.reportDevice();
        presenter.archiveCheckCall = ApiClients.signedApi.getArchiveStatus("");
        presenter.archiveCheckCall.enqueue(new ArchivedChildCallback(this, presenter.activity));
    }

    @Override
    public boolean onFail(int code, okhttp3.Headers response, Result.Error error) {
        if (code == 100013) {
            resultCode = code;
        } else {
            presenter.view.setButtonsEnabled(enabled,loading);
        }
        return super.onFail(code, response, error);
    }

    final void enqueueMainTitles(boolean[] array, Call<Result<List<MainTitleModel>>> call1) {
        call1.enqueue(new MainTitleCallback(this, presenter.activity, array));
    }

    private void enqueueAds(boolean[] array, Call<Result<List<Ad>>> call2) {
        call2.enqueue(new AdCallback(this, presenter.activity, array));
    }

    final void enqueueAttention(boolean[] array, Call<Result<HomepageAttention>> call3) {
        call3.enqueue(new AttentionCallback(this, presenter.activity, array));
    }

    final void enqueueCards(boolean[] array, Call<Result<List<HomepageCard>>> call) {
        call.enqueue(new CardCallback(this, presenter.activity, array));
    }
}
