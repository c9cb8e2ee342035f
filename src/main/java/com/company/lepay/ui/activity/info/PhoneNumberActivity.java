/*
 * Shows the signed-in user's username, formatted as a phone number, in a field. A button tap opens
 * the password check screen that begins a phone change.
 */
package com.company.lepay.ui.activity.info;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.session.UserSession;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.util.DateUtils;

/**
 * 手机号码
 *
 */
public class PhoneNumberActivity extends BaseBackActivity<CampusPresenter> implements PlainView {


    /**
     * Bound from the layout by the generated binding.
     */
    EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_number;
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        // With no user, the field stays empty.
        if (UserSession.getInstance(this).getUser() != null) {
            etPhone.setText(
                    DateUtils.formatPhone(UserSession.getInstance(this).getUser().getUsername()));
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(getString(R.string.phone_number));
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
    }


    /**
     * Called by the binding's click listener on btn_login; fast repeated taps are ignored.
     */
    public void onViewClicked() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Opens PhonePwdVerificationActivity with an empty Intent.
        startActivityByName(PhonePwdVerificationActivity.class.getName(), new Intent());
    }
}
