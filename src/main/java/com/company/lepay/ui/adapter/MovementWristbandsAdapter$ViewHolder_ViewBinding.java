/*
 * Binds a MovementWristbandsAdapter row holder to its name text and item layout by id, and sends
 * debounced taps on that layout to the holder's onItemClick. Each lookup fails at once if the id
 * is missing or the view has another type. unbind reverses all of this and may run only once per
 * binding.
 */
package com.company.lepay.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class MovementWristbandsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MovementWristbandsAdapter.ViewHolder target;

    private View sourceView;

    public MovementWristbandsAdapter$ViewHolder_ViewBinding(MovementWristbandsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onItemClick'");
        target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        // The clicked view is kept here so unbind can still detach its listener after the target
        // reference is dropped.
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MovementWristbandsAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvName = null;
        target.layoutItem = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
