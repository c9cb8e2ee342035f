// Stand-in for lixs LBarChartView (not served by the registry): only the members this app calls.
package com.lixs.charts.BarChart;

/** Told when the user starts dragging the bars sideways and when the drag ends. */
public interface DragInerfaces {
    void onStart();

    void onEnd();
}
