/*
 * Runs the change-bound-phone screen: the user enters a new number, asks for a verification code,
 * then submits the number and code through BindAccountPresenter. The presenter is given this
 * activity as its SubmitRecordView. A successful code request starts a 60-second countdown on a
 * background thread, which relabels btnCode through runOnUiThread. A finished bind shows a toast,
 * logs the session out and restarts login. The counting flag is shared between the countdown
 * thread and onPause, which clears it to end the countdown.
 */
package com.company.lepay.ui.activity.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.presenter.BindAccountPresenter;
import com.company.lepay.view.SubmitRecordView;
import com.company.lepay.ui.activity.LoginActivity;
import com.company.lepay.util.AnimationUtil;
import com.company.lepay.util.DateUtils;

/**
 * 修改手机号
 */
public class PhoneCodeVerificationActivity extends BaseBackActivity<BindAccountPresenter> implements SubmitRecordView {


    /**
     * Set by the generated view binding and reset to null on unbind; etPhone is read by both click
     * branches.
     */
    EditText etPhone;
    EditText etVerifyCode;
    Button btnCode;
    LinearLayout linearlayout1;
    LinearLayout linearlayout2;
    /**
     * Written on the UI thread and read by the countdown thread as its keep-running condition;
     * onPause clears it.
     */
    private boolean counting;
    /**
     * Seconds left in the countdown, decremented by the background thread and shown on btnCode.
     */
    private int countdownSeconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code_verification;
    }

    @Override
    protected void createPresenter() {
        presenter = new BindAccountPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getString(R.string.change_bind_phone));
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
    }

    @Override
    public void showSubmitting() {
        // Disabled so another code request cannot start while one is pending; showSubmitEmpty and
        // the end of the countdown enable it again.
        btnCode.setEnabled(false);
    }

    @Override
    public void hideSubmitting() {
        ToastHelper.getInstance(this).showBottom(
                getString(R.string.chang_bind_phone_success));
        // After the phone is rebound, the session is ended and the user is sent back to login.
        UserSession.getInstance(this).logout();
        LoginActivity.restartLogin(this);
    }

    @Override
    public void showSubmitEmpty() {
        btnCode.setEnabled(true);
    }

    @Override
    public void showSubmitRetry() {

    }

    @Override
    public void showSubmitFailure() {

    }

    @Override
    public void showSubmitSuccess() {
        btnCode.setEnabled(false);
        btnCode.setBackground(getResources().getDrawable(R.drawable.shape_app_button_zhuce_false));
        // Set before the thread starts so the loop condition holds from its first pass.
        counting = true;
        countdownSeconds = 60;
        Thread miaoThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Starting at 60, the button shows 60s, 59s and so on down to 1s. After the pause
                // that follows 1s, the value drops to 0, the loop ends and the button is reset,
                // roughly 60 seconds after the start. A do-while is used so the first label
                // appears at once.
                do {
                    // Views may only be touched on the UI thread, so each label change is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            btnCode.setText(countdownSeconds + "s");
                        }
                    });
                    try {
                        // An interruption only cuts this pause short; the loop goes on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    countdownSeconds--;
                } while (countdownSeconds > 0 && counting);

                Logger.info("------>倒计时停止:" + countdownSeconds);
                runOnUiThread(new Runnable() {
                    public void run() {
                        // unbind sets btnCode to null, so the posted reset may run after the views
                        // are gone.
                        if (btnCode != null) {
                            btnCode.setText("重新获取");
                            btnCode.setEnabled(true);
                            btnCode.setBackground(getResources().getDrawable(R.drawable.shape_app_button_zhuce));
                        }
                    }
                });
            }
        });
        miaoThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown when the screen leaves the foreground; if one is running, its thread
        // restores the button within about a second.
        counting = false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCode:
                // Repeated taps inside the throttle window are dropped.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                // In both branches the empty check runs before the format check. A failure focuses
                // the phone field and shakes the row around it.
                if (TextUtils.isEmpty(etPhone.getText().toString())
                        || !DateUtils.isPhoneNumber(etPhone.getText().toString())) {
                    ToastHelper.getInstance(this).showBottom(
                            getString(R.string.please_input_right_phone_number));
                    etPhone.requestFocus();
                    linearlayout1.startAnimation(AnimationUtil.shakeAnimation());
                    return;
                }
                // Sends the phone together with the fixed value 4.
                presenter.requestVerifyCode(etPhone.getText().toString(), 4);
                break;
            case R.id.btn_login:
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())
                        || !DateUtils.isPhoneNumber(etPhone.getText().toString())) {
                    ToastHelper.getInstance(this).showBottom(
                            getString(R.string.please_input_right_phone_number));
                    etPhone.requestFocus();
                    linearlayout1.startAnimation(AnimationUtil.shakeAnimation());
                    return;
                }
                // Only checks that a code was typed; whether it is correct is left to bindAccount.
                if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
                    ToastHelper.getInstance(this).showBottom(getString(R.string.common_input_code));
                    etVerifyCode.requestFocus();
                    linearlayout2.startAnimation(AnimationUtil.shakeAnimation());
                    return;
                }
                presenter.bindAccount(etPhone.getText().toString(), etVerifyCode.getText().toString());
                break;
        }
    }

}
