/*
 * Looks up the add-leave screen's views in the given root by resource id, stores them in a
 * LeaveAddActivity's fields, and routes clicks on five views to that activity's onViewClicked.
 * Those five are the type, start and end rows plus the two buttons. Every lookup is required, so
 * the constructor fails when the layout lacks an id or holds a view of another type. unbind
 * reverses the work: it clears the activity's fields and detaches the listeners, and it may run
 * only once.
 */
package com.company.lepay.ui.activity.leave;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LeaveAddActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the binding can clear the activity's fields; null afterwards marks the
     * binding as spent.
     */
    private LeaveAddActivity target;

    /**
     * The five clickable views are kept here only so unbind can remove their listeners; the
     * activity has no fields for them.
     */
    private View leaveTypeLayoutView;
    private View leaveStartLayoutView;
    private View leaveEndLayoutView;
    private View cancelButtonView;
    private View confirmButtonView;

    public LeaveAddActivity_ViewBinding(final LeaveAddActivity target, View source) {
        this.target = target;

        // Scratch slot reused for each clickable view found below before it is saved in its own
        // field.
        View view;
        // Each lookup names its field in the message, so a missing or wrongly typed view reports
        // which field failed.
        target.tvLeaveName = Utils.findRequiredViewAsType(source, R.id.tv_leave_name, "field 'tvLeaveName'", TextView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.leave_sickleave_layout = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_layout, "field 'leave_sickleave_layout'", LinearLayout.class);
        target.leave_sickleave_diseaseinfo = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_diseaseinfo, "field 'leave_sickleave_diseaseinfo'", EditText.class);
        target.leave_sickleave_hospital = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_hospital, "field 'leave_sickleave_hospital'", EditText.class);
        target.leave_sickleave_disease = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_disease, "field 'leave_sickleave_disease'", EditText.class);
        target.leave_sickleave_diagnosis_group = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_diagnosis_group, "field 'leave_sickleave_diagnosis_group'", RadioGroup.class);
        target.leave_sickleave_infectious_group = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_infectious_group, "field 'leave_sickleave_infectious_group'", RadioGroup.class);
        target.leave_sickleave_diagnosisinfo_layout = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_diagnosisinfo_layout, "field 'leave_sickleave_diagnosisinfo_layout'", LinearLayout.class);
        // Each click goes through a DebouncingOnClickListener, which ignores further clicks until
        // the current one has been handled. It passes the clicked view on, so onViewClicked can
        // tell the five views apart by their ids.
        view = Utils.findRequiredView(source, R.id.leave_type_layout, "method 'onViewClicked'");
        leaveTypeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leave_start_layout, "method 'onViewClicked'");
        leaveStartLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leave_end_layout, "method 'onViewClicked'");
        leaveEndLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel_limit, "method 'onViewClicked'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm_limit, "method 'onViewClicked'");
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LeaveAddActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the activity no longer holds its layout's views once
        // unbound.
        target.tvLeaveName = null;
        target.tvLeaveType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etDays = null;
        target.editReason = null;
        target.tvCount = null;
        target.layout_info = null;
        target.recyclerView = null;
        target.leave_sickleave_layout = null;
        target.leave_sickleave_diseaseinfo = null;
        target.leave_sickleave_hospital = null;
        target.leave_sickleave_disease = null;
        target.leave_sickleave_diagnosis_group = null;
        target.leave_sickleave_infectious_group = null;
        target.leave_sickleave_diagnosisinfo_layout = null;

        // Listeners are removed as well, so a later click cannot reach an activity whose view
        // fields are already null.
        leaveTypeLayoutView.setOnClickListener(null);
        leaveTypeLayoutView = null;
        leaveStartLayoutView.setOnClickListener(null);
        leaveStartLayoutView = null;
        leaveEndLayoutView.setOnClickListener(null);
        leaveEndLayoutView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
