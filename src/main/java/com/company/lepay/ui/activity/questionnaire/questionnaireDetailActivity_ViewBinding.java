/*
 * Binds the activity's RecyclerView field to the view with id questionnairedetailactivity_list on
 * construction, and clears that field on unbind.
 */
package com.company.lepay.ui.activity.questionnaire;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireDetailActivity_ViewBinding implements Unbinder {
    private questionnaireDetailActivity target;

    public questionnaireDetailActivity_ViewBinding(questionnaireDetailActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView, so the layout must contain it.
        target.questionnairedetailactivity_list = Utils.findRequiredViewAsType(source, R.id.questionnairedetailactivity_list, "field 'questionnairedetailactivity_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        questionnaireDetailActivity target = this.target;
        // A second unbind call throws, because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.questionnairedetailactivity_list = null;
    }
}
