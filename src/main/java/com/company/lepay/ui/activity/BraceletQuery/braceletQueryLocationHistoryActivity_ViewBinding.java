/*
 * Binds the location history activity's week-grid RecyclerView, on top of the base binding. unbind
 * throws if it has already run, nulls that field, then hands over to the base unbind.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class braceletQueryLocationHistoryActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
    /**
     * This class's own reference to the activity. Null means unbind has already run.
     */
    private braceletQueryLocationHistoryActivity target3;

    public braceletQueryLocationHistoryActivity_ViewBinding(braceletQueryLocationHistoryActivity shoppingActivity, View view) {
        super(shoppingActivity, view);
        this.target3 = shoppingActivity;
        // This is a required lookup: the layout must contain this id as a RecyclerView, or binding
        // fails.
        shoppingActivity.braceletquerylocation_history_weeklist = Utils.findRequiredViewAsType(view, R.id.braceletquerylocation_history_weeklist, "field 'braceletquerylocation_history_weeklist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        braceletQueryLocationHistoryActivity finhelperHomeActivity = this.target3;
        if (finhelperHomeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;
        finhelperHomeActivity.braceletquerylocation_history_weeklist = null;
        super.unbind();
    }

}
