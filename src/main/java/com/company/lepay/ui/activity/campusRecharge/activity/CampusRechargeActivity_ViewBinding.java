/*
 * Connects CampusRechargeActivity to its layout. The constructor looks up each view by id, casts
 * it and stores it in the activity's field. It also gives the return, setting and recharge images
 * a click listener that forwards to the activity's onClick. unbind later clears those fields and
 * listeners, so the two calls must come in that order and unbind can run only once.
 */
package com.company.lepay.ui.activity.campusRecharge.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.google.android.material.tabs.TabLayout;

public class CampusRechargeActivity_ViewBinding implements Unbinder {
    private CampusRechargeActivity target;
    private View viewReturn;
    private View viewSetting;
    private View viewRecharge;

    /**
     * Each lookup throws when the id is missing from source or the view has the wrong type; the
     * text argument names the field and method in that error message.
     */
    public CampusRechargeActivity_ViewBinding(final CampusRechargeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_acr_return, "field 'ivAcrReturn' and method 'onClick'");
        target.ivAcrReturn = Utils.castView(view, R.id.iv_acr_return, "field 'ivAcrReturn'", ImageView.class);
        // The view is kept so that unbind can remove its listener.
        viewReturn = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the first has been
        // dispatched, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAcrTitle = Utils.findRequiredViewAsType(source, R.id.tv_acr_title, "field 'tvAcrTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_acr_setting, "field 'ivAcrSetting' and method 'onClick'");
        target.ivAcrSetting = Utils.castView(view, R.id.iv_acr_setting, "field 'ivAcrSetting'", ImageView.class);
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAcrName = Utils.findRequiredViewAsType(source, R.id.tv_acr_name, "field 'tvAcrName'", TextView.class);
        target.tvAcrCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_acr_card_balance, "field 'tvAcrCardBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_acr_recharge, "field 'ivAcrRecharge' and method 'onClick'");
        target.ivAcrRecharge = Utils.castView(view, R.id.iv_acr_recharge, "field 'ivAcrRecharge'", ImageView.class);
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAcrPatchAccount = Utils.findRequiredViewAsType(source, R.id.tv_acr_patch_account, "field 'tvAcrPatchAccount'", TextView.class);
        target.tvAcrPatchAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_acr_patch_account_time, "field 'tvAcrPatchAccountTime'", TextView.class);
        target.tlAcr = Utils.findRequiredViewAsType(source, R.id.tl_acr, "field 'tlAcr'", TabLayout.class);
        target.vpAcr = Utils.findRequiredViewAsType(source, R.id.vp_acr, "field 'vpAcr'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CampusRechargeActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAcrReturn = null;
        target.tvAcrTitle = null;
        target.ivAcrSetting = null;
        target.tvAcrName = null;
        target.tvAcrCardBalance = null;
        target.ivAcrRecharge = null;
        target.tvAcrPatchAccount = null;
        target.tvAcrPatchAccountTime = null;
        target.tlAcr = null;
        target.vpAcr = null;

        // Listeners are removed so the views no longer reach the activity through target.
        viewReturn.setOnClickListener(null);
        viewReturn = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;

    }
}
