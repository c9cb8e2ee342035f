/*
 * Tooltip settings set in a chain, each setter storing its value and returning this object;
 * AAOptions creates one, so its tooltip field starts non-null.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Tooltip of a chart: the text shown for a touched point.
 */
public class AATooltip {
    public Boolean useHTML;
    public String formatter;

    public AATooltip useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AATooltip formatter(String formatter) {
        this.formatter = formatter;
        return this;
    }
}
