/*
 * Second pay-password screen. Two grids take the new password and its confirmation. OnSubmit sends
 * either resetPayPwd with a verification code or modifyPayPwd with the old password, chosen by the
 * isNeedCode extra. onCreate reads the extras into needCode, type, code and payPwd, and finishes
 * the screen if the value the chosen path needs is empty. type only picks the toolbar title and
 * the success toast, separately from needCode. Each grid's focus listener recolors and raises the
 * frame behind it.
 */
package com.company.lepay.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.display.DensityUtil;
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
import com.company.lepay.util.DateUtils;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 修改支付密码
 */

public class ModifyPayPwd2Activity extends StatusBarActivity {

    GridPasswordView gpv_pay_pwd1;
    GridPasswordView gpv_pay_pwd2;
    FrameLayout gpv_pay_pwd1_bg;
    FrameLayout gpv_pay_pwd2_bg;
    protected Toolbar toolbar;

    private ProgressDialog loadingDialog;
    /**
     * Old pay password from the pay_pwd extra; used only when needCode is false.
     */
    private String payPwd;
    //通过验证码重置支付密码
    private boolean needCode;
    /**
     * Verification code from the code extra; used only when needCode is true.
     */
    private String code;
    //0：修改支付密码，其他：重置支付密码
    private int type;

    public void dismissLoading() {
        loadingDialog.setOnCancelListener(null);
        loadingDialog.dismiss();
    }

    public void OnSubmit() {

        final String payPwd1 = gpv_pay_pwd1.getPassWord();
        String payPwd2 = gpv_pay_pwd2.getPassWord();
        // Both entries must pass isPayPwdValid before they are compared.
        if(!DateUtils.isPayPwdValid(payPwd1) || !DateUtils.isPayPwdValid(payPwd2)){
            ToastHelper.getInstance(this).showBottom(getResources().getString(R.string.modify_pay_pwd_invalid_tips));
            return;
        }

        // This check comes after the validity check, so two equal but invalid entries still get
        // the invalid-tips message.
        if(!payPwd1.equals(payPwd2)){
            ToastHelper.getInstance(this).showBottom(getResources().getString(R.string.modify_pay_pwd_affirm_fail));
            return;
        }

        // Always assigned by one of the two branches below before it is used.
        Call<Result<Object>> call = null;
        if(needCode){//重置支付密码
            call = ApiClients.signedApi.resetPayPwd(code,payPwd1);
        }else{//修改支付密码
            call = ApiClients.signedApi.modifyPayPwd(payPwd, payPwd1);
        }
        showLoading(call);
        call.enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                ModifyPayPwd2Activity.this.dismissLoading();
            }

            @Override
            public boolean handleResult(int i, Headers headers, Result<Object> objectResult) {
                // Any non-zero type shows the reset message, and 0 shows the modify message.
                if(ModifyPayPwd2Activity.this.type !=0){
                    ToastHelper.getInstance(ModifyPayPwd2Activity.this).showBottom(ModifyPayPwd2Activity.this.getResources().getString(R.string.update_pay_pwd_reset_ok));
                }else{
                    ToastHelper.getInstance(ModifyPayPwd2Activity.this).showBottom(ModifyPayPwd2Activity.this.getResources().getString(R.string.modify_pay_pwd_ok));
                }
                ModifyPayPwd2Activity.this.finish();
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pay_pwd2);
        ButterKnife.bind(this);

        /*
         * 支付密码输入框
         */
        gpv_pay_pwd1.setPasswordType(PasswordType.NUMBER);
        gpv_pay_pwd2.setPasswordType(PasswordType.NUMBER);
        // Without extras, needCode stays false and type stays 0. The modify path is then taken,
        // and the missing pay_pwd finishes the screen below.
        if(getIntent().getExtras() != null){
            needCode = getIntent().getBooleanExtra("isNeedCode" , false);
            type = getIntent().getIntExtra("type", 0);
        }
        if(needCode){
            if(getIntent().getExtras() != null){
                code = getIntent().getExtras().getString("code");
            }
            if(TextUtils.isEmpty(code)){
                ToastHelper.getInstance(this).showBottom("验证码异常,请返回重试");
                // finish() does not end onCreate; the setup below still runs on the closing
                // activity.
                finish();
            }
        }else{
            if(getIntent().getExtras() != null){
                payPwd = getIntent().getExtras().getString("pay_pwd");
            }

            if(TextUtils.isEmpty(payPwd)){
                ToastHelper.getInstance(this).showBottom("支付密码异常,请返回重试");
                finish();
            }
        }
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));

        loadingDialog = ProgressDialog.create(this);
        loadingDialog.setMessage(getResources().getString(R.string.common_loading));

        // Same rule as the success toast: a non-zero type switches the title to the reset wording.
        if(type!=0){//重置支付密码
            toolbar.setTitle(getResources().getString(R.string.update_pay_pwd_reset));
        }

        gpv_pay_pwd1.setFocusListener(new GridPasswordView.OnPasswordFocusChangeListener(){

            @Override
            public void onFocusChange(View view, boolean b) {
                // The focused grid gets the primary color behind it, and the unfocused one gets
                // white.
                gpv_pay_pwd1_bg.setBackgroundColor(getResources().getColor(b?R.color.color_primary:R.color.white));
                // setElevation exists only from API 21, so older devices get just the color
                // change. The frame is raised 5dp while focused and flat otherwise, converted to
                // pixels for the screen density.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    gpv_pay_pwd1_bg.setElevation(DensityUtil.dp2px(ModifyPayPwd2Activity.this, b ? 5.0F : 0.0F));
                }
            }
        });

        gpv_pay_pwd2.setFocusListener(new GridPasswordView.OnPasswordFocusChangeListener(){

            @Override
            public void onFocusChange(View view, boolean b) {
                gpv_pay_pwd2_bg.setBackgroundColor(getResources().getColor(b?R.color.color_primary:R.color.white));
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    gpv_pay_pwd2_bg.setElevation(DensityUtil.dp2px(ModifyPayPwd2Activity.this, b ? 5.0F : 0.0F));
                }
            }
        });

        gpv_pay_pwd1.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
    public void showLoading(Call<Result<Object>> call) {
        loadingDialog.show();
        loadingDialog.setOnCancelListener(new CallCancelListener(call));
    }
}
