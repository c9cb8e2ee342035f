/*
 * Lists the current student's special-matter applications page by page, and opens the add/detail
 * screen for a tapped item. The page number is kept in pageIndex. The base list activity drives
 * loading through loadNextPage, which hands the presenter the base class's listCallback. The
 * activity registers with EventBus in initWidget and unregisters in onDestroy, and a refresh
 * message posted elsewhere resets paging and reloads from the first page.
 */
package com.company.lepay.ui.activity.childSpecialApply;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.model.entity.specialApply.SpecialMatterApplyItem;
import com.company.lepay.session.UserSession;
import com.company.lepay.ui.activity.childSpecialApply.Adapter.ApplyListRecyclerAdapter;
import com.company.lepay.ui.activity.childSpecialApply.contract.ChooseListView;
import com.company.lepay.ui.activity.childSpecialApply.presenter.SpecialMatterApplyPresenter;
import com.company.lepay.common.display.DensityUtil;
import com.company.lepay.util.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特殊事项申请列表
 */


public class SpecialApplyListActivity extends BaseRecyclerViewActivity<SpecialMatterApplyPresenter, SpecialMatterApplyItem> implements ChooseListView {
    /**
     * Page number sent to the presenter; it is 0 before any load.
     */
    private int pageIndex = 0;

    @Override
    protected void initData() {

        super.initData();
    }

    @Override
    protected void initPresenter() {
        presenter = new SpecialMatterApplyPresenter();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new ApplyListRecyclerAdapter(this);
    }

    @Override
    protected void onItemClick(SpecialMatterApplyItem data, int position) {
        super.onItemClick(data, position);
        // Opens the add/detail screen for this record, passing itemId -1 and type 0 along with the
        // record's id.
        Intent intent = new Intent(this, ChildSpecialAddDetailActivity.class)
                .putExtra("itemId", -1)
                .putExtra("type",0)
                .putExtra("recordId",data.getId());
        openActivity(ChildSpecialAddDetailActivity.class.getName(), intent);
    }

    @Override
    protected void loadNextPage() {
        super.loadNextPage();
        // A refresh restarts at page 1, and each later call adds one, so refresh, next, next asks
        // for pages 1, 2 and 3.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        presenter.loadApplyItems(this, listCallback, UserSession.getInstance(this).getStudentId(), pageIndex);
    }

    @Override
    protected void initWidget() {
        // Set before super.initWidget() so the value is already in place while the base setup
        // runs.
        autoLoadFirstPage = true;
        super.initWidget();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0, DensityUtil.dpToPx(this, 10.0F),
                getResources().getColor(R.color.list_divide_line)));
        titleBar.showRightNav(2);
        titleBar.setNormalRightText("");
        titleBar.setTitleText("");
        // This registration is paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from running when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showClasses(EventBusMsg msg) {
        // Only this message triggers a reload; every other EventBusMsg is ignored.
        if ("event_bus_generaloahomefragment_myapply_refresh".equals(msg.getMsg())) {
            isRefresh = true;
            pageIndex = 1;
            // Scrolling is skipped for an empty list, and the cast below assumes the list uses a
            // LinearLayoutManager.
            if (mAdapter.getDataCount() > 0) {
                mRecyclerView.scrollToPosition(0);
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
            // Shows the refresh spinner; loadNextPage then sees isRefresh and asks for page 1.
            listView.setRefreshing(true);
            loadNextPage();
        }

    }

}
