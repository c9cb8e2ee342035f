/*
 * Binds the tab strip and the pager of the type list screen to its fields, and clears them on
 * unbind.
 */
package com.company.lepay.ui.activity.technologyMuseum;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class technologyMuseumTypeListActivity_ViewBinding implements Unbinder {
    private technologyMuseumTypeListActivity target;

    /**
     * Each lookup fails if the id is missing or the view has another type, so the layout must
     * contain both views.
     */
    public technologyMuseumTypeListActivity_ViewBinding(technologyMuseumTypeListActivity target, View source) {
        this.target = target;

        target.technologymuseum_typelist_indicator = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelist_indicator, "field 'technologymuseum_typelist_indicator'", MagicIndicator.class);
        target.technologymuseum_typelist_viewpager = Utils.findRequiredViewAsType(source, R.id.technologymuseum_typelist_viewpager, "field 'technologymuseum_typelist_viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        technologyMuseumTypeListActivity target = this.target;
        // Only the first unbind succeeds, and the target reference is cleared before the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.technologymuseum_typelist_indicator = null;
        target.technologymuseum_typelist_viewpager = null;
    }
}
