/*
 * Copies the drawable settings of an AAChartModel into a new AAOptions and returns it. Arrays such
 * as series and categories are shared by reference, not copied. The y-axis values go into the
 * AAYAxis that AAOptions creates, and plotOptions keeps its default column padding.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAChartCreator;

import com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Turns an AAChartModel into the AAOptions an AAChartView draws.
 */
public class AAOptionsConstructor {

    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();
        options.chartType = model.chartType;
        options.title = model.title;
        options.backgroundColor = model.backgroundColor;
        options.colorsTheme = model.colorsTheme;
        options.categories = model.categories;
        options.series = model.series;
        options.dataLabelsEnabled = model.dataLabelsEnabled;
        options.yAxis.labelsEnabled = model.yAxisLabelsEnabled;
        options.yAxis.lineWidth = model.yAxisLineWidth;
        options.yAxis.gridLineWidth = model.yAxisGridLineWidth;
        return options;
    }
}
