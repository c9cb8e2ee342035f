/*
 * Fills and later clears the five view fields of the footer holder: the rating stars, the comment
 * editor, the read-only comment text, the submit button and the evaluate-student text. The
 * constructor does required lookups by id that throw if a view is missing or has another class.
 * unbind() releases the fields once and throws on any repeat call.
 */
package com.company.lepay.ui.activity.technologyMuseum.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.ui.widget.ContentEditBoxLayout;
import com.company.lepay.ui.widget.ratingstar.RatingStarView;

public class technologyMuseumDetailAdapter$ViewHolderFooter_ViewBinding implements Unbinder {
    private technologyMuseumDetailAdapter.ViewHolderFooter target;

    public technologyMuseumDetailAdapter$ViewHolderFooter_ViewBinding(technologyMuseumDetailAdapter.ViewHolderFooter target, View source) {
        this.target = target;

        target.technologymuseum_detail_evaluatestudent = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_evaluatestudent, "field 'technologymuseum_detail_evaluatestudent'", TextView.class);
        // RatingStarView and ContentEditBoxLayout are app widgets. The views at these ids in the
        // footer layout must be exactly these classes, or the lookup fails.
        target.technologymuseum_detail_ratingstarview = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_ratingstarview, "field 'technologymuseum_detail_ratingstarview'", RatingStarView.class);
        target.technologymuseum_detail_evaluate = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_evaluate, "field 'technologymuseum_detail_evaluate'", ContentEditBoxLayout.class);
        target.technologymuseum_detail_evaluatetext = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_evaluatetext, "field 'technologymuseum_detail_evaluatetext'", TextView.class);
        target.technologymuseum_detail_submitevaluate = Utils.findRequiredViewAsType(source, R.id.technologymuseum_detail_submitevaluate, "field 'technologymuseum_detail_submitevaluate'", Button.class);
    }

    @Override
    public void unbind() {
        technologyMuseumDetailAdapter.ViewHolderFooter target = this.target;
        // Guard makes unbind() a one-time call, because target is nulled right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.technologymuseum_detail_evaluatestudent = null;
        target.technologymuseum_detail_ratingstarview = null;
        target.technologymuseum_detail_evaluate = null;
        target.technologymuseum_detail_evaluatetext = null;
        target.technologymuseum_detail_submitevaluate = null;
    }
}
