/*
 * Static invoicing-guide screen: shows a fixed layout and sets the toolbar title, with no data or
 * actions of its own.
 */
package com.company.lepay.ui.activity;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;

/**
 * 开票信息
 */
public class InvoiceInfoActivity extends BaseBackActivity {

    @Override
    protected void initData() {
        toolbar.setTitleText("开票指引");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.invoice_infoactivity_layout;
    }
}
