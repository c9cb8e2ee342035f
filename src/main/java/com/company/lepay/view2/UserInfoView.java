/*
 * Callbacks for editing user info: loading state, per-field errors for name, phone and email, the
 * Retrofit load call, and save success or failure.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;

import retrofit2.Call;

public interface UserInfoView {
    void showUserLoading();

    void onUserLoaded();

    void hideUserLoading();

    void showUserError();

    void handleUserInfoResponse(Call<Result<User>> call);

    void showNameError(String message);

    void showPhoneError(String message);

    void showEmailError(String message);

    void onUserSaveFailed();

    void onUserSaved();
}
