/*
 * Loads a page of YiCoins data for a session and type into a YiCoinsView. loadYiCoins cancels an
 * unfinished earlier request and uses isRefresh to decide whether to open a loading dialog. The
 * same flag selects what onUnhandled does. Successful results go to showCoins; errors and failures
 * show the empty state and then defer to super.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.YiCoins;
import com.company.lepay.mvp.contract.YiCoinsContract;
import com.company.lepay.view.YiCoinsView;

import retrofit2.Call;

public class YiCoinsPresenter extends BasePresenter<YiCoinsView> implements YiCoinsContract {

    private Activity activity;
    private Call<Result<YiCoins>> yiCoinsCall = null;

    public YiCoinsPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isRefresh is final because the callback reads it later in onUnhandled.
     */
    public void loadYiCoins(String sessionCode, int typeId, int pageIndex, final boolean isRefresh) {
        if(yiCoinsCall != null && !yiCoinsCall.isCanceled()) {
            yiCoinsCall.cancel();
            yiCoinsCall = null;
        }
        yiCoinsCall = ApiClients.apiService.getYiCoins(sessionCode, typeId, pageIndex);
        // Only a non-refresh load opens the loading dialog, so only that path dismisses it in
        // onUnhandled.
        if(!isRefresh) {
            view.showLoading(activity.getString(R.string.common_loading));
        }
        yiCoinsCall.enqueue(new ErrorCallback<Result<YiCoins>>(activity) {

            @Override
            public void onUnhandled() {
                // With isRefresh true, onUnhandled calls showCoinsError; otherwise it dismisses
                // the dialog opened above. Here super.onUnhandled runs after the view update.
                if(isRefresh) {
                    view.showCoinsError();
                } else {
                    view.dismissLoading();
                }
                super.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<YiCoins> result) {
                view.showCoins(result.getDetail());
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                // Server errors and failures both show the empty coins state and then return
                // super's result.
                view.showCoinsEmpty();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showCoinsEmpty();
                return super.handleFailure(t, error);
            }
        });
    }

}
