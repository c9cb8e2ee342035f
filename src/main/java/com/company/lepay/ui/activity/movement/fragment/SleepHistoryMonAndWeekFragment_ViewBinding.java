/*
 * Wires SleepHistoryMonAndWeekFragment to its layout. The constructor finds each required view by
 * id, casts it, and stores it in the fragment's fields. It also sends clicks on both arrow views
 * to onViewClicked. unbind sets all of those fields to null and detaches the click listeners. The
 * fragment calls it from onDestroyView.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.github.mikephil.charting.charts.BarChart;

public class SleepHistoryMonAndWeekFragment_ViewBinding implements Unbinder {
    private SleepHistoryMonAndWeekFragment target;

    private View viewIvLeft;
    private View viewIvRight;

    /**
     * A missing or wrongly typed view makes the findRequired lookups fail at bind time, before the
     * fragment uses any field.
     */
    public SleepHistoryMonAndWeekFragment_ViewBinding(final SleepHistoryMonAndWeekFragment target, View source) {
        this.target = target;

        View view;
        target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
        target.tvGotoSleep = Utils.findRequiredViewAsType(source, R.id.tv_goto_sleep, "field 'tvGotoSleep'", TextView.class);
        target.tvGetUp = Utils.findRequiredViewAsType(source, R.id.tv_get_up, "field 'tvGetUp'", TextView.class);
        target.tvDeepSleep = Utils.findRequiredViewAsType(source, R.id.tv_deep_sleep, "field 'tvDeepSleep'", TextView.class);
        target.tvLightSleep = Utils.findRequiredViewAsType(source, R.id.tv_light_sleep, "field 'tvLightSleep'", TextView.class);
        target.tvWakeUp = Utils.findRequiredViewAsType(source, R.id.tv_wake_up, "field 'tvWakeUp'", TextView.class);
        target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The arrow views are kept in fields so unbind can detach their listeners later. Both
        // arrows share onViewClicked, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        viewIvLeft = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a fast double tap
        // does not step the date twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SleepHistoryMonAndWeekFragment target = this.target;
        // Clearing the target first makes a second unbind throw instead of running on views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barChart = null;
        target.tvGotoSleep = null;
        target.tvGetUp = null;
        target.tvDeepSleep = null;
        target.tvLightSleep = null;
        target.tvWakeUp = null;
        target.tvSleepTime = null;
        target.tvDate = null;

        // Removing the listeners drops the references the views hold back to the fragment.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
