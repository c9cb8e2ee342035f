/*
 * Lets a signed-in user change the login password. Three text fields take the old password, the
 * new one and its confirmation, and three checkboxes switch each field between masked and plain
 * text. ButterKnife.bind in onCreate runs the binding class, which fills the view fields and
 * routes the submit button to OnSubmit. OnSubmit checks the input locally, sends the request and
 * shows the loading dialog, whose cancel listener stays tied to the pending call until
 * dismissLoading detaches it. On success the login screen is started in a cleared task and the
 * session is logged out.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.DateUtils;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 修改登录密码
 */

public class ModifyLoginPwdActivity extends StatusBarActivity implements CompoundButton.OnCheckedChangeListener{

    EditText et_pwd_old;
    EditText et_pwd_new;
    EditText et_pwd_new2;
    CheckBox checkbox1;
    CheckBox checkbox2;
    CheckBox checkbox3;
    protected Toolbar toolbar;

    /**
     * Created in onCreate and reused by showLoading and dismissLoading, so neither may be called
     * before onCreate has run.
     */
    private ProgressDialog loadingDialog;

    /**
     * 是否显示密码
     */
    private void setPasswordVisible(boolean isChecked, EditText editText) {
        //显示密码
        if (isChecked) {
            // Replaces the masking transformation so the characters show as typed.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Swapping the transformation method moves the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.getText().length());
    }


    public void dismissLoading() {
        // The listener is detached first so the dialog stops referencing the finished call.
        loadingDialog.setOnCancelListener(null);
        loadingDialog.dismiss();
    }

    /**
     * Checks run in order (old, new, confirmation) and stop at the first failure with a toast, so
     * no request is sent unless all of them pass. For example, an empty new password stops at the
     * second block and shows common_pwd_6_12.
     */
    public void OnSubmit() {

        String oldPwd = et_pwd_old.getText().toString();

        if(TextUtils.isEmpty(oldPwd)){
            // An empty old password gets the general length hint, not the old-password failure
            // text used just below.
            showOldPwdError(getResources().getString(R.string.common_pwd_6_12));
            return;
        }

        if (!DateUtils.isLoginPwdValid(oldPwd)) {
            showOldPwdError(getResources().getString(R.string.modify_login_pwd_old_fail));
            return;
        }

        String newPwd = et_pwd_new.getText().toString();

        if(TextUtils.isEmpty(newPwd)){
            showNewPwdError(getResources().getString(R.string.common_pwd_6_12));
            return;
        }

        if (!DateUtils.isLoginPwdValid(newPwd)) {
            showNewPwdError(getResources().getString(R.string.common_pwd_6_12));
            return;
        }

        String newPwd2 = et_pwd_new2.getText().toString();
        // Exact string comparison. An empty confirmation fails here because newPwd is already
        // known to be non-empty.
        if(!newPwd2.equals(newPwd)){
            showConfirmPwdError(getResources().getString(R.string.common_pwd_not_equal));
            return;
        }

        Call<Result<Object>> call = ApiClients.signedApi.modifyLoginPwd(oldPwd , newPwd);
        // The dialog is shown before enqueue so that cancelling it while waiting is linked to this
        // call.
        showLoading(call);
        call.enqueue(new ErrorCallback<Result<Object>>(this) {
            @Override
            public void onUnhandled() {
                // This is the only place in the callback that closes the dialog; handleResult does
                // not dismiss it.
                ModifyLoginPwdActivity.this.dismissLoading();
            }

            @Override
            public boolean handleResult(int statusCode, Headers headers, Result<Object> result) {
                ToastHelper.getInstance(ModifyLoginPwdActivity.this).showBottom(ModifyLoginPwdActivity.this.getResources().getString(R.string.modify_login_pwd_ok));
                Intent intent = new Intent();
                // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot
                // return to screens of the logged-out session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ModifyLoginPwdActivity.this.startActivityByName("com.company.lepay.ui.activity.LoginActivity", intent);
                //退出登录
                UserSession.getInstance(ModifyLoginPwdActivity.this).logout();
                return false;
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Maps checkbox1, checkbox2 and checkbox3 to the old, new and confirmation fields; any
        // other id is ignored.
        switch (compoundButton.getId()){
            case R.id.checkbox1:
                setPasswordVisible(b, et_pwd_old);
                break;
            case R.id.checkbox2:
                setPasswordVisible(b, et_pwd_new);
                break;
            case R.id.checkbox3:
                setPasswordVisible(b, et_pwd_new2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_login_pwd);
        // Runs the binding that assigns the view fields used below; they are null before this
        // line.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        checkbox3.setOnCheckedChangeListener(this);

        loadingDialog = ProgressDialog.create(this);
        loadingDialog.setMessage(getResources().getString(R.string.common_loading));
    }

    public void showLoading(Call<Result<Object>> call) {
        loadingDialog.show();
        // The CallCancelListener is built from this call, linking a cancel of the dialog to this
        // request.
        loadingDialog.setOnCancelListener(new CallCancelListener(call));
    }

    public void showNewPwdError(String message) {
        ToastHelper.getInstance(this).showBottom(message);
        // Only marks the field focusable; the toast carries the message.
        et_pwd_new.setFocusable(true);
    }

    public void showOldPwdError(String message) {
        ToastHelper.getInstance(this).showBottom(message);
        et_pwd_old.setFocusable(true);
    }

    public void showConfirmPwdError(String message) {
        ToastHelper.getInstance(this).showBottom(message);
        et_pwd_new2.setFocusable(true);
    }
}
