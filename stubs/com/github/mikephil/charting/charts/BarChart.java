// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;

/** Bars centred on their x, stacked parts in the set's colours, values written above or inside. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A grey bar behind each bar, over the full height. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        // Stored only, so a tap here always selects one entry; in the library this mode selects
        // the whole stacked bar.
        highlightFullBar = enabled;
    }

    /** The first and last bars are always drawn whole here. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return data.barWidth / 2;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.dataSetAt(i);
            // Counts only this set's entries and allows equality, whereas the library compares the
            // entries of all sets, with a strict less-than, against the limit times the zoom.
            boolean writeValues = set.drawValues && set.getValues().size() <= maxVisibleValueCount;
            textPaint.setTextSize(dp(set.valueTextSize));
            textPaint.setColor(set.valueTextColor);
            textPaint.setTypeface(set.valueTypeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < set.getValues().size(); j++) {
                BarEntry entry = (BarEntry) set.getValues().get(j);
                float left = px(entry.getX() - data.barWidth / 2);
                float right = px(entry.getX() + data.barWidth / 2);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float[] parts = entry.getYVals() != null ? entry.getYVals() : new float[]{entry.getY()};
                float sum = 0;
                for (int k = 0; k < parts.length; k++) {
                    paint.setColor(set.getColor(entry.getYVals() != null ? k : j));
                    float bottom = py(sum * phaseY);
                    sum += parts[k];
                    canvas.drawRect(left, py(sum * phaseY), right, bottom, paint);
                }
                if (writeValues) {
                    float top = py(sum * phaseY);
                    float y = drawValueAboveBar ? top - dp(3) : top + textPaint.getTextSize() + dp(2);
                    canvas.drawText(formatValue(set, entry.getY(), entry, i), (left + right) / 2, y, textPaint);
                }
            }
        }
    }
}
