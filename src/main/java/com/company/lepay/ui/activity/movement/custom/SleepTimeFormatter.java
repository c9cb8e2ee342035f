/*
 * Labels a two-point sleep axis: 入睡 at value 0 and 起床 at every other value, negative ones
 * included.
 */
package com.company.lepay.ui.activity.movement.custom;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 坐标轴标签：0显示入睡，其余显示起床
 */
public class SleepTimeFormatter implements IAxisValueFormatter {

    private String [] labels = new String[]{"入睡", "起床"};

    public SleepTimeFormatter(BarLineChartBase<?> chart, int loginTime) {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Truncation means 0.9 and -0.9 both read as 0 and show 入睡, while 1 or 5 show 起床.
        if ((int)value == 0) {
            return labels[0];
        } else {
            return labels[1];
        }
    }
}
