/*
 * Runs the network work behind the museum detail screen: loading the detail, changing its status,
 * submitting a review, accepting or deleting an answer, and paging the answer list. Each request
 * kind keeps its own Call field. Starting a request cancels that kind's still-pending call, but
 * calls of different kinds can run side by side. Outcomes arrive through ErrorCallback hooks,
 * which notify the attached view, update its loading state and then defer to the base handler for
 * the return value. loadAnswers differs: it also relays every hook to a callback supplied by the
 * caller.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumAnswerListModel;
import com.company.lepay.model.entity.technologyMuseumDetailModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListParentView;
import com.company.lepay.ui.activity.technologyMuseum.contract.AnswerListView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class DetailPresenter extends BasePresenter<AnswerListView> implements AnswerListParentView {

    /**
     * Set once by the constructor and handed to view.showLoading by the requests that show a
     * loading state.
     */
    public EmptyLayout emptyLayout;

    /**
     * There is one Call per request kind. Each method cancels and replaces only its own field.
     */
    private Call<Result<technologyMuseumDetailModel>> detailCall;
    private Call<Result<Object>> deleteCall;
    private Call<Result<Object>> acceptCall;
    private Call<Result<Object>> statusCall;
    private Call<Result<Object>> reviewCall;
    private Call<Result<List<technologyMuseumAnswerListModel>>> answersCall;
    public DetailPresenter(EmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    public void loadDetail(Activity context,String studentId,String activityId) {
        // Cancels an older detail request still in flight so only the newest is tracked. A call
        // that is already canceled is simply replaced.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }
        view.showLoading("加载中...",emptyLayout);
        detailCall = ApiClients.apiService.getMuseumDetail(studentId,activityId);
        detailCall.enqueue(new ErrorCallback<Result<technologyMuseumDetailModel>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                // On failure the view is told before loading is cleared. The base class then shows
                // its toast and decides the return value.
                view.onDetailLoadFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<technologyMuseumDetailModel> result) {
                // The detail object goes to the view as returned, with no check here for null.
                view.showDetail(result.getDetail());
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                // The base fallback runs first, then loading is cleared, so outcomes no other hook
                // handled still end the loading state.
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    public void updateStatus(Activity context,String studentId,String activityId, String status) {
        if (statusCall != null && !statusCall.isCanceled()) {
            statusCall.cancel();
            statusCall = null;
        }

        // This request does not call showLoading, yet every outcome below still calls hideLoading.
        statusCall = ApiClients.apiService.updateStatus(studentId,activityId,status);
        statusCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                view.onStatusUpdateFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // Success echoes the status string the caller asked for, not a value read from the
                // response.
                view.onStatusUpdated(status);
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    public void submitReview(Activity context,String studentId,String examineId,String content, String star) {
        if (reviewCall != null && !reviewCall.isCanceled()) {
            reviewCall.cancel();
            reviewCall = null;
        }
        view.showLoading("加载中...",emptyLayout);
        // The star rating is sent as a string together with the review text.
        reviewCall = ApiClients.apiService.submitReview(studentId,examineId,content,star);
        reviewCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                view.onReviewFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                view.onReviewSubmitted();
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    public void acceptAnswer(Activity context,String studentId,String accOwnerId,String examineId, technologyMuseumAnswerListModel data) {
        if (acceptCall != null && !acceptCall.isCanceled()) {
            acceptCall.cancel();
            acceptCall = null;
        }
        view.showLoading("加载中...",emptyLayout);
        // The service takes examineId before accOwnerId, which is the reverse of this method's
        // parameter order.
        acceptCall = ApiClients.apiService.acceptAnswer(studentId,examineId,accOwnerId);
        acceptCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                view.onAcceptAnswerFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // On success the view receives the same answer object the caller passed in.
                view.onAnswerDeleted(data);
                view.hideLoading();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }
        });
    }

    public void deleteItem(Activity context,String studentId,String examineId, String ansId) {
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
            deleteCall = null;
        }

        // The parameter order differs again: the service takes ansId before examineId.
        deleteCall = ApiClients.apiService.deleteItem(studentId,ansId,examineId);
        deleteCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                view.onDeleteItemFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // Success only calls onDeleteItemSuccess. Loading is cleared only on the cancel
                // and failure paths.
                view.onDeleteItemSuccess();
                return super.handleResult(statusCode, headers, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
            }
        });
    }

    /**
     * Pages the answers for one examine id using the given sort, page and page size, all sent as
     * strings. No loading state is shown here.
     */
    public void loadAnswers(ErrorCallback callback, Activity context, String studentId,String examineId, String sort, String page, String pageSize) {
        if (answersCall != null && !answersCall.isCanceled()) {
            answersCall.cancel();
            answersCall = null;
        }
        answersCall = ApiClients.apiService.getAnswerList(studentId,examineId,sort, page,pageSize);
        answersCall.enqueue(new ErrorCallback<Result<List<technologyMuseumAnswerListModel>>>(context) {
            @Override
            public boolean showLoginExpiredDialog(int statusCode, Headers headers, Result.Error error) {
                // Each relay hook calls the caller's callback first, then returns whatever the
                // base handler returns.
                callback.showLoginExpiredDialog( statusCode,  headers,  error);
                return super.showLoginExpiredDialog(statusCode,  headers,  error);
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                callback.showErrorToast( statusCode,  headers,  error);
                return super.showErrorToast(statusCode,  headers,  error);
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure( t,error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // On an unhandled outcome the view's loading is cleared before the caller's
                // onUnhandled runs.
                view.hideLoading();
                callback.onUnhandled();
            }


            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<List<technologyMuseumAnswerListModel>> result) {
                // Copy into an untyped result so the caller's raw callback can take it
                Result myResult = new Result<>();
                // Only code, description, success flag and detail are carried over. The typed
                // result still goes to the base handler afterwards.
                myResult.setCode(result.getCode());
                myResult.setDescription(result.getDescription());
                myResult.setSuccess(result.isSuccess());
                myResult.setDetail(result.getDetail());
                callback.handleResult( statusCode,  headers,  myResult);
                return super.handleResult(statusCode, headers, result);
            }

        });
    }
}
