/*
 * Connects PEStudentHistogramFragment's view fields to the matching views in a layout and sends
 * taps on statistic_see_way to the fragment's onClick. unbind sets those fields back to null and
 * removes the click listener.
 */
package com.company.lepay.ui.activity.procesevaluation.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class PEStudentHistogramFragment_ViewBinding implements Unbinder {
    private PEStudentHistogramFragment target;

    private View statisticSeeWayView;

    /**
     * Each lookup is by id and required, so a missing view or one of the wrong type throws at once
     * instead of leaving a null field.
     */
    public PEStudentHistogramFragment_ViewBinding(final PEStudentHistogramFragment target, View source) {
        this.target = target;

        View view;
        target.pe_change_sort_arrow = Utils.findRequiredViewAsType(source, R.id.pe_change_sort_arrow, "field 'pe_change_sort_arrow'", ImageView.class);
        target.pe_detail_classes = Utils.findRequiredViewAsType(source, R.id.pe_detail_classes, "field 'pe_detail_classes'", AppCompatTextView.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", EmptyLayout.class);
        target.statistic_see_way_name = Utils.findRequiredViewAsType(source, R.id.statistic_see_way_name, "field 'statistic_see_way_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.statistic_see_way, "field 'statistic_see_way' and method 'onClick'");
        target.statistic_see_way = Utils.castView(view, R.id.statistic_see_way, "field 'statistic_see_way'", LinearLayout.class);
        // Kept so unbind can detach the listener after the target's field has been cleared.
        statisticSeeWayView = view;
        // The debouncing listener drops repeat taps that arrive too close together before calling
        // the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PEStudentHistogramFragment target = this.target;
        // A second call to unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pe_change_sort_arrow = null;
        target.pe_detail_classes = null;
        target.no_data_layout = null;
        target.statistic_see_way_name = null;
        target.statistic_see_way = null;

        statisticSeeWayView.setOnClickListener(null);
        statisticSeeWayView = null;
    }
}
