/*
 * Label options for a series, set in a chain where each setter stores its value and returns this
 * object. AAChartView reads enabled from an AAPie's labels to decide whether slices get name and
 * percentage text.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Labels written on the points or slices of a series.
 */
public class AADataLabels {
    /**
     * TRUE turns pie slice labels on even when the chart-level switch is off; null counts as off.
     */
    public Boolean enabled;
    public Boolean allowOverlap;
    public Boolean useHTML;
    public Boolean crop;
    public Boolean softConnector;
    public Boolean inside;
    public Float distance;
    public String format;

    public AADataLabels enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AADataLabels allowOverlap(Boolean allowOverlap) {
        this.allowOverlap = allowOverlap;
        return this;
    }

    public AADataLabels useHTML(Boolean useHTML) {
        this.useHTML = useHTML;
        return this;
    }

    public AADataLabels crop(Boolean crop) {
        this.crop = crop;
        return this;
    }

    public AADataLabels softConnector(Boolean softConnector) {
        this.softConnector = softConnector;
        return this;
    }

    public AADataLabels inside(Boolean inside) {
        this.inside = inside;
        return this;
    }

    public AADataLabels distance(Float distance) {
        this.distance = distance;
        return this;
    }

    public AADataLabels format(String format) {
        this.format = format;
        return this;
    }
}
