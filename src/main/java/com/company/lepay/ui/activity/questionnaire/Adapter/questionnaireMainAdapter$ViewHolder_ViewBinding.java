/*
 * Binds the three text views of a questionnaire list row to the holder's fields and clears them
 * again on unbind. The constructor looks up each view by id, and unbind nulls the same fields.
 */
package com.company.lepay.ui.activity.questionnaire.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class questionnaireMainAdapter$ViewHolder_ViewBinding implements Unbinder {
    private questionnaireMainAdapter.ViewHolder target;

    public questionnaireMainAdapter$ViewHolder_ViewBinding(questionnaireMainAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails with an error naming the field when the row layout lacks the id, so
        // the holder never holds a missing view.
        viewHolder.questionnairemain_item_title = Utils.findRequiredViewAsType(view, R.id.questionnairemain_item_title, "field 'questionnairemain_item_title'", TextView.class);
        viewHolder.questionnairemain_item_deadline = Utils.findRequiredViewAsType(view, R.id.questionnairemain_item_deadline, "field 'questionnairemain_item_deadline'", TextView.class);
        viewHolder.questionnairemain_item_info = Utils.findRequiredViewAsType(view, R.id.questionnairemain_item_info, "field 'questionnairemain_item_info'", TextView.class);
    }

    @Override
    public void unbind() {
        questionnaireMainAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.questionnairemain_item_title = null;
            viewHolder.questionnairemain_item_deadline = null;
            viewHolder.questionnairemain_item_info = null;
            return;
        }
        // Reached only on a second unbind, because the first one nulls target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
