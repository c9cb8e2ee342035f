/*
 * Builds the gradient map that AAChartView.fillShader reads for an area fill.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AATools;

import java.util.HashMap;

/**
 * Gradient fills for chart series: a map with the gradient's direction under "linearGradient" and
 * its colour stops, each {offset, colour}, under "stops".
 */
public class AAGradientColor {

    public static HashMap<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        HashMap<String, Object> vector = new HashMap<>();
        // The vector runs straight down, from y1 0 to y2 1.
        vector.put("x1", 0);
        vector.put("y1", 0);
        vector.put("x2", 0);
        vector.put("y2", 1);
        HashMap<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", vector);
        // There are two stops: offset 0 with the start colour and offset 1 with the end colour.
        // The view reads the colours of the first and last stops.
        gradient.put("stops", new Object[][]{{0, startColor}, {1, endColor}});
        return gradient;
    }
}
