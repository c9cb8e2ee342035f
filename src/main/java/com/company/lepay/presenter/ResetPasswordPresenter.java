/*
 * Validates a password-reset form and submits it, and separately requests a verification code.
 * onQueryChanged checks the phone, then the code, then the password (non-empty and at least six
 * characters, then isValidPassword), and finally the repeat. It reports the first failure through
 * the view. Only a fully valid form triggers resetPassword, whose Call is handed to the view
 * before it is enqueued. onFilter validates the phone and requests a code of type 2, with the
 * account loading state shown around it. No calls are stored, so attempts never cancel each other.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Result;
import com.company.lepay.util.DateUtils;
import com.company.lepay.view.QueryCallback;
import com.company.lepay.view2.AccountView;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * 修改密码。
 */
public class ResetPasswordPresenter implements QueryCallback {
    private final AccountView view;
    private final Activity activity;

    public ResetPasswordPresenter(Activity activity, AccountView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onQueryChanged(String phone, String code, String pwd, String repeatPwd) {
        if (!TextUtils.isEmpty(phone) && DateUtils.isPhoneNumber(phone)) {
            if (!TextUtils.isEmpty(code)) {
                // A 5-character pwd fails here and shows the 6–12 message without reaching
                // isValidPassword. The empty check also keeps a null or empty pwd out of length().
                if (!TextUtils.isEmpty(pwd) && pwd.length() >= 6) {
                    if (!DateUtils.isValidPassword(pwd)) {
                        // The format failure and the too-short case share the same 6–12 message,
                        // so the user sees one rule for both.
                        view.showConfirmError(activity.getResources().getString(R.string.common_pwd_6_12));
                    } else {
                        if (pwd.equals(repeatPwd)) {
                            Call<Result<String>> request = ApiClients.signedApi.resetPassword(phone, code, pwd);
                            view.handlePasswordResponse(request);
                            request.enqueue(new ErrorCallback<Result<String>>(activity) {

                                @Override
                                public void onUnhandled() {
                                    // Calls onAccountLoaded without calling the base onUnhandled.
                                    view.onAccountLoaded();
                                }

                                @Override
                                public boolean handleResult(int code, Headers header, Result<String> result) {
                                    // Success calls showAccountEmpty and returns false, skipping
                                    // the base result handling.
                                    view.showAccountEmpty();
                                    return false;
                                }
                            });
                        } else {
                            // A mismatch is only detected after the format passes, so a bad
                            // password with a wrong repeat reports the format first.
                            view.showConfirmError(activity.getResources().getString(R.string.common_pwd_not_equal));
                        }
                    }
                } else {
                    view.showConfirmError(activity.getResources().getString(R.string.common_pwd_6_12));
                }
            } else {
                view.showNewPasswordError("请输入验证码");
            }

        } else {
            view.showOldPasswordError("请输入正确的手机号");
        }
    }

    @Override
    public void onFilter(String phone) {
        if (!TextUtils.isEmpty(phone) && DateUtils.isPhoneNumber(phone)) {
            // Type 2 here, versus 1 in RegisterPresenter.
            Call<Result<String>> request = ApiClients.signedApi.sendVerifyCode(phone, 2);
            view.showAccountLoading();
            request.enqueue(new ErrorCallback<Result<String>>(activity) {
                @Override
                public boolean handleCanceled() {
                    view.showAccountError();
                    return super.handleCanceled();
                }

                @Override
                public boolean showErrorToast(int code, Headers header, Result.Error error) {
                    view.showAccountError();
                    // A null error still marks the view as failed but skips the toast, since
                    // getErrorMessage would be called on null.
                    if (error == null) return false;
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleResult(int code, Headers header, Result<String> result) {
                    view.onPasswordChanged();
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error err) {
                    view.showAccountError();
                    return super.handleFailure(t, err);
                }

                @Override
                public void onUnhandled() {
                    // Only hides the account loading; the base onUnhandled is not called.
                    view.hideAccountLoading();
                }
            });
        } else {
            view.showOldPasswordError("请输入正确的手机号");
        }
    }
}
