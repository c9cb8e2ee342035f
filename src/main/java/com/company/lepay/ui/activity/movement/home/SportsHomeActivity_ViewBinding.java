/*
 * Connects SportsHomeActivity's views to its inflated layout. The constructor binds the battery
 * text, tab bar and pager, and wires the back and settings buttons to one shared
 * onViewClicked(View) through debounced listeners. unbind clears the views and both listeners and
 * may run only once.
 */
package com.company.lepay.ui.activity.movement.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class SportsHomeActivity_ViewBinding implements Unbinder {

    private SportsHomeActivity target;

    private View backView;
    private View settingView;

    public SportsHomeActivity_ViewBinding(final SportsHomeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time if the ID is missing or names a view of another type.
        target.tvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tvElectricity'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept, like settingView, so unbind can detach its listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onViewClicked can tell the two buttons apart by ID.
                target.onViewClicked(v);
            }
        });
        // The local variable is reused; settingView now holds this second button separately.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SportsHomeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvElectricity = null;
        target.tabLayout = null;
        target.viewpager = null;

        // Both listeners are detached, releasing the anonymous classes' hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
