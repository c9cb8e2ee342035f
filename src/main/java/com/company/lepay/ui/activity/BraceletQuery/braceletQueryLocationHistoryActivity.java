/*
 * Shows a student's location history for one of the seven days before today. A four-column grid
 * picks the day, a list header holds a top-5 sub-list, and the list below holds paged location
 * records. A refresh first loads the top 5 for the chosen date; showTop5 then fills the header,
 * resets paging to 1 and asks for the first page. Load-more skips the top-5 step and only fetches
 * the next page. selectedDate is shared by the grid's click handler and both request paths.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.braceletQueryLocationHistoryWeekData;
import com.company.lepay.model.entity.braceletQueryLocationPositionTop5Data;
import com.company.lepay.model.entity.braceletQuerySportHistoryData;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQueryLocationHistoryListAdapter;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQueryLocationHistoryWeekAdapter;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQueryLocationTopHistoryListAdapter;
import com.company.lepay.ui.activity.BraceletQuery.contract.LocationTop5View;
import com.company.lepay.ui.activity.BraceletQuery.presenter.LocationPresenterImpl;
import com.company.lepay.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class braceletQueryLocationHistoryActivity extends BaseRecyclerViewActivity<LocationPresenterImpl, braceletQuerySportHistoryData> implements LocationTop5View{
    @Override
    protected int getLayoutId() {
        return R.layout.braceletquerylocation_historyactivity;
    }
    RecyclerView braceletquerylocation_history_weeklist;
    private braceletQueryLocationHistoryWeekAdapter weekAdapter;
    /**
     * Built once in initWidget. Index 0 is yesterday and index 6 is seven days ago. Grid click
     * positions index straight into this list.
     */
    private ArrayList<braceletQueryLocationHistoryWeekData> weekDays;
    private braceletQueryLocationHistoryListAdapter listAdapter;
    private braceletQueryLocationTopHistoryListAdapter topListAdapter;
    /**
     * Holds this activity so the anonymous header callback can use it as a Context.
     */
    private Activity hostActivity = this;
    /**
     * Reset to 1 by showTop5 after each refresh. Incremented only on the load-more path.
     */
    private int pageIndex = 0;
    /**
     * Set to yesterday's date in initWidget and changed by grid taps. The same string is sent with
     * both the top-5 request and the list request.
     */
    private String selectedDate = "";


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LocationPresenterImpl(mErrorLayout);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // weekAdapter is created in initWidget, so it must already exist when this runs.
        weekAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId) {
                weekAdapter.setSelectedPosition(position);
                // The adapter was filled from weekDays in the same order, so a grid position maps
                // to the same index here.
                selectedDate = weekDays.get(position).getYMdDate();
                showLoadingDialog("加载中...");
                // Forcing a refresh sends requestData down the top-5 path. That reloads the header
                // and then page 1 for the newly chosen day.
                isRefresh = true;
                requestData();
            }
        });
    }

    @Override
    protected BaseRecyclerAdapter<braceletQuerySportHistoryData> getRecyclerAdapter() {
        listAdapter = new braceletQueryLocationHistoryListAdapter(this);
        return listAdapter;
    }

    @Override
    protected void requestData() {
        if(isRefresh){
            // a refresh loads the top 5 first, the list follows in showTop5
            mPresenter.loadTop5(this,
                    UserSession.getInstance(this).getStudentId(),
                    selectedDate);
        }else{
            // Load-more keeps the current selectedDate and asks for the page after the last one.
            pageIndex ++;
            mPresenter.loadLocationList(mListCallback, this,
                    UserSession.getInstance(this).getStudentId(),
                    selectedDate,
                    pageIndex,20);
        }
    }
    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setTitleText("历史定位记录");
        mErrorLayout.setErrorType(4);
        weekAdapter = new braceletQueryLocationHistoryWeekAdapter(this);
        braceletquerylocation_history_weeklist.setAdapter(weekAdapter);
        // Four columns put the seven days in two rows (4 + 3). Vertical scrolling is turned off so
        // the grid never scrolls on its own.
        GridLayoutManager gridLayoutManager =
                new GridLayoutManager(this, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
        braceletquerylocation_history_weeklist.setLayoutManager(gridLayoutManager);

        // the seven days before today
        weekDays = new ArrayList<>();
        long now = System.currentTimeMillis();
        for(int i = 0;i<7;i++){
            // The day is subtracted before formatting, so the first entry is yesterday, not today.
            // 24*60*60*1000 is 86,400,000 ms, which fits in an int before being subtracted from
            // the long.
            now = now - 24*60*60*1000;
            String str = DateUtils.formatDay(now);
            String strWeek = DateUtils.formatWeekday(now);
            String strDate = DateUtils.formatYearMonthDay(now);
            weekDays.add(new braceletQueryLocationHistoryWeekData(str,strWeek,strDate));
        }
        weekAdapter.addAll(weekDays);
        // Gives the first refresh a date before the user taps anything.
        selectedDate = weekDays.get(0).getYMdDate();

        listAdapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
                return listAdapter.new HeaderViewHolder(View.inflate(hostActivity,R.layout.braceletquery_location_history_headerlayout,null));
            }

            @Override
            public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
                //绑定数据
                braceletQueryLocationHistoryListAdapter.HeaderViewHolder header = (braceletQueryLocationHistoryListAdapter.HeaderViewHolder) holder;
                // A fresh vertical LinearLayoutManager is set on every header bind.
                header.braceletquery_location_history_header_list.setLayoutManager(new LinearLayoutManager(hostActivity,LinearLayoutManager.VERTICAL,false));
                // Turning off nested scrolling lets the header's list scroll along with the outer
                // list instead of taking the scroll itself.
                header.braceletquery_location_history_header_list.setNestedScrollingEnabled(false);
                // The adapter is created on the first header bind and reused after that, so
                // showTop5 fills the one that is shown.
                if (topListAdapter == null) {
                    topListAdapter = new braceletQueryLocationTopHistoryListAdapter(hostActivity);
                }
                header.braceletquery_location_history_header_list.setAdapter(topListAdapter);
            }
        });
    }

    @Override
    public void showTop5Error() {

    }

    @Override
    public void showLocationList() {
        weekAdapter.clear();
    }

    @Override
    public void hideLocationLoading() {

    }

    @Override
    public void showTop5(List<braceletQueryLocationPositionTop5Data> result) {
        topListAdapter.setData(result);
        // A new top 5 means a new date or a refresh, so paging restarts at page 1 before the first
        // list request.
        pageIndex = 1;
        mPresenter.loadLocationList(mListCallback, this,
                UserSession.getInstance(this).getStudentId(),
                selectedDate,
                pageIndex,20);
    }
}
