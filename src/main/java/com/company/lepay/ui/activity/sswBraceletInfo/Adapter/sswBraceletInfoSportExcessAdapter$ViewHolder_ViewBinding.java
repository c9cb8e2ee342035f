/*
 * Links a sport-excess row's four text views and its plain connector view to the matching fields
 * of its view holder. The constructor looks up each one by id in the row view. Unbind then clears
 * every field and the holder reference, and a second unbind throws.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.lepay.R;

public class sswBraceletInfoSportExcessAdapter$ViewHolder_ViewBinding implements Unbinder {
    private sswBraceletInfoSportExcessAdapter.ViewHolder target;

    public sswBraceletInfoSportExcessAdapter$ViewHolder_ViewBinding(sswBraceletInfoSportExcessAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each required lookup fails at bind time when the row layout has no view with that id or,
        // for the text fields, holds it as a different type.
        target.sswbraceletinbfo_sportexcess_time = Utils.findRequiredViewAsType(view, R.id.sswbraceletinbfo_sportexcess_time, "field 'sswbraceletinbfo_sportexcess_time'", TextView.class);
        target.sswbraceletinbfo_sportexcess_steps = Utils.findRequiredViewAsType(view, R.id.sswbraceletinbfo_sportexcess_steps, "field 'sswbraceletinbfo_sportexcess_steps'", TextView.class);
        target.sswbraceletinbfo_sportexcess_mileage = Utils.findRequiredViewAsType(view, R.id.sswbraceletinbfo_sportexcess_mileage, "field 'sswbraceletinbfo_sportexcess_mileage'", TextView.class);
        target.sswbraceletinbfo_sportexcess_kcal = Utils.findRequiredViewAsType(view, R.id.sswbraceletinbfo_sportexcess_kcal, "field 'sswbraceletinbfo_sportexcess_kcal'", TextView.class);
        // The connector is bound as a plain View, so only its presence is checked, not its type.
        target.sswbraceletinbfo_sportexcess_item_leftbottom = Utils.findRequiredView(view, R.id.sswbraceletinbfo_sportexcess_item_leftbottom, "field 'sswbraceletinbfo_sportexcess_item_leftbottom'");
    }

    @Override
    public void unbind() {
        sswBraceletInfoSportExcessAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.sswbraceletinbfo_sportexcess_time = null;
            target.sswbraceletinbfo_sportexcess_steps = null;
            target.sswbraceletinbfo_sportexcess_mileage = null;
            target.sswbraceletinbfo_sportexcess_kcal = null;
            target.sswbraceletinbfo_sportexcess_item_leftbottom = null;
        }
    }
}
