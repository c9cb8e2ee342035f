/*
 * Binds a ViewHolderChoose to its item view. The constructor finds the question title TextView and
 * the options RecyclerView by resource id and stores them in the holder's fields, and unbind sets
 * those fields back to null. ButterKnife.bind in the holder's constructor creates this object, and
 * unbind may run only once.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpecialAddDetailAdapter$ViewHolderChoose_ViewBinding implements Unbinder {
    private SpecialAddDetailAdapter.ViewHolderChoose target;

    public SpecialAddDetailAdapter$ViewHolderChoose_ViewBinding(SpecialAddDetailAdapter.ViewHolderChoose target, View source) {
        this.target = target;

        target.questionnaire_detail_choose_title = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_choose_title,
                "field 'questionnaire_detail_choose_title'", TextView.class);
        target.questionnaire_detail_choose_list = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_choose_list,
                "field 'questionnaire_detail_choose_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpecialAddDetailAdapter.ViewHolderChoose target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionnaire_detail_choose_title = null;
        target.questionnaire_detail_choose_list = null;
    }
}
