/*
 * Shows a paged list of daily SpO records for the student in the session, requesting 20 per page
 * from the presenter. pageIndex and loadType are shared by the refresh, scroll and retry paths.
 * Pull-to-refresh resets to page 1 with loadType 0, which replaces the list. Reaching the end of
 * the list while the footer state is 1 asks for the next page with loadType 2, which appends.
 * showSpoDays reads both values to choose between replacing and appending, which footer state to
 * show, and whether to show the error layout.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.SpoDayItem;
import com.company.lepay.view.SpoDayPresenter;
import com.company.lepay.view.SpoDayView;
import com.company.lepay.presenter.SportDayPresenter;
import com.company.lepay.ui.activity.movement.adapter.SpoHistoryDayAdapter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

public class SpoHistoryDayFragment extends BaseSportsFragment implements SpoDayView {
    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    EmptyLayout mErrorLayout;
    private SpoDayPresenter presenter;
    private SpoHistoryDayAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Pages start at 1. A swipe refresh sets this back to 1, and scrolling to the end raises it.
     */
    private int pageIndex = 1;
    /**
     * The default of 0 means the first load replaces the adapter's items.
     */
    private int loadType;

    private void resetState() {
        setupScrollListener();
        setupRefresh();
    }

    private void setupRefresh() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // pageIndex is reset before lazyLoad so that the request asks for page 1 again.
                pageIndex = 1;
                srl.setRefreshing(true);
                loadType = 0;
                lazyLoad();
            }
        });
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // load the next page once the last item is shown and the footer is idle
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getFooterState() == 1) {
                    pageIndex++;
                    loadType = 2;
                    lazyLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // Refresh is enabled only when the first item is visible, so a pull inside a
                // scrolled list scrolls it instead of refreshing.
                srl.setEnabled(firstPosition == 0);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spo_history_day;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new SpoHistoryDayAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        srl.setColorSchemeResources(R.color.red_light,
                R.color.green_light,
                R.color.blue_light,
                R.color.orange_light);
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry click reloads at the current pageIndex, which is not reset here.
                mErrorLayout.setErrorType(2);
                lazyLoad();
            }
        });

        resetState();
    }

    @Override
    protected void initComponent() {
        presenter = new SportDayPresenter(getActivity(), this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (UserSession.getInstance(getContext()).getStudentId() != null) {
            // The page size passed here must match the 20 that showSpoDays compares against to
            // find the last page.
            presenter.bindSpoDay(UserSession.getInstance(getContext()).getStudentId(), pageIndex, 20, srl);
        } else {
            // Without a student id, no request is made and the error layout takes the list's
            // place.
            srl.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void hideSpoDays() {
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }

    @Override
    public void showSpoDays(List<SpoDayItem> data) {
        if (data != null && data.size() > 0) {
            srl.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            adapter.setFooterState(1);
            // load types 0 and 1 replace the list, others append to it
            if (loadType == 0 || loadType == 1) {
                adapter.setItems(data);
            } else {
                adapter.addItems(data);
            }
            // A page shorter than 20 is treated as the end of the list. Example: page 1 with 12
            // items sets footer state 1, then 2, then 3. Page 3 with 20 items leaves it at 1, so
            // the next scroll loads page 4.
            if (data.size() < 20) {
                adapter.setFooterState(2);
                if (pageIndex == 1) {
                    adapter.setFooterState(3);
                }
            }
        } else {
            // An empty first page hides the list. An empty later page keeps the rows already
            // loaded and only marks the footer state as 2.
            if (pageIndex == 1) {
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setFooterState(2);
            }
        }
    }
}
