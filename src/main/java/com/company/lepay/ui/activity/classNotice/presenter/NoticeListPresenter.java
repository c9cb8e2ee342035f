/*
 * Fetches a list of class notices and relays every callback event to an ErrorCallback supplied by
 * the caller. loadList first cancels any list request that is still active. It then calls
 * getNoticeV2List with type, the fixed value 20, id and the session's student id. The inner
 * callback forwards each event to the caller and, except for results, also runs ErrorCallback's
 * own handling.
 */
package com.company.lepay.ui.activity.classNotice.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.NoticeV2;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.classNotice.view.ClassNoticeListMvpView;
import com.company.lepay.ui.activity.classNotice.view.ClassNoticeListView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class NoticeListPresenter extends BasePresenter<ClassNoticeListView> implements ClassNoticeListMvpView {


    private Call<Result<List<NoticeV2>>> listCall;

    @Override
    public void loadList(int id, int type, final ErrorCallback callback, Activity activity) {
        // Cancelling the previous call keeps at most one list request active at a time.
        if (listCall != null && !listCall.isCanceled()) {
            listCall.cancel();
            listCall = null;
        }
        listCall = ApiClients.signedApi.getNoticeV2List(type,
                20, id,
                UserSession.getInstance(activity).getStudentId());

        listCall.enqueue(new ErrorCallback<Result<List<NoticeV2>>>(activity) {

            // Error hooks tell the caller first, then run the default and return the default's
            // answer.
            @Override
            public boolean showLoginExpiredDialog(int t, Headers response, Result.Error error) {
                callback.showLoginExpiredDialog(t, response, error);
                return super.showLoginExpiredDialog(t, response, error);
            }

            @Override
            public boolean showErrorToast(int errorcode, Headers response, Result.Error error) {
                callback.showErrorToast(errorcode, response, error);
                return super.showErrorToast(errorcode, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<NoticeV2>> result) {
                // Results go only to the caller, and the default result handling is skipped.
                callback.handleResult(code, response, result);

                return false;
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                callback.handleFailure(t, error);
                return super.handleFailure(t, error);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                return super.handleCanceled();
            }

            @Override
            public void onUnhandled() {
                // Here the order is reversed: the default runs before the caller is notified.
                super.onUnhandled();
                callback.onUnhandled();

            }
        });

    }

}
