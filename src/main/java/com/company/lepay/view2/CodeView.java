/*
 * Callbacks for sending a code: the Retrofit call, an error, a message, and hiding the loading
 * state.
 */
package com.company.lepay.view2;

import com.company.lepay.model.entity.Result;

import retrofit2.Call;

public interface CodeView {

    void handleCodeSendResponse(Call<Result<String>> call);

    void showCodeError(String message);

    void showCodeMessage(String codeMessage);

    void hideCodeLoading();
}
