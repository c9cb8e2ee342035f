/*
 * Runs the password reset screen, where the user enters a phone number, a verification code and
 * two password entries. Button taps pass these values to a ResetPasswordPresenter, which reports
 * back through this activity's AccountView callbacks. The send-code button is disabled while a
 * code request is pending. Once the presenter calls onPasswordChanged, a background thread counts
 * down 60 seconds on the button's label before enabling it again. Each checkbox switches its
 * password field between plain and masked text, and a successful reset shows a toast and opens the
 * login screen in a cleared task.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.AccountView;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.QueryCallback;
import com.company.lepay.presenter.ResetPasswordPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;

import retrofit2.Call;

public class ResetPwdActivity extends StatusBarActivity implements AccountView, CompoundButton.OnCheckedChangeListener {

    /**
     * ResetPwdActivity_ViewBinding fills these view fields during ButterKnife.bind, so they are
     * null until onCreate has bound them.
     */
    Button btnCode;
    Toolbar toolbar;

    EditText etPhone;
    EditText etVerifyCode;
    EditText etPwd1;
    CheckBox checkbox;

    EditText etPwd2;
    CheckBox checkbox2;

    LinearLayout linearLayout4;

    /**
     * Built in onCreate with this activity as both the context and the view. It receives the phone
     * number from sendCode and all four form values from onNext.
     */
    private QueryCallback presenter;
    private ProgressDialog progressDialog;

    /**
     * The countdown thread reads this on each tick, and clearing it ends the loop after the
     * current one-second sleep.
     */
    private boolean counting;
    /**
     * Seconds left on the countdown. The background thread decrements it, and the UI thread shows
     * it on btnCode.
     */
    private int countdownSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_pwd);
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));

        checkbox.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    etPwd2.setTransformationMethod ( HideReturnsTransformationMethod.getInstance ()) ;
                }else{
                    etPwd2.setTransformationMethod (PasswordTransformationMethod.getInstance ()) ;
                }
                // Changing the transformation method moves the cursor, so this puts it back at the
                // end of the text.
                etPwd2.setSelection(etPwd2.getText().length());
            }
        });

        // The dialog is created once here and reused for every request: handlePasswordResponse
        // shows it and hideAccountLoading dismisses it.
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));

        this.presenter = new ResetPasswordPresenter(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the countdown when the screen leaves the foreground, after which the thread
        // restores btnCode's label and enables it.
        this.counting = false;
    }

    @Override
    public void onAccountLoaded() {
        ToastHelper.getInstance(this).showBottom("重置密码成功，请重新登录");
        Intent intent = new Intent();
        // NEW_TASK with CLEAR_TASK removes this screen and every activity below it, so pressing
        // back after the reset does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityByName("com.company.lepay.ui.activity.LoginActivity", intent);
    }

    @Override
    public void showAccountEmpty() {

    }

    @Override
    public void handlePasswordResponse(Call<Result<String>> call) {
        progressDialog.show();
        // Cancelling the dialog cancels the pending request through CallCancelListener.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    @Override
    public void showAccountLoading() {
        btnCode.setEnabled(false);
    }

    @Override
    public void hideAccountLoading() {
        // Removes the cancel listener tied to the finished request before dismissing the dialog.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void showAccountError() {
        btnCode.setEnabled(true);
    }

    @Override
    public void showOldPasswordError(String description) {
        ToastHelper.getInstance(this).showBottom(description);
        // Shows the message and moves focus to the phone field.
        etPhone.requestFocus();
    }

    @Override
    public void showNewPasswordError(String description) {
        ToastHelper.getInstance(this).showBottom(description);
        // Shows the message and moves focus to the verification code field.
        etVerifyCode.requestFocus();
    }

    @Override
    public void showConfirmError(String description) {
        ToastHelper.getInstance(this).showBottom(description);
        // Shows the message and moves focus to the first password field.
        etPwd1.requestFocus();
    }

    @Override
    public void onPasswordChanged() {
        btnCode.setEnabled(false);
        btnCode.setBackground(getResources().getDrawable(R.drawable.shape_app_button_zhuce_false));

        this.counting = true;
        // Starting at 60, the label reads 60s, 59s and so on down to 1s. Each pass of the loop
        // shows the value, sleeps one second and then decrements it. The loop stops when the value
        // reaches 0 or counting becomes false.
        this.countdownSeconds = 60;

        // Counts down once per second until the timer runs out or the activity is paused
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                do{
                    // Views may only be changed on the UI thread, so each label update is posted
                    // there.
                    runOnUiThread(new Runnable(){
                        @Override
                        public void run() {
                            btnCode.setText(countdownSeconds + "s");
                        }
                    });

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ignore) {

                    }

                    countdownSeconds--;
                } while(countdownSeconds > 0  && counting);

                Logger.info("------>倒计时停止:" + countdownSeconds);

                // Runs on both exits, whether the timer reached zero or the screen was paused. It
                // restores the normal label and background and enables the button.
                runOnUiThread(new Runnable(){
                    @Override
                    public void run() {
                        btnCode.setText("重新获取");
                        btnCode.setEnabled(true);
                        btnCode.setBackground(getResources().getDrawable(R.drawable.shape_app_button_zhuce));
                    }
                });
            }
        });
        t.start();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            etPwd1.setTransformationMethod ( HideReturnsTransformationMethod.getInstance ()) ;
        }else{
            etPwd1.setTransformationMethod (PasswordTransformationMethod.getInstance ()) ;
        }
        etPwd1.setSelection(etPwd1.getText().length());
    }

    public void sendCode() {
        // Ignores taps that ClickThrottle reports as too close to the previous one.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        presenter.onFilter(etPhone.getText().toString());
    }

    public void onNext() {
        // Passes the raw text of all four fields in this order: phone, code, first password,
        // second password.
        presenter.onQueryChanged(etPhone.getText().toString(), etVerifyCode.getText().toString(), etPwd1.getText().toString(), etPwd2.getText().toString());
    }


}
