/*
 * Binds the calendar pager, report list and empty layout of inspectionReportMainActivity to its
 * fields, and clears them again on unbind. Each lookup throws if its ID is missing or the view has
 * the wrong type. A second unbind throws IllegalStateException because target is set to null
 * first.
 */
package com.company.lepay.ui.activity.inspectionReport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.ldf.calendar.view.MonthPager;

public class inspectionReportMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets this to null so that a repeat call is detected.
     */
    private inspectionReportMainActivity target;

    public inspectionReportMainActivity_ViewBinding(inspectionReportMainActivity target, View source) {
        this.target = target;

        target.inspectionreportmain_monthpager = Utils.findRequiredViewAsType(source, R.id.inspectionreportmain_monthpager, "field 'inspectionreportmain_monthpager'", MonthPager.class);
        target.inspectionreportmain_list = Utils.findRequiredViewAsType(source, R.id.inspectionreportmain_list, "field 'inspectionreportmain_list'", RecyclerView.class);
        target.inspectionreportmain_error_layout = Utils.findRequiredViewAsType(source, R.id.inspectionreportmain_error_layout, "field 'inspectionreportmain_error_layout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        inspectionReportMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inspectionreportmain_monthpager = null;
        target.inspectionreportmain_list = null;

        target.inspectionreportmain_error_layout = null;
    }
}
