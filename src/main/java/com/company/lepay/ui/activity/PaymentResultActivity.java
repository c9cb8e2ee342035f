/*
 * Shows the outcome of a payment. onCreate reads a message and an int flag from the launching
 * intent. It shows the success image only when the flag equals 1 and the failure image otherwise,
 * then fills the info text with the message or a default. The toolbar navigation icon and the back
 * key both open WalletManagerActivity with FLAG_ACTIVITY_SINGLE_TOP and finish this screen, while
 * the return button bound by PaymentResultActivity_ViewBinding only finishes. ButterKnife.bind
 * must run before the toolbar listener is attached, because it fills the view fields.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.ui.base.StatusBarActivity;

public class PaymentResultActivity extends StatusBarActivity implements View.OnClickListener{

    Toolbar toolbar;
    TextView tv_info;
    ImageView iv_fail;
    ImageView iv_succeed;

    private String paymentInfo;
    /**
     * Stays 0 when extras are absent or the "isSuccess" extra is missing, so those cases fall into
     * the failure branch.
     */
    private int isSuccess;

    public void OnReturn() {
        finish();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityByName("com.company.lepay.ui.activity.WalletManagerActivity",intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityByName("com.company.lepay.ui.activity.WalletManagerActivity",intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        ButterKnife.bind(this);
        // The activity is its own navigation listener, so tapping the toolbar icon runs onClick.
        toolbar.setNavigationOnClickListener(this);
        if (getIntent().getExtras() != null) {
            paymentInfo=getIntent().getStringExtra("noCardPaymentInfo");
            isSuccess=getIntent().getIntExtra("isSuccess",0);
        }
        if (isSuccess == 1) {
            iv_succeed.setVisibility(View.VISIBLE);
        } else {
            iv_fail.setVisibility(View.VISIBLE);
        }
        // Both a null and an empty message fall back to the fixed default text.
        if (!TextUtils.isEmpty(paymentInfo))
            tv_info.setText(paymentInfo);
        else
            tv_info.setText("操作成功");
    }
}
