/*
 * Binds a ViewHolderPicImg to its item view. The constructor fetches the title TextView and the
 * RecyclerView that lists the attached pictures and writes them into the holder's fields, and
 * unbind resets both to null. Both ids are required, and unbind throws if the bindings were
 * already cleared.
 */
package com.company.lepay.ui.activity.childSpecialApply.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class SpecialAddDetailAdapter$ViewHolderPicImg_ViewBinding implements Unbinder {
    private SpecialAddDetailAdapter.ViewHolderPicImg target;

    public SpecialAddDetailAdapter$ViewHolderPicImg_ViewBinding(SpecialAddDetailAdapter.ViewHolderPicImg target, View source) {
        this.target = target;

        target.questionnaire_detail_picimg_title = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_picimg_title,
                "field 'questionnaire_detail_picimg_title'", TextView.class);
        // Typed lookup: the view under this id must be a RecyclerView or construction fails.
        target.questionnaire_detail_picimg_addimgslist = Utils.findRequiredViewAsType(source, R.id.questionnaire_detail_picimg_addimgslist,
                "field 'questionnaire_detail_picimg_addimgslist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SpecialAddDetailAdapter.ViewHolderPicImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionnaire_detail_picimg_title = null;
        target.questionnaire_detail_picimg_addimgslist = null;
    }
}
