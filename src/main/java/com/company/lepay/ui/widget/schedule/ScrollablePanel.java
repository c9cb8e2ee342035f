/*
 * Places a HorizontalScrollView inside this vertical NestedScrollView, around a vertical column of
 * row layouts, so the grid scrolls both ways. setPanelAdapter stores the adapter and calls
 * notifyDataSetChanged. That call discards all rows and builds every cell anew from the adapter,
 * reusing no views.
 */
package com.company.lepay.ui.widget.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Timetable grid that scrolls both ways. Every cell comes from the PanelAdapter; columns share one
 * width and the cells of a row share the row's height.
 */
public class ScrollablePanel extends NestedScrollView {

    private final LinearLayout rowsLayout;
    private final int cellWidth;
    private PanelAdapter panelAdapter;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed column width of 80 dp, e.g. 240 px at density 3, so eight columns need 1920 px and
        // scroll sideways on a narrower screen.
        cellWidth = (int) (80 * context.getResources().getDisplayMetrics().density);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        rowsLayout = new LinearLayout(context);
        rowsLayout.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(rowsLayout);
        addView(horizontal);
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every cell from the adapter.
     */
    public void notifyDataSetChanged() {
        rowsLayout.removeAllViews();
        // With no adapter the panel stays empty after the clear.
        if (panelAdapter == null) {
            return;
        }
        for (int row = 0; row < panelAdapter.getRowCount(); row++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            for (int column = 0; column < panelAdapter.getColumnCount(); column++) {
                // A new holder for each cell on each rebuild, created with the row as its parent.
                RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(rowLayout, panelAdapter.getItemViewType(row, column));
                panelAdapter.onBindViewHolder(holder, row, column);
                // MATCH_PARENT height inside a WRAP_CONTENT row makes every cell as tall as the
                // tallest cell of that row.
                rowLayout.addView(holder.itemView, new LinearLayout.LayoutParams(cellWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            rowsLayout.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
