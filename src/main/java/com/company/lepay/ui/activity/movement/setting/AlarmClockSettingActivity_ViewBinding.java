/*
 * Binds the two time wheels and the repeat label of AlarmClockSettingActivity and forwards taps on
 * the repeat row to its argument-less onViewClicked. unbind clears those fields, removes the row
 * listener and throws if called twice.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.wheelview.WheelView;

public class AlarmClockSettingActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here marks the bindings as already cleared.
     */
    private AlarmClockSettingActivity target;

    /**
     * Kept only so unbind can detach the row's listener.
     */
    private View layoutRepeatView;

    public AlarmClockSettingActivity_ViewBinding(final AlarmClockSettingActivity target, View source) {
        this.target = target;

        View view;
        target.wvHour = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'wvHour'", WheelView.class);
        target.wvMinute = Utils.findRequiredViewAsType(source, R.id.wv_minute, "field 'wvMinute'", WheelView.class);
        target.tvRepeat = Utils.findRequiredViewAsType(source, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_repeat, "method 'onViewClicked'");
        layoutRepeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // No view is passed because this screen has a single clickable row.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AlarmClockSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wvHour = null;
        target.wvMinute = null;
        target.tvRepeat = null;

        layoutRepeatView.setOnClickListener(null);
        layoutRepeatView = null;
    }
}
