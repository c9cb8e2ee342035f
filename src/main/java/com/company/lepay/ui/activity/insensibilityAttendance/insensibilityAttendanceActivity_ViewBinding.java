/*
 * Binds the attendance screen's month pager, record list and error layout to the activity's fields
 * by view id. It fails if any of the three views is missing from the layout or has the wrong type.
 * unbind clears those fields and may only be called once.
 */
package com.company.lepay.ui.activity.insensibilityAttendance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.ldf.calendar.view.MonthPager;

public class insensibilityAttendanceActivity_ViewBinding implements Unbinder {
    private insensibilityAttendanceActivity target;

    public insensibilityAttendanceActivity_ViewBinding(insensibilityAttendanceActivity target, View source) {
        this.target = target;
        // Each lookup also checks the found view against the field's class before assigning it.
        target.insensibility_attendance_monthpager = Utils.findRequiredViewAsType(source, R.id.insensibility_attendance_monthpager, "field 'insensibility_attendance_monthpager'", MonthPager.class);
        target.insensibility_attendance_list = Utils.findRequiredViewAsType(source, R.id.insensibility_attendance_list, "field 'insensibility_attendance_list'", RecyclerView.class);
        target.insensibility_attendance_error_layout = Utils.findRequiredViewAsType(source, R.id.insensibility_attendance_error_layout, "field 'insensibility_attendance_error_layout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        insensibilityAttendanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind hit the exception above.
        this.target = null;
        target.insensibility_attendance_monthpager = null;
        target.insensibility_attendance_list = null;
        target.insensibility_attendance_error_layout = null;
    }
}
