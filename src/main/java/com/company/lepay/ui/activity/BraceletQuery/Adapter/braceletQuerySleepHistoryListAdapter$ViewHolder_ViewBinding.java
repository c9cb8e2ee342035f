/*
 * Binds a sleep history row's four text views to its holder and lets them be released once. The
 * constructor looks up each view by id in the inflated row, casts it to TextView and stores it in
 * the holder field of the same name. unbind drops the holder reference first and then nulls every
 * field.
 */
package com.company.lepay.ui.activity.BraceletQuery.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class braceletQuerySleepHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, so a second unbind reaches the null check and throws.
     */
    private braceletQuerySleepHistoryListAdapter.ViewHolder target;

    public braceletQuerySleepHistoryListAdapter$ViewHolder_ViewBinding(braceletQuerySleepHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description is only used to name the field in the error raised when
        // source has no view with this id.
        target.braceletquery_sleep_history_item_date = Utils.findRequiredViewAsType(source, R.id.braceletquery_sleep_history_item_date, "field 'braceletquery_sleep_history_item_date'", TextView.class);
        target.braceletquery_sleep_history_item_total = Utils.findRequiredViewAsType(source, R.id.braceletquery_sleep_history_item_total, "field 'braceletquery_sleep_history_item_total'", TextView.class);
        target.braceletquery_sleep_history_item_deep = Utils.findRequiredViewAsType(source, R.id.braceletquery_sleep_history_item_deep, "field 'braceletquery_sleep_history_item_deep'", TextView.class);
        target.braceletquery_sleep_history_item_light = Utils.findRequiredViewAsType(source, R.id.braceletquery_sleep_history_item_light, "field 'braceletquery_sleep_history_item_light'", TextView.class);
    }

    @Override
    public void unbind() {
        braceletQuerySleepHistoryListAdapter.ViewHolder target = this.target;
        // Clearing this.target before the fields means a repeated unbind fails fast instead of
        // nulling an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.braceletquery_sleep_history_item_date = null;
        target.braceletquery_sleep_history_item_total = null;
        target.braceletquery_sleep_history_item_deep = null;
        target.braceletquery_sleep_history_item_light = null;
    }
}
