/*
 * Loads one notice's detail and confirms the notice as read for ClassNoticeDetailView. Both
 * requests go through the signed API with the session's student id. loadDetail ends in showDetail
 * and confirmRead ends in postNoticeEvent, both called on the attached view. Each request kind
 * keeps at most one active call, held in its own field.
 */
package com.company.lepay.ui.activity.classNotice.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.NoticeV2Detail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.classNotice.view.ClassNoticeDetailMvpView;
import com.company.lepay.ui.activity.classNotice.view.ClassNoticeDetailView;

import okhttp3.Headers;

import retrofit2.Call;

public class NoticeDetailPresenter extends BasePresenter<ClassNoticeDetailView>
        implements ClassNoticeDetailMvpView {
    private Call<Result<NoticeV2Detail>> detailCall;
    private Call<Result<String>>         confirmCall;

    @Override
    public void loadDetail(long noticeId, final Activity activity) {
        // An earlier request that is still active is cancelled before the new one starts. This
        // stops a late response for an older notice from overwriting the newer one on the view.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }

        detailCall = ApiClients.signedApi.getNoticeDetail(noticeId,
                UserSession.getInstance(activity).getStudentId());

        detailCall.enqueue(new ErrorCallback<Result<NoticeV2Detail>>(activity) {

            // Cancellations, including the one triggered above, are answered with true.
            @Override
            public boolean handleCanceled() {
                return true;
            }

            // The attached view (BasePresenter's view field, cast to ClassNoticeDetailView)
            // receives only result.getDetail().
            @Override
            public boolean handleResult(int code, Headers response, Result<NoticeV2Detail> result) {

                ((ClassNoticeDetailView) NoticeDetailPresenter.this.view).showDetail(result.getDetail());
                return false;
            }

            @Override
            public void onUnhandled() {
            }
        });
    }

    @Override
    public void confirmRead(long noticeId, final Activity activity) {
        // Read confirmations follow the same one-active-call rule as loadDetail.
        if (confirmCall != null && !confirmCall.isCanceled()) {
            confirmCall.cancel();
            confirmCall = null;
        }
        confirmCall = ApiClients.signedApi.confirmNoticeRead(noticeId,
                UserSession.getInstance(activity).getStudentId());

        confirmCall.enqueue(new ErrorCallback<Result<String>>(activity) {

            @Override
            public boolean handleCanceled() {

                return true;
            }

            // The response body is never read; any result just triggers postNoticeEvent on the
            // view.
            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                ((ClassNoticeDetailView) NoticeDetailPresenter.this.view).postNoticeEvent();
                return false;
            }

            @Override
            public void onUnhandled() {
            }
        });

    }
}
