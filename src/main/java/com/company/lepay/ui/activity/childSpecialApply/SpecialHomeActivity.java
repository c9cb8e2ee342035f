/*
 * Hosts the special-matter list fragment under a title passed in the launch intent, and opens the
 * user's own application list when the bound button is clicked.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.activity.childSpecialApply.fragment.SpecialMatterListFragment;
import com.company.lepay.view.PlainView;

public class SpecialHomeActivity extends BaseBackActivity<CampusPresenter> implements PlainView {
    SpecialMatterListFragment applyFragment;
    private String title = "";

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected boolean parseArguments(Bundle args) {
        // Reads the title from the intent extras rather than from the args bundle; it may be null,
        // which initWidget turns into an empty title.
        title = getIntent().getStringExtra("title");
        return super.parseArguments(args);
    }

    /**
     * Called from the click binding in SpecialHomeActivity_ViewBinding, and launches the
     * application list with an empty title extra.
     */
    public void goMyApplyList() {
        openActivity(SpecialApplyListActivity.class.getName(), new Intent().putExtra("title", ""));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText(TextUtils.isEmpty(title) ? "" : title);
        // The fragment is added into fragment_container, not put in place of one, each time
        // initWidget runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        applyFragment = new SpecialMatterListFragment();
        transaction.add(R.id.fragment_container, applyFragment);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_special_apply_home;
    }
}
