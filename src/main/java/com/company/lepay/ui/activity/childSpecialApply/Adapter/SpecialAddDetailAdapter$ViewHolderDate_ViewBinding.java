/*
 * Binds a ViewHolderDate to its item view. The constructor looks up the clickable date row
 * LinearLayout, its title TextView and the TextView showing the chosen date, and assigns them to
 * the holder; unbind clears all three. Every lookup is required, so a layout lacking one of these
 * ids fails during construction rather than at first use.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpecialAddDetailAdapter$ViewHolderDate_ViewBinding implements Unbinder {
    private SpecialAddDetailAdapter.ViewHolderDate target;

    public SpecialAddDetailAdapter$ViewHolderDate_ViewBinding(SpecialAddDetailAdapter.ViewHolderDate target, View source) {
        this.target = target;

        target.addoa_approval_date_layout = Utils.findRequiredViewAsType(source, R.id.addoa_approval_date_layout,
                "field 'addoa_approval_date_layout'", LinearLayout.class);
        target.addoa_approval_date_title = Utils.findRequiredViewAsType(source, R.id.addoa_approval_date_title,
                "field 'addoa_approval_date_title'", TextView.class);
        target.addoa_approval_date_datetext = Utils.findRequiredViewAsType(source, R.id.addoa_approval_date_datetext,
                "field 'addoa_approval_date_datetext'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialAddDetailAdapter.ViewHolderDate target = this.target;
        // Clearing target before the fields makes any later unbind throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addoa_approval_date_layout = null;
        target.addoa_approval_date_title = null;
        target.addoa_approval_date_datetext = null;
    }
}
