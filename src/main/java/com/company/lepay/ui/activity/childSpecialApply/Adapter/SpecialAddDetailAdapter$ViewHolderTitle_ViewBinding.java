/*
 * Binds a ViewHolderTitle to its item view by assigning the title and remark TextViews found by
 * id, and unbind clears them. Calling unbind twice throws IllegalStateException because the stored
 * target is nulled on the first call.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpecialAddDetailAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
    private SpecialAddDetailAdapter.ViewHolderTitle target;

    public SpecialAddDetailAdapter$ViewHolderTitle_ViewBinding(SpecialAddDetailAdapter.ViewHolderTitle target, View source) {
        this.target = target;

        target.addoa_title = Utils.findRequiredViewAsType(source, R.id.addoa_title, "field 'addoa_title'", TextView.class);
        target.addoa_remark = Utils.findRequiredViewAsType(source, R.id.addoa_remark, "field 'addoa_remark'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialAddDetailAdapter.ViewHolderTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addoa_title = null;
        target.addoa_remark = null;
    }
}
