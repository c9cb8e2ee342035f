/*
 * Wires the heart history activity's three statistic TextViews, on top of the fields the base
 * binding already sets. The constructor runs the base binding first, then looks up each view by id
 * as a required TextView. unbind nulls those fields before handing over to the base unbind.
 */
package com.company.lepay.ui.activity.BraceletQuery;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class braceletQueryHeartHistoryActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
    /**
     * Kept apart from the base class's own reference. Null means this binding has already been
     * unbound.
     */
    private braceletQueryHeartHistoryActivity target2;

    public braceletQueryHeartHistoryActivity_ViewBinding(braceletQueryHeartHistoryActivity shoppingActivity, View view) {
        super(shoppingActivity, view);
        this.target2 = shoppingActivity;
        shoppingActivity.braceletquery_hearthistory_max = Utils.findRequiredViewAsType(view, R.id.braceletquery_hearthistory_max, "field 'braceletquery_hearthistory_max'", TextView.class);
        shoppingActivity.braceletquery_hearthistory_min = Utils.findRequiredViewAsType(view, R.id.braceletquery_hearthistory_min, "field 'braceletquery_hearthistory_min'", TextView.class);
        shoppingActivity.braceletquery_hearthistory_average = Utils.findRequiredViewAsType(view, R.id.braceletquery_hearthistory_average, "field 'braceletquery_hearthistory_average'", TextView.class);
    }

    @Override
    public void unbind() {
        braceletQueryHeartHistoryActivity finhelperHomeActivity = this.target2;
        if (finhelperHomeActivity == null) {
            // A second unbind throws instead of doing nothing, so a double unbind shows up at
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;
        finhelperHomeActivity.braceletquery_hearthistory_max = null;
        finhelperHomeActivity.braceletquery_hearthistory_min = null;
        finhelperHomeActivity.braceletquery_hearthistory_average = null;
        // The base class's fields are cleared after this class's own, the reverse of the order
        // they were bound.
        super.unbind();
    }
}
