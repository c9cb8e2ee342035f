/*
 * Fetches one page of the homework list, filtered by a time range and a homework type, and hands
 * it to HomeworkListView. A single pending Retrofit call is kept, so a new load cancels one that
 * has not finished. The refreshing flag given at call time decides whether the blocking loading
 * indicator appears. It also decides whether the refresh indicator is stopped in onUnhandled.
 */
package com.company.lepay.ui.activity.homework.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.HomeWork;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.homework.contract.HomeworkListPresenter;
import com.company.lepay.ui.activity.homework.contract.HomeworkListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class HomeworkListPresenterImpl extends BasePresenter<HomeworkListView> implements HomeworkListPresenter {
    private Activity activity;
    /**
     * The only pending list request; replaced on every loadHomeworkList call.
     */
    private Call<Result<List<HomeWork>>> listCall;

    public HomeworkListPresenterImpl(Activity activity) {
        this.activity = activity;
    }

    public void loadHomeworkList(String appSessionId, int page, int pageSize, boolean refreshing, long startTime, long endTime, String homeworkType) {
        if (listCall != null && !listCall.isCanceled()) {
            listCall.cancel();
            listCall = null;
        }

        // Page, size, time range and type pass through unchanged; how they filter is left to the
        // server.
        listCall = ApiClients.signedApi.getHomeworkList(appSessionId, page, pageSize, startTime, endTime, homeworkType);
        // a pull-to-refresh shows its own indicator
        if (!refreshing) {
            view.showLoading(activity.getString(R.string.common_loading));
        }
        listCall.enqueue(new ErrorCallback<Result<List<HomeWork>>>(activity) {

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showLoadError();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<HomeWork>> result) {
                // getDetail() holds the page's homework list and is forwarded without a null or
                // empty check, so the view decides what an empty page means.
                view.showHomeworkList(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // refreshing is captured from the call, so this callback stops the refresh
                // indicator only for a load that came from a pull-to-refresh.
                if (refreshing) {
                    view.hideRefreshing();
                }
                // hideLoading runs for refresh loads too, even though none was shown for them.
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showLoadError();
                return super.handleFailure(t, error);
            }
        });
    }
}
