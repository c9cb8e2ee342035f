/*
 * Fills the indicator and pager fields of sswBraceletInfoMainActivity with views found by id under
 * source, and unbind sets them back to null. Both lookups are required, so the layout must contain
 * both ids. unbind may run only once; a second call throws IllegalStateException.
 */
package com.company.lepay.ui.activity.sswBraceletInfo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class sswBraceletInfoMainActivity_ViewBinding implements Unbinder {
    private sswBraceletInfoMainActivity target;

    public sswBraceletInfoMainActivity_ViewBinding(final sswBraceletInfoMainActivity target, View source) {
        this.target = target;

        target.sswbraceletinfomain_indicator = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfomain_indicator, "field 'sswbraceletinfomain_indicator'", MagicIndicator.class);
        target.sswbraceletinfomain_viewpager = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfomain_viewpager, "field 'sswbraceletinfomain_viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        sswBraceletInfoMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind fail fast.
        this.target = null;

        target.sswbraceletinfomain_indicator = null;
        target.sswbraceletinfomain_viewpager = null;


    }
}
