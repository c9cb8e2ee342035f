/*
 * Same structure as the access-control screen and reuses its activity_access_control layout. It
 * hosts EntranceAttendanceFragment and falls back to a different fixed title when no "title" extra
 * is given.
 */
package com.company.lepay.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.fragment.EntranceAttendanceFragment;
import com.company.lepay.view.PlainView;

public class ClassCardActivity extends BaseBackActivity<CampusPresenter> implements PlainView {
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
            // Null when the extra is absent, and initWidget then uses the fallback title.
            title = intent.getStringExtra("title");
        }
        return super.readArguments(data);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if(TextUtils.isEmpty(title)){

            titleBar.setTitleText("班牌考勤");
        }else{
            titleBar.setTitleText(""+title);
        }
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        // Returns before any fragment is added when no fragment manager is available.
        if (getSupportFragmentManager() == null){
            return;
        }
        // The fragment is added to container_fragment and becomes visible once the transaction is
        // committed.
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container_fragment,new EntranceAttendanceFragment());

        transaction.commit();
    }

}
