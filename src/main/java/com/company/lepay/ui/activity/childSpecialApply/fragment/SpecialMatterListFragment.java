/*
 * Lists the special matters available to the current student and opens the add-detail screen for
 * the tapped one. initPresenter creates and attaches a SpecialMatterPresenter and reads the type
 * argument, which createAdapter later passes to the adapter. loadData asks the presenter for the
 * student's matters through the inherited list callback, with load-more turned off. The presenter
 * is detached in onDestroy.
 */
package com.company.lepay.ui.activity.childSpecialApply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.specialApply.SpecialMatterItemModle;
import com.company.lepay.ui.activity.childSpecialApply.Adapter.SpecialItemListAdapter;
import com.company.lepay.ui.activity.childSpecialApply.ChildSpecialAddDetailActivity;
import com.company.lepay.ui.activity.childSpecialApply.contract.DetailView;
import com.company.lepay.ui.activity.childSpecialApply.presenter.SpecialMatterPresenter;

public class SpecialMatterListFragment extends BaseListFragment<SpecialMatterPresenter, SpecialMatterItemModle> implements DetailView{
    private SpecialMatterPresenter presenter;

    private SpecialItemListAdapter adapter;
    /**
     * Stays 0 when no arguments are given; it reaches the adapter only if initPresenter runs
     * before createAdapter.
     */
    private int type = 0;
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initPresenter() {
        presenter = new SpecialMatterPresenter();
        presenter.attachView(this);
        // Sets the inherited presenterCreated flag once the presenter exists and is attached.
        presenterCreated = true;
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            args.getString("typeId");
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing when the presenter was never created.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new SpecialItemListAdapter(getActivity(), type);
        return adapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initRefresh() {
        super.initRefresh();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Load-more is turned off on every load, so the list is never paged.
        refreshLayout.setCanLoadMore(false);
        // Results go to the inherited listCallback, which fills the list; the student id comes
        // from the current user session.
        presenter.loadSpecialMatters(getActivity(),listCallback, UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    public void onItemClick(SpecialMatterItemModle item, int position) {
        super.onItemClick(item, position);
        // Passes the tapped item's id as the itemId extra to ChildSpecialAddDetailActivity through
        // the inherited openActivity.
        openActivity(
            ChildSpecialAddDetailActivity.class.getName(),
            new Intent(getActivity(),
            ChildSpecialAddDetailActivity.class)
                    .putExtra("itemId", item.getId())
        );
    }
}
