/*
 * Shows sleep history day by day in a pull-to-refresh list, loaded 20 items per page through a
 * SleepPresenter. Pulling down resets to page 1. Reaching the last row while idle requests the
 * next page. showSleepDays then replaces or appends items according to loadType and sets the
 * adapter's load state from the page size. pageIndex, loadType and that load state are shared by
 * the listeners and the callback, and the callback reads them when a result arrives.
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
import butterknife.Unbinder;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.SleepDayItem;
import com.company.lepay.model.entity.SleepMonAndWeekItem;
import com.company.lepay.view.SleepWeekPresenter;
import com.company.lepay.view.SleepWeekView;
import com.company.lepay.presenter.SleepPresenter;
import com.company.lepay.ui.activity.movement.adapter.SleepHistoryDayAdapter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

/**
 * 按天显示睡眠
 */
public class SleepHistoryDayFragment extends BaseSportsFragment implements SleepWeekView {


    private SleepWeekPresenter presenter;
    private SleepHistoryDayAdapter adapter;

    /**
     * 页码
     */
    private int pageIndex = 1;
    private LinearLayoutManager layoutManager;

    /**
     * These fields are filled by SleepHistoryDayFragment_ViewBinding when onCreateView calls
     * ButterKnife.bind.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout srl;
    EmptyLayout mErrorLayout;
    //加载类型 0为下拉刷新，2为底部上拉加载
    private int loadType;
    /**
     * Created in onCreateView and released in onDestroyView, which nulls the view fields.
     */
    Unbinder unbinder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sleep_history_day;
    }

    /**
     * 设置监听
     */
    private void setupListeners() {
        setupScrollListener();
        setupRefreshListener();

    }

    private void setupRefreshListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 with loadType 0 makes showSleepDays replace the list
                // instead of appending to it.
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
                // All three conditions must hold: the last row is visible, scrolling has stopped,
                // and the load state is 1, which showSleepDays leaves only after a full page. E.g.
                // after a 20-item page, the next scroll to the bottom requests page 2.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        adapter.getLoadState() == 1) {
                    pageIndex++;
                    loadType = 2;
                    lazyLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Pull-to-refresh is enabled only while the first row is at the top, so a downward
                // drag inside the list scrolls it instead of refreshing.
                srl.setEnabled(firstVisibleItemPosition == 0);

            }
        });
    }


    @Override
    protected void initComponent() {
        presenter = new SleepPresenter(getActivity(), UserSession.getInstance(getContext()).getStudentId(), this);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Without a student id no request is made, and the empty layout is shown instead of the
        // list.
        if (UserSession.getInstance(getContext()).getStudentId() != null) {
            presenter.bindSleepWeek(pageIndex, 20, srl);
        } else {
            srl.setVisibility(View.GONE);
            mErrorLayout.setErrorType(5);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showSleepWeekLoading() {
        srl.setVisibility(View.GONE);
        mErrorLayout.setErrorType(5);
    }


    @Override
    public void showSleepDays(List<SleepDayItem> dayItems) {
        if (dayItems != null && dayItems.size() > 0) {
            srl.setVisibility(View.VISIBLE);
            mErrorLayout.setErrorType(4);
            // The state is first set to 1 and then lowered for a short page: to 2, or to 3 if it
            // is also page 1. E.g. page 1 with 7 items ends at 3, page 3 with 7 items ends at 2,
            // and 20 items leave 1.
            adapter.setLoadState(1);
            // loadType 0 (refresh) replaces the items; loadType 2 (load more) appends them.
            if (loadType == 0 || loadType == 1) {
                //设值
                adapter.setItems(dayItems);
            } else {
                adapter.addItems(dayItems);
            }
            if (dayItems.size() < 20) {
                adapter.setLoadState(2);
                if (pageIndex == 1) {
                    //只有一页数据
                    adapter.setLoadState(3);
                }
            }
        } else {
            // An empty first page hides the list; an empty later page keeps the loaded rows and
            // sets state 2 so the scroll listener stops paging.
            if (pageIndex == 1) {
                srl.setVisibility(View.GONE);
                mErrorLayout.setErrorType(5);
            } else {
                mErrorLayout.setErrorType(4);
                adapter.setLoadState(2);
            }
        }


    }

    @Override
    public void showSleepWeekEmpty() {

    }

    @Override
    public void showSleepWeek(SleepMonAndWeekItem sleepWeeks) {

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new SleepHistoryDayAdapter(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        srl.setColorSchemeResources(R.color.red_light,
                R.color.green_light,
                R.color.blue_light,
                R.color.orange_light);

        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error layout switches it to type 2 and calls initData to try again.
                mErrorLayout.setErrorType(2);
                initData();
            }
        });


        // Listeners are added only after adapter and layoutManager exist, because the scroll
        // listener reads both.
        setupListeners();
    }

}
