/*
 * Validates a registration form and registers the user, and separately requests a verification
 * code. bindFourPanels checks phone, code, password format and repeat in that order. The first
 * failed check shakes its matching layout with one shared animation and reports a message. Only
 * when every check passes is the register call sent with device details. A successful registration
 * logs out the session before saving the returned user. onSelected validates the phone and
 * requests a code of type 1.
 */
package com.company.lepay.presenter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.session.UserSession;
import com.company.lepay.util.AnimationUtil;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.SpanUtils;
import com.company.lepay.view.PanelBindCallback;
import com.company.lepay.view2.UserInfoView;

import okhttp3.Headers;
import retrofit2.Call;

/**
 * 注册。
 */
public class RegisterPresenter implements PanelBindCallback {
    private final UserInfoView view;
    private final Activity activity;

    public RegisterPresenter(Activity activity, UserInfoView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void bindFourPanels(String phone, String code, String pwd, String repeatPwd, LinearLayout panel, LinearLayout spinnerSheet, LinearLayout rootLayout, LinearLayout ll_ceshi) {
        // One animation is created per call and used by whichever check fails.
        TranslateAnimation shake = AnimationUtil.createShakeAnimation();
        // The checks are nested and stop at the first failure: a valid phone with an empty code
        // shakes spinnerSheet and never reaches the password checks.
        if (!TextUtils.isEmpty(phone) && DateUtils.isPhoneNumber(phone)) {
            if (!TextUtils.isEmpty(code)) {
                // Unlike ResetPasswordPresenter, no separate empty or minimum-length check comes
                // before isValidPassword.
                if (DateUtils.isValidPassword(pwd)) {
                    if (pwd.equals(repeatPwd)) {
                        // Sent as MANUFACTURER-MODEL and as "Android " followed by the release
                        // string.
                        String phoneInfo = Build.MANUFACTURER + "-" + Build.MODEL;
                        String phoneVersion = "Android " + Build.VERSION.RELEASE;
                        // The device id comes from SpanUtils.getDeviceId for this activity.
                        Call<Result<User>> request = ApiClients.signedApi.register(phone, code, pwd, "ddd", SpanUtils.getDeviceId(activity), phoneInfo, phoneVersion);
                        // The view receives the Call before it is enqueued.
                        view.handleUserInfoResponse(request);
                        request.enqueue(new ErrorCallback<Result<User>>(activity) {

                            @Override
                            public void onUnhandled() {
                                view.onUserLoaded();
                            }

                            @Override
                            public boolean handleResult(int code, Headers header, Result<User> result) {//得到用户信息，注册成功
                                // Logout runs first, so the new user is saved into a session that
                                // has just been logged out rather than over a signed-in one.
                                UserSession.getInstance(activity).logout();
                                UserSession.getInstance(activity).saveUser(result.getDetail());
                                view.onUserSaved();
                                // Returns false without calling super, skipping the base result
                                // handling.
                                return false;
                            }
                        });
                    } else {
                        // A password mismatch shakes ll_ceshi, and the message goes through
                        // showEmailError.
                        ll_ceshi.startAnimation(shake);
                        view.showEmailError(activity.getResources().getString(R.string.common_pwd_not_equal));
                    }
                } else {
                    // A password that fails the format check shakes rootLayout and shows the 6–12
                    // message.
                    rootLayout.startAnimation(shake);
                    view.showEmailError(activity.getResources().getString(R.string.common_pwd_6_12));
                }
            } else {
                spinnerSheet.startAnimation(shake);
                view.showPhoneError(activity.getResources().getString(R.string.common_input_code));
            }
        } else {
            panel.startAnimation(shake);
            view.showNameError("请输入正确的手机号");
        }
    }

    @Override
    public void onSelected(String phone) {
        if (!TextUtils.isEmpty(phone) && DateUtils.isPhoneNumber(phone)) {
            // This screen sends type 1 to sendVerifyCode, while ResetPasswordPresenter sends 2.
            Call<Result<String>> request = ApiClients.signedApi.sendVerifyCode(phone, 1);
            view.showUserLoading();
            request.enqueue(new ErrorCallback<Result<String>>(activity) {
                @Override
                public boolean handleCanceled() {
                    view.showUserError();
                    return super.handleCanceled();
                }

                @Override
                public boolean showErrorToast(int code, Headers header, Result.Error error) {
                    view.showUserError();
                    // A null error still marks the view as failed but skips the toast, since
                    // getErrorMessage would be called on null.
                    if (error == null) return false;
                    ToastHelper.getInstance(getActivity()).showBottom(error.getErrorMessage());
                    return false;
                }

                @Override
                public boolean handleResult(int code, Headers header, Result<String> result) {
                    view.onUserSaveFailed();
                    return false;
                }

                @Override
                public boolean handleFailure(Throwable t, Result.Error err) {
                    view.showUserError();
                    return super.handleFailure(t, err);
                }

                @Override
                public void onUnhandled() {
                    // Only hides the user loading; the base onUnhandled is not called.
                    view.hideUserLoading();
                }
            });
        } else {
            view.showNameError("请输入正确的手机号");
        }
    }

}
