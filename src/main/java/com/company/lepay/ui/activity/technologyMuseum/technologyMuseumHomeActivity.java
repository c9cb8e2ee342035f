/*
 * The science-museum home screen, which loads the whole list of entries for the current student in
 * one request with paging turned off. Tapping a row opens its detail screen by activity id. The
 * adapter's own item listener instead opens the type list, passing the type name and id. The
 * search icon, drafts, resource bank and release buttons each open their own screen. An EventBus
 * subscription, registered in initPresenter and removed in onDestroy, reloads the list when a
 * refresh message arrives.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.technologyMuseumHomeListModel;
import com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumHomeListAdapter;
import com.company.lepay.ui.activity.technologyMuseum.contract.ResourceView;
import com.company.lepay.ui.activity.technologyMuseum.presenter.MuseumHomePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class technologyMuseumHomeActivity extends BaseRecyclerViewActivity<MuseumHomePresenter, technologyMuseumHomeListModel.activityBeans> implements ResourceView {
    private Activity activity = this;

    private technologyMuseumHomeListAdapter adapter;

    ImageView base_recycler_release;

    @Override
    protected int getLayoutId() {
        return R.layout.technologymuseum_homelayou;
    }

    @Override
    protected void refreshData() {
        super.refreshData();
    }

    @Override
    protected void initPresenter() {
        // Registration is paired with the unregister in onDestroy; without it EventBus would keep
        // referring to the destroyed screen.
        EventBus.getDefault().register(this);
        presenter = new MuseumHomePresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // This listener is separate from the onItemClick override below: it opens the type list
        // and passes typeId as a string.
        adapter.setOnItemClickListener(new com.company.lepay.ui.activity.technologyMuseum.Adapter.technologyMuseumHomeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(technologyMuseumHomeListModel.activityBeans model) {
                openActivity(technologyMuseumTypeListActivity.class.getName(), new Intent().putExtra("title", model.getTypeName()).putExtra("typeId", model.getTypeId() + ""));
            }
        });
    }

    @Override
    protected void onRightClick() {
        // The right button shows only the search icon set in initWidget, so tapping it opens
        // search.
        openActivity(technologyMuseumSearchListActivity.class.getName(), new Intent());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.technologymuseum_home_drafts:
                openActivity(technologyMuseumDraftsActivity.class.getName(), new Intent());
                break;
            case R.id.technologymuseum_home_resourcebank:
                openActivity(technologyMuseumResourceActivity.class.getName(), new Intent());
                break;
            case R.id.base_recycler_release:
                openActivity(technologyMuseumEditActivity.class.getName(), new Intent());
                break;
        }
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        adapter = new technologyMuseumHomeListAdapter(activity);
        return adapter;
    }

    @Override
    protected void requestData() {
        // Sends no page number, so each call fetches the full list.
        presenter.loadHomeList(listCallback, this, UserSession.getInstance(activity).getStudentId());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        titleBar.setTitleText("数字科技馆");
        titleBar.showRightNav(1);
        titleBar.setNormalRightText("");
        titleBar.setRightNormalImage(R.drawable.search_icon, 1);
        // Load-more stays off and pageSize is raised to match, since this list has no paging.
        mRefreshLayout.setCanLoadMore(false);
        // The base page size is raised far above any expected list length, matching load-more
        // being turned off.
        pageSize = 99999;
        mErrorLayout.setOneTime(true);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg msg) {
        switch (msg.getMsg()) {
            // On this message the error layout is set to type 4 and the list is made visible. The
            // refresh is then posted to the refresh layout, so the spinner and reload start after
            // the current message is handled.
            case "technologymesuem_edit_refulsh":
                mErrorLayout.setErrorType(4);
                mRefreshLayout.setVisibility(View.VISIBLE);
                mRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(true);
                        onRefreshing();
                    }
                });
                break;
        }
    }

    @Override
    protected void onItemClick(technologyMuseumHomeListModel.activityBeans o, int position) {
        // Opens the detail screen for the row's activity id, then lets the base class handle the
        // click.
        openActivity(technologyMuseumDetailActivity.class.getName(), new Intent().putExtra("activity_id", o.getActivityId()));
        super.onItemClick(o, position);
    }

    @Override
    public void showLoadSuccess() {
        // The release button is shown only after a load succeeds; a failed load leaves it
        // unchanged.
        base_recycler_release.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadFailed() {

    }
}
