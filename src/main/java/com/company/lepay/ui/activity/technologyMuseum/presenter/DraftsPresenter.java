/*
 * Loads pages of a user's drafts and deletes single drafts. Listing relays every ErrorCallback
 * hook to a callback the caller supplies and passes the result on as an untyped Result. Deletion
 * reports straight to the attached view and shows or clears its loading state. Each of the two
 * request kinds keeps its own Call field, and a new request cancels that kind's still-pending
 * predecessor.
 */
package com.company.lepay.ui.activity.technologyMuseum.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.technologyMuseumDraftsListModel;
import com.company.lepay.ui.activity.technologyMuseum.contract.CommentHost;
import com.company.lepay.ui.activity.technologyMuseum.contract.CommentView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class DraftsPresenter extends BasePresenter<CommentView> implements CommentHost {

    /**
     * Separate fields let a delete and a list load run at once. A new request cancels only the
     * pending call of its own kind.
     */
    private Call<Result<Object>> deleteCall;
    private Call<Result<List<technologyMuseumDraftsListModel>>> draftsCall;
    public void loadDrafts(ErrorCallback callback, Activity context, String ownerId, int page, int pageSize) {
        if (draftsCall != null && !draftsCall.isCanceled()) {
            draftsCall.cancel();
            draftsCall = null;
        }
        // Page and page size go out as strings: page 2 with size 20 is sent as "2" and "20".
        draftsCall = ApiClients.apiService.getDraftsList(ownerId, page + "", pageSize + "");
        draftsCall.enqueue(new ErrorCallback<Result<List<technologyMuseumDraftsListModel>>>(context) {
            @Override
            public boolean showLoginExpiredDialog(int statusCode, Headers headers, Result.Error error) {
                // The caller's callback is told first, and the base handler's answer is returned.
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
                // The base fallback runs before the caller's onUnhandled.
                super.onUnhandled();
                callback.onUnhandled();
            }


            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<List<technologyMuseumDraftsListModel>> result) {
                // Copy into an untyped result so the caller's raw callback can take it
                Result myResult = new Result<>();
                // Copies code, description, success flag and detail, leaving the typed result for
                // the base handler.
                myResult.setCode(result.getCode());
                myResult.setDescription(result.getDescription());
                myResult.setSuccess(result.isSuccess());
                myResult.setDetail(result.getDetail());

                callback.handleResult( statusCode,  headers,  myResult);
                return super.handleResult(statusCode, headers, result);
            }

        });
    }

    public void deleteDraft(Activity context, String studentId, int docId, int position) {
        if (deleteCall != null && !deleteCall.isCanceled()) {
            deleteCall.cancel();
            deleteCall = null;
        }
        // This view's showLoading takes only a message, with no empty layout.
        view.showLoading("加载中...");
        deleteCall = ApiClients.apiService.deleteDraft(studentId,docId);
        deleteCall.enqueue(new ErrorCallback<Result<Object>>(context) {
            @Override
            public boolean handleCanceled() {
                view.hideLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int statusCode, Headers headers, Result.Error error) {
                // On failure the view is told before loading is cleared, and the base class then
                // shows its toast.
                view.onDeleteDraftFailed();
                view.hideLoading();
                return super.showErrorToast(statusCode, headers, error);
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // After the server accepts the delete by docId, the caller's list position is
                // handed back unchanged.
                view.onDraftDeleted(position);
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
}
