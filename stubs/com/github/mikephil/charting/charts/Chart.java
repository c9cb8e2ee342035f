// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws its data (or the no-data text), the legend and, for a tapped value, the marker; tapping
 * reports the value to the listener. Offsets and text sizes are in dp. Zooming, pinching, rotating
 * and flinging are not done; their switches are only kept.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    private static final DecimalFormat DEFAULT_FORMAT = new DecimalFormat("#.#");

    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Legend legend = new Legend();
    protected Description description = new Description();
    protected MarkerView marker;
    protected Highlight highlighted;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private OnChartValueSelectedListener selectionListener;
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Picks up entries changed in the data. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        // Redraws at once, whereas the library only recomputes here and needs a separate
        // invalidate() call to redraw.
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraTopOffset(float offset) {
        extraTop = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored without the library's clamping to the range from 0 to 0.999.
        dragDecelerationFrictionCoef = coef;
    }

    /** Selects the first given value, or nothing for null. */
    public void highlightValues(Highlight[] highs) {
        // Keeps only the first Highlight, whereas the library highlights every value in the array.
        highlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, null, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, null, false);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, Easing.EasingOption easing, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (alongX) {
                    phaseX = (float) animation.getAnimatedValue();
                } else {
                    phaseY = (float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** Draws the data sets into content, which is already cleared of legend and offsets. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** The value drawn nearest to the point, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    protected Entry entryFor(Highlight h) {
        if (h.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        List<? extends Entry> values = data.dataSetAt(h.getDataSetIndex()).getValues();
        for (int i = 0; i < values.size(); i++) {
            Entry e = values.get(i);
            if (e instanceof PieEntry ? i == (int) h.getX() : e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    protected String formatValue(DataSet<?> set, float value, Entry e, int dataSetIndex) {
        return set.valueFormatter != null
                ? set.valueFormatter.getFormattedValue(value, e, dataSetIndex, viewPortHandler)
                : DEFAULT_FORMAT.format(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            textPaint.setColor(noDataTextColor);
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // The description is never drawn here; when it is enabled, the library writes its text in
        // the lower right corner.
        RectF content = new RectF(getPaddingLeft() + dp(extraLeft), getPaddingTop() + dp(extraTop),
                getWidth() - getPaddingRight() - dp(extraRight), getHeight() - getPaddingBottom() - dp(extraBottom));
        drawLegend(canvas, content);
        viewPortHandler.getContentRect().set(content);
        drawData(canvas, content);
        Entry e = highlighted == null ? null : entryFor(highlighted);
        if (marker != null && e != null) {
            marker.refreshContent(e, highlighted);
            marker.draw(canvas, highlighted.getDrawX(), highlighted.getDrawY());
        }
    }

    private List<LegendEntry> legendEntries() {
        if (legend.custom != null) {
            return legend.custom;
        }
        List<LegendEntry> entries = new ArrayList<>();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.dataSetAt(i);
            if (set instanceof BarDataSet && ((BarDataSet) set).stackLabels.length > 0) {
                String[] labels = ((BarDataSet) set).stackLabels;
                for (int k = 0; k < labels.length; k++) {
                    entries.add(new LegendEntry(labels[k], legend.form, Float.NaN, Float.NaN, null, set.getColor(k)));
                }
            } else if (set.getValues().size() > 0 && set.getValues().get(0) instanceof PieEntry) {
                for (int k = 0; k < set.getValues().size(); k++) {
                    String label = ((PieEntry) set.getValues().get(k)).getLabel();
                    if (label != null && !label.isEmpty()) {
                        entries.add(new LegendEntry(label, legend.form, Float.NaN, Float.NaN, null, set.getColor(k)));
                    }
                }
            } else if (set.label != null && !set.label.isEmpty()) {
                entries.add(new LegendEntry(set.label, legend.form, Float.NaN, Float.NaN, null, set.getColor(0)));
            }
        }
        return entries;
    }

    /** One row at the top or bottom; unless drawn inside, the content shrinks by its height. */
    private void drawLegend(Canvas canvas, RectF content) {
        // The legend never wraps, and any vertical alignment other than TOP is treated as BOTTOM;
        // the library also supports wrapping, vertical orientation and centred placement.
        List<LegendEntry> entries = legendEntries();
        if (!legend.enabled || entries.isEmpty()) {
            return;
        }
        textPaint.setTextSize(dp(legend.textSize));
        textPaint.setColor(legend.textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float space = dp(legend.formToTextSpace);
        float xSpace = dp(legend.xEntrySpace);
        float total = -xSpace;
        for (LegendEntry entry : entries) {
            total += formSize(entry) + space + textPaint.measureText(entry.label) + xSpace;
        }
        float x = legend.horizontalAlignment == Legend.LegendHorizontalAlignment.LEFT ? content.left
                : legend.horizontalAlignment == Legend.LegendHorizontalAlignment.CENTER ? content.centerX() - total / 2
                : content.right - total;
        float lineHeight = Math.max(dp(legend.formSize), textPaint.getTextSize());
        float top;
        if (legend.verticalAlignment == Legend.LegendVerticalAlignment.TOP) {
            top = content.top + dp(legend.yOffset);
            if (!legend.drawInside) {
                content.top = top + lineHeight + dp(4);
            }
        } else {
            top = content.bottom - dp(legend.yOffset) - lineHeight;
            if (!legend.drawInside) {
                content.bottom = top - dp(4);
            }
        }
        float centerY = top + lineHeight / 2;
        for (LegendEntry entry : entries) {
            float size = formSize(entry);
            paint.setColor(entry.formColor);
            paint.setStyle(Paint.Style.FILL);
            if (entry.form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + size / 2, centerY, size / 2, paint);
            } else if (entry.form == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(dp(Float.isNaN(entry.formLineWidth) ? 3 : entry.formLineWidth));
                canvas.drawLine(x, centerY, x + size, centerY, paint);
            } else {
                canvas.drawRect(x, centerY - size / 2, x + size, centerY + size / 2, paint);
            }
            x += size + space;
            canvas.drawText(entry.label, x, centerY + textPaint.getTextSize() / 3, textPaint);
            x += textPaint.measureText(entry.label) + xSpace;
        }
    }

    private float formSize(LegendEntry entry) {
        return dp(Float.isNaN(entry.formSize) ? legend.formSize : entry.formSize);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTap) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                Highlight h = highlightAt(event.getX(), event.getY());
                boolean same = h != null && highlighted != null && h.getX() == highlighted.getX()
                        && h.getDataSetIndex() == highlighted.getDataSetIndex();
                highlighted = same ? null : h;
                if (selectionListener != null) {
                    if (highlighted == null) {
                        selectionListener.onNothingSelected();
                    } else {
                        selectionListener.onValueSelected(entryFor(highlighted), highlighted);
                    }
                }
                invalidate();
            }
        }
        return true;
    }
}
