/*
 * Assembles the wallet screen from a record pager, a pay-code link and a balance loader.
 * initWidget sets up the views and creates an AgreementPresenter with this activity as its
 * CodeView, and onResume asks it to refresh. Its answers come back through the CodeView methods
 * below: handleCodeSendResponse shows the loading dialog, showCodeMessage puts the balance text on
 * screen, showCodeError turns a message into a toast, and hideCodeLoading closes the dialog.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.AgreementPresenter;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.adapter.RecordFragmentPagerAdapter;
import com.company.lepay.util.DateUtils;
import com.company.lepay.view.RefreshAction;
import com.company.lepay.view2.CodeView;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;

/**
 * 我的钱包: the wallet balance, its spending and top-up records, and the way to the pay code. The
 * pay result screen comes back here, so the balance is read again on every return.
 */
public class WalletManagerActivity extends BaseBackActivity<CampusPresenter> implements CodeView {

    private TextView tvWalletBalance;
    /**
     * Created in initWidget and refreshed in onResume; only onRefresh is ever called on it.
     */
    private RefreshAction balanceAction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_manager;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText("我的钱包");
        tvWalletBalance = findViewById(R.id.tv_wallet_balance);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The adapter gets this activity as well as the fragment manager; the tab layout below
        // takes its tabs and their titles from this pager.
        viewPager.setAdapter(new RecordFragmentPagerAdapter(getSupportFragmentManager(), this));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        findViewById(R.id.tv_pay_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with an empty intent, so the pay screen gets no extras from here.
                startActivityByName(PaymentActivity.class.getName(), new Intent());
            }
        });
        balanceAction = new AgreementPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first showing and on every return, so the shown balance follows any payment
        // made in between.
        balanceAction.onRefresh();
    }

    @Override
    public void handleCodeSendResponse(Call<Result<String>> call) {
        // Gets the pending call but only shows the dialog; the call is neither kept nor run here.
        showLoading(getString(R.string.common_loading));
    }

    @Override
    public void showCodeError(String message) {
        ToastHelper.getInstance(this).showBottom(message);
    }

    @Override
    public void showCodeMessage(String codeMessage) {
        // codeMessage carries the balance, which DateUtils.formatBalance turns into the displayed
        // text.
        tvWalletBalance.setText(DateUtils.formatBalance(codeMessage));
    }

    @Override
    public void hideCodeLoading() {
        // Closes the dialog shown in handleCodeSendResponse.
        hideLoading();
    }
}
