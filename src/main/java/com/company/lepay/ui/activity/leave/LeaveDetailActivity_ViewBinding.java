/*
 * Looks up the leave-detail screen's views in the given root by resource id, assigns them to a
 * LeaveDetailActivity's fields, and sends clicks on the two bottom buttons to its onViewClicked.
 * Every lookup is required, so the constructor fails if the layout lacks an id or holds a view of
 * another type. unbind clears those fields and listeners and may run only once.
 */
package com.company.lepay.ui.activity.leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LeaveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private LeaveDetailActivity target;

    /**
     * Kept only so unbind can detach the listeners; the activity has no fields for these buttons.
     */
    private View cancelButtonView;
    private View confirmButtonView;

    public LeaveDetailActivity_ViewBinding(final LeaveDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        // The reason and sick-leave answers are bound as TextViews here, whereas the add screen's
        // binding types the same ids as EditText.
        target.editReason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'editReason'", TextView.class);
        target.imageState = Utils.findRequiredViewAsType(source, R.id.image_state, "field 'imageState'", ImageView.class);
        // The picture list uses the id leave_recycler_view, not the recycler_view id used by the
        // add screen's binding.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.leave_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", LinearLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", TextView.class);
        target.leave_sickleave_layout = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_layout, "field 'leave_sickleave_layout'", LinearLayout.class);
        target.leave_sickleave_diagnosisinfo_layout = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_diagnosisinfo_layout, "field 'leave_sickleave_diagnosisinfo_layout'", LinearLayout.class);
        target.leave_sickleave_diseaseinfo = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_diseaseinfo, "field 'leave_sickleave_diseaseinfo'", TextView.class);
        target.leave_sickleave_diagnosis_group = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_diagnosis_group, "field 'leave_sickleave_diagnosis_group'", RadioGroup.class);
        target.leave_sickleave_hospital = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_hospital, "field 'leave_sickleave_hospital'", TextView.class);
        target.leave_sickleave_disease = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_disease, "field 'leave_sickleave_disease'", TextView.class);
        target.leave_sickleave_infectious_group = Utils.findRequiredViewAsType(source, R.id.leave_sickleave_infectious_group, "field 'leave_sickleave_infectious_group'", RadioGroup.class);
        // Only the delete and edit buttons get listeners. The debouncing wrapper ignores further
        // clicks until the current one is handled, then passes the clicked view so onViewClicked
        // can switch on its id.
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
        LeaveDetailActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so none of them may be touched once the
        // binding is unbound.
        target.tvName = null;
        target.tvType = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvDay = null;
        target.editReason = null;
        target.imageState = null;
        target.recyclerView = null;
        target.layoutPic = null;
        target.layoutBottom = null;
        target.tvRefuse = null;
        target.layout_info = null;
        target.leave_sickleave_layout = null;
        target.leave_sickleave_diagnosisinfo_layout = null;
        target.leave_sickleave_diseaseinfo = null;
        target.leave_sickleave_diagnosis_group = null;
        target.leave_sickleave_hospital = null;
        target.leave_sickleave_disease = null;
        target.leave_sickleave_infectious_group = null;

        // Listeners are detached so a late click cannot call onViewClicked on an activity whose
        // views are gone.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
