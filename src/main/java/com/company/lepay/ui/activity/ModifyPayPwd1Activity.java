/*
 * First step of changing the pay password. The user enters the current password in a password
 * grid, and the server checks it with verifyPayPwd. If that succeeds, the same password goes as
 * the pay_pwd extra to ModifyPayPwd2Activity and this screen finishes. A loading dialog covers the
 * pending call, and onUnhandled closes it.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.widget.password.GridPasswordView;
import com.company.lepay.ui.widget.password.PasswordType;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 修改支付密码
 */

public class ModifyPayPwd1Activity extends StatusBarActivity {

    protected GridPasswordView gpv_pay_pwd1;
    protected Toolbar toolbar;

    private ProgressDialog loadingDialog;

    public void dismissLoading() {
        loadingDialog.setOnCancelListener(null);
        loadingDialog.dismiss();
    }

    public void OnNext() {
        // Final so the callback below can forward it to the next screen.
        final String payPwd = gpv_pay_pwd1.getPassWord();
        // Only six-character input is sent; for example "12345" stops here with a toast and no
        // request.
        if(TextUtils.isEmpty(payPwd) || payPwd.length() != 6){
            ToastHelper.getInstance(this).showBottom(getResources().getString(R.string.modify_pay_pwd_invalid_tips));
            return;
        }
        Call<Result<Object>> call = ApiClients.signedApi.verifyPayPwd(payPwd);
        showLoading(call);
        call.enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                ModifyPayPwd1Activity.this.dismissLoading();
            }

            @Override
            public boolean handleResult(int i, Headers headers, Result<Object> objectResult) {
                Intent intent = new Intent();
                // The second screen reads this extra as the old password for modifyPayPwd.
                intent.putExtra("pay_pwd", payPwd);
                ModifyPayPwd1Activity.this.startActivityByName("com.company.lepay.ui.activity.ModifyPayPwd2Activity", intent);
                // Finishing removes this step from the back stack once the password has been
                // verified.
                ModifyPayPwd1Activity.this.finish();
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_pwd1);
        ButterKnife.bind(this);

        gpv_pay_pwd1.setPasswordType(PasswordType.NUMBER);

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));

        loadingDialog = ProgressDialog.create(this);
        loadingDialog.setMessage(getResources().getString(R.string.common_loading));

        gpv_pay_pwd1.requestFocus();
        // Requesting focus together with SOFT_INPUT_STATE_VISIBLE opens the keyboard on arrival,
        // so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    public void showLoading(Call<Result<Object>> call) {
        loadingDialog.show();
        loadingDialog.setOnCancelListener(new CallCancelListener(call));
    }
}
