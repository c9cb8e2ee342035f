/*
 * Shows a popup for a sleep chart. It reads the selected point's x as an index into a list of
 * sleep records, shows that record's time of day, and maps the point's y to a sleep stage label.
 * Record times are in seconds and are turned into milliseconds before formatting. The text is set
 * before the base refreshContent lays the view out, and the offset centres the popup above the
 * point.
 */
package com.company.lepay.ui.activity.movement.custom;

import android.content.Context;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.model.entity.BluetoothSleepData;
import com.company.lepay.util.DateUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 睡眠图表的自定义MarkerView，显示选中时刻及其睡眠状态
 */
public class SleepMarkerView extends MarkerView {
    /**
     * Index 0 is blank. refreshContent reads index getY() minus one, so a value of 2 shows "梦/醒"
     * and a value of 4 shows "深睡".
     */
    private String[] stateLabels = {"", "梦/醒", "浅睡", "深睡"};
    private List<BluetoothSleepData> sleepData;
    private TextView contentView;

    public SleepMarkerView(Context context, List<BluetoothSleepData> list) {
        super(context, R.layout.custom_marker_view);
        contentView = findViewById(R.id.tvContent);
        sleepData = list;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (sleepData != null && sleepData.get((int) e.getX()) != null) {
            // The L suffix makes the product a long, so a seconds value such as 1600000000 becomes
            // milliseconds without being bound by int range.
            String date = DateUtils.format(sleepData.get((int) e.getX()).getTime() * 1000L, "HH时mm分");
            // Subtracting one keeps this marker in step with SleepStageFormatter, whose label
            // array has an extra leading blank: a y of 3 shows 浅睡 in both.
            String stage = stateLabels[(int) e.getY()- 1];
            contentView.setText(String.format("%s:%s", date, stage));
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
