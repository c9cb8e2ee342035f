/*
 * Lists museum activities of one of two kinds, chosen by the type argument, in pages of twenty,
 * and lets the user collect one or open its detail. It subscribes to EventBus in initPresenter and
 * unsubscribes in onDestroy. A refresh message carries a new activity id, which later loads send.
 * loadData picks the primary or secondary presenter load by type, and onCollectCancelled removes
 * the cancelled row.
 */
package com.company.lepay.ui.activity.technologyMuseum.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.technologyMuseumAllTypesModel;
import com.company.lepay.model.entity.technologyMuseumResourceListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMeseumResourceListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceListView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumResourcePresenter;
import com.company.lepay.ui.activity.technologyMuseum.technologyMuseumDetailActivity;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：科技馆资源列表fragment
 **/
public class ResourceListFragment extends BaseListFragment<MuseumResourcePresenter, technologyMuseumResourceListModel> implements ResourceListView {
    private MuseumResourcePresenter presenter;
    private technologyMeseumResourceListAdapter adapter;
    /**
     * Stays 0 until the first load; a refresh sets it to 1, and a first load that is not a refresh
     * also lands on 1.
     */
    private int page=0;
    private int type = 0;
    private int activityId=0;
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        // EventBus rejects a second registration of the same object, so this must run once per
        // instance; onDestroy undoes it.
        EventBus.getDefault().register(this);
        presenter = new MuseumResourcePresenter();
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle!=null){
            type = bundle.getInt("type");

        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setActionListener(new technologyMeseumResourceListAdapter.ResourceActionListener() {
            @Override
            public void onAction(int type, technologyMuseumResourceListModel onItemClick, int position) {
                // Only action type 0 triggers a save, with the item's activity id and the fixed
                // value "1"; other action types are ignored.
                if (type==0){
                    presenter.saveResource(getActivity(), UserSession.getInstance(getActivity()).getStudentId(),"" +onItemClick.getActivityId(),"1",onItemClick);
                }

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // presenter is still null if onDestroy runs before initPresenter, hence the check.
        if (presenter != null) presenter.detachView();
    }

    /**
     * Delivered on the main thread, so fields and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        switch (msg.getMsg()) {
            case "event_bus_technologymuseumresourcefragment_refulsh":
                // The payload must be an Integer, or the cast fails; initData then runs again with
                // the new id in place.
                activityId = (int) msg.getMobject();
                initData();
                break;
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        // The adapter gets type as it stands when this runs; until initPresenter reads the
        // arguments, type is still 0.
        adapter = new technologyMeseumResourceListAdapter(getActivity(),type);
        return adapter;
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (isRefresh) {
            page=1;
        }else {
            page++;
        }
        // Type 0 uses the primary load and type 1 the secondary one; any other type sends no
        // request at all.
        switch (type){
            case 0:
                presenter.loadResourceList(loadCallback,getActivity(),UserSession.getInstance(getActivity()).getStudentId(),""+page,"20",activityId);
                break;
            case 1:
                presenter.loadResourceListSecondary(loadCallback,getActivity(),UserSession.getInstance(getActivity()).getStudentId(),""+page,"20",activityId);
                break;
        }




    }

    @Override
    protected void initView(View view) {
        super.initView(view);

    }

    @Override
    public void onItemClick(technologyMuseumResourceListModel onItemClick, int position) {
            // Opens the detail screen with the tapped item's activity id, then lets the base class
            // handle the click as well.
            openActivity(technologyMuseumDetailActivity.class.getName(), new Intent(getActivity(), technologyMuseumDetailActivity.class).
                    putExtra("activity_id", onItemClick.getActivityId())
            );

        super.onItemClick(onItemClick, position);
    }

    @Override
    public void showTypes(List<technologyMuseumAllTypesModel> types) {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onTypesLoadFailed() {

    }

    @Override
    public void onCollectCancelled(technologyMuseumResourceListModel resource) {
        adapter.removeItem(resource);
        // An emptied list switches the state layout to its type 5 state.
        if (adapter.getDataList().size() <= 0) {
            stateLayout.setErrorType(5);
        }
        ToastUtils.show("取消收藏成功");
    }
}
