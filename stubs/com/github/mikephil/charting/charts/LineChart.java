// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/** Lines through the entries (straight or smooth), optionally filled below, with circles and values. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) data.dataSetAt(i);
            List<Entry> values = set.getValues();
            int shown = (int) Math.ceil(values.size() * phaseX);
            if (shown == 0) {
                continue;
            }
            Path line = new Path();
            for (int j = 0; j < shown; j++) {
                float x = px(values.get(j).getX());
                float y = py(values.get(j).getY() * phaseY);
                if (j == 0) {
                    line.moveTo(x, y);
                } else if (set.mode == LineDataSet.Mode.CUBIC_BEZIER) {
                    float prevX = px(values.get(j - 1).getX());
                    float prevY = py(values.get(j - 1).getY() * phaseY);
                    // Smooth segments put both control points halfway between the two entries,
                    // each at its own entry's height; MPAndroidChart's cubic mode instead derives
                    // them from neighbouring points and the set's cubic intensity.
                    line.cubicTo((prevX + x) / 2, prevY, (prevX + x) / 2, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                // The fill closes along the bottom of the content area, whereas MPAndroidChart
                // closes it at the height given by the set's fill formatter.
                fill.lineTo(px(values.get(shown - 1).getX()), content.bottom);
                fill.lineTo(px(values.get(0).getX()), content.bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.fillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.lineWidth));
            canvas.drawPath(line, paint);
            boolean writeValues = set.drawValues && values.size() <= maxVisibleValueCount;
            textPaint.setTextSize(dp(set.valueTextSize));
            textPaint.setColor(set.valueTextColor);
            textPaint.setTypeface(set.valueTypeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < shown; j++) {
                Entry entry = values.get(j);
                float x = px(entry.getX());
                float y = py(entry.getY() * phaseY);
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, dp(set.circleRadius), paint);
                if (set.drawCircleHole) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.circleRadius) / 2, paint);
                }
                if (writeValues) {
                    canvas.drawText(formatValue(set, entry.getY(), entry, i), x, y - dp(set.circleRadius) - dp(3), textPaint);
                }
            }
        }
    }
}
