/*
 * Callbacks for a verification code: code sent, the Retrofit call, and code verified.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;

import retrofit2.Call;

public interface VerifyCodeView {
    void showCodeSent();

    void handleCodeResponse(Call<Result<String>> call);

    void onCodeVerified();
}
