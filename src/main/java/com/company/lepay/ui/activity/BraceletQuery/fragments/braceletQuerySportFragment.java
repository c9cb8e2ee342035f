/*
 * Shows the student's sport figures: today's time, distance and calories, a progress ring of
 * today's steps against the target, and a weekly bar chart of steps with week totals and averages.
 * initBeforeView creates the presenter and attaches this fragment as its view, and initData asks
 * it for today's data. showSportToday stores that result and only then requests the week data, so
 * showSportWeek can read todayData to draw the ring before building the chart. The heart, sleep
 * and location callbacks have empty bodies here.
 */
package com.company.lepay.ui.activity.BraceletQuery.fragments;

import android.content.Intent;
import android.graphics.Color;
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
import com.company.lepay.ui.activity.BraceletQuery.braceletQuerySportHistoryActivity;
import com.company.lepay.ui.activity.BraceletQuery.presenter.BraceletQueryPresenter;
import com.company.lepay.ui.activity.BraceletQuery.contract.BraceletMainView;
import com.company.lepay.ui.widget.EmptyLayout;
import com.company.lepay.ui.widget.circleInfoView;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 运动
 */

public class braceletQuerySportFragment extends BaseFragment implements BraceletMainView {

    TextView braceletquerysport_time;
    TextView braceletquerysport_mileage;
    TextView braceletquerysport_energy;
    circleInfoView braceletquerysport_circleinfoview;
    BarChart braceletquerysport_sport_chart;
    TextView braceletquerysport_totalsteps;
    TextView braceletquerysport_totalmileage;
    TextView braceletquerysport_averagesteps;
    TextView braceletquerysport_averagemileage;
    EmptyLayout braceletquerysport_sport_emptylayout;
    private BraceletQueryPresenter presenter;
    /**
     * Set by showSportToday and read by showSportWeek; this is why the week request is issued only
     * after today's data has arrived.
     */
    private braceletQuerySportTodayData todayData;
    /**
     * Kept as a field because the x-axis formatter in setupChart reads it whenever labels are
     * drawn, so labels follow the most recent week result.
     */
    private braceletQuerySportWeekData weekData;
    /**
     * US symbols make the decimal separator a '.', which Float.parseFloat in showSportWeek needs;
     * "#.#" keeps at most one decimal, e.g. 0.432 becomes "0.4".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));

    @Override
    protected int getLayoutId() {
        return R.layout.braceletquerysport_fragmentlayout;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
    }

    @Override
    protected void initData() {
        // Only today's data is requested here; the week request follows from showSportToday, so a
        // retry repeats both steps.
        super.initData();

        //今日运动
        presenter.loadSportToday(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    protected void initBeforeView() {
        // Reads the empty layout field, so that view must already be bound for the presenter to
        // receive a non-null layout.
        presenter = new BraceletQueryPresenter(braceletquerysport_sport_emptylayout);
        presenter.attachView(this);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // Tapping the empty layout retries the whole load chain, then sets the layout's state to
        // 2.
        braceletquerysport_sport_emptylayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
                braceletquerysport_sport_emptylayout.setErrorType(2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the ring's timer, which startTimer in showSportWeek began, before the views are
        // released.
        braceletquerysport_circleinfoview.stopTimer();
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        // Only the history button is handled; it opens the sport history screen with an empty
        // Intent.
        switch (view.getId()) {
            case R.id.braceletquerysport_history:
                startActivityByName(braceletQuerySportHistoryActivity.class.getName(), new Intent());
                break;
        }
    }

    @Override
    public void showTodayHeart(braceletQueryToadyHeartData data) {

    }

    @Override
    public void showHeartData(braceletQueryHeartData data) {

    }

    @Override
    public void showLocationPosition(braceletQueryLocationPositionData data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // hideLoading and showError both set the empty layout to the same state, 1.
        braceletquerysport_sport_emptylayout.setErrorType(1);
    }

    @Override
    public void showError() {
        braceletquerysport_sport_emptylayout.setErrorType(1);
    }

    @Override
    public void showSportToday(braceletQuerySportTodayData data) {
        //今日数据
        todayData = data;
        braceletquerysport_time.setText("更新时间: " + data.getTime());
        // Distance and calories are shown exactly as the data object returns them, followed by
        // their unit.
        braceletquerysport_mileage.setText(data.getDistance() + "公里");
        braceletquerysport_energy.setText(data.getCalories() + "卡路里");
        //运动周数据
        presenter.loadSportWeek(getActivity(), UserSession.getInstance(getActivity()).getStudentId());
    }

    @Override
    public void showSportWeek(braceletQuerySportWeekData weekData) {
        //周总计
        this.weekData = weekData;
        // Week totals and averages are concatenated as returned, with no rounding here.
        braceletquerysport_totalsteps.setText(weekData.getTotalStep() + "步");
        braceletquerysport_totalmileage.setText(weekData.getTotalDistance() + "公里");
        braceletquerysport_averagesteps.setText(weekData.getAverageStep() + "步");
        braceletquerysport_averagemileage.setText(weekData.getAverageDistance() + "公里");

        //今日进度
        float todaySteps = todayData.getSteps();
        // The ring takes a fraction capped at 1: with 3456 of 8000 steps, 0.432 is formatted to
        // "0.4" and parsed back to 0.4; with 12000 of 8000 it is 1. A zero target always hits the
        // first branch, so no division by zero happens.
        float targetStep = todayData.getTargetStep();
        // The step labels are cast to int, so fractional step counts are truncated for display.
        braceletquerysport_circleinfoview.startTimer(todaySteps >= targetStep ? 1 : Float.parseFloat(decimalFormat.format(todaySteps / targetStep)), "今日步数", "" + (int) todaySteps, "" + (int) targetStep);

        //获取运动周数据
        List<braceletQuerySportWeekData.ListBean> list = weekData.getList();
        ArrayList<BarEntry> values = new ArrayList<>();
        BarEntry barEntry = null;
        // Each list item becomes a bar whose x is its list index; the x-axis formatter uses that
        // same index to look up the item's date. An empty list yields no bars.
        for (int i = 0; i < list.size(); i++) {
            braceletQuerySportWeekData.ListBean bean = list.get(i);
            barEntry = new BarEntry(i, bean.getSteps());
            values.add(barEntry);
        }
        // The chart is configured before data is set, and this happens again on every week result.
        setupChart();
        showBarChart(values);

        // The chart has been filled at this point, so the empty layout moves to state 4.
        braceletquerysport_sport_emptylayout.setErrorType(4);
    }

    private void setupChart() {
        //先设置是否需要隐藏背景阴影
        braceletquerysport_sport_chart.setDrawBarShadow(false);
        //设置值显示在柱状图上面还是下面
        braceletquerysport_sport_chart.setDrawValueAboveBar(true);
        //设置是否整体缩放手势
        braceletquerysport_sport_chart.setPinchZoom(false);
        //设置最大可见的点的个数
        braceletquerysport_sport_chart.setMaxVisibleValueCount(99999);
        //设置手势
        braceletquerysport_sport_chart.setScaleEnabled(false);
        // Dragging stays on while scaling is off, so when there are more than the five visible
        // bars the rest are reached by scrolling sideways.
        braceletquerysport_sport_chart.setDragEnabled(true);
        braceletquerysport_sport_chart.setHighlightPerDragEnabled(true);
        braceletquerysport_sport_chart.setDrawGridBackground(false);
        //设置执行时间
        braceletquerysport_sport_chart.animateY(1200);
        //设置图例
        braceletquerysport_sport_chart.getLegend().setEnabled(false);
        //是否需要进行调整(显示数据的时候x不从0开始)
        braceletquerysport_sport_chart.setFitBars(true);
        //没有图标的提示信息
        braceletquerysport_sport_chart.setNoDataText("暂无数据");
        braceletquerysport_sport_chart.setNoDataTextColor(getResources().getColor(R.color.color_82d1f1));

        braceletquerysport_sport_chart.getDescription().setEnabled(false);

        //设置x轴
        XAxis xAxis = braceletquerysport_sport_chart.getXAxis();
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps labels on whole x values, which line up with the bar indices.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(10f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float position is truncated to an index, e.g. 2.0 gives the third item's
                // date; positions at or beyond the list size get null and no label.
                if (value < weekData.getList().size()) {
                    return weekData.getList().get((int) value).getDate();
                } else {
                    return null;
                }
            }
        });

        //获取左侧的坐标轴
        YAxis leftAxis = braceletquerysport_sport_chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15);
        leftAxis.setInverted(false);
        leftAxis.setYOffset(10f);
        leftAxis.setGridLineWidth(0f);
        leftAxis.setAxisLineWidth(0.5f);
        leftAxis.setAxisLineColor(Color.BLACK);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Step counts on the left axis are truncated to whole numbers, e.g. 5234.7 shows
                // as "5234步".
                return (int) value + "" + "步";
            }
        });
        leftAxis.setDrawGridLines(false);

        //获取右侧的坐标轴
        YAxis rightAxis = braceletquerysport_sport_chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawAxisLine(false);
    }

    @Override
    public void showSleepHistory(List<braceletQuerySleepData> list) {

    }

    @Override
    public void showSportHistoryLoading() {

    }

    @Override
    public void hideSportHistoryLoading() {

    }

    @Override
    public void showSleepLoading() {

    }

    @Override
    public void hideSleepLoading() {

    }

    private void showBarChart(ArrayList<BarEntry> values) {
        com.github.mikephil.charting.data.DataSet<BarEntry> barDataSet;
        barDataSet = new com.github.mikephil.charting.data.BarDataSet(values, "");
        //格式化显示数据
        barDataSet.setValueFormatter(new IValueFormatter() {
            // A separate formatter from the field: up to two decimals, using the device's default
            // locale, for the value text drawn above each bar.
            DecimalFormat decimalFormat = new DecimalFormat("#.##");

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                            ViewPortHandler viewPortHandler) {
                return decimalFormat.format(value);
            }
        });
        //设置柱状图颜色
        barDataSet.setColors(new int[]{getResources().getColor(R.color.color_82d1f1)});
        ArrayList dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
        data.setValueTextSize(10f);
        // With five or fewer bars, the width grows with the count: 3 bars give 3/5 × 0.5 = 0.3 and
        // 5 bars give 0.5; larger counts stay at 0.5.
        if (values.size() <= 5) {
            data.setBarWidth(values.size() / 5f * 0.5f);
        } else {
            data.setBarWidth(0.5f);
        }
        //先清除原有的数据
        braceletquerysport_sport_chart.clear();
        braceletquerysport_sport_chart.setData(data);

        //设置只显示5个
        braceletquerysport_sport_chart.setVisibleXRangeMaximum(5);
    }
}
