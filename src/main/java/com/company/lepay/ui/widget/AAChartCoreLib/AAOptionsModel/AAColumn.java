/*
 * Defaults give each column 70% of its slot: 0.2 plus 0.1, halved, is left on either side.
 */
package com.company.lepay.ui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Column spacing, as fractions of a category's width: groupPadding around the group of columns,
 * pointPadding around each column.
 */
public class AAColumn {
    public Float groupPadding = 0.2f;
    public Float pointPadding = 0.1f;
}
