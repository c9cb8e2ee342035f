/*
 * Handles dismissal of the privacy notice that PrivacyCallback shows when the server marks the
 * policy read but no local agreement is stored. It performs the same steps as
 * PrivacyAgreeListener: it sends the agreement, saves the agreed status at once, starts the
 * archive check and initialises push and IM. PrivacyCallback has already called loadArchiveStatus
 * on that path, so dismissal starts a second archive check, and loadArchiveStatus first cancels
 * the earlier call unless it is already cancelled.
 */
package com.company.lepay.presenter;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.widget.HorizontalAlertDialog;

class PrivacyAgreeRetryListener implements HorizontalAlertDialog.OnDismissListener {
    final PrivacyCallback callback;
    PrivacyAgreeRetryListener(PrivacyCallback privacyCallback) {
        this.callback=privacyCallback;
    }

    @Override
    public void onDismiss() {
        callback.loadCallback.presenter.privacyCall = ApiClients.signedApi.getPrivacyAgreement(UserSession.getInstance(callback.loadCallback.presenter.activity).getStudentId());
        callback.loadCallback.presenter.privacyCall.enqueue(new ErrorCallback<Result<Object>>(callback.loadCallback.presenter.activity){

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public boolean onSuccess(int requestId, okhttp3.Headers response, Result<Object> results) {
                return super.onSuccess(requestId, response, results);
            }
        });
        UserSession.getInstance(callback.loadCallback.presenter.activity).savePrivacyProtocolStatus(true);

        callback.loadCallback.loadArchiveStatus();
        callback.loadCallback.presenter.initPushAndIm();
    }
}
