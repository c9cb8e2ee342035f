/*
 * Connects the activity's layout views to its fields and wires the add button, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by ID in source, and the
 * lookup fails if a required view is missing. unbind reverses every assignment and may run only
 * once.
 */
package com.company.lepay.ui.activity.leave;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class LeaveListActivity_ViewBinding implements Unbinder {
    private LeaveListActivity activity;

    private View addButton;

    public LeaveListActivity_ViewBinding(LeaveListActivity activity, View source) {
        this.activity = activity;

        // The activity's widget setup dereferences these package-private fields, so they must be
        // assigned before that setup runs.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        activity.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);
        this.addButton = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        // The debouncing listener ignores rapid repeat taps before it calls onViewClicked.
        this.addButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                activity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final LeaveListActivity target = this.activity;

        // A second unbind throws here, because the first call already cleared the activity
        // reference.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.recyclerView = null;
        target.srl = null;
        target.mErrorLayout = null;

        this.addButton.setOnClickListener(null);
        this.addButton = null;
    }
}
