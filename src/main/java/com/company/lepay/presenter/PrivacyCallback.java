/*
 * Reads the config response, pulls isRead and updateTime from its detail, and decides how the
 * privacy flow continues. If the session says an update is pending, it clears that flag, records
 * and sends the agreement, and moves straight on to the archive check and push/IM setup.
 * Otherwise, a read status shows a notice only when no local agreement is stored, while an unread
 * status clears the local agreement and waits on a notice. Both failure paths restore the view's
 * buttons.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.text.Html;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.TextFieldValidator;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.widget.HorizontalAlertDialog;

class PrivacyCallback extends ErrorCallback<Result<Object>> {
    final UserLoadCallback loadCallback;
    PrivacyCallback(UserLoadCallback loadCallback, Activity activity) {
        super(activity);
        this.loadCallback=loadCallback;
    }

    @Override
    public boolean onSuccess(int requestId, okhttp3.Headers response, Result<Object> results) {
        // The detail arrives as an untyped Object, so it is converted with Gson to JSON and
        // reparsed as a JsonObject to read fields by name; both the isRead and updateTime keys
        // must be present for the lines below.
        com.google.gson.JsonObject object = new com.google.gson.JsonParser().parse(new com.google.gson.Gson().toJson(results.getDetail())).getAsJsonObject();
        boolean isRead = object.get("isRead").getAsBoolean();
        UserSession.getInstance(loadCallback.presenter.activity).savePrivacyProtocolTime(object.get("updateTime").getAsLong());
        if (UserSession.getInstance(loadCallback.presenter.activity).isPrivacyUpdateNeeded()) {
            UserSession.getInstance(loadCallback.presenter.activity).savePrivacyUpdateNeeded(false);
            UserSession.getInstance(loadCallback.presenter.activity).savePrivacyProtocolStatus(true);
            loadCallback.presenter.privacyCall = ApiClients.signedApi.getPrivacyAgreement(UserSession.getInstance(loadCallback.presenter.activity).getStudentId());
            loadCallback.presenter.privacyCall.enqueue(new ErrorCallback<Result<Object>>(loadCallback.presenter.activity){

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public boolean onSuccess(int requestId, okhttp3.Headers response, Result<Object> userResult) {
                    return super.onSuccess(requestId, response, userResult);
                }
            });
            loadCallback.loadArchiveStatus();
            loadCallback.presenter.initPushAndIm();
        } else {
            // In this branch loadArchiveStatus runs right away whether or not the notice appears,
            // and initPushAndIm waits for the retry listener.
            if (isRead) {
                if (!UserSession.getInstance(loadCallback.presenter.activity).isPrivacyProtocolAgreed()) {
                    HorizontalAlertDialog mNotificationDialog = new HorizontalAlertDialog(
                            getActivity(),
                            Html.fromHtml(TextFieldValidator.highlight("\t\t亲爱的用户,感谢您一直以来的支持,我们深知个人信息对您的重要性,为了更好的保护您的权益,我们更新了《乐陪用户隐私政策》", "《乐陪用户隐私政策》")), "同意并继续", false);
                    mNotificationDialog.setOnDismissListener(new PrivacyAgreeRetryListener(this));
                    mNotificationDialog.show();
                }
                loadCallback.loadArchiveStatus();
            } else {
                // The local agreed status is cleared, and nothing else proceeds until the notice
                // is dismissed; PrivacyAgreeListener then saves it as true and continues the
                // chain.
                UserSession.getInstance(loadCallback.presenter.activity).savePrivacyProtocolStatus(false);
                HorizontalAlertDialog mNotificationDialog = new HorizontalAlertDialog(
                        getActivity(),
                        Html.fromHtml(TextFieldValidator.highlight("\t\t亲爱的用户,感谢您一直以来的支持,我们深知个人信息对您的重要性,为了更好的保护您的权益,我们更新了《乐陪用户隐私政策》", "《乐陪用户隐私政策》")), "同意并继续", false);
                mNotificationDialog.setOnDismissListener(new PrivacyAgreeListener(this));
                mNotificationDialog.show();

            }
        }
        return super.onSuccess(requestId, response, results);
    }


    @Override
    public boolean onFail(int errorCode, okhttp3.Headers response, Result.Error error) {
        loadCallback.presenter.view.setButtonsEnabled(loadCallback.enabled, loadCallback.loading);
        return super.onFail(errorCode, response, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public boolean onFailure(Throwable error, Result.Error bodyError) {
        loadCallback.presenter.view.setButtonsEnabled(loadCallback.enabled,loadCallback.loading);
        return super.onFailure(error, bodyError);
    }
}
