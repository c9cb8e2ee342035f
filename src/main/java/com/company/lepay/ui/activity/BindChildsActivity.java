/*
 * Binds a child's card from a card number and activation code. A click checks that both fields are
 * filled, asks the signed API for the card's bind information, writes the entered values into the
 * result and hands it to IdentityCardInformation. The other link skips the lookup and opens
 * RegisterDetailActivity with an empty intent. The loading indicator shown before the request is
 * hidden in the callback's onUnhandled.
 */
package com.company.lepay.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.BindInformation;
import com.company.lepay.model.entity.Result;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;

import okhttp3.Headers;

import retrofit2.Call;

/**
 * 绑定孩子: binds a child's card. The card number and activation code look the card up (parent/card/card-info), and
 * IdentityCardInformation shows its holder and binds it; a parent with the child's ID number instead goes on to
 * RegisterDetailActivity.
 */
public class BindChildsActivity extends BaseBackActivity<CampusPresenter> implements PlainView, View.OnClickListener {

    EditText etCardNo;
    EditText etActiveCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_childs;
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("绑定孩子");
        etCardNo = findViewById(R.id.et_card_no);
        etActiveCode = findViewById(R.id.et_active_code);
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.tv_bind_by_id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the ID-number link and the next button use this listener, so any click other than
        // the link is treated as the next button.
        if (v.getId() == R.id.tv_bind_by_id) {
            openActivity(RegisterDetailActivity.class.getName(), new Intent());
            return;
        }
        // Both values are trimmed before the empty check, so whitespace-only input counts as
        // empty, shows a toast and sends no request.
        final String cardNo = etCardNo.getText().toString().trim();
        final String activeCode = etActiveCode.getText().toString().trim();
        if (TextUtils.isEmpty(cardNo) || TextUtils.isEmpty(activeCode)) {
            ToastHelper.getInstance(this).showBottom("请输入卡号和激活码");
            return;
        }
        // The request is built and the loading indicator shown only after the input check passes,
        // so a rejected form never shows loading.
        Call<Result<BindInformation>> call = ApiClients.signedApi.getBindInformation(cardNo, activeCode);
        showLoading(getResources().getString(R.string.common_loading));
        // cardNo and activeCode are final so this anonymous callback can capture them and write
        // them into the returned information.
        call.enqueue(new ErrorCallback<Result<BindInformation>>(this) {
            @Override
            public boolean handleResult(int code, Headers response, Result<BindInformation> result) {
                BindInformation information = result.getDetail();
                // the binding sends the card number and code entered here
                information.setIcCardNo(cardNo);
                information.setActive_code(activeCode);
                // The extra key is spelled "bindInformatio"; the receiving screen must read
                // exactly this key to get the information.
                openActivity(IdentityCardInformation.class.getName(), new Intent().putExtra("bindInformatio", information));
                return false;
            }

            @Override
            public void onUnhandled() {
                hideLoading();
            }
        });
    }
}
