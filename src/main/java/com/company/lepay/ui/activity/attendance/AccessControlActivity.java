/*
 * Shows SafetySmsFragment inside a back-navigable screen whose title comes from the optional
 * "title" intent extra.
 */
package com.company.lepay.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.fragment.SafetySmsFragment;
import com.company.lepay.view.PlainView;

/**
 * 门禁
 */
public class AccessControlActivity extends BaseBackActivity<CampusPresenter> implements PlainView {
    private FragmentTransaction transaction;
    private String title;
    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_control;
    }

    @Override
    protected boolean readArguments(Bundle data){
        Intent intent = getIntent();
        if(intent != null){
            // getStringExtra yields null when the extra is absent, and initWidget then uses the
            // fixed fallback title.
            title = intent.getStringExtra("title");
        }
        return super.readArguments(data);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if(TextUtils.isEmpty(title)){

            titleBar.setTitleText("门禁考勤");
        }else{
            titleBar.setTitleText(""+title);
        }
        titleBar.showRightNav(2);
        // The right nav is shown with an empty label.
        titleBar.setNormalRightText("");
        if (getSupportFragmentManager() == null){
            // Returns before any fragment is added when no fragment manager is available.
            return;
        }
        // The fragment goes into container_fragment of the activity_access_control layout and is
        // shown once commit runs.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_fragment,new SafetySmsFragment());


        transaction.commit();
    }
}
