/*
 * Binds the base_refreshLayout view from the given source into the activity's mRefreshLayout and
 * clears it on unbind. A second unbind throws IllegalStateException, because the target is nulled
 * on the first.
 */
package com.company.lepay.ui.activity.contact;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.RecyclerRefreshLayout;

/**
 * TeacherListByIdActivity_ViewBinding
 *
 */

public class TeacherListByIdActivity_ViewBinding implements Unbinder {
    private TeacherListByIdActivity target;

    public TeacherListByIdActivity_ViewBinding(TeacherListByIdActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the layout has no view with this id.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.base_refreshLayout, "field 'mRefreshLayout'", RecyclerRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TeacherListByIdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
    }
}
