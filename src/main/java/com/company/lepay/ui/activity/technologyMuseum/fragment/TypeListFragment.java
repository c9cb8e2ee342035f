/*
 * Builds a paged list for one kind of museum entry and opens an entry's detail screen when a row
 * is tapped. The fragment arguments choose the kind and the type id. loadData uses them to pick
 * one of three presenter requests, and results go to the base list's listCallback. The presenter
 * is created while the arguments are read, so later loads, and the detach in onDestroy, rely on
 * that having happened.
 */
package com.company.lepay.ui.activity.technologyMuseum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.technologyMuseumTypeListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumTypeListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.ActivityView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumTypePresenter;
import com.company.lepay.ui.activity.technologyMuseum.technologyMuseumDetailActivity;

public class TypeListFragment extends BaseListFragment<MuseumTypePresenter, technologyMuseumTypeListModel> implements ActivityView {

    private MuseumTypePresenter presenter;
    /**
     * Holds the last page requested. It stays 0 until the first load, and loadData sets or
     * advances it before each request.
     */
    private int page = 0;
    private technologyMuseumTypeListAdapter adapter;
    /**
     * Selects the request made by loadData and is also passed to the adapter. It stays 0 when no
     * arguments bundle was supplied.
     */
    private int type = 0;
    private String typeId = "";
    @Override
    protected void initView(View view) {
        super.initView(view);

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initArguments() {
        // loadData calls this presenter without checking for null, so it must exist before any
        // load. createAdapter likewise reads the type set below.
        presenter = new MuseumTypePresenter();
        presenter.attachView(this);

        Bundle arguments = getArguments();
        if (arguments != null){
            type = arguments.getInt("type");
            // A bundle with no typeId entry leaves null here, replacing the "" default.
            typeId = arguments.getString("typeId");
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers teardown when initArguments never ran.
        if (presenter != null) presenter.detachView();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new technologyMuseumTypeListAdapter(getActivity(),type);
        return adapter;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A refresh restarts at page 1. Each later load adds one, giving 2, 3 and so on. A first
        // load that is not a refresh also lands on 1, because page starts at 0.
        if (isRefresh){
            page = 1;
        }else{
            page++;
        }

        // Types 0 and 2 use the same request and differ only in the final flag, 0 or 1. Type 1
        // uses the other request. Any other type sends nothing. The page size is always "20".
        switch (type){
            case 0:
                presenter.loadTypeList(listCallback,getActivity(), UserSession.getInstance(getActivity()).getStudentId(), page + "","20",typeId,0);
                break;
            case 1:
                presenter.loadTypeListAlt(listCallback,getActivity(), UserSession.getInstance(getActivity()).getStudentId(), page + "","20",typeId);
                break;
            case 2:
                presenter.loadTypeList(listCallback,getActivity(), UserSession.getInstance(getActivity()).getStudentId(), page + "","20",typeId,1);
                break;
        }

    }

    @Override
    public void onItemClick(technologyMuseumTypeListModel data,int position) {
        // The tapped row's activity id travels as the activity_id extra, and the base handler
        // still runs afterwards.
        openActivity(technologyMuseumDetailActivity.class.getName(),
                new Intent(getActivity(), technologyMuseumDetailActivity.class).putExtra("activity_id",data.getActivityId()));
        super.onItemClick(data, position);
    }
}
