/*
 * Shows the settings screen: the user's formatted username, an exit item, and entries that open
 * the login password, pay password, phone authorization and about screens. Choosing exit asks for
 * confirmation, and confirming asks the ConfigPresenter to start its request. handleCodeResponse
 * shows a progress dialog while that request runs. When showCodeSent is called, the session and
 * RongIM are logged out, every activity AppManager tracks is finished, and the login screen opens
 * in a new, cleared task.
 */
package com.company.lepay.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractDialogClickListener;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.VerifyCodeView;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.SearchCallback;
import com.company.lepay.presenter.ConfigPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.AlertDialogs;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.util.AppManager;
import com.company.lepay.util.DateUtils;

import io.rong.imkit.RongIM;

import retrofit2.Call;

public class SettingActivity extends StatusBarActivity implements VerifyCodeView {

    protected TextView tv_exit;
    protected Toolbar toolbar;
    TextView tv_phone;
    TextView tv_dispatch;

    private ProgressDialog progressDialog;

    /**
     * Set in onCreate and called from the exit button of showLogoutDialog.
     */
    SearchCallback presenter;

    private void showLogoutDialog() {
        AlertDialog.Builder builder = AlertDialogs.create(this);
        builder.setTitle("提示");
        builder.setMessage("是否安全退出");
        // The negative button performs the exit, which passes a fixed string to the presenter. The
        // positive button only closes the dialog.
        builder.setNegativeButton("退出", new AbstractDialogClickListener() {
            @Override
            public void handleClick(DialogInterface dialog, int which) {
                presenter.onSearch("ddd");
            }
        });
        builder.setPositiveButton("取消", new AbstractDialogClickListener() {
            @Override
            protected void handleClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        tv_exit.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                showLogoutDialog();
            }
        });
        presenter=new ConfigPresenter(this,this);

        progressDialog = ProgressDialog.create(this);
        // The dialog is not cancelable, so pressing back does not dismiss it while the request
        // runs.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.common_loading));

        // Requires UserSession to hold a user, because getUser() is used without a null check.
        tv_phone.setText(DateUtils.formatUsername( UserSession.getInstance(this).getUser().getUsername()));


    }

    /**
     * Called by the binding's click listener on tv_login_pwd, and opens the target screen by class
     * name through startActivityByName.
     */
    public void OnLoginPwd() {
        startActivityByName("com.company.lepay.ui.activity.ModifyLoginPwdActivity", new Intent());
    }

    public void authorPhone(){
        startActivity(new Intent(this,AuthorizePhoneActivity.class));
    }

    public void onHelpCenter() {
        startActivityByName("com.company.lepay.ui.activity.AboutActivity", new Intent());
    }

    @Override
    public void showCodeSent() {
        // Ends the loading state before the session is torn down.
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();

        UserSession session = UserSession.getInstance(this);

        // Logs out in this order: the local session, then the RongIM connection, then every
        // activity that AppManager tracks.
        session.logout();

        RongIM.getInstance().logout();

        AppManager.getInstance().finishAll();

        Intent intent = new Intent();
        // NEW_TASK plus CLEAR_TASK leaves the login screen as the only activity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityByName("com.company.lepay.ui.activity.LoginActivity", intent);
    }

    @Override
    public void onCodeVerified() {

    }

    @Override
    public void handleCodeResponse(Call<Result<String>> call) {
        // Cancelling the dialog cancels this call. The listener is attached before show, so it is
        // in place for the whole request.
        this.progressDialog.setOnCancelListener(new CallCancelListener(call));
        this.progressDialog.show();
    }

    public void onPayPwd() {
        startActivityByName("com.company.lepay.ui.activity.UpdatePayPwdActivity", new Intent());
    }
}
