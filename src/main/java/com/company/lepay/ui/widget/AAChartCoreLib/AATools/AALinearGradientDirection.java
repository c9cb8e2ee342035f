/*
 * Direction value passed to AAGradientColor.linearGradient; ToBottom is its only constant.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AATools;

/**
 * Direction of a linear gradient fill.
 */
public enum AALinearGradientDirection {
    ToBottom
}
