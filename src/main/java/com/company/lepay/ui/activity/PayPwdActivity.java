/*
 * Lets the user type a payment password into a grid input, sends it to the signed API with a flag
 * taken from a checkbox, and then opens PaymentActivity. onCreate binds the views first, then sets
 * up the toolbar and a non-cancelable progress dialog, and registers the grid's input-finish
 * callback. That callback validates the password, shows the dialog with a cancel listener tied to
 * the request, and enqueues the call. The ErrorCallback hides the dialog in onUnhandled, and its
 * handleResult override opens the payment page.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.widget.password.GridPasswordView;
import com.company.lepay.util.DateUtils;
import com.company.lepay.util.UiHelper;

import okhttp3.Headers;

import retrofit2.Call;

public class PayPwdActivity extends StatusBarActivity {
    protected Toolbar toolbar;
    protected CheckBox cb_is_pwd;
    GridPasswordView gpv_pay_pwd;
    ProgressDialog progressDialog;
    /**
     * Removes the CallCancelListener set by showProgress, then hides the dialog. Called from the
     * request callback's onUnhandled.
     */
    public void dismissProgress(){
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }
    /**
     * Bound by the view binding to clicks on tv_url. Opens a web view with the title from
     * common_url_name_2_title and the value 2.
     */
    public void Onurl(){
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_2_title), 2);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd);
        // Must run before toolbar, cb_is_pwd or gpv_pay_pwd is used below, because the generated
        // binding assigns those fields.
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage("加载中...");
        // The back key cannot cancel the dialog, so it is only hidden through dismissProgress.
        progressDialog.setCancelable(false);
        gpv_pay_pwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }
            @Override
            public void onInputFinish(String psw) {
                // Input that fails DateUtils.isValidPayPassword only shows a toast, and no request
                // is sent.
                if (!DateUtils.isValidPayPassword(psw)){
                    ToastHelper.getInstance(PayPwdActivity.this).showBottom("请输入正确的支付密码");
                    return;
                }
                // The checkbox state is sent as 1 when checked and 0 otherwise.
                final Call<Result<String>> call = ApiClients.signedApi.setPayPassword(psw,cb_is_pwd.isChecked() ? 1 : 0);
                showProgress(call);
                call.enqueue(new ErrorCallback<Result<String>>(PayPwdActivity.this) {
                    @Override
                    public void onUnhandled() {
                        dismissProgress();
                    }

                    @Override
                    public boolean handleResult(int code, Headers response, Result<String> data) {
                        openPaymentPage(data.getDetail());
                        return false;
                    }
                });
            }
        });
    }
    public void showProgress(final Call<Result<String>> call) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }
    /**
     * Starts PaymentActivity through the base class's startActivityByName with a fresh Intent.
     * Finishing afterwards removes the password screen from the back stack.
     */
    public void openPaymentPage(String free){
        startActivityByName(PaymentActivity.class.getName(),new Intent());
        finish();
    }

}
