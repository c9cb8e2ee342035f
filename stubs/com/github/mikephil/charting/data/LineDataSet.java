// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Sizes are in dp. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    public Mode mode = Mode.LINEAR;
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public int circleColor = Color.rgb(140, 234, 255);
    public boolean drawCircleHole = true;
    public boolean drawFilled;
    public int fillColor = Color.rgb(140, 234, 255);
    public float formLineWidth = 1f;
    public float formSize = Float.NaN;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLineWidth(float width) {
        // Stored as given; MPAndroidChart clamps to 0.2–10 and converts to pixels.
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        // Stored as given; MPAndroidChart ignores values below 1 and converts to pixels.
        circleRadius = radius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    /** Line width of this set's legend form. */
    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    /** Size of this set's legend form. */
    public void setFormSize(float size) {
        formSize = size;
    }
}
