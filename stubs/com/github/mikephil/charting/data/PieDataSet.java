// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/** Sizes are in dp. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public float sliceSpace;
    public float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap left between neighbouring slices. */
    public void setSliceSpace(float space) {
        // Stored raw; MPAndroidChart caps it at 20 and converts to pixels.
        sliceSpace = space;
    }

    /** How far a selected slice moves out. */
    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }
}
