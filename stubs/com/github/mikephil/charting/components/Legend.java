// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.components;

import java.util.List;

/** One row of coloured forms with labels, above or below the chart. Sizes are in dp. */
public class Legend extends ComponentBase {

    /**
     * Only three forms exist here; MPAndroidChart also has NONE, EMPTY and DEFAULT.
     */
    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }

    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    /**
     * Only HORIZONTAL exists here; MPAndroidChart also offers VERTICAL.
     */
    public enum LegendOrientation {
        HORIZONTAL
    }

    public LegendForm form = LegendForm.SQUARE;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    /** Drawn over the chart instead of beside it. */
    public boolean drawInside;
    public float formSize = 8f;
    public float formToTextSpace = 5f;
    public float xEntrySpace = 6f;
    public float yEntrySpace;
    /** Entries to show instead of the ones taken from the data. */
    public List<LegendEntry> custom;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    /** Space between rows; the legend here is one row. */
    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public void setCustom(List<LegendEntry> entries) {
        custom = entries;
    }
}
