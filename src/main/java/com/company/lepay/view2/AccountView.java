/*
 * Callbacks for the account screen covering loading state, per-field password errors, the outcome
 * of a password change, and whether an account is empty or loaded; handlePasswordResponse receives
 * the Retrofit call itself.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;

import retrofit2.Call;

public interface AccountView {
    void showAccountLoading();

    void hideAccountLoading();

    void showAccountError();

    void showOldPasswordError(String oldPassword_error);

    void showNewPasswordError(String newPassword_error);

    void handlePasswordResponse(Call<Result<String>> call);

    void showConfirmError(String confirmPasswor_error);

    void onPasswordChanged();

    void showAccountEmpty();

    void onAccountLoaded();
}
