/*
 * Binds SportFragment's deadline text, pager, dot container and distance and calorie views from
 * the inflated layout. It sends clicks on the goal-settings and history views to the fragment's
 * onViewClicked. unbind clears the fields and listeners and may be called only once.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SportFragment_ViewBinding implements Unbinder {
    private SportFragment target;

    private View viewSportsAimsSetting;
    private View viewLayoutHistory;

    /**
     * Every lookup is required, so a missing id or a wrong view type throws while binding, before
     * the fragment uses any field.
     */
    public SportFragment_ViewBinding(final SportFragment target, View source) {
        this.target = target;

        target.tvDeadlineTime = Utils.findRequiredViewAsType(source, R.id.tv_deadline_time, "field 'tvDeadlineTime'", TextView.class);
        target.vp_icon_nav = Utils.findRequiredViewAsType(source, R.id.vp_icon_nav, "field 'vp_icon_nav'", ViewPager.class);
        target.ll_icon_nav_dot = Utils.findRequiredViewAsType(source, R.id.ll_icon_nav_dot, "field 'll_icon_nav_dot'", LinearLayout.class);
        target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
        target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
        viewSportsAimsSetting = Utils.findRequiredView(source, R.id.tv_sports_aims_setting, "method 'onViewClicked'");
        // Both click targets share onViewClicked, which tells them apart by view id. Debouncing
        // drops a second click before its reset runs.
        viewSportsAimsSetting.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                }
        );
        viewLayoutHistory = Utils.findRequiredView(source, R.id.layout_history, "method 'onViewClicked'");
        viewLayoutHistory.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clicked) {
                        target.onViewClicked(clicked);
                    }
                }
        );
    }

    @Override
    public void unbind() {
        SportFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeadlineTime = null;
        target.vp_icon_nav = null;
        target.ll_icon_nav_dot = null;
        target.tvSteps = null;
        target.tvEnergy = null;

        // Listeners are cleared before the views are released, so a pending click cannot call into
        // the unbound fragment.
        viewSportsAimsSetting.setOnClickListener(null);
        viewSportsAimsSetting = null;
        viewLayoutHistory.setOnClickListener(null);
        viewLayoutHistory = null;
    }
}
