/*
 * Asks for the login password before a phone change. onNext checks that the field is not empty and
 * hands the text to ConfirmPresenter, and the checkbox toggles whether the password is shown. The
 * presenter answers through LoadingView: hideLoading is overridden to open
 * PhoneCodeVerificationActivity and close this screen, while dismissLoading reaches the base
 * hideLoading instead.
 */
package com.company.lepay.ui.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.presenter.ConfirmPresenter;
import com.company.lepay.view.LoadingView;

/**
 * 修改手机号 密码验证
 */
public class PhonePwdVerificationActivity extends BaseBackActivity<ConfirmPresenter> implements LoadingView, CompoundButton.OnCheckedChangeListener {

    /**
     * Toggles password visibility through onCheckedChanged.
     */
    CheckBox checkbox2;

    EditText etPwdNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_verification;
    }

    @Override
    protected void createPresenter() {
        presenter = new ConfirmPresenter(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getString(R.string.phone_number));
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        // Registered here because the binding only sets the field and attaches no listener.
        checkbox2.setOnCheckedChangeListener(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        startActivityByName(PhoneCodeVerificationActivity.class.getName(), new Intent());
        // Finishing keeps this screen out of the back stack, so going back from the code screen
        // does not return here.
        finish();
    }

    /** The end of every check (ConfirmPresenter's onUnhandled) only closes the loading dialog; hideLoading means accepted. */
    @Override
    public void dismissLoading() {
        // Calls the base version directly, because this class's own hideLoading navigates away.
        super.hideLoading();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示密码
            etPwdNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            etPwdNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end of the text after the display mode changes.
        etPwdNew.setSelection(etPwdNew.getText().length());
    }

    public void onNext(View view) {
        if (TextUtils.isEmpty(etPwdNew.getText().toString())) {
            ToastHelper.getInstance(this).showBottom("请输入登录密码");
            return;
        }
        // Sent as typed, without trimming.
        presenter.submitRequest(etPwdNew.getText().toString());
    }
}
