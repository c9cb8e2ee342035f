/*
 * Pie series settings, set in chained setters that store a value and return this object.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * A pie series: its data are {name, value} pairs.
 */
public class AAPie {
    public String name;
    /**
     * Diameter in dp; the drawn radius is the smaller of half this and the radius that fits the
     * view.
     */
    public Float size;
    public AADataLabels dataLabels;
    /**
     * Each element must be an Object[] of {name, value}; the value may be a Number or a numeric
     * string.
     */
    public Object[] data;

    public AAPie name(String name) {
        this.name = name;
        return this;
    }

    public AAPie size(Float size) {
        this.size = size;
        return this;
    }

    public AAPie dataLabels(AADataLabels dataLabels) {
        this.dataLabels = dataLabels;
        return this;
    }

    public AAPie data(Object[] data) {
        this.data = data;
        return this;
    }
}
