/*
 * Shows a popup above a selected chart point. It reads the point's x as an index into a list of
 * daily items and shows that item's date next to the point's value as a step count. Candle entries
 * use their high value and other entries use their y. The text is set before the base
 * refreshContent runs, so the base class measures and lays out the new label. getOffset centres
 * the popup horizontally over the point and lifts it by its full height.
 */
package com.company.lepay.ui.activity.movement.custom;

import android.content.Context;
import android.widget.TextView;

import com.company.lepay.R;
import com.company.lepay.model.entity.SpoMonAndWeekItem;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * 体动折线图的自定义MarkerView(mark指每条数据值上选中的一个view)，显示日期与步数
 */
public class LineMarkerView extends MarkerView {


    /**
     * Indexed by the entry's getX() value, so that value must be a valid index into this list.
     */
    private List<SpoMonAndWeekItem.DetailData> dataList;
    private TextView contentView;

    public LineMarkerView(Context context, int layoutResource, List<SpoMonAndWeekItem.DetailData> list) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(R.id.tvContent);
        dataList = list;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // An empty or null list keeps the old text and also skips the base layout pass.
        if (dataList == null || dataList.isEmpty() || dataList.get((int) e.getX()) == null) {
            return;
        }
        try {

            if (e instanceof CandleEntry) {
                CandleEntry ce = (CandleEntry) e;
                String spo = Utils.formatNumber(ce.getHigh(), 0, false) + "步";
                // The index goes through a string with no decimals and no thousands separator: an
                // x of 3.0 becomes "3", which Integer.valueOf turns back into index 3. That round
                // trip is why a NumberFormatException is caught below.
                String idx = Utils.formatNumber(ce.getX(), 0, false);
                String date = dataList.get(Integer.valueOf(idx)).getDate();
                contentView.setText(String.format("%s:%s", date, spo));
            } else {
                String spo = Utils.formatNumber(e.getY(), 0, false) + "步";
                String idx = Utils.formatNumber(e.getX(), 0, false);
                String date = dataList.get(Integer.valueOf(idx)).getDate();
                contentView.setText(String.format("%s:%s", date, spo));
            }
        } catch (NumberFormatException e1) {
            // If the formatted index is not a plain integer, the old text stays but the base
            // layout still runs.
            e1.printStackTrace();
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A negative half width and a negative full height put the marker's bottom centre on the
        // touched point; a 200 by 60 marker is shifted by (-100, -60).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
