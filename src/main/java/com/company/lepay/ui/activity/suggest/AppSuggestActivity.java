/*
 * Shows a paged list of the user's app feedback entries and opens OpinionActivity from the title
 * bar's right button to write a new one. The base class drives loading; the loadPage hook here
 * picks the page number and hands the shared listCallback to SuggestPresenter. onRestart reloads
 * the list, so it is refreshed whenever the screen comes back into view.
 */
package com.company.lepay.ui.activity.suggest;

import android.content.Intent;

import com.company.lepay.R;
import com.company.lepay.adapter.AppSuggestRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.model.entity.SuggestEntity;
import com.company.lepay.presenter.SuggestPresenter;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;
import com.company.lepay.view.AttachableView;

/**
 * 应用意见反馈
 */

public class AppSuggestActivity extends BaseRecyclerViewActivity<SuggestPresenter, SuggestEntity> implements AttachableView {

    /**
     * Last page requested. It starts at 0, so the first load that is not a refresh asks for page
     * 1.
     */
    private int pageNo = 0;

    @Override
    protected void reloadData() {
        super.reloadData();
    }

    @Override
    protected void createPresenter() {
        presenter = new SuggestPresenter();
    }

    @Override
    protected void initWidget() {
        loadOnInit = true;
        super.initWidget();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, DensityUtil.dpToPx(this, 10.0F), getResources().getColor(R.color.list_divide_line)));
        titleBar.showRightNav(1);
        titleBar.setNormalRightText("");
        titleBar.setTitleText(R.string.app_suggest);
    }

    @Override
    protected void onRightNavClick() {
        super.onRightNavClick();
        startActivityByName(OpinionActivity.class.getName(), new Intent());
    }

    @Override
    protected void onRestart() {
        reloadData();
        super.onRestart();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new AppSuggestRecyclerAdapter(this);
    }

    @Override
    protected void loadPage() {
        super.loadPage();
        // 取消尚未完成的上一次请求
        if (presenter.suggestCall != null && !presenter.suggestCall.isCanceled()) {
            presenter.suggestCall.cancel();
            presenter.suggestCall = null;
        }
        // A refresh restarts at page 1; otherwise the next page is requested. For example, after
        // pages 1 and 2 have loaded, this sends 3.
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        presenter.loadSuggestions(pageNo, listCallback, this);
    }


}
