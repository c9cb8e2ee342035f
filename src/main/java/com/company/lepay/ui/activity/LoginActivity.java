/*
 * Implements the login screen as the view side of LoginPresenter2. The login button hands the
 * trimmed phone and password, the "NeedCallback" extra and the two shake layouts to
 * presenter.bindLayouts. The presenter reports back through the UserLoginView callbacks: errors
 * move the focus to a field, handleLoginResponse and hideProgress show and close the progress
 * dialog, and navigateToHome and showStudentList leave the screen. The view fields are filled by
 * LoginActivity_ViewBinding, so they are only usable after ButterKnife.bind in onCreate.
 */
package com.company.lepay.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.UserLoginView;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.Student;
import com.company.lepay.model.entity.User;
import com.company.lepay.view.LayoutBindCallback;
import com.company.lepay.presenter.LoginPresenter2;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.AppManager;
import com.company.lepay.util.DateUtils;

import io.rong.imkit.RongIM;

import java.util.List;

import retrofit2.Call;

public class LoginActivity extends StatusBarActivity implements UserLoginView, View.OnClickListener {

    /**
     * Assigned once when the class loads, so the value stays fixed for the life of the process and
     * can be matched against later activity results.
     */
    public static final int loginRequestCode = DateUtils.generateCode();
    private LayoutBindCallback presenter;
    //进度条
    private ProgressDialog progressDialog;
    private TextView registerLink;

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);

    }

    /**
     * Logs out of RongIM and clears the AppManager activity stack; each step is skipped when its
     * instance is null. It then starts login as a fresh task with loginRequestCode.
     */
    public static void restartLogin(Activity activity) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().logout();
        }
        if (AppManager.getInstance() != null) {
            AppManager.getInstance().clearActivities();
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startForResult(activity, intent, loginRequestCode);
    }

    @Override
    public void showStudentList(List<Student> students) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityByName("com.company.lepay.ui.activity.MainActivity", intent);
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        ToastHelper.getInstance(this).showBottom(errorMsg);

        etPhone.requestFocus();
    }

    @Override
    public void navigateToHome() {
        // RESULT_OK reaches any caller that opened this screen through startForResult.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showProgress() {
        Intent intent = new Intent(this, BindChildsActivity.class);
        startActivity(intent);
    }

    @Override
    public void hideProgress() {
        // The listener attached in handleLoginResponse is removed before dismissing, so the dialog
        // no longer refers to the finished call.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    //登录
    public void onBtnLoginClick() {

        boolean needcall = false;
        Bundle ex = getIntent().getExtras();
        // "NeedCallback" is false when the launching intent has no extras or lacks the key.
        if (ex != null)
            needcall = ex.getBoolean("NeedCallback", false);

        presenter.bindLayouts(etPhone.getText().toString().trim(), etPwd.getText().toString().trim(), needcall, linearLayout1, linearLayout2);

    }

    //忘记密码
    public void onForget() {
        startActivityByName("com.company.lepay.ui.activity.ResetPwdActivity", new Intent());
    }

    public void onViewClicked() {
    }


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_login);
        // The binding must follow setContentView, because it looks the views up in the inflated
        // layout; toolbar is still null before this line.
        ButterKnife.bind(this);

        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));

        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(R.string.logging_in);
        // Non-cancelable, so the user cannot dismiss the dialog while a request is pending.
        progressDialog.setCancelable(false);


        presenter = new LoginPresenter2(this, this);
        registerLink = (TextView) findViewById(R.id.tv_register);
        registerLink.setOnClickListener(this);

        new AlertDialog.Builder(this);
    }

    @Override
    public void showAccountError(String errorMsg) {
        ToastHelper.getInstance(this).showBottom(errorMsg);
        etPwd.requestFocus();
    }

    @Override
    public void handleLoginResponse(Call<Result<User>> call) {
        // Ties the progress dialog to the pending Retrofit call through CallCancelListener, then
        // shows it.
        progressDialog.setOnCancelListener(new CallCancelListener(call));
        progressDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only registerLink is given this listener, so every click here opens registration.
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    /**
     * Left non-private so that LoginActivity_ViewBinding, in the same package, can assign and
     * clear them.
     */
    protected LinearLayout linearLayout1;
    protected LinearLayout linearLayout2;
    protected EditText etPhone;
    protected EditText etPwd;
    protected Toolbar toolbar;
}
