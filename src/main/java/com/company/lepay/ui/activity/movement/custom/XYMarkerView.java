/*
 * Shows a popup centred above the selected point, giving the point's x as an hour and its y as a
 * step count, both truncated to whole numbers.
 */
package com.company.lepay.ui.activity.movement.custom;

import android.content.Context;
import android.widget.TextView;

import com.company.lepay.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 显示"时:步数"的自定义MarkerView
 */
public class XYMarkerView extends MarkerView {

    private TextView contentView;

    public XYMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // Casting to int truncates, so a point at (8.0, 1234.9) reads "8时:1234步". The text must be
        // set before super.refreshContent measures the view.
        contentView.setText(String.format("%s时:%s步", (int) e.getX(), (int) e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the popup sits centred above
        // the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
