/*
 * Shows the most recent night's sleep. A presenter is created in initComponent and asked to
 * refresh in lazyLoad, and it answers through showLastSleep with a BluetoothLastSleepData. That
 * callback draws a stacked bar chart with one bar per BluetoothSleepData segment. It also fills
 * the text fields with bedtime, rise time, and the deep, light, awake and total durations, each
 * with a status icon chosen against fixed thresholds. Between onCreateView and onDestroyView the
 * fragment listens on the default EventBus and reloads when a type-1 wristband event with a true
 * payload arrives while the network is available.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothLastSleepData;
import com.company.lepay.model.entity.BluetoothSleepData;
import com.company.lepay.model.entity.WristbandMainData;
import com.company.lepay.view.BluetoothPresenter;
import com.company.lepay.view.BluetoothSleepView;
import com.company.lepay.presenter.HealthDataPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.ui.activity.movement.custom.SleepMarkerView;
import com.company.lepay.ui.activity.movement.custom.SleepStageFormatter;
import com.company.lepay.ui.activity.movement.custom.SleepTimeFormatter;
import com.company.lepay.ui.activity.movement.home.SleepHistoryActivity;
import com.company.lepay.util.DateUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 睡眠
 */
public class SleepFragment extends BaseSportsFragment implements BluetoothSleepView, OnChartValueSelectedListener {

    /**
     * Filled by SleepFragment_ViewBinding; each tv/iv pair holds one metric and its status icon,
     * and both are set in bindLastSleep.
     */
    TextView tvGotoSleep;
    ImageView ivGotoStatus;
    TextView tvGetUp;
    ImageView ivGetUpStatus;
    TextView tvDeepSleep;
    ImageView ivDeepStatus;
    TextView tvLightSleep;
    ImageView ivLightSleepStatus;
    TextView tvWakeUp;
    ImageView ivWakeUpStatus;
    TextView tvSleepTime;
    ImageView ivSleepTimeStatus;
    /**
     * Styled and filled by setupChart; it keeps the no-data text from initView until a non-empty
     * segment list arrives.
     */
    BarChart mChart;


    /**
     * Created in initComponent; lazyLoad dereferences it, so it relies on initComponent having run
     * first.
     */
    private BluetoothPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sleep;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Stays visible whenever the chart has no data, including when showLastSleep never
        // receives a non-empty segment list.
        mChart.setNoDataText("暂无睡眠数据");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initComponent() {
        presenter = new HealthDataPresenter(getActivity(),
                UserSession.getInstance(getContext()).getStudentId(), this);


    }

    /**
     * Called by the base class and by onEventMainThread; results come back through the
     * BluetoothSleepView callbacks, mainly showLastSleep.
     */
    @Override
    protected void lazyLoad() {
        //加载数据
        presenter.refresh();
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects with an exception; onDestroyView undoes this.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override

    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching a fragment whose bound views are being
        // released.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because a reload ends up updating views; it only acts for type 1
     * with a true value, and it does nothing when offline.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WristbandMainData<Boolean> data) {
        if (data.getType() == 1 && data.getT()) {
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                lazyLoad();
            }
        }
    }

    @Override
    public void showSleepEmpty() {

    }

    @Override
    public void showSleepLoading() {

    }

    @Override
    public void showHeartRates(List<BluetoothHeartRateData> list) {

    }

    @Override
    public void showLastSleep(BluetoothLastSleepData bluetoothSleepData) {
        // A null result leaves the chart and texts showing whatever they showed before.
        if (bluetoothSleepData != null) {
            setupChart(mChart, bluetoothSleepData);
            //统计最近一次睡眠数据
            bindLastSleep(bluetoothSleepData);
        }
    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Durations arrive in seconds and become whole minutes by integer division. Under 60 minutes
     * they print as "N分钟", or as "-" when the result is 0; otherwise the raw seconds, scaled to
     * milliseconds, go through formatDuration.
     */
    private void bindLastSleep(BluetoothLastSleepData bluetoothSleepData) {

        // Fixed daily thresholds for the bedtime and rise-time icons; they use the same toMillis
        // call as the per-night times below so both sides of each comparison share one basis.
        long goto_time_start = DateUtils.toMillis("22:00", "HH:mm");
        long goto_time_end = DateUtils.toMillis("07:00", "HH:mm");

        long getup_time_start = DateUtils.toMillis("00:00", "HH:mm");
        long getup_time_end = DateUtils.toMillis("07:00", "HH:mm");

        // Time of day of each timestamp, on the same basis as the limits above.
        long goto_time_of_day = DateUtils.toMillis(DateUtils.formatTime(
                bluetoothSleepData.getGotoSleepTime() * 1000, "HH:mm"), "HH:mm");
        long getup_time_of_day = DateUtils.toMillis(DateUtils.formatTime(
                bluetoothSleepData.getGetupSleepTime() * 1000, "HH:mm"), "HH:mm");

        // Integer division drops leftover seconds: 2700 s gives 45, while 59 s gives 0 and is
        // displayed as "-".
        long deep_mins = bluetoothSleepData.getDeepSleepTime() / 60;
        long light_mins = bluetoothSleepData.getLightSleepTime() / 60;
        long wake_mins = bluetoothSleepData.getWakeupTime() / 60;
        // The total is the span from falling asleep to getting up; e.g. 22:30 to 06:30 is 28800 s,
        // or 480 minutes, which takes the hours branch below.
        long total_sleep_mins = (bluetoothSleepData.getGetupSleepTime() -
                bluetoothSleepData.getGotoSleepTime()) / 60;


        // A zero timestamp is treated as absent and shown as "-"; other values are scaled by 1000
        // before formatting, so they are held in seconds.
        tvGotoSleep.setText(bluetoothSleepData.getGotoSleepTime() == 0 ? "-" : DateUtils
                .formatTime(bluetoothSleepData.getGotoSleepTime() * 1000, "HH:mm"));
        //起床时间
        tvGetUp.setText(bluetoothSleepData.getGetupSleepTime() == 0 ? "-" : DateUtils
                .formatTime(bluetoothSleepData.getGetupSleepTime() * 1000, "HH:mm"));
        //深睡
        if (deep_mins < 60) {
            tvDeepSleep.setText(deep_mins == 0 ? "-" : String.format("%s分钟", deep_mins));
        } else {
            // The hours branch formats the original seconds rather than deep_mins, so the minute
            // part is not lost.
            tvDeepSleep.setText(DateUtils.formatDuration(bluetoothSleepData.getDeepSleepTime() * 1000,
                    "HH小时mm分钟"));
        }
        //浅睡
        if (light_mins < 60) {
            tvLightSleep.setText(light_mins == 0 ? "-" : String.format("%s分钟", light_mins));
        } else {
            tvLightSleep.setText(DateUtils.formatDuration(bluetoothSleepData
                    .getLightSleepTime() * 1000, "HH小时mm分钟"));
        }
        //清醒
        if (wake_mins < 60) {
            tvWakeUp.setText(wake_mins == 0 ? "-" : String.format("%s分钟", wake_mins));
        } else {
            tvWakeUp.setText(DateUtils.formatDuration(bluetoothSleepData.getWakeupTime() * 1000,
                    "HH小时mm分钟"));
        }
        //睡眠时间
        if (total_sleep_mins < 60) {
            tvSleepTime.setText(total_sleep_mins == 0 ? "-" : String.format("%s分钟",
                    total_sleep_mins));


        } else {
            tvSleepTime.setText(DateUtils.formatDuration(
                    (bluetoothSleepData.getGetupSleepTime() - bluetoothSleepData.getGotoSleepTime()) * 1000,
                    "HH小时mm分钟"));
        }


        //判断入睡状态
        if ((goto_time_of_day >= goto_time_start ||
                goto_time_of_day <= goto_time_end)) {

            // The late window wraps past midnight, hence the OR: a bedtime of 23:15 or 01:00
            // passes and shows the late icon, while 21:30 fails both tests and hides it.
            ivGotoStatus.setVisibility(View.VISIBLE);
            ivGotoStatus.setImageResource(R.drawable.ring_icon_late);
        } else {
            ivGotoStatus.setVisibility(View.GONE);
        }


        if (getup_time_of_day < getup_time_start ||
                getup_time_of_day > getup_time_end) {

            // A rise time between 00:00 and 07:00 inclusive shows the early icon; 07:30 exceeds
            // the end and hides it.
            ivGetUpStatus.setVisibility(View.GONE);
        } else {
            ivGetUpStatus.setVisibility(View.VISIBLE);
            ivGetUpStatus.setImageResource(R.drawable.ring_icon_early);
        }

        //深睡状态
        if (deep_mins > 90) {
            // The icon shows for 90 deep minutes or fewer; 91 hides it.
            ivDeepStatus.setVisibility(View.GONE);
        } else {
            ivDeepStatus.setVisibility(View.VISIBLE);
            ivDeepStatus.setImageResource(R.drawable.ring_icon_lose);
        }

        //清醒状态
        if (wake_mins > 20) {
            // More than 20 awake minutes shows the icon; exactly 20 does not.
            ivWakeUpStatus.setVisibility(View.VISIBLE);
            ivWakeUpStatus.setImageResource(R.drawable.ring_icon_much);
        } else {
            ivWakeUpStatus.setVisibility(View.GONE);
        }

        //判断睡眠状态
        if (total_sleep_mins / 60 >= 8) {
            // Whole hours come from integer division: 479 minutes gives 7 and shows the icon,
            // while 480 gives 8 and hides it.
            ivSleepTimeStatus.setVisibility(View.GONE);
        } else {
            ivSleepTimeStatus.setVisibility(View.VISIBLE);
            ivSleepTimeStatus.setImageResource(R.drawable.ring_icon_lose);
        }

    }

    /**
     * Returns early on a null or empty segment list and leaves earlier chart content in place.
     * Otherwise it styles the axes, marker and legend, fills the data through setChartData, and
     * then animates and redraws.
     */
    private void setupChart(BarChart chart, BluetoothLastSleepData bluetoothSleepData) {


        if (bluetoothSleepData.getList() == null || bluetoothSleepData.getList().isEmpty()) {
            return;
        }
        List<BluetoothSleepData> sleepDataList =
                bluetoothSleepData.getList();
        // The chart uses one x unit per segment, so the axis spans 0 to the segment count; e.g. 96
        // segments give 0..96.
        float count = sleepDataList.size();


        chart.setOnChartValueSelectedListener(this);
        chart.setDescription(null);
        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setScaleEnabled(false);
        chart.setDrawValueAboveBar(false);
        chart.setHighlightFullBarEnabled(false);
        //x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Forcing two labels puts text only at the two ends of the axis, and SleepTimeFormatter
        // supplies that text.
        xAxis.setLabelCount(2, true);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(count);
        xAxis.setAxisLineColor(getResources().getColor(R.color.gray_e0e0e0));
        xAxis.setValueFormatter(new SleepTimeFormatter(chart, sleepDataList.size()));
        xAxis.setTextColor(getResources().getColor(R.color.gray_7b7b7b));
        xAxis.setTextSize(12f);
        //left y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setLabelCount(4, false);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        // The fixed 0..4 range covers the bar heights used in setChartData, where deep sleep
        // reaches 4.
        leftAxis.setAxisMaximum(4f);
        leftAxis.setValueFormatter(new SleepStageFormatter(chart));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.gray_e0e0e0));


        //right y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // The marker receives the same list as the chart, so its index i matches the entry at x =
        // i.
        MarkerView mv = new SleepMarkerView(getActivity(), sleepDataList);
        mv.setChartView(chart);
        chart.setMarker(mv);

        setChartData(chart, sleepDataList);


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
        chart.setExtraTopOffset(5f);

        chart.animateY(1500);

        // setFitBars pads half a bar width at each end so the first and last bars are not clipped.
        chart.setFitBars(true);
        chart.invalidate();
    }


    /**
     * Turns each segment into one stacked BarEntry at x = i with exactly one non-zero part: state
     * 1 gives light sleep (3), state 2 gives deep sleep (4), and any other state gives awake (2).
     */
    private void setChartData(BarChart chart, List<BluetoothSleepData>
            sleepDataList) {


        ArrayList<BarEntry> barEntries = new ArrayList<>();

        float val1 = 0L;//清醒
        float val2 = 0L;//深睡
        float val3 = 0L;//浅睡

        for (int i = 0; i < sleepDataList.size(); i++) {

            BluetoothSleepData bluetoothSleepData = sleepDataList.get(i);

            if (bluetoothSleepData.getState() == 1) {
                val3 = 3f;
                val1 = 0;
                val2 = 0;
            } else if (bluetoothSleepData.getState() == 2) {
                val1 = 0;
                val2 = 4f;
                val3 = 0;

            } else {
                val1 = 2f;
                val2 = 0;
                val3 = 0;
            }
            // The array order (awake, light, deep) must match setStackLabels and getChartColors;
            // e.g. state 2 gives {0, 0, 4}, a full-height deep bar.
            BarEntry barEntry = new BarEntry(i, new float[]{val1, val3, val2});
            barEntries.add(barEntry);
        }

        // When the chart already has a data set, only its values are replaced, so a refresh does
        // not add a second set; the labels and colors from the first build are kept.
        if (chart.getData() != null
                && ((com.github.mikephil.charting.data.BarData) chart.getData()).getDataSetCount() > 0) {
            ((com.github.mikephil.charting.data.BarDataSet) ((com.github.mikephil.charting.data.BarData) chart.getData()).getDataSetByIndex(0))
                    .setValues(barEntries);
            ((com.github.mikephil.charting.data.BarData) chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {

            com.github.mikephil.charting.data.BarDataSet set1 = new com.github.mikephil.charting.data.BarDataSet(barEntries, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);

            //设置颜色
            set1.setColors(getChartColors());
            set1.setStackLabels(new String[]{"梦醒", "浅睡", "深睡"});

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            // A width of 1 equals the x spacing, so consecutive segments touch and form a
            // continuous timeline.
            data.setBarWidth(1f);

            chart.setData(data);
        }


    }


    @Override
    public void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {

    }

    /**
     * 获取堆叠图表的颜色
     */
    private int[] getChartColors() {

        // Three colors in stack order: index 0 awake, 1 light, 2 deep. The loop returns a fresh
        // array holding the same values.
        int int1 = getResources().getColor(R.color.blue_4d6cb3ef);
        int int2 = getResources().getColor(R.color.blue_b36cb3ef);
        int int3 = getResources().getColor(R.color.blue_6cb3ef);

        int[] colors = new int[]{int1, int2, int3};
        int[] arrayColors = new int[colors.length];
        for (int i = 0; i < arrayColors.length; i++) {
            arrayColors[i] = colors[i];
        }

        return arrayColors;
    }

    /**
     * Reached through the click listener that SleepFragment_ViewBinding attaches to the history
     * row; it opens SleepHistoryActivity.
     */
    public void onViewClicked() {
        //跳转睡眠历史
        startActivityByName(SleepHistoryActivity.class.getName(), new Intent());
    }
}
