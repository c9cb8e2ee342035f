/*
 * Adds the three summary TextViews of sswBraceletInfoSportExcessActivity on top of the base
 * recycler-view binding. The constructor lets the superclass bind its views first, then looks up
 * each label by id under source. unbind clears the three labels before calling super.unbind.
 */
package com.company.lepay.ui.activity.sswBraceletInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.company.lepay.R;
import com.company.lepay.base.BaseRecyclerViewActivity_ViewBinding;

public class sswBraceletInfoSportExcessActivity_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
    /**
     * This class's own reference to the target, used only by its unbind and set to null there.
     */
    private sswBraceletInfoSportExcessActivity target6;

    public sswBraceletInfoSportExcessActivity_ViewBinding(sswBraceletInfoSportExcessActivity target6, View source) {
        super(target6, source);
        this.target6 = target6;

        target6.sswbraceletinfosport_historysteps = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_historysteps, "field 'sswbraceletinfosport_historysteps'", TextView.class);
        target6.sswbraceletinfosport_monthmileage = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_monthmileage, "field 'sswbraceletinfosport_monthmileage'", TextView.class);
        target6.sswbraceletinfosport_monthkcal = Utils.findRequiredViewAsType(source, R.id.sswbraceletinfosport_monthkcal, "field 'sswbraceletinfosport_monthkcal'", TextView.class);
    }

    @Override
    public void unbind() {
        sswBraceletInfoSportExcessActivity target6 = this.target6;
        // A repeat unbind throws here, before the superclass unbind runs again.
        if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target6 = null;

        target6.sswbraceletinfosport_historysteps = null;
        target6.sswbraceletinfosport_monthmileage = null;
        target6.sswbraceletinfosport_monthkcal = null;
        super.unbind();
    }
}
