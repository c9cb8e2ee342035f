/*
 * Loads notices for a NoticeView through two request paths, each kept in its own call field.
 * showMessage restarts the first-page query for the current student, type and message text,
 * cancelling any earlier first-page call. showTimedMessage fetches a further page of the school's
 * notices and reports an outcome code through showUnreadCount. A successful first page cancels any
 * pending later-page call. Each field returns to null only through its own onUnhandled, through
 * showMessage for the first-page field, or through cancelMorePageCall for the later-page field.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.common.ToastHelper;
import com.company.lepay.view2.NoticeView;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.BaseCallback;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Notice;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.MessageCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NoticePresenter implements MessageCallback {

    private final Activity activity;
    private final NoticeView view;

    /**
     * Holds the in-flight first-page call; showMessage cancels and replaces it on every call, and
     * its onUnhandled clears it.
     */
    private Call<Result<List<Notice> >> firstPageCall = null;
    /**
     * Non-null while a later page is loading, which blocks further showTimedMessage requests.
     */
    private Call<Result<List<Notice> >> morePageCall = null;

    public NoticePresenter(Activity activity, NoticeView view) {
        super();
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void showMessage(int type, String message) {
        // A first-page request still in flight is for the old filter: it is cancelled, and its
        // handleCanceled ends it quietly.
        if (firstPageCall != null) {
            firstPageCall.cancel();
            firstPageCall = null;
        }
        if (firstPageCall == null) {
            // Page 1 of size 10 is keyed by the session's student ID, whereas later pages in
            // showTimedMessage use the session's school ID.
            firstPageCall = ApiClients.apiService.getNotices(
                    1,
                    UserSession.getInstance(activity).getStudentId(),
                    type, 10,message);
            firstPageCall.enqueue(new ErrorCallback<Result<List<Notice>>>(activity) {

                @Override
                public void onUnhandled() {
                    firstPageCall = null;
                    view.hideNoticeLoading();
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }

                @Override
                public boolean handleResult(int code, okhttp3.Headers headers, Result<List<Notice>> result) {
                    // Any later-page call is cancelled and cleared before the first page is passed
                    // to appendNotices.
                    cancelMorePageCall();
                    view.appendNotices(result.getDetail());
                    return false;
                }

                @Override
                public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                    // Server errors and failures both show the empty state and then return
                    // ErrorCallback's own result.
                    view.showNoticeEmpty();
                    return super.showErrorToast(result, headers, error);
                }

                @Override
                public boolean handleFailure(Throwable t, final Result.Error error) {
                    view.showNoticeEmpty();
                    return super.handleFailure(t, error);
                }
            });
        }
    }

    /**
     * A null field is a no-op; otherwise cancel is issued only if the call is not already
     * cancelled, and the field is cleared either way.
     */
    private void cancelMorePageCall() {
        if (morePageCall != null) {
            if (!morePageCall.isCanceled()) {
                morePageCall.cancel();
            }
            morePageCall = null;
        }
    }

    @Override
    public void showTimedMessage(int type, int page, String message) {
        // While a later page is in flight, new requests are dropped rather than queued; only
        // onUnhandled or cancelMorePageCall makes this path available again.
        if (morePageCall == null) {
            morePageCall = ApiClients.apiService.getNoticesOfSchool(page,UserSession.getInstance(activity).getSchoolId(),type,10,message);
            morePageCall.enqueue(new BaseCallback<Result<List<Notice>>>(activity) {

                @Override
                public void onUnhandled() {
                    morePageCall = null;
                }

                @Override
                public boolean handleCanceled() {
                    return true;
                }

                @Override
                public boolean handleResult(int code, okhttp3.Headers headers, Result<List<Notice>> result) {
                    // A null detail counts as an empty list and reports 2 instead of reaching
                    // showNotices; a non-empty list is shown and reports 3.
                    List<Notice> notices = result.getDetail();
                    if (notices == null) {
                        notices = new ArrayList<>();
                    }
                    if (notices.size() > 0) {
                        view.showNotices(result.getDetail());
                        view.showUnreadCount(3);
                    } else {
                        view.showUnreadCount(2);
                    }
                    return false;
                }

                @Override
                public boolean handleError(int code, okhttp3.Headers headers, Result.Error error) {
                    // Errors and failures both report 4 and show the error message in a bottom
                    // toast.
                    view.showUnreadCount(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error error) {
                    view.showUnreadCount(4);
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }
            });
        }
    }

}
