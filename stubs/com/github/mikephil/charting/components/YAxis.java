// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * Only OUTSIDE_CHART exists here; MPAndroidChart also has INSIDE_CHART.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    /** Headroom above the largest value, in percent of the range, when no maximum is set. */
    public float spaceTop = 10f;
    public boolean drawZeroLine;
    public boolean inverted;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    /** Larger values drawn lower. */
    public void setInverted(boolean enabled) {
        inverted = enabled;
    }
}
