// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * Slices of the first data set clockwise from the rotation angle, a hole with centre text, and
 * each slice's value (as a percentage of the total when asked) and label.
 */
public class PieChart extends Chart<ChartData<IPieDataSet>> {

    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence centerText;
    private float centerTextSize = 12f;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    /**
     * Stored but never read here, so the pie never turns by touch; in MPAndroidChart this flag
     * lets the user spin the chart by dragging.
     */
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private boolean drawEntryLabels = true;
    private float radius;
    private float centerX;
    private float centerY;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Degrees clockwise from three o'clock where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    private float total(List<PieEntry> values) {
        float total = 0;
        for (PieEntry entry : values) {
            total += entry.getY();
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = (PieDataSet) data.dataSetAt(0);
        List<PieEntry> values = set.getValues();
        float total = total(values);
        float shift = dp(set.selectionShift);
        radius = Math.min(content.width(), content.height()) / 2 - shift;
        centerX = content.centerX();
        centerY = content.centerY();
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; total > 0 && i < values.size(); i++) {
            float sweep = values.get(i).getY() / total * 360f * phaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2);
            float out = highlighted != null && (int) highlighted.getX() == i ? shift : 0;
            float x = centerX + out * (float) Math.cos(mid);
            float y = centerY + out * (float) Math.sin(mid);
            float gap = radius > 0 ? (float) Math.toDegrees(dp(set.sliceSpace) / radius) : 0;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(x - radius, y - radius, x + radius, y + radius), angle + gap / 2,
                    Math.max(0, sweep - gap), true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(100);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.7f;
        angle = rotationAngle;
        for (int i = 0; total > 0 && i < values.size(); i++) {
            PieEntry entry = values.get(i);
            float sweep = entry.getY() / total * 360f * phaseY;
            float mid = (float) Math.toRadians(angle + sweep / 2);
            float x = centerX + labelRadius * (float) Math.cos(mid);
            float y = centerY + labelRadius * (float) Math.sin(mid);
            angle += sweep;
            if (set.drawValues && entry.getY() > 0) {
                textPaint.setTextSize(dp(set.valueTextSize));
                textPaint.setColor(set.valueTextColor);
                textPaint.setTypeface(set.valueTypeface);
                float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
                canvas.drawText(formatValue(set, value, entry, 0), x, y, textPaint);
                y += textPaint.getTextSize();
            }
            if (drawEntryLabels && entry.getLabel() != null && entry.getY() > 0) {
                textPaint.setTextSize(dp(entryLabelTextSize));
                textPaint.setColor(entryLabelColor);
                // Entry labels always use the default typeface here; MPAndroidChart lets the chart
                // set a separate typeface for entry labels.
                textPaint.setTypeface(null);
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
        }
        if (drawCenterText && centerText != null) {
            centerTextPaint.setTextSize(dp(centerTextSize));
            int width = (int) Math.max(1, radius * (drawHole ? holeRadius / 100f : 1f) * 1.6f);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        List<PieEntry> values = ((PieDataSet) data.dataSetAt(0)).getValues();
        float total = total(values);
        if (total <= 0 || Math.hypot(x - centerX, y - centerY) > radius) {
            return null;
        }
        float touched = ((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - rotationAngle + 720f) % 360f;
        float start = 0;
        for (int i = 0; i < values.size(); i++) {
            float sweep = values.get(i).getY() / total * 360f;
            if (touched < start + sweep) {
                double mid = Math.toRadians(rotationAngle + start + sweep / 2);
                return new Highlight(i, values.get(i).getY(), 0,
                        centerX + radius * (float) Math.cos(mid), centerY + radius * (float) Math.sin(mid));
            }
            start += sweep;
        }
        return null;
    }
}
