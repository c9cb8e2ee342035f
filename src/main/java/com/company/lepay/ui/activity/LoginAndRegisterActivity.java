/*
 * Shows a two-button entry screen whose buttons start login or registration by class name through
 * startActivityByName. The buttons are filled by LoginAndRegisterActivity_ViewBinding, which also
 * routes logo clicks to the empty OnLogo.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.listener.AbstractViewClickListener;
import com.company.lepay.ui.base.StatusBarActivity;

public class LoginAndRegisterActivity extends StatusBarActivity {

    Button btn_login;
    Button btn_register;

    /**
     * Called by the binding on logo clicks; it does nothing.
     */
    public void OnLogo() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_and_register);
        // Must come after setContentView and before the listeners below, because btn_login and
        // btn_register are null until the binding assigns them.
        ButterKnife.bind(this);


        btn_login.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                startActivityByName("com.company.lepay.ui.activity.LoginActivity", new Intent());
            }
        });

        btn_register.setOnClickListener(new AbstractViewClickListener() {
            @Override
            protected void handleClick(View v) {
                startActivityByName("com.company.lepay.ui.activity.RegisterActivity", new Intent());
            }
        });
    }


}
