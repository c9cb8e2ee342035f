/*
 * Formats step-count axis values as thousands below ten thousand and as ten-thousands above,
 * leaving zero unlabeled.
 */
package com.company.lepay.ui.activity.movement.custom;

import android.util.Log;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 坐标轴标签：以千/万为单位显示步数
 */
public class StepCountFormatter implements IAxisValueFormatter {

    public StepCountFormatter(BarLineChartBase<?> chart) {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Log.e("chart_spo_history_y",""+value);
        // Any value that truncates to 0, such as 0.6, gets no label at the axis origin.
        if ((int)value==0){
            return "";
        } else if((int)value < 10000) {
            // Keeps one decimal by truncating rather than rounding: 2560 gives (int)25.6 = 25, so
            // 2.5千, and 15870 in the next branch gives 1.5万.
            return ((int)(value/1000*10))/10f+"千";
        }else{
            return ((int)(value/10000*10))/10f+"万";
        }

    }
}
