/*
 * Value-axis settings; AAOptionsConstructor fills in the label switch and line widths, and
 * tickPositions has its own chained setter.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * The value axis. With tickPositions set, the axis runs from the first to the last of them and
 * shows exactly those ticks.
 */
public class AAYAxis {
    /**
     * This needs at least two entries to take effect; with fewer, the axis uses 0, half the data
     * maximum and the maximum.
     */
    public Object[] tickPositions;
    public Boolean labelsEnabled;
    public Float lineWidth;
    public Float gridLineWidth;

    public AAYAxis tickPositions(Object[] tickPositions) {
        this.tickPositions = tickPositions;
        return this;
    }
}
