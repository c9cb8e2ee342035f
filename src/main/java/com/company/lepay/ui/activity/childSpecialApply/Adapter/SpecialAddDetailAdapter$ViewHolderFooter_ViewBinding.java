/*
 * Binds a ViewHolderFooter to its item view. The divider is looked up as a plain View with no type
 * check, while the submit control must be a Button; unbind clears both fields and may be called
 * only once.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpecialAddDetailAdapter$ViewHolderFooter_ViewBinding implements Unbinder {
    private SpecialAddDetailAdapter.ViewHolderFooter target;

    public SpecialAddDetailAdapter$ViewHolderFooter_ViewBinding(SpecialAddDetailAdapter.ViewHolderFooter target, View source) {
        this.target = target;

        // Untyped lookup, so any view class under this id is accepted.
        target.addoa_line = Utils.findRequiredView(source, R.id.addoa_line, "field 'addoa_line'");
        target.addoa_submit = Utils.findRequiredViewAsType(source, R.id.addoa_submit, "field 'addoa_submit'", Button.class);
    }

    @Override
    public void unbind() {
        SpecialAddDetailAdapter.ViewHolderFooter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addoa_line = null;
        target.addoa_submit = null;
    }
}
