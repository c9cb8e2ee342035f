/*
 * Wires the activity's views and click handlers to layout ids. The constructor looks up each
 * required view, stores it in the activity's fields and attaches debounced listeners: the recharge
 * icon calls the no-argument onViewClicked, and back and settings call onViewClicked(View). unbind
 * clears those fields and listeners and may run only once.
 */
package com.company.lepay.ui.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.google.android.material.tabs.TabLayout;

public class StudentBillActivity_ViewBinding implements Unbinder {
    private StudentBillActivity target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View rechargeView;
    private View settingView;

    public StudentBillActivity_ViewBinding(final StudentBillActivity target, View view) {
        this.target = target;

        // Reused for each view that also gets a click listener.
        View view2;
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
        target.tv_card_balance = Utils.findRequiredViewAsType(view, R.id.tv_card_balance, "field 'tv_card_balance'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view2 = Utils.findRequiredView(view, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
        target.ivRecharge = Utils.castView(view2, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
        rechargeView = view2;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvPatchAccount = Utils.findRequiredViewAsType(view, R.id.tv_patch_account, "field 'tvPatchAccount'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.iv_setting, "method 'onViewClicked'");
        settingView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StudentBillActivity target = this.target;
        // A second unbind throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.tv_card_balance = null;
        target.tv_name = null;
        target.ivRecharge = null;
        target.tvPatchAccount = null;
        target.tvTitle = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        backView.setOnClickListener(null);
        backView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
