/*
 * Fetches one page of notifications for a student and type and shows it in the NotificationView,
 * coordinating with a SwipeRefreshLayout. loadNotifications cancels a previous unfinished request,
 * shows the loading dialog only when the layout is not already refreshing, and enqueues an
 * ErrorCallback. Success and error paths update the view before delegating to super. onUnhandled
 * stops the refresh spinner, shows the empty state and dismisses loading.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.NewNotification;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.NotificationPresenter;
import com.company.lepay.view.NotificationView;

import retrofit2.Call;

public class NotificationPresenter2 extends BasePresenter<NotificationView> implements NotificationPresenter {

    private Activity activity;
    private Call<Result<NewNotification>> notificationCall;

    public NotificationPresenter2(Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * refreshLayout must be non-null, because its state is read both before the request and again
     * in onUnhandled.
     */
    public void loadNotifications(int studentId, int page, int type, final SwipeRefreshLayout refreshLayout) {
        if (notificationCall != null && !notificationCall.isCanceled()) {
            notificationCall.cancel();
            notificationCall = null;
        }
        notificationCall = ApiClients.apiService.getNewNotification(studentId, page, type);
        // During a pull-to-refresh the spinner already shows progress, so the loading dialog is
        // skipped.
        if (!refreshLayout.isRefreshing()) {
            view.showLoading(activity.getString(R.string.common_loading));
        }
        notificationCall.enqueue(new ErrorCallback<Result<NewNotification>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                // The spinner is stopped only if it is still running, which covers both
                // pull-to-refresh and dialog-driven loads.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                view.showEmptyNotices();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<NewNotification> result) {
                view.showNotification(result.getDetail());
                // The view is updated before super runs, so the notification is shown whatever
                // super returns.
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                view.showNotifyError();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showNotifyError();
                return super.handleFailure(t, error);
            }
        });
    }

}
