/*
 * Cell source for ScrollablePanel: the counts define the grid, and every cell gets a fresh holder
 * of the type given for its position, then is bound with its row and column.
 */
package com.company.lepay.ui.widget.schedule;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies the cells of a ScrollablePanel: a grid of rows and columns whose first row and first
 * column are the headers.
 */
public abstract class PanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public int getItemViewType(int rowPosition, int columnPosition) {
        // By default every cell shares one view type.
        return 0;
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int rowPosition, int columnPosition);
}
