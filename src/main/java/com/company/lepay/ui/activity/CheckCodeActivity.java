/*
 * Asks the user to confirm a verification code sent to the phone number held in UserSession, then
 * moves on to ModifyPayPwd2Activity. OnCode requests a code and disables btnCode. Once that
 * request's callback reaches onUnhandled, a background countdown relabels the button every second,
 * and onPause stops it through the shared counting flag. OnNext checks the entered code locally,
 * verifies it with the server behind a cancellable progress dialog, and on success launches the
 * next screen with the code and finishes.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.common.Logger;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.model.entity.Result;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.DateUtils;

import okhttp3.Headers;

import retrofit2.Call;

public class CheckCodeActivity extends StatusBarActivity {

    protected Toolbar toolbar;

    TextView tv_phone;
    EditText etVerifyCode;
    Button btnCode;

    private ProgressDialog progressDialog;
    private String phoneNumber;

    /**
     * Shared between the UI thread and the countdown thread: startCountdown sets both, the worker
     * reads and decrements countdownSeconds, and onPause clears counting to end the loop early.
     */
    private int countdownSeconds;
    private boolean counting;

    /**
     * Only arms the countdown state and disables the button; the ticking itself starts in
     * runCountdown.
     */
    private void startCountdown(){
        btnCode.setEnabled(false);
        counting=true;
        countdownSeconds=60;
    }

    // Ticks the button label once a second until the countdown ends or the activity pauses
    private void runCountdown(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Trace from 60: the label shows 60s, then after a one-second sleep the count
                // drops to 59, and so on. After showing 1s the count drops to 0, the loop exits,
                // and the button is re-enabled with the retry text. The do-while shows at least
                // one tick even if counting is already false.
                do {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btnCode.setText(countdownSeconds+"s");
                        }
                    });

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }

                    countdownSeconds--;
                }while(countdownSeconds>0&&counting);

                Logger.info("------>倒计时停止:"+countdownSeconds);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        btnCode.setText("重新获取");
                        btnCode.setEnabled(true);
                    }
                });
            }
        }).start();
    }

    /**
     * Pairs with showProgressDialog: the cancel listener tied to the request is removed before the
     * dialog is dismissed.
     */
    private void hideProgressDialog(){
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    /**
     * Cancelling the dialog triggers a CallCancelListener built around this call, so the user can
     * abandon the verification request.
     */
    private void showProgressDialog(Call<Result<Object>> call){
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    private void showToast(String message){
        ToastHelper.getInstance(this).showBottom(message);
    }

    public void OnCode(){
        Call<Result<String>> call = ApiClients.signedApi.sendVerifyCode(phoneNumber, 3);
        startCountdown();
        call.enqueue(new ErrorCallback<Result<String>>(this) {
            @Override
            public void onUnhandled() {
                runCountdown();
            }
        });
    }

    public void OnNext(){
        final String code = etVerifyCode.getText().toString();
        // An empty entry and one rejected by DateUtils.isVerifyCode both show the same
        // invalid-code toast, and neither sends a request.
        if(TextUtils.isEmpty(code)) {
            showToast(getResources().getString(R.string.check_code_invalid_tips));
            return;
        }
        if(!DateUtils.isVerifyCode(code)){
            showToast(getResources().getString(R.string.check_code_invalid_tips));
            return;
        }

        Call<Result<Object>> call = ApiClients.signedApi.checkVerifyCode(code);
        showProgressDialog(call);
        call.enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                hideProgressDialog();
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                // Passes on the checked code, isNeedCode true and type 1. The next screen is
                // started by class name, and this one finishes so back navigation skips it.
                Intent intent = new Intent();
                intent.putExtra("code",code);
                intent.putExtra("isNeedCode",true);
                intent.putExtra("type",1);
                startActivityByName("com.company.lepay.ui.activity.ModifyPayPwd2Activity",intent);
                finish();
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_check_code);
        ButterKnife.bind(this);

        // The phone number is the logged-in user's username; if it fails DateUtils.isPhoneNumber,
        // a toast is shown and finish() is called.
        phoneNumber = UserSession.getInstance(this).getUser().getUsername();
        if(!DateUtils.isPhoneNumber(phoneNumber)){
            ToastHelper.getInstance(this).showBottom("手机号异常,请重试");
            finish();
        }
        tv_phone.setText(DateUtils.formatPhoneNumber(phoneNumber));
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));

        // Created once here and reused for every OnNext request.
        progressDialog=ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing counting makes the countdown loop exit after its current sleep, which then
        // resets the label and re-enables btnCode.
        counting=false;
    }
}
