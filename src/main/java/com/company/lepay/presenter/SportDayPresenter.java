/*
 * Loads the per-day sports list for a date, wType and dataType and shows it on the SpoDayView
 * passed to the constructor. A SwipeRefreshLayout decides whether a loading message appears: if a
 * pull-to-refresh is already running, only its spinner is used. A new request cancels any earlier
 * pending one, so at most one list request is in flight.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.SpoDayItem;
import com.company.lepay.view.SpoDayPresenter;
import com.company.lepay.view.SpoDayView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class SportDayPresenter extends BasePresenter<SpoDayView> implements SpoDayPresenter {

    /**
     * 界面
     */
    private SpoDayView view;
    /**
     * 上下文
     */
    private Activity activity;

    /**
     * Latest list request, replaced on every bindSpoDay call.
     */
    private Call<Result<List<SpoDayItem>>> listCall;

    public SportDayPresenter(Activity activity, SpoDayView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void bindSpoDay(String date, int wType, int dataType, SwipeRefreshLayout refreshLayout) {
        if (null != this.listCall && !this.listCall.isCanceled()) {
            this.listCall.cancel();
            this.listCall = null;
        }
        this.listCall = ApiClients.signedApi.getSpoDayList(date, wType, dataType);
        // The refresh state is read before enqueuing; while a refresh is running, no loading
        // message is shown.
        if (!refreshLayout.isRefreshing()) {
            view.showLoading(activity.getString(R.string.common_loading));
        }
        this.listCall.enqueue(new ErrorCallback<Result<List<SpoDayItem>>>(activity) {

            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                // Both error paths call hideSpoDays before returning the base hook's value.
                view.hideSpoDays();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<List<SpoDayItem>> result) {
                // The detail list, which may be null, is passed unchanged to showSpoDays.
                view.showSpoDays(result.getDetail());
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // The spinner is stopped only if it is still refreshing. hideLoading is called in
                // both cases, even when no message was shown.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                view.hideSpoDays();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
