/*
 * One instance describes one drawing; AAChartView reads these fields directly each time it
 * redraws.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Everything an AAChartView draws: chart type, title, categories, series, colours and axis.
 * Built from an AAChartModel by AAOptionsConstructor; the public fields can be changed before
 * drawing.
 */
public class AAOptions {
    public String chartType;
    public String title;
    public Object backgroundColor;
    public Object[] colorsTheme;
    public String[] categories;
    public Object[] series;
    public Boolean dataLabelsEnabled;
    /**
     * Created with the object so AAOptionsConstructor and AAChartView can use yAxis without a null
     * check.
     */
    public AAYAxis yAxis = new AAYAxis();
    public AAPlotOptions plotOptions = new AAPlotOptions();
    public AATooltip tooltip = new AATooltip();
}
