/*
 * Connects SportsHistoryActivity's views to its inflated layout. The constructor looks up the tab
 * bar, pager and back button by ID and gives the button a debounced listener that calls
 * onViewClicked. unbind reverses each step and may run only once.
 */
package com.company.lepay.ui.activity.movement.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class SportsHistoryActivity_ViewBinding implements Unbinder {

    private SportsHistoryActivity target;

    private View backView;

    public SportsHistoryActivity_ViewBinding(final SportsHistoryActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the ID is missing or names a view of another type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Kept so unbind can detach the listener.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SportsHistoryActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;

        // Detaching the listener releases the anonymous class's hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
