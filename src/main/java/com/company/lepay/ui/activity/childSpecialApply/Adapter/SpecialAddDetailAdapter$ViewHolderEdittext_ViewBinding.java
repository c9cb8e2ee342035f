/*
 * Binds a ViewHolderEdittext to its item view by filling its title TextView and ExtendedEditText
 * fields from the inflated layout, and unbind nulls them so the holder stops referencing the
 * views. The source view must contain both ids, and the edit field must really be an
 * ExtendedEditText for the typed lookup to succeed.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.ExtendedEditText;

public class SpecialAddDetailAdapter$ViewHolderEdittext_ViewBinding implements Unbinder {
    private SpecialAddDetailAdapter.ViewHolderEdittext target;

    public SpecialAddDetailAdapter$ViewHolderEdittext_ViewBinding(SpecialAddDetailAdapter.ViewHolderEdittext target, View source) {
        this.target = target;

        target.questionnaire_detail_edittext_title = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_edittext_title,
                "field 'questionnaire_detail_edittext_title'", TextView.class);
        target.questionnaire_detail_edittext_edittext = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_edittext_edittext,
                "field 'questionnaire_detail_edittext_edittext'", ExtendedEditText.class);
    }

    @Override
    public void unbind() {
        SpecialAddDetailAdapter.ViewHolderEdittext target = this.target;
        // Guards against a double unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionnaire_detail_edittext_title = null;
        target.questionnaire_detail_edittext_edittext = null;
    }
}
