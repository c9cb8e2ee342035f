/*
 * Registration screen that collects a phone number, a verification code and two passwords, and
 * passes them to a RegisterPresenter held through the PanelBindCallback interface.
 * ButterKnife.bind in onCreate fills the view fields and wires clicks to sendCode, onNext and
 * onUrl, so no view field may be used before that call. The presenter answers through the
 * UserInfoView callbacks. handleUserInfoResponse shows a loading dialog tied to the Retrofit call,
 * and onUserLoaded hides it. onUserSaveFailed starts a 60-second countdown on the code button, run
 * by a background thread that shares the secondsLeft and countingDown fields with the UI thread,
 * and onUserSaved closes the screen.
 */
package com.company.lepay.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.UserInfoView;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.User;
import com.company.lepay.view.PanelBindCallback;
import com.company.lepay.presenter.RegisterPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.SpanUtils;
import com.company.lepay.util.UiHelper;

import retrofit2.Call;

/**
 * 注册
 */
public class RegisterActivity extends StatusBarActivity implements UserInfoView, CompoundButton.OnCheckedChangeListener {

    Button btnCode;
    Toolbar toolbar;
    EditText etPhone;
    EditText etVerifyCode;
    EditText etPwd1;
    EditText etPwd2;
    TextView tv_register_accept;
    CheckBox checkbox;
    CheckBox checkbox2;
    LinearLayout linearLayout1;
    LinearLayout linearLayout2;
    LinearLayout linearLayout3;
    LinearLayout linearLayout4;
    private ProgressDialog progressDialog;
    /**
     * Seconds left in the code-button countdown. The countdown thread decrements it, and each
     * posted UI runnable reads it when building the button label.
     */
    private int secondsLeft;
    /**
     * Keeps the countdown loop alive. When onPause clears it, the loop ends after its current
     * one-second sleep and the button is restored.
     */
    private boolean countingDown;
    private PanelBindCallback presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        SpanUtils.setStatusBarColor(this, Color.parseColor("#3492EA"));
        // Must run before any view field is touched below, because ButterKnife assigns them here.
        ButterKnife.bind(this);

        // Colours only the last 13 characters of the agreement text, in the same colour as the
        // status bar. For a 20-character text the span covers indices 7 to 20.
        SpanUtils.applySpan(tv_register_accept.getText().toString(), new ForegroundColorSpan(Color.parseColor("#3492EA")), tv_register_accept.getText().toString().length() - 13, tv_register_accept.getText().toString().length(), tv_register_accept);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        checkbox.setOnCheckedChangeListener(this);
        // Toggles the confirmation password field between plain and masked text, in the same way
        // onCheckedChanged does for the first password field.
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Setting a new transformation method moves the cursor, so the cursor is put back
                // at the end of the text.
                etPwd2.setSelection(etPwd2.getText().length());
            }
        });
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(false);
        presenter = new RegisterPresenter(this, this);
    }

    /**
     * Sends all four texts and the four layouts in a single call. Validation, and anything done to
     * the layouts, is left to the presenter.
     */
    public void onNext() {
        presenter.bindFourPanels(etPhone.getText().toString(), etVerifyCode.getText().toString(), etPwd1.getText().toString(), etPwd2.getText().toString(), linearLayout1, linearLayout2, linearLayout3, linearLayout4);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a running countdown when the screen leaves the foreground, and the thread then
        // re-enables the button. Nothing restarts the countdown on resume.
        countingDown = false;
    }

    public void onUrl(View view) {
        // Opens the agreement page in the web view screen, with its title taken from resources and
        // the index 3.
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_3), 3);
    }

    public void sendCode() {
        // Requests a code for the current phone text. The reply arrives through this class's
        // UserInfoView callbacks.
        presenter.onSelected(etPhone.getText().toString());
    }

    @Override
    public void showUserLoading() {
        // Disables the code button so another request cannot start while one is pending.
        // showUserError enables it again.
        btnCode.setEnabled(false);
        Logger.error("@@@@@@----4");
    }

    @Override
    public void hideUserLoading() {

    }

    @Override
    public void onUserLoaded() {
        // Clears the cancel listener so the dialog no longer refers to the finished call.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleUserInfoResponse(Call<Result<User>> call) {
        progressDialog.show();
        // If the dialog is cancelled, CallCancelListener receives the Retrofit call for this
        // request.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    @Override
    public void showUserError() {
        btnCode.setEnabled(true);
    }

    @Override
    public void showNameError(String error) {
        ToastHelper.getInstance(this).showBottom(error);
        // Puts focus on the phone field after its error toast.
        etPhone.requestFocus();
    }

    @Override
    public void showPhoneError(String error) {
        ToastHelper.getInstance(this).showBottom(error);
        // Puts focus on the verification code field after this error toast.
        etVerifyCode.requestFocus();
    }

    @Override
    public void showEmailError(String error) {
        ToastHelper.getInstance(this).showBottom(error);
    }

    @Override
    public void onUserSaveFailed() {
        Logger.error("@@@@@@----2");
        // Keeps the button disabled and swaps in the countdown background. Both shared fields are
        // then set before the thread starts, so the loop sees them from its first pass.
        btnCode.setEnabled(false);
        btnCode.setBackground(getResources().getDrawable(R.drawable.shape_app_button_zhuce_false));
        countingDown = true;
        secondsLeft = 60;
        // 验证码按钮倒计时, 结束或页面暂停后恢复按钮
        new Thread(new Runnable() {
            @Override
            public void run() {
                do {
                    RegisterActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnCode.setText(secondsLeft + "s");
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                    }
                    secondsLeft--;
                } while (secondsLeft > 0 && countingDown);
                Logger.info("------>倒计时停止:" + secondsLeft);
                // The restore step is posted to the UI thread because views may only be changed
                // there.
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnCode.setText("重新获取");
                        btnCode.setEnabled(true);
                        btnCode.setBackground(getResources().getDrawable(R.drawable.shape_app_button_zhuce));
                    }
                });
            }
        }).start();
    }

    @Override
    public void onUserSaved() {
        // Closes the registration screen once the presenter reports a successful save.
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示正常字符串
            etPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        //光标移到末尾
        etPwd1.setSelection(etPwd1.getText().length());
    }
}
