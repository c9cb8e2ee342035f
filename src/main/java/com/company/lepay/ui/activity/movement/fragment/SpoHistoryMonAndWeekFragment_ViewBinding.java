/*
 * Binds SpoHistoryMonAndWeekFragment's text views and line chart from the inflated layout, and
 * sends clicks on both arrow buttons to its onViewClicked. unbind later clears those fields and
 * listeners; it may be called only once.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.github.mikephil.charting.charts.LineChart;

public class SpoHistoryMonAndWeekFragment_ViewBinding implements Unbinder {
    private SpoHistoryMonAndWeekFragment target;

    private View viewLeft;
    private View viewRight;

    /**
     * Each required lookup throws if the id is missing or has the wrong type, so the layout must
     * contain all six views and both arrows.
     */
    public SpoHistoryMonAndWeekFragment_ViewBinding(final SpoHistoryMonAndWeekFragment target, View source) {
        this.target = target;

        target.tvTotalSteps = Utils.findRequiredViewAsType(source, R.id.tv_total_steps, "field 'tvTotalSteps'", TextView.class);
        target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
        target.tvDailySteps = Utils.findRequiredViewAsType(source, R.id.tv_daily_steps, "field 'tvDailySteps'", TextView.class);
        target.tvDailyDistance = Utils.findRequiredViewAsType(source, R.id.tv_daily_distance, "field 'tvDailyDistance'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        viewLeft = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        // Both arrows share the fragment's onViewClicked, which tells them apart by view id. The
        // debouncing listener drops a repeat click that arrives before its reset runs.
        viewLeft.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                }
        );
        viewRight = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        viewRight.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                }
        );
    }

    @Override
    public void unbind() {
        SpoHistoryMonAndWeekFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalSteps = null;
        target.tvTotalDistance = null;
        target.tvDailySteps = null;
        target.tvDailyDistance = null;
        target.tvDate = null;
        target.lineChart = null;

        // Listeners are removed before the references are dropped, so a click arriving later
        // cannot reach the unbound fragment.
        viewLeft.setOnClickListener(null);
        viewLeft = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
