/*
 * Shows a week or month summary of one student's sleep. The type read from the fragment arguments
 * picks which one, and currentTime holds the date being viewed. lazyLoad and the left and right
 * arrows move currentTime, and each move sends that date, formatted as yyyy-MM-dd, to the
 * presenter. When a SleepMonAndWeekItem arrives through showSleepWeek, bindData fills the summary
 * text views and setupChart draws one stacked bar per entry in its list. The views are attached in
 * onCreateView and released in onDestroyView through the generated binding.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.company.lepay.R;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.SleepDayItem;
import com.company.lepay.model.entity.SleepMonAndWeekItem;
import com.company.lepay.view.SleepWeekPresenter;
import com.company.lepay.view.SleepWeekView;
import com.company.lepay.presenter.SleepPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.util.DateUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing SleepWeekView lets the presenter, which is built with this fragment as its view,
 * hand results back. The chart listener is registered in setupChart, but both of its callbacks are
 * empty, so selecting a bar does nothing.
 */
public class SleepHistoryMonAndWeekFragment extends BaseSportsFragment implements SleepWeekView, OnChartValueSelectedListener {
    /**
     * These view fields are filled by SleepHistoryMonAndWeekFragment_ViewBinding and set back to
     * null on unbind.
     */
    BarChart barChart;
    TextView tvGotoSleep;
    TextView tvGetUp;
    TextView tvDeepSleep;
    TextView tvLightSleep;
    TextView tvWakeUp;
    TextView tvSleepTime;
    TextView tvDate;
    Unbinder unbinder2;
    private SleepWeekPresenter presenter;
    /**
     * A value of -1 means the "type" argument was missing. onViewClicked and setupChart read 1 as
     * week and 2 as month.
     */
    private int dateType = -1;
    /**
     * This is the anchor date in epoch milliseconds. Every request is built from it, and the
     * arrows change it in place.
     */
    private long currentTime;

    @Override
    public void showSleepWeekLoading() {

    }

    @Override
    public void showSleepDays(List<SleepDayItem> list) {

    }

    @Override
    public void showSleepWeekEmpty() {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void showSleepWeek(SleepMonAndWeekItem monAndWeekItem) {
        // A null result is ignored, so the text and chart from the previous request stay on
        // screen.
        if (monAndWeekItem != null) {
            bindData(monAndWeekItem);
            setupChart(barChart, monAndWeekItem);
        }

    }

    @Override
    protected void handleArguments(Bundle arguments) {
        // When the "type" key is missing, the default of -1 is what triggers the failure toast and
        // closes the activity.
        dateType = arguments.getInt("type", -1);
        if (dateType == -1) {
            ToastHelper.getInstance(getContext()).showBottom("获取睡眠数据失败");
            finishActivity(getActivity());
        }
        // The base handling runs even after finishActivity was called.
        super.handleArguments(arguments);
    }

    @Override
    protected void initComponent() {
        // The student id is read once, here, from the session and fixed into the presenter.
        presenter = new SleepPresenter(getActivity(), UserSession.getInstance(getContext()).getStudentId(), this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Each lazy load restarts from the current time, so any weeks or months stepped back with
        // the arrows are dropped.
        currentTime = System.currentTimeMillis();
        requestByTime(currentTime);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views. Unbinding the same
        // binding twice throws IllegalStateException.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder2.unbind();
    }

    // type 1 moves by one week, type 2 by one month
    public void onViewClicked(View view) {
        // For a type other than 1 or 2, currentTime is left unchanged, but the same date is still
        // requested again.
        switch (view.getId()) {
            case R.id.iv_left:
                if (dateType == 1) {
                    // One week is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which fits in an int.
                    currentTime = currentTime - 7 * 24 * 60 * 60 * 1000;
                } else if (dateType == 2) {
                    currentTime = DateUtils.previousMonth(currentTime);
                }
                requestByTime(currentTime);
                break;
            case R.id.iv_right:
                if (dateType == 1) {
                    currentTime = currentTime + 7 * 24 * 60 * 60 * 1000;
                } else if (dateType == 2) {
                    currentTime = DateUtils.nextMonth(currentTime);
                }
                requestByTime(currentTime);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sleep_history_mon_and_week;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        barChart.setNoDataText("暂无历史数据");

    }

    private void requestByTime(long currentTime) {
        // Only the calendar day goes to the presenter, so the time of day in currentTime has no
        // effect on the request.
        String time = DateUtils.formatDate(currentTime, "yyyy-MM-dd");
        presenter.onSleepDate(time, dateType);
    }

    private void bindData(SleepMonAndWeekItem monAndWeekItem) {
        // Each value is divided by 60 with integer division, and the result only picks how the
        // value is shown. The original value is what gets formatted.
        long deepSleep = monAndWeekItem.getDeepSleep() / 60;
        long lightSleep = monAndWeekItem.getLightSleep() / 60;
        long wake = monAndWeekItem.getWakeupSleep() / 60;
        long sleepTime = monAndWeekItem.getSleepTime() / 60;
        tvDate.setText(monAndWeekItem.getDuringDate());
        tvGotoSleep.setText(TextUtils.isEmpty(monAndWeekItem.getGotoSleep()) ? "-" : monAndWeekItem.getGotoSleep());
        tvGetUp.setText(TextUtils.isEmpty(monAndWeekItem.getGetupSleep()) ? "-" : monAndWeekItem.getGetupSleep());
        // Example: 1500 becomes 25, so the text shows "25" plus the minute suffix. 45 becomes 0
        // and shows "-". 5400 becomes 90, which is at least 60, so 5400 × 1000 goes to
        // formatDuration with an hours-and-minutes pattern.
        if (deepSleep < 60) {
            tvDeepSleep.setText(deepSleep == 0 ? "-" : String.format("%s分钟", deepSleep));
        } else {
            tvDeepSleep.setText(DateUtils.formatDuration(monAndWeekItem.getDeepSleep() * 1000, "HH小时mm分钟"));
        }
        if (lightSleep < 60) {
            tvLightSleep.setText(lightSleep == 0 ? "-" : String.format("%s分钟", lightSleep));
        } else {
            tvLightSleep.setText(DateUtils.formatDuration(monAndWeekItem.getLightSleep() * 1000, "HH小时mm分钟"));
        }
        if (wake < 60) {
            tvWakeUp.setText(wake == 0 ? "-" : String.format("%s分钟", wake));
        } else {
            tvWakeUp.setText(DateUtils.formatDuration(monAndWeekItem.getWakeupSleep() * 1000, "HH小时mm分钟"));
        }
        if (sleepTime < 60) {
            tvSleepTime.setText(sleepTime == 0 ? "-" : String.format("%s分钟", sleepTime));
        } else {
            tvSleepTime.setText(DateUtils.formatDuration(monAndWeekItem.getSleepTime() * 1000, "HH小时mm分钟"));
        }
    }

    private void setupChart(BarChart chart, SleepMonAndWeekItem mData) {
        // A null or empty list clears the chart and returns before any setup, so the no-data
        // text is shown.
        if (mData.getList() == null || mData.getList().isEmpty()) {
            chart.clear();
            return;
        }
        // The list is held as final so the x-axis formatter below can map positions to dates after
        // this method returns.
        final List<SleepMonAndWeekItem.SleepHistoryDetailData> items = mData.getList();
        chart.setOnChartValueSelectedListener(this);
        chart.setDescription(null);
        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setScaleEnabled(false);
        // Only the month view turns dragging and scaling back on, since a month has more bars to
        // fit. The week view stays fixed.
        if (dateType == 2) {
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);//可缩放
            chart.setPinchZoom(true);
        }
        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(2f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Seven labels are forced at even spacing between 0 and the list size, so label positions
        // need not fall on bar indexes.
        xAxis.setLabelCount(7, true);
        xAxis.setAxisMinimum(0f);
        xAxis.setLabelRotationAngle(45f);
        // The axis runs from 0 to the number of entries. With 7 entries, the bars sit at 0 to 6
        // and the range ends at 7.
        xAxis.setAxisMaximum((float) items.size());

        xAxis.setAxisLineColor(getResources().getColor(R.color.gray_e0e0e0));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float position is truncated to an index. Any position at or past the list
                // size, such as 7.0 with 7 entries, gets an empty label.
                int index = (int) value;
                if (index < items.size()) {
                    return items.get(index).getDate();
                }
                return "";
            }
        });
        xAxis.setTextColor(getResources().getColor(R.color.gray_7b7b7b));
        xAxis.setTextSize(12f);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setEnabled(true);
        axisLeft.setLabelCount(6, false);
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setSpaceTop(15f);
        axisLeft.setAxisMinimum(0f);
        // The left axis is fixed to the range 0 to 12 and is not scaled to the data.
        axisLeft.setAxisMaximum(12f);
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });
        axisLeft.setAxisLineColor(getResources().getColor(R.color.gray_e0e0e0));
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);


        // The data is set before the legend is configured, so the legend takes its entries from
        // the stack labels of the data set.
        setChartData(chart, items);
        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(10f);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(15f);

        chart.setExtraBottomOffset(10f);
        chart.setExtraTopOffset(10f);
        // The bars grow upward over 1500 ms.
        chart.animateY(1500);

        chart.setFitBars(true);
        chart.invalidate();
    }

    private void setChartData(BarChart chart, final List<SleepMonAndWeekItem.SleepHistoryDetailData> items) {
        // Each entry is at x = i and stacks deep sleep, light sleep and wake values in that order.
        // That order has to match the colors and stack labels below.
        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            SleepMonAndWeekItem.SleepHistoryDetailData data = items.get(i);
            float deepSleep = data.getDeepSleep();
            float lightSleep = data.getLightSleep();
            float wakeupSleep = data.getWakeupTime();
            entries.add(new BarEntry(i, new float[]{deepSleep, lightSleep, wakeupSleep}));
        }
        // If the chart still holds a data set, only its values are swapped, and the colors and
        // labels from the first build are kept. After chart.clear() the data is null, so the else
        // branch builds a new set.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(entries, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setColors(getSleepColors());
            set1.setStackLabels(new String[]{"深睡", "浅睡", "梦醒"});
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // A bar width of 0.4 on an axis step of 1 leaves a gap between neighbouring bars.
            data.setBarWidth(0.4f);
            chart.setData(data);
        }
    }

    /**
     * The three colors line up with the stack order deep sleep, light sleep, wake.
     */
    private int[] getSleepColors() {
        int[] colors = new int[3];
        colors[0] = getResources().getColor(R.color.blue_6cb3ef);
        colors[1] = getResources().getColor(R.color.blue_b36cb3ef);
        colors[2] = getResources().getColor(R.color.blue_4d6cb3ef);
        int[] realCorlors = new int[3];
        for (int i = 0; i < realCorlors.length; i++) {
            realCorlors[i] = colors[i];
        }
        return realCorlors;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }
}
