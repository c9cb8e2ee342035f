/*
 * Screen for setting a numeric payment password. OnNext passes the GridPasswordView's text to a
 * PayPasswordPresenter through LinkCallback. The presenter answers through SettingsView.
 * handleSettingsResponse shows a loading dialog tied to the call, and onLogoutSuccess hides it.
 * showSettingMessage shows a toast, and showSettingValue moves on to the next screen and closes
 * this one.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.listener.ActivityLaunchClickListener;
import com.company.lepay.listener.CallCancelListener;
import com.company.lepay.view2.SettingsView;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LinkCallback;
import com.company.lepay.presenter.PayPasswordPresenter;
import com.company.lepay.ui.base.StatusBarActivity;
import com.company.lepay.ui.dialog.ProgressDialog;
import com.company.lepay.ui.widget.password.GridPasswordView;
import com.company.lepay.ui.widget.password.PasswordType;
import com.company.lepay.util.UiHelper;

import retrofit2.Call;

public class RegisterPayActivity extends StatusBarActivity implements SettingsView {
    Toolbar toolbar;
    GridPasswordView gpv_pay_pwd1;

    private LinkCallback presenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pay);
        ButterKnife.bind(this);
        // Set before any input, so the grid accepts the password as a number type.
        gpv_pay_pwd1.setPasswordType(PasswordType.NUMBER);
        toolbar.setNavigationOnClickListener(new ActivityLaunchClickListener(this));
        progressDialog = ProgressDialog.create(this);
        progressDialog.setMessage(getResources().getString(R.string.register_pay_loading));
        presenter = new PayPasswordPresenter(this, this);
    }

    public void OnNext() {
        // The password is read when the button is clicked and is not checked here; any validation
        // is left to the presenter.
        presenter.onLinkOpened(gpv_pay_pwd1.getPassWord());
    }

    public void OnHelp() {
        // Opens the help page in the web view screen, with its title from resources and the index
        // 2.
        UiHelper.openWebViewActivity(this, getResources().getString(R.string.common_url_name_2_title), 2);
    }

    @Override
    public void onLogoutSuccess() {
        progressDialog.setOnCancelListener(null);
        progressDialog.dismiss();
    }

    @Override
    public void handleSettingsResponse(Call<Result<String>> call) {
        progressDialog.show();
        progressDialog.setOnCancelListener(new CallCancelListener(call));
    }

    @Override
    public void showSettingValue(String dialog) {
        // 已绑定孩子则进入首页, 否则进入绑定页
        if (UserSession.getInstance(this).getUser().getList() != null && UserSession.getInstance(this).getUser().getList().size() != 0) {
            startActivityByName("com.company.lepay.ui.activity.MainActivity", new Intent());
        } else {
            startActivityByName("com.company.lepay.ui.activity.BindChildsActivity", new Intent());
        }
        // Runs on both branches, so pressing back on the next screen does not return here.
        finish();
    }

    @Override
    public void showSettingMessage(String error) {
        ToastHelper.getInstance(this).showBottom(error);
    }
}
