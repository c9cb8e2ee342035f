/*
 * Shows a student's step history for one period at a time, as totals, daily figures and a line
 * chart of step counts per point. lazyLoad sets selectedTime to the current time. loadData formats
 * that time to a day and sends it, with the student id and type, to the presenter, which was given
 * this fragment as its view. Results come back through showSportsWeek. The left and right arrows
 * move selectedTime by seven days for type 1, or by one DateUtils month for type 2, and then
 * reload. showSportsWeek stores highStep before it calls setupLineChart, because the top of the
 * y-axis is derived from it.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.session.UserSession;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.model.entity.SpoMonAndWeekItem;
import com.company.lepay.view.SportsMonthPresenter;
import com.company.lepay.view.SportsWeekView;
import com.company.lepay.presenter.SportMonthWeekPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.ui.activity.movement.custom.DateAxisFormatter;
import com.company.lepay.ui.activity.movement.custom.LineMarkerView;
import com.company.lepay.ui.activity.movement.custom.StepCountFormatter;
import com.company.lepay.util.DateUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class SpoHistoryMonAndWeekFragment extends BaseSportsFragment implements SportsWeekView, OnChartValueSelectedListener {
    TextView tvTotalSteps;
    TextView tvTotalDistance;
    TextView tvDailySteps;
    TextView tvDailyDistance;
    TextView tvDate;
    LineChart lineChart;

    /**
     * Read from the "type" argument. -1 means the argument was missing. Type 1 pages by seven
     * days, and type 2 pages by month and also turns on drag, scale and pinch zoom.
     */
    private int type = -1;
    /**
     * Taken from each loaded item before the chart is built. A value of 0 makes the y-axis fall
     * back to a fixed top of 50000.
     */
    private float highStep;
    private SportsMonthPresenter presenter;
    /**
     * Epoch milliseconds that anchor the period to load. It starts at now in lazyLoad and is
     * shifted by the arrow clicks.
     */
    private long selectedTime;

    /**
     * Configures touch, marker, axes and data in one pass, then redraws. It relies on highStep
     * already being set for the current item.
     */
    private void setupLineChart(LineChart lineChart, List<SpoMonAndWeekItem.DetailData> list) {
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDrawGridBackground(false);
        lineChart.setDescription(null);
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);

        // Only type 2 re-enables the gestures turned off just above. Every other type keeps the
        // chart fixed.
        if (type == 2) {
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.setPinchZoom(true);
        }

        //显示当前坐标轴的值
        MarkerView mv = new LineMarkerView(getContext(), R.layout.custom_marker_view, list);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Forcing the count gives exactly one label per list entry, so 7 entries give 7 labels.
        // Type 2 repeats the call with force off, so the library may place fewer labels.
        xAxis.setLabelCount(list.size(), true);
        if (type == 2) {
            xAxis.setLabelCount(list.size(), false);
        }

        xAxis.setAxisLineColor(getResources().getColor(R.color.gray_e0e0e0));
        xAxis.setTextColor(getResources().getColor(R.color.gray_7b7b7b));
        xAxis.setTextSize(12f);

        xAxis.setLabelRotationAngle(45f);
        xAxis.setGranularity(4f);
        // setChartData uses each entry's list index as its x value, so the formatter gets the same
        // list to map an index back to its entry.
        xAxis.setValueFormatter(new DateAxisFormatter(lineChart, list));

        YAxis leftAxis = lineChart.getAxisLeft();

        // Adds 3000 steps of headroom above the highest value. For example, highStep 12000 gives
        // an axis top of 15000.
        if (highStep != 0) {
            leftAxis.setAxisMaximum(highStep + 3000);
        } else {
            leftAxis.setAxisMaximum(50000f);
        }
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.gray_efefef));
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.gray_e0e0e0));
        leftAxis.setValueFormatter(new StepCountFormatter(lineChart));

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // Data is set after the axes are configured and before the animation, so the animation
        // runs over the new values.
        setChartData(lineChart, list);

        lineChart.animateX(1500);
        lineChart.setExtraBottomOffset(10f);
        lineChart.setExtraTopOffset(10f);
        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);

        lineChart.invalidate();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // Reads the base class's arguments field, not the bundle parameter. With no "type" it
        // shows a toast and finishes the activity.
        type = arguments.getInt("type", -1);
        if (type == -1) {
            ToastHelper.getInstance(getContext()).showBottom("获取运动数据失败");
            finishActivity(getActivity());
        }
        // The base handling still runs after a finish request, so later lifecycle calls can see
        // type as -1.
        super.handleArguments(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initComponent() {
        presenter = new SportMonthWeekPresenter(getActivity(), this);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Every lazy load returns to the current period and drops any period the user had paged
        // to.
        selectedTime = System.currentTimeMillis();
        loadData(selectedTime);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week. For any type other than 1 or
                // 2, the time stays the same but data is still reloaded.
                if (type == 1) {
                    selectedTime -= 604800000L;
                } else if (type == 2) {
                    selectedTime = DateUtils.previousMonth(selectedTime);
                }
                loadData(selectedTime);
                break;
            case R.id.iv_right:
                if (type == 1) {
                    selectedTime += 604800000L;
                } else if (type == 2) {
                    selectedTime = DateUtils.nextMonth(selectedTime);
                }
                loadData(selectedTime);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_spo_history_month;
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        // Needs lineChart to be bound already, so it runs after super.initView.
        lineChart.setNoDataText("暂无历史数据");
    }

    private void loadData(long selectedTime) {
        // Only day precision reaches the presenter. The time of day in selectedTime is dropped.
        String date = DateUtils.format(selectedTime, "yyyy-MM-dd");
        presenter.bindSportsMonth(UserSession.getInstance(getContext()).getStudentId(), date, type);
    }

    @Override
    public void showSportsWeek(SpoMonAndWeekItem item) {
        if (item == null)
            return;
        // A zero value shows "-". Any other value shows the number with its unit suffix (步 for
        // steps, 公里 for kilometres), and the same rule applies to the next three fields.
        tvTotalSteps.setText((item.getTotalStep()) == 0 ? "-" : String.format("%s步", item.getTotalStep()));
        tvTotalDistance.setText((item.getTotalDistance()) == 0 ? "-" : String.format("%s公里", item.getTotalDistance()));
        tvDailySteps.setText((item.getDailyStep()) == 0 ? "-" : String.format("%s步", item.getDailyStep()));
        tvDailyDistance.setText((item.getDailyDistance()) == 0 ? "-" : String.format("%s公里", item.getDailyDistance()));
        tvDate.setText(item.getDuringDate());
        // Must come before setupLineChart, which derives the axis maximum from this value.
        highStep = item.getHighStep();
        // A null or empty list clears the chart, so the no-data text is shown.
        if (item.getList() != null && item.getList().size() > 0) {
            setupLineChart(lineChart, item.getList());
        } else {
            // Clearing removes the chart's data, so the next non-empty result goes through the
            // branch of setChartData that creates a new dataset.
            lineChart.clear();
        }
    }

    /**
     * Each entry becomes the point (index, totalStep). An existing first dataset is refilled in
     * place; otherwise a new, styled dataset is created.
     */
    private void setChartData(LineChart mChart, List<SpoMonAndWeekItem.DetailData> mDataList) {
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < mDataList.size(); i++) {
            SpoMonAndWeekItem.DetailData data = mDataList.get(i);
            values.add(new Entry(i, data.getTotalStep()));
        }

        // On the reuse path only the values change. Colours, line mode and fill set when the
        // dataset was first built stay as they were.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setValues(values);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");

            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            set1.setColor(getResources().getColor(R.color.blue_b6ddf9));
            set1.setCircleColor(getResources().getColor(R.color.blue_70b6f1));

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setLineWidth(3f);
            set1.setCircleRadius(3f);

            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15f);
            set1.setFillColor(getResources().getColor(R.color.blue_dfeef8));

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            mChart.setData(data);
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * An empty result leaves the last shown text and chart unchanged.
     */
    @Override
    public void showSportsEmpty() {

    }

    @Override
    public void onNothingSelected() {

    }
}
