/*
 * Binds LiftWristActivity's switch, two time labels and detail container. It sends taps on the
 * start and end time rows to the activity's onViewClicked with the tapped view, so the two rows
 * can be told apart. unbind nulls the fields and removes the two row listeners, and calling it
 * again throws.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class LiftWristActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the bindings as already released.
     */
    private LiftWristActivity target;

    /**
     * The row views are kept only so unbind can remove their listeners.
     */
    private View layoutStartTimeView;
    private View layoutEndTimeView;

    public LiftWristActivity_ViewBinding(final LiftWristActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the layout lacks the id or the view has
        // another type.
        target.cbNotifySwitch = Utils.findRequiredViewAsType(source, R.id.cb_notify_switch, "field 'cbNotifySwitch'", CheckBox.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.layoutDetailSetting = Utils.findRequiredViewAsType(source, R.id.layout_detail_setting, "field 'layoutDetailSetting'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onViewClicked'");
        layoutStartTimeView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onViewClicked'");
        layoutEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiftWristActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbNotifySwitch = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.layoutDetailSetting = null;

        // Detaching the listeners drops their references to the activity captured in the
        // constructor.
        layoutStartTimeView.setOnClickListener(null);
        layoutStartTimeView = null;
        layoutEndTimeView.setOnClickListener(null);
        layoutEndTimeView = null;
    }
}
