/*
 * Holds the column spacing AAChartView reads for column and columnrange series, created with its
 * defaults.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Options per chart type.
 */
public class AAPlotOptions {
    public AAColumn column = new AAColumn();
}
