/*
 * Shows wristband heart rate history as a paged list of readings and a ring chart of the newest
 * one. initComponent builds the presenter, and lazyLoad asks it for page pageIndex of 20 items.
 * Results arrive in showHeartRates, which replaces or appends adapter items based on loadMode,
 * updates the adapter's load state, regroups items by day and redraws the chart. Scrolling the
 * outer scroll view to its bottom while the adapter is idle requests the next page. A main-thread
 * type 3 event with a true value starts again from page one.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.company.lepay.R;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothLastSleepData;
import com.company.lepay.model.entity.WristbandMainData;
import com.company.lepay.view.BluetoothPresenter;
import com.company.lepay.view.BluetoothSleepView;
import com.company.lepay.presenter.HealthDataPresenter;
import com.company.lepay.ui.activity.movement.adapter.HeartRateAdapter;
import com.company.lepay.ui.activity.movement.base.BaseSportsFragment;
import com.company.lepay.util.DateUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartRateFragment extends BaseSportsFragment implements OnChartValueSelectedListener, BluetoothSleepView {

    /**
     * These have no initializer because HeartRateFragment_ViewBinding assigns them directly; they
     * are null before binding and after unbind.
     */
    TextView tvMeasureTime;
    PieChart pieChart;
    RecyclerView recyclerView;
    NestedScrollView nestedScrollView;

    private BluetoothPresenter presenter;
    private HeartRateAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * One-based page number. It is raised before each next-page request and reset to 1 by the
     * refresh event.
     */
    private int pageIndex = 1;
    /**
     * Starts at 0. showHeartRates replaces the list when this is 0 or 1 and appends otherwise;
     * only the scroll listener sets it, to 2.
     */
    private int loadMode;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_heart_rate;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void resetState() {
        // Paging is watched on the outer scroll view because the list has nested scrolling turned
        // off in initView and moves with that view.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //第一个条件表示滑动到底
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //第二个条件表示非加载中状态
                    if (adapter.getLoadState() == 1) {
                        // All three checks must pass: scrolled to the bottom, adapter in state 1,
                        // and last item visible. showHeartRates sets state 1 when a page arrives
                        // and states 2 or 3 for a short page, and those states stop further
                        // requests.
                        if (lastPosition == adapter.getItemCount() - 1) {
                            // The page number is raised before the request so lazyLoad sends the
                            // next page.
                            pageIndex++;
                            loadMode = 2;
                            lazyLoad();
                        }
                    }
                }
            }
        });
    }




    @Override
    protected void initComponent() {
        // The student id is read from the session once, and the fragment itself is passed in as
        // the view that receives results.
        presenter = new HealthDataPresenter(getActivity(), UserSession.getInstance(getContext()).getStudentId(), this);
    }

    @Override
    protected void lazyLoad() {
        // 分页加载心率数据，每页20条
        presenter.updateProgress(pageIndex, 20);
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {

    }

    @Override
    public void showSleepLoading() {

    }

    @Override
    public void onNothingSelected() {

    }
    @Override
    public void showSleepEmpty() {
        // Only shows a toast; the list and chart keep what they showed before.
        ToastHelper.getInstance(getContext()).showBottom("获取心率数据失败");
    }

    @Override
    public void showLastSleep(BluetoothLastSleepData data) {

    }

    @Override
    public void showHeartRates(List<BluetoothHeartRateData> heartRateData) {
        // A null or empty page changes neither the items nor the load state, yet the chart and
        // time below are still redrawn from the items already held.
        if (heartRateData != null && heartRateData.size() > 0) {
            adapter.setLoadState(1);
            if (loadMode == 1 || loadMode == 0) {
                adapter.setItems(heartRateData);
            } else {
                adapter.addItems(heartRateData);
            }

            // A page shorter than 20 means there are no more pages. Seven readings on page 1 end
            // in state 3; seven on page 3 end in state 2.
            if (heartRateData.size() < 20) {
                adapter.setLoadState(2);
                if (pageIndex == 1) {
                    adapter.setLoadState(3);
                }
            }

        }
        // Item 0 feeds the ring and the 最近一次 label, so the list is taken to be newest first; its
        // time is in seconds, hence the times 1000L below.
        if (!adapter.getItems().isEmpty()) {
            // 200 is the ring's full scale, passed in as maxHeartRate.
            setupPieChart(pieChart, ((BluetoothHeartRateData) adapter.getItems().get(0)).getHeartRate(), 200);
            tvMeasureTime.setVisibility(View.VISIBLE);
            String date;
            date = DateUtils.format(((BluetoothHeartRateData) adapter.getItems().get(0)).getTime() * 1000L, "yyyy.MM.dd HH:mm");
            tvMeasureTime.setText(String.format("测量时间：%s", date));
            // Sections are recomputed over the whole list each time, because an appended page may
            // continue the last day of the previous one.
            assignDateSections(adapter.getItems());
        } else {
            tvMeasureTime.setVisibility(View.GONE);

        }
    }

    private void assignDateSections(List<BluetoothHeartRateData> heartRateData) {
        // Starting from an empty string means the first item always opens section 1.
        String pre_date = "";
        int section = 0;
        for (int i = 0; i < heartRateData.size(); i++) {
            BluetoothHeartRateData hrd = heartRateData.get(i);
            String curr_date = "";
            try {
                // If the date cannot be formatted, the item is grouped under 未知 instead of
                // stopping the loop.
                curr_date = DateUtils.format(hrd.getTime() * 1000L, "yyyy.MM.dd");
            } catch (Exception ex) {
                ex.printStackTrace();
                curr_date = "未知";
            }
            // Only neighbouring items are compared, so sections assume date order; days A, A, B, A
            // get sections 1, 1, 2, 3.
            if (!pre_date.equals(curr_date)) {
                section++;
            }
            hrd.setSection(section);
            pre_date = curr_date;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again after onDestroyView, so the check avoids EventBus rejecting a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so no events are delivered while the view is
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WristbandMainData<Boolean> event) {
        if (event.getType() == 3) {
            if (event.getT()) {
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    pageIndex = 1;
                    lazyLoad();
                }
            }
        }
    }

    /**
     * Builds the ring's centre label: all text gray, then the part from index 2 up to "最" darker
     * and 1.5 times larger. For 75 the text is "心率\n75BPM\n最近一次测量记录", and the span from 2 to 9
     * covers "\n75BPM\n".
     */
    private SpannableString createCenterText(int heartRateVal) {
        int itemColorNormal = Color.parseColor("#7b7b7b");
        int itemColorTest = Color.parseColor("#626262");
        String heartTxt = "心率\n" + heartRateVal + "BPM" + "\n最近一次测量记录";
        SpannableString s = new SpannableString(heartTxt);
        s.setSpan(new ForegroundColorSpan(itemColorNormal), 0, heartTxt.length(), 0);
        s.setSpan(new ForegroundColorSpan(itemColorTest), 2, heartTxt.indexOf("最"), 0);
        s.setSpan(new RelativeSizeSpan(1.0f), 0, heartTxt.length(), 0);
        s.setSpan(new RelativeSizeSpan(1.5f), 2, heartTxt.indexOf("最"), 0);
        return s;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        pieChart.setNoDataText("暂无心率数据");
        adapter = new HeartRateAdapter(getContext());
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        resetState();
    }

    private void setupPieChart(PieChart chart, int heartRate, int maxHeartRate) {
        chart.setUsePercentValues(true);
        chart.setDescription(null);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(createCenterText(heartRate));
        chart.setCenterTextSize(12f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.TRANSPARENT);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setHoleRadius(80);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        chart.setOnChartValueSelectedListener(this);

        //填充数据：正常部分最多120，超出部分为过快，剩余部分补足到最大值
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // Slices are normal up to 120, the excess as too fast, and filler up to the maximum. With
        // a maximum of 200, a reading of 150 gives 120, 30 and 50; 80 gives 80, 0 and 120; 230
        // gives 120, 110 and 0.
        int remain = heartRate - 120;
        if (remain > 0) {
            pieEntries.add(new PieEntry(120, "心率正常"));
            pieEntries.add(new PieEntry(remain, "心率过快"));
        } else {
            pieEntries.add(new PieEntry(heartRate, "心率正常"));
            pieEntries.add(new PieEntry(0, "心率过快"));
        }
        // The filler is clamped at 0, so a reading at or above the maximum fills the ring with the
        // first two slices.
        if (heartRate >= maxHeartRate) {
            pieEntries.add(new PieEntry(0));
        } else {
            pieEntries.add(new PieEntry((maxHeartRate - heartRate)));
        }

        setupPieData(pieEntries, chart);

        chart.animateY(1500, Easing.EasingOption.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setDrawInside(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setTextColor(getResources().getColor(R.color.gray_a3a3a3));
        l.setForm(Legend.LegendForm.CIRCLE);
        // The custom legend lists only the first two slices, so the filler slice has no legend
        // entry. These colors must match the first two in setupPieData.
        List<LegendEntry> list = new ArrayList<>();
        list.add(new LegendEntry("心率正常", Legend.LegendForm.CIRCLE, 7f, 0f, null, getResources().getColor(R.color.blue_6cb3ef)));
        list.add(new LegendEntry("心率过快", Legend.LegendForm.CIRCLE, 7f, 0f, null, getResources().getColor(R.color.yellow_ffb17cc)));
        l.setCustom(list);
        // 图注设置
        l.setTextSize(12f);
        l.setXEntrySpace(10f);
        l.setYEntrySpace(0f);
        l.setYOffset(12f);

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
        chart.setExtraBottomOffset(5);
        chart.setExtraTopOffset(5);
        chart.invalidate();
    }

    /**
     * 设置饼状图数据
     */
    private void setupPieData(ArrayList<PieEntry> pieEntries, PieChart chart) {
        //图形数据
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setDrawValues(false);

        //是否显示标签
        chart.setDrawEntryLabels(false);

        ArrayList<Integer> colors = new ArrayList<>();
        // Colors are applied in slice order: normal, too fast, then filler. The fourth color goes
        // past the three entries built in setupPieChart.
        colors.add(getResources().getColor(R.color.blue_6cb3ef));
        colors.add(getResources().getColor(R.color.yellow_ffb17cc));
        colors.add(getResources().getColor(R.color.blue_d6ebff));
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        ChartData<IPieDataSet> data = new PieData(dataSet);
        //设置图形数据显示的样式
        PercentFormatter h = new PercentFormatter();
        data.setValueFormatter(h);
        //设置图形文字大小
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any highlight carried over from the previous data set.
        chart.highlightValues(null);
    }
}
