/*
 * Binds a sport history row's date, steps, mileage and calorie text views to its holder. The
 * constructor finds each view by id in the row and assigns it to the holder field of the same
 * name. unbind can run once: it drops the holder reference and nulls all four fields.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQuerySportHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a repeated call is detected.
     */
    private braceletQuerySportHistoryListAdapter.ViewHolder target;

    public braceletQuerySportHistoryListAdapter$ViewHolder_ViewBinding(braceletQuerySportHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming this field if the row layout lacks the
        // id.
        target.braceletquery_sport_history_date = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_date, "field 'braceletquery_sport_history_date'", TextView.class);
        target.braceletquery_sport_history_steps = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_steps, "field 'braceletquery_sport_history_steps'", TextView.class);
        target.braceletquery_sport_history_mileage = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_mileage, "field 'braceletquery_sport_history_mileage'", TextView.class);
        target.braceletquery_sport_history_calorie = Utils.findRequiredViewAsType(source, R.id.braceletquery_sport_history_calorie, "field 'braceletquery_sport_history_calorie'", TextView.class);
    }

    @Override
    public void unbind() {
        braceletQuerySportHistoryListAdapter.ViewHolder target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.braceletquery_sport_history_date = null;
        target.braceletquery_sport_history_steps = null;
        target.braceletquery_sport_history_mileage = null;
        target.braceletquery_sport_history_calorie = null;
    }
}
