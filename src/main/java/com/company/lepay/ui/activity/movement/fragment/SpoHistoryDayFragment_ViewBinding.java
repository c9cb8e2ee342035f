/*
 * Wires SpoHistoryDayFragment to its layout. The constructor finds the list, refresh layout and
 * error layout by id, casts each one, and stores it in the fragment's fields. unbind sets those
 * fields back to null.
 */
package com.company.lepay.ui.activity.movement.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.EmptyLayout;

public class SpoHistoryDayFragment_ViewBinding implements Unbinder {
    private SpoHistoryDayFragment target;


    public SpoHistoryDayFragment_ViewBinding(SpoHistoryDayFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", EmptyLayout.class);

    }

    @Override
    public void unbind() {
        SpoHistoryDayFragment target = this.target;
        // Clearing the target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srl = null;
        target.mErrorLayout = null;

    }
}
