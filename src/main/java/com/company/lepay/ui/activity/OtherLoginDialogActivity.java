/*
 * Shows a non-cancelable ForceUpdateDialog saying the account was signed in elsewhere, with a
 * re-login button. The activity sets no layout of its own.
 */
package com.company.lepay.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.company.lepay.ui.fragment.ForceUpdateDialog;

public class OtherLoginDialogActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFragment myDialogFragment = ForceUpdateDialog.newInstance("温馨提示", "您的账号已在其他地方登录，请确认账号安全。", "重新登录");
        // Back presses and outside taps cannot dismiss the dialog.
        myDialogFragment.setCancelable(false);
        myDialogFragment.show(getSupportFragmentManager(), "ForceUpdateDialog");


    }


}
