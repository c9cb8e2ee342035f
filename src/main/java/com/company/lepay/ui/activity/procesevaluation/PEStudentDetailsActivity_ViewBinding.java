/*
 * Binds four views of PEStudentDetailsActivity by id from the given root view, and clears them
 * again on unbind. The constructor does the lookups, so the activity's fields are set once it
 * returns. Each required lookup fails with an exception if the id is missing or the view has
 * another type.
 */
package com.company.lepay.ui.activity.procesevaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.company.lepay.ui.widget.PagerSlidingTabStrip;

public class PEStudentDetailsActivity_ViewBinding implements Unbinder {
    private PEStudentDetailsActivity target;

    public PEStudentDetailsActivity_ViewBinding(PEStudentDetailsActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        target.background_mask = Utils.findRequiredView(source, R.id.background_mask, "field 'background_mask'");
    }

    @Override
    public void unbind() {
        PEStudentDetailsActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.tv_title_right = null;
        target.background_mask = null;
    }
}
