/*
 * Binds AlarmClockActivity's nine row views by id and routes taps on the three row layouts to its
 * onViewClicked. It hands over the tapped view so the activity can tell the slots apart. unbind
 * clears the activity's view fields and detaches the row listeners, and a second call throws.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class AlarmClockActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which lets a repeated unbind be detected.
     */
    private AlarmClockActivity target;
    /**
     * Row layouts are kept only so unbind can remove their click listeners.
     */
    private View layoutAlarmClockOneView;
    private View layoutAlarmClockThreeView;
    private View layoutAlarmClockTwoView;

    public AlarmClockActivity_ViewBinding(final AlarmClockActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, when the id is missing or the view has
        // another type, so the layout must contain all nine views.
        target.tvClockOne = Utils.findRequiredViewAsType(source, R.id.tv_clock_one, "field 'tvClockOne'", TextView.class);
        target.tvRepeatOne = Utils.findRequiredViewAsType(source, R.id.tv_repeat_one, "field 'tvRepeatOne'", TextView.class);
        target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
        target.tvClockTwo = Utils.findRequiredViewAsType(source, R.id.tv_clock_two, "field 'tvClockTwo'", TextView.class);
        target.tvRepeatTwo = Utils.findRequiredViewAsType(source, R.id.tv_repeat_two, "field 'tvRepeatTwo'", TextView.class);
        target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
        target.tvClockThree = Utils.findRequiredViewAsType(source, R.id.tv_clock_three, "field 'tvClockThree'", TextView.class);
        target.tvRepeatThree = Utils.findRequiredViewAsType(source, R.id.tv_repeat_three, "field 'tvRepeatThree'", TextView.class);
        target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", CheckBox.class);
        // The checkboxes get no listener here; AlarmClockActivity attaches its own in initWidget.
        view = Utils.findRequiredView(source, R.id.layout_alarm_clock_one, "method 'onViewClicked'");
        layoutAlarmClockOneView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled; this sits on top of the activity's own ClickThrottle check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the view lets onViewClicked switch on its id to pick slot 0, 1 or 2.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_alarm_clock_two, "method 'onViewClicked'");
        layoutAlarmClockTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_alarm_clock_three, "method 'onViewClicked'");
        layoutAlarmClockThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlarmClockActivity target = this.target;
        // Reading target into a local first lets the field be cleared before the views are
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClockOne = null;
        target.tvRepeatOne = null;
        target.cbOne = null;
        target.tvClockTwo = null;
        target.tvRepeatTwo = null;
        target.cbTwo = null;
        target.tvClockThree = null;
        target.tvRepeatThree = null;
        target.cbThree = null;

        // Removing the listeners drops the anonymous classes' references to the activity captured
        // in the constructor.
        layoutAlarmClockOneView.setOnClickListener(null);
        layoutAlarmClockOneView = null;
        layoutAlarmClockTwoView.setOnClickListener(null);
        layoutAlarmClockTwoView = null;
        layoutAlarmClockThreeView.setOnClickListener(null);
        layoutAlarmClockThreeView = null;
    }
}
