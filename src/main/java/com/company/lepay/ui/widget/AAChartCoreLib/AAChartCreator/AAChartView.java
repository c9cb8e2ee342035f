/*
 * Draws a chart on a Canvas from an AAOptions handed to aa_drawChartWithChartOptions, which stores
 * it and schedules a redraw. onDraw paints the background, then either splits the first series
 * into pie slices or lays out a plot area. The plot area gets a value axis, grid lines, category
 * labels and one drawing per series. Column types become bars; other types become a polyline,
 * filled underneath when the type starts with "area". Two Paint objects are reused for every
 * shape, so each step sets the style, colour and shader it needs. Values and colours come from
 * loosely typed Object fields through value and parseColor.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAPie;

import java.util.Map;

/**
 * Draws the chart described by an AAOptions: pie slices, or columns, column ranges, lines and
 * areas over the categories, with the value axis on the left.
 */
public class AAChartView extends View {

    /**
     * Used in turn when colorsTheme is null or empty.
     */
    private static final String[] DEFAULT_COLORS = {"#1e90ff", "#EA007B", "#49C1B6", "#FDC20A", "#F78320", "#068E81"};

    /**
     * Its shader, style, colour and stroke width change from one drawing to the next, so each step
     * resets the ones it relies on.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Gray 10dp text for every label, set once in the constructor.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp; every size in the chart is given in dp and multiplied by this.
     */
    private final float density;
    private AAOptions options;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(10 * density);
    }

    /**
     * Keeps the reference, not a copy. invalidate makes onDraw run later, so changes made to these
     * options before then appear in that drawing.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until options with series have been given.
        if (options == null || options.series == null) {
            return;
        }
        if (options.backgroundColor != null) {
            canvas.drawColor(parseColor(options.backgroundColor));
        }
        // Any other chart type, null included, gets the axis chart.
        if ("pie".equals(options.chartType)) {
            drawPie(canvas);
        } else {
            drawAxisChart(canvas);
        }
    }

    /**
     * A String colour is used as given; otherwise the theme colour at the index, cycling, e.g.
     * with the six defaults index 7 gets the second colour.
     */
    private int seriesColor(int index, Object color) {
        if (color instanceof String) {
            return parseColor(color);
        }
        Object[] theme = options.colorsTheme != null && options.colorsTheme.length > 0 ? options.colorsTheme : DEFAULT_COLORS;
        return parseColor(theme[index % theme.length]);
    }

    /**
     * Reads "rgba(r,g,b,a)" and "#rrggbb" / "#aarrggbb" colours.
     */
    private static int parseColor(Object color) {
        // E.g. "rgba(255,0,0,0.5)" is cut to "255,0,0,0.5", and the alpha becomes round(0.5 * 255)
        // = 128.
        String text = String.valueOf(color).trim();
        if (text.startsWith("rgba(")) {
            String[] parts = text.substring(5, text.length() - 1).split(",");
            return Color.argb(Math.round(Float.parseFloat(parts[3].trim()) * 255),
                    Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
        }
        // Color.parseColor also accepts names such as "red" and throws IllegalArgumentException
        // for text it does not know.
        return Color.parseColor(text);
    }

    private static float value(Object number) {
        // A numeric string such as "12.5" is parsed; any other text, null included, throws
        // NumberFormatException.
        return number instanceof Number ? ((Number) number).floatValue() : Float.parseFloat(String.valueOf(number));
    }

    private void drawPie(Canvas canvas) {
        // Only the first series is drawn, and it must be an AAPie whose points are {name, value}
        // arrays.
        AAPie pie = (AAPie) options.series[0];
        if (pie.data == null) {
            return;
        }
        float total = 0;
        for (Object point : pie.data) {
            total += value(((Object[]) point)[1]);
        }
        // A zero or negative total draws nothing, which also avoids dividing by zero below.
        if (total <= 0) {
            return;
        }
        // The pie fits the view with an 8dp margin; pie.size, a diameter in dp, can only make it
        // smaller.
        float radius = Math.min(getWidth(), getHeight()) / 2f - 8 * density;
        if (pie.size != null) {
            radius = Math.min(radius, pie.size * density / 2);
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        // Slice labels appear when either the chart-level switch or the pie's own
        // dataLabels.enabled is TRUE; null counts as off.
        boolean labels = Boolean.TRUE.equals(options.dataLabelsEnabled)
                || (pie.dataLabels != null && Boolean.TRUE.equals(pie.dataLabels.enabled));
        // At -90 degrees the first slice starts at the top, and Canvas angles grow clockwise. E.g.
        // values 30 and 10 give sweeps of 270 and 90 and labels ending "75.0%" and "25.0%".
        float start = -90;
        for (int i = 0; i < pie.data.length; i++) {
            Object[] point = (Object[]) pie.data[i];
            float sweep = value(point[1]) / total * 360;
            // This clears any gradient left by an earlier drawing; slices always take the theme
            // colour by slice index.
            paint.setShader(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(seriesColor(i, null));
            canvas.drawArc(oval, start, sweep, true, paint);
            if (labels) {
                double middle = Math.toRadians(start + sweep / 2);
                String label = point[0] + " " + String.format("%.1f%%", value(point[1]) / total * 100);
                // The label is centred horizontally at 60% of the radius along the slice's middle
                // angle.
                canvas.drawText(label, cx + (float) Math.cos(middle) * radius * 0.6f - textPaint.measureText(label) / 2,
                        cy + (float) Math.sin(middle) * radius * 0.6f, textPaint);
            }
            start += sweep;
        }
    }

    private void drawAxisChart(Canvas canvas) {
        // Margins leave 36dp on the left for tick labels and 20dp below for category labels.
        float left = 36 * density;
        float top = 12 * density;
        float right = getWidth() - 8 * density;
        float bottom = getHeight() - 20 * density;
        // A view too small for the margins draws nothing.
        if (right <= left || bottom <= top) {
            return;
        }

        float min;
        float max;
        Object[] ticks = options.yAxis.tickPositions;
        // With two or more tick positions, the first and last set the axis range and exactly those
        // ticks are drawn.
        if (ticks != null && ticks.length > 1) {
            min = value(ticks[0]);
            max = value(ticks[ticks.length - 1]);
        } else {
            // Without ticks, the axis starts at 0 and rises to the largest value in any series,
            // counting both ends of ranges. E.g. a largest value of 80 gives ticks 0, 40 and 80.
            min = 0;
            max = 0;
            for (Object series : options.series) {
                Object[] data = ((AASeriesElement) series).data;
                for (int i = 0; data != null && i < data.length; i++) {
                    if (data[i] instanceof Object[]) {
                        for (Object bound : (Object[]) data[i]) {
                            max = Math.max(max, value(bound));
                        }
                    } else if (data[i] != null) {
                        max = Math.max(max, value(data[i]));
                    }
                }
            }
            // If no value is positive, max stays 0; the axis then runs from 0 to 1, which keeps
            // max - min from being zero.
            if (max <= min) {
                max = min + 1;
            }
            ticks = new Object[]{min, (min + max) / 2, max};
        }

        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        float gridWidth = options.yAxis.gridLineWidth == null ? 1 : options.yAxis.gridLineWidth;
        for (Object tick : ticks) {
            // Linear map with min at the bottom and max at the top; e.g. 40 on a 0 to 80 axis
            // lands halfway up.
            float y = bottom - (value(tick) - min) / (max - min) * (bottom - top);
            // A grid width of 0 skips the grid lines.
            if (gridWidth > 0) {
                paint.setStrokeWidth(gridWidth * density);
                canvas.drawLine(left, y, right, y, paint);
            }
            // Labels are shown unless labelsEnabled is exactly FALSE. The baseline drops by a
            // third of the text size to centre a label on its tick.
            if (!Boolean.FALSE.equals(options.yAxis.labelsEnabled)) {
                String label = formatNumber(value(tick));
                canvas.drawText(label, left - textPaint.measureText(label) - 4 * density, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        // The axis lines reuse the gray stroke paint; their width is yAxis.lineWidth, or 1dp when
        // null.
        paint.setStrokeWidth((options.yAxis.lineWidth == null ? 1 : options.yAxis.lineWidth) * density);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);

        // Slots come from whichever is longer, the categories or any series, so data points never
        // run past the plot.
        int count = options.categories != null ? options.categories.length : 0;
        for (Object series : options.series) {
            Object[] data = ((AASeriesElement) series).data;
            count = Math.max(count, data == null ? 0 : data.length);
        }
        if (count == 0) {
            return;
        }
        // Equal slot per point, e.g. a 300px-wide plot with 12 slots gives 25px each.
        float slot = (right - left) / count;
        for (int i = 0; options.categories != null && i < options.categories.length; i++) {
            String label = options.categories[i];
            canvas.drawText(label, left + slot * i + (slot - textPaint.measureText(label)) / 2, bottom + textPaint.getTextSize() + 4 * density, textPaint);
        }

        for (int s = 0; s < options.series.length; s++) {
            AASeriesElement series = (AASeriesElement) options.series[s];
            if (series.data == null) {
                continue;
            }
            // A series' own type overrides the chart type, so columns and lines can share one
            // chart.
            String type = series.type != null ? series.type : options.chartType;
            int color = seriesColor(s, series.color);
            if ("column".equals(type) || "columnrange".equals(type)) {
                // Default paddings 0.2 + 0.1 give 0.15 of the slot on each side, leaving columns
                // 70% of the slot.
                float padding = slot * (options.plotOptions.column.groupPadding + options.plotOptions.column.pointPadding) / 2;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                for (int i = 0; i < series.data.length; i++) {
                    // A plain value is a bar from the axis minimum; a {low, high} pair is a
                    // floating bar; a null value has no height.
                    float low = min;
                    float high;
                    if (series.data[i] instanceof Object[]) {
                        low = value(((Object[]) series.data[i])[0]);
                        high = value(((Object[]) series.data[i])[1]);
                    } else {
                        high = series.data[i] == null ? min : value(series.data[i]);
                    }
                    float yLow = bottom - (low - min) / (max - min) * (bottom - top);
                    float yHigh = bottom - (high - min) / (max - min) * (bottom - top);
                    // Taking the min and max of the two y values lets a range be given high-first.
                    // Columns of every series occupy the same slot position, so a later series is
                    // drawn over an earlier one.
                    canvas.drawRect(left + slot * i + padding, Math.min(yLow, yHigh), left + slot * (i + 1) - padding, Math.max(yLow, yHigh), paint);
                }
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < series.data.length; i++) {
                // Points sit at slot centres, and a null value is drawn at the axis minimum.
                float x = left + slot * i + slot / 2;
                float y = bottom - ((series.data[i] == null ? min : value(series.data[i])) - min) / (max - min) * (bottom - top);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            // An area is the line path closed down to the bottom axis under its last point and
            // back under its first.
            if (type != null && type.startsWith("area")) {
                Path area = new Path(line);
                area.lineTo(left + slot * (series.data.length - 1) + slot / 2, bottom);
                area.lineTo(left + slot / 2, bottom);
                area.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setShader(fillShader(series.fillColor, top, bottom));
                // Without fillColor, the series colour is drawn at alpha 64 out of 255.
                if (series.fillColor == null) {
                    paint.setAlpha(64);
                }
                canvas.drawPath(area, paint);
                // The shader is cleared before the line stroke so the stroke uses the plain
                // colour.
                paint.setShader(null);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
            // Width in dp, 2 when null, and never under one pixel.
            paint.setStrokeWidth(Math.max(1, (series.lineWidth == null ? 2 : series.lineWidth) * density));
            canvas.drawPath(line, paint);
        }
    }

    /**
     * A top-to-bottom shader from a gradient made by AAGradientColor, or null for a plain fill.
     */
    private Shader fillShader(Object fillColor, float top, float bottom) {
        // Anything but a Map, a colour string included, gives no shader.
        if (!(fillColor instanceof Map)) {
            return null;
        }
        // Only the colours of the first and last stops are used, and the gradient always runs from
        // the plot top down to its bottom.
        Object[][] stops = (Object[][]) ((Map<?, ?>) fillColor).get("stops");
        return new LinearGradient(0, top, 0, bottom, parseColor(stops[0][1]), parseColor(stops[stops.length - 1][1]), Shader.TileMode.CLAMP);
    }

    private static String formatNumber(float number) {
        // E.g. 40.0 prints as "40" while 12.5 stays "12.5".
        return number == Math.round(number) ? String.valueOf(Math.round(number)) : String.valueOf(number);
    }
}
