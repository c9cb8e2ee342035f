/*
 * Builds a colour string; e.g. rgbaColor(255, 0, 0, 0.5f) gives "rgba(255,0,0,0.5)", which
 * AAChartView parses.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AATools;

/**
 * Colour strings in the CSS form the charts read.
 */
public class AAColor {

    public static String rgbaColor(int red, int green, int blue, float alpha) {
        return "rgba(" + red + "," + green + "," + blue + "," + alpha + ")";
    }
}
