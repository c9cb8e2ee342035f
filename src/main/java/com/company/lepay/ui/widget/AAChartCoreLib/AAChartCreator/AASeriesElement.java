/*
 * Describes one series for AAChartView through chained setters that store a value and return this
 * object.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator;

/**
 * One data series: its values (numbers, or {low, high} pairs for "columnrange"), colours and, when
 * it differs from the chart's, its own type.
 */
public class AASeriesElement {
    public String name;
    public String type;
    /**
     * Width in dp; 2 when null, and never drawn thinner than one pixel.
     */
    public Float lineWidth;
    /**
     * Only a String colour is used; any other value, or null, takes the theme colour for the
     * series' position.
     */
    public Object color;
    /**
     * An AAGradientColor map gives a vertical gradient under an area series. Null gives the series
     * colour at alpha 64.
     */
    public Object fillColor;
    public Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement type(String type) {
        this.type = type;
        return this;
    }

    public AASeriesElement lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement color(Object color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillColor(Object fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
