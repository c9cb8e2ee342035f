/*
 * Binds the four views of one personnel filing list row into the adapter's ViewHolder fields and
 * clears them again. The constructor looks up each required view by id in the row's root view and
 * casts it. After that, unbind() nulls those fields. The binding is meant to be used once: a
 * second unbind() call throws.
 */
package com.company.lepay.ui.activity.personnelFiling.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class personnelFilingListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private personnelFilingListAdapter.ViewHolder target;

    /**
     * Every lookup is required, so a row layout lacking any of these ids, or holding a view of
     * another type under one, fails at bind time.
     */
    public personnelFilingListAdapter$ViewHolder_ViewBinding(personnelFilingListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.personnelfiling_listitem_layout = Utils.findRequiredViewAsType(source, R.id.personnelfiling_listitem_layout, "field 'personnelfiling_listitem_layout'", RelativeLayout.class);
        target.personnelfiling_listitem_name = Utils.findRequiredViewAsType(source, R.id.personnelfiling_listitem_name, "field 'personnelfiling_listitem_name'", TextView.class);
        target.personnelfiling_listitem_classname = Utils.findRequiredViewAsType(source, R.id.personnelfiling_listitem_classname, "field 'personnelfiling_listitem_classname'", TextView.class);
        target.personnelfiling_listitem_school = Utils.findRequiredViewAsType(source, R.id.personnelfiling_listitem_school, "field 'personnelfiling_listitem_school'", TextView.class);
    }

    @Override
    public void unbind() {
        personnelFilingListAdapter.ViewHolder target = this.target;
        // Clearing target first turns any later unbind() into an IllegalStateException instead of
        // a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personnelfiling_listitem_layout = null;
        target.personnelfiling_listitem_name = null;
        target.personnelfiling_listitem_classname = null;
        target.personnelfiling_listitem_school = null;
    }
}
