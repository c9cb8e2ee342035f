/*
 * Backs a StyleView with five server operations on a student's style works: listing, deleting,
 * status query, submission and detail loading. Each operation keeps its own call field, reads the
 * student ID from UserSession, and cancels only its own earlier unfinished call before creating a
 * new one. It then enqueues an ErrorCallback whose overrides update the view and then return the
 * super result. Because the fields are separate, one kind of request never cancels another, so a
 * delete and a list load can be in flight together.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.StyleDetail;
import com.company.lepay.model.entity.StyleItem;
import com.company.lepay.mvp.contract.StyleContract;
import com.company.lepay.view.StyleView;

import java.util.List;

import retrofit2.Call;

public class StylePresenter extends BasePresenter<StyleView> implements StyleContract {

    private Activity activity;
    /**
     * One call field per operation; each is replaced on the next call of the same method and is
     * not cleared when the request completes.
     */
    private Call<Result<List<StyleItem>>> styleListCall;
    private Call<Result<Object>> deleteCall;
    private Call<Result<Object>> statusCall;
    private Call<Result<Object>> submitCall;
    private Call<Result<StyleDetail>> styleDetailCall;

    public StylePresenter(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * No loading dialog is opened here, yet onUnhandled still calls dismissLoading and always
     * stops refreshLayout, so refreshLayout must be non-null.
     */
    public void loadStyles(int styleType, int pageIndex, int pageSize, final SwipeRefreshLayout refreshLayout) {
        UserSession session = UserSession.getInstance(activity);
        if (styleListCall != null && !styleListCall.isCanceled()) {
            styleListCall.cancel();
            styleListCall = null;
        }
        // pageIndex and pageSize are sent as given; this method does no paging arithmetic.
        styleListCall = ApiClients.apiService.getStyleList(session.getStudentId(), styleType, pageIndex,pageSize);
        styleListCall.enqueue(new ErrorCallback<Result<List<StyleItem>>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<List<StyleItem>> result) {
                view.showStyleList(result.getDetail());
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                // Errors and failures both call showLoadingStyle before the default handling.
                view.showLoadingStyle();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showLoadingStyle();
                return super.handleFailure(t, error);
            }
        });
    }

    public void deleteStyle(int workId,int type) {
        UserSession session = UserSession.getInstance(activity);
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
            deleteCall = null;
        }
        deleteCall = ApiClients.apiService.deleteStyle(session.getStudentId(),
                workId,type);
        // The delete_ing string is shown as loading text until onUnhandled dismisses it.
        view.showLoading(activity.getString(R.string.delete_ing));
        deleteCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<Object> result) {
                // The response detail, whatever its type, is forwarded unchanged to
                // showStyleError.
                view.showStyleError(result.getDetail());
                return super.handleResult(code, headers, result);
            }
        });
    }

    /**
     * index is captured as final so the response is delivered to showStyleResultAt together with
     * the position it was requested for.
     */
    public void queryStatus(int id, final int index) {
        UserSession session = UserSession.getInstance(activity);
        if (statusCall != null && !statusCall.isCanceled()) {
            statusCall.cancel();
            statusCall = null;
        }
        statusCall = ApiClients.apiService.queryStyleStatus(session.getStudentId(),id);
        statusCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<Object> result) {
                view.showStyleResultAt(result.getDetail(), index);
                return super.handleResult(code, headers, result);
            }
        });
    }

    /**
     * No loading dialog is shown for submissions and onUnhandled only runs the default handling,
     * so the view is updated only through showStyleResult on success.
     */
    public void submitStyle(int workId, String description) {
        UserSession session = UserSession.getInstance(activity);
        if (submitCall != null && !submitCall.isCanceled()) {
            submitCall.cancel();
            submitCall = null;
        }
        submitCall = ApiClients.apiService.submitStyle(session.getStudentId(),workId,description);
        submitCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<Object> result) {
                view.showStyleResult(result.getDetail());
                return super.handleResult(code, headers, result);
            }
        });
    }

    public void loadStyleDetail(int workId) {
        UserSession session = UserSession.getInstance(activity);
        if (styleDetailCall != null && !styleDetailCall.isCanceled()) {
            styleDetailCall.cancel();
            styleDetailCall = null;
        }
        styleDetailCall = ApiClients.apiService.getStyleDetail(session.getStudentId(),workId);
        // Loading is cleared only in onUnhandled. Both server errors and failures end in
        // hideLoadingStyle.
        view.showLoading(activity.getString(R.string.common_loading));
        styleDetailCall.enqueue(new ErrorCallback<Result<StyleDetail>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<StyleDetail> result) {
                // The StyleDetail in the response is passed unchanged to showStyleDetail.
                view.showStyleDetail(result.getDetail());
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                view.hideLoadingStyle();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.hideLoadingStyle();
                return super.handleFailure(t, error);
            }
        });
    }
}
