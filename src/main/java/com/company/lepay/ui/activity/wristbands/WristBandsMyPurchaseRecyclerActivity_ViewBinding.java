/*
 * Connects the purchase-list activity to its layout. The constructor looks up the tab strip and
 * the pager by id in the given root view and stores them in the activity's fields, and unbind
 * clears them again. Lookup uses ButterKnife's required-view helpers, which throw when a view is
 * missing or has the wrong type.
 */
package com.company.lepay.ui.activity.wristbands;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.PagerSlidingTabStrip;

public class WristBandsMyPurchaseRecyclerActivity_ViewBinding implements Unbinder {
    private WristBandsMyPurchaseRecyclerActivity target;

    public WristBandsMyPurchaseRecyclerActivity_ViewBinding(WristBandsMyPurchaseRecyclerActivity target,
            View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WristBandsMyPurchaseRecyclerActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
