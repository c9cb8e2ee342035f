/*
 * Callbacks for settings: a Retrofit call to handle, logout success, a setting value as a string,
 * and a message.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;

import retrofit2.Call;

public interface SettingsView {
    void handleSettingsResponse(Call<Result<String>> call);

    void onLogoutSuccess();

    void showSettingValue(String notifyStatus);

    void showSettingMessage(String message);
}
