/*
 * Connects personnelFilingActivity's list and empty-layout fields to views found by id under a
 * source view, and clears them again in unbind. The constructor must run before the activity
 * touches those fields, and unbind may run only once.
 */
package com.company.lepay.ui.activity.personnelFiling;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class personnelFilingActivity_ViewBinding implements Unbinder {
    private personnelFilingActivity target;

    public personnelFilingActivity_ViewBinding(personnelFilingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the requested
        // type, and the quoted field name appears in that message.
        target.personnelfilingactivity_list = Utils.findRequiredViewAsType(source, R.id.personnelfilingactivity_list, "field 'personnelfilingactivity_list'", RecyclerView.class);
        target.personnelfilingactivity_list_emptylayout = Utils.findRequiredViewAsType(source, R.id.personnelfilingactivity_list_emptylayout, "field 'personnelfilingactivity_list_emptylayout'", EmptyLayout.class);
    }

    @Override
    public void unbind() {
        personnelFilingActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.personnelfilingactivity_list = null;
        target.personnelfilingactivity_list_emptylayout = null;
    }
}
