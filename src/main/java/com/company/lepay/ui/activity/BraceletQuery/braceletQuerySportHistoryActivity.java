/*
 * Pages a student's sport history into a list adapter, 20 records per page. requestData resets to
 * page 1 on refresh, otherwise it moves to the next page. It passes the session's student id and
 * the base class's mListCallback to the presenter, which delivers the results. The loading show
 * and hide hooks do nothing.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.base.BaseRecyclerViewActivity;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.braceletQuerySportHistoryData;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQuerySportHistoryListAdapter;
import com.company.lepay.ui.activity.BraceletQuery.contract.SportView;
import com.company.lepay.ui.activity.BraceletQuery.presenter.SportHistoryPresenterImpl;

public class braceletQuerySportHistoryActivity extends BaseRecyclerViewActivity<SportHistoryPresenterImpl, braceletQuerySportHistoryData>
        implements SportView {


    /**
     * Stays 0 until the first refresh sets it to 1. Load-more then counts 2, 3 and onward.
     */
    private int pageIndex = 0;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initPresenter() {
        // Unlike the heart and location screens, this presenter is built without the error layout.
        mPresenter = new SportHistoryPresenterImpl();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected BaseRecyclerAdapter<braceletQuerySportHistoryData> getRecyclerAdapter() {
        return new braceletQuerySportHistoryListAdapter(this);
    }

    @Override
    protected void requestData() {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex ++;
        }
        // Results come back through mListCallback, which the base class uses to fill or extend the
        // list.
        mPresenter.loadSportHistory(pageIndex, 20,
                UserSession.getInstance(this).getStudentId(),
                mListCallback, this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTitleBar.setTitleText("历史运动记录");
    }

    @Override
    public void showSportLoading() {

    }

    @Override
    public void hideSportLoading() {

    }

}
