// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A chart with an x axis below and y axes at the sides. With a visible x range set, the values
 * beyond it are reached by dragging sideways.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;
    protected RectF content = new RectF();
    protected int maxVisibleValueCount = 100;
    /**
     * Defaults to true here, but the library's default is false, so its grey background appears
     * only after setDrawGridBackground(true).
     */
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private float visibleXRange = Float.NaN;
    private float scrollX;
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        // Stored only, so dragging never moves the highlight here; the library moves the highlight
        // with the finger while this is on.
        highlightPerDrag = enabled;
    }

    /** Above this many entries no values are written. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /** At most this many x units are shown at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        scrollX = 0;
        invalidate();
    }

    /** Half a bar on each side for bar charts. */
    protected float xPadding() {
        return 0;
    }

    /** Draws the data sets with px and py. */
    protected abstract void drawSeries(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        float fraction = (y - yMin) / (yMax - yMin);
        return axisLeft.inverted ? content.top + fraction * content.height() : content.bottom - fraction * content.height();
    }

    private float[] labelValues(AxisBase axis, float min, float max) {
        int count = Math.max(axis.labelCount, 2);
        float step = (max - min) / (count - 1);
        if (!axis.forceLabels) {
            // A round step (1, 2 or 5 times a power of ten), at least the granularity.
            double magnitude = Math.pow(10, Math.floor(Math.log10((max - min) / count)));
            double leading = (max - min) / count / magnitude;
            // Only 1, 2, 5 or 10 times a power of ten can come out here; the library rounds the
            // raw step to one significant digit and lifts it to 10 only when that digit exceeds 5,
            // so steps such as 3 remain there.
            step = Math.max(axis.granularity, (float) ((leading > 5 ? 10 : leading > 2 ? 5 : leading > 1 ? 2 : 1) * magnitude));
            float first = (float) Math.ceil(min / step) * step;
            count = (int) Math.floor((max - first) / step + 1e-4) + 1;
            min = first;
        }
        float[] values = new float[Math.max(count, 0)];
        for (int i = 0; i < values.length; i++) {
            values[i] = min + i * step;
        }
        return values;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        content = area;
        float dataXMin = data.xMin - xPadding();
        float dataXMax = data.xMax + xPadding();
        xMin = Float.isNaN(xAxis.axisMinimum) ? dataXMin : xAxis.axisMinimum;
        xMax = Float.isNaN(xAxis.axisMaximum) ? dataXMax : xAxis.axisMaximum;
        if (!Float.isNaN(visibleXRange) && xMax - xMin > visibleXRange) {
            scrollX = Math.max(0, Math.min(scrollX, xMax - xMin - visibleXRange));
            xMin += scrollX;
            xMax = xMin + visibleXRange;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // The axis starts at zero, or at the data minimum when that is negative, whereas the
        // library starts at the data minimum less spaceBottom percent of the range.
        yMin = Float.isNaN(axisLeft.axisMinimum) ? Math.min(0, data.yMin) : axisLeft.axisMinimum;
        yMax = Float.isNaN(axisLeft.axisMaximum) ? data.yMax + (data.yMax - yMin) * axisLeft.spaceTop / 100f : axisLeft.axisMaximum;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float[] yLabels = labelValues(axisLeft, yMin, yMax);
        float[] xLabels = labelValues(xAxis, xMin, xMax);
        textPaint.setTextSize(dp(axisLeft.textSize));
        float labelWidth = 0;
        for (float value : yLabels) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(axisLeft.getFormattedLabel(value)));
        }
        if (axisLeft.enabled && axisLeft.drawLabels) {
            content.left += labelWidth + dp(6);
        }
        if (axisRight.enabled && axisRight.drawLabels) {
            content.right -= labelWidth + dp(6);
        }
        if (xAxis.enabled && xAxis.drawLabels) {
            textPaint.setTextSize(dp(xAxis.textSize));
            float height = textPaint.getTextSize();
            for (float value : xLabels) {
                String label = xAxis.getFormattedLabel(value);
                height = Math.max(height, label == null ? 0 : textPaint.getTextSize()
                        + textPaint.measureText(label) * (float) Math.abs(Math.sin(Math.toRadians(xAxis.labelRotationAngle))));
            }
            content.bottom -= height + dp(6);
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, yLabels, true);
        // The right axis reuses the left axis's range and labels; the library scales it from the
        // data sets that depend on it.
        drawYAxis(canvas, axisRight, yLabels, false);
        drawXAxis(canvas, xLabels);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawSeries(canvas);
        canvas.restore();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] labels, boolean left) {
        if (!axis.enabled) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(dp(axis.textSize));
        textPaint.setColor(axis.textColor);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float value : labels) {
            float y = py(value);
            if (axis.drawGridLines) {
                paint.setColor(axis.gridColor);
                paint.setStrokeWidth(dp(axis.gridLineWidth));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.drawLabels) {
                canvas.drawText(axis.getFormattedLabel(value), left ? content.left - dp(3) : content.right + dp(3),
                        y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        paint.setColor(axis.axisLineColor);
        paint.setStrokeWidth(dp(axis.axisLineWidth));
        if (axis.drawAxisLine) {
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (axis.drawZeroLine && yMin < 0 && yMax > 0) {
            canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        }
    }

    private void drawXAxis(Canvas canvas, float[] labels) {
        if (!xAxis.enabled) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(dp(xAxis.textSize));
        textPaint.setColor(xAxis.textColor);
        textPaint.setTextAlign(xAxis.labelRotationAngle == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (float value : labels) {
            float x = px(value);
            if (xAxis.drawGridLines) {
                paint.setColor(xAxis.gridColor);
                paint.setStrokeWidth(dp(xAxis.gridLineWidth));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            String label = xAxis.getFormattedLabel(value);
            if (xAxis.drawLabels && label != null) {
                float y = content.bottom + dp(3) + textPaint.getTextSize();
                canvas.save();
                canvas.rotate(-xAxis.labelRotationAngle, x, y);
                canvas.drawText(label, x, y, textPaint);
                canvas.restore();
            }
        }
        if (xAxis.drawAxisLine) {
            paint.setColor(xAxis.axisLineColor);
            paint.setStrokeWidth(dp(xAxis.axisLineWidth));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            List<? extends Entry> values = data.dataSetAt(i).getValues();
            for (Entry e : values) {
                float d = Math.abs(px(e.getX()) - x);
                // Only horizontal distance counts, and with the strict comparison an earlier set
                // wins a tie; the library, among the entries nearest in x, picks the one closest
                // to the touch vertically.
                if (d < distance) {
                    distance = d;
                    nearest = new Highlight(e.getX(), e.getY(), i, px(e.getX()), py(e.getY()));
                }
            }
        }
        return nearest;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnabled && !Float.isNaN(visibleXRange)
                && content.width() > 0) {
            scrollX += (lastTouchX - event.getX()) / content.width() * (xMax - xMin);
            invalidate();
        }
        lastTouchX = event.getX();
        return super.onTouchEvent(event);
    }
}
