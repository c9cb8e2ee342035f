/*
 * Holds chart settings filled in through chained setters, each storing its argument and returning
 * this object. AAOptionsConstructor.configureChartOptions later copies the type, title,
 * background, colours, categories, series, data-label switch and y-axis settings into an
 * AAOptions, which AAChartView draws. A copied setting left null makes the view use its own
 * default for it.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator;

import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;

/**
 * Settings of a chart, set in a chain. series holds AASeriesElement or AAPie objects.
 */
public class AAChartModel {
    /**
     * "pie" selects the pie drawing; any other value, or null, selects the axis chart, and an
     * AASeriesElement can override it with its own type.
     */
    public String chartType;
    public String title;
    public String subtitle;
    public String tooltipValueSuffix;
    public Boolean yAxisLabelsEnabled;
    /**
     * One label per slot along the bottom axis; the slot count is the larger of this length and
     * the longest series.
     */
    public String[] categories;
    public String yAxisTitle;
    public Float yAxisLineWidth;
    public Float markerRadius;
    /**
     * Width in dp; 0 hides the grid lines, and null gives 1dp.
     */
    public Float yAxisGridLineWidth;
    public AAScrollablePlotArea scrollablePlotArea;
    public Boolean legendEnabled;
    /**
     * For an axis chart every element is cast to AASeriesElement; for "pie" the first element is
     * cast to AAPie, so another kind throws ClassCastException when drawn.
     */
    public Object[] series;
    /**
     * Colours used in turn by series index (pie slices by slice index) when a series has no String
     * colour; null or empty falls back to the view's six defaults.
     */
    public Object[] colorsTheme;
    public Boolean dataLabelsEnabled;
    public String markerSymbolStyle;
    public Boolean touchEventEnabled;
    /**
     * Read through String.valueOf, so a "#rrggbb", "#aarrggbb" or "rgba(r,g,b,a)" string works.
     */
    public Object backgroundColor;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(Boolean yAxisLabelsEnabled) {
        this.yAxisLabelsEnabled = yAxisLabelsEnabled;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        this.scrollablePlotArea = scrollablePlotArea;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        this.touchEventEnabled = touchEventEnabled;
        return this;
    }

    public AAChartModel backgroundColor(Object backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
