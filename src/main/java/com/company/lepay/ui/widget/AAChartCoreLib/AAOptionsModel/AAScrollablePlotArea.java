/*
 * Chained setters store the minimum width and the starting scroll position, each returning this
 * object so the value can be built in one expression for AAChartModel.scrollablePlotArea.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Lets a chart be wider than its view: minWidth in dp, and where the scroll starts (0 left, 1
 * right).
 */
public class AAScrollablePlotArea {
    public Integer minWidth;
    public Float scrollPositionX;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float scrollPositionX) {
        this.scrollPositionX = scrollPositionX;
        return this;
    }
}
