/*
 * Shows sleep history. The first entry of the returned list fills in the update time, the light
 * and deep sleep durations and a ring scaled against a full day, and the whole list fills a
 * recycler below. initBeforeView attaches a presenter built on the empty layout, and initData
 * requests the history. showSleepHistory then sets the layout to state 4 when there is data and to
 * 5 when there is none. Tapping the empty layout retries, showError sets state 1, and
 * onDestroyView stops the ring's timer.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.base.BaseRecyclerAdapter;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.braceletQueryHeartData;
import com.company.lepay.model.entity.braceletQueryLocationPositionData;
import com.company.lepay.model.entity.braceletQuerySleepData;
import com.company.lepay.model.entity.braceletQuerySportTodayData;
import com.company.lepay.model.entity.braceletQuerySportWeekData;
import com.company.lepay.model.entity.braceletQueryToadyHeartData;
import com.company.lepay.ui.activity.BraceletQuery.Adapter.braceletQuerySleepHistoryListAdapter;
import com.company.lepay.ui.activity.BraceletQuery.contract.BraceletMainView;
import com.company.lepay.ui.activity.BraceletQuery.presenter.BraceletQueryPresenter;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.NoRecyclerView;
import com.company.lepay.ui.widget.circleInfoView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class braceletQuerySleepFragment extends BaseFragment implements BraceletMainView {
    TextView braceletquerysleep_time;
    TextView braceletquerysleep_light;
    TextView braceletquerysleep_deep;
    circleInfoView braceletquerysleep_circleinfoview;
    NoRecyclerView braceletquerysleep_history;
    EmptyLayout braceletquerysleep_emptylayout;
    private BraceletQueryPresenter presenter;
    // Fixed '.' separator so the formatted value can be parsed back with Float.parseFloat
    private DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    protected int getLayoutId() {
        return R.layout.braceletquerysleep_fragmentlayout;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void showSleepHistory(List<braceletQuerySleepData> list) {
        // Only a non-null, non-empty list fills the views, and its first entry is treated as the
        // latest.
        if (list != null && list.size() > 0) {
            braceletquerysleep_time.setText("更新时间: " + list.get(0).getDate());
            // Minute counts are split into hours and minutes with /60 and %60; for an integer
            // count of 95 this reads 1小时35分.
            braceletquerysleep_light.setText(list.get(0).getShallow() / 60 + "小时" + list.get(0).getShallow() % 60 + "分");
            braceletquerysleep_deep.setText(list.get(0).getDeep() / 60 + "小时" + list.get(0).getDeep() % 60 + "分");
            // The fill is total/1440, one day in minutes, rounded to one decimal and capped at 1;
            // for example 480 gives 0.333, which is formatted as 0.3.
            float total = list.get(0).getTotal();
            float num1 = 0;
            if (total >= 1440)
                num1 = 1f;
            else
                num1 = Float.parseFloat(decimalFormat.format(total / 1440));
            braceletquerysleep_circleinfoview.startTimer(num1, "睡眠时长", list.get(0).getTotal() / 60 + "小时" + list.get(0).getTotal() % 60 + "分", "");
            //加载历史详情
            BaseRecyclerAdapter<braceletQuerySleepData> adapter = new braceletQuerySleepHistoryListAdapter(getActivity());
            // Every result gets a new adapter and layout manager, so the list shows exactly the
            // latest entries, including the first one already shown above.
            braceletquerysleep_history.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // Nested scrolling is turned off, so the list does not take part in nested scroll
            // events itself.
            braceletquerysleep_history.setNestedScrollingEnabled(false);
            braceletquerysleep_history.setAdapter(adapter);
            adapter.setItems(list);
        }
        // Null and empty lists both end in state 5.
        braceletquerysleep_emptylayout.setErrorType(list != null && list.size() > 0 ? 4 : 5);
    }

    @Override
    protected void initData() {
        super.initData();
        // The token is read from the session on every request, retries included.
        presenter.loadSleepHistory(getActivity(), UserSession.getInstance(getActivity()).getToken());
    }

    @Override
    protected void initBeforeView() {
        // The presenter gets the empty layout and then reports back through the callbacks below.
        presenter = new BraceletQueryPresenter(braceletquerysleep_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        braceletquerysleep_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry reruns initData and sets state 2; showSleepHistory or showError replaces
                // that state later.
                initData();
                braceletquerysleep_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the timer started in showSleepHistory before the view is destroyed.
        braceletquerysleep_circleinfoview.stopTimer();
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // On failure the empty layout shows state 1.
        braceletquerysleep_emptylayout.setErrorType(1);
    }

    @Override
    public void showLocationPosition(braceletQueryLocationPositionData positionData) {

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
    public void showSleepLoading() {

    }

    @Override
    public void hideSleepLoading() {

    }

    @Override
    public void showSportHistoryLoading() {

    }

    @Override
    public void hideSportHistoryLoading() {

    }
}
