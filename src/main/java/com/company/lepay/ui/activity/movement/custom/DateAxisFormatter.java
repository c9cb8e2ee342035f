/*
 * Turns an x-axis value into the date string of the item at that index in a list, with an empty
 * label for any index outside it.
 */
package com.company.lepay.ui.activity.movement.custom;

import com.company.lepay.model.entity.SpoMonAndWeekItem;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * 坐标轴标签：按索引显示对应日期
 */
public class DateAxisFormatter implements IAxisValueFormatter {

    private List<SpoMonAndWeekItem.DetailData> dates;
    /**
     * Only the list reference is stored, so later changes to that same list show up in the labels.
     */
    public DateAxisFormatter(BarLineChartBase<?> chart, List<SpoMonAndWeekItem.DetailData> dates) {
        this.dates = dates;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The float is truncated toward zero: 2.7 reads item 2, and -0.5 becomes 0 and reads item
        // 0.
        if (dates != null && dates.size() > 0 && (int)value < dates.size() && (int)value >= 0) {
            return dates.get((int)value).getDate();
        } else {
            return "";
        }
    }
}
