/*
 * Shows a student's heart-rate statistics (maximum, minimum, average) above a paged history list.
 * initData requests the statistics first. The history list only starts loading from
 * showHeartStatistics, once the three values are on screen. After that, requestData asks the
 * presenter for pages of 20 records for the session's student, and results go to the base class
 * through mListCallback.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.braceletQueryHeartHistoryData;
import com.company.lepay.model.entity.braceletQueryHeartStatisticsData;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQueryHeartHistoryListAdapter;
import com.company.lepay.ui.activity.BraceletQuery.contract.HeartStatisticsView;
import com.company.lepay.ui.activity.BraceletQuery.presenter.HeartStatisticsPresenterImpl;

public class braceletQueryHeartHistoryActivity extends BaseRecyclerViewActivity<HeartStatisticsPresenterImpl, braceletQueryHeartHistoryData>
implements HeartStatisticsView{

    /**
     * Stays 0 until the first refresh sets it to 1. Each later load-more adds one, so the pages
     * requested run 1, 2, 3 and so on.
     */
    private int pageIndex = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.braceletquery_hearthistory_fragment;
    }
    /**
     * These three views are set by the ViewBinding class. They are null before binding and again
     * after unbind, so showHeartStatistics must only run while the views are bound.
     */
    TextView braceletquery_hearthistory_max;
    TextView braceletquery_hearthistory_min;
    TextView braceletquery_hearthistory_average;

    @Override
    protected void initData() {
        // Only the statistics are requested here. If the presenter never calls
        // showHeartStatistics, the history list is never started.
        mPresenter.loadHeartStatistics(this, UserSession.getInstance(this).getStudentId());
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HeartStatisticsPresenterImpl(mErrorLayout);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected BaseRecyclerAdapter<braceletQueryHeartHistoryData> getRecyclerAdapter() {
        return new braceletQueryHeartHistoryListAdapter(this);
    }

    @Override
    protected void requestData() {
        // A refresh always restarts from page 1, whatever pages were loaded before. Any other call
        // fetches the page after the last one requested.
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex ++;
        }
        mPresenter.loadHeartHistory(pageIndex, 20,
                UserSession.getInstance(this).getStudentId(),
                mListCallback, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setTitleText("历史心率记录");

    }

    @Override
    public void showHistoryError() {
    }

    @Override
    public void hideHistoryLoading() {

    }

    @Override
    public void showHeartStatistics(braceletQueryHeartStatisticsData result) {
        // Each value is shown with a per-minute unit appended to the number, for example 72
        // becomes "72次/分".
        braceletquery_hearthistory_max.setText(result.getHeartRateMax()+"次/分");
        braceletquery_hearthistory_min.setText(result.getHeartRateMin()+"次/分");
        braceletquery_hearthistory_average.setText(result.getHeartRateAvg()+"次/分");
        // statistics are shown, now load the history list
        super.initData();
    }

    @Override
    public void hideHeartLoading() {
        mErrorLayout.setErrorType(1);
    }
}
