/*
 * Wires the views of CampusAccessActivity's layout into its package-private fields and clears them
 * again on unbind. The constructor looks up each view by ID under the given root view and casts it
 * to the field's type. unbind nulls the same fields and can succeed only once per binding.
 */
package com.company.lepay.ui.activity.attendance;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;
import com.ldf.calendar.view.MonthPager;

public class CampusAccessActivity_ViewBinding implements Unbinder {
    private CampusAccessActivity target;

    public CampusAccessActivity_ViewBinding(CampusAccessActivity target, View source) {
        this.target = target;

        // Each lookup throws when the ID is absent or the view has the wrong type, and the error
        // names the field through the description string.
        target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutCoordinator = Utils.findRequiredViewAsType(source, R.id.layout_coordinator, "field 'layoutCoordinator'", NestedScrollView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
        target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'tvTips2'", TextView.class);
        target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips_3, "field 'tvTips3'", TextView.class);
    }

    @Override
    public void unbind() {
        CampusAccessActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding is released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference to the activity before clearing the activity's
        // fields.
        this.target = null;

        target.monthPager = null;
        target.recyclerView = null;
        target.layoutCoordinator = null;
        target.mErrorLayout = null;
        target.tvTips1 = null;
        target.tvTips2 = null;
        target.tvTips3 = null;
    }
}
