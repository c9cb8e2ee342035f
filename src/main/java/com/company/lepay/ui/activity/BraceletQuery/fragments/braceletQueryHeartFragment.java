/*
 * Shows a heart-rate summary: an update time, today's maximum, minimum and average, and a ring
 * whose fill follows the latest reading. initBeforeView builds the presenter around the empty
 * layout and attaches this fragment, and initData then asks for the heart data. showHeartData
 * stores that data and only then requests today's figures, so heartData is already set when
 * showTodayHeart is reached this way. Tapping the empty layout reruns the same chain, and
 * onDestroyView stops the ring's timer. Most of the other BraceletMainView callbacks are empty
 * here.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.base.BaseFragment;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.braceletQueryHeartData;
import com.company.lepay.model.entity.braceletQueryLocationPositionData;
import com.company.lepay.model.entity.braceletQuerySleepData;
import com.company.lepay.model.entity.braceletQuerySportTodayData;
import com.company.lepay.model.entity.braceletQuerySportWeekData;
import com.company.lepay.model.entity.braceletQueryToadyHeartData;
import com.company.lepay.ui.activity.BraceletQuery.contract.BraceletMainView;
import com.company.lepay.ui.activity.BraceletQuery.presenter.BraceletQueryPresenter;
import com.company.lepay.ui.activity.BraceletQuery.braceletQueryHeartHistoryActivity;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class braceletQueryHeartFragment extends BaseFragment implements BraceletMainView {
    TextView braceletqueryheart_time;
    TextView braceletqueryheart_max;
    TextView braceletqueryheart_min;
    TextView braceletqueryheart_average;
    circleInfoView braceletqueryheart_circleinfoview;
    EmptyLayout braceletqueryheart_emptylayout;
    private BraceletQueryPresenter presenter;
    /**
     * Holds the result of showHeartData. showTodayHeart reads the latest reading from it, so it
     * must be stored before today's figures arrive.
     */
    private braceletQueryHeartData heartData;
    // Fixed '.' separator so the formatted value can be parsed back with Float.parseFloat
    private DecimalFormat decimalFormat=new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
    @Override
    protected int getLayoutId() {
        return R.layout.braceletqueryheart_fragmentlayout;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the chain with a token read fresh from the session; showHeartData continues it
        // with the request for today's figures.
        presenter.loadHeartData(getActivity(), UserSession.getInstance(getActivity()).getToken());
    }

    @Override
    protected void initBeforeView() {
        // The presenter is handed the empty layout, and attachView lets it deliver its results
        // through the BraceletMainView callbacks below.
        presenter = new BraceletQueryPresenter(braceletqueryheart_emptylayout);
        presenter.attachView(this);
    }
    @Override
    protected void setListeners() {
        super.setListeners();
        braceletqueryheart_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from the start of the chain and sets the layout to state 2;
                // showTodayHeart later moves it to state 4.
                initData();
                braceletqueryheart_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the timer that startTimer began in showTodayHeart before the view is torn down.
        braceletqueryheart_circleinfoview.stopTimer();
        super.onDestroyView();
    }

    /**
     * Reached through the debounced listener that the view binding installs. Only the history
     * button is handled, and it opens the heart history screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.braceletqueryheart_history:
                startActivityByName(braceletQueryHeartHistoryActivity.class.getName(), new Intent());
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

    }

    @Override
    public void showHeartData(braceletQueryHeartData data) {
        heartData=data;
        braceletqueryheart_time.setText("更新时间: " +data.getTime());
        // Today's figures are requested only after heartData is stored, because showTodayHeart
        // reads from it.
        presenter.loadTodayHeart(getActivity(), UserSession.getInstance(getActivity()).getToken());
    }

    @Override
    public void showSportToday(braceletQuerySportTodayData data) {

    }

    @Override
    public void showSportWeek(braceletQuerySportWeekData data) {

    }

    @Override
    public void showTodayHeart(braceletQueryToadyHeartData data) {
        braceletqueryheart_max.setText(data.getHeartRateMax()+"次/分");
        braceletqueryheart_min.setText(data.getHeartRateMin()+"次/分");
        braceletqueryheart_average.setText(data.getHeartRateAvg()+"次/分");
        // Maps the latest reading onto the ring's fill from 0 to 1, with 200 as full. A reading of
        // 200 or more fills the ring, and anything lower becomes num/200 rounded to one decimal;
        // for example 75 gives 0.375, which is formatted as 0.4.
        float num=heartData.getNum();
        float num1=0;
        if (num>=200)
            num1=1f;
        else
            num1=Float.parseFloat(decimalFormat.format(num/200));
        // The label truncates the reading to an int, so 75.6 reads as 75次/分, while the fill was
        // worked out from the unrounded value.
        braceletqueryheart_circleinfoview.startTimer( num1,"最近一次", (int) num + "次/分","");
        // Marks the load as finished with state 4, the same value the sleep screen sets when it
        // has data.
        braceletqueryheart_emptylayout.setErrorType(4);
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
    public void showSportHistoryLoading() {

    }

    @Override
    public void hideSportHistoryLoading() {
        braceletqueryheart_emptylayout.setErrorType(1);
    }
}
