/*
 * Labels the y-axis of a sleep chart with stage names; 0, 1 and any value out of range stay blank.
 */
package com.company.lepay.ui.activity.movement.custom;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 坐标轴标签：按数值显示睡眠阶段
 */
public class SleepStageFormatter implements IAxisValueFormatter {

    /**
     * Indexed directly by the truncated axis value, so 2 is 梦/醒, 3 is 浅睡 and 4 is 深睡, matching
     * SleepMarkerView's y-minus-one lookup.
     */
    private String [] stageLabels = new String[]{"", "","梦/醒","浅睡","深睡"};
    public SleepStageFormatter(BarLineChartBase<?> chart) {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        if ((int)value >= 0 && (int)value < stageLabels.length) {
            return stageLabels[(int)value];
        } else {
            return "";
        }
    }
}
