// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.data;

/** A candle with its shadow high and low; y is their middle. */
public class CandleEntry extends Entry {
    private final float high;

    /**
     * Takes no open or close values, unlike MPAndroidChart's constructors, which require them.
     */
    public CandleEntry(float x, float high, float low) {
        super(x, (high + low) / 2f);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
