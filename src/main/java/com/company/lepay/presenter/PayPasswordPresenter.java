/*
 * Checks a payment password against the server and reports to a SettingsView. The input must be
 * exactly six characters; anything else, including null or empty, shows a message and sends no
 * request. A password of valid length goes to checkPayPassword, the call is handed to the view,
 * and the result's detail is shown.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LinkCallback;
import com.company.lepay.view2.SettingsView;

import okhttp3.Headers;
import retrofit2.Call;

public class PayPasswordPresenter implements LinkCallback {
    private final Activity activity;
    private final SettingsView view;

    public PayPasswordPresenter(Activity activity, SettingsView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onLinkOpened(String password) {
        // TextUtils.isEmpty guards null before length() runs. Only the length is checked, so
        // "12345" and "1234567" are rejected while any six characters, digits or not, pass.
        if (TextUtils.isEmpty(password) || password.length() != 6) {
            view.showSettingMessage("请输入6位支付密码");
            return;
        }

        Call<Result<String>> call = ApiClients.ApiService.checkPayPassword(password);
        view.handleSettingsResponse(call);
        call.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public void onUnhandled() {
                view.onLogoutSuccess();
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                view.showSettingValue(result.getDetail());
                return false;
            }
        });
    }
}
