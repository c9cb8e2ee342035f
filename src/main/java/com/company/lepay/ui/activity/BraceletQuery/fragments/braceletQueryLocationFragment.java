/*
 * Shows the latest position in a list header above paged position records. initBeforeView attaches
 * a presenter built on the inherited emptyLayout. initData is overridden to fetch the current
 * position first, and showLocationPosition fills the header and only then runs the base class's
 * initData. loadData builds each page request from a counter that resets on refresh, and results
 * go to the base class's listCallback. The adapter is captured in createAdapter, and the header
 * holder is captured when the adapter binds the header.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.base.BaseListFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.braceletQueryHeartData;
import com.company.lepay.model.entity.braceletQueryLocationListData;
import com.company.lepay.model.entity.braceletQueryLocationPositionData;
import com.company.lepay.model.entity.braceletQuerySleepData;
import com.company.lepay.model.entity.braceletQuerySportTodayData;
import com.company.lepay.model.entity.braceletQuerySportWeekData;
import com.company.lepay.model.entity.braceletQueryToadyHeartData;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQueryLocationListAdapter;
import com.company.lepay.ui.activity.BraceletQuery.contract.BraceletMainView;
import com.company.lepay.ui.activity.BraceletQuery.presenter.BraceletQueryPresenter;
import com.company.lepay.ui.activity.BraceletQuery.braceletQueryLocationHistoryActivity;
import com.company.lepay.util.DateUtils;

import java.util.List;

public class braceletQueryLocationFragment extends BaseListFragment<BraceletQueryPresenter, braceletQueryLocationListData> implements BraceletMainView {

    private BraceletQueryPresenter presenter;
    /**
     * Assigned in createAdapter; initViews uses it to install the header callback.
     */
    private braceletQueryLocationListAdapter adapter;
    /**
     * Set when the adapter binds the header. showLocationPosition writes into it, so the header
     * must be bound before the position arrives.
     */
    private braceletQueryLocationListAdapter.HeaderViewHolder headerViewHolder;
    /**
     * Page counter. It starts at 0, so the first load asks for page 1 whether or not it is a
     * refresh.
     */
    private int page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.braceletquery_location_fragmentlayout;
    }

    @Override
    public void initData() {
        // Replaces the base initData, so the list is loaded only after the position callback
        // below.
        presenter.loadLocationPosition(getActivity(), UserSession.getInstance(getActivity()).getToken());
    }

    @Override
    public void showSportHistoryLoading() {
        // Sets the inherited empty layout to state 1.
        emptyLayout.setErrorType(1);
    }

    @Override
    public void hideSportHistoryLoading() {

    }

    @Override
    protected void initBeforeView() {
        presenter = new BraceletQueryPresenter(emptyLayout);
        presenter.attachView(this);
        // The presenter is created before the base setup runs.
        super.initBeforeView();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    /**
     * Called from the binding's debounced listener; opens the location history screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.braceletquerylocation_history:
                startActivityByName(braceletQueryLocationHistoryActivity.class.getName(), new Intent());
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showLocationPosition(braceletQueryLocationPositionData positionData) {
        //绑定数据
        headerViewHolder.braceletquery_location_position.setText(positionData.getPosition());
        // Both header lines show the same position string.
        headerViewHolder.braceletquery_location_lastposition.setText(positionData.getPosition());
        headerViewHolder.braceletquery_location_time.setText(positionData.getDate());
        // Runs the base list setup only now, after the header holds the current position.
        super.initData();
    }

    @Override
    public void showHeartData(braceletQueryHeartData data) {

    }

    @Override
    public void showSportToday(braceletQuerySportTodayData data) {

    }

    @Override
    public void showSportWeek(braceletQuerySportWeekData data) {

    }

    @Override
    public void showTodayHeart(braceletQueryToadyHeartData data) {

    }

    @Override
    public void showSleepHistory(List<braceletQuerySleepData> list) {

    }

    @Override
    public void showSleepLoading() {

    }

    @Override
    public void hideSleepLoading() {

    }

    @Override
    protected BaseRecyclerAdapter<braceletQueryLocationListData> createAdapter() {
        // Keeps a reference so initViews can attach the header callback and create header holders.
        adapter = new braceletQueryLocationListAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A refresh restarts at page 1; otherwise the next page is requested, giving 1, 2, 3 on
        // successive loads.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        // Requests 20 records per page for the date of the current time and delivers them to
        // listCallback.
        presenter.loadLocationPositionList(listCallback, getActivity(), UserSession.getInstance(getActivity()).getToken(), DateUtils.formatDate(System.currentTimeMillis()), page, 20);
    }

    @Override
    protected void initViews(View view) {
        // Relies on adapter already being assigned by createAdapter, because setHeaderCallback is
        // called on it.
        super.initViews(view);
        //设置Header
        adapter.setHeaderCallback(new BaseRecyclerAdapter.HeaderCallback() {
            @Override
            public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
                // Header holders are inner instances of the adapter, so they are created with
                // adapter.new.
                return adapter.new HeaderViewHolder(View.inflate(getActivity(), R.layout.braceletquery_location_headerlayout, null));
            }

            @Override
            public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
                // Keeps the bound holder so showLocationPosition can set its text views.
                headerViewHolder = ((braceletQueryLocationListAdapter.HeaderViewHolder) holder);
            }
        });
    }
}
